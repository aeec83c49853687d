/*
 * Previews the signature bitmap from the nav_graph-scoped SharedViewModel and offers enhancement
 * and background removal. Tapping the image opens the full-screen screen, which shares the same
 * view model instance. Both edit buttons take the current viewModel.bitmap, compute a replacement
 * in a coroutine started on Main, store it back and reload it with Glide. Later edits and other
 * screens therefore work on the latest bitmap.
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
import databinding.FragmentImageViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ViewUtils
import sharedviewmodel.SharedViewModel

class ImageViewerFragment : Fragment() {

    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    private val binding by lazy {
        FragmentImageViewerBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bitmap = viewModel.bitmap
        if (bitmap != null) {
            Glide.with(requireContext()).load(bitmap).into(binding.ivSignature)
        }

        binding.btnBack.setOnClickListener {
            // Goes through the activity's back dispatcher, so it takes the same path as a system
            // back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnEnhance.setOnClickListener {
            // Re-read at click time instead of using the bitmap from onCreateView, so repeated
            // taps chain on the last result.
            val bitmap = viewModel.bitmap
            if (bitmap != null) {
                requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                    val result = processBitmap(bitmap)
                    viewModel.bitmap = result
                    Glide.with(binding.ivSignature).load(result).into(binding.ivSignature)
                }
            }
        }

        binding.ivSignature.setOnClickListener {
            // The full-screen screen reads the same viewModel.bitmap, so it opens showing whatever
            // edits were made here.
            findNavController().navigate(R.id.imageFullScreenFragment)
        }

        binding.btnRemoveBg.setOnClickListener {
            val bitmap = viewModel.bitmap
            if (bitmap != null) {
                requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                    val result = removeBackground(requireActivity(), bitmap)
                    viewModel.bitmap = result
                    Glide.with(binding.ivSignature).load(result).into(binding.ivSignature)
                }
            }
        }
        // Three navigateUp calls leave this screen and the two below it.
        binding.btnDone.setOnClickListener {
            findNavController().navigateUp()
            findNavController().navigateUp()
            findNavController().navigateUp()

        }
        return binding.root
    }

    /**
     * Runs enhance on Dispatchers.IO; the calling coroutine resumes on Main to store and display
     * the result.
     */
    private suspend fun processBitmap(bitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
        bitmap.enhance()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.handleBackPress(this) {
            findNavController().navigateUp()
        }
    }


}
