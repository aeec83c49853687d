/*
 * Builds view bindings for four fragment layouts, each by inflating the layout with no parent,
 * looking up every required child in a fixed order and throwing NullPointerException that names
 * the first absent ID. The other branches run short fragment actions: a programmatic back-button
 * click, activity preparation, a dialog, a PDF delete through the shared view model, a toast and
 * navigation. Both fields are fixed at construction and invoke reads no other state of its own, so
 * every call on one instance repeats the same action. Each ViewUtils.navigate call here comes
 * after ActivityUtils.prepare on the host activity and passes a navigation action ID and a
 * destination ID.
 */
package app.listeners;

import androidx.viewbinding.ViewBindings;
import com.talrevio.tech.signaturemaker.R;
import layout.bindings.DashboardBinding;
import layout.bindings.DashboardEventBinding;
import layout.bindings.ImageViewBinding;
import layout.bindings.UpdatePdfBinding;
import layout.bindings.LoadingBinding;

import dialogs.ActivityHost;
import sharedviewmodel.SharedViewModel;
import sharedviewmodel.DeletePdfAction;
import helpers.ActivityUtils;
import helpers.DialogUtils;
import utils.ViewUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.ImageViewFragment;
import com.talrevio.tech.signaturemaker.LoadingFragment;
import com.talrevio.tech.signaturemaker.UpadatePdfFragment;
import com.talrevio.tech.signaturemaker.data.models.PdfFile;
import com.talrevio.tech.signaturemaker.presentation.fragments.AgreementsFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ImageFullScreenFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ImageViewerFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ManualSignatureFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultPdfFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingAutoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/**
 * One function object standing for eleven actions. The id given to the constructor picks the
 * branch, and owner must be the fragment type that branch casts to, otherwise invoke throws
 * ClassCastException. Ids 0, 1, 2 and 5 inflate a layout and return its binding. The others act on
 * the fragment and return Unit. Any id above 9 runs the default branch.
 */
public final class ViewBindingFactory2 implements Function0 {
    /**
     * Read on every invoke call. Negative values also fall to the default branch, so they run the
     * SavingAutoFragment action just like any value above 9.
     */
    public final int kind;
    /**
     * Held as a plain Fragment and cast only inside the chosen branch, so a wrong fragment type is
     * not caught when the object is built but only when invoke runs.
     */
    public final Fragment owner;

    /**
     * Parameters come as owner then kind, the reverse of the field order, so call sites list the
     * fragment first.
     */
    public ViewBindingFactory2(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Dispatches on kind once per call. The binding branches inflate afresh every time, so two
     * calls on the same instance return two separate view trees and two bindings.
     */
    @Override
    public final Object invoke() {
        // Failure ID for case 2 and for the included-layout part of case 5. On each path that
        // throws with it, a branch assigns it first, which Java's definite-assignment rule also
        // enforces at compile time.
        int missingId;
        switch (this.kind) {
            // Twelve children of R.layout.fragment_image_view must exist, but ImageViewBinding
            // keeps only the root and six of them: btnBack, imgDelete, imgView, progressBar,
            // shareImg and topView.
            case 0:
                ImageViewFragment imageViewFragment = (ImageViewFragment) this.owner;
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // without adding it to any container, and this same view becomes the root stored
                // in the binding.
                View imageViewRoot = imageViewFragment.getLayoutInflater().inflate(R.layout.fragment_image_view, null, false);
                // Preset to R.id.btnBack because the btnBack test below has no else branch: a null
                // btnBack skips the whole chain and reaches the throw still holding this ID.
                int imageViewMissingId = R.id.btnBack;
                ImageView btnBack = ViewBindings.findChildViewById(imageViewRoot, R.id.btnBack);
                // Lookups run in a fixed order and the first null one sets imageViewMissingId. The exception
                // therefore names only the first missing view, even when several are absent.
                if (btnBack != null) {
                    // btnEditImg, container, guideLineLeft and guideLineRight are only tested for
                    // presence, and their views are not kept.
                    if (ViewBindings.findChildViewById(imageViewRoot, R.id.btnEditImg) != null) {
                        if (ViewBindings.findChildViewById(imageViewRoot, R.id.container) != null) {
                            if (ViewBindings.findChildViewById(imageViewRoot, R.id.guideLineLeft) != null) {
                                if (ViewBindings.findChildViewById(imageViewRoot, R.id.guideLineRight) != null) {
                                    ImageView imgDelete = ViewBindings.findChildViewById(imageViewRoot, R.id.imgDelete);
                                    if (imgDelete != null) {
                                        // The generic lookup is assigned to a ShapeableImageView,
                                        // so a plain ImageView at R.id.imgView fails here with
                                        // ClassCastException instead of the missing-view message.
                                        ShapeableImageView imgView = ViewBindings.findChildViewById(imageViewRoot, R.id.imgView);
                                        if (imgView != null) {
                                            // The root is cast midway through the chain, so a
                                            // layout whose root is not a ConstraintLayout fails
                                            // with ClassCastException after the first seven
                                            // lookups pass, not with the missing-view message.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) imageViewRoot;
                                            // materialCardView and, further down, saveImg are
                                            // likewise checked but left out of the binding.
                                            if (ViewBindings.findChildViewById(imageViewRoot, R.id.materialCardView) != null) {
                                                ProgressBar progressBar = ViewBindings.findChildViewById(imageViewRoot, R.id.progressBar);
                                                if (progressBar != null) {
                                                    if (ViewBindings.findChildViewById(imageViewRoot, R.id.saveImg) != null) {
                                                        ImageView shareImg = ViewBindings.findChildViewById(imageViewRoot, R.id.shareImg);
                                                        if (shareImg != null) {
                                                            // topView is held as a plain View, so any view class
                                                            // at R.id.topView is accepted.
                                                            View topView = ViewBindings.findChildViewById(imageViewRoot, R.id.topView);
                                                            if (topView != null) {
                                                                // The only successful exit of case 0, reached once
                                                                // all twelve lookups return non-null.
                                                                return new ImageViewBinding(constraintLayout, btnBack, imgDelete, imgView, progressBar, shareImg, topView);
                                                            }
                                                            imageViewMissingId = R.id.topView;
                                                        } else {
                                                            imageViewMissingId = R.id.shareImg;
                                                        }
                                                    } else {
                                                        imageViewMissingId = R.id.saveImg;
                                                    }
                                                } else {
                                                    imageViewMissingId = R.id.progressBar;
                                                }
                                            } else {
                                                imageViewMissingId = R.id.materialCardView;
                                            }
                                        } else {
                                            imageViewMissingId = R.id.imgView;
                                        }
                                    } else {
                                        imageViewMissingId = R.id.imgDelete;
                                    }
                                } else {
                                    imageViewMissingId = R.id.guideLineRight;
                                }
                            } else {
                                imageViewMissingId = R.id.guideLineLeft;
                            }
                        } else {
                            imageViewMissingId = R.id.container;
                        }
                    } else {
                        imageViewMissingId = R.id.btnEditImg;
                    }
                }
                // getResourceName expands the ID to a package:type/entry string, so a layout
                // missing only shareImg gets a message ending in id/shareImg.
                throw new NullPointerException("Missing required view with ID: ".concat(imageViewRoot.getResources().getResourceName(imageViewMissingId)));
            case 1:
                // Only the root is stored. The animation view must exist, but LoadingBinding
                // does not hold it.
                View loadingRoot = ((LoadingFragment) this.owner).getLayoutInflater().inflate(R.layout.fragment_loading, null, false);
                // With a single lookup, the throw below can only name R.id.progressLoading, and
                // nothing else in this layout is verified.
                if (ViewBindings.findChildViewById(loadingRoot, R.id.progressLoading) != null) {
                    // LoadingBinding receives just the root cast to ConstraintLayout, so a root of
                    // another type throws ClassCastException even after progressLoading has
                    // passed.
                    return new LoadingBinding((ConstraintLayout) loadingRoot);
                }
                // Same message format as case 0, resolving the name through loadingRoot's
                // resources.
                throw new NullPointerException("Missing required view with ID: ".concat(loadingRoot.getResources().getResourceName(R.id.progressLoading)));
            case 2:
                // Five views are required, but UpdatePdfBinding keeps just the root and the two text
                // views at R.id.cancelButtonLoadingPage and R.id.textView13.
                View updatePdfRoot = ((UpadatePdfFragment) this.owner).getLayoutInflater().inflate(R.layout.fragment_update_pdf, null, false);
                // lottieAnim is tested first, so when it is missing none of the other four views
                // are looked up and the message names lottieAnim even if they are missing too.
                if (ViewBindings.findChildViewById(updatePdfRoot, R.id.lottieAnim) != null) {
                    // The generic lookup is assigned to a TextView, so a view of another class at
                    // this ID throws ClassCastException at this assignment rather than producing
                    // the missing-view message.
                    TextView cancelButtonLoadingPage = ViewBindings.findChildViewById(updatePdfRoot, R.id.cancelButtonLoadingPage);
                    if (cancelButtonLoadingPage != null) {
                        TextView textView13 = ViewBindings.findChildViewById(updatePdfRoot, R.id.textView13);
                        if (textView13 != null) {
                            // Every failure path assigns missingId before the shared throw below, so the
                            // message always names the view that was missing.
                            if (ViewBindings.findChildViewById(updatePdfRoot, R.id.textTitle) == null) {
                                // The textTitle test is inverted, so the success path continues
                                // into the else-if that checks textSubtitle.
                                missingId = R.id.textTitle;
                            } else if (ViewBindings.findChildViewById(updatePdfRoot, R.id.textSubtitle) != null) {
                                // textTitle and textSubtitle are checked only after both kept text
                                // views are found, and neither is stored. For example, a layout
                                // missing both textView13 and textTitle reports textView13.
                                return new UpdatePdfBinding((ConstraintLayout) updatePdfRoot, cancelButtonLoadingPage, textView13);
                            } else {
                                missingId = R.id.textSubtitle;
                            }
                        } else {
                            missingId = R.id.textView13;
                        }
                    } else {
                        missingId = R.id.cancelButtonLoadingPage;
                    }
                } else {
                    missingId = R.id.lottieAnim;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(updatePdfRoot.getResources().getResourceName(missingId)));
            // owner must also be an ActivityHost, because the cast is to that type. performClick
            // runs the click listener set on that binding's btnBack, if any, before this branch
            // returns Unit.
            case 3:
                ((ActivityHost) this.owner).getBinding().btnBack.performClick();
                return Unit.INSTANCE;
            case 4:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this branch must run while AgreementsFragment is attached. It
                // prepares the activity but does not navigate.
                ActivityUtils.prepare(((AgreementsFragment) this.owner).requireActivity());
                return Unit.INSTANCE;
            case 5:
                // Checks run in three stages: the first outer views up to the include, then the
                // whole included layout as an DashboardEventBinding, then the remaining outer views.
                // Outer failures record their ID in dashboardMissingId and included-layout failures record theirs
                // in missingId. Each failure throws using the resources of its own view.
                View dashboardRoot = ((DashboardFragment) this.owner).getLayoutInflater().inflate(R.layout.fragment_dashboard, null, false);
                // dashboardMissingId is sometimes set before a lookup, as here and for R.id.drawerIcon and R.id.eventItem.
                // That way a null result reaches the final throw already holding the right ID,
                // without an else branch assigning it.
                int dashboardMissingId = R.id.circleMenu;
                // circleMenu is stored in the final DashboardBinding, while the constraintLayout
                // checked next is only verified.
                ImageView circleMenu = ViewBindings.findChildViewById(dashboardRoot, R.id.circleMenu);
                if (circleMenu != null) {
                    if (ViewBindings.findChildViewById(dashboardRoot, R.id.constraintLayout) != null) {
                        dashboardMissingId = R.id.drawerIcon;
                        ImageView drawerIcon = ViewBindings.findChildViewById(dashboardRoot, R.id.drawerIcon);
                        if (drawerIcon != null) {
                            dashboardMissingId = R.id.eventItem;
                            // includedView is the root of the included layout. The next eighteen
                            // lookups search inside it rather than in dashboardRoot, so a view
                            // with the same ID elsewhere in the dashboard cannot satisfy them.
                            View includedView = ViewBindings.findChildViewById(dashboardRoot, R.id.eventItem);
                            // A missing include root skips all included-layout checks and reports
                            // R.id.eventItem at the last throw.
                            if (includedView != null) {
                                // Views of the included layout report their own missing ID
                                if (ViewBindings.findChildViewById(includedView, R.id.contentMain) != null) {
                                    // Eighteen children of the include are required, and
                                    // DashboardEventBinding keeps nine of them plus its root:
                                    // eventDate, headerLayout, lottie, mainIcon, progressCard,
                                    // subTitle, viewTitle, viewValue and wrapperLayout2.
                                    TextView eventDate = ViewBindings.findChildViewById(includedView, R.id.eventDate);
                                    if (eventDate != null) {
                                        // headerLayout and wrapperLayout2 are typed as
                                        // ConstraintLayout and kept. contentMain, ivItem, ivStar1,
                                        // ivStar2, ivThumb, materialCardLayout, optionCard, tvDate
                                        // and tvEvent are only compared with null, so any view
                                        // class at those IDs passes.
                                        ConstraintLayout headerLayout = ViewBindings.findChildViewById(includedView, R.id.headerLayout);
                                        if (headerLayout != null) {
                                            if (ViewBindings.findChildViewById(includedView, R.id.ivItem) != null) {
                                                if (ViewBindings.findChildViewById(includedView, R.id.ivStar1) != null) {
                                                    if (ViewBindings.findChildViewById(includedView, R.id.ivStar2) != null) {
                                                        if (ViewBindings.findChildViewById(includedView, R.id.ivThumb) != null) {
                                                            LottieAnimationView lottie = ViewBindings.findChildViewById(includedView, R.id.lottie);
                                                            if (lottie != null) {
                                                                ImageView mainIcon = ViewBindings.findChildViewById(includedView, R.id.mainIcon);
                                                                // The null test comes first here and the following
                                                                // lookups sit under an else-if. The outcome matches
                                                                // the nested form: missingId gets R.id.mainIcon only
                                                                // when mainIcon itself is absent.
                                                                if (mainIcon == null) {
                                                                    missingId = R.id.mainIcon;
                                                                } else if (ViewBindings.findChildViewById(includedView, R.id.materialCardLayout) != null) {
                                                                    if (ViewBindings.findChildViewById(includedView, R.id.optionCard) != null) {
                                                                        ProgressBar progressCard = ViewBindings.findChildViewById(includedView, R.id.progressCard);
                                                                        if (progressCard != null) {
                                                                            TextView subTitle = ViewBindings.findChildViewById(includedView, R.id.subTitle);
                                                                            if (subTitle == null) {
                                                                                missingId = R.id.subTitle;
                                                                            } else if (ViewBindings.findChildViewById(includedView, R.id.tvDate) != null) {
                                                                                if (ViewBindings.findChildViewById(includedView, R.id.tvEvent) != null) {
                                                                                    TextView viewTitle = ViewBindings.findChildViewById(includedView, R.id.viewTitle);
                                                                                    // viewTitle and viewValue are both assigned to
                                                                                    // TextView, so a view of another class at either ID
                                                                                    // ends case 5 with ClassCastException rather than a
                                                                                    // missing-view message.
                                                                                    if (viewTitle != null) {
                                                                                        TextView viewValue = ViewBindings.findChildViewById(includedView, R.id.viewValue);
                                                                                        if (viewValue != null) {
                                                                                            ConstraintLayout wrapperLayout2 = ViewBindings.findChildViewById(includedView, R.id.wrapperLayout2);
                                                                                            if (wrapperLayout2 != null) {
                                                                                                // The included binding is complete before the later
                                                                                                // outer views are checked. If one of those is
                                                                                                // missing, the built DashboardEventBinding is dropped
                                                                                                // along with the exception.
                                                                                                DashboardEventBinding dashboardEventBinding = new DashboardEventBinding((ConstraintLayout) includedView, eventDate, headerLayout, lottie, mainIcon, progressCard, subTitle, viewTitle, viewValue, wrapperLayout2);
                                                                                                // Fourteen outer views are checked after the
                                                                                                // include, from firstCard to titleUserName. Of
                                                                                                // these, guideLineBottom, guideLineCenter, ivNext,
                                                                                                // lottieBanner, materialCard, quickLayout, tvMessage
                                                                                                // and tvOffer must exist but are not stored.
                                                                                                MaterialCardView firstCard = ViewBindings.findChildViewById(dashboardRoot, R.id.firstCard);
                                                                                                if (firstCard != null) {
                                                                                                    if (ViewBindings.findChildViewById(dashboardRoot, R.id.guideLineBottom) != null) {
                                                                                                        if (ViewBindings.findChildViewById(dashboardRoot, R.id.guideLineCenter) != null) {
                                                                                                            if (ViewBindings.findChildViewById(dashboardRoot, R.id.ivNext) != null) {
                                                                                                                if (ViewBindings.findChildViewById(dashboardRoot, R.id.lottieBanner) != null) {
                                                                                                                    // As in case 0, the root cast happens midway, so a
                                                                                                                    // root that is not a ConstraintLayout throws
                                                                                                                    // ClassCastException only after the include and the
                                                                                                                    // first five later outer views have passed.
                                                                                                                    ConstraintLayout dashboardLayout = (ConstraintLayout) dashboardRoot;
                                                                                                                    if (ViewBindings.findChildViewById(dashboardRoot, R.id.materialCard) != null) {
                                                                                                                        // quickCard and firstCard are both MaterialCardView
                                                                                                                        // lookups and both stored, while materialCard,
                                                                                                                        // checked between them, is only verified.
                                                                                                                        MaterialCardView quickCard = ViewBindings.findChildViewById(dashboardRoot, R.id.quickCard);
                                                                                                                        if (quickCard == null) {
                                                                                                                            dashboardMissingId = R.id.quickCard;
                                                                                                                        } else if (ViewBindings.findChildViewById(dashboardRoot, R.id.quickLayout) != null) {
                                                                                                                            ImageView quickIcon = ViewBindings.findChildViewById(dashboardRoot, R.id.quickIcon);
                                                                                                                            if (quickIcon == null) {
                                                                                                                                dashboardMissingId = R.id.quickIcon;
                                                                                                                            } else {
                                                                                                                                // rcvDashboard is the only RecyclerView in the
                                                                                                                                // binding, and no adapter or layout manager is set
                                                                                                                                // on it here.
                                                                                                                                RecyclerView rcvDashboard = ViewBindings.findChildViewById(dashboardRoot, R.id.rcvDashboard);
                                                                                                                                if (rcvDashboard != null) {
                                                                                                                                    if (ViewBindings.findChildViewById(dashboardRoot, R.id.tvMessage) == null) {
                                                                                                                                        dashboardMissingId = R.id.tvMessage;
                                                                                                                                    } else if (ViewBindings.findChildViewById(dashboardRoot, R.id.tvOffer) != null) {
                                                                                                                                        // timeGreeting and titleUserName are the last two
                                                                                                                                        // lookups, so either is reported only when every
                                                                                                                                        // earlier outer and included view exists.
                                                                                                                                        TextView timeGreeting = ViewBindings.findChildViewById(dashboardRoot, R.id.timeGreeting);
                                                                                                                                        if (timeGreeting == null) {
                                                                                                                                            dashboardMissingId = R.id.timeGreeting;
                                                                                                                                        } else {
                                                                                                                                            TextView titleUserName = ViewBindings.findChildViewById(dashboardRoot, R.id.titleUserName);
                                                                                                                                            if (titleUserName != null) {
                                                                                                                                                // The only successful exit of case 5. It is reached
                                                                                                                                                // after all eighteen outer lookups (four before the
                                                                                                                                                // include, fourteen after) and the eighteen inside
                                                                                                                                                // the include return non-null, and the include is
                                                                                                                                                // passed as its finished DashboardEventBinding.
                                                                                                                                                return new DashboardBinding(dashboardLayout, circleMenu, drawerIcon, dashboardEventBinding, firstCard, quickCard, quickIcon, rcvDashboard, timeGreeting, titleUserName);
                                                                                                                                            }
                                                                                                                                            dashboardMissingId = R.id.titleUserName;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        dashboardMissingId = R.id.tvOffer;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    dashboardMissingId = R.id.rcvDashboard;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            dashboardMissingId = R.id.quickLayout;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        dashboardMissingId = R.id.materialCard;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    dashboardMissingId = R.id.lottieBanner;
                                                                                                                }
                                                                                                            } else {
                                                                                                                dashboardMissingId = R.id.ivNext;
                                                                                                            }
                                                                                                        } else {
                                                                                                            dashboardMissingId = R.id.guideLineCenter;
                                                                                                        }
                                                                                                    } else {
                                                                                                        dashboardMissingId = R.id.guideLineBottom;
                                                                                                    }
                                                                                                } else {
                                                                                                    // No preset covers the views after the include, so
                                                                                                    // firstCard and each of the other later outer checks
                                                                                                    // assign dashboardMissingId on their own failure
                                                                                                    // path.
                                                                                                    dashboardMissingId = R.id.firstCard;
                                                                                                }
                                                                                                // Reached only when the included layout passed but a
                                                                                                // later outer view is missing, so dashboardMissingId always holds an
                                                                                                // ID checked after the include.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(dashboardRoot.getResources().getResourceName(dashboardMissingId)));
                                                                                            }
                                                                                            missingId = R.id.wrapperLayout2;
                                                                                        } else {
                                                                                            missingId = R.id.viewValue;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.viewTitle;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.tvEvent;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.tvDate;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.progressCard;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.optionCard;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.materialCardLayout;
                                                                }
                                                            } else {
                                                                missingId = R.id.lottie;
                                                            }
                                                        } else {
                                                            missingId = R.id.ivThumb;
                                                        }
                                                    } else {
                                                        missingId = R.id.ivStar2;
                                                    }
                                                } else {
                                                    missingId = R.id.ivStar1;
                                                }
                                            } else {
                                                missingId = R.id.ivItem;
                                            }
                                        } else {
                                            missingId = R.id.headerLayout;
                                        }
                                    } else {
                                        missingId = R.id.eventDate;
                                    }
                                } else {
                                    missingId = R.id.contentMain;
                                }
                                // Example: if the include lacks R.id.tvDate, the chain stops here
                                // naming tvDate. firstCard and the later outer views are never
                                // looked up, so their absence would not show in that message.
                                throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
                            }
                        }
                    } else {
                        // Of the four checks before the include, constraintLayout is the only one
                        // whose ID is assigned in an else branch. The other three rely on their
                        // presets.
                        dashboardMissingId = R.id.constraintLayout;
                    }
                }
                // Reached from the four checks before the include. For example, a missing
                // drawerIcon arrives here with dashboardMissingId still R.id.drawerIcon from the
                // assignment before its lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(dashboardRoot.getResources().getResourceName(dashboardMissingId)));
            // Same programmatic back press as case 3, but through ImageFullScreenFragment's own
            // binding instead of an ActivityHost.
            case 6:
                ((ImageFullScreenFragment) this.owner).getBinding().btnBack.performClick();
                return Unit.INSTANCE;
            case 7:
                // Returns Unit as soon as DialogUtils.show returns, so nothing from the dialog
                // comes back through invoke.
                DialogUtils.show((ImageViewerFragment) this.owner);
                return Unit.INSTANCE;
            case 8:
                Fragment manualSignatureFragment = (ManualSignatureFragment) this.owner;
                // requireActivity throws IllegalStateException if the fragment is detached, so
                // this branch must run while ManualSignatureFragment is attached.
                ActivityUtils.prepare(manualSignatureFragment.requireActivity());
                // The null bundle means no arguments go with
                // action_manualSignFragment_to_savingFragment.
                ViewUtils.navigate(manualSignatureFragment, R.id.action_manualSignFragment_to_savingFragment, R.id.manualSignFragment, null);
                return Unit.INSTANCE;
            case 9:
                // Needs both a PdfFile and a non-null file name. If either is missing, nothing is
                // deleted and no navigation happens, yet the action still returns normally.
                final ResultPdfFragment resultPdfFragment = (ResultPdfFragment) this.owner;
                // The field is read once into a local, so the null check and getFileName act on
                // the same object.
                PdfFile pdfFile = resultPdfFragment.pdfFile;
                if (pdfFile != null) {
                    String fileName = pdfFile.getFileName();
                    if (fileName != null) {
                        // The same SharedViewModel instance supplies both the coroutine scope and
                        // the target of DeletePdfAction.
                        SharedViewModel viewModel = resultPdfFragment.getViewModel();
                        // The delete is handed the file name read above, so later reassigning
                        // pdfFile does not change which name is deleted.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeletePdfAction(viewModel, fileName, null));
                        // prepare runs after the launch and before navigate, the same
                        // prepare-then-navigate order as case 8 and the default branch.
                        ActivityUtils.prepare(resultPdfFragment.requireActivity());
                        // Navigation uses action_resultPdfFragment_to_home with a null bundle, so
                        // the deleted file's name is not passed on.
                        ViewUtils.navigate(resultPdfFragment, R.id.action_resultPdfFragment_to_home, R.id.resultPdfFragment, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Shows the toast on every call, then prepares and navigates only while the
                // fragment is visible. A hidden fragment, or one not added, gets the toast alone.
                Fragment savingAutoFragment = (SavingAutoFragment) this.owner;
                ViewUtils.toast(savingAutoFragment, "Saved Successfully");
                // isVisible is false when the fragment is not added, which also keeps
                // requireActivity below from throwing on a detached fragment.
                if (savingAutoFragment.isVisible()) {
                    ActivityUtils.prepare(savingAutoFragment.requireActivity());
                    // Navigates with action_savingAutoFragment_to_resultSignFragment and no
                    // bundle, only after prepare has run on the same activity.
                    ViewUtils.navigate(savingAutoFragment, R.id.action_savingAutoFragment_to_resultSignFragment, R.id.savingAutoFragment, null);
                }
                return Unit.INSTANCE;
        }
    }
}
