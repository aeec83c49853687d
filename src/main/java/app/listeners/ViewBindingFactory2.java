package app.listeners;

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
import androidx.constraintlayout.widget.Guideline;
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
                View inflate = imageViewFragment.getLayoutInflater().inflate(2131558530, (ViewGroup) null, false);
                // Starts at the first looked-up ID because the outer null check has no else
                // branch. A missing first image view falls through to the throw with this value.
                int i2 = 2131362019;
                ImageView imageView = (ImageView) androidx.compose.ui.platform.v_2.n(2131362019, inflate);
                // Lookups run in a fixed order and the first null one sets i2. The exception
                // therefore names only the first missing view, even when several are absent.
                if (imageView != null) {
                    // This card is checked but not kept: the layout must contain it, yet the
                    // binding never receives it. The same holds for every lookup whose result is
                    // only compared with null.
                    if (((MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362069, inflate)) != null) {
                        if (((ConstraintLayout) androidx.compose.ui.platform.v_2.n(2131362109, inflate)) != null) {
                            if (((Guideline) androidx.compose.ui.platform.v_2.n(2131362318, inflate)) != null) {
                                if (((Guideline) androidx.compose.ui.platform.v_2.n(2131362319, inflate)) != null) {
                                    ImageView imageView2 = (ImageView) androidx.compose.ui.platform.v_2.n(2131362335, inflate);
                                    if (imageView2 != null) {
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.compose.ui.platform.v_2.n(2131362355, inflate);
                                        if (shapeableImageView != null) {
                                            // The inflated root must itself be a ConstraintLayout;
                                            // any other root type fails with ClassCastException
                                            // before the remaining checks.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            if (((MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362501, inflate)) != null) {
                                                ProgressBar progressBar = (ProgressBar) androidx.compose.ui.platform.v_2.n(2131362679, inflate);
                                                if (progressBar != null) {
                                                    if (((ImageView) androidx.compose.ui.platform.v_2.n(2131362775, inflate)) != null) {
                                                        ImageView imageView3 = (ImageView) androidx.compose.ui.platform.v_2.n(2131362819, inflate);
                                                        if (imageView3 != null) {
                                                            // Kept as a plain View, so any view type with this
                                                            // ID satisfies the binding.
                                                            View childView = androidx.compose.ui.platform.v_2.n(2131363023, inflate);
                                                            if (childView != null) {
                                                                return new ImageViewBinding(constraintLayout, imageView, imageView2, shapeableImageView, progressBar, imageView3, childView);
                                                            }
                                                            i2 = 2131363023;
                                                        } else {
                                                            i2 = 2131362819;
                                                        }
                                                    } else {
                                                        i2 = 2131362775;
                                                    }
                                                } else {
                                                    i2 = 2131362679;
                                                }
                                            } else {
                                                i2 = 2131362501;
                                            }
                                        } else {
                                            i2 = 2131362355;
                                        }
                                    } else {
                                        i2 = 2131362335;
                                    }
                                } else {
                                    i2 = 2131362319;
                                }
                            } else {
                                i2 = 2131362318;
                            }
                        } else {
                            i2 = 2131362109;
                        }
                    } else {
                        i2 = 2131362069;
                    }
                }
                // Every failed lookup in this branch ends here. getResourceName turns the numeric
                // ID into its resource name for the message, and that lookup happens only on this
                // failure path.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // Only the root is stored. The animation view must exist, but SingleRootBinding
                // does not hold it.
                View inflate2 = ((LoadingFragment) ((LoadingFragment) this.f$0)).getLayoutInflater().inflate(2131558532, (ViewGroup) null, false);
                if (((LottieAnimationView) androidx.compose.ui.platform.v_2.n(2131362708, inflate2)) != null) {
                    return new SingleRootBinding((ConstraintLayout) inflate2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131362708)));
            case 2:
                // Five views are required, but LoadingBinding keeps just the root and the two text
                // views at 2131362771 and 2131362772.
                View inflate3 = ((UpadatePdfFragment) this.f$0).getLayoutInflater().inflate(2131558546, (ViewGroup) null, false);
                if (((LottieAnimationView) androidx.compose.ui.platform.v_2.n(2131362474, inflate3)) != null) {
                    TextView textView = (TextView) androidx.compose.ui.platform.v_2.n(2131362771, inflate3);
                    if (textView != null) {
                        TextView textView2 = (TextView) androidx.compose.ui.platform.v_2.n(2131362772, inflate3);
                        if (textView2 != null) {
                            // Every failure path assigns i before the shared throw below, so the
                            // message always names the view that was missing.
                            if (((TextView) androidx.compose.ui.platform.v_2.n(2131362928, inflate3)) == null) {
                                i = 2131362928;
                            } else if (((TextView) androidx.compose.ui.platform.v_2.n(2131362929, inflate3)) != null) {
                                return new LoadingBinding((ConstraintLayout) inflate3, textView, textView2);
                            } else {
                                i = 2131362929;
                            }
                        } else {
                            i = 2131362772;
                        }
                    } else {
                        i = 2131362771;
                    }
                } else {
                    i = 2131362474;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i)));
            // Clicks the binding's button in code, so this action runs exactly what that button's
            // click listener does.
            case 3:
                ((ActivityHost) this.f$0).getBinding().previewImage.performClick();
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
                View inflate4 = ((DashboardFragment) this.f$0).getLayoutInflater().inflate(2131558524, (ViewGroup) null, false);
                // i3 is sometimes set before a lookup, as here and for 2131362200 and 2131362231.
                // That way a null result reaches the final throw already holding the right ID,
                // without an else branch assigning it.
                int i3 = 2131362080;
                ImageView imageView4 = (ImageView) androidx.compose.ui.platform.v_2.n(2131362080, inflate4);
                if (imageView4 != null) {
                    if (((ConstraintLayout) androidx.compose.ui.platform.v_2.n(2131362108, inflate4)) != null) {
                        i3 = 2131362200;
                        ImageView imageView5 = (ImageView) androidx.compose.ui.platform.v_2.n(2131362200, inflate4);
                        if (imageView5 != null) {
                            i3 = 2131362231;
                            View includedView = androidx.compose.ui.platform.v_2.n(2131362231, inflate4);
                            // A missing include root skips all included-layout checks and reports
                            // 2131362231 at the last throw.
                            if (includedView != null) {
                                // Views of the included layout report their own missing ID
                                if (((ConstraintLayout) androidx.compose.ui.platform.v_2.n(2131362111, includedView)) != null) {
                                    TextView textView3 = (TextView) androidx.compose.ui.platform.v_2.n(2131362221, includedView);
                                    if (textView3 != null) {
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.compose.ui.platform.v_2.n(2131362321, includedView);
                                        if (constraintLayout2 != null) {
                                            if (((ImageView) androidx.compose.ui.platform.v_2.n(2131362374, includedView)) != null) {
                                                if (((ImageView) androidx.compose.ui.platform.v_2.n(2131362381, includedView)) != null) {
                                                    if (((ImageView) androidx.compose.ui.platform.v_2.n(2131362382, includedView)) != null) {
                                                        if (((ImageView) androidx.compose.ui.platform.v_2.n(2131362385, includedView)) != null) {
                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.compose.ui.platform.v_2.n(2131362473, includedView);
                                                            if (lottieAnimationView != null) {
                                                                ImageView imageView6 = (ImageView) androidx.compose.ui.platform.v_2.n(2131362483, includedView);
                                                                if (imageView6 == null) {
                                                                    i = 2131362483;
                                                                } else if (((MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362499, includedView)) != null) {
                                                                    if (((MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362628, includedView)) != null) {
                                                                        ProgressBar progressBar2 = (ProgressBar) androidx.compose.ui.platform.v_2.n(2131362709, includedView);
                                                                        if (progressBar2 != null) {
                                                                            TextView textView4 = (TextView) androidx.compose.ui.platform.v_2.n(2131362869, includedView);
                                                                            if (textView4 == null) {
                                                                                i = 2131362869;
                                                                            } else if (((TextView) androidx.compose.ui.platform.v_2.n(2131362931, includedView)) != null) {
                                                                                if (((TextView) androidx.compose.ui.platform.v_2.n(2131362934, includedView)) != null) {
                                                                                    TextView textView5 = (TextView) androidx.compose.ui.platform.v_2.n(2131363028, includedView);
                                                                                    if (textView5 != null) {
                                                                                        TextView textView6 = (TextView) androidx.compose.ui.platform.v_2.n(2131363053, includedView);
                                                                                        if (textView6 != null) {
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.compose.ui.platform.v_2.n(2131363062, includedView);
                                                                                            if (constraintLayout3 != null) {
                                                                                                // The included binding is complete before the later
                                                                                                // outer views are checked. If one of those is
                                                                                                // missing, the built ImageItemBinding is dropped
                                                                                                // along with the exception.
                                                                                                ImageItemBinding imageItemBinding = new ImageItemBinding((ConstraintLayout) includedView, textView3, constraintLayout2, lottieAnimationView, imageView6, progressBar2, textView4, textView5, textView6, constraintLayout3);
                                                                                                MaterialCardView materialCardView = (MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362246, inflate4);
                                                                                                if (materialCardView != null) {
                                                                                                    if (((Guideline) androidx.compose.ui.platform.v_2.n(2131362316, inflate4)) != null) {
                                                                                                        if (((Guideline) androidx.compose.ui.platform.v_2.n(2131362317, inflate4)) != null) {
                                                                                                            if (((ImageView) androidx.compose.ui.platform.v_2.n(2131362377, inflate4)) != null) {
                                                                                                                if (((LottieAnimationView) androidx.compose.ui.platform.v_2.n(2131362475, inflate4)) != null) {
                                                                                                                    // As in case 0, the root must be a ConstraintLayout.
                                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate4;
                                                                                                                    if (((MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362496, inflate4)) != null) {
                                                                                                                        MaterialCardView materialCardView2 = (MaterialCardView) androidx.compose.ui.platform.v_2.n(2131362697, inflate4);
                                                                                                                        // These checks use if/else-if chains instead of
                                                                                                                        // nesting, but the order and the first-missing-wins
                                                                                                                        // rule are the same.
                                                                                                                        if (materialCardView2 == null) {
                                                                                                                            i3 = 2131362697;
                                                                                                                        } else if (((ConstraintLayout) androidx.compose.ui.platform.v_2.n(2131362706, inflate4)) != null) {
                                                                                                                            ImageView imageView7 = (ImageView) androidx.compose.ui.platform.v_2.n(2131362707, inflate4);
                                                                                                                            if (imageView7 == null) {
                                                                                                                                i3 = 2131362707;
                                                                                                                            } else {
                                                                                                                                RecyclerView recyclerView = (RecyclerView) androidx.compose.ui.platform.v_2.n(2131362725, inflate4);
                                                                                                                                if (recyclerView != null) {
                                                                                                                                    if (((TextView) androidx.compose.ui.platform.v_2.n(2131362942, inflate4)) == null) {
                                                                                                                                        i3 = 2131362942;
                                                                                                                                    } else if (((TextView) androidx.compose.ui.platform.v_2.n(2131362946, inflate4)) != null) {
                                                                                                                                        TextView textView7 = (TextView) androidx.compose.ui.platform.v_2.n(2131362973, inflate4);
                                                                                                                                        if (textView7 == null) {
                                                                                                                                            i3 = 2131362973;
                                                                                                                                        } else {
                                                                                                                                            TextView textView8 = (TextView) androidx.compose.ui.platform.v_2.n(2131363010, inflate4);
                                                                                                                                            if (textView8 != null) {
                                                                                                                                                // Takes the root, the included binding and eight
                                                                                                                                                // outer views. The other outer views are checked
                                                                                                                                                // only for presence.
                                                                                                                                                return new AutoSignatureBinding2(constraintLayout4, imageView4, imageView5, imageItemBinding, materialCardView, materialCardView2, imageView7, recyclerView, textView7, textView8);
                                                                                                                                            }
                                                                                                                                            i3 = 2131363010;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i3 = 2131362946;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i3 = 2131362725;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i3 = 2131362706;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i3 = 2131362496;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i3 = 2131362475;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i3 = 2131362377;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i3 = 2131362317;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i3 = 2131362316;
                                                                                                    }
                                                                                                } else {
                                                                                                    i3 = 2131362246;
                                                                                                }
                                                                                                // Reached only when the included layout passed but a
                                                                                                // later outer view is missing, so i3 always holds an
                                                                                                // ID checked after the include.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
                                                                                            }
                                                                                            i = 2131363062;
                                                                                        } else {
                                                                                            i = 2131363053;
                                                                                        }
                                                                                    } else {
                                                                                        i = 2131363028;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131362934;
                                                                                }
                                                                            } else {
                                                                                i = 2131362931;
                                                                            }
                                                                        } else {
                                                                            i = 2131362709;
                                                                        }
                                                                    } else {
                                                                        i = 2131362628;
                                                                    }
                                                                } else {
                                                                    i = 2131362499;
                                                                }
                                                            } else {
                                                                i = 2131362473;
                                                            }
                                                        } else {
                                                            i = 2131362385;
                                                        }
                                                    } else {
                                                        i = 2131362382;
                                                    }
                                                } else {
                                                    i = 2131362381;
                                                }
                                            } else {
                                                i = 2131362374;
                                            }
                                        } else {
                                            i = 2131362321;
                                        }
                                    } else {
                                        i = 2131362221;
                                    }
                                } else {
                                    i = 2131362111;
                                }
                                // Reports the first missing view inside the included layout, named
                                // through that view's resources.
                                throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(i)));
                            }
                        }
                    } else {
                        i3 = 2131362108;
                    }
                }
                // Reached when one of the first outer views, or the include root itself, is
                // missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
            // Same as case 3: the action is whatever the fragment's button listener does.
            case 6:
                ((ImageFullScreenFragment) this.f$0).getBinding().button.performClick();
                return Unit.INSTANCE;
            case 7:
                DialogUtils.show((ImageViewerFragment) this.f$0);
                return Unit.INSTANCE;
            case 8:
                // ActivityUtils.handle is called on the activity first, then navigate runs with no
                // argument bundle. Cases 4, 9 and the default branch follow the same order.
                Fragment fragment = (ManualSignatureFragment) this.f$0;
                ActivityUtils.prepare(fragment.requireActivity());
                ViewUtils.navigate(fragment, 2131361878, 2131362491, null);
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
                        ViewUtils.navigate(resultPdfFragment, 2131361890, 2131362749, null);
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
                    ViewUtils.navigate(fragment2, 2131361898, 2131362779, null);
                }
                return Unit.INSTANCE;
        }
    }
}
