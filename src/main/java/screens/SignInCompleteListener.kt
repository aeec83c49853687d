package screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.listeners.FirebaseResultHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.tech.signaturemaker.data.models.User
import com.talrevio.tech.signaturemaker.di.App
import kotlinx.coroutines.launch
import sharedviewmodel.SharedViewModel
import utils.ViewUtils

/**
 * The end of a Google sign-in started from the login prompt (kind 0) or History (kind 1): the
 * user is stored and becomes the session's user, the user's cloud data is restored (once per
 * install), and the messaging token is written under the user.
 */
class SignInCompleteListener(
    val auth: FirebaseAuth,
    val fragment: Fragment,
    val kind: Int
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        val user = signedIn(auth, fragment, task) ?: return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { FirebaseResultHandler(1, fragment, user).invoke(it) }
    }

    companion object {
        /** Stores the signed-in user and restores their data; null (with a message) when the sign-in failed. */
        @JvmStatic
        fun signedIn(auth: FirebaseAuth, fragment: Fragment, task: Task<AuthResult>): User? {
            val firebaseUser = auth.currentUser
            if (!task.isSuccessful || firebaseUser == null) {
                ViewUtils.toast(fragment, "Sign-in failed")
                return null
            }
            val user = User(firebaseUser.uid, firebaseUser.displayName, firebaseUser.email, null, null)
            App.userUid = firebaseUser.email
            App.userName = firebaseUser.displayName.orEmpty()
            val activity = fragment.activity ?: return user
            val viewModel = ViewModelProvider(activity)[SharedViewModel::class.java]
            viewModel.viewModelScope.launch { viewModel.userRepository.insertUser(user) }
            viewModel.fetch()
            return user
        }
    }
}
