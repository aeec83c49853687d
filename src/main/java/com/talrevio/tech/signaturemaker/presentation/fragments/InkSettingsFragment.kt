/*
 * Ties a seek bar to inkSize and a check box to eraser on the SharedViewModel scoped to the
 * signatureMain graph, so every screen taking its view model from that graph reads the values set
 * here. Each control is first set from the view model and only then given a listener that writes
 * changes back.
 */
package com.talrevio.tech.signaturemaker.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talrevio.tech.signaturemaker.R
import sharedviewmodel.SharedViewModel

/** Ink settings of the manual pad: the ink size and the eraser, kept in the view model the pad reads. */
class InkSettingsFragment : Fragment() {
    private val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.signatureMain)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_ink_settings, container, false)
        root.findViewById<SeekBar>(R.id.seekBar).apply {
            // The listener is attached after progress is set, so the initial value is not written
            // back. Every later change is written, whether it comes from the user or not, since
            // fromUser is ignored.
            progress = viewModel.inkSize
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    viewModel.inkSize = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
        root.findViewById<CheckBox>(R.id.eraser).apply {
            isChecked = viewModel.eraser
            setOnCheckedChangeListener { _, checked -> viewModel.eraser = checked }
        }
        return root
    }
}
