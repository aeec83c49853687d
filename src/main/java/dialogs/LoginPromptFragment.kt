/*
 * Runs the Google sign-in flow from a dialog and passes its result on to Firebase. The Google
 * client is set up in onCreateView and handed to the button's listener. The sign-in result comes
 * back through onActivityResult under request code 10, where the ID token becomes a Firebase
 * credential. Completion goes to SignInCompleteListener, while a failed or tokenless result only
 * hides the progress bars.
 */
package dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.listeners.ViewBindingFactory
import app.signature.ui.ButtonClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.talrevio.tech.signaturemaker.R
import layout.bindings.LoginPromptBinding
import screens.SignInCompleteListener
import utils.ViewUtils

/** Asks a signed-out user to sign in with Google; it closes once the user is signed in. */
class LoginPromptFragment : DialogFragment() {

    private val binding: LoginPromptBinding by lazy { ViewBindingFactory(this, 2).invoke() as LoginPromptBinding }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onActivityResult later turns the ID token requested here for the web client id into a
        // Firebase credential; without requestIdToken the token read there would be null.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(requireContext(), options)
        binding.googleButton.setOnClickListener(ButtonClickListener(binding, client, this, 1))
        binding.btnBack.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed to super above and otherwise ignored.
        if (requestCode != 10) return
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, and the
            // catch below handles that case.
            val token = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java).idToken
            if (token == null) {
                ViewUtils.hide(binding.pgBars)
                return
            }
            val auth = FirebaseAuth.getInstance()
            // The credential is built from the ID token alone, with no access token. The listener
            // is tied to the activity, so it is dropped if the activity stops first.
            auth.signInWithCredential(GoogleAuthProvider.getCredential(token, null))
                .addOnCompleteListener(requireActivity(), SignInCompleteListener(auth, this, 0))
        } catch (_: ApiException) {
            // Cancelled: the prompt stays as it was.
            ViewUtils.hide(binding.pgBars)
        }
    }
}
