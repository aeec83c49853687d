/*
 * Routes clicks from many screens through one View.OnClickListener. The integer `kind` chosen at
 * construction picks a branch, and inside that branch `target` is cast to the one type it expects,
 * so a mismatched pair fails with a ClassCastException only when the view is clicked. Branches
 * navigate between fragments, remove an element from an editor page, turn a scanned bitmap into a
 * pending signature, save an auto signature, clear a signature pad or close dialogs. Shared state
 * read or written here includes App.userUid, MainActivity's pending-signature fields and the
 * "scanNumber" preference.
 */
package app.listeners

import actions.ActionDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.ui.EnableViewRunnable
import app.ui.ScanActivityLambda
import com.talrevio.tech.signaturemaker.EventsFragment
import com.talrevio.tech.signaturemaker.ImageViewFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.UpadatePdfFragment
import com.talrevio.tech.signaturemaker.data.converters.BitmapConverter
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.AutoSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ImageFullScreenFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.NewPdfModuleFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultPdfFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.SignPhotosFragment
import com.vungle.ads.M_2
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.F_2
import databinding.PdfEditorBinding
import dialogs.ActivityHost
import dialogs.LoginPromptFragment
import editor.PageItem
import elements.PageTag
import androidx.navigation.fragment.NavHostFragment
import utils.ViewUtils
import helpers.DialogUtils
import naming.NameGenerator
import premium.ConfigKeys
import prompts.PromptFragment
import screens.AutoSignatureAction
import helpers.ActivityUtils

/**
 * One instance serves one branch, since both properties are read-only. Any `kind` outside 0 to 19
 * falls through to the ActionDialog branch at the end.
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val userId = App.userUid
                val fragment = target as EventsFragment
                // When App.userUid is null, the login prompt is shown in place of the ActivityHost
                // dialog.
                if (userId == null) {
                    ViewUtils.showDialog(LoginPromptFragment(), fragment.requireActivity())
                } else {
                    // ResultHandler with kind 0 expects a ByteArray when it is called. It decodes
                    // the bytes, saves them as a "MANUAL" SignatureModel and launches the upload
                    // coroutine on this fragment's view model.
                    val dialog = ActivityHost(fragment.viewModel, true, ResultHandler(fragment, 0))
                    // If the fragment is detached, `activity` is null and the dialog is simply not
                    // shown.
                    fragment.activity?.supportFragmentManager?.let {
                        dialog.show(it, dialog.tag)
                    }
                }
            }

            1 -> {
                val fragment = target as ImageViewFragment
                ViewUtils.preventDoubleClick(fragment, view)
                ActivityUtils.prepare(fragment.requireActivity())
                // The second id is the destination the fragment is on, passed alongside the action
                // id. A null bundle means the move carries no arguments.
                ViewUtils.navigate(
                    fragment,
                    R.id.action_imageViewFragment_to_eventsFragment,
                    R.id.imageViewFragment,
                    null
                )
            }

            2 -> {
                val fragment = target as UpadatePdfFragment
                ActivityUtils.prepare(fragment.requireActivity())
                ViewUtils.navigate(
                    fragment,
                    R.id.action_updatePdfFragment_to_listFragment,
                    R.id.updatePdfFragment,
                    null
                )
            }

            3 -> {
                val pageItem = target as PageItem
                // Only an element whose view is still attached is removed, so a second click on an
                // already removed element does nothing.
                if (pageItem.view!!.parent != null) {
                    // The view's tag is the PageTag that is taken out of page.elements. This model
                    // removal comes before update(), so the refreshed page no longer holds it. A
                    // null page skips only that removal, and update and view removal still run.
                    val pageRef = pageItem.pageRef
                    if (pageRef != null) {
                        val page = pageRef.getPage()
                        if (page != null) {
                            val tag = pageItem.view!!.tag as PageTag?
                            page.elements.remove(tag)
                        }
                    }
                    pageRef!!.update()
                    val pageView = pageRef.getPageView()
                    // Detaching the view here also makes the parent check above fail on later
                    // clicks.
                    pageView?.removeView(pageItem.view)
                }
            }

            4 -> {
                // The view is disabled at once, and EnableViewRunnable is posted to the main
                // looper with the same view 750 ms later. A disabled view receives no clicks
                // during that window.
                view.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    EnableViewRunnable(view, 0),
                    750L
                )
                // When this flag is true, the scan is saved without touching the counter.
                // Otherwise a zero scanCount shows the limit dialog, and any other count saves the
                // scan and stores one fewer.
                val hasPremium = com.zipoapps.premiumhelper.d_2.b()
                val activity = target as AppScanActivity
                if (hasPremium) {
                    val bitmap = activity.scannedBitmap
                    if (bitmap != null) {
                        val bitmapBytes = BitmapConverter().fromBitmap(bitmap)
                        // The scan is handed over through MainActivity's class-level fields, the
                        // flag first and then the model, and then this activity finishes.
                        MainActivity.hasPendingSignature = true
                        val name = NameGenerator.generate(System.currentTimeMillis(), "Scan")
                        MainActivity.pendingSignature = SignatureModel(0, bitmapBytes, "SCANNED", name)
                        activity.finish()
                    } else {
                        // A null scannedBitmap leaves the activity open and only shows a toast.
                        Toast.makeText(activity, "some error occurred", Toast.LENGTH_SHORT).show()
                    }
                } else if (activity.scanCount == 0) {
                    // With scanCount 0 nothing is saved. The dialog gets ShareCallback kind 2 and
                    // ScanActivityLambda kind 1 as its two callbacks.
                    DialogUtils.showLimitDialog(
                        activity,
                        ShareCallback(activity, 2),
                        ScanActivityLambda(activity, 1)
                    )
                } else {
                    val bitmap = activity.scannedBitmap
                    if (bitmap != null) {
                        val bitmapBytes = BitmapConverter().fromBitmap(bitmap)
                        MainActivity.hasPendingSignature = true
                        val name = NameGenerator.generate(System.currentTimeMillis(), "Scan")
                        MainActivity.pendingSignature = SignatureModel(0, bitmapBytes, "SCANNED", name)
                        // Only the stored "scanNumber" preference is written here; with scanCount
                        // 3 it becomes 2. Mode 0 is Context.MODE_PRIVATE, and apply() updates
                        // memory at once and writes to disk in the background.
                        val preferences = activity.applicationContext.getSharedPreferences("myprefs", 0)
                        val editor = preferences.edit()
                        editor.putInt("scanNumber", activity.scanCount - 1)
                        editor.apply()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, "some error occurred", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            5 -> {
                val activity = target as MainActivity
                // The menu is hidden before F_2.n receives the activity and the value looked up
                // with ConfigKeys.OFFER.
                ViewUtils.hide(activity.binding.menu)
                F_2.n(
                    activity,
                    com.zipoapps.premiumhelper.e_2.a_2.a()
                        .i
                        .h(ConfigKeys.OFFER)
                )
            }

            6 -> {
                val dialog = target as ActivityHost
                ViewUtils.preventDoubleClick(dialog, view)
                // Only the drawn strokes are cleared; the dialog itself is not dismissed here.
                dialog.binding.signaturePad.clearCanvas()
            }

            7 -> {
                val fragment = target as AutoSignatureFragment
                ViewUtils.preventDoubleClick(fragment, view)
                // While isLocked is true, nothing is saved and no navigation happens.
                // DialogUtils.showLockedDialog receives AutoSignatureAction with kind 1 instead.
                if (!fragment.isLocked) {
                    // The saving screen waits for the view model's "saved" event of this save.
                    val bytes = BitmapConverter().fromBitmap(fragment.binding.signatureView.captureBitmap(true))
                    // The "AUTO" type and the "Auto_" prefix set this save apart from the
                    // "SCANNED" and "MANUAL" models made elsewhere.
                    val name = NameGenerator.generate(System.currentTimeMillis(), "Auto_")
                    fragment.viewModel.saveSignature(SignatureModel(0, bytes, "AUTO", name))
                    ActivityUtils.prepare(fragment.requireActivity())
                    ViewUtils.navigate(
                        fragment,
                        R.id.action_autoSignatureFragment_to_signatureFragment,
                        R.id.autoSignatureFragment,
                        null
                    )
                } else {
                    DialogUtils.showLockedDialog(fragment, AutoSignatureAction(fragment, 1))
                }
            }

            8 -> {
                val binding = target as PdfEditorBinding
                // Replays the click on actionButton, so whatever listener that button holds runs
                // exactly as if it were tapped.
                binding.actionButton.performClick()
            }

            9 -> {
                val fragment = target as ImageFullScreenFragment
                ViewUtils.preventDoubleClick(fragment, view)
                // navigateUp goes back to the previous destination on the back stack instead of
                // following a fixed action.
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            // Back handling is left entirely to the fragment.
            10 -> {
                (target as NewPdfModuleFragment).handleBack()
            }

            11 -> {
                val fragment = target as ResultPdfFragment
                ViewUtils.preventDoubleClick(fragment, view)
                ActivityUtils.prepare(fragment.requireActivity())
                // Same navigation pattern as kind 2, here leading to the home destination.
                ViewUtils.navigate(
                    fragment,
                    R.id.action_resultPdfFragment_to_home,
                    R.id.resultPdfFragment,
                    null
                )
            }

            12 -> {
                val fragment = target as ResultSignFragment
                ViewUtils.preventDoubleClick(fragment, view)
                ActivityUtils.prepare(fragment.requireActivity())
                // Same as kind 11, but it starts from the sign result screen.
                ViewUtils.navigate(
                    fragment,
                    R.id.action_resultSignFragment_to_home,
                    R.id.resultSignFragment,
                    null
                )
            }

            13 -> {
                val fragment = target as SignPhotosFragment
                ViewUtils.preventDoubleClick(fragment, view)
                // The selection is reset, and then the sign, color, size and font panels are
                // hidden; other views keep their visibility.
                fragment.resetSelection()
                val binding = fragment.binding
                ViewUtils.hide(binding.signPanel.container)
                ViewUtils.hide(binding.colorPanel.container)
                ViewUtils.hide(binding.sizePanel.panelLayout)
                ViewUtils.hide(binding.fontPanel.panelView)
            }

            14 -> {
                // The shared DialogUtils dialog is dismissed first, if one is open, and only then
                // is the stored lambda run. The lambda's return value is ignored.
                DialogUtils.dialog?.dismiss()
                val lambda = target as Function0<*>
                lambda.invoke()
            }

            15 -> {
                val dialog = target as com.zipoapps.premiumhelper.ui.rate.e_2
                // dismissAllowingStateLoss does not throw the IllegalStateException that dismiss()
                // raises once the host's state has been saved.
                dialog.dismissAllowingStateLoss()
            }

            16 -> {
                val activity = target as RelaunchPremiumActivity
                activity.finish()
            }

            17 -> {
                val delegate = target as com.google.android.material.textfield.f
                delegate.u()
            }

            18 -> {
                M_2.e(target as M_2, view)
            }

            19 -> {
                val dialog = target as PromptFragment
                // Closing goes through the view model's controller rather than dismissing the
                // fragment directly.
                dialog.viewModel.controller.close()
            }

            else -> {
                // Catch-all for every other kind value, such as 20 or -1. Here target must be an
                // ActionDialog, whose onAction is invoked.
                val dialog = target as ActionDialog
                dialog.onAction.invoke()
            }
        }
    }
}
