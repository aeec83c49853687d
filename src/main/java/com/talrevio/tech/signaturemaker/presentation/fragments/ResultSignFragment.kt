/*
 * Shows the result screen for a signature: it wires each button to a callback object built from
 * this fragment and an integer, reacts to resultEvent from the view model shared across the
 * signatureMain graph, and completes a Google sign-in by exchanging its ID token for a Firebase
 * credential. signatureModel and bitmap are public mutable fields, so any code holding the
 * fragment can read or set them. processBitmap runs ProcessSignatureBlock for this fragment on the
 * IO dispatcher.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import callbacks.GoogleSignInCompleteListener
import callbacks.ProcessSignatureBlock
import callbacks.ResultResumeCallback
import callbacks.ResultSaveClickListener
import callbacks.ResultShareClickListener
import callbacks.ResultSignClickListener
import utils.ViewUtils
import app.listeners.ActionClickListener
import app.listeners.ItemActionClickListener
import app.ui.ItemClickCallback
import contracts.ResultSignListener
import layout.bindings.ResultSignBinding
import sharedviewmodel.SharedViewModel
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultSignFragment : Fragment(), ResultSignListener {

    /**
     * Inflated on first access with no parent container; because it is lazy, one binding instance
     * lives as long as the fragment object rather than only as long as its view.
     */
    val binding: ResultSignBinding by lazy { ResultSignBinding.inflate(layoutInflater) }
    @JvmField
    var signatureModel: SignatureModel? = null
    /**
     * Nothing shown here assigns it, so it stays null until code holding the fragment sets it.
     */
    var bitmap: Bitmap? = null

    // The view model is scoped to the signature navigation graph's back stack entry
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    /**
     * Acts only on request code 10, where it reads the Google account from the returned intent and
     * signs in to Firebase with a credential built from its ID token and no access token; every
     * other request code goes only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when the sign-in did not succeed, and the catch
                // below then ends the method without any Firebase call.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                val idToken = account.idToken
                // With a null ID token nothing further happens.
                idToken?.let { token ->
                    val credential = com.google.firebase.auth.GoogleAuthProvider.getCredential(token, null)
                    val auth = FirebaseAuth.getInstance()
                    // The listener is registered against the activity, so the Tasks API drops it
                    // when that activity stops; it receives the FirebaseAuth instance and this
                    // fragment.
                    auth.signInWithCredential(credential).addOnCompleteListener(requireActivity(), GoogleSignInCompleteListener(0, auth, this))
                }
            } catch (e: ApiException) {
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        ViewUtils.padForSystemBars(0, binding.btnEdit, true, false)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; each
        // resultEvent value passes through the observer to an ItemClickCallback holding this
        // fragment and 5.
        viewModel.resultEvent.observe(
            viewLifecycleOwner,
            ResultSignFragmentObserver(
                ItemClickCallback(
                    this@ResultSignFragment,
                    5
                )
            )
        )
        // Back and retry share ResultSignClickListener and differ only by 0 or 1; share and the ad
        // container, and save and done, are paired the same way below.
        binding.btnBack.setOnClickListener(ResultSignClickListener(this@ResultSignFragment, 0))
        binding.btnShare.setOnClickListener(ResultShareClickListener(this@ResultSignFragment, 0))
        binding.btnSave.setOnClickListener(ResultSaveClickListener(this@ResultSignFragment, 0))
        binding.btnEdit.setOnClickListener(ActionClickListener(this@ResultSignFragment, 12))
        binding.btnDelete.setOnClickListener(
            ItemActionClickListener(
                this@ResultSignFragment,
                12
            )
        )
        binding.btnRetry.setOnClickListener(ResultSignClickListener(this@ResultSignFragment, 1))
        if (App.adUtils == null) ViewUtils.show(binding.adContainer) else ViewUtils.hide(
            binding.adContainer
        )
        binding.adContainer.setOnClickListener(ResultShareClickListener(this@ResultSignFragment, 1))
        binding.btnDone.setOnClickListener(ResultSaveClickListener(this@ResultSignFragment, 1))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so back-press handling is set up again each time the fragment
        // returns to the foreground.
        ViewUtils.handleBackPress(this@ResultSignFragment, ResultResumeCallback(this, 0))

    }

    companion object {
        /**
         * Runs ProcessSignatureBlock on the IO dispatcher rather than the caller's and suspends
         * until it returns.
         */
        suspend fun processBitmap(fragment: ResultSignFragment, bitmap: Bitmap) =
            withContext(Dispatchers.IO) { ProcessSignatureBlock(bitmap, fragment).run() }
    }
}
