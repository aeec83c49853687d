package com.talrevio.tech.signaturemaker.presentation.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talrevio.tech.signaturemaker.R
import helpers.ActivityUtils
import sharedviewmodel.SharedViewModel
import utils.ViewUtils

/**
 * Shows the signature the Dashboard handed over (a scan) and saves it; the saving and result
 * screens then take over as for a drawn signature.
 */
class SignatureAdjustmentFragment : Fragment() {

    /** Where the Dashboard put the signature. */
    private val handed: SharedViewModel by hiltNavGraphViewModels(R.id.nav_host)

    /** The scope the saving and result screens watch. */
    private val saving: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_signature_adjustment, container, false)
        val signature = handed.signatureModel
        signature?.signature?.let { root.findViewById<ImageView>(R.id.adjustedSignature).setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size)) }
        root.findViewById<View>(R.id.saveAdjusted).setOnClickListener {
            if (signature != null) {
                saving.saveSignature(signature)
                ActivityUtils.prepare(requireActivity())
                ViewUtils.navigate(this, R.id.savingFragment, R.id.signatureAdjustment, null)
            }
        }
        return root
    }
}
