package callbacks

import app.listeners.FirebaseResultHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import screens.SignInCompleteListener

/**
 * Kind 0: the end of a Google sign-in started from the signature result screen. As after any
 * sign-in the user is stored and restored; the token goes through the result screen's handler.
 */
class GoogleSignInCompleteListener(
    val kind: Int,
    val auth: FirebaseAuth,
    val fragment: ResultSignFragment
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        val user = SignInCompleteListener.signedIn(auth, fragment, task) ?: return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { FirebaseResultHandler(2, fragment, user).invoke(it) }
    }
}
