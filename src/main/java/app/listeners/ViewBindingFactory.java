/*
 * Runs one of twelve branches chosen by the integer kind, each acting on the owner object given at
 * construction. Five branches inflate a layout through the owner's LayoutInflater. They look up
 * required child views by ID in a fixed order, then either build a binding object from the views
 * found or throw NullPointerException naming the first ID that was missing. The other seven act on
 * the owner: clicking a button through its binding, showing a fixed message, passing the owner to
 * a helper, starting a signature deletion followed by navigation, or returning an activity's
 * fully-drawn reporter. Nothing is shared between calls except the two final fields, so repeated
 * invoke() calls on one instance always take the same branch, and binding branches inflate a new
 * view tree each time.
 */
package app.listeners;

import androidx.viewbinding.ViewBindings;
import com.talrevio.tech.signaturemaker.R;
import layout.bindings.EventWinnerBinding;
import layout.bindings.EventsBinding;
import layout.bindings.LoginPromptBinding;
import layout.bindings.RecyclerBinding;
import layout.bindings.EventWinnersBinding;
import layout.bindings.WrapperBinding;

import screens.ContentFragment;
import screens.ListFragment;
import dialogs.LoginPromptFragment;
import ads.AdFragment;
import adviews.AdBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import helpers.ActivityUtils;
import workers.WorkerHolder;
import tasks.WorkerSupport;
import helpers.DialogUtils;
import utils.ViewUtils;
import sharedviewmodel.SharedViewModel;
import sharedviewmodel.DeleteSignatureAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.signaturemaker.EventsFragment;
import com.talrevio.tech.signaturemaker.PdfViewerFragment;
import com.talrevio.tech.signaturemaker.data.models.SignatureModel;
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ImageFullScreenFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment;
import com.talrevio.tech.signaturemaker.presentation.views.MovableMaterialCardView;
import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * Runs one of several actions chosen by {@code kind}: inflating a view binding for the owner,
 * or a click, message or navigation step on it.
 */
public final class ViewBindingFactory implements Function0 {

    /** Selects which action invoke() runs. */
    public final int kind;
    /** The fragment, activity or holder the action works on. */
    public final Object owner;

    /**
     * Neither argument is checked. A kind outside 0 to 10, negative values included, reaches the
     * default branch and inflates the ad layout. An owner whose type does not fit the branch for
     * its kind fails only later, when invoke() casts it, with ClassCastException.
     */
    public ViewBindingFactory(Object owner, int kind) {
        // Both fields are public and final, so the pair is fixed for the object's lifetime. A
        // caller that needs a different action needs a different instance.
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Inflating cases return a binding, and action cases return Unit. Case 9 returns whatever
     * the owner's fully-drawn reporter is. A missing required view throws NullPointerException whose
     * message carries the resource name of the first missing ID.
     */
    @Override
    public final Object invoke() {
        // The owner is read once into a local of the same name, which shadows the field for the
        // rest of the method. Each branch casts it to the one type its code needs without testing
        // it first. A mismatched owner therefore throws ClassCastException at that cast, before
        // the branch does any other work.
        Object owner = this.owner;
        // Values 0 through 10 have their own branches, and every other int goes to default. Every
        // branch ends in a return or a throw, so control never falls from one case into the next,
        // even where a case has no braces.
        switch (this.kind) {
            case 0: {
                // With a null parent, LayoutInflater returns the layout's own root view, and no
                // parent layout parameters are generated for it. A new view tree is built on every
                // call, and the fragment's current views are not reused.
                View eventsRoot = ((EventsFragment) owner).getLayoutInflater().inflate(R.layout.fragment_events, null, false);
                // missingId holds the ID about to be looked up, so the exception at the end names the
                // first view that came back null. Each assignment must stay directly before its
                // lookup. If one is moved, the message names a different view than the one that is
                // missing.
                int missingId = R.id.btnBack;
                // findChildViewById calls findViewById on each child of the view passed in, so it
                // finds a match anywhere below that view but never the view itself. Its generic
                // result is cast to the declared type on assignment. A view with this ID but of
                // another class therefore throws ClassCastException here rather than taking the
                // null path.
                ImageView btnBack = ViewBindings.findChildViewById(eventsRoot, R.id.btnBack);
                // On null, control skips every nested block and reaches the last throw of this
                // case with missingId still R.id.btnBack. The message then ends in that ID's
                // resource name, in the package:id/btnBack form that getResourceName returns.
                if (btnBack != null) {
                    missingId = R.id.btnEditImg;
                    // The result is only tested, not kept: EventsBinding gets no field for this
                    // view, yet the layout must still contain it. The same holds for each lookup
                    // in this case written as a bare null test, such as contentMain and contentTop
                    // just below.
                    if (ViewBindings.findChildViewById(eventsRoot, R.id.btnEditImg) != null) {
                        missingId = R.id.collapsingToolbar;
                        CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(eventsRoot, R.id.collapsingToolbar);
                        if (collapsingToolbar != null) {
                            missingId = R.id.contentMain;
                            if (ViewBindings.findChildViewById(eventsRoot, R.id.contentMain) != null) {
                                missingId = R.id.contentTop;
                                if (ViewBindings.findChildViewById(eventsRoot, R.id.contentTop) != null) {
                                    missingId = R.id.coordinator;
                                    // Because the search goes below the direct children, a
                                    // coordinator nested several levels deep inside eventsRoot
                                    // still counts as found.
                                    CoordinatorLayout coordinator = ViewBindings.findChildViewById(eventsRoot, R.id.coordinator);
                                    if (coordinator != null) {
                                        // eventDate and eventDesc are both kept, and both must be
                                        // TextView instances or the assignment fails with
                                        // ClassCastException.
                                        missingId = R.id.eventDate;
                                        TextView eventDate = ViewBindings.findChildViewById(eventsRoot, R.id.eventDate);
                                        if (eventDate != null) {
                                            missingId = R.id.eventDesc;
                                            TextView eventDesc = ViewBindings.findChildViewById(eventsRoot, R.id.eventDesc);
                                            if (eventDesc != null) {
                                                missingId = R.id.eventItem;
                                                // eventItem is kept as a plain View because it
                                                // serves as the search root for the card lookups
                                                // that follow. Its own class only matters where it
                                                // is passed to EventWinnerBinding.
                                                View eventItem = ViewBindings.findChildViewById(eventsRoot, R.id.eventItem);
                                                if (eventItem != null) {
                                                    // The card binding's views are looked up inside eventItem
                                                    int cardId = R.id.bgCardLayout;
                                                    // The EventWinnerBinding root is eventItem itself, cast
                                                    // to ConstraintLayout below. The view with this ID
                                                    // therefore has to be a ConstraintLayout, or a
                                                    // ClassCastException follows.
                                                    if (ViewBindings.findChildViewById(eventItem, R.id.bgCardLayout) != null) {
                                                        cardId = R.id.ivThumb;
                                                        // This ID is checked again under eventSignatureCard
                                                        // further down. Each check only covers the view
                                                        // passed with it, so both layouts must contain it.
                                                        if (ViewBindings.findChildViewById(eventItem, R.id.ivThumb) != null) {
                                                            // mainIcon, progressCard, viewTitle and viewValue
                                                            // are looked up again under eventSignatureCard
                                                            // further down. Each search starts from its own
                                                            // parent view, so the two lookups of one ID return
                                                            // two different views. The binding built here holds
                                                            // only the views under eventItem.
                                                            cardId = R.id.mainIcon;
                                                            ImageView cardIcon = ViewBindings.findChildViewById(eventItem, R.id.mainIcon);
                                                            if (cardIcon != null) {
                                                                cardId = R.id.progressCard;
                                                                // Example: if mainIcon is found under eventItem but
                                                                // progressCard is not, cardId is R.id.progressCard
                                                                // at the failing test. viewTitle and viewValue are
                                                                // never looked up, and the throw for eventItem
                                                                // reports progressCard.
                                                                ProgressBar cardProgress = ViewBindings.findChildViewById(eventItem, R.id.progressCard);
                                                                if (cardProgress != null) {
                                                                    cardId = R.id.viewTitle;
                                                                    TextView cardTitle = ViewBindings.findChildViewById(eventItem, R.id.viewTitle);
                                                                    if (cardTitle != null) {
                                                                        cardId = R.id.viewValue;
                                                                        TextView cardText = ViewBindings.findChildViewById(eventItem, R.id.viewValue);
                                                                        if (cardText != null) {
                                                                            // This binding is built before eventSignatureCard is
                                                                            // checked. If that check fails, it is discarded and
                                                                            // the method throws.
                                                                            EventWinnerBinding eventWinnerBinding = new EventWinnerBinding((ConstraintLayout) eventItem, cardIcon, cardProgress, cardTitle, cardText);
                                                                            // From here on, failures at the top level are
                                                                            // reported through missingId again. cardId is not
                                                                            // read after this point.
                                                                            missingId = R.id.eventSignatureCard;
                                                                            View eventSignatureCard = ViewBindings.findChildViewById(eventsRoot, R.id.eventSignatureCard);
                                                                            if (eventSignatureCard != null) {
                                                                                // The signature card binding's views are looked up inside eventSignatureCard
                                                                                int itemId = R.id.btnCreate;
                                                                                // The view under R.id.btnCreate must be a
                                                                                // MaterialCardView. It is the first of the twelve
                                                                                // child views passed to EventWinnersBinding after
                                                                                // the root.
                                                                                MaterialCardView itemCard = ViewBindings.findChildViewById(eventSignatureCard, R.id.btnCreate);
                                                                                if (itemCard != null) {
                                                                                    // ivEventImage is kept as an ImageView, while
                                                                                    // ivThumb and ivThumb2 just below are only tested
                                                                                    // for presence and never reach EventWinnersBinding.
                                                                                    itemId = R.id.ivEventImage;
                                                                                    ImageView itemImage = ViewBindings.findChildViewById(eventSignatureCard, R.id.ivEventImage);
                                                                                    if (itemImage != null) {
                                                                                        itemId = R.id.ivThumb;
                                                                                        if (ViewBindings.findChildViewById(eventSignatureCard, R.id.ivThumb) != null) {
                                                                                            itemId = R.id.ivThumb2;
                                                                                            if (ViewBindings.findChildViewById(eventSignatureCard, R.id.ivThumb2) != null) {
                                                                                                itemId = R.id.mainIcon;
                                                                                                // Each ID with and without the suffix 2 (mainIcon
                                                                                                // and mainIcon2, materialCardLayout and
                                                                                                // materialCardLayout2, and so on) is held in its own
                                                                                                // variable. The pair is passed to the binding in the
                                                                                                // order one, then two. Both members of a pair share
                                                                                                // a type, so swapping them in the constructor call
                                                                                                // would still compile.
                                                                                                ImageView itemIconOne = ViewBindings.findChildViewById(eventSignatureCard, R.id.mainIcon);
                                                                                                if (itemIconOne != null) {
                                                                                                    itemId = R.id.mainIcon2;
                                                                                                    ImageView itemIconTwo = ViewBindings.findChildViewById(eventSignatureCard, R.id.mainIcon2);
                                                                                                    if (itemIconTwo != null) {
                                                                                                        itemId = R.id.materialCardLayout;
                                                                                                        // Both materialCardLayout views must be
                                                                                                        // ConstraintLayout instances. A different view class
                                                                                                        // under either ID ends in ClassCastException at the
                                                                                                        // assignment, not in the missing-view message.
                                                                                                        ConstraintLayout itemLayoutOne = ViewBindings.findChildViewById(eventSignatureCard, R.id.materialCardLayout);
                                                                                                        if (itemLayoutOne != null) {
                                                                                                            itemId = R.id.materialCardLayout2;
                                                                                                            ConstraintLayout itemLayoutTwo = ViewBindings.findChildViewById(eventSignatureCard, R.id.materialCardLayout2);
                                                                                                            if (itemLayoutTwo != null) {
                                                                                                                itemId = R.id.progressCard;
                                                                                                                ProgressBar itemProgressOne = ViewBindings.findChildViewById(eventSignatureCard, R.id.progressCard);
                                                                                                                if (itemProgressOne != null) {
                                                                                                                    // Example: if progressCard is found but
                                                                                                                    // progressCard2 is not, itemId is R.id.progressCard2
                                                                                                                    // when the test fails. None of the title or value
                                                                                                                    // lookups run, and the throw under
                                                                                                                    // eventSignatureCard reports progressCard2.
                                                                                                                    itemId = R.id.progressCard2;
                                                                                                                    ProgressBar itemProgressTwo = ViewBindings.findChildViewById(eventSignatureCard, R.id.progressCard2);
                                                                                                                    if (itemProgressTwo != null) {
                                                                                                                        itemId = R.id.viewTitle;
                                                                                                                        TextView itemTitleOne = ViewBindings.findChildViewById(eventSignatureCard, R.id.viewTitle);
                                                                                                                        if (itemTitleOne != null) {
                                                                                                                            itemId = R.id.viewTitle2;
                                                                                                                            // viewTitle2 and viewValue2 exist only under
                                                                                                                            // eventSignatureCard, while viewTitle and viewValue
                                                                                                                            // are required under both included cards.
                                                                                                                            TextView itemTitleTwo = ViewBindings.findChildViewById(eventSignatureCard, R.id.viewTitle2);
                                                                                                                            if (itemTitleTwo != null) {
                                                                                                                                itemId = R.id.viewValue;
                                                                                                                                TextView itemTextOne = ViewBindings.findChildViewById(eventSignatureCard, R.id.viewValue);
                                                                                                                                if (itemTextOne != null) {
                                                                                                                                    itemId = R.id.viewValue2;
                                                                                                                                    TextView itemTextTwo = ViewBindings.findChildViewById(eventSignatureCard, R.id.viewValue2);
                                                                                                                                    if (itemTextTwo != null) {
                                                                                                                                        // eventSignatureCard is cast to ConstraintLayout as the
                                                                                                                                        // signature card's root. A view of another type
                                                                                                                                        // there ends in ClassCastException rather than the
                                                                                                                                        // missing-view message.
                                                                                                                                        EventWinnersBinding eventWinnersBinding = new EventWinnersBinding((ConstraintLayout) eventSignatureCard, itemCard, itemImage, itemIconOne, itemIconTwo, itemLayoutOne, itemLayoutTwo, itemProgressOne, itemProgressTwo, itemTitleOne, itemTitleTwo, itemTextOne, itemTextTwo);
                                                                                                                                        missingId = R.id.eventsCard;
                                                                                                                                        // eventsCard, eventsCard2, fullLayout and both guide
                                                                                                                                        // lines are presence checks only, so removing any of
                                                                                                                                        // them from the layout breaks inflation even though
                                                                                                                                        // EventsBinding never refers to them.
                                                                                                                                        if (ViewBindings.findChildViewById(eventsRoot, R.id.eventsCard) != null) {
                                                                                                                                            missingId = R.id.eventsCard2;
                                                                                                                                            if (ViewBindings.findChildViewById(eventsRoot, R.id.eventsCard2) != null) {
                                                                                                                                                missingId = R.id.fullLayout;
                                                                                                                                                if (ViewBindings.findChildViewById(eventsRoot, R.id.fullLayout) != null) {
                                                                                                                                                    missingId = R.id.guideLineLeft;
                                                                                                                                                    if (ViewBindings.findChildViewById(eventsRoot, R.id.guideLineLeft) != null) {
                                                                                                                                                        missingId = R.id.guideLineRight;
                                                                                                                                                        if (ViewBindings.findChildViewById(eventsRoot, R.id.guideLineRight) != null) {
                                                                                                                                                            missingId = R.id.ivItem;
                                                                                                                                                            // The four star images are tested in numeric order.
                                                                                                                                                            // Example: if ivStar3 and ivStar4 are both absent,
                                                                                                                                                            // missingId is R.id.ivStar3 when the test fails,
                                                                                                                                                            // ivStar4 is never looked up, and the message names
                                                                                                                                                            // only ivStar3.
                                                                                                                                                            if (ViewBindings.findChildViewById(eventsRoot, R.id.ivItem) != null) {
                                                                                                                                                                missingId = R.id.ivStar1;
                                                                                                                                                                if (ViewBindings.findChildViewById(eventsRoot, R.id.ivStar1) != null) {
                                                                                                                                                                    missingId = R.id.ivStar2;
                                                                                                                                                                    if (ViewBindings.findChildViewById(eventsRoot, R.id.ivStar2) != null) {
                                                                                                                                                                        missingId = R.id.ivStar3;
                                                                                                                                                                        if (ViewBindings.findChildViewById(eventsRoot, R.id.ivStar3) != null) {
                                                                                                                                                                            missingId = R.id.ivStar4;
                                                                                                                                                                            if (ViewBindings.findChildViewById(eventsRoot, R.id.ivStar4) != null) {
                                                                                                                                                                                missingId = R.id.launchButton;
                                                                                                                                                                                // launchButton is the only view here typed as
                                                                                                                                                                                // Button. A view of another class under this ID
                                                                                                                                                                                // fails the cast on assignment.
                                                                                                                                                                                Button launchButton = ViewBindings.findChildViewById(eventsRoot, R.id.launchButton);
                                                                                                                                                                                if (launchButton != null) {
                                                                                                                                                                                    missingId = R.id.progressBar;
                                                                                                                                                                                    // This ProgressBar is kept and passed to
                                                                                                                                                                                    // EventsBinding. The progressCard bars inside the
                                                                                                                                                                                    // two included cards are separate views held by the
                                                                                                                                                                                    // inner bindings.
                                                                                                                                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(eventsRoot, R.id.progressBar);
                                                                                                                                                                                    if (progressBar != null) {
                                                                                                                                                                                        missingId = R.id.rvEvents;
                                                                                                                                                                                        // rvEvents must be a RecyclerView. The binding
                                                                                                                                                                                        // receives it as found, with no adapter or layout
                                                                                                                                                                                        // manager set here.
                                                                                                                                                                                        RecyclerView rvEvents = ViewBindings.findChildViewById(eventsRoot, R.id.rvEvents);
                                                                                                                                                                                        if (rvEvents != null) {
                                                                                                                                                                                            missingId = R.id.signCard;
                                                                                                                                                                                            // signCard must be an instance of
                                                                                                                                                                                            // MovableMaterialCardView. A plain card view under
                                                                                                                                                                                            // this ID fails the cast on assignment.
                                                                                                                                                                                            MovableMaterialCardView signCard = ViewBindings.findChildViewById(eventsRoot, R.id.signCard);
                                                                                                                                                                                            if (signCard != null) {
                                                                                                                                                                                                missingId = R.id.subTitle;
                                                                                                                                                                                                // subTitle and subTitle2 are both TextView and are
                                                                                                                                                                                                // passed next to each other at the end, so their
                                                                                                                                                                                                // order in the constructor call is the only thing
                                                                                                                                                                                                // keeping each in its intended field.
                                                                                                                                                                                                TextView subTitle = ViewBindings.findChildViewById(eventsRoot, R.id.subTitle);
                                                                                                                                                                                                if (subTitle != null) {
                                                                                                                                                                                                    missingId = R.id.subTitle2;
                                                                                                                                                                                                    TextView subTitle2 = ViewBindings.findChildViewById(eventsRoot, R.id.subTitle2);
                                                                                                                                                                                                    if (subTitle2 != null) {
                                                                                                                                                                                                        missingId = R.id.tvDate;
                                                                                                                                                                                                        // tvDate, tvDay, tvEvent, titleView and titleView2
                                                                                                                                                                                                        // are existence checks only. Their results are
                                                                                                                                                                                                        // discarded once each test passes.
                                                                                                                                                                                                        if (ViewBindings.findChildViewById(eventsRoot, R.id.tvDate) != null) {
                                                                                                                                                                                                            missingId = R.id.tvDay;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(eventsRoot, R.id.tvDay) != null) {
                                                                                                                                                                                                                missingId = R.id.tvEvent;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(eventsRoot, R.id.tvEvent) != null) {
                                                                                                                                                                                                                    missingId = R.id.titleView;
                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(eventsRoot, R.id.titleView) != null) {
                                                                                                                                                                                                                        missingId = R.id.titleView2;
                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(eventsRoot, R.id.titleView2) != null) {
                                                                                                                                                                                                                            missingId = R.id.wrapperLayout2;
                                                                                                                                                                                                                            // The view under R.id.wrapperLayout2 is stored as
                                                                                                                                                                                                                            // contentLayout and must be a ConstraintLayout. It
                                                                                                                                                                                                                            // becomes the last argument of EventsBinding.
                                                                                                                                                                                                                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(eventsRoot, R.id.wrapperLayout2);
                                                                                                                                                                                                                            if (contentLayout != null) {
                                                                                                                                                                                                                                // Fifteen arguments follow the constructor's
                                                                                                                                                                                                                                // parameter order, with the two inner bindings in
                                                                                                                                                                                                                                // the middle. eventsRoot is cast only here, after
                                                                                                                                                                                                                                // every lookup has passed. A root that is not a
                                                                                                                                                                                                                                // ConstraintLayout therefore shows up as
                                                                                                                                                                                                                                // ClassCastException rather than as the missing-view
                                                                                                                                                                                                                                // message. Same-typed neighbours such as eventDate
                                                                                                                                                                                                                                // and eventDesc can be swapped without a compile
                                                                                                                                                                                                                                // error.
                                                                                                                                                                                                                                return new EventsBinding((ConstraintLayout) eventsRoot, btnBack, collapsingToolbar, coordinator, eventDate, eventDesc, eventWinnerBinding, eventWinnersBinding, launchButton, progressBar, rvEvents, signCard, subTitle, subTitle2, contentLayout);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // This throw is reached when any lookup from
                                                                                                                                        // R.id.eventsCard through R.id.wrapperLayout2 returns null. The
                                                                                                                                        // two inner bindings are already built by then and
                                                                                                                                        // are dropped. missingId still holds the failing ID,
                                                                                                                                        // because no later assignment ran.
                                                                                                                                        throw new NullPointerException("Missing required eventsRoot with ID: ".concat(eventsRoot.getResources().getResourceName(missingId)));
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // This throw is reached when any lookup under
                                                                                // eventSignatureCard returns null. itemId names the
                                                                                // failing child, and the name is resolved through
                                                                                // eventSignatureCard rather than the inflated root.
                                                                                throw new NullPointerException("Missing required eventsRoot with ID: ".concat(eventSignatureCard.getResources().getResourceName(itemId)));
                                                                            }
                                                                            // This throw is reached only when eventSignatureCard
                                                                            // itself is null, so missingId is R.id.eventSignatureCard at this
                                                                            // point.
                                                                            throw new NullPointerException("Missing required eventsRoot with ID: ".concat(eventsRoot.getResources().getResourceName(missingId)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // This throw is reached when any lookup under
                                                    // eventItem returns null. It reports cardId, not
                                                    // missingId, because missingId is still R.id.eventItem here and
                                                    // would point at eventItem, which was found.
                                                    throw new NullPointerException("Missing required eventsRoot with ID: ".concat(eventItem.getResources().getResourceName(cardId)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This throw is reached when a top-level lookup up to and including R.id.eventItem
                // returns null. Failures inside eventItem or eventSignatureCard throw earlier with
                // their own ID variable.
                throw new NullPointerException("Missing required eventsRoot with ID: ".concat(eventsRoot.getResources().getResourceName(missingId)));
            }

            // performClick runs the click listener set on the back button, if any, as if it were
            // tapped. This case produces no value of its own.
            case 1:
                ((PdfViewerFragment) owner).getBinding().backButtonOutputPdfView.performClick();
                // The boolean from performClick, which tells whether a listener handled the click,
                // is dropped. The caller gets only Unit.INSTANCE and cannot tell whether anything
                // ran.
                return Unit.INSTANCE;

            // Builds the login prompt binding. There is one level of lookups and no inner
            // bindings, so a single missingId covers every failure.
            case 2: {
                // Inflation works as in case 0: null parent and a new view tree on each call.
                View loginPromptRoot = ((LoginPromptFragment) owner).getLayoutInflater().inflate(R.layout.fragment_login_prompt, null, false);
                // As in case 0, each missingId assignment must stay just before its lookup so the
                // exception names the right view.
                int missingId = R.id.btnBack;
                ImageView btnBack = ViewBindings.findChildViewById(loginPromptRoot, R.id.btnBack);
                if (btnBack != null) {
                    missingId = R.id.btnEditImg;
                    // Of the fourteen IDs this case looks up, only btnBack, descText, googleButton
                    // and progressBar are kept. The other ten, starting with this one, are
                    // existence checks.
                    if (ViewBindings.findChildViewById(loginPromptRoot, R.id.btnEditImg) != null) {
                        missingId = R.id.descText;
                        TextView descText = ViewBindings.findChildViewById(loginPromptRoot, R.id.descText);
                        if (descText != null) {
                            missingId = R.id.googleButton;
                            // The view under R.id.googleButton must be a MaterialCardView, or the
                            // assignment throws ClassCastException.
                            MaterialCardView googleButton = ViewBindings.findChildViewById(loginPromptRoot, R.id.googleButton);
                            if (googleButton != null) {
                                missingId = R.id.guideLine;
                                if (ViewBindings.findChildViewById(loginPromptRoot, R.id.guideLine) != null) {
                                    missingId = R.id.guideLineLeft;
                                    if (ViewBindings.findChildViewById(loginPromptRoot, R.id.guideLineLeft) != null) {
                                        missingId = R.id.guideLineRight;
                                        if (ViewBindings.findChildViewById(loginPromptRoot, R.id.guideLineRight) != null) {
                                            missingId = R.id.ivAccount;
                                            if (ViewBindings.findChildViewById(loginPromptRoot, R.id.ivAccount) != null) {
                                                missingId = R.id.ivAppLogo;
                                                if (ViewBindings.findChildViewById(loginPromptRoot, R.id.ivAppLogo) != null) {
                                                    // The root is cast partway through the chain, right
                                                    // after ivAppLogo is found. A root of another type
                                                    // throws ClassCastException here, but only once the
                                                    // nine lookups before it have passed. A missing
                                                    // earlier view still produces the missing-view
                                                    // message first.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) loginPromptRoot;
                                                    missingId = R.id.progressBar;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(loginPromptRoot, R.id.progressBar);
                                                    if (progressBar != null) {
                                                        missingId = R.id.tvGoogleHint;
                                                        if (ViewBindings.findChildViewById(loginPromptRoot, R.id.tvGoogleHint) != null) {
                                                            missingId = R.id.tvLoginText;
                                                            if (ViewBindings.findChildViewById(loginPromptRoot, R.id.tvLoginText) != null) {
                                                                missingId = R.id.tvLoginTitle;
                                                                if (ViewBindings.findChildViewById(loginPromptRoot, R.id.tvLoginTitle) != null) {
                                                                    missingId = R.id.wrapperLayout3;
                                                                    // Example: if every view but wrapperLayout3 is
                                                                    // present, missingId is R.id.wrapperLayout3, the
                                                                    // return is skipped, and the throw below names that
                                                                    // ID.
                                                                    if (ViewBindings.findChildViewById(loginPromptRoot, R.id.wrapperLayout3) != null) {
                                                                        // rootLayout is passed for two parameters of
                                                                        // LoginPromptBinding. Both receive the same inflated
                                                                        // root view.
                                                                        return new LoginPromptBinding(rootLayout, btnBack, descText, googleButton, rootLayout, progressBar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the ID assigned just before the lookup that returned null, as in case
                // 0.
                throw new NullPointerException("Missing required eventsRoot with ID: ".concat(loginPromptRoot.getResources().getResourceName(missingId)));
            }

            // Only the fixed text is shown, through ViewUtils.toast with the history fragment.
            // This branch deletes nothing itself and returns Unit right after.
            case 3:
                ViewUtils.toast((HistoryFragment) owner, "Files were Deleted successfully");
                return Unit.INSTANCE;

            case 4:
                // The image full-screen fragment is passed to DialogUtils.handle as is. Nothing
                // runs before or after that call apart from returning Unit.
                DialogUtils.handle((ImageFullScreenFragment) owner);
                return Unit.INSTANCE;

            // Works like case 1 on another fragment: the binding's actionButton is clicked from
            // code. Any listener it has runs synchronously on the calling thread before this
            // branch returns Unit.
            case 5:
                ((NewPdfModuleFragment) owner).getBinding().actionButton.performClick();
                return Unit.INSTANCE;

            // Builds a binding that holds only the root. The three IDs are required to exist, but
            // WrapperBinding receives none of their views.
            case 6: {
                View contentRoot = ((ContentFragment) owner).getLayoutInflater().inflate(R.layout.fragment_content, null, false);
                // Example: if ivEmpty is present but tvFilesEmpty is not, missingId is
                // R.id.tvFilesEmpty at the failing test. tvNoFiles is never looked up, and the
                // message names tvFilesEmpty.
                int missingId = R.id.ivEmpty;
                if (ViewBindings.findChildViewById(contentRoot, R.id.ivEmpty) != null) {
                    missingId = R.id.tvFilesEmpty;
                    if (ViewBindings.findChildViewById(contentRoot, R.id.tvFilesEmpty) != null) {
                        missingId = R.id.tvNoFiles;
                        if (ViewBindings.findChildViewById(contentRoot, R.id.tvNoFiles) != null) {
                            // The root is cast last, so a root that is not a ConstraintLayout is
                            // detected only after all three views are found.
                            return new WrapperBinding((ConstraintLayout) contentRoot);
                        }
                    }
                }
                // missingId names the first missing of the three checked IDs.
                throw new NullPointerException("Missing required eventsRoot with ID: ".concat(contentRoot.getResources().getResourceName(missingId)));
            }

            // Inflates the PDF list layout. Three of its four required views become fields of
            // RecyclerBinding, and ivSaved is only checked for presence.
            case 7: {
                View pdfListRoot = ((ListFragment) owner).getLayoutInflater().inflate(R.layout.fragment_pdf_list, null, false);
                int missingId = R.id.ivSaved;
                if (ViewBindings.findChildViewById(pdfListRoot, R.id.ivSaved) != null) {
                    missingId = R.id.noItem;
                    // noItem must be a ConstraintLayout and rcvImages a RecyclerView. A view of
                    // another class under either ID throws ClassCastException on assignment
                    // instead of the missing-view message.
                    ConstraintLayout noItem = ViewBindings.findChildViewById(pdfListRoot, R.id.noItem);
                    if (noItem != null) {
                        missingId = R.id.progressLoading;
                        ProgressBar progressLoading = ViewBindings.findChildViewById(pdfListRoot, R.id.progressLoading);
                        if (progressLoading != null) {
                            missingId = R.id.rcvImages;
                            RecyclerView rcvImages = ViewBindings.findChildViewById(pdfListRoot, R.id.rcvImages);
                            if (rcvImages != null) {
                                // The root cast comes after all four lookups, as in case 6.
                                return new RecyclerBinding((ConstraintLayout) pdfListRoot, noItem, progressLoading, rcvImages);
                            }
                        }
                    }
                }
                // missingId names the first of the four lookups that returned null.
                throw new NullPointerException("Missing required eventsRoot with ID: ".concat(pdfListRoot.getResources().getResourceName(missingId)));
            }

            // Deletes the signature the fragment holds, then shows a message and navigates away.
            // When the fragment has no model, or the model has no name, nothing at all happens and
            // Unit is still returned.
            case 8: {
                ResultSignFragment resultSignFragment = (ResultSignFragment) owner;

                // The model is read from the field once into a local, so the null test and the
                // name read use the same object.
                SignatureModel signatureModel = resultSignFragment.signatureModel;
                if (signatureModel != null) {
                    // The name is the only part of the model passed to the deletion.
                    String nameToDelete = signatureModel.getName();

                    if (nameToDelete != null) {
                        SharedViewModel viewModel = resultSignFragment.getViewModel();
                        // launch schedules DeleteSignatureAction in the view model's scope with no
                        // extra context and the default start mode. It returns without waiting, so
                        // the message and navigation below do not wait for the deletion to finish.
                        // The job belongs to the view model's scope, so clearing that view model
                        // cancels it, whether or not this fragment is still shown.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSignatureAction(viewModel, nameToDelete, null));

                        // The order is message, then ActivityUtils.prepare on the host activity,
                        // then navigation. requireActivity throws IllegalStateException if the
                        // fragment is no longer attached at this point, and the navigation step is
                        // then skipped.
                        ViewUtils.toast(resultSignFragment, "Signature deleted successfully");
                        ActivityUtils.prepare(resultSignFragment.requireActivity());
                        // Both navigation IDs and the null argument are passed through as they
                        // are. This runs after ActivityUtils.prepare has returned.
                        ViewUtils.navigate(resultSignFragment, R.id.action_resultSignFragment_to_home, R.id.resultSignFragment, null);
                    }
                }
                // Reached on all three paths: after navigation, and when either null test fails.
                return Unit.INSTANCE;
            }

            // Here the owner must be a ComponentActivity, unlike most other branches, which cast
            // to fragment types.
            case 9:
                // This case returns the owner's lazily made fully-drawn reporter instead of Unit.
                return ((ComponentActivity) owner).getFullyDrawnReporter();

            case 10: {
                WorkerHolder workerHolder = (WorkerHolder) owner;
                // The holder is passed to WorkerSupport.run, and any exception thrown there
                // propagates out of invoke() instead of reaching the return below.
                WorkerSupport.run(workerHolder);
                return Unit.INSTANCE;
            }

            // Reached for every kind not listed above, including negative values and anything
            // above 10. With an AdFragment owner it inflates the ad layout; with any other owner
            // it throws ClassCastException at the cast.
            default: {
                // Inflation works as in the other binding branches: null parent and a new view
                // tree on each call.
                View adRoot = ((AdFragment) owner).getLayoutInflater().inflate(R.layout.fragment_ad, null, false);
                // This chain has twenty-five lookups. Nineteen results are kept for AdBinding. The
                // other six (btnBanner, btnEditImg, container, guideLineLeft, guideLineRight and
                // progressBar) only have to exist.
                int missingId = R.id.btnBack;
                ImageView btnBack = ViewBindings.findChildViewById(adRoot, R.id.btnBack);
                if (btnBack != null) {
                    missingId = R.id.btnBanner;
                    if (ViewBindings.findChildViewById(adRoot, R.id.btnBanner) != null) {
                        missingId = R.id.btnClose;
                        ImageView btnClose = ViewBindings.findChildViewById(adRoot, R.id.btnClose);
                        if (btnClose != null) {
                            missingId = R.id.btnEditImg;
                            if (ViewBindings.findChildViewById(adRoot, R.id.btnEditImg) != null) {
                                missingId = R.id.container;
                                if (ViewBindings.findChildViewById(adRoot, R.id.container) != null) {
                                    missingId = R.id.frameImage;
                                    ImageView frameImage = ViewBindings.findChildViewById(adRoot, R.id.frameImage);
                                    if (frameImage != null) {
                                        missingId = R.id.frameLayout;
                                        // The view under R.id.frameLayout is stored as
                                        // frameContainer and must be a ConstraintLayout.
                                        ConstraintLayout frameContainer = ViewBindings.findChildViewById(adRoot, R.id.frameLayout);
                                        if (frameContainer != null) {
                                            missingId = R.id.gradientImg;
                                            ImageView gradientImg = ViewBindings.findChildViewById(adRoot, R.id.gradientImg);
                                            if (gradientImg != null) {
                                                missingId = R.id.guideLineLeft;
                                                if (ViewBindings.findChildViewById(adRoot, R.id.guideLineLeft) != null) {
                                                    missingId = R.id.guideLineRight;
                                                    if (ViewBindings.findChildViewById(adRoot, R.id.guideLineRight) != null) {
                                                        missingId = R.id.iconCrown;
                                                        ImageView iconCrown = ViewBindings.findChildViewById(adRoot, R.id.iconCrown);
                                                        if (iconCrown != null) {
                                                            missingId = R.id.imgView2;
                                                            ImageView imgView2 = ViewBindings.findChildViewById(adRoot, R.id.imgView2);
                                                            if (imgView2 != null) {
                                                                // The root is cast after imgView2, the twelfth
                                                                // lookup. A root of another type throws
                                                                // ClassCastException only once those twelve have
                                                                // passed. An earlier missing view still gives the
                                                                // missing-view message.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) adRoot;
                                                                missingId = R.id.ornament;
                                                                ImageView ornament = ViewBindings.findChildViewById(adRoot, R.id.ornament);
                                                                if (ornament != null) {
                                                                    missingId = R.id.progressBar;
                                                                    // progressBar is required here but not passed on. In
                                                                    // cases 0 and 2 the ProgressBar found under this ID
                                                                    // goes into the binding.
                                                                    if (ViewBindings.findChildViewById(adRoot, R.id.progressBar) != null) {
                                                                        missingId = R.id.rewardImg;
                                                                        ImageView rewardImg = ViewBindings.findChildViewById(adRoot, R.id.rewardImg);
                                                                        if (rewardImg != null) {
                                                                            missingId = R.id.saveImg;
                                                                            ImageView saveImg = ViewBindings.findChildViewById(adRoot, R.id.saveImg);
                                                                            if (saveImg != null) {
                                                                                missingId = R.id.sealImg;
                                                                                ImageView sealImg = ViewBindings.findChildViewById(adRoot, R.id.sealImg);
                                                                                if (sealImg != null) {
                                                                                    missingId = R.id.shadowImg;
                                                                                    ImageView shadowImg = ViewBindings.findChildViewById(adRoot, R.id.shadowImg);
                                                                                    if (shadowImg != null) {
                                                                                        missingId = R.id.thumb1;
                                                                                        // thumb1 to thumb6 are tested in numeric order.
                                                                                        // Example: if thumb4 is absent, missingId is
                                                                                        // R.id.thumb4; thumb5, thumb6 and topView are never
                                                                                        // looked up, and the message names thumb4.
                                                                                        ImageView thumb1 = ViewBindings.findChildViewById(adRoot, R.id.thumb1);
                                                                                        if (thumb1 != null) {
                                                                                            missingId = R.id.thumb2;
                                                                                            ImageView thumb2 = ViewBindings.findChildViewById(adRoot, R.id.thumb2);
                                                                                            if (thumb2 != null) {
                                                                                                missingId = R.id.thumb3;
                                                                                                ImageView thumb3 = ViewBindings.findChildViewById(adRoot, R.id.thumb3);
                                                                                                if (thumb3 != null) {
                                                                                                    missingId = R.id.thumb4;
                                                                                                    ImageView thumb4 = ViewBindings.findChildViewById(adRoot, R.id.thumb4);
                                                                                                    if (thumb4 != null) {
                                                                                                        missingId = R.id.thumb5;
                                                                                                        ImageView thumb5 = ViewBindings.findChildViewById(adRoot, R.id.thumb5);
                                                                                                        if (thumb5 != null) {
                                                                                                            missingId = R.id.thumb6;
                                                                                                            ImageView thumb6 = ViewBindings.findChildViewById(adRoot, R.id.thumb6);
                                                                                                            if (thumb6 != null) {
                                                                                                                missingId = R.id.topView;
                                                                                                                // topView is typed as plain View, so any view class
                                                                                                                // passes the cast under this ID.
                                                                                                                View topView = ViewBindings.findChildViewById(adRoot, R.id.topView);
                                                                                                                if (topView != null) {
                                                                                                                    // AdBinding receives rootLayout, the same object as
                                                                                                                    // adRoot, and then the nineteen kept views in lookup
                                                                                                                    // order. The six thumbnails share a type, so a swap
                                                                                                                    // among them would compile and put images into the
                                                                                                                    // wrong fields.
                                                                                                                    return new AdBinding(rootLayout, btnBack, btnClose, frameImage, frameContainer, gradientImg, iconCrown, imgView2, ornament, rewardImg, saveImg, sealImg, shadowImg, thumb1, thumb2, thumb3, thumb4, thumb5, thumb6, topView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId names the first lookup in this chain that returned null.
                throw new NullPointerException("Missing required eventsRoot with ID: ".concat(adRoot.getResources().getResourceName(missingId)));
            }
        }
    }
}
