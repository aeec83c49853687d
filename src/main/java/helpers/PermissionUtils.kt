package helpers

import android.Manifest
import android.content.Context
import android.os.Build
import com.zipoapps.permissions.MultiplePermissionsRequester

/** The media permission the screens need, and asking for it. */
object PermissionUtils {
    /** Reading the user's images: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    @JvmStatic
    fun requiredPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Asks Android through [requester]; [onGranted] runs only when every permission was granted. */
    @JvmStatic
    fun checkAndRequest(context: Context, requester: MultiplePermissionsRequester, onGranted: () -> Unit) {
        requester.request { results ->
            if (results.isNotEmpty() && results.values.all { it }) onGranted()
        }
    }
}
