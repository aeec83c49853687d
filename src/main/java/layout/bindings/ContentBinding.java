/*
 * Groups the drawer's views so screens can set its texts and attach handlers to its menu rows. It
 * only holds them: it looks nothing up, and its fields are exactly what the constructor receives.
 */
package layout.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.talrevio.tech.signaturemaker.R;

/** The drawer's content (include R.id.drawerContent of the main layout): three texts and six menu rows. Built by BindingFactory kind 1. */
public final class ContentBinding {
    public final TextView drawerTitle;

    public final TextView name;

    public final ConstraintLayout rowHome;

    public final ConstraintLayout rowHistory;

    public final ConstraintLayout rowEvents;

    public final ConstraintLayout shareAppRow;

    public final ConstraintLayout shareFilesRow;

    public final ConstraintLayout supportRow;

    public final TextView tvDrawerEmail;

    /**
     * Takes views that were already found and checks none of them for null, so a missing view only
     * shows up when its field is used.
     */
    public ContentBinding(TextView drawerTitle, TextView name, ConstraintLayout rowHome, ConstraintLayout rowHistory,
            ConstraintLayout rowEvents, ConstraintLayout shareAppRow, ConstraintLayout shareFilesRow,
            ConstraintLayout supportRow, TextView tvDrawerEmail) {
        this.drawerTitle = drawerTitle;
        this.name = name;
        this.rowHome = rowHome;
        this.rowHistory = rowHistory;
        this.rowEvents = rowEvents;
        this.shareAppRow = shareAppRow;
        this.shareFilesRow = shareFilesRow;
        this.supportRow = supportRow;
        this.tvDrawerEmail = tvDrawerEmail;
    }
}
