/*
 * Renders each page of the PDF named by the sourcePath argument into its own frame, lets the user
 * place saved signature bitmaps on a page and drag them, and writes a copy with each bitmap drawn
 * there. pages pairs each page's index and render scale with its frame; addBitmapElement adds a
 * PageTag per placement and writeSigned reads the tags back, dividing pixels by the scale to get
 * points. Saving then goes to the update screen when the view model holds a shared PDF, otherwise
 * through the repository insert to the result screen.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.listeners.ActionClickListener
import app.listeners.ResultHandler
import app.listeners.ViewBindingFactory
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.PdfFile
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import com.tom_roush.pdfbox.rendering.PDFRenderer
import databinding.PdfEditorBinding
import editor.Page
import editor.PageItem
import editor.PageRef
import elements.PageTag
import helpers.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import naming.NameGenerator
import sharedviewmodel.SharedViewModel
import utils.ViewUtils
import java.io.File

/**
 * The PDF editor: shows the pages of the file the viewer opened, places saved signatures on them
 * and writes the signed copy, which is then saved as a new PDF or, for a shared PDF, uploaded as
 * its next version.
 */
class NewPdfModuleFragment : Fragment() {
    val binding: PdfEditorBinding by lazy { PdfEditorBinding.inflate(layoutInflater) }
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    /**
     * Holds one entry per rendered page, in page order. It is filled only while empty, so a
     * repeated onCreateView on the same instance does not render the pages twice.
     */
    private val pages = mutableListOf<PageRef>()
    private var source: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        source = arguments?.getString("sourcePath")?.let(::File)
        if (pages.isEmpty()) source?.let { showPages(it) }
        binding.actionButton.setOnClickListener(ActionClickListener(this, 10))
        binding.addSignButton.setOnClickListener { pickSignature() }
        binding.saveButton.setOnClickListener { save() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.handleBackPress(this, ViewBindingFactory(this, 5))
    }

    private fun showPages(file: File) {
        PDFBoxResourceLoader.init(requireContext().applicationContext)
        val width = resources.displayMetrics.widthPixels
        PDDocument.load(file).use { doc ->
            val renderer = PDFRenderer(doc)
            for (i in 0 until doc.numberOfPages) {
                // The scale maps PDF points to pixels so each page fills the screen width; e.g. a
                // 612-point page on a 1080-pixel display gives about 1.76.
                val scale = width / doc.getPage(i).mediaBox.width
                val pageView = FrameLayout(requireContext())
                pageView.addView(ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    setImageBitmap(renderer.renderImage(i, scale))
                })
                binding.pagesContainer.addView(pageView)
                pages.add(PageRef(Page(i, scale), pageView))
            }
        }
    }

    /** Lists the saved signatures; the one picked goes on the page in view. */
    private fun pickSignature() {
        lifecycleScope.launch {
            val saved = viewModel.roomRepository.getAllItems()
            // The observer removes itself on the first value, so each tap shows the dialog once
            // and later database changes do not reopen it.
            saved.observe(viewLifecycleOwner) { list ->
                saved.removeObservers(viewLifecycleOwner)
                if (list.isNullOrEmpty()) {
                    ViewUtils.toast(this@NewPdfModuleFragment, "No saved signatures yet")
                    return@observe
                }
                // The picked row's image goes to ResultHandler with code 4; a row without an image
                // is ignored and nothing is placed.
                AlertDialog.Builder(requireContext())
                    .setTitle("Add signature")
                    .setItems(list.map { it.name }.toTypedArray()) { _, which ->
                        list[which].image?.let { ResultHandler(this@NewPdfModuleFragment, 4).invoke(it) }
                    }
                    .show()
            }
        }
    }

    /** Places [bitmap], fitted into [width] x [height] pixels, on the page in view. */
    @SuppressLint("ClickableViewAccessibility")
    fun addBitmapElement(bitmap: Bitmap, width: Float, height: Float) {
        val scrollY = binding.pagesScroll.scrollY
        // The page under the view's centre, the one it shows most of.
        val centreY = scrollY + binding.pagesScroll.height / 2
        // E.g. scrollY 1500 and height 1000 give centreY 2000; with frames ending at 1800 and 3600
        // the second page is chosen. If no frame ends below the centre, the last page is used.
        val pageRef = pages.firstOrNull { it.getPageView()!!.bottom > centreY } ?: pages.last()
        // One ratio for both axes keeps the aspect; e.g. a 400x100 bitmap fitted into 200x200 gets
        // min(0.5, 2) = 0.5 and is placed at 200x50.
        val ratio = minOf(width / bitmap.width, height / bitmap.height)
        val margin = 16 * resources.displayMetrics.density
        // The top offset is how far the view has scrolled into the page plus the margin, never
        // below the margin, so the element appears near the top of the visible part.
        val tag = PageTag(bitmap, margin, maxOf(margin, scrollY - pageRef.getPageView()!!.top + margin),
            bitmap.width * ratio, bitmap.height * ratio)
        val element = FrameLayout(requireContext())
        element.tag = tag
        element.addView(ImageView(requireContext()).apply { setImageBitmap(bitmap) },
            FrameLayout.LayoutParams(tag.width.toInt(), tag.height.toInt()))
        val delete = ImageView(requireContext()).apply {
            setImageResource(R.drawable.round_delete_24)
            setOnClickListener(ActionClickListener(PageItem(element, pageRef), 3))
        }
        val iconSize = (24 * resources.displayMetrics.density).toInt()
        element.addView(delete, FrameLayout.LayoutParams(iconSize, iconSize, android.view.Gravity.END))
        element.x = tag.x
        element.y = tag.y
        // Dragging moves the element; its tag follows so the saved copy matches the screen.
        var grabX = 0f
        var grabY = 0f
        element.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { grabX = event.rawX - v.x; grabY = event.rawY - v.y }
                MotionEvent.ACTION_MOVE -> {
                    v.x = event.rawX - grabX
                    v.y = event.rawY - grabY
                    // The tag tracks every move, so writeSigned draws the element where it was
                    // dropped, in the page frame's pixels.
                    tag.x = v.x
                    tag.y = v.y
                }
            }
            true
        }
        pageRef.getPageView()!!.addView(element, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // writeSigned draws only what is in this list, so an element must be added here to reach
        // the saved PDF.
        pageRef.getPage()!!.elements.add(tag)
        pageRef.update()
    }

    /** Back to the viewer, leaving the unsaved changes. */
    fun handleBack() {
        ActivityUtils.prepare(requireActivity())
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun save() {
        val src = source ?: return
        val name = NameGenerator.generate(System.currentTimeMillis(), "Pdf_")
        val out = File(requireContext().filesDir, "pdfs/$name.pdf")
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { writeSigned(src, out) }
            val shared = viewModel.sharedPdf
            // A shared PDF is sent on to the update screen with the new file's path, and no local
            // record is inserted.
            if (shared != null) {
                val args = Bundle().apply { putString("filePath", out.path) }
                ViewUtils.navigate(this@NewPdfModuleFragment, R.id.updatePdfFragment, R.id.pdfEditorFragment, args)
                return@launch
            }
            val pdfFile = PdfFile(fileName = name, filePath = out.path)
            // Online the upload's completion and its record's success both report; the guarded
            // navigation goes once. The uploaded record is stored on success.
            viewModel.pdfFileRepo.insert(pdfFile, { record ->
                viewModel.viewModelScope.launch { viewModel.pdfFileRepo.insertPdfResponse(record) }
                showResult(pdfFile)
            }, viewModel.viewModelScope) {
                showResult(pdfFile)
            }
        }
    }

    /** Copies [src] to [out] with every placed element drawn on its page. */
    private fun writeSigned(src: File, out: File) {
        out.parentFile?.mkdirs()
        PDFBoxResourceLoader.init(requireContext().applicationContext)
        // A fresh copy of the source is loaded and saved to out, so src itself is left unchanged.
        PDDocument.load(src).use { doc ->
            for (ref in pages) {
                val page = ref.getPage() ?: continue
                if (page.elements.isEmpty()) continue
                val pdPage = doc.getPage(page.index)
                val box = pdPage.mediaBox
                // Appends after the page's own content with compression on; resetting the graphics
                // context first keeps transforms left by that content from moving or scaling the
                // images.
                PDPageContentStream(doc, pdPage, PDPageContentStream.AppendMode.APPEND, true, true).use { stream ->
                    for (tag in page.elements.filterNotNull()) {
                        // Converts pixels back to points; e.g. a 300-pixel-wide tag on a page
                        // rendered at 1.76 becomes about 170 points wide.
                        val w = tag.width / page.scale
                        val h = tag.height / page.scale
                        // PDF y grows upward, so the lower edge is the box top less the tag's
                        // offset and height; e.g. top 792, y 176 px at scale 1.76 (100 pt) and h
                        // 50 pt give 642.
                        stream.drawImage(LosslessFactory.createFromImage(doc, tag.bitmap),
                            box.lowerLeftX + tag.x / page.scale, box.upperRightY - tag.y / page.scale - h, w, h)
                    }
                }
            }
            doc.save(out)
        }
    }

    private fun showResult(pdfFile: PdfFile) {
        // These two keys are the arguments ResultPdfFragment reads to build its PdfFile.
        val args = Bundle().apply {
            putString("fileName", pdfFile.fileName)
            putString("filePath", pdfFile.filePath)
        }
        ActivityUtils.prepare(requireActivity())
        ViewUtils.navigate(this, R.id.resultPdfFragment, R.id.pdfEditorFragment, args)
    }
}
