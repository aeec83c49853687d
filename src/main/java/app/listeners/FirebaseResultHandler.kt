/*
 * Callback with one argument whose `kind` picks its role. Kind 0 handles a failure by toasting the
 * exception's message and hiding the progress bars of the EventsBinding held in `data`. Every
 * other kind takes a token string and writes it as a one-field map to document "token" in the
 * Firestore collection named by App.userUid. Kind 1 and the remaining kinds differ only in the
 * listeners attached to that write and in the fragment type they need.
 */
package app.listeners

import androidx.fragment.app.Fragment
import com.google.firebase.firestore.FirebaseFirestore
import com.talrevio.tech.signaturemaker.EventsFragment
import com.talrevio.tech.signaturemaker.data.models.User
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import layout.bindings.EventsBinding
import dialogs.ErrorListener
import dialogs.FailureListener
import dialogs.SuccessListener
import dialogs.TokenSaver
import utils.ViewUtils
import screens.PdfProgressListener
import tasks.TaskSuccessListener

class FirebaseResultHandler(
    val kind: Int,
    val fragment: Fragment,
    val data: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ex = p1 as Exception
                // A null exception message still gives text, since Kotlin's toString() on null
                // yields "null".
                val msg = ex.message.toString()
                ViewUtils.toast(fragment as EventsFragment, msg)
                val binding = data as EventsBinding
                ViewUtils.hide(binding.pgBars)
            }

            1 -> {
                val token = p1 as String
                val firestore = FirebaseFirestore.getInstance()
                val userId = App.userUid
                // When `App.userUid` is null the whole chain yields null, so nothing is written and
                // no listener is attached.
                val userCollection = userId?.let { firestore.collection(it) }
                val docRef = userCollection?.document("token")
                val tokenMap = hashMapOf(Pair("token", token))
                // set() without merge options replaces the whole document with this one-field map.
                val task = docRef?.set(tokenMap)
                if (task != null) {
                    // `data` is cast only once a task exists, so a wrong type surfaces only for a
                    // signed-in user.
                    val user = data as User
                    // Success goes to SuccessListener kind 0 wrapping TokenSaver with the
                    // fragment, user and token; failure goes to FailureListener kind 0.
                    task.addOnSuccessListener(SuccessListener(0, TokenSaver(fragment, user, token)))
                        ?.addOnFailureListener(FailureListener(0))
                }
            }

            else -> {
                val token = p1 as String
                val firestore = FirebaseFirestore.getInstance()
                val userId = App.userUid
                val userCollection = userId?.let { firestore.collection(it) }
                val docRef = userCollection?.document("token")
                val tokenMap = hashMapOf(Pair("token", token))
                val task = docRef?.set(tokenMap)
                if (task != null) {
                    val user = data as User
                    // Unlike kind 1, this branch needs a ResultSignFragment. It reports success
                    // through PdfProgressListener kind 1 wrapped in TaskSuccessListener kind 3,
                    // and failure through ErrorListener kind 2.
                    val resultSignFragment = fragment as ResultSignFragment
                    task.addOnSuccessListener(
                        TaskSuccessListener(PdfProgressListener(resultSignFragment, user, token, 1), 3)
                    )?.addOnFailureListener(ErrorListener(2))
                }
            }
        }
    }
}
