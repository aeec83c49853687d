package app.signature.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tabbed screen, each with its tab icon. */
class TabsPagerAdapter(host: Fragment) : FragmentStateAdapter(host) {
    val pages: MutableList<Pair<Fragment, Int>> = mutableListOf()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].first
}
