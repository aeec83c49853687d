/*
 * Shows the template drawables followed by the keyboard key drawables in a four-column grid built
 * in code. A tap passes the picked value to addSignature on the SharedViewModel scoped to the
 * signatureMain graph and then navigates up, so the screen closes after one pick and screens
 * sharing that view model see the addition.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import adapters.FirstRowAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R
import sharedviewmodel.SharedViewModel

/** Every template and key of the manual pad; a pick goes onto the pad and the library closes. */
class SignatureTemplateLibraryFragment : Fragment() {
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = FirstRowAdapter(context, templateItems() + keyboardKeys()) {
                viewModel.addSignature(it)
                findNavController().navigateUp()
            }
        }
}
