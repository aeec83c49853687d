/*
 * Sets each tab's icon from the adapter's page list when a TabLayoutMediator builds its tabs.
 */
package pager

import app.signature.ui.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Gives each tab its page's icon. */
class TabConfigurator(private val adapter: TabsPagerAdapter, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The icon is the second element of the pair for this position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setIcon(adapter.pages[position].second)
    }
}
