package app.listeners;

import layout.bindings.ContentBinding;
import layout.bindings.DrawerBinding;
import layout.bindings.ImageFullScreenBinding;
import layout.bindings.PdfViewerBinding;
import layout.bindings.ResultSignBinding;
import layout.bindings.SavedItemsBinding;
import layout.bindings.SavingBinding;
import layout.bindings.SignatureScreenBinding;

import screens.SavedItemsFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.talrevio.tech.signaturemaker.PdfViewerFragment;
import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;
import com.talrevio.tech.signaturemaker.presentation.fragments.ImageFullScreenFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.SignPhotosFragment;
import com.rajat.pdfviewer.PdfRendererView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;
import com.zipoapps.ads.PhShimmerBannerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dialogs.ActivityHost;
import utils.ViewUtils;
import helpers.ActivityUtils;

// Creates a view binding or runs a small screen action, chosen by kind.
public final class BindingFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own case, and any other value takes the
     * default branch. Binding kinds return a new binding, and action kinds return Unit.INSTANCE.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its kind expects. A target of the wrong type fails there with
     * ClassCastException, not here.
     */
    public final Object target;

    public BindingFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PdfViewerFragment pdfViewerFragment = (PdfViewerFragment) obj;
                // With no parent and attachToRoot false, the root comes back detached. The caller
                // adds it to its own container.
                View pdfRoot = pdfViewerFragment.getLayoutInflater().inflate(R.layout.fragment_pdf_viewer, (ViewGroup) null, false);
                // Holds the id to report if a lookup fails. It must be set before each lookup can
                // fail, or else in the branch that fails, so the message names the view that is
                // absent.
                int pdfMissingId = R.id.btnBack;
                ImageView pdfBackButton = (ImageView) v_2.n(R.id.btnBack, pdfRoot);
                if (pdfBackButton != null) {
                    // The edit card and both guidelines are only required to exist. The binding
                    // keeps just the back button, renderer and progress bar.
                    if (((MaterialCardView) v_2.n(R.id.btnEditImg, pdfRoot)) != null) {
                        if (((Guideline) v_2.n(R.id.guideLineLeft, pdfRoot)) != null) {
                            if (((Guideline) v_2.n(R.id.guideLineRight, pdfRoot)) != null) {
                                pdfMissingId = R.id.pdfView;
                                PdfRendererView pdfRendererView = (PdfRendererView) v_2.n(R.id.pdfView, pdfRoot);
                                if (pdfRendererView != null) {
                                    pdfMissingId = R.id.progressBar;
                                    ProgressBar pdfProgressBar = (ProgressBar) v_2.n(R.id.progressBar, pdfRoot);
                                    if (pdfProgressBar != null) {
                                        pdfMissingId = R.id.saveImg;
                                        if (((ImageView) v_2.n(R.id.saveImg, pdfRoot)) != null) {
                                            return new PdfViewerBinding((ConstraintLayout) pdfRoot, pdfBackButton, pdfRendererView, pdfProgressBar);
                                        }
                                    }
                                }
                            } else {
                                pdfMissingId = R.id.guideLineRight;
                            }
                        } else {
                            pdfMissingId = R.id.guideLineLeft;
                        }
                    } else {
                        pdfMissingId = R.id.btnEditImg;
                    }
                }
                // Every failed check ends here. getResourceName turns the recorded id into its
                // full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(pdfRoot.getResources().getResourceName(pdfMissingId)));
            case 1:
                // This is a two-level tree. Checks on the outer root record mainMissingId, and
                // checks inside the nested content root record contentMissingId. Each level has
                // its own throw, so the error names the level that failed.
                View mainRoot = ((MainActivity) obj).getLayoutInflater().inflate(2131558431, (ViewGroup) null, false);
                int mainMissingId = 2131362021;
                // The label lets the missing navigation view leave both nested blocks. Its failure
                // then skips the content throw and reaches the outer throw, which names
                // mainMissingId.
                mainViews:
                if (((PhShimmerBannerAdView) v_2.n(2131362021, mainRoot)) != null) {
                    mainMissingId = 2131362199;
                    // Fetched as a plain View because it is cast to ConstraintLayout only after
                    // all its children are found.
                    View contentRoot = v_2.n(2131362199, mainRoot);
                    if (contentRoot != null) {
                        int contentMissingId = R.id.btnBack;
                        if (((ImageView) v_2.n(R.id.btnBack, contentRoot)) != null) {
                            contentMissingId = 2131362216;
                            TextView firstText = (TextView) v_2.n(2131362216, contentRoot);
                            if (firstText != null) {
                                contentMissingId = 2131362359;
                                if (((ImageView) v_2.n(2131362359, contentRoot)) != null) {
                                    contentMissingId = 2131362363;
                                    if (((ImageView) v_2.n(2131362363, contentRoot)) != null) {
                                        contentMissingId = 2131362364;
                                        if (((ImageView) v_2.n(2131362364, contentRoot)) != null) {
                                            contentMissingId = 2131362365;
                                            if (((ImageView) v_2.n(2131362365, contentRoot)) != null) {
                                                contentMissingId = 2131362366;
                                                if (((ImageView) v_2.n(2131362366, contentRoot)) != null) {
                                                    contentMissingId = 2131362375;
                                                    if (((ImageView) v_2.n(2131362375, contentRoot)) != null) {
                                                        contentMissingId = 2131362379;
                                                        if (((ImageView) v_2.n(2131362379, contentRoot)) != null) {
                                                            contentMissingId = 2131362471;
                                                            if (((MaterialCardView) v_2.n(2131362471, contentRoot)) != null) {
                                                                contentMissingId = 2131362496;
                                                                if (((MaterialCardView) v_2.n(2131362496, contentRoot)) != null) {
                                                                    contentMissingId = 2131362502;
                                                                    if (((MaterialCardView) v_2.n(2131362502, contentRoot)) != null) {
                                                                        contentMissingId = 2131362573;
                                                                        TextView secondText = (TextView) v_2.n(2131362573, contentRoot);
                                                                        if (secondText != null) {
                                                                            contentMissingId = 2131362696;
                                                                            ConstraintLayout firstLayout = (ConstraintLayout) v_2.n(2131362696, contentRoot);
                                                                            if (firstLayout != null) {
                                                                                contentMissingId = 2131362702;
                                                                                ConstraintLayout secondLayout = (ConstraintLayout) v_2.n(2131362702, contentRoot);
                                                                                if (secondLayout != null) {
                                                                                    contentMissingId = 2131362719;
                                                                                    ConstraintLayout thirdLayout = (ConstraintLayout) v_2.n(2131362719, contentRoot);
                                                                                    if (thirdLayout != null) {
                                                                                        contentMissingId = 2131362816;
                                                                                        ConstraintLayout fourthLayout = (ConstraintLayout) v_2.n(2131362816, contentRoot);
                                                                                        if (fourthLayout != null) {
                                                                                            contentMissingId = 2131362817;
                                                                                            if (((TextView) v_2.n(2131362817, contentRoot)) != null) {
                                                                                                contentMissingId = 2131362818;
                                                                                                ConstraintLayout fifthLayout = (ConstraintLayout) v_2.n(2131362818, contentRoot);
                                                                                                if (fifthLayout != null) {
                                                                                                    contentMissingId = 2131362892;
                                                                                                    ConstraintLayout sixthLayout = (ConstraintLayout) v_2.n(2131362892, contentRoot);
                                                                                                    if (sixthLayout != null) {
                                                                                                        contentMissingId = 2131362918;
                                                                                                        if (((TextView) v_2.n(2131362918, contentRoot)) != null) {
                                                                                                            contentMissingId = 2131362933;
                                                                                                            TextView thirdText = (TextView) v_2.n(2131362933, contentRoot);
                                                                                                            if (thirdText != null) {
                                                                                                                contentMissingId = 2131363061;
                                                                                                                if (((ConstraintLayout) v_2.n(2131363061, contentRoot)) != null) {
                                                                                                                    contentMissingId = 2131363063;
                                                                                                                    if (((ConstraintLayout) v_2.n(2131363063, contentRoot)) != null) {
                                                                                                                        ConstraintLayout contentLayout = (ConstraintLayout) contentRoot;
                                                                                                                        // Only three texts and six layouts go into the
                                                                                                                        // content binding. The other content views are
                                                                                                                        // checked for presence alone.
                                                                                                                        ContentBinding contentBinding = new ContentBinding(firstText, secondText, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, thirdText);
                                                                                                                        // The outer root must be a CardDrawerLayout, or this
                                                                                                                        // cast fails. It is passed twice, as the binding's
                                                                                                                        // root and as its drawer.
                                                                                                                        CardDrawerLayout drawerLayout = (CardDrawerLayout) mainRoot;
                                                                                                                        // Checked after the whole content subtree. A missing
                                                                                                                        // navigation view is reported against the outer
                                                                                                                        // root, not the content root.
                                                                                                                        if (((NavigationView) v_2.n(2131362594, mainRoot)) != null) {
                                                                                                                            return new DrawerBinding(drawerLayout, contentBinding, drawerLayout);
                                                                                                                        }
                                                                                                                        // Set only after every content view was found. The
                                                                                                                        // error therefore names the navigation view against
                                                                                                                        // the outer root's resources.
                                                                                                                        mainMissingId = 2131362594;
                                                                                                                        break mainViews;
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
                        // Uses the content root's resources and contentMissingId. It is reached
                        // only when a content-level check fails.
                        throw new NullPointerException("Missing required view with ID: ".concat(contentRoot.getResources().getResourceName(contentMissingId)));
                    }
                }
                // Reached when the banner, the content root or the navigation view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(mainRoot.getResources().getResourceName(mainMissingId)));
            case 2:
                // getView may be null when the fragment has no view yet or has lost it. It is
                // passed on as is.
                Fragment hostFragment = (Fragment) obj;
                ViewUtils.processView(hostFragment, hostFragment.getView());
                return Unit.INSTANCE;
            case 3:
                // The generated inflate does its own required-view checks for this layout.
                return SignatureScreenBinding.inflate(((ActivityHost) obj).getLayoutInflater());
            case 4:
                ImageFullScreenFragment imageFullScreenFragment = (ImageFullScreenFragment) obj;
                View imageRoot = imageFullScreenFragment.getLayoutInflater().inflate(R.layout.fragment_image_full_screen, (ViewGroup) null, false);
                // Some checks here record no id before running. The else branches below set it
                // instead, so each failing path still names its view.
                int imageMissingId = R.id.btnBack;
                ImageView imageBackButton = (ImageView) v_2.n(R.id.btnBack, imageRoot);
                if (imageBackButton != null) {
                    imageMissingId = R.id.btnEditImg;
                    MaterialCardView imageEditButton = (MaterialCardView) v_2.n(R.id.btnEditImg, imageRoot);
                    if (imageEditButton != null) {
                        // The container and both guidelines are presence checks only. They are not
                        // passed to the binding.
                        if (((ConstraintLayout) v_2.n(R.id.container, imageRoot)) != null) {
                            if (((Guideline) v_2.n(R.id.guideLineLeft, imageRoot)) != null) {
                                if (((Guideline) v_2.n(R.id.guideLineRight, imageRoot)) != null) {
                                    ImageView imageDeleteButton = (ImageView) v_2.n(R.id.imgDelete, imageRoot);
                                    if (imageDeleteButton != null) {
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) v_2.n(R.id.imgView, imageRoot);
                                        if (shapeableImageView != null) {
                                            // The root is cast only once the required children
                                            // ahead of this point are confirmed. A root of another
                                            // type fails with ClassCastException.
                                            ConstraintLayout imageLayout = (ConstraintLayout) imageRoot;
                                            imageMissingId = R.id.materialCardView;
                                            if (((MaterialCardView) v_2.n(R.id.materialCardView, imageRoot)) != null) {
                                                imageMissingId = R.id.progressBar;
                                                ProgressBar imageProgressBar = (ProgressBar) v_2.n(R.id.progressBar, imageRoot);
                                                if (imageProgressBar != null) {
                                                    imageMissingId = R.id.saveImg;
                                                    ImageView imageSaveButton = (ImageView) v_2.n(R.id.saveImg, imageRoot);
                                                    if (imageSaveButton != null) {
                                                        imageMissingId = R.id.shareImg;
                                                        ImageView imageShareButton = (ImageView) v_2.n(R.id.shareImg, imageRoot);
                                                        if (imageShareButton != null) {
                                                            imageMissingId = R.id.topView;
                                                            View imageTopView = v_2.n(R.id.topView, imageRoot);
                                                            if (imageTopView != null) {
                                                                return new ImageFullScreenBinding(imageLayout, imageBackButton, imageEditButton, imageDeleteButton, shapeableImageView, imageProgressBar, imageSaveButton, imageShareButton, imageTopView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            imageMissingId = R.id.imgView;
                                        }
                                    } else {
                                        imageMissingId = R.id.imgDelete;
                                    }
                                } else {
                                    imageMissingId = R.id.guideLineRight;
                                }
                            } else {
                                imageMissingId = R.id.guideLineLeft;
                            }
                        } else {
                            imageMissingId = R.id.container;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(imageRoot.getResources().getResourceName(imageMissingId)));
            case 5:
                ResultSignFragment resultSignFragment = (ResultSignFragment) obj;
                View resultRoot = resultSignFragment.getLayoutInflater().inflate(R.layout.fragment_result_sign, (ViewGroup) null, false);
                // Every lookup in this case sets the id first, so any failure names the view that
                // was sought.
                int resultMissingId = R.id.btnBack;
                ImageView resultBackButton = (ImageView) v_2.n(R.id.btnBack, resultRoot);
                // The edit card, container, guidelines, three plain images and three texts are
                // checked but not kept. The binding holds twelve views.
                if (resultBackButton != null) {
                    resultMissingId = R.id.btnEditImg;
                    if (((MaterialCardView) v_2.n(R.id.btnEditImg, resultRoot)) != null) {
                        resultMissingId = R.id.container;
                        if (((ConstraintLayout) v_2.n(R.id.container, resultRoot)) != null) {
                            resultMissingId = 2131362130;
                            MaterialCardView resultCardView = (MaterialCardView) v_2.n(2131362130, resultRoot);
                            if (resultCardView != null) {
                                resultMissingId = 2131362148;
                                ImageView resultIconView = (ImageView) v_2.n(2131362148, resultRoot);
                                if (resultIconView != null) {
                                    resultMissingId = R.id.guideLineLeft;
                                    if (((Guideline) v_2.n(R.id.guideLineLeft, resultRoot)) != null) {
                                        resultMissingId = R.id.guideLineRight;
                                        if (((Guideline) v_2.n(R.id.guideLineRight, resultRoot)) != null) {
                                            resultMissingId = R.id.imgDelete;
                                            ImageView resultDeleteButton = (ImageView) v_2.n(R.id.imgDelete, resultRoot);
                                            if (resultDeleteButton != null) {
                                                resultMissingId = R.id.imgView;
                                                ShapeableImageView resultImageView = (ShapeableImageView) v_2.n(R.id.imgView, resultRoot);
                                                if (resultImageView != null) {
                                                    resultMissingId = 2131362371;
                                                    if (((ImageView) v_2.n(2131362371, resultRoot)) != null) {
                                                        resultMissingId = 2131362372;
                                                        if (((ImageView) v_2.n(2131362372, resultRoot)) != null) {
                                                            resultMissingId = 2131362373;
                                                            if (((ImageView) v_2.n(2131362373, resultRoot)) != null) {
                                                                resultMissingId = 2131362472;
                                                                MaterialCardView resultExtraCard = (MaterialCardView) v_2.n(2131362472, resultRoot);
                                                                if (resultExtraCard != null) {
                                                                    ConstraintLayout resultLayout = (ConstraintLayout) resultRoot;
                                                                    resultMissingId = R.id.materialCardView;
                                                                    MaterialCardView resultMaterialCard = (MaterialCardView) v_2.n(R.id.materialCardView, resultRoot);
                                                                    if (resultMaterialCard != null) {
                                                                        resultMissingId = R.id.progressBar;
                                                                        ProgressBar resultProgressBar = (ProgressBar) v_2.n(R.id.progressBar, resultRoot);
                                                                        if (resultProgressBar != null) {
                                                                            resultMissingId = R.id.saveImg;
                                                                            ImageView resultSaveButton = (ImageView) v_2.n(R.id.saveImg, resultRoot);
                                                                            if (resultSaveButton != null) {
                                                                                resultMissingId = 2131362820;
                                                                                MaterialCardView resultBottomCard = (MaterialCardView) v_2.n(2131362820, resultRoot);
                                                                                if (resultBottomCard != null) {
                                                                                    resultMissingId = 2131362925;
                                                                                    if (((TextView) v_2.n(2131362925, resultRoot)) != null) {
                                                                                        resultMissingId = 2131362926;
                                                                                        if (((TextView) v_2.n(2131362926, resultRoot)) != null) {
                                                                                            resultMissingId = 2131362927;
                                                                                            if (((TextView) v_2.n(2131362927, resultRoot)) != null) {
                                                                                                resultMissingId = R.id.topView;
                                                                                                View resultTopView = v_2.n(R.id.topView, resultRoot);
                                                                                                if (resultTopView != null) {
                                                                                                    return new ResultSignBinding(resultLayout, resultBackButton, resultCardView, resultIconView, resultDeleteButton, resultImageView, resultExtraCard, resultMaterialCard, resultProgressBar, resultSaveButton, resultBottomCard, resultTopView);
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
                throw new NullPointerException("Missing required view with ID: ".concat(resultRoot.getResources().getResourceName(resultMissingId)));
            case 6:
                SavingFragment savingFragment = (SavingFragment) obj;
                // The binding keeps only the root. The animation view and both texts must exist
                // but are not exposed.
                View savingRoot = savingFragment.getLayoutInflater().inflate(2131558542, (ViewGroup) null, false);
                int savingMissingId = 2131362474;
                if (((LottieAnimationView) v_2.n(2131362474, savingRoot)) != null) {
                    savingMissingId = 2131362928;
                    if (((TextView) v_2.n(2131362928, savingRoot)) != null) {
                        savingMissingId = 2131362929;
                        if (((TextView) v_2.n(2131362929, savingRoot)) != null) {
                            return new SavingBinding((ConstraintLayout) savingRoot);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(savingRoot.getResources().getResourceName(savingMissingId)));
            case 7:
                SavedItemsFragment savedItemsFragment = (SavedItemsFragment) obj;
                View savedRoot = savedItemsFragment.getLayoutInflater().inflate(2131558544, (ViewGroup) null, false);
                // Assigned on each failing path before the throw. Java's definite-assignment check
                // depends on this.
                int savedMissingId;
                if (((ImageView) v_2.n(2131362380, savedRoot)) != null) {
                    ConstraintLayout savedLayout = (ConstraintLayout) v_2.n(2131362610, savedRoot);
                    if (savedLayout != null) {
                        ProgressBar savedProgressBar = (ProgressBar) v_2.n(2131362708, savedRoot);
                        if (savedProgressBar != null) {
                            RecyclerView recyclerView = (RecyclerView) v_2.n(R.id.rcvImages, savedRoot);
                            if (recyclerView != null) {
                                return new SavedItemsBinding((ConstraintLayout) savedRoot, savedLayout, savedProgressBar, recyclerView);
                            }
                            savedMissingId = R.id.rcvImages;
                        } else {
                            savedMissingId = 2131362708;
                        }
                    } else {
                        savedMissingId = 2131362610;
                    }
                } else {
                    savedMissingId = 2131362380;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(savedRoot.getResources().getResourceName(savedMissingId)));
            default:
                // Handles every kind outside 0 to 7, so an unexpected kind runs this action rather
                // than failing.
                Fragment signPhotosFragment = (SignPhotosFragment) obj;
                // Runs before navigating, on the fragment's activity. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                ActivityUtils.prepare(signPhotosFragment.requireActivity());
                ViewUtils.navigate(signPhotosFragment, 2131361901, 2131362832, null);
                return Unit.INSTANCE;
        }
    }
}
