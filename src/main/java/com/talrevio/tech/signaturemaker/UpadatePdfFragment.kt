/*
 * Waits briefly with a cancel button shown, then sends the edited file at the "filePath" argument
 * as an update of viewModel.sharedPdf through updatePdfInFirebase. The failure, success and
 * completion callbacks are passed as objects, and the success callback gets the path and this
 * fragment. A missing filePath toasts and navigates back to the editor.
 */
package com.talrevio.tech.signaturemaker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.listeners.ActionClickListener
import app.listeners.CompleteCallback
import app.listeners.FirebaseCallback
import app.listeners.ProgressCallback
import app.listeners.ViewBindingFactory2
import helpers.ActivityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layout.bindings.UpdatePdfBinding
import sharedviewmodel.SharedViewModel
import sharedviewmodel.updatePdfInFirebase
import utils.ViewUtils

class UpadatePdfFragment : Fragment() {
    private val binding: UpdatePdfBinding by lazy { ViewBindingFactory2(this, 2).invoke() as UpdatePdfBinding }
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val filePath = arguments?.getString("filePath")
        lifecycleScope.launch {
            ViewUtils.show(binding.cancelButtonLoadingPage)
            ViewUtils.show(binding.textView13)
            // For these 1500 ms the cancel button and its text are visible. The coroutine lives in
            // lifecycleScope, so leaving during this window cancels it before the update starts.
            delay(1500)
            ViewUtils.hide(binding.cancelButtonLoadingPage)
            ViewUtils.hide(binding.textView13)
            filePath?.let {
                // viewModel.sharedPdf must be non-null here because of the !! assertion.
                // LoadingFragment sets it to null for a freshly picked PDF.
                viewModel.updatePdfInFirebase(
                    sharedPdf = viewModel.sharedPdf!!,
                    filePath = it,
                    onFail = CompleteCallback(3),
                    onSuccess = FirebaseCallback(0, it, this@UpadatePdfFragment),
                    onComplete = ProgressCallback(0),
                )

            } ?: run {
                ViewUtils.toast(this@UpadatePdfFragment,"Some error occurred")
                ActivityUtils.prepare(requireActivity())
                ViewUtils.navigate(this@UpadatePdfFragment, R.id.pdfEditorFragment, R.id.updatePdfFragment, null)

            }
        }
        binding.cancelButtonLoadingPage.setOnClickListener(
            ActionClickListener(this, 2)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The back-press handling is registered again on every resume.
        ViewUtils.handleBackPress(this, CompleteCallback(0))
    }
}
