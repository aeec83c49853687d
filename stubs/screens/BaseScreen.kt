package screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Stand-in for a library screen base that a merged dispatcher pops: a fragment and its host activity. */
abstract class BaseScreen : Fragment() {
    fun hostActivity(): FragmentActivity = requireActivity()
}
