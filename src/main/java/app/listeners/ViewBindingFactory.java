package app.listeners;

import androidx.viewbinding.ViewBindings;
import com.talrevio.tech.signaturemaker.R;
import layout.bindings.CardViewBinding;
import layout.bindings.EventsBinding;
import layout.bindings.PdfModuleBinding;
import layout.bindings.RecyclerBinding;
import layout.bindings.SignatureCardBinding;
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
     * kind is not checked here. Each case in invoke casts owner to one fixed type, so pairing a
     * kind with an owner of another type throws ClassCastException only when invoke runs.
     */
    public ViewBindingFactory(Object owner, int kind) {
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
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Inflated with no parent and not attached. The root is cast to ConstraintLayout
                // when the binding is returned, so the layout's root must be one.
                View view = ((EventsFragment) owner).getLayoutInflater().inflate(R.layout.fragment_events, null, false);
                // num2 holds the ID about to be looked up, so the exception at the end names the
                // first view that came back null. Each assignment must stay directly before its
                // lookup. If one is moved, the message names a different view than the one that is
                // missing.
                int num2 = R.id.btnBack;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.btnBack);
                if (imageView != null) {
                    num2 = R.id.btnEditImg;
                    // Result discarded. This is only a presence check, but a layout without this
                    // view still ends in the exception.
                    if (ViewBindings.findChildViewById(view, R.id.btnEditImg) != null) {
                        num2 = R.id.collapsingToolbar;
                        CollapsingToolbarLayout materialToolbar = ViewBindings.findChildViewById(view, R.id.collapsingToolbar);
                        if (materialToolbar != null) {
                            num2 = R.id.contentMain;
                            if (ViewBindings.findChildViewById(view, R.id.contentMain) != null) {
                                num2 = R.id.contentTop;
                                if (ViewBindings.findChildViewById(view, R.id.contentTop) != null) {
                                    num2 = R.id.coordinator;
                                    CoordinatorLayout ad_coord_layout = ViewBindings.findChildViewById(view, R.id.coordinator);
                                    if (ad_coord_layout != null) {
                                        num2 = R.id.eventDate;
                                        TextView ad_headline = ViewBindings.findChildViewById(view, R.id.eventDate);
                                        if (ad_headline != null) {
                                            num2 = R.id.eventDesc;
                                            TextView ad_text = ViewBindings.findChildViewById(view, R.id.eventDesc);
                                            if (ad_text != null) {
                                                num2 = R.id.eventItem;
                                                View adview_id = ViewBindings.findChildViewById(view, R.id.eventItem);
                                                if (adview_id != null) {
                                                    // The card binding's views are looked up inside adview_id
                                                    int cardId = R.id.bgCardLayout;
                                                    // The CardViewBinding root is adview_id itself, cast
                                                    // to ConstraintLayout below. The view with this ID
                                                    // therefore has to be a ConstraintLayout, or a
                                                    // ClassCastException follows.
                                                    if (ViewBindings.findChildViewById(adview_id, R.id.bgCardLayout) != null) {
                                                        cardId = R.id.ivThumb;
                                                        // This ID is checked again under card_item_view
                                                        // further down. Each check only covers the view
                                                        // passed with it, so both layouts must contain it.
                                                        if (ViewBindings.findChildViewById(adview_id, R.id.ivThumb) != null) {
                                                            cardId = R.id.mainIcon;
                                                            ImageView cardIcon = ViewBindings.findChildViewById(adview_id, R.id.mainIcon);
                                                            if (cardIcon != null) {
                                                                cardId = R.id.progressCard;
                                                                ProgressBar cardProgress = ViewBindings.findChildViewById(adview_id, R.id.progressCard);
                                                                if (cardProgress != null) {
                                                                    cardId = R.id.viewTitle;
                                                                    TextView cardTitle = ViewBindings.findChildViewById(adview_id, R.id.viewTitle);
                                                                    if (cardTitle != null) {
                                                                        cardId = R.id.viewValue;
                                                                        TextView cardText = ViewBindings.findChildViewById(adview_id, R.id.viewValue);
                                                                        if (cardText != null) {
                                                                            // This binding is built before card_item_view is
                                                                            // checked. If that check fails, it is discarded and
                                                                            // the method throws.
                                                                            CardViewBinding cardViewBinding = new CardViewBinding((ConstraintLayout) adview_id, cardIcon, cardProgress, cardTitle, cardText);
                                                                            num2 = R.id.eventSignatureCard;
                                                                            View card_item_view = ViewBindings.findChildViewById(view, R.id.eventSignatureCard);
                                                                            if (card_item_view != null) {
                                                                                // The signature card binding's views are looked up inside card_item_view
                                                                                int itemId = R.id.btnCreate;
                                                                                MaterialCardView itemCard = ViewBindings.findChildViewById(card_item_view, R.id.btnCreate);
                                                                                if (itemCard != null) {
                                                                                    itemId = R.id.ivEventImage;
                                                                                    ImageView itemImage = ViewBindings.findChildViewById(card_item_view, R.id.ivEventImage);
                                                                                    if (itemImage != null) {
                                                                                        itemId = R.id.ivThumb;
                                                                                        if (ViewBindings.findChildViewById(card_item_view, R.id.ivThumb) != null) {
                                                                                            itemId = R.id.ivThumb2;
                                                                                            if (ViewBindings.findChildViewById(card_item_view, R.id.ivThumb2) != null) {
                                                                                                itemId = R.id.mainIcon;
                                                                                                ImageView itemIconOne = ViewBindings.findChildViewById(card_item_view, R.id.mainIcon);
                                                                                                if (itemIconOne != null) {
                                                                                                    itemId = R.id.mainIcon2;
                                                                                                    ImageView itemIconTwo = ViewBindings.findChildViewById(card_item_view, R.id.mainIcon2);
                                                                                                    if (itemIconTwo != null) {
                                                                                                        itemId = R.id.materialCardLayout;
                                                                                                        ConstraintLayout itemLayoutOne = ViewBindings.findChildViewById(card_item_view, R.id.materialCardLayout);
                                                                                                        if (itemLayoutOne != null) {
                                                                                                            itemId = R.id.materialCardLayout2;
                                                                                                            ConstraintLayout itemLayoutTwo = ViewBindings.findChildViewById(card_item_view, R.id.materialCardLayout2);
                                                                                                            if (itemLayoutTwo != null) {
                                                                                                                itemId = R.id.progressCard;
                                                                                                                ProgressBar itemProgressOne = ViewBindings.findChildViewById(card_item_view, R.id.progressCard);
                                                                                                                if (itemProgressOne != null) {
                                                                                                                    itemId = R.id.progressCard2;
                                                                                                                    ProgressBar itemProgressTwo = ViewBindings.findChildViewById(card_item_view, R.id.progressCard2);
                                                                                                                    if (itemProgressTwo != null) {
                                                                                                                        itemId = R.id.viewTitle;
                                                                                                                        TextView itemTitleOne = ViewBindings.findChildViewById(card_item_view, R.id.viewTitle);
                                                                                                                        if (itemTitleOne != null) {
                                                                                                                            itemId = R.id.viewTitle2;
                                                                                                                            TextView itemTitleTwo = ViewBindings.findChildViewById(card_item_view, R.id.viewTitle2);
                                                                                                                            if (itemTitleTwo != null) {
                                                                                                                                itemId = R.id.viewValue;
                                                                                                                                TextView itemTextOne = ViewBindings.findChildViewById(card_item_view, R.id.viewValue);
                                                                                                                                if (itemTextOne != null) {
                                                                                                                                    itemId = R.id.viewValue2;
                                                                                                                                    TextView itemTextTwo = ViewBindings.findChildViewById(card_item_view, R.id.viewValue2);
                                                                                                                                    if (itemTextTwo != null) {
                                                                                                                                        // card_item_view is cast to ConstraintLayout as the
                                                                                                                                        // signature card's root. A view of another type
                                                                                                                                        // there ends in ClassCastException rather than the
                                                                                                                                        // missing-view message.
                                                                                                                                        SignatureCardBinding signatureCardBinding = new SignatureCardBinding((ConstraintLayout) card_item_view, itemCard, itemImage, itemIconOne, itemIconTwo, itemLayoutOne, itemLayoutTwo, itemProgressOne, itemProgressTwo, itemTitleOne, itemTitleTwo, itemTextOne, itemTextTwo);
                                                                                                                                        num2 = R.id.eventsCard;
                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.eventsCard) != null) {
                                                                                                                                            num2 = R.id.eventsCard2;
                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.eventsCard2) != null) {
                                                                                                                                                num2 = R.id.fullLayout;
                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.fullLayout) != null) {
                                                                                                                                                    num2 = R.id.guideLineLeft;
                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.guideLineLeft) != null) {
                                                                                                                                                        num2 = R.id.guideLineRight;
                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.guideLineRight) != null) {
                                                                                                                                                            num2 = R.id.ivItem;
                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.ivItem) != null) {
                                                                                                                                                                num2 = R.id.ivStar1;
                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.ivStar1) != null) {
                                                                                                                                                                    num2 = R.id.ivStar2;
                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.ivStar2) != null) {
                                                                                                                                                                        num2 = R.id.ivStar3;
                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.ivStar3) != null) {
                                                                                                                                                                            num2 = R.id.ivStar4;
                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.ivStar4) != null) {
                                                                                                                                                                                num2 = R.id.launchButton;
                                                                                                                                                                                Button create_new_button = ViewBindings.findChildViewById(view, R.id.launchButton);
                                                                                                                                                                                if (create_new_button != null) {
                                                                                                                                                                                    num2 = R.id.progressBar;
                                                                                                                                                                                    ProgressBar main_progress = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                                                                                                                    if (main_progress != null) {
                                                                                                                                                                                        num2 = R.id.rvEvents;
                                                                                                                                                                                        RecyclerView fragment_events_recycler_view = ViewBindings.findChildViewById(view, R.id.rvEvents);
                                                                                                                                                                                        if (fragment_events_recycler_view != null) {
                                                                                                                                                                                            num2 = R.id.signCard;
                                                                                                                                                                                            MovableMaterialCardView root_view = ViewBindings.findChildViewById(view, R.id.signCard);
                                                                                                                                                                                            if (root_view != null) {
                                                                                                                                                                                                num2 = R.id.subTitle;
                                                                                                                                                                                                TextView title_one = ViewBindings.findChildViewById(view, R.id.subTitle);
                                                                                                                                                                                                if (title_one != null) {
                                                                                                                                                                                                    num2 = R.id.subTitle2;
                                                                                                                                                                                                    TextView title_two = ViewBindings.findChildViewById(view, R.id.subTitle2);
                                                                                                                                                                                                    if (title_two != null) {
                                                                                                                                                                                                        num2 = R.id.tvDate;
                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.tvDate) != null) {
                                                                                                                                                                                                            num2 = R.id.tvDay;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.tvDay) != null) {
                                                                                                                                                                                                                num2 = R.id.tvEvent;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.tvEvent) != null) {
                                                                                                                                                                                                                    num2 = R.id.titleView;
                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.titleView) != null) {
                                                                                                                                                                                                                        num2 = R.id.titleView2;
                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.titleView2) != null) {
                                                                                                                                                                                                                            num2 = R.id.wrapperLayout2;
                                                                                                                                                                                                                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, R.id.wrapperLayout2);
                                                                                                                                                                                                                            if (contentLayout != null) {
                                                                                                                                                                                                                                // This is the only successful exit for case 0. All
                                                                                                                                                                                                                                // lookups above must have returned non-null for it
                                                                                                                                                                                                                                // to be reached.
                                                                                                                                                                                                                                return new EventsBinding((ConstraintLayout) view, imageView, materialToolbar, ad_coord_layout, ad_headline, ad_text, cardViewBinding, signatureCardBinding, create_new_button, main_progress, fragment_events_recycler_view, root_view, title_one, title_two, contentLayout);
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
                                                                                                                                        // are dropped. num2 still holds the failing ID,
                                                                                                                                        // because no later assignment ran.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(num2)));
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
                                                                                // card_item_view returns null. itemId names the
                                                                                // failing child, and the name is resolved through
                                                                                // card_item_view rather than the inflated root.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(card_item_view.getResources().getResourceName(itemId)));
                                                                            }
                                                                            // This throw is reached only when card_item_view
                                                                            // itself is null, so num2 is R.id.eventSignatureCard at this
                                                                            // point.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(num2)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // This throw is reached when any lookup under
                                                    // adview_id returns null. It reports cardId, not
                                                    // num2, because num2 is still R.id.eventItem here and
                                                    // would point at adview_id, which was found.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(adview_id.getResources().getResourceName(cardId)));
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
                // returns null. Failures inside adview_id or card_item_view throw earlier with
                // their own ID variable.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(num2)));
            }

            // performClick runs the click listener set on the back button, if any, as if it were
            // tapped. This case produces no value of its own.
            case 1:
                ((PdfViewerFragment) owner).getBinding().backButtonOutputPdfView.performClick();
                return Unit.INSTANCE;

            case 2: {
                // Inflated with no parent and not attached. The root is cast to ConstraintLayout
                // before the progress-bar lookup, so a root of another type fails there with
                // ClassCastException.
                View view2 = ((LoginPromptFragment) owner).getLayoutInflater().inflate(R.layout.fragment_login_prompt, null, false);
                // As in case 0, each num3 assignment must stay just before its lookup so the
                // exception names the right view.
                int num3 = R.id.btnBack;
                ImageView imageView2 = ViewBindings.findChildViewById(view2, R.id.btnBack);
                if (imageView2 != null) {
                    num3 = R.id.btnEditImg;
                    if (ViewBindings.findChildViewById(view2, R.id.btnEditImg) != null) {
                        num3 = R.id.descText;
                        TextView ad_headline2 = ViewBindings.findChildViewById(view2, R.id.descText);
                        if (ad_headline2 != null) {
                            num3 = R.id.googleButton;
                            MaterialCardView adview_id2 = ViewBindings.findChildViewById(view2, R.id.googleButton);
                            if (adview_id2 != null) {
                                num3 = R.id.guideLine;
                                if (ViewBindings.findChildViewById(view2, R.id.guideLine) != null) {
                                    num3 = R.id.guideLineLeft;
                                    if (ViewBindings.findChildViewById(view2, R.id.guideLineLeft) != null) {
                                        num3 = R.id.guideLineRight;
                                        if (ViewBindings.findChildViewById(view2, R.id.guideLineRight) != null) {
                                            num3 = R.id.ivAccount;
                                            if (ViewBindings.findChildViewById(view2, R.id.ivAccount) != null) {
                                                num3 = R.id.ivAppLogo;
                                                if (ViewBindings.findChildViewById(view2, R.id.ivAppLogo) != null) {
                                                    // The root is captured before the remaining checks,
                                                    // but it is used only if every later lookup
                                                    // succeeds.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view2;
                                                    num3 = R.id.progressBar;
                                                    ProgressBar pdf_module_main_progress = ViewBindings.findChildViewById(view2, R.id.progressBar);
                                                    if (pdf_module_main_progress != null) {
                                                        num3 = R.id.tvGoogleHint;
                                                        if (ViewBindings.findChildViewById(view2, R.id.tvGoogleHint) != null) {
                                                            num3 = R.id.tvLoginText;
                                                            if (ViewBindings.findChildViewById(view2, R.id.tvLoginText) != null) {
                                                                num3 = R.id.tvLoginTitle;
                                                                if (ViewBindings.findChildViewById(view2, R.id.tvLoginTitle) != null) {
                                                                    num3 = R.id.wrapperLayout3;
                                                                    if (ViewBindings.findChildViewById(view2, R.id.wrapperLayout3) != null) {
                                                                        // rootLayout is passed for two parameters of
                                                                        // PdfModuleBinding. Both receive the same inflated
                                                                        // root view.
                                                                        return new PdfModuleBinding(rootLayout, imageView2, ad_headline2, adview_id2, rootLayout, pdf_module_main_progress);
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
                // num3 holds the ID assigned just before the lookup that returned null, as in case
                // 0.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(num3)));
            }

            case 3:
                // The message is shown every time this runs. This case performs no deletion and
                // checks no result.
                ViewUtils.toast((HistoryFragment) owner, "Files were Deleted successfully");
                return Unit.INSTANCE;

            case 4:
                // All work is delegated to DialogUtils.handle with the image fragment, and Unit is
                // returned afterwards.
                DialogUtils.handle((ImageFullScreenFragment) owner);
                return Unit.INSTANCE;

            case 5:
                ((NewPdfModuleFragment) owner).getBinding().actionButton.performClick();
                return Unit.INSTANCE;

            case 6: {
                // These are only presence checks. WrapperBinding keeps just the root, but the
                // layout must still contain all three IDs or the exception follows.
                View view3 = ((ContentFragment) owner).getLayoutInflater().inflate(R.layout.fragment_content, null, false);
                int num6 = R.id.ivEmpty;
                if (ViewBindings.findChildViewById(view3, R.id.ivEmpty) != null) {
                    num6 = R.id.tvFilesEmpty;
                    if (ViewBindings.findChildViewById(view3, R.id.tvFilesEmpty) != null) {
                        num6 = R.id.tvNoFiles;
                        if (ViewBindings.findChildViewById(view3, R.id.tvNoFiles) != null) {
                            return new WrapperBinding((ConstraintLayout) view3);
                        }
                    }
                }
                // num6 names the first missing of the three checked IDs.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(num6)));
            }

            case 7: {
                // Inflated with no parent and not attached, like the other inflating cases.
                View view4 = ((ListFragment) owner).getLayoutInflater().inflate(R.layout.fragment_pdf_list, null, false);
                int num7 = R.id.ivSaved;
                if (ViewBindings.findChildViewById(view4, R.id.ivSaved) != null) {
                    num7 = R.id.noItem;
                    // This is a child ConstraintLayout found by ID, distinct from the inflated
                    // root that is cast when the binding is returned.
                    ConstraintLayout fragment_wrapper_root_view = ViewBindings.findChildViewById(view4, R.id.noItem);
                    if (fragment_wrapper_root_view != null) {
                        num7 = R.id.progressLoading;
                        ProgressBar fragment_wrapper_spinner_progress = ViewBindings.findChildViewById(view4, R.id.progressLoading);
                        if (fragment_wrapper_spinner_progress != null) {
                            num7 = R.id.rcvImages;
                            RecyclerView fragment_wrapper_view_recycler = ViewBindings.findChildViewById(view4, R.id.rcvImages);
                            if (fragment_wrapper_view_recycler != null) {
                                // The inflated root must itself be a ConstraintLayout for this
                                // cast. That is separate from the child checked above.
                                return new RecyclerBinding((ConstraintLayout) view4, fragment_wrapper_root_view, fragment_wrapper_spinner_progress, fragment_wrapper_view_recycler);
                            }
                        }
                    }
                }
                // num7 names the first of the four lookups that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(num7)));
            }

            case 8: {
                ResultSignFragment resultSignFragment = (ResultSignFragment) owner;

                SignatureModel signatureModel = resultSignFragment.signatureModel;
                // If there is no model, or the model has no name, nothing is launched, shown or
                // navigated. Unit is still returned, so the caller cannot tell the two paths
                // apart.
                if (signatureModel != null) {
                    // The name is read once and passed into the action. Later changes to
                    // signatureModel do not change what is deleted.
                    String nameToDelete = signatureModel.getName();

                    if (nameToDelete != null) {
                        SharedViewModel viewModel = resultSignFragment.getViewModel();
                        // The deletion is handed off with the view model and the captured name.
                        // The launch result is ignored, so the message and navigation below run
                        // without waiting on, or depending on, the outcome.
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
                return Unit.INSTANCE;
            }

            case 9:
                // This case returns the owner's lazily made fully-drawn reporter instead of Unit.
                return ((ComponentActivity) owner).getFullyDrawnReporter();

            case 10: {
                WorkerHolder workerHolder = (WorkerHolder) owner;
                // WorkerSupport.run receives the holder, and Unit is returned whether or not it
                // had anything to do.
                WorkerSupport.run(workerHolder);
                return Unit.INSTANCE;
            }

            // Every kind not matched above lands here, including negatives and values over 10.
            // Such a kind casts owner to AdFragment.
            default: {
                String tag = AdFragment.tag;
                // Inflated with no parent and not attached. The root is cast to ConstraintLayout
                // below, so the layout's root must be one.
                View view5 = ((AdFragment) owner).getLayoutInflater().inflate(R.layout.fragment_ad, null, false);
                int num5 = R.id.btnBack;
                ImageView adAppIcon = ViewBindings.findChildViewById(view5, R.id.btnBack);
                if (adAppIcon != null) {
                    num5 = R.id.btnBanner;
                    // The view is cast to PhShimmerBannerAdView before the null check. A view of
                    // another type with this ID throws ClassCastException instead of the
                    // missing-view message.
                    if (ViewBindings.findChildViewById(view5, R.id.btnBanner) != null) {
                        num5 = R.id.btnClose;
                        ImageView img1 = ViewBindings.findChildViewById(view5, R.id.btnClose);
                        if (img1 != null) {
                            num5 = R.id.btnEditImg;
                            if (ViewBindings.findChildViewById(view5, R.id.btnEditImg) != null) {
                                num5 = R.id.container;
                                if (ViewBindings.findChildViewById(view5, R.id.container) != null) {
                                    num5 = R.id.frameImage;
                                    ImageView frameImage = ViewBindings.findChildViewById(view5, R.id.frameImage);
                                    if (frameImage != null) {
                                        num5 = R.id.frameLayout;
                                        ConstraintLayout frameContainer = ViewBindings.findChildViewById(view5, R.id.frameLayout);
                                        if (frameContainer != null) {
                                            num5 = R.id.gradientImg;
                                            ImageView firstImg = ViewBindings.findChildViewById(view5, R.id.gradientImg);
                                            if (firstImg != null) {
                                                num5 = R.id.guideLineLeft;
                                                if (ViewBindings.findChildViewById(view5, R.id.guideLineLeft) != null) {
                                                    num5 = R.id.guideLineRight;
                                                    if (ViewBindings.findChildViewById(view5, R.id.guideLineRight) != null) {
                                                        num5 = R.id.iconCrown;
                                                        ImageView emblem = ViewBindings.findChildViewById(view5, R.id.iconCrown);
                                                        if (emblem != null) {
                                                            num5 = R.id.imgView2;
                                                            ImageView img2 = ViewBindings.findChildViewById(view5, R.id.imgView2);
                                                            if (img2 != null) {
                                                                // The root is captured mid-chain and used only if
                                                                // the lookups after it all succeed.
                                                                ConstraintLayout mediaConstraintLayout = (ConstraintLayout) view5;
                                                                num5 = R.id.ornament;
                                                                ImageView gradientLine = ViewBindings.findChildViewById(view5, R.id.ornament);
                                                                if (gradientLine != null) {
                                                                    num5 = R.id.progressBar;
                                                                    // Result discarded. This is a presence check only,
                                                                    // like the shimmer banner and guideline checks
                                                                    // above.
                                                                    if (ViewBindings.findChildViewById(view5, R.id.progressBar) != null) {
                                                                        num5 = R.id.rewardImg;
                                                                        ImageView imageOne = ViewBindings.findChildViewById(view5, R.id.rewardImg);
                                                                        if (imageOne != null) {
                                                                            num5 = R.id.saveImg;
                                                                            ImageView imageTwo = ViewBindings.findChildViewById(view5, R.id.saveImg);
                                                                            if (imageTwo != null) {
                                                                                num5 = R.id.sealImg;
                                                                                ImageView imageThree = ViewBindings.findChildViewById(view5, R.id.sealImg);
                                                                                if (imageThree != null) {
                                                                                    num5 = R.id.shadowImg;
                                                                                    ImageView imageFour = ViewBindings.findChildViewById(view5, R.id.shadowImg);
                                                                                    if (imageFour != null) {
                                                                                        num5 = R.id.thumb1;
                                                                                        ImageView imageFive = ViewBindings.findChildViewById(view5, R.id.thumb1);
                                                                                        if (imageFive != null) {
                                                                                            num5 = R.id.thumb2;
                                                                                            ImageView imageSix = ViewBindings.findChildViewById(view5, R.id.thumb2);
                                                                                            if (imageSix != null) {
                                                                                                num5 = R.id.thumb3;
                                                                                                ImageView imageSeven = ViewBindings.findChildViewById(view5, R.id.thumb3);
                                                                                                if (imageSeven != null) {
                                                                                                    num5 = R.id.thumb4;
                                                                                                    ImageView imageEight = ViewBindings.findChildViewById(view5, R.id.thumb4);
                                                                                                    if (imageEight != null) {
                                                                                                        num5 = R.id.thumb5;
                                                                                                        ImageView imageNine = ViewBindings.findChildViewById(view5, R.id.thumb5);
                                                                                                        if (imageNine != null) {
                                                                                                            num5 = R.id.thumb6;
                                                                                                            ImageView imageTen = ViewBindings.findChildViewById(view5, R.id.thumb6);
                                                                                                            if (imageTen != null) {
                                                                                                                num5 = R.id.topView;
                                                                                                                View mediaContent = ViewBindings.findChildViewById(view5, R.id.topView);
                                                                                                                if (mediaContent != null) {
                                                                                                                    // This is reached only when all twenty-two lookups
                                                                                                                    // returned non-null. The binding holds the root plus
                                                                                                                    // the nineteen views kept along the way.
                                                                                                                    return new AdBinding(mediaConstraintLayout, adAppIcon, img1, frameImage, frameContainer, firstImg, emblem, img2, gradientLine, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, imageNine, imageTen, mediaContent);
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
                // num5 names the first lookup in this chain that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(num5)));
            }
        }
    }
}
