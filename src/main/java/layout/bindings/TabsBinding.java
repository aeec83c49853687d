package layout.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Plain holder. pagerContent is a nested binding, so the pager's own views are reached through it.
 */
public final class TabsBinding {
    public final ConstraintLayout rootLayout;
    public final PagerBinding pagerContent;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    public TabsBinding(
            ConstraintLayout rootLayout,
            PagerBinding pagerContent,
            TabLayout tabs,
            ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.pagerContent = pagerContent;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
