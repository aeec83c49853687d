/*
 * Drives the manual drawing screen: a signature pad, a three-column template grid and two
 * horizontally scrolling keyboard rows, all sharing the SharedViewModel scoped to signatureMain.
 * Picking a template or key sends a value through viewModel.addSignature. The observer in setupPad
 * matches that value against resource entry names and uses the match as the pad's background,
 * while clearInput requests wipe the canvas. The seek bar writes ink size into the view model so
 * the pad gets it back when the view is rebuilt. Saving captures the pad as a bitmap, puts it in
 * viewModel.bitmap and stores a SignatureModel.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import adapters.FirstRowAdapter
import adapters.SecondRowAdapter
import adapters.TemplateGridAdapter
import helpers.ActivityUtils
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.talrevio.tech.signaturemaker.R
import layout.bindings.SignatureScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ViewUtils
import sharedviewmodel.SharedViewModel
import app.listeners.ViewBindingFactory2
import com.talrevio.tech.signaturemaker.data.converters.BitmapConverter
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import naming.NameGenerator

class ManualSignatureFragment : Fragment() {
    private val binding by lazy {
        SignatureScreenBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Scoped to the signatureMain back stack entry; signatures, ink size and bitmap set here are
     * read by other screens in the graph, the saving and result screens among them.
     */
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)
    /**
     * Adapters stay null until onCreateView and the grid setup methods build them.
     */
    private var templateAdapter: TemplateGridAdapter? = null

    private var secondRowAdapter: SecondRowAdapter? = null

    private var firstRowAdapter: FirstRowAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        ViewUtils.padForSystemBars(0, binding.toolbar, false, true)
        ActivityUtils.trackScreen("draw_screen")
        binding.rvTemplates.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        // Template taps feed signatureInput; the More button opens the full template library
        // instead.
        templateAdapter = TemplateGridAdapter(
            requireContext(),
            primaryItems,
            onMoreButtonClick = {
                findNavController().navigate(R.id.signatureTemplateLibraryFragment)
            },
            onItemClicked = {
                viewModel.addSignature(it)
            })
        binding.rvTemplates.adapter = templateAdapter
        templateAdapter?.notifyDataSetChanged()
        setupFirstGrid()
        setupSecondGrid()
        // Only raises the flag; the clearInput observer in setupPad does the wipe and lowers it
        // again.
        binding.btnClear.setOnClickListener {
            viewModel.addClear(true)
        }
        binding.btnReset.setOnClickListener {
            // An empty name matches no drawable, so the observer removes the template background.
            viewModel.addSignature("")
        }
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnInkSettings.setOnClickListener {
            findNavController().navigate(R.id.inkSettingsFragment)
        }
        binding.btnMockup.setOnClickListener {
            // The mockup result replaces viewModel.bitmap but is not shown on this screen.
            viewModel.bitmap?.let {
                requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                    val result = createMockup(requireContext(), it)
                    viewModel.bitmap = result
                }
            }
        }
        binding.inkLayout.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Stored so setupPad can restore this size when the view is created again.
                viewModel.inkSize = progress
                binding.signaturePad.setDrawSize(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // No action
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // No action
            }
        })

        setupPad()
        return binding.root
    }

    /** The pad follows the view model's template, clear and ink size, and hands its drawing on. */
    private fun setupPad() {
        val pad = binding.signaturePad
        // Zero means no size was chosen yet, so the pad keeps its own default.
        if (viewModel.inkSize > 0) pad.setDrawSize(viewModel.inkSize.toFloat())
        pad.eraserMode = viewModel.eraser
        // An empty name takes the template off the pad.
        viewModel.signatureInput.observe(viewLifecycleOwner) { name ->
            val image = (primaryItems + sharedItems).find { resources.getResourceEntryName(it) == name }
            pad.background = image?.let { requireContext().getDrawable(it) }
        }
        viewModel.clearInput.observe(viewLifecycleOwner) {
            if (it) {
                pad.clearCanvas()
                // Set back to false because LiveData hands its last value to new observers, and a
                // stale true would wipe a freshly created pad.
                viewModel.addClear(false)
            }
        }
        binding.btnUndo.setOnClickListener { pad.undo() }
        binding.btnRedo.setOnClickListener { pad.redo() }
        binding.btnSave.setOnClickListener {
            // Stored as Auto sign stores it, and handed to the saving and result screens.
            val bitmap = pad.captureBitmap(true)
            viewModel.bitmap = bitmap
            // The bitmap is converted with BitmapConverter for storage; the name comes from the
            // current time with the Manual_ prefix.
            val name = NameGenerator.generate(System.currentTimeMillis(), "Manual_")
            viewModel.saveSignature(SignatureModel(0, BitmapConverter().fromBitmap(bitmap), "MANUAL", name))
            ViewBindingFactory2(this, 8).invoke()
        }
    }

    /**
     * Lays the keyboard keys out in two horizontal rows and scrolls them slowly toward item 28.
     */
    fun setupFirstGrid() {
        binding.firstRow.recyclerView.layoutManager =
            GridLayoutManager(
                requireContext(),
                2,
                LinearLayoutManager.HORIZONTAL, false
            )
        firstRowAdapter =
            FirstRowAdapter(requireContext(), sharedItems.toList()) {
                viewModel.addSignature(it)

            }
        binding.firstRow.recyclerView.adapter = firstRowAdapter
        firstRowAdapter?.notifyDataSetChanged()


        // SlowSmoothScroller stretches this into a long animated scroll toward item 28.
        val smoothScroller = SlowSmoothScroller(binding.firstRow.recyclerView.context).apply {
            targetPosition = 28
        }
        binding.firstRow.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

        // After one second the row is set to item 28 with zero offset, so it ends there whatever
        // point the slow scroll had reached.
        Handler(Looper.getMainLooper()).postDelayed({
            (binding.firstRow.recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                28,
                0
            )
        }, 1000)
    }

    /**
     * Same steps as setupFirstGrid, on the second row with its own adapter and its own copy of
     * sharedItems.
     */
    fun setupSecondGrid() {
        binding.secondRow.recyclerView.layoutManager =
            GridLayoutManager(
                requireContext(),
                2,
                LinearLayoutManager.HORIZONTAL, false
            )
        secondRowAdapter = SecondRowAdapter(requireContext(), sharedItems.toList()) {
            viewModel.addSignature(it)

        }
        binding.secondRow.recyclerView.adapter = secondRowAdapter
        secondRowAdapter?.notifyDataSetChanged()

        val smoothScroller = SlowSmoothScroller(binding.secondRow.recyclerView.context).apply {
            targetPosition = 28
        }
        binding.secondRow.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

        // Use a Handler to delay the final position set
        Handler(Looper.getMainLooper()).postDelayed({
            (binding.secondRow.recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                28,
                0
            )
        }, 1000)
    }

    /**
     * Built once per fragment instance on first use; the lookup in setupPad reads both lists on
     * every signatureInput change.
     */
    private val primaryItems: List<Int> by lazy {
        templateItems()
    }

    private val sharedItems: List<Int> by lazy {
        keyboardKeys()
    }

    /**
     * Re-registers back handling on each resume, going up one level like btnBack.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.handleBackPress(this) {
            findNavController().navigateUp()
        }
    }


    /**
     * Smooth scroller whose scrolling time is twelve times the base value, used by both keyboard
     * rows.
     */
    class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Example: a base time of 10 ms for a given dx becomes 120 ms.
         */
        override fun calculateTimeForScrolling(dx: Int): Int {
            // Increase this multiplier to slow down the scrolling
            return super.calculateTimeForScrolling(dx) * 12
        }
    }

}
