package listeners

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel

/**
 * Hears each shared PDF that the real-time listener reports.
 */
fun interface SharedPdfListener {
    fun onPdfModelChanged(model: SharedPdfModel)
}
