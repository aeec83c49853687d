package app.listeners;

import layout.bindings.CardViewBinding;
import layout.bindings.EventsBinding;
import layout.bindings.PdfModuleBinding;
import layout.bindings.RecyclerBinding;
import layout.bindings.SignatureCardBinding;
import layout.bindings.WrapperBinding;

import screens.ContentFragment;
import screens.ListFragment;
import prompts.LoginPromptFragment;
import ads.AdFragment;
import adviews.AdBinding;
import concurrency.CoroutineLauncher;
import helpers.ActivityUtils;
import workers.WorkerHolder;
import tasks.WorkerSupport;
import dialogs.DialogUtils;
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
import androidx.compose.ui.platform.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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
     * ComponentActivity.e yields. A missing required view throws NullPointerException whose
     * message carries the resource name of the first missing ID.
     */
    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Inflated with no parent and not attached. The root is cast to ConstraintLayout
                // when the binding is returned, so the layout's root must be one.
                View view = ((EventsFragment) owner).getLayoutInflater().inflate(2131558525, null, false);
                // num2 holds the ID about to be looked up, so the exception at the end names the
                // first view that came back null. Each assignment must stay directly before its
                // lookup. If one is moved, the message names a different view than the one that is
                // missing.
                int num2 = 2131362019;
                ImageView imageView = (ImageView) v_2.n(2131362019, view);
                if (imageView != null) {
                    num2 = 2131362069;
                    // Result discarded. This is only a presence check, but a layout without this
                    // view still ends in the exception.
                    if (((MaterialCardView) v_2.n(2131362069, view)) != null) {
                        num2 = 2131362099;
                        CollapsingToolbarLayout materialToolbar = (CollapsingToolbarLayout) v_2.n(2131362099, view);
                        if (materialToolbar != null) {
                            num2 = 2131362111;
                            if (((ConstraintLayout) v_2.n(2131362111, view)) != null) {
                                num2 = 2131362112;
                                if (((ConstraintLayout) v_2.n(2131362112, view)) != null) {
                                    num2 = 2131362125;
                                    CoordinatorLayout ad_coord_layout = (CoordinatorLayout) v_2.n(2131362125, view);
                                    if (ad_coord_layout != null) {
                                        num2 = 2131362221;
                                        TextView ad_headline = (TextView) v_2.n(2131362221, view);
                                        if (ad_headline != null) {
                                            num2 = 2131362222;
                                            TextView ad_text = (TextView) v_2.n(2131362222, view);
                                            if (ad_text != null) {
                                                num2 = 2131362231;
                                                View adview_id = v_2.n(2131362231, view);
                                                if (adview_id != null) {
                                                    // The card binding's views are looked up inside adview_id
                                                    int cardId = 2131362017;
                                                    // The CardViewBinding root is adview_id itself, cast
                                                    // to ConstraintLayout below. The view with this ID
                                                    // therefore has to be a ConstraintLayout, or a
                                                    // ClassCastException follows.
                                                    if (((ConstraintLayout) v_2.n(2131362017, adview_id)) != null) {
                                                        cardId = 2131362385;
                                                        // This ID is checked again under card_item_view
                                                        // further down. Each check only covers the view
                                                        // passed with it, so both layouts must contain it.
                                                        if (((ImageView) v_2.n(2131362385, adview_id)) != null) {
                                                            cardId = 2131362483;
                                                            ImageView cardIcon = (ImageView) v_2.n(2131362483, adview_id);
                                                            if (cardIcon != null) {
                                                                cardId = 2131362709;
                                                                ProgressBar cardProgress = (ProgressBar) v_2.n(2131362709, adview_id);
                                                                if (cardProgress != null) {
                                                                    cardId = 2131363028;
                                                                    TextView cardTitle = (TextView) v_2.n(2131363028, adview_id);
                                                                    if (cardTitle != null) {
                                                                        cardId = 2131363053;
                                                                        TextView cardText = (TextView) v_2.n(2131363053, adview_id);
                                                                        if (cardText != null) {
                                                                            // This binding is built before card_item_view is
                                                                            // checked. If that check fails, it is discarded and
                                                                            // the method throws.
                                                                            CardViewBinding cardViewBinding = new CardViewBinding((ConstraintLayout) adview_id, cardIcon, cardProgress, cardTitle, cardText);
                                                                            num2 = 2131362232;
                                                                            View card_item_view = v_2.n(2131362232, view);
                                                                            if (card_item_view != null) {
                                                                                // The signature card binding's views are looked up inside card_item_view
                                                                                int itemId = 2131362065;
                                                                                MaterialCardView itemCard = (MaterialCardView) v_2.n(2131362065, card_item_view);
                                                                                if (itemCard != null) {
                                                                                    itemId = 2131362369;
                                                                                    ImageView itemImage = (ImageView) v_2.n(2131362369, card_item_view);
                                                                                    if (itemImage != null) {
                                                                                        itemId = 2131362385;
                                                                                        if (((ImageView) v_2.n(2131362385, card_item_view)) != null) {
                                                                                            itemId = 2131362386;
                                                                                            if (((ImageView) v_2.n(2131362386, card_item_view)) != null) {
                                                                                                itemId = 2131362483;
                                                                                                ImageView itemIconOne = (ImageView) v_2.n(2131362483, card_item_view);
                                                                                                if (itemIconOne != null) {
                                                                                                    itemId = 2131362484;
                                                                                                    ImageView itemIconTwo = (ImageView) v_2.n(2131362484, card_item_view);
                                                                                                    if (itemIconTwo != null) {
                                                                                                        itemId = 2131362499;
                                                                                                        ConstraintLayout itemLayoutOne = (ConstraintLayout) v_2.n(2131362499, card_item_view);
                                                                                                        if (itemLayoutOne != null) {
                                                                                                            itemId = 2131362500;
                                                                                                            ConstraintLayout itemLayoutTwo = (ConstraintLayout) v_2.n(2131362500, card_item_view);
                                                                                                            if (itemLayoutTwo != null) {
                                                                                                                itemId = 2131362709;
                                                                                                                ProgressBar itemProgressOne = (ProgressBar) v_2.n(2131362709, card_item_view);
                                                                                                                if (itemProgressOne != null) {
                                                                                                                    itemId = 2131362710;
                                                                                                                    ProgressBar itemProgressTwo = (ProgressBar) v_2.n(2131362710, card_item_view);
                                                                                                                    if (itemProgressTwo != null) {
                                                                                                                        itemId = 2131363028;
                                                                                                                        TextView itemTitleOne = (TextView) v_2.n(2131363028, card_item_view);
                                                                                                                        if (itemTitleOne != null) {
                                                                                                                            itemId = 2131363029;
                                                                                                                            TextView itemTitleTwo = (TextView) v_2.n(2131363029, card_item_view);
                                                                                                                            if (itemTitleTwo != null) {
                                                                                                                                itemId = 2131363053;
                                                                                                                                TextView itemTextOne = (TextView) v_2.n(2131363053, card_item_view);
                                                                                                                                if (itemTextOne != null) {
                                                                                                                                    itemId = 2131363054;
                                                                                                                                    TextView itemTextTwo = (TextView) v_2.n(2131363054, card_item_view);
                                                                                                                                    if (itemTextTwo != null) {
                                                                                                                                        // card_item_view is cast to ConstraintLayout as the
                                                                                                                                        // signature card's root. A view of another type
                                                                                                                                        // there ends in ClassCastException rather than the
                                                                                                                                        // missing-view message.
                                                                                                                                        SignatureCardBinding signatureCardBinding = new SignatureCardBinding((ConstraintLayout) card_item_view, itemCard, itemImage, itemIconOne, itemIconTwo, itemLayoutOne, itemLayoutTwo, itemProgressOne, itemProgressTwo, itemTitleOne, itemTitleTwo, itemTextOne, itemTextTwo);
                                                                                                                                        num2 = 2131362233;
                                                                                                                                        if (((MaterialCardView) v_2.n(2131362233, view)) != null) {
                                                                                                                                            num2 = 2131362234;
                                                                                                                                            if (((MaterialCardView) v_2.n(2131362234, view)) != null) {
                                                                                                                                                num2 = 2131362287;
                                                                                                                                                if (((ConstraintLayout) v_2.n(2131362287, view)) != null) {
                                                                                                                                                    num2 = 2131362318;
                                                                                                                                                    if (((Guideline) v_2.n(2131362318, view)) != null) {
                                                                                                                                                        num2 = 2131362319;
                                                                                                                                                        if (((Guideline) v_2.n(2131362319, view)) != null) {
                                                                                                                                                            num2 = 2131362374;
                                                                                                                                                            if (((ImageView) v_2.n(2131362374, view)) != null) {
                                                                                                                                                                num2 = 2131362381;
                                                                                                                                                                if (((ImageView) v_2.n(2131362381, view)) != null) {
                                                                                                                                                                    num2 = 2131362382;
                                                                                                                                                                    if (((ImageView) v_2.n(2131362382, view)) != null) {
                                                                                                                                                                        num2 = 2131362383;
                                                                                                                                                                        if (((ImageView) v_2.n(2131362383, view)) != null) {
                                                                                                                                                                            num2 = 2131362384;
                                                                                                                                                                            if (((ImageView) v_2.n(2131362384, view)) != null) {
                                                                                                                                                                                num2 = 2131362466;
                                                                                                                                                                                Button create_new_button = (Button) v_2.n(2131362466, view);
                                                                                                                                                                                if (create_new_button != null) {
                                                                                                                                                                                    num2 = 2131362679;
                                                                                                                                                                                    ProgressBar main_progress = (ProgressBar) v_2.n(2131362679, view);
                                                                                                                                                                                    if (main_progress != null) {
                                                                                                                                                                                        num2 = 2131362774;
                                                                                                                                                                                        RecyclerView fragment_events_recycler_view = (RecyclerView) v_2.n(2131362774, view);
                                                                                                                                                                                        if (fragment_events_recycler_view != null) {
                                                                                                                                                                                            num2 = 2131362829;
                                                                                                                                                                                            MovableMaterialCardView root_view = (MovableMaterialCardView) v_2.n(2131362829, view);
                                                                                                                                                                                            if (root_view != null) {
                                                                                                                                                                                                num2 = 2131362869;
                                                                                                                                                                                                TextView title_one = (TextView) v_2.n(2131362869, view);
                                                                                                                                                                                                if (title_one != null) {
                                                                                                                                                                                                    num2 = 2131362870;
                                                                                                                                                                                                    TextView title_two = (TextView) v_2.n(2131362870, view);
                                                                                                                                                                                                    if (title_two != null) {
                                                                                                                                                                                                        num2 = 2131362931;
                                                                                                                                                                                                        if (((TextView) v_2.n(2131362931, view)) != null) {
                                                                                                                                                                                                            num2 = 2131362932;
                                                                                                                                                                                                            if (((TextView) v_2.n(2131362932, view)) != null) {
                                                                                                                                                                                                                num2 = 2131362934;
                                                                                                                                                                                                                if (((TextView) v_2.n(2131362934, view)) != null) {
                                                                                                                                                                                                                    num2 = 2131363014;
                                                                                                                                                                                                                    if (((TextView) v_2.n(2131363014, view)) != null) {
                                                                                                                                                                                                                        num2 = 2131363015;
                                                                                                                                                                                                                        if (((TextView) v_2.n(2131363015, view)) != null) {
                                                                                                                                                                                                                            num2 = 2131363062;
                                                                                                                                                                                                                            ConstraintLayout contentLayout = (ConstraintLayout) v_2.n(2131363062, view);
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
                                                                                                                                        // 2131362233 through 2131363062 returns null. The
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
                                                                            // itself is null, so num2 is 2131362232 at this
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
                                                    // num2, because num2 is still 2131362231 here and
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
                // This throw is reached when a top-level lookup up to and including 2131362231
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
                View view2 = ((LoginPromptFragment) owner).getLayoutInflater().inflate(2131558727, null, false);
                // As in case 0, each num3 assignment must stay just before its lookup so the
                // exception names the right view.
                int num3 = 2131362019;
                ImageView imageView2 = (ImageView) v_2.n(2131362019, view2);
                if (imageView2 != null) {
                    num3 = 2131362069;
                    if (((MaterialCardView) v_2.n(2131362069, view2)) != null) {
                        num3 = 2131362129;
                        TextView ad_headline2 = (TextView) v_2.n(2131362129, view2);
                        if (ad_headline2 != null) {
                            num3 = 2131362307;
                            MaterialCardView adview_id2 = (MaterialCardView) v_2.n(2131362307, view2);
                            if (adview_id2 != null) {
                                num3 = 2131362314;
                                if (((Guideline) v_2.n(2131362314, view2)) != null) {
                                    num3 = 2131362318;
                                    if (((Guideline) v_2.n(2131362318, view2)) != null) {
                                        num3 = 2131362319;
                                        if (((Guideline) v_2.n(2131362319, view2)) != null) {
                                            num3 = 2131362361;
                                            if (((ImageView) v_2.n(2131362361, view2)) != null) {
                                                num3 = 2131362362;
                                                if (((ImageView) v_2.n(2131362362, view2)) != null) {
                                                    // The root is captured before the remaining checks,
                                                    // but it is used only if every later lookup
                                                    // succeeds.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view2;
                                                    num3 = 2131362679;
                                                    ProgressBar pdf_module_main_progress = (ProgressBar) v_2.n(2131362679, view2);
                                                    if (pdf_module_main_progress != null) {
                                                        num3 = 2131362938;
                                                        if (((TextView) v_2.n(2131362938, view2)) != null) {
                                                            num3 = 2131362940;
                                                            if (((TextView) v_2.n(2131362940, view2)) != null) {
                                                                num3 = 2131362941;
                                                                if (((TextView) v_2.n(2131362941, view2)) != null) {
                                                                    num3 = 2131363063;
                                                                    if (((ConstraintLayout) v_2.n(2131363063, view2)) != null) {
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
                ViewUtils.showMessage((HistoryFragment) owner, "Files were Deleted successfully");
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
                View view3 = ((ContentFragment) owner).getLayoutInflater().inflate(2131558535, null, false);
                int num6 = 2131362368;
                if (((ImageView) v_2.n(2131362368, view3)) != null) {
                    num6 = 2131362937;
                    if (((TextView) v_2.n(2131362937, view3)) != null) {
                        num6 = 2131362944;
                        if (((TextView) v_2.n(2131362944, view3)) != null) {
                            return new WrapperBinding((ConstraintLayout) view3);
                        }
                    }
                }
                // num6 names the first missing of the three checked IDs.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(num6)));
            }

            case 7: {
                // Inflated with no parent and not attached, like the other inflating cases.
                View view4 = ((ListFragment) owner).getLayoutInflater().inflate(2131558538, null, false);
                int num7 = 2131362380;
                if (((ImageView) v_2.n(2131362380, view4)) != null) {
                    num7 = 2131362610;
                    // This is a child ConstraintLayout found by ID, distinct from the inflated
                    // root that is cast when the binding is returned.
                    ConstraintLayout fragment_wrapper_root_view = (ConstraintLayout) v_2.n(2131362610, view4);
                    if (fragment_wrapper_root_view != null) {
                        num7 = 2131362708;
                        ProgressBar fragment_wrapper_spinner_progress = (ProgressBar) v_2.n(2131362708, view4);
                        if (fragment_wrapper_spinner_progress != null) {
                            num7 = 2131362727;
                            RecyclerView fragment_wrapper_view_recycler = (RecyclerView) v_2.n(2131362727, view4);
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
                        HistoryViewModel viewModel = resultSignFragment.getViewModel();
                        // The deletion is handed off with the view model and the captured name.
                        // The launch result is ignored, so the message and navigation below run
                        // without waiting on, or depending on, the outcome.
                        CoroutineLauncher.launch(v_2.s(viewModel), null, null, new DeleteSignatureAction(viewModel, nameToDelete, null), 3);

                        // The order is message, then ActivityUtils.handle on the host activity,
                        // then navigation. requireActivity throws IllegalStateException if the
                        // fragment is no longer attached at this point, and the navigation step is
                        // then skipped.
                        ViewUtils.showMessage(resultSignFragment, "Signature deleted successfully");
                        ActivityUtils.handle(resultSignFragment.requireActivity());
                        // Both navigation IDs and the null argument are passed through as they
                        // are. This runs after ActivityUtils.handle has returned.
                        ViewUtils.navigate(resultSignFragment, 2131361893, 2131362750, null);
                    }
                }
                return Unit.INSTANCE;
            }

            case 9:
                // This case returns the value produced by ComponentActivity.e on the owner instead
                // of Unit.
                return ComponentActivity.e((ComponentActivity) owner);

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
                View view5 = ((AdFragment) owner).getLayoutInflater().inflate(2131558529, null, false);
                int num5 = 2131362019;
                ImageView adAppIcon = (ImageView) v_2.n(2131362019, view5);
                if (adAppIcon != null) {
                    num5 = 2131362021;
                    // The view is cast to PhShimmerBannerAdView before the null check. A view of
                    // another type with this ID throws ClassCastException instead of the
                    // missing-view message.
                    if (((PhShimmerBannerAdView) v_2.n(2131362021, view5)) != null) {
                        num5 = 2131362034;
                        ImageView img1 = (ImageView) v_2.n(2131362034, view5);
                        if (img1 != null) {
                            num5 = 2131362069;
                            if (((MaterialCardView) v_2.n(2131362069, view5)) != null) {
                                num5 = 2131362109;
                                if (((ConstraintLayout) v_2.n(2131362109, view5)) != null) {
                                    num5 = 2131362272;
                                    ImageView frameImage = (ImageView) v_2.n(2131362272, view5);
                                    if (frameImage != null) {
                                        num5 = 2131362273;
                                        ConstraintLayout frameContainer = (ConstraintLayout) v_2.n(2131362273, view5);
                                        if (frameContainer != null) {
                                            num5 = 2131362310;
                                            ImageView firstImg = (ImageView) v_2.n(2131362310, view5);
                                            if (firstImg != null) {
                                                num5 = 2131362318;
                                                if (((Guideline) v_2.n(2131362318, view5)) != null) {
                                                    num5 = 2131362319;
                                                    if (((Guideline) v_2.n(2131362319, view5)) != null) {
                                                        num5 = 2131362329;
                                                        ImageView emblem = (ImageView) v_2.n(2131362329, view5);
                                                        if (emblem != null) {
                                                            num5 = 2131362356;
                                                            ImageView img2 = (ImageView) v_2.n(2131362356, view5);
                                                            if (img2 != null) {
                                                                // The root is captured mid-chain and used only if
                                                                // the lookups after it all succeed.
                                                                ConstraintLayout mediaConstraintLayout = (ConstraintLayout) view5;
                                                                num5 = 2131362644;
                                                                ImageView gradientLine = (ImageView) v_2.n(2131362644, view5);
                                                                if (gradientLine != null) {
                                                                    num5 = 2131362679;
                                                                    // Result discarded. This is a presence check only,
                                                                    // like the shimmer banner and guideline checks
                                                                    // above.
                                                                    if (((ProgressBar) v_2.n(2131362679, view5)) != null) {
                                                                        num5 = 2131362767;
                                                                        ImageView imageOne = (ImageView) v_2.n(2131362767, view5);
                                                                        if (imageOne != null) {
                                                                            num5 = 2131362775;
                                                                            ImageView imageTwo = (ImageView) v_2.n(2131362775, view5);
                                                                            if (imageTwo != null) {
                                                                                num5 = 2131362786;
                                                                                ImageView imageThree = (ImageView) v_2.n(2131362786, view5);
                                                                                if (imageThree != null) {
                                                                                    num5 = 2131362815;
                                                                                    ImageView imageFour = (ImageView) v_2.n(2131362815, view5);
                                                                                    if (imageFour != null) {
                                                                                        num5 = 2131362965;
                                                                                        ImageView imageFive = (ImageView) v_2.n(2131362965, view5);
                                                                                        if (imageFive != null) {
                                                                                            num5 = 2131362966;
                                                                                            ImageView imageSix = (ImageView) v_2.n(2131362966, view5);
                                                                                            if (imageSix != null) {
                                                                                                num5 = 2131362967;
                                                                                                ImageView imageSeven = (ImageView) v_2.n(2131362967, view5);
                                                                                                if (imageSeven != null) {
                                                                                                    num5 = 2131362969;
                                                                                                    ImageView imageEight = (ImageView) v_2.n(2131362969, view5);
                                                                                                    if (imageEight != null) {
                                                                                                        num5 = 2131362970;
                                                                                                        ImageView imageNine = (ImageView) v_2.n(2131362970, view5);
                                                                                                        if (imageNine != null) {
                                                                                                            num5 = 2131362971;
                                                                                                            ImageView imageTen = (ImageView) v_2.n(2131362971, view5);
                                                                                                            if (imageTen != null) {
                                                                                                                num5 = 2131363023;
                                                                                                                View mediaContent = v_2.n(2131363023, view5);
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
