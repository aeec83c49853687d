package media

import android.media.MediaPlayer

/** Stand-in for a library's playback holder that a merged dispatcher starts. */
class Playback(@JvmField val player: MediaPlayer)
