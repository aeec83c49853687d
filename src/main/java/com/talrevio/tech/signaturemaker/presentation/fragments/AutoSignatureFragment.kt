/*
 * Lets the user type a name, see it drawn as a signature in a chosen font, color and size, and
 * hand the result to the signature view's save and share calls. Each keystroke in the name input
 * updates the signature view and the shared title, and is stored in the "myprefs" preferences,
 * which are read back when the view is next created. The font, color and size pickers write into
 * signatureView. Observers of its textSizeData, colorData and fontData then push later values back
 * into the seek bar and the adapters, which keeps the pickers in step after an undo. onCreateView
 * wires all of this and starts delayed scroll and blink animations on main-looper handlers, and
 * onResume refreshes the color grid and routes back presses to popping the back stack.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import adapters.ColorAdapter
import adapters.FontAdapter
import adapters.ColorResourceAdapter
import adapters.SignatureAdapter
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
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.talrevio.tech.signaturemaker.R
import data.AppData
import layout.bindings.AutoSignatureBinding
import utils.EditorActionListener
import utils.TextWatcherAdapter
import utils.ViewUtils
import sharedviewmodel.SharedViewModel
import app.listeners.ActionClickListener
import com.zipoapps.premiumhelper.d_2
import helpers.DialogUtils
import screens.AutoSignatureAction

class AutoSignatureFragment : Fragment() {
    /**
     * Created once per fragment instance, not once per view, so a view built again after
     * onDestroyView reuses the same widgets and the listeners already set on them.
     */
    val binding by lazy { AutoSignatureBinding.inflate(layoutInflater) }
    private var signatureAdapter: SignatureAdapter?=null
    private var colorAdapter: ColorAdapter?=null
    private var fontAdapter: FontAdapter?=null
    private var colorResourceAdapter: ColorResourceAdapter?=null
    /**
     * Each observer flag below stays false until its observer has received one value, and that
     * first value is dropped. They are fields and are never reset, so observers attached to a
     * recreated view mirror every value from the start.
     */
    private var isSizeChanged = false
    private var isNameEdited = false
    private var nameWatched = false
    private var isFontSelected = false
    private var isColorSelected = false
    /**
     * 25 drawable ids in display order, handed to ColorResourceAdapter as a mutable copy.
     */
    private val colorList by lazy {
        listOf(
            R.drawable.color_01,
            R.drawable.color_02,
            R.drawable.color_03,
            R.drawable.color_04,
            R.drawable.color_05,
            R.drawable.color_06,
            R.drawable.color_07,
            R.drawable.color_08,
            R.drawable.color_09,
            R.drawable.color_10,
            R.drawable.color_11,
            R.drawable.color_12,
            R.drawable.color_13,
            R.drawable.color_14,
            R.drawable.color_15,
            R.drawable.color_16,
            R.drawable.color_17,
            R.drawable.color_18,
            R.drawable.color_19,
            R.drawable.color_20,
            R.drawable.color_21,
            R.drawable.color_22,
            R.drawable.color_23,
            R.drawable.color_24,
            R.drawable.color_25
        )
    }
    /**
     * 24 names for the horizontal list that SignatureAdapter fills.
     */
    private val fontList by lazy {
        listOf(
            "Agustina", "Alex Brush", "Alex Eckton", "Allan", "Aremay Signature", "Arkitip Bold",
            "Beauty Queen", "Betison", "Bullament", "Christorio", "Creattion", "Cursive", "Flutter",
            "Freehand Signature", "Greatvibes", "Handwritten", "Kingfisher", "Lavanderia",
            "Marguerita", "My Letter", "Orchid", "Rotlightbeta", "Stylish Signature", "Venezia Script"
        )
    }

    /** Scoped to signatureMain, the graph of the saving screen that shows what this one saves. */
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    /** True while the signature is in a premium font that a free user has not unlocked. */
    val isLocked: Boolean
        get() = isPremiumLocked(binding.signatureView.font)

    /**
     * A font id that is not in AppData.fonts yields null, and null == true is false, so an unknown
     * font is never locked. A known font is locked only when its entry is premium and d_2.b()
     * returns false.
     */
    private fun isPremiumLocked(font: Int) =
        !d_2.b() && AppData.fonts.find { it.font == font }?.isPremium == true

    companion object {
        /**
         * Lives on the companion, so every instance and any outside reader share one value. It
         * starts at "Signature Maker" and then follows the typed name.
         */
        val title = MutableLiveData("Signature Maker")
    }

    /**
     * Scrolls take twelve times the base duration: a distance the base scroller covers in 10 ms
     * takes 120 ms.
     */
    class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            return super.calculateTimeForScrolling(dx) * 12
        }
    }

    fun setupSizeSeekBar() {
        binding.seekBarPanel.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only the user's moves set the size: the bar following textSizeData (an undo) records nothing.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) binding.signatureView.setTextSize(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The stored name is read and put in the input before the text watcher is attached.
        val sharedPreferences =
            requireContext().applicationContext.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val name = sharedPreferences.getString("userName", null)
        binding.run {
            ViewUtils.show(progressBar)
            name?.let {
                nameInput.setText(it)
            }
            close.setOnClickListener {
                nameInput.setText("")
                nameInput.requestFocus()
            }
            nameInput.setOnEditorActionListener(EditorActionListener {
            })
            // The watcher is added after the stored name is restored above, so that restore does
            // not post the title or write the name back. Every later keystroke, and the close
            // button's clear, stores the text. A clear stores "", not null, so the next launch
            // restores an empty name. The binding outlives a view that returns, so it is added once.
            if (!nameWatched) nameInput.addTextChangedListener(TextWatcherAdapter {
                signatureView.setText(it.toString())
                title.postValue(it.toString())
                requireContext().applicationContext.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                    .edit().putString("userName", it.toString()).apply()
            })
            nameWatched = true

            // Three-column grid over AppData.gridItems, where a tap sets signatureView.color
            // directly.
            val layManager1 = GridLayoutManager(requireContext(), 3)
            gridView.layoutManager = layManager1
            colorAdapter = ColorAdapter(requireContext(), AppData.gridItems,
                this@AutoSignatureFragment
            ) {
                signatureView.color = it
            }
            binding.gridView.adapter = colorAdapter
            ViewUtils.hide(progressBar)
            ViewUtils.show(gridView)
            gridView.adapter?.notifyDataSetChanged()

            // This second read runs after the watcher is attached. Here title is set through
            // value, which applies at once on the main thread, while the watcher uses postValue.
            val sharedPreferences1 =
                requireContext().applicationContext.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences1.edit()
            val text = sharedPreferences1.getString("userName", null)
            if(text != null){
                signatureView.setText(text)
                title.value = text
            }
        }

        binding.iconBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // iconLeft opens the card and the scroll panel together. Tapping the card, or picking a
        // font or color, closes both.
        binding.iconLeft.setOnClickListener {
            binding.cardView.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.VISIBLE
        }
        binding.cardView.setOnClickListener() {
            binding.cardView.visibility = View.GONE
            binding.nestedScrollView.visibility = View.GONE
        }
        binding.iconRight.setOnClickListener {
            // The bitmap is saved before the share call runs.
            binding.signatureView.saveBitmap()
            binding.signatureView.shareImage()
        }
        binding.iconCenter.setOnClickListener {
            // Undoing changes textSizeData. Its observer moves the seek bar, and the seek bar
            // listener ignores that move because fromUser is false.
            binding.signatureView.removePreviousChange()
        }

        binding.previewImage.setOnClickListener(ActionClickListener(this, 7))

        setupSizeSeekBar()
        setupFontList()
        setupColorList()
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The first callback passes the tapped item's int to setDrawable, and the second ignores
        // its position.
        signatureAdapter = SignatureAdapter(requireContext(), fontList, { item: Int ->
            binding.signatureView.setDrawable(item)

        },
            { position: Int ->
            })
        binding.listView.adapter = signatureAdapter
        signatureAdapter?.notifyDataSetChanged()
        // Scrolls the signature list slowly toward position 6 each time the view is built.
        val smoothScroller = ManualSignatureFragment.SlowSmoothScroller(binding.listView.context).apply {
            targetPosition = 6 // Change this to your desired position
        }
        binding.listView.layoutManager?.startSmoothScroll(smoothScroller)
        // Blinks the card: shown at 2000 ms, hidden at 2250, shown at 2500, hidden at 2750. These
        // handlers are not tied to the view lifecycle and reach the views through the lazy
        // binding.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.cardView.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.cardView.visibility = View.GONE
            }, 250)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.cardView.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.cardView.visibility = View.GONE
                }, 250)
            }, 500)
        }, 2000)

        // After the first value, each size the signature view reports is copied into the seek bar.
        binding.signatureView.textSizeData.observe(viewLifecycleOwner) {
            if(isSizeChanged){
                binding.seekBarPanel.seekBar.progress = it
            }
            isSizeChanged = true
        }
        // Later colors are marked as current in the color grid adapter.
        binding.signatureView.colorData.observe(viewLifecycleOwner) {
            if(isColorSelected){
                colorAdapter?.changeCurrentColor(it)
            }
            isColorSelected = true
        }
        // Later fonts are marked as current in the font adapter.
        binding.signatureView.fontData.observe(viewLifecycleOwner) {
            if(isFontSelected){
                fontAdapter?.changeCurrentStyle(it)
            }
            isFontSelected = true
        }
        ViewUtils.padForSystemBars(0, binding.divider, false, true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
            // Rebinds the color grid each time the fragment resumes.
            colorAdapter?.notifyDataSetChanged()
        // Registered on every resume, and it pops this fragment's back stack entry instead of
        // running the activity's default back handling.
        ViewUtils.handleBackPress(this@AutoSignatureFragment) {
            findNavController().popBackStack()
        }
    }

    /**
     * Two-row horizontal grid of colorList, where a tap closes the panels and resolves the tapped
     * id with getColor before applying it.
     */
    private fun setupColorList() {
        binding.colorLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        colorResourceAdapter = ColorResourceAdapter(requireContext(), colorList.toMutableList()){
            binding.cardView.visibility = View.GONE
            binding.nestedScrollView.visibility = View.GONE
            binding.signatureView.color = binding.signatureView.context.getColor(it)
        }
        binding.colorLayout.recyclerView.adapter = colorResourceAdapter
        colorResourceAdapter?.notifyDataSetChanged()
        // Scrolls slowly toward position 28 as soon as the list is set up.
        val smoothScroller = SlowSmoothScroller(binding.colorLayout.recyclerView.context).apply {
            targetPosition = 28 // Change this to your desired position
        }
        binding.colorLayout.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

        // Blinks the color list: visible at 1000 ms, gone at 1250, visible at 1500, gone at 1750,
        // so it ends hidden.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.colorLayout.recyclerView.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.colorLayout.recyclerView.visibility = View.GONE
            }, 250)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.colorLayout.recyclerView.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.colorLayout.recyclerView.visibility = View.GONE
                }, 250)
            }, 500)
        }, 1000)

    }



    private fun setupFontList() {
        binding.fontLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        // Font ids come from AppData.fonts in its order, and the lock check reads the same list.
        fontAdapter = FontAdapter(requireContext(), AppData.fonts.map { it.font }.toMutableList()){
            binding.cardView.visibility = View.GONE
            binding.nestedScrollView.visibility = View.GONE
            // A premium font is not applied for a free user: the locked dialog offers the upgrade.
            if (isPremiumLocked(it)) {
                DialogUtils.showLockedDialog(this, AutoSignatureAction(this, 1))
            } else {
                binding.signatureView.font = it
            }
        }
        binding.fontLayout.recyclerView.adapter = fontAdapter
        fontAdapter?.notifyDataSetChanged()
        // Same slow scroll toward position 28 as the color list.
        val smoothScroller = SlowSmoothScroller(binding.fontLayout.recyclerView.context).apply {
            targetPosition = 28 // Change this to your desired position
        }
        binding.fontLayout.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

        // Blinks the font section title on the color list's schedule, so it also ends hidden at
        // 1750 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.fontLayout.title.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.fontLayout.title.visibility = View.GONE
            }, 250)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.fontLayout.title.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.fontLayout.title.visibility = View.GONE
                }, 250)
            }, 500)
        }, 1000)
    }

}
