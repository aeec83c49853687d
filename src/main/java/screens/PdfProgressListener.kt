package screens

import com.talrevio.tech.signaturemaker.data.models.User
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import dialogs.TokenSaver

/** Kind 1: after a sign-in from the result screen wrote the token, the user is stored with it. */
class PdfProgressListener(
    val fragment: ResultSignFragment,
    val user: User,
    val token: String,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        TokenSaver(fragment, user, token).invoke()
    }
}
