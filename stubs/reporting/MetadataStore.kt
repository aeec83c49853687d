package reporting

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Stand-in for Crashlytics' custom-keys store: a section's changed values are written by its persistence. */
class MetadataStore(@JvmField val ownerId: String, @JvmField val persistence: Persistence) {
    fun interface Persistence {
        fun write(ownerId: String, values: Map<String, String>?, kind: Boolean)
    }

    /**
     * No limit on key count or length here, unlike Crashlytics' custom keys, which cap both.
     */
    class Values {
        @JvmField val data = HashMap<String, String>()
    }

    inner class Section(@JvmField val kind: Boolean) {
        @JvmField val pendingWrite = AtomicReference<Any?>()
        @JvmField val values = AtomicMarkableReference(Values(), false)
        val outer: MetadataStore get() = this@MetadataStore
    }
}
