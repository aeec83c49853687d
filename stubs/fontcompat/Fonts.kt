package fontcompat

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/* Stand-ins for androidx.core's typeface helpers that the emoji font loader uses (package `fontcompat`: a `fonts/` folder on the class path would hide Robolectric's own fonts). */

object TypefaceFactory {
    @JvmField val IMPL = Impl()

    class Impl {
        fun createFromFonts(context: Context, fonts: Array<fontrequest.FontResult>, style: Int): Typeface? =
            context.contentResolver.openFileDescriptor(fonts[0].uri, "r")?.use {
                Typeface.Builder(it.fileDescriptor).build()
            }
    }
}

object FontFiles {
    @JvmStatic
    fun mapFile(context: Context, uri: Uri): MappedByteBuffer? =
        context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
        }
}
