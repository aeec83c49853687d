package listeners

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel

/** Told of each shared PDF the user is a member of whenever the cloud copy changes. */
interface SharedPdfListener {
    fun onPdfModelChanged(model: SharedPdfModel)
}
