/*
 * Holds the tab strip, pager and nested pager-content views of one layout. inflate builds the tree
 * without a parent and passes it to bind. bind looks views up with plain findViewById and no
 * missing-view check, so an absent id gives a null field.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrevio.tech.signaturemaker.R;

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

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_history, null, false));
    }

    public static TabsBinding bind(View root) {
        // card and backButton are searched inside the pagerContent view only; if pagerContent
        // itself is absent, those calls throw NullPointerException.
        View pager = root.findViewById(R.id.pagerContent);
        return new TabsBinding(
                (ConstraintLayout) root,
                new PagerBinding(pager.findViewById(R.id.card), pager.findViewById(R.id.backButton)),
                root.findViewById(R.id.tabs),
                root.findViewById(R.id.viewPager));
    }
}
