/*
 * Lets the user pick a photo and lay a signature, free text and the current date over it in an
 * ImageOverlayView, with colour pickers for the signature and the text, then saves the composed
 * image to the gallery. onCreateView wires everything to one lazily inflated binding. A horizontal
 * options strip sends each tapped option to the signature chooser, the text dialog or the date
 * button. A free-save count is read from the "myprefs" preferences under "imageNumber" and held in
 * trialsRemaining. saveImage spends one count per save and writes it back, and showTrials
 * refreshes the label after both the read and each write.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import adapters.ColorAdapter
import adapters.OptionsAdapter
import adapters.TextColorAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.graphics.BitmapFactory
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.listeners.BindingFactory
import app.signature.ui.ButtonClickListener
import com.talrevio.tech.signaturemaker.data.repos.BitmapRepositoryImpl
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.PDFOptions
import com.talrevio.tech.signaturemaker.presentation.fragments.ManualSignatureFragment.SlowSmoothScroller
import com.talrevio.tech.signaturemaker.presentation.views.ImageOverlayView
import databinding.FragmentSignPhotosBinding
import dialogs.CreateSignatureDialog
import dialogs.SavedSignaturesDialog
import sharedviewmodel.SharedViewModel
import utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class SignPhotosFragment : Fragment() {

    /**
     * Inflated on first access and kept for the fragment instance's lifetime. Every onCreateView
     * therefore returns the same root, and the listeners below are set again on the same views.
     */
    val binding: FragmentSignPhotosBinding by lazy {
        FragmentSignPhotosBinding.inflate(layoutInflater)
    }
    /**
     * In-memory copy of the stored free-save count, overwritten from preferences in onCreateView.
     * That read falls back to 1 when nothing has been stored yet.
     */
    private var trialsRemaining = 1
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.mainPhotosGraph)
    private val colorList: List<String> by lazy {
        resources.getStringArray(R.array.colors).toList()
    }
    private val optionsList: List<PDFOptions> by lazy {
        PDFOptions.values().toList()
    }
    private var optionsAdapter: OptionsAdapter? = null
    private var colorAdapter: ColorAdapter? = null
    private var textColorAdapter: TextColorAdapter? = null
    private val navViewModel: SharedViewModel by hiltNavGraphViewModels(R.id.mainPhotosGraph)
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Only an OK result with a URI is handled. If the stream can't
     * be opened or the decode returns null, the background stays as it was.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                        ?.let { binding.imageOverlayView.setBackgroundBitmap(it) }
                }
            }
        }
    /**
     * The last option tapped in the strip; this class only writes it (here and in resetSelection).
     */
    private var pdfOptions: PDFOptions? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        ViewUtils.padForSystemBars(0, binding.optionsRecyclerView, false, true)

        // Horizontal list of editing options
        binding.optionsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The binding outlives a view that comes back, so its list keeps the one spacing it has.
        if (binding.optionsRecyclerView.itemDecorationCount == 0) binding.optionsRecyclerView.addItemDecoration(SpacingItemDecoration())
        // The first lambda sends the user to the premium screen. The second records the tapped
        // option and dispatches on it.
        optionsAdapter = OptionsAdapter(requireContext(), optionsList, {
            findNavController().navigate(R.id.action_signPhotosFragment_to_premiumFragment)
        }, { option ->
            pdfOptions = option
            when (option) {
                PDFOptions.SIGNATURE -> showSignatureOptionsDialog()
                PDFOptions.TEXT -> showTextDialog()
                // Reuses the date button's click, so the strip and the button share one path into
                // the overlay.
                PDFOptions.DATE -> binding.dateButton.performClick()
            }
        })
        binding.optionsRecyclerView.adapter = optionsAdapter
        optionsAdapter?.notifyDataSetChanged()

        val sharedPreferences =
            requireContext().applicationContext.getSharedPreferences("myprefs", 0)
        sharedPreferences.edit()
        // The preference value takes over from the field's initial 1 before the label is drawn.
        trialsRemaining = sharedPreferences.getInt("imageNumber", 1)
        showTrials()
        // When this call returns true, the trials label and premium button are hidden. saveImage
        // reads the same call to decide whether a save uses up a trial.
        if (com.zipoapps.premiumhelper.d_2.b()) {
            ViewUtils.hide(binding.trialsText)
            ViewUtils.hide(binding.premiumButton)
        }

        // Both pickers share the colour array from resources, but each adapter gets its own
        // mutable copy, so changes made through one list don't reach the other.
        createColorList()
        createTextColorList()

        binding.apply {

            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            saveButton.setOnClickListener {
                saveImage()
            }

            premiumButton.setOnClickListener {
                findNavController().navigate(R.id.action_signPhotosFragment_to_premiumFragment)
            }

            dateButton.setOnClickListener {
                imageOverlayView.setDateBitmap(drawDateBitmap(viewModel.dateFormat))
            }

            // The observer is bound to the view lifecycle, so it is dropped when the view is
            // destroyed and added again with each new view. Only the Sign target opens the
            // signature chooser.
            imageOverlayView.insideWhatLiveData.observe(viewLifecycleOwner) { type ->
                if (type == ImageOverlayView.OverlayTarget.Sign) {
                    showSignatureOptionsDialog()
                }
            }

            addPhotoButton.setOnClickListener {
                // The picked image comes back through pickImageLauncher, which sets it as the
                // overlay background.
                pickImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
            }

            // Each edit replaces the overlay text with the field's whole current content.
            signText.doAfterTextChanged { imageOverlayView.setText(it.toString()) }
        }

        return binding.root
    }

    /**
     * Builds a two-row horizontal grid whose taps set the signature colour, then plays a short
     * scroll hint.
     */
    private fun createColorList() {
        val recyclerView = binding.colorPickerLayout.recyclerView as RecyclerView
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        colorAdapter = ColorAdapter(requireContext(), colorList.toMutableList()) { color ->
            binding.imageOverlayView.setSignatureColor(color)
        }
        recyclerView.adapter = colorAdapter
        colorAdapter?.notifyDataSetChanged()

        // Scroll forward and back once to show that the list scrolls
        val scroller = SlowSmoothScroller(recyclerView.context)
        // The scroller runs out to item 28 of the grid and scrolls back to item 0 after 1000 ms.
        // With a two-row grid, that is roughly column 14.
        scroller.targetPosition = 28
        recyclerView.layoutManager?.startSmoothScroll(scroller)
        // The posted runnable reads the binding again rather than the local list. Because the
        // binding is kept for the fragment's lifetime, it still reaches the same list.
        Handler(Looper.getMainLooper()).postDelayed({
            (binding.colorPickerLayout.recyclerView as RecyclerView).smoothScrollToPosition(0)
        }, 1000L)
    }

    /**
     * Same layout and scroll hint as createColorList, but taps set the text colour instead.
     */
    private fun createTextColorList() {
        val recyclerView = binding.textColorPickerLayout.recyclerView as RecyclerView
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        textColorAdapter = TextColorAdapter(requireContext(), colorList.toMutableList()) { color ->
            binding.imageOverlayView.setTextColor(color)
        }
        recyclerView.adapter = textColorAdapter
        textColorAdapter?.notifyDataSetChanged()

        // Scroll forward and back once to show that the list scrolls
        val scroller = SlowSmoothScroller(recyclerView.context)
        scroller.targetPosition = 28
        recyclerView.layoutManager?.startSmoothScroll(scroller)
        Handler(Looper.getMainLooper()).postDelayed({
            (binding.textColorPickerLayout.recyclerView as RecyclerView).smoothScrollToPosition(0)
        }, 1000L)
    }

    override fun onResume() {
        super.onResume()
        // Back presses go up the navigation stack, the same as the on-screen back button. The
        // handler is set up again on every resume.
        ViewUtils.handleBackPress(this) {
            findNavController().navigateUp()
        }
    }

    private fun showSignatureOptionsDialog() {
        // Both dialogs are built on every call, before the user has chosen. Whichever one is shown
        // hands its bitmap to the overlay.
        val newSignatureDialog = CreateSignatureDialog(requireActivity(), viewModel, { bitmap ->
            binding.imageOverlayView.setOverlayBitmap(bitmap)
        }, 2)
        val savedSignaturesDialog = SavedSignaturesDialog(requireActivity(), viewModel) { bitmap ->
            binding.imageOverlayView.setOverlayBitmap(bitmap)
        }
        val options = arrayOf("Make New Signature", "Pick From Saved Signatures", "Remove Signature")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose an Option")
        // The value of which is the index into the options array, so the array order and these
        // branches must change together.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> newSignatureDialog.show()
                1 -> savedSignaturesDialog.show()
                2 -> binding.imageOverlayView.clearOverlay()
            }
        }
        builder.create().show()
    }

    private fun showTrials() {
        // The "(Go Premium)" suffix appears only at exactly zero.
        if (trialsRemaining == 0) {
            binding.trialsText.text = "$trialsRemaining Trials Remaining (Go Premium)"
        } else {
            binding.trialsText.text = "$trialsRemaining Trials Remaining"
        }
    }

    /**
     * Composes the photo with its signature, text and date and stores it in the gallery. A free
     * user spends one trial per save and is sent to the premium offer once none is left.
     */
    private fun saveImage() {
        // Read once, so the save callback uses the same value even if it changes while the save
        // runs.
        val premium = com.zipoapps.premiumhelper.d_2.b()
        if (!premium && trialsRemaining <= 0) {
            findNavController().navigate(R.id.action_signPhotosFragment_to_premiumFragment)
            return
        }
        // The capture happens on the main thread before the coroutine starts. The saved image is
        // therefore the overlay exactly as it looked when Save was tapped.
        val image = binding.imageOverlayView.captureBitmap()
        val appContext = requireContext().applicationContext
        lifecycleScope.launch {
            BitmapRepositoryImpl(appContext).saveBitmapToGallery(image) {
                // Free saves decrement the count and persist it under the same key onCreateView
                // reads. For example, a count of 1 becomes 0, the next tap goes to the premium
                // screen, and the label gains the suffix.
                if (!premium) {
                    trialsRemaining--
                    appContext.getSharedPreferences("myprefs", 0).edit()
                        .putInt("imageNumber", trialsRemaining).apply()
                    showTrials()
                }
                BindingFactory(this@SignPhotosFragment, 8).invoke()
            }
        }
    }

    /** The text entry; its OK keeps the dialog open on empty text. */
    private fun showTextDialog() {
        // A bare EditText is the dialog's whole content. Its text is read only by the button
        // listener set below.
        val editText = EditText(requireContext())
        val dialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Enter Text")
            .setView(editText)
            .setPositiveButton("OK", null)
            .create()
        dialog.show()
        // getButton returns the button only after show(). Replacing the button's own click
        // listener takes over from the dialog's automatic dismiss, so closing is left to
        // ButtonClickListener.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener(ButtonClickListener(this, editText, dialog, 2))
    }

    /** Forgets the option picked in the strip. */
    fun resetSelection() {
        // Leaves the overlay content as it is; only the recorded option is cleared.
        pdfOptions = null
    }

    /**
     * Gives every item 10 px on each side and doubles the outer edge of the first and last items.
     * Gaps between items therefore match the list's ends.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        val spacing: Int = 20
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            val itemCount: Int = state.itemCount

            outRect.apply {
                right = spacing / 2
                left = spacing / 2
            }

            // Example with 3 items: item 0 gets left 20 and right 10, item 1 gets 10 and 10, and
            // item 2 gets 10 and 20. With a single item, the position-0 branch wins, so its right
            // stays 10.
            when (position) {
                0 -> {
                    outRect.left = spacing
                }

                itemCount - 1 -> {
                    outRect.right = spacing
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Draws today's date, formatted by the given format, in default paint at 60 px into a new
         * 500×150 ARGB bitmap. Text that runs past 500 px is clipped.
         */
        fun drawDateBitmap(dateFormat: SimpleDateFormat): Bitmap {
            val img = Bitmap.createBitmap(500, 150, Bitmap.Config.ARGB_8888)
            val currentDate = Calendar.getInstance().time
            val formattedDate = dateFormat.format(currentDate)

            val canvas = Canvas(img)

            val paint = Paint().apply {
                textSize = 60f
                style = Paint.Style.FILL
            }

            val x = 25f
            // The baseline is 15 plus the measured width of "yY" at this text size, so the text's
            // height inside the bitmap depends on the font.
            val y = 15 + paint.measureText("yY")
            canvas.drawText(formattedDate, x, y, paint)
            return img
        }
    }

}
