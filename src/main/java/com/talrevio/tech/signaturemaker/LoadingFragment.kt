/*
 * Shows a loading screen, then hands the PDF picked in MainActivity to the PDF viewer after a
 * fixed pause. The URI is written into the shared view model scoped to the nav graph, so the
 * viewer reads the same instance. The "isFromLoading" argument tells the viewer to copy the file
 * off the main thread and check it.
 */
package com.talrevio.tech.signaturemaker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.listeners.ViewBindingFactory2
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import helpers.ActivityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import layout.bindings.LoadingBinding
import sharedviewmodel.SharedViewModel
import utils.ViewUtils

class LoadingFragment : Fragment() {

    private val binding: LoadingBinding by lazy {
        ViewBindingFactory2(
            this, 1
        ).invoke() as LoadingBinding
    }

    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycleScope.launch {
            ViewUtils.logMessage(this, "laoding")
            // MainActivity.pickedPdfUri must already be set when this runs, because the viewer
            // sends the user home when viewModel.pdfUri is null.
            viewModel.pdfUri = MainActivity.pickedPdfUri
            // A picked PDF is the user's own: its save is not an update of a shared one.
            viewModel.sharedPdf = null
            // The pause runs in lifecycleScope, so leaving the fragment within those three seconds
            // cancels the coroutine and no navigation happens.
            delay(3.seconds)
            ViewUtils.logMessage(this, "delay End")
            ActivityUtils.prepare(requireActivity())
            val args = Bundle().apply {
                putBoolean("isFromLoading", true)
            }
            ViewUtils.navigate(this@LoadingFragment, R.id.pdfViewerFragment, R.id.loadingFragment,
                args
                )

        }

        return binding.rootLayout
    }


}
