/*
 * Runs the dashboard screen. It fills in the greeting, the signature list and the card click
 * handlers, and sends every SignatureAction through handleAction. handleAction either opens the
 * matching destination or passes a callback to the permission requester that MainActivity holds.
 * Values left in fields read through the MainActivity class, a pending signature or a pending
 * document, are consumed on resume or on view creation and cleared after one navigation. The view
 * model is scoped to the nav_host graph, so the adjustment screen opened from onResume can see
 * what is written into it.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.listeners.NavigateClickListener
import app.listeners.ToggleClickListener
import app.signature.ui.SignatureAction
import app.signature.ui.SignatureAdapter
import app.ui.ItemClickCallback
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.Fonts
import com.talrevio.tech.signaturemaker.data.models.NavArgEnum
import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.zipoapps.permissions.MultiplePermissionsRequester
import com.zipoapps.premiumhelper.d_2
import helpers.ActivityUtils
import helpers.PermissionUtils
import interfaces.DashboardListener
import java.util.Calendar
import kotlinx.coroutines.launch
import layout.bindings.DashboardBinding
import permissions.PermissionChecker
import screens.AutoSignCallback
import screens.DashboardClickListener
import screens.DashboardDialogCallback
import screens.DashboardLaunchBlock
import screens.DashboardSignPdfCallback
import screens.DashboardTextClickListener
import screens.ManualSignCallback
import screens.ScanSignCallback
import sharedviewmodel.SharedViewModel
import typefaces.TypefaceLoader
import helpers.DialogUtils
import utils.SignatureData
import utils.ViewUtils

class DashboardFragment : Fragment() {

    /**
     * Inflated lazily on first access and kept for the fragment's lifetime, so onCreateView,
     * onViewCreated and onResume all reach the same views.
     */
    val binding by lazy { DashboardBinding.inflate(layoutInflater) }

    /**
     * Scoped to the nav_host graph, so fragments in that graph share this instance; onResume
     * writes a pending signature and the Scanned args into it before navigating.
     */
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_host)


    /**
     * Stays null unless the host context implements DashboardListener when onAttach runs.
     */
    private var listener: DashboardListener? = null

    fun getPermissionsRequester(): MultiplePermissionsRequester {
        // Casts the host to MainActivity, so this throws ClassCastException if the fragment is
        // attached to any other activity; every permission branch of handleAction calls it.
        return (activity as MainActivity).multiplePermissionsRequester
    }

    // On Android 14 and later, partial access to the selected photos counts as granted for READ_MEDIA_IMAGES
    fun hasAllPermissions(): Boolean {
        // all() requires each listed permission to pass; an empty list returns true, and every
        // action then proceeds without a request.
        val ctx = requireContext()
        return PermissionUtils.requiredPermissions().all { perm ->
            PermissionChecker.isGranted(ctx, perm) ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                            && perm == Manifest.permission.READ_MEDIA_IMAGES
                            && PermissionChecker.isGranted(ctx, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED))
        }
    }


    // Opens the screen for an action, or asks for the missing permissions first
    fun handleAction(action: SignatureAction) {
        ViewUtils.logDebug(this, " called ${action.name}", "SignatureMakerApp")
        // Each branch checks permissions first; the callback classes take this fragment and an
        // index, and the same class is reused across actions with different indices (AutoSign 0
        // and SignPdf 1, ManualSign 0 and Agreements 1, ScanSign 0 and History 1).
        when (action) {
            SignatureAction.AutoSign -> {
                if (hasAllPermissions()) {
                    // prepare is called on the activity before each in-graph navigation, and
                    // dashboardFragment is passed alongside the target destination.
                    ActivityUtils.prepare(requireActivity())
                    ViewUtils.navigate(this, R.id.autoSign, R.id.dashboardFragment, null)
                } else {
                    PermissionUtils.checkAndRequest(requireContext(), getPermissionsRequester(),
                        AutoSignCallback(this, 0))
                }
            }

            SignatureAction.ManualSign -> {
                if (hasAllPermissions()) {
                    ActivityUtils.prepare(requireActivity())
                    ViewUtils.navigate(this, R.id.manualSignFragment, R.id.dashboardFragment, null)
                } else {
                    PermissionUtils.checkAndRequest(requireContext(), getPermissionsRequester(),
                        ManualSignCallback(this, 0))
                }
            }

            SignatureAction.ScanSign -> {
                if (hasAllPermissions()) {
                    // Scanning starts a separate activity rather than a nav destination, so no
                    // prepare call comes before it.
                    activity?.startActivity(Intent(activity, AppScanActivity::class.java))
                } else {
                    PermissionUtils.checkAndRequest(requireContext(), getPermissionsRequester(),
                        ScanSignCallback(this, 0))
                }
            }

            SignatureAction.SignPdf -> {
                if (hasAllPermissions()) {
                    // With permissions granted, this action shows a dialog built from two
                    // callbacks instead of navigating; onDestroyView later dismisses
                    // DialogUtils.dialog.
                    DialogUtils.showDialog(this, DashboardDialogCallback(this, 0), DashboardSignPdfCallback(this, 0))
                } else {
                    PermissionUtils.checkAndRequest(requireContext(), getPermissionsRequester(),
                        AutoSignCallback(this, 1))
                }
            }

            SignatureAction.Agreements -> {
                if (hasAllPermissions()) {
                    ActivityUtils.prepare(requireActivity())
                    ViewUtils.navigate(this, R.id.appAgreement, R.id.dashboardFragment, null)
                } else {
                    PermissionUtils.checkAndRequest(requireContext(), getPermissionsRequester(),
                        ManualSignCallback(this, 1))
                }
            }

            SignatureAction.History -> {
                if (hasAllPermissions()) {
                    ActivityUtils.prepare(requireActivity())
                    ViewUtils.navigate(this, R.id.savedItems, R.id.dashboardFragment, null)
                } else {
                    PermissionUtils.checkAndRequest(requireContext(), getPermissionsRequester(),
                        ScanSignCallback(this, 1))
                }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ActivityUtils.trackScreen("main_screen")

        // Hour of day in local time picks the greeting: 14 falls in 12..16 and gives "Good
        // Afternoon", while 21 or 3 match no range and give "Good Night".
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val greeting = when (hour) {
            in 5..11 -> "Good Morning"
            in 12..16 -> "Good Afternoon"
            in 17..20 -> "Good Evening"
            else -> "Good Night"
        }

        binding.apply {
            greetingText.text = greeting

            recyclerView.apply {
                // Built from SignatureData.signatures.value as read at this moment;
                // ItemClickCallback with index 4 handles item taps.
                adapter = SignatureAdapter(
                    requireContext(),
                    SignatureData.signatures.value,
                    ItemClickCallback(this@DashboardFragment, 4)
                )
                adapter?.notifyDataSetChanged()
            }

            // Runs in the fragment's lifecycleScope rather than the view's, so the block lives
            // until the fragment itself is destroyed.
            lifecycleScope.launch(block = DashboardLaunchBlock(this@DashboardFragment, null))


            premiumBanner.setOnClickListener(DashboardClickListener(this@DashboardFragment, 0))
            userName.apply {
                isSelected = true
                setOnClickListener(DashboardTextClickListener(this@DashboardFragment, 0))
            }
            firstCard.setOnClickListener(DashboardClickListener(this@DashboardFragment, 2))
            // The same padding call on eventCard runs again in onViewCreated.
            ViewUtils.padForSystemBars(0, binding.eventCard.root, false, true)
            historyCard.setOnClickListener(NavigateClickListener(this@DashboardFragment, 6))
            eventCard.root.setOnClickListener(ToggleClickListener(this@DashboardFragment, 5))

            ViewUtils.padForSystemBars(20, drawerIcon, true, false)
            drawerIcon.setOnClickListener(DashboardClickListener(this@DashboardFragment, 1))
            val sharedPreferences: SharedPreferences = requireContext().applicationContext.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // Reads the name stored under userName in the myprefs file; a missing key yields null,
            // which leaves the text empty.
            val userNameValue = sharedPreferences.getString("userName", null)
            userName.text = userNameValue
            scanCard.setOnClickListener(DashboardTextClickListener(this@DashboardFragment, 1))
            val SPSharedPreferences: SharedPreferences = requireContext().applicationContext.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            SPSharedPreferences.edit()
            val sPNameValue = SPSharedPreferences.getString("fontName", null)
            // The stored font name is matched by comparing each Fonts entry's font.toString() with
            // it; when nothing matches, the view keeps its default typeface.
            if (sPNameValue != null) {
                val font:Fonts? = SignatureData.fonts.value.find { value ->
                    value.font.toString() == sPNameValue.toString()
                }
                font?.let { userName.typeface = TypefaceLoader.load(requireContext(), it.font) }
            }
        }
        return binding.root
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses whatever dialog DialogUtils currently holds, so none outlives this view.
        DialogUtils.dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // INVISIBLE keeps the banner's layout space. The else branch shows it again, since the
        // same binding persists across resumes and an earlier resume may have hidden it.
        if(d_2.b()){
            binding.premiumBanner.visibility = View.INVISIBLE
        }
        else{
            ViewUtils.show(binding.premiumBanner)
        }
        // Runs only when the flag is set and pendingSignature is non-null; if the flag is set but
        // the signature is null, nothing happens and the flag stays true.
        if (MainActivity.hasPendingSignature) {
            MainActivity.pendingSignature?.let { signature ->
                viewModel.setSignature(signature)  // Set the signature in ViewModel
                viewModel.setArgs(NavArgEnum.Scanned)
                ActivityUtils.prepare(requireActivity())
                ViewUtils.navigate(this, R.id.signatureAdjustment, R.id.dashboardFragment, null)
                // Both fields are cleared after navigating, so a later resume does not open the
                // adjustment screen again.
                MainActivity.hasPendingSignature = false  // Reset flag
                MainActivity.pendingSignature = null      // Clear the pending signature
            }
        }

        // Registered again on every resume; DashboardDialogCallback with index 1 handles the back
        // press.
        ViewUtils.handleBackPress(this, DashboardDialogCallback(this, 1))
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super removes everything the superclass wrote, so nothing from this
        // bundle is available when the fragment is recreated.
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.padForSystemBars(0, binding.eventCard.root, false, true)
        // A pending document opens the saved files once; it is cleared so a later view does not navigate again.
        if(MainActivity.pendingDocument != null) {
            ActivityUtils.prepare(requireActivity())
            ViewUtils.navigate(this, R.id.savedFiles, R.id.dashboardFragment, null)
            MainActivity.pendingDocument = null
        }
    }


}
