/*
 * Builds a PdfFile from the fileName and filePath arguments, shows the name and wires three
 * buttons. Home goes to ActionClickListener with code 11, and delete opens a confirmation whose
 * Delete invokes ViewBindingFactory2 with code 9. Share looks up pdfs/<fileName> in Firebase
 * Storage and feeds the result to askShareWithUsers. That function is top-level and takes any
 * fragment and view model.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.listeners.ActionClickListener
import app.listeners.ShareCallback
import app.listeners.ViewBindingFactory2
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.PdfFile
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import sharedviewmodel.SharedViewModel
import ui.ShareListener

/** The signed PDF's result: share it with other users, delete it, or go home. */
class ResultPdfFragment : Fragment() {
    /**
     * A plain Java field; null until onCreateView sets it from the arguments.
     */
    @JvmField
    var pdfFile: PdfFile? = null
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_result_pdf, container, false)
        val file = PdfFile(fileName = arguments?.getString("fileName"), filePath = arguments?.getString("filePath"))
        pdfFile = file
        root.findViewById<TextView>(R.id.resultFileName).text = file.fileName
        root.findViewById<Button>(R.id.resultHome).setOnClickListener(ActionClickListener(this, 11))
        root.findViewById<Button>(R.id.resultDelete).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage("Delete this PDF?")
                .setPositiveButton("Delete") { _, _ -> ViewBindingFactory2(this, 9).invoke() }
                .setNegativeButton("Cancel", null)
                .show()
        }
        root.findViewById<Button>(R.id.resultShare).setOnClickListener {
            // Shared by the cloud copy's download URL, as the upload gave it; a PDF saved offline has its path.
            FirebaseStorage.getInstance().reference.child("pdfs/${file.fileName}").downloadUrl.addOnCompleteListener {
                // On a failed lookup the local path stands in as the url; a null name or path ends
                // up as the text null through toString().
                val url = if (it.isSuccessful) it.result.toString() else file.filePath.toString()
                askShareWithUsers(this, viewModel, PdfFireBaseResponse(timestamp = "", name = file.fileName.toString(), url = url))
            }
        }
        return root
    }
}

/** Asks for the receivers' e-mails (comma-separated) and shares the cloud copy of [response] with them. */
fun askShareWithUsers(fragment: Fragment, viewModel: SharedViewModel, response: PdfFireBaseResponse) {
    val input = EditText(fragment.requireContext()).apply { hint = "name@example.com" }
    AlertDialog.Builder(fragment.requireContext())
        .setTitle("Share with users")
        .setView(input)
        .setPositiveButton("Share") { _, _ ->
            val emails = input.text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            // With no entry left the dialog just closes and nothing is shared.
            if (emails.isNotEmpty()) {
                viewModel.sharePdf(response, emails, ShareListener(fragment), ShareCallback(fragment, 3))
            }
        }
        .setNegativeButton("Cancel", null)
        .show()
}
