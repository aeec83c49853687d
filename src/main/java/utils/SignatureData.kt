package utils

import app.signature.ui.SignatureAction
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.Fonts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The catalogues the Dashboard shows: its actions, and the fonts a user name may be shown in. */
object SignatureData {
    val signatures: StateFlow<List<SignatureAction>> = MutableStateFlow(SignatureAction.entries.toList())

    val fonts: StateFlow<List<Fonts>> = MutableStateFlow(listOf(Fonts(R.font.poppins, false)))
}
