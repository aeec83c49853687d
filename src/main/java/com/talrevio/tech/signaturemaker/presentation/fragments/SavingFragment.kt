/*
 * Shows a saving screen whose view waits seven seconds before passing resultEvent values to an
 * ItemCallback built with this fragment and 3. The view model is the same graph-scoped instance
 * that ResultSignFragment observes, and back press is routed through SavingResumeCallback(3).
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import callbacks.ItemCallback
import handlers.SavingResumeCallback
import utils.ViewUtils
import layout.bindings.SavingBinding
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

class SavingFragment : Fragment() {


    private val binding: SavingBinding by lazy { SavingBinding.inflate(layoutInflater) }
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Launched in the view lifecycle scope, so leaving the screen within the 7 seconds cancels
        // the wait and the observer is never added.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(7.seconds)
            viewModel.resultEvent.observe(
                viewLifecycleOwner, SavingFragmentObserver(
                    ItemCallback(

                        this@SavingFragment,
                        3)
                )
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.handleBackPress(this, SavingResumeCallback(3))
    }


}
