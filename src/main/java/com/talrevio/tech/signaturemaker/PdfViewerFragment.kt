/*
 * Copies the PDF whose URI is held in the shared view model into a local file and shows it in the
 * viewer. The file is kept in loadedFile for the editor. When the user arrives from the loading
 * screen, the copy runs on the IO dispatcher behind a progress bar and is kept only if its first
 * bytes are "%PDF"; a failure toasts and navigates home. On other arrivals the URI is copied on
 * the main thread into cacheDir/temp_file without that check. A null URI sends the user home in
 * both cases. onCreateView sets isFromLoading, and onViewCreated reads it afterwards.
 */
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
    val binding: PdfViewerBinding by lazy { BindingFactory(this, 0).invoke() as PdfViewerBinding }
    private var isFromLoading = false
    // The copy the viewer shows; the editor opens it.
    var loadedFile: File? = null

    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        ViewUtils.logWithTag(this,"init viewwe", "SignatureMakerApp" )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Missing arguments or a missing key give false, which selects the direct-copy branch
        // below.
        isFromLoading = arguments?.getBoolean("isFromLoading") == true
        ViewUtils.logWithTag(this,"viewing ${MainActivity.pickedPdfUri}", "SignatureMakerApp" )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the back handling is set up again each time the fragment
        // returns to the foreground.
        ViewUtils.handleBackPress(this, ViewBindingFactory(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = viewModel.pdfUri
        uri?.let {

            if(isFromLoading){
                ViewUtils.show(binding.progressBar)
                // Every load from the loading screen uses this same file name in filesDir.
                val outputFile = File(requireContext().filesDir,"outputFile.txt")
                lifecycleScope.launch {
                    val context = requireContext()
                    val file = withContext(Dispatchers.IO) {
                        // A file that does not start as a PDF does ("%PDF") counts as unopenable.
                        (UriFileCopier(context, uri, outputFile, null).invoke(this, null) as File?)
                            ?.takeIf { copy -> copy.inputStream().use { String(ByteArray(4).also(it::read)) } == "%PDF" }
                    }
                    // A null here covers both a copy that produced no file and one whose first
                    // four bytes are not "%PDF". In either case the user gets a toast and is sent
                    // home.
                    file?.let {
                        loadedFile = it
                        ViewUtils.hide(binding.progressBar)
                        binding.pdfViewOutputPdfFiles.initWithFile(it)
                    } ?: run {
                        ViewUtils.toast(this@PdfViewerFragment,"unable to open PDF file")
                        ActivityUtils.prepare(requireActivity())
                        ViewUtils.navigate(this@PdfViewerFragment, R.id.action_pdfViewerFragment_to_homeFragment, R.id.pdfViewerFragment, null)
                    }

                }
            }else{
                val file = run {
                    val context = requireContext()
                    val contentResolver: ContentResolver = context.contentResolver
                    // openInputStream can return null, and a null stream leads to a null file and
                    // the "null file" toast below.
                    val inputStream = contentResolver.openInputStream(uri)
                    val file = if (inputStream != null) {
                        try {
                            // FileOutputStream truncates, so each visit on this path replaces the
                            // previous content of temp_file.
                            File(context.cacheDir, "temp_file").also { file ->
                                // Both streams close even when the copy throws.
                                inputStream.use { FileOutputStream(file).use { output ->
                                val buffer =
                                    ByteArray(4 * 1024)
                                var bytesRead: Int
                                // read returns -1 at end of stream. Each chunk of up to 4096 bytes
                                // is written with its real length, so a final read of 1000 bytes
                                // writes only those 1000.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    output.write(buffer, 0, bytesRead)
                                }
                                output.flush()
                                } }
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

                // Unlike the loading path, a failure here only toasts and stays on this screen.
                file?.let {
                    loadedFile = it
                    binding.pdfViewOutputPdfFiles.initWithFile(it)
                }?:ViewUtils.toast(this@PdfViewerFragment,"null file")


            }

        } ?: run {
            ViewUtils.toast(this@PdfViewerFragment,"unable to open PDF file")
            ActivityUtils.prepare(requireActivity())
            ViewUtils.navigate(this@PdfViewerFragment, R.id.action_pdfViewerFragment_to_homeFragment, R.id.pdfViewerFragment, null)


        }

        binding.backButtonOutputPdfView.setOnClickListener(
            BackClickListener(this, 0)
        )
        binding.root.findViewById<View>(R.id.btnEditImg).setOnClickListener(BackClickListener(this, 1))

    }
}
