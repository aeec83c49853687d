/*
 * Shows a saving screen with a progress view, then, after a fixed seven-second wait, starts
 * passing savedEvent values from the shared view model to an ItemLongClickCallback built with this
 * fragment and 3. The cancel button and the back press each go to their own callback object.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import callbacks.SavingAutoResumeCallback
import utils.ViewUtils
import app.ui.ItemLongClickCallback
import app.listeners.ItemActionClickListener
import layout.bindings.SavingAutoBinding
import sharedviewmodel.SharedViewModel
import com.talrevio.tech.signaturemaker.R
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class SavingAutoFragment : Fragment() {
    private val binding: SavingAutoBinding by lazy { SavingAutoBinding.inflate(layoutInflater) }
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The launch is tied to the view lifecycle, so if the view is destroyed within the 7
        // seconds the coroutine is cancelled and the observer is never registered.
        viewLifecycleOwner.lifecycleScope.launch {
            // Hiding and then showing leaves the progress view visible for the whole wait.
            ViewUtils.hide(binding.progressView)
            ViewUtils.show(binding.progressView)
            delay(7.seconds)


            viewModel.savedEvent.observe(
                viewLifecycleOwner,
                SavingAutoFragmentObserver(
                    ItemLongClickCallback(

                        this@SavingAutoFragment,
                     3 )))
        }
        binding.cancelButton.setOnClickListener(ItemActionClickListener(this@SavingAutoFragment,13))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, with SavingAutoResumeCallback built from 1.
        ViewUtils.handleBackPress(this, SavingAutoResumeCallback(1))

    }
}
