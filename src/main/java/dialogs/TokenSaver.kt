package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talrevio.tech.signaturemaker.data.models.User
import kotlinx.coroutines.launch
import sharedviewmodel.SharedViewModel

/**
 * Runs once the messaging token is written for the signed-in user: stores the user with that token
 * and closes the login prompt when it was the prompt that signed in.
 */
class TokenSaver(
    val fragment: Fragment,
    val user: User,
    val token: String
) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity ?: return
        val viewModel = ViewModelProvider(activity)[SharedViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.userRepository.updateUser(user.copy(fcmToken = token)) }
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
