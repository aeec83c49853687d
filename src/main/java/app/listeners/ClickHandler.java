/*
 * Routes a view click to one of two actions: for kind 0 it reads the image URL of the
 * EventResponse at index 1 of an EventsHolderItem's data list and navigates from an EventsFragment
 * with that URL stored under "imageUrl" in a Bundle, and for any other kind it passes a
 * SharedPdfModel to a SharedPdfAdapter's onDeleteClick callback. The three fields are set once in
 * the constructor and only read on click.
 */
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
 * One listener for two click actions. The constructor id picks the branch, and target and argument must
 * match the types that branch casts to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EventsFragment eventsFragment = (EventsFragment) this.target;
                Bundle bundle = new Bundle();
                // data must be a List of at least two elements, or list.get(1) throws
                // IndexOutOfBoundsException.
                List list = (List) ((EventsHolder.EventsHolderItem) this.argument).data;
                bundle.putString("imageUrl", ((EventResponse) list.get(1)).getImage());
                ViewUtils.navigate(eventsFragment, R.id.action_eventsFragment_to_imageViewFragment, R.id.eventsFragment, bundle);
                return;
            default:
                ((SharedPdfAdapter) this.target).onDeleteClick.invoke((SharedPdfModel) this.argument);
                return;
        }
    }
}
