package utils

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.di.App

/** View, navigation and logging helpers shared by the screens. */
object ViewUtils {
    private const val TAG = "SignatureMakerApp"

    /** Navigates to [destination] (an action or a destination id) only while [current] is showing. */
    @JvmStatic
    fun navigate(fragment: Fragment, destination: Int, current: Int, args: android.os.Bundle?) {
        val controller = NavHostFragment.findNavController(fragment)
        if (controller.currentDestination?.id == current) controller.navigate(destination, args)
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun toast(fragment: Fragment, message: String) {
        // A result that arrives after its screen was left is still shown, on the application.
        val context = fragment.context ?: App.appContext ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Runs [onBack] on the system back press while the fragment's view lives. */
    @JvmStatic
    fun handleBackPress(fragment: Fragment, onBack: () -> Any?) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    /**
     * Pads [view] by the system bars' insets: the status bar when [top], the navigation bar when
     * [bottom]. [extra] is added to each.
     */
    @JvmStatic
    fun padForSystemBars(extra: Int, view: View, top: Boolean, bottom: Boolean) {
        val start = view.paddingTop to view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = if (top) start.first + bars.top + extra else start.first,
                bottom = if (bottom) start.second + bars.bottom + extra else start.second
            )
            insets
        }
    }

    /** Disables [view] for a moment so that a double tap acts once. */
    @JvmStatic
    fun preventDoubleClick(fragment: Any, view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 750)
    }

    @JvmStatic
    fun showDialog(dialog: DialogFragment, activity: FragmentActivity) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun log(owner: Any?, message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logDebug(owner: Any?, message: String, tag: String = TAG) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(owner: Any?, message: String, tag: String = TAG) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logMessage(owner: Any?, message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logWithTag(owner: Any?, message: String?, tag: String) {
        Log.d(tag, message.toString())
    }

    /** Closes the soft keyboard that [view]'s window shows. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment, view: View) {
        val imm = fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the soft keyboard over the fragment's view, when it has one. */
    @JvmStatic
    fun processView(fragment: Fragment, view: View?) {
        if (view != null) hideKeyboard(fragment, view)
    }
}
