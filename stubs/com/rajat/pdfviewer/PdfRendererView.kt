package com.rajat.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.IOException

/**
 * Stand-in for the rajat Pdf-Viewer's PdfRendererView: it shows a PDF file's pages one under
 * another, each drawn by pdfbox-android to the view's width when its row is bound.
 */
class PdfRendererView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** The page-number label (`d` in the compiled build); here it is not shown. */
    @JvmField val d: android.view.View = android.view.View(context)

    /** A page position to scroll to once, or -1 (`o` in the compiled build). */
    @JvmField var o = -1

    val recyclerView: RecyclerView get() = this

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun initWithFile(file: File) {
        PDFBoxResourceLoader.init(context.applicationContext)
        val pageCount = try {
            PDDocument.load(file).use { it.numberOfPages }
        } catch (e: IOException) {
            // Like the library, an unreadable file leaves the view empty.
            Log.e("PdfRendererView", "cannot open $file", e)
            return
        }
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = pageCount

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val page = ImageView(parent.context).apply {
                    adjustViewBounds = true
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
                return object : ViewHolder(page) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                PDDocument.load(file).use {
                    val scale = if (width > 0) width / it.getPage(position).mediaBox.width else 1f
                    (holder.itemView as ImageView).setImageBitmap(PDFRenderer(it).renderImage(position, scale))
                }
            }
        }
    }
}
