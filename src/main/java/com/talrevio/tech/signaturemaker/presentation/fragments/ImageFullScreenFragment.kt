/*
 * Shows the signature bitmap held in the nav_graph-scoped SharedViewModel at full size and lets
 * the user replace it with a mockup or a background-removed version. Each action reads
 * viewModel.bitmap at click time and computes a new bitmap in a coroutine. It then writes the
 * result back to the view model and reloads it into ivSignature with Glide. As a result, edits
 * build on one another and other screens in the graph see the latest bitmap.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.talrevio.tech.signaturemaker.R
import layout.bindings.ImageFullScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ViewUtils
import sharedviewmodel.SharedViewModel

class ImageFullScreenFragment : Fragment() {
    /**
     * Scoped to the nav_graph back stack entry, so this screen shares one SharedViewModel
     * instance with the other screens in that graph.
     */
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    /**
     * Inflated on first access and kept for the fragment instance's lifetime.
     */
    val binding by lazy {
        ImageFullScreenBinding.inflate(layoutInflater)
    }

    // Runs the bitmap work off the main thread
    private suspend fun processBitmap(bitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
        removeBackground(requireActivity(), bitmap)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ViewUtils.padForSystemBars(0, binding.toolbar, false, true)

        // A null bitmap leaves the image view empty; each button checks the view model again when
        // tapped.
        val bitmap = viewModel.bitmap
        bitmap?.let { Glide.with(requireContext()).load(it).into(binding.ivSignature) }

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnMockup.setOnClickListener {
            val current = viewModel.bitmap
            if (current != null) {
                // The coroutine starts on the main thread, so the view-model write and Glide load
                // after createMockup run there.
                requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                    val result = createMockup(requireContext(), current)
                    viewModel.bitmap = result
                    Glide.with(binding.ivSignature).load(result).into(binding.ivSignature)
                }
            }
        }

        binding.btnRemoveBg.setOnClickListener {
            val current = viewModel.bitmap
            if (current != null) {
                requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                    // processBitmap switches to Dispatchers.IO, and this coroutine resumes on Main
                    // before the result is stored and shown.
                    val result = processBitmap(current)
                    viewModel.bitmap = result
                    Glide.with(binding.ivSignature).load(result).into(binding.ivSignature)
                }
            }
        }

        // Calls navigateUp twice, so one tap leaves this screen and the one below it.
        binding.btnDone.setOnClickListener {
            findNavController().navigateUp()
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Back handling is passed to ViewUtils.handleBackPress on every resume and goes up one
        // level, like btnBack.
        ViewUtils.handleBackPress(this) {
            findNavController().navigateUp()
        }
    }
}
