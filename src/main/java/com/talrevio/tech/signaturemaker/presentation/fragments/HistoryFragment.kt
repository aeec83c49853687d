/*
 * Shows a two-page tabbed screen, saved items and tools, inside a view pager. It also completes a
 * Google sign-in result for request code 10 by exchanging its ID token for a Firebase credential.
 * The backToPdf argument chooses the opening page. Item-list changes, clicks and back presses go
 * to callback objects that receive this fragment.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.listeners.NavigateClickListener
import app.listeners.ToggleClickListener
import app.signature.ui.TabsPagerAdapter
import app.ui.ItemLongClickCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.talrevio.tech.signaturemaker.R
import history.HistoryListener
import layout.bindings.TabsBinding
import pager.TabConfigurator
import screens.HistoryFactory
import screens.HistoryListFactory
import screens.HistoryResumeCallback
import screens.SavedItemsFragment
import screens.SignInCompleteListener
import screens.ToolsFragment
import sharedviewmodel.SharedViewModel
import utils.ViewUtils

class HistoryFragment : Fragment(), HistoryListener {
    lateinit var binding: TabsBinding

    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_host)

    private var backToPdf = false
    var isSigningIn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabsBinding.inflate(layoutInflater)
        // Defaults to false when there are no arguments or the key is missing; true opens the
        // tools page below.
        backToPdf = arguments?.getBoolean("backToPdf") ?: false
        // Uses viewLifecycleOwner so the observer stops when the view is destroyed, even while the
        // fragment remains.
        viewModel.items.observe(viewLifecycleOwner, ItemLongClickCallback(this, 2))

        binding.apply {
            pagerContent.card.setOnClickListener(ToggleClickListener(this@HistoryFragment, 6))


            with(requireActivity()) {
                val adapter = TabsPagerAdapter(this@HistoryFragment).apply {
                    // The order of insertion fixes the indices: saved items is page 0 and tools is
                    // page 1, which the backToPdf jump depends on.
                    pages.add(SavedItemsFragment(HistoryFactory(this@HistoryFragment, 1)) to R.drawable.saved_selector)
                    pages.add(ToolsFragment(HistoryListFactory(this@HistoryFragment, 0)) to R.drawable.tools_selector)
                }

                viewPager.apply {
                    this.adapter = adapter
                    requestFocus()
                }

                // attach() runs after the pager's adapter is set; TabConfigurator receives the
                // adapter to set up each tab.
                TabLayoutMediator(tabs, viewPager, TabConfigurator(adapter, 3)).attach()

                if (backToPdf) {
                    viewPager.setCurrentItem(1, true)
                }

            }

            pagerContent.backButton.setOnClickListener(NavigateClickListener(this@HistoryFragment, 7))
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10) {
            // getResult throws ApiException when the sign-in failed, and the catch ignores it; a
            // null ID token also returns without signing in.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {

                val googleToken = task.getResult(ApiException::class.java).idToken ?: return
                val firebaseAuth = FirebaseAuth.getInstance()
                val credential = GoogleAuthProvider.getCredential(googleToken, null)
                // The listener is tied to the activity, so it is removed when that activity stops;
                // completion is handled by SignInCompleteListener with the auth instance and this
                // fragment.
                firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(requireActivity(), SignInCompleteListener(firebaseAuth, this, 1))

            } catch (_: ApiException) {
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registered again on every resume; HistoryResumeCallback with index 1 handles the back
        // press.
        ViewUtils.handleBackPress(this, HistoryResumeCallback(this, 1))
    }
}
