/*
 * Depending on `kind`, either writes the result bitmap to a cache file and offers it to other apps
 * through the system chooser, or opens the premium screen.
 */
package callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import java.io.File

/** Result screen: kind 0 shares the signature as a PNG, kind 1 (the promo slot) opens the premium offer. */
class ResultShareClickListener(val fragment: ResultSignFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bitmap = fragment.bitmap ?: return
                val context = fragment.requireContext()
                // Every share reuses the same cache file, so the previous PNG is overwritten.
                val file = File(context.cacheDir, "signature.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The authority must match the FileProvider declared for this package, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                // Without the read grant, the receiving app could not open the content Uri.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(Intent.createChooser(intent, null))
            }
            else -> NavHostFragment.findNavController(fragment).navigate(R.id.premiumFragment)
        }
    }
}
