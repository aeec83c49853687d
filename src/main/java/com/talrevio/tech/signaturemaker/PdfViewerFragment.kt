package com.talrevio.tech.signaturemaker

import android.content.ContentResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.listeners.BackClickListener
import app.listeners.BindingFactory
import app.listeners.UriFileCopier
import app.listeners.ViewBindingFactory
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import helpers.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.bindings.PdfViewerBinding
import sharedviewmodel.SharedViewModel
import utils.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PdfViewerFragment : Fragment() {
    private val binding: PdfViewerBinding by lazy(BindingFactory(this, 0))
    private var isFromLoading = false

    private val viewModel: HistoryViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        ViewUtils.logWithTag(this,"init viewwe", "SignatureMakerApp" )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read here because onViewCreated runs after onCreateView and branches on this flag; a
        // missing argument gives false.
        isFromLoading = arguments?.getBoolean("isFromLoading") == true
        ViewUtils.logWithTag(this,"viewing ${MainActivity.currentScreen}", "SignatureMakerApp" )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.runOnResume(this, ViewBindingFactory(this, 1)  )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with LoadingFragment through the nav-graph scope; a null URI goes to the fallback
        // at the end, which shows an error and returns home.
        val uri = viewModel.pdfUri
        uri?.let {

            if(isFromLoading){
                ViewUtils.hide(binding.progressBar)
                // Fixed file name, so each load overwrites the previous copy.
                val outputFile = File(requireContext().filesDir,"outputFile.txt")
                lifecycleScope.launch {
                    val context = requireContext()
                    // The copy runs on the IO dispatcher off the main thread; a null result shows
                    // an error and navigates home.
                    val file = withContext(Dispatchers.IO) {
                        UriFileCopier(context,uri,outputFile)
                    }
                    file?.let {
                        ViewUtils.show(binding.progressBar)
                        binding.pdfViewOutputPdfFiles.loadFile(it)
                    } ?: run {
                        ViewUtils.showError(this@PdfViewerFragment,"unable to open PDF file")
                        ActivityUtils.setupWindow(requireActivity())
                        ViewUtils.navigateTo(this@PdfViewerFragment,R.id.homeFragment,R.id.action_pdfViewerFragment_to_homeFragment, null)
                    }

                }
            }else{
                // This branch copies synchronously into the cache directory, overwriting
                // "temp_file" on each open; a null stream or an IOException yields null.
                val file = run {
                    val context = requireContext()
                    val contentResolver: ContentResolver = context.contentResolver
                    val inputStream = contentResolver.openInputStream(uri)
                    val file = if (inputStream != null) {
                        try {
                            File(context.cacheDir, "temp_file").also { file ->
                                val output = FileOutputStream(file)
                                val buffer =
                                    ByteArray(4 * 1024)
                                var bytesRead: Int
                                // read returns -1 at end of stream; otherwise its count, at most
                                // 4096 here, is how many buffer bytes to write.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    output.write(buffer, 0, bytesRead)
                                }
                                output.flush()
                                output.close()
                                inputStream.close()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    file
                }

                // A null file only shows an error; unlike the other branch, the screen stays open.
                file?.let {
                    binding.pdfViewOutputPdfFiles.loadFile(it)
                }?:ViewUtils.showError(this@PdfViewerFragment,"null file")


            }

        } ?: run {
            ViewUtils.showError(this@PdfViewerFragment,"unable to open PDF file")
            ActivityUtils.setupWindow(requireActivity())
            ViewUtils.navigateTo(this@PdfViewerFragment,R.id.homeFragment,R.id.action_pdfViewerFragment_to_homeFragment, null)


        }

        // Attached in every branch, including after navigating home on error.
        binding.backButtonOutputPdfView.setOnClickListener(
            BackClickListener(this, 0)
        )

    }
}
