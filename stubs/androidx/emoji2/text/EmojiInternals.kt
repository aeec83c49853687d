package androidx.emoji2.text

import android.content.Context
import android.graphics.Typeface
import java.nio.MappedByteBuffer

/*
 * Stand-ins for emoji2 internals with no public equivalent (names as in the compiled build) that a
 * merged dispatcher runs: the font-request loader, the metadata repo and the metadata reader.
 */

class k_2 {
    abstract class b_2(@JvmField val a: Context) {
        @JvmField val d = Any()
        @JvmField var h: Callback? = null

        abstract fun c(): fontrequest.FontResult

        /** Ends the load. */
        open fun b() {}
    }

    interface Callback {
        fun b(repo: m_2)
        fun a(error: Throwable)
    }
}

class m_2(@JvmField val typeface: Typeface, @JvmField val metadata: Any)

object l_2 {
    @JvmStatic fun a(buffer: MappedByteBuffer): Any = buffer
}
