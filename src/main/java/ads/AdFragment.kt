package ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adviews.AdBinding
import app.listeners.ViewBindingFactory

/** A screen with a banner, a frame image and its thumbnails; nothing in the app opens it yet. */
class AdFragment : Fragment() {

    private val binding: AdBinding by lazy { ViewBindingFactory(this, 11).invoke() as AdBinding }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {
        @JvmField
        val tag = "AdFragment"
    }
}
