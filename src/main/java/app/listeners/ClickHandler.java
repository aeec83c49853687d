package app.listeners;

import app.signature.ui.SharedPdfAdapter;

import events.EventsHolder;
import utils.ViewUtils;

import android.os.Bundle;
import android.view.View;

import com.talrevio.tech.signaturemaker.EventsFragment;
import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.data.models.EventResponse;
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

import java.util.List;

/**
 * One listener for two click actions. The constructor id picks the branch, and f$0 and f$1 must
 * match the types that branch casts to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                EventsFragment eventsFragment = (EventsFragment) this.f$0;
                Bundle bundle = new Bundle();
                List list = (List) ((EventsHolder.EventsHolderItem) this.f$1).data;
                // Uses the second entry, so the item's data list needs at least two events or this
                // throws IndexOutOfBoundsException.
                bundle.putString("imageUrl", ((EventResponse) list.get(1)).getImage());
                ViewUtils.navigate(eventsFragment, R.id.action_eventsFragment_to_imageViewFragment, R.id.eventsFragment, bundle);
                return;
            default:
                ((SharedPdfAdapter) this.f$0).onDeleteClick.invoke((SharedPdfModel) this.f$1);
                return;
        }
    }
}
