/*
 * Shows the agreements layout and sends both its back button and the system back press through
 * back(). Either way the same two steps run in the same order: a ViewBindingFactory2 built with
 * this fragment and 4 is invoked, then the navigation controller moves up one level.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.listeners.ViewBindingFactory2
import com.talrevio.tech.signaturemaker.R
import utils.ViewUtils

/** The terms of use and the privacy policy; back returns to the Dashboard. */
class AgreementsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_agreements, container, false)
        view.findViewById<View>(R.id.btnBack).setOnClickListener { back() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.handleBackPress(this) { back() }
    }

    private fun back() {
        ViewBindingFactory2(this, 4).invoke()
        NavHostFragment.findNavController(this).navigateUp()
    }
}
