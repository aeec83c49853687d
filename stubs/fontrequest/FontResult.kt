package fontrequest

import android.net.Uri

/** Stand-in for a font-request result: its status code and the font file. */
class FontResult(@JvmField val resultCode: Int, @JvmField val uri: Uri)
