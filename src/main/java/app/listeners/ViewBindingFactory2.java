package app.listeners;

import androidx.viewbinding.ViewBindings;
import com.talrevio.tech.signaturemaker.R;
import layout.bindings.AutoSignatureBinding2;
import layout.bindings.ImageItemBinding;
import layout.bindings.ImageViewBinding;
import layout.bindings.LoadingBinding;
import layout.bindings.SingleRootBinding;

import dialogs.ActivityHost;
import sharedviewmodel.SharedViewModel;
import sharedviewmodel.ResultSaveAction;
import helpers.ActivityUtils;
import helpers.DialogUtils;
import utils.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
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
 * branch, and f$0 must be the fragment type that branch casts to, otherwise invoke throws
 * ClassCastException. Ids 0, 1, 2 and 5 inflate a layout and return its binding. The others act on
 * the fragment and return Unit. Any id above 9 runs the default branch.
 */
public final class ViewBindingFactory2 implements Function0 {
    public final int $r8$classId;
    public final Fragment f$0;

    public ViewBindingFactory2(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.$r8$classId) {
            case 0:
                ImageViewFragment imageViewFragment = (ImageViewFragment) this.f$0;
                // Inflating with a null parent and attachToRoot false leaves the root unattached
                // and without layout params from a parent.
                View inflate = imageViewFragment.getLayoutInflater().inflate(R.layout.fragment_image_view, (ViewGroup) null, false);
                // Starts at the first looked-up ID because the outer null check has no else
                // branch. A missing first image view falls through to the throw with this value.
                int i2 = R.id.btnBack;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.btnBack);
                // Lookups run in a fixed order and the first null one sets i2. The exception
                // therefore names only the first missing view, even when several are absent.
                if (imageView != null) {
                    // This card is checked but not kept: the layout must contain it, yet the
                    // binding never receives it. The same holds for every lookup whose result is
                    // only compared with null.
                    if (ViewBindings.findChildViewById(inflate, R.id.btnEditImg) != null) {
                        if (ViewBindings.findChildViewById(inflate, R.id.container) != null) {
                            if (ViewBindings.findChildViewById(inflate, R.id.guideLineLeft) != null) {
                                if (ViewBindings.findChildViewById(inflate, R.id.guideLineRight) != null) {
                                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.imgDelete);
                                    if (imageView2 != null) {
                                        ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(inflate, R.id.imgView);
                                        if (shapeableImageView != null) {
                                            // The inflated root must itself be a ConstraintLayout;
                                            // any other root type fails with ClassCastException
                                            // before the remaining checks.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            if (ViewBindings.findChildViewById(inflate, R.id.materialCardView) != null) {
                                                ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                if (progressBar != null) {
                                                    if (ViewBindings.findChildViewById(inflate, R.id.saveImg) != null) {
                                                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.shareImg);
                                                        if (imageView3 != null) {
                                                            // Kept as a plain View, so any view type with this
                                                            // ID satisfies the binding.
                                                            View childView = ViewBindings.findChildViewById(inflate, R.id.topView);
                                                            if (childView != null) {
                                                                return new ImageViewBinding(constraintLayout, imageView, imageView2, shapeableImageView, progressBar, imageView3, childView);
                                                            }
                                                            i2 = R.id.topView;
                                                        } else {
                                                            i2 = R.id.shareImg;
                                                        }
                                                    } else {
                                                        i2 = R.id.saveImg;
                                                    }
                                                } else {
                                                    i2 = R.id.progressBar;
                                                }
                                            } else {
                                                i2 = R.id.materialCardView;
                                            }
                                        } else {
                                            i2 = R.id.imgView;
                                        }
                                    } else {
                                        i2 = R.id.imgDelete;
                                    }
                                } else {
                                    i2 = R.id.guideLineRight;
                                }
                            } else {
                                i2 = R.id.guideLineLeft;
                            }
                        } else {
                            i2 = R.id.container;
                        }
                    } else {
                        i2 = R.id.btnEditImg;
                    }
                }
                // Every failed lookup in this branch ends here. getResourceName turns the numeric
                // ID into its resource name for the message, and that lookup happens only on this
                // failure path.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // Only the root is stored. The animation view must exist, but SingleRootBinding
                // does not hold it.
                View inflate2 = ((LoadingFragment) ((LoadingFragment) this.f$0)).getLayoutInflater().inflate(R.layout.fragment_loading, (ViewGroup) null, false);
                if (ViewBindings.findChildViewById(inflate2, R.id.progressLoading) != null) {
                    return new SingleRootBinding((ConstraintLayout) inflate2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.progressLoading)));
            case 2:
                // Five views are required, but LoadingBinding keeps just the root and the two text
                // views at R.id.cancelButtonLoadingPage and R.id.textView13.
                View inflate3 = ((UpadatePdfFragment) this.f$0).getLayoutInflater().inflate(R.layout.fragment_update_pdf, (ViewGroup) null, false);
                if (ViewBindings.findChildViewById(inflate3, R.id.lottieAnim) != null) {
                    TextView textView = ViewBindings.findChildViewById(inflate3, R.id.cancelButtonLoadingPage);
                    if (textView != null) {
                        TextView textView2 = ViewBindings.findChildViewById(inflate3, R.id.textView13);
                        if (textView2 != null) {
                            // Every failure path assigns i before the shared throw below, so the
                            // message always names the view that was missing.
                            if (ViewBindings.findChildViewById(inflate3, R.id.textTitle) == null) {
                                i = R.id.textTitle;
                            } else if (ViewBindings.findChildViewById(inflate3, R.id.textSubtitle) != null) {
                                return new LoadingBinding((ConstraintLayout) inflate3, textView, textView2);
                            } else {
                                i = R.id.textSubtitle;
                            }
                        } else {
                            i = R.id.textView13;
                        }
                    } else {
                        i = R.id.cancelButtonLoadingPage;
                    }
                } else {
                    i = R.id.lottieAnim;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i)));
            // Clicks the binding's button in code, so this action runs exactly what that button's
            // click listener does.
            case 3:
                ((ActivityHost) this.f$0).getBinding().btnBack.performClick();
                return Unit.INSTANCE;
            case 4:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                ActivityUtils.prepare(((AgreementsFragment) this.f$0).requireActivity());
                return Unit.INSTANCE;
            case 5:
                // Checks run in three stages: the first outer views up to the include, then the
                // whole included layout as an ImageItemBinding, then the remaining outer views.
                // Outer failures record their ID in i3 and included-layout failures record theirs
                // in i. Each failure throws using the resources of its own view.
                View inflate4 = ((DashboardFragment) this.f$0).getLayoutInflater().inflate(R.layout.fragment_dashboard, (ViewGroup) null, false);
                // i3 is sometimes set before a lookup, as here and for R.id.drawerIcon and R.id.eventItem.
                // That way a null result reaches the final throw already holding the right ID,
                // without an else branch assigning it.
                int i3 = R.id.circleMenu;
                ImageView imageView4 = ViewBindings.findChildViewById(inflate4, R.id.circleMenu);
                if (imageView4 != null) {
                    if (ViewBindings.findChildViewById(inflate4, R.id.constraintLayout) != null) {
                        i3 = R.id.drawerIcon;
                        ImageView imageView5 = ViewBindings.findChildViewById(inflate4, R.id.drawerIcon);
                        if (imageView5 != null) {
                            i3 = R.id.eventItem;
                            View includedView = ViewBindings.findChildViewById(inflate4, R.id.eventItem);
                            // A missing include root skips all included-layout checks and reports
                            // R.id.eventItem at the last throw.
                            if (includedView != null) {
                                // Views of the included layout report their own missing ID
                                if (ViewBindings.findChildViewById(includedView, R.id.contentMain) != null) {
                                    TextView textView3 = ViewBindings.findChildViewById(includedView, R.id.eventDate);
                                    if (textView3 != null) {
                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(includedView, R.id.headerLayout);
                                        if (constraintLayout2 != null) {
                                            if (ViewBindings.findChildViewById(includedView, R.id.ivItem) != null) {
                                                if (ViewBindings.findChildViewById(includedView, R.id.ivStar1) != null) {
                                                    if (ViewBindings.findChildViewById(includedView, R.id.ivStar2) != null) {
                                                        if (ViewBindings.findChildViewById(includedView, R.id.ivThumb) != null) {
                                                            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(includedView, R.id.lottie);
                                                            if (lottieAnimationView != null) {
                                                                ImageView imageView6 = ViewBindings.findChildViewById(includedView, R.id.mainIcon);
                                                                if (imageView6 == null) {
                                                                    i = R.id.mainIcon;
                                                                } else if (ViewBindings.findChildViewById(includedView, R.id.materialCardLayout) != null) {
                                                                    if (ViewBindings.findChildViewById(includedView, R.id.optionCard) != null) {
                                                                        ProgressBar progressBar2 = ViewBindings.findChildViewById(includedView, R.id.progressCard);
                                                                        if (progressBar2 != null) {
                                                                            TextView textView4 = ViewBindings.findChildViewById(includedView, R.id.subTitle);
                                                                            if (textView4 == null) {
                                                                                i = R.id.subTitle;
                                                                            } else if (ViewBindings.findChildViewById(includedView, R.id.tvDate) != null) {
                                                                                if (ViewBindings.findChildViewById(includedView, R.id.tvEvent) != null) {
                                                                                    TextView textView5 = ViewBindings.findChildViewById(includedView, R.id.viewTitle);
                                                                                    if (textView5 != null) {
                                                                                        TextView textView6 = ViewBindings.findChildViewById(includedView, R.id.viewValue);
                                                                                        if (textView6 != null) {
                                                                                            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(includedView, R.id.wrapperLayout2);
                                                                                            if (constraintLayout3 != null) {
                                                                                                // The included binding is complete before the later
                                                                                                // outer views are checked. If one of those is
                                                                                                // missing, the built ImageItemBinding is dropped
                                                                                                // along with the exception.
                                                                                                ImageItemBinding imageItemBinding = new ImageItemBinding((ConstraintLayout) includedView, textView3, constraintLayout2, lottieAnimationView, imageView6, progressBar2, textView4, textView5, textView6, constraintLayout3);
                                                                                                MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate4, R.id.firstCard);
                                                                                                if (materialCardView != null) {
                                                                                                    if (ViewBindings.findChildViewById(inflate4, R.id.guideLineBottom) != null) {
                                                                                                        if (ViewBindings.findChildViewById(inflate4, R.id.guideLineCenter) != null) {
                                                                                                            if (ViewBindings.findChildViewById(inflate4, R.id.ivNext) != null) {
                                                                                                                if (ViewBindings.findChildViewById(inflate4, R.id.lottieBanner) != null) {
                                                                                                                    // As in case 0, the root must be a ConstraintLayout.
                                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate4;
                                                                                                                    if (ViewBindings.findChildViewById(inflate4, R.id.materialCard) != null) {
                                                                                                                        MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate4, R.id.quickCard);
                                                                                                                        // These checks use if/else-if chains instead of
                                                                                                                        // nesting, but the order and the first-missing-wins
                                                                                                                        // rule are the same.
                                                                                                                        if (materialCardView2 == null) {
                                                                                                                            i3 = R.id.quickCard;
                                                                                                                        } else if (ViewBindings.findChildViewById(inflate4, R.id.quickLayout) != null) {
                                                                                                                            ImageView imageView7 = ViewBindings.findChildViewById(inflate4, R.id.quickIcon);
                                                                                                                            if (imageView7 == null) {
                                                                                                                                i3 = R.id.quickIcon;
                                                                                                                            } else {
                                                                                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate4, R.id.rcvDashboard);
                                                                                                                                if (recyclerView != null) {
                                                                                                                                    if (ViewBindings.findChildViewById(inflate4, R.id.tvMessage) == null) {
                                                                                                                                        i3 = R.id.tvMessage;
                                                                                                                                    } else if (ViewBindings.findChildViewById(inflate4, R.id.tvOffer) != null) {
                                                                                                                                        TextView textView7 = ViewBindings.findChildViewById(inflate4, R.id.timeGreeting);
                                                                                                                                        if (textView7 == null) {
                                                                                                                                            i3 = R.id.timeGreeting;
                                                                                                                                        } else {
                                                                                                                                            TextView textView8 = ViewBindings.findChildViewById(inflate4, R.id.titleUserName);
                                                                                                                                            if (textView8 != null) {
                                                                                                                                                // Takes the root, the included binding and eight
                                                                                                                                                // outer views. The other outer views are checked
                                                                                                                                                // only for presence.
                                                                                                                                                return new AutoSignatureBinding2(constraintLayout4, imageView4, imageView5, imageItemBinding, materialCardView, materialCardView2, imageView7, recyclerView, textView7, textView8);
                                                                                                                                            }
                                                                                                                                            i3 = R.id.titleUserName;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i3 = R.id.tvOffer;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i3 = R.id.rcvDashboard;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i3 = R.id.quickLayout;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i3 = R.id.materialCard;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i3 = R.id.lottieBanner;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i3 = R.id.ivNext;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i3 = R.id.guideLineCenter;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i3 = R.id.guideLineBottom;
                                                                                                    }
                                                                                                } else {
                                                                                                    i3 = R.id.firstCard;
                                                                                                }
                                                                                                // Reached only when the included layout passed but a
                                                                                                // later outer view is missing, so i3 always holds an
                                                                                                // ID checked after the include.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
                                                                                            }
                                                                                            i = R.id.wrapperLayout2;
                                                                                        } else {
                                                                                            i = R.id.viewValue;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.viewTitle;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.tvEvent;
                                                                                }
                                                                            } else {
                                                                                i = R.id.tvDate;
                                                                            }
                                                                        } else {
                                                                            i = R.id.progressCard;
                                                                        }
                                                                    } else {
                                                                        i = R.id.optionCard;
                                                                    }
                                                                } else {
                                                                    i = R.id.materialCardLayout;
                                                                }
                                                            } else {
                                                                i = R.id.lottie;
                                                            }
                                                        } else {
                                                            i = R.id.ivThumb;
                                                        }
                                                    } else {
                                                        i = R.id.ivStar2;
                                                    }
                                                } else {
                                                    i = R.id.ivStar1;
                                                }
                                            } else {
                                                i = R.id.ivItem;
                                            }
                                        } else {
                                            i = R.id.headerLayout;
                                        }
                                    } else {
                                        i = R.id.eventDate;
                                    }
                                } else {
                                    i = R.id.contentMain;
                                }
                                // Reports the first missing view inside the included layout, named
                                // through that view's resources.
                                throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(i)));
                            }
                        }
                    } else {
                        i3 = R.id.constraintLayout;
                    }
                }
                // Reached when one of the first outer views, or the include root itself, is
                // missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
            // Same as case 3: the action is whatever the fragment's button listener does.
            case 6:
                ((ImageFullScreenFragment) this.f$0).getBinding().btnBack.performClick();
                return Unit.INSTANCE;
            case 7:
                DialogUtils.show((ImageViewerFragment) this.f$0);
                return Unit.INSTANCE;
            case 8:
                // ActivityUtils.handle is called on the activity first, then navigate runs with no
                // argument bundle. Cases 4, 9 and the default branch follow the same order.
                Fragment fragment = (ManualSignatureFragment) this.f$0;
                ActivityUtils.prepare(fragment.requireActivity());
                ViewUtils.navigate(fragment, R.id.action_manualSignFragment_to_savingFragment, R.id.manualSignFragment, null);
                return Unit.INSTANCE;
            case 9:
                // Needs both a PdfFile and a non-null file name. If either is missing, nothing is
                // saved and no navigation happens, yet the action still returns normally.
                final ResultPdfFragment resultPdfFragment = (ResultPdfFragment) this.f$0;
                PdfFile pdfFile = resultPdfFragment.pdfFile;
                if (pdfFile != null) {
                    String fileName = pdfFile.getFileName();
                    if (fileName != null) {
                        SharedViewModel historyViewModel = resultPdfFragment.getViewModel();
                        // The save is handed the file name read above, so later reassigning
                        // pdfFile does not change which name is saved.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultSaveAction(historyViewModel, fileName, null));
                        ActivityUtils.prepare(resultPdfFragment.requireActivity());
                        ViewUtils.navigate(resultPdfFragment, R.id.action_resultPdfFragment_to_home, R.id.resultPdfFragment, null);
                    }
                }
                return Unit.INSTANCE;
            // The message is shown even if the fragment is hidden. Navigation needs isVisible,
            // which is true only when the fragment is added, not hidden and its view is attached,
            // so requireActivity cannot throw inside that block.
            default:
                Fragment fragment2 = (SavingAutoFragment) this.f$0;
                ViewUtils.toast(fragment2, "Saved Successfully");
                if (fragment2.isVisible()) {
                    ActivityUtils.prepare(fragment2.requireActivity());
                    ViewUtils.navigate(fragment2, R.id.action_savingAutoFragment_to_resultSignFragment, R.id.savingAutoFragment, null);
                }
                return Unit.INSTANCE;
        }
    }
}
