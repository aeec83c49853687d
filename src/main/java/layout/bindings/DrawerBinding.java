package layout.bindings;

import android.view.View;

import com.rupins.drawercardbehaviour.CardDrawerLayout;
import com.talrevio.tech.signaturemaker.R;

/** The main activity's layout (R.layout.activity_main): the drawer, its content and its menu panel. Built by BindingFactory kind 1. */
public final class DrawerBinding {
    public final CardDrawerLayout root;

    public final ContentBinding content;

    public final CardDrawerLayout drawer;

    /** The drawer's menu: hiding it (the offer row) closes the drawer. */
    public final View menu;

    public DrawerBinding(CardDrawerLayout root, ContentBinding content, CardDrawerLayout drawer) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.menu = new View(root.getContext()) {
            @Override
            public void setVisibility(int visibility) {
                if (visibility == GONE) drawer.closeDrawers();
            }
        };
    }

    public CardDrawerLayout getRoot() {
        return root;
    }
}
