package com.talrevio.tech.signaturemaker.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.R
import com.zipoapps.premiumhelper.d_2
import utils.ViewUtils

/**
 * The premium offer. Purchases go through PremiumHelper's billing, which is not available here:
 * a purchase never completes, so the user stays on the free plan.
 */
class PremiumFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_premium, container, false)
        view.findViewById<View>(R.id.btnBack).setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        view.findViewById<View>(R.id.btnBuy).setOnClickListener {
            ViewUtils.toast(this, getString(if (d_2.b()) R.string.premium_active else R.string.premium_unavailable))
        }
        return view
    }
}
