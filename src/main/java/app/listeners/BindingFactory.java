/*
 * Builds view bindings or runs one small screen action, chosen by the kind code fixed at
 * construction. Kinds 0 and 4 to 7 inflate a fragment layout and check its required children one
 * at a time before wrapping them in a binding; kind 1 checks the activity root and its nested
 * drawer content; kind 3 hands off to the binding's own inflate; kind 2 and every other value run
 * an action and return Unit. Each inflating case keeps the id of the lookup in progress, so a
 * failed check throws a NullPointerException naming that resource. Nothing is cached, so each
 * invoke inflates anew.
 */
package app.listeners;

import androidx.viewbinding.ViewBindings;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.PdfViewerFragment;
import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;
import com.talrevio.tech.signaturemaker.presentation.fragments.ImageFullScreenFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.SavingFragment;
import com.talrevio.tech.signaturemaker.presentation.fragments.SignPhotosFragment;
import com.rajat.pdfviewer.PdfRendererView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dialogs.ActivityHost;
import utils.ViewUtils;
import helpers.ActivityUtils;

// Creates a view binding or runs a small screen action, chosen by kind.
public final class BindingFactory implements Function0 {
    /**
     * Selects the branch taken by invoke. Values 0 through 7 have their own cases; any other
     * value, negative ones included, falls to the default navigation branch.
     */
    public final int kind;
    /**
     * The object invoke works on. Its required type depends on kind, for example PdfViewerFragment
     * for 0, MainActivity for 1 and ActivityHost for 3. A mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Stores both arguments unchecked, so a kind and target that do not fit together are not
     * rejected here.
     */
    public BindingFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns either a freshly inflated binding or Unit.INSTANCE. Callers that need one binding
     * per screen must keep the returned object, because a second call inflates a separate view
     * tree.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a PdfViewerFragment; any other target fails here before anything is
                // inflated.
                PdfViewerFragment pdfViewerFragment = (PdfViewerFragment) target;
                // The layout is inflated with no parent and attachToRoot false. The root is
                // therefore detached and gets no layout params from a container; whoever uses the
                // binding must attach it.
                View pdfRoot = pdfViewerFragment.getLayoutInflater().inflate(R.layout.fragment_pdf_viewer, null, false);
                // Holds the id that the throw below will name, starting at btnBack so a failed
                // first lookup is reported. If btnBack exists but btnEditImg does not, the else
                // branch sets btnEditImg before control falls through to the throw.
                int pdfMissingId = R.id.btnBack;
                ImageView pdfBackButton = ViewBindings.findChildViewById(pdfRoot, R.id.btnBack);
                if (pdfBackButton != null) {
                    // btnEditImg and the two guidelines are checked only for presence and are not
                    // passed to the binding. Their absence still makes inflation fail.
                    if (ViewBindings.findChildViewById(pdfRoot, R.id.btnEditImg) != null) {
                        if (ViewBindings.findChildViewById(pdfRoot, R.id.guideLineLeft) != null) {
                            if (ViewBindings.findChildViewById(pdfRoot, R.id.guideLineRight) != null) {
                                // From here on the id is set before each lookup, so a null result
                                // leaves that lookup's own id in place for the message.
                                pdfMissingId = R.id.pdfView;
                                PdfRendererView pdfRendererView = ViewBindings.findChildViewById(pdfRoot, R.id.pdfView);
                                if (pdfRendererView != null) {
                                    pdfMissingId = R.id.progressBar;
                                    ProgressBar pdfProgressBar = ViewBindings.findChildViewById(pdfRoot, R.id.progressBar);
                                    if (pdfProgressBar != null) {
                                        pdfMissingId = R.id.saveImg;
                                        if (ViewBindings.findChildViewById(pdfRoot, R.id.saveImg) != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one. Only four views go
                                            // into the binding; the other three checked ids are
                                            // presence checks only.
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
                // Every failed check in this case ends here. getResourceName turns the int id into
                // its full resource name, such as a package:id/entry form, for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(pdfRoot.getResources().getResourceName(pdfMissingId)));
            case 1:
                // Kind 1 inflates the activity layout. Its children are checked in two levels:
                // views directly under the root, then views inside the drawerContent child.
                View mainRoot = ((MainActivity) target).getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // Tracks failures at the top level only. Failures inside the drawer content use a
                // separate variable and a separate throw.
                int mainMissingId = R.id.btnBanner;
                // This labeled block lets the nav_view failure break out of the deep nesting. The
                // top-level throw then reports nav_view with mainRoot's resources instead of a
                // drawer-content id.
                mainViews:
                if (ViewBindings.findChildViewById(mainRoot, R.id.btnBanner) != null) {
                    mainMissingId = R.id.drawerContent;
                    // drawerContent is looked up in mainRoot. All following child lookups search
                    // within contentRoot, not the whole activity tree.
                    View contentRoot = ViewBindings.findChildViewById(mainRoot, R.id.drawerContent);
                    if (contentRoot != null) {
                        // Starts at btnBack and is moved ahead before each lookup. If ivMenu is
                        // missing, for example, contentMissingId already holds ivMenu when control
                        // reaches the content throw.
                        int contentMissingId = R.id.btnBack;
                        if (ViewBindings.findChildViewById(contentRoot, R.id.btnBack) != null) {
                            contentMissingId = R.id.drawerTitle;
                            TextView drawerTitle = ViewBindings.findChildViewById(contentRoot, R.id.drawerTitle);
                            if (drawerTitle != null) {
                                contentMissingId = R.id.ivAbout;
                                if (ViewBindings.findChildViewById(contentRoot, R.id.ivAbout) != null) {
                                    contentMissingId = R.id.ivDrawerEvents;
                                    if (ViewBindings.findChildViewById(contentRoot, R.id.ivDrawerEvents) != null) {
                                        contentMissingId = R.id.ivDrawerHistory;
                                        if (ViewBindings.findChildViewById(contentRoot, R.id.ivDrawerHistory) != null) {
                                            contentMissingId = R.id.ivDrawerPdf;
                                            if (ViewBindings.findChildViewById(contentRoot, R.id.ivDrawerPdf) != null) {
                                                contentMissingId = R.id.ivDrawerPremium;
                                                if (ViewBindings.findChildViewById(contentRoot, R.id.ivDrawerPremium) != null) {
                                                    contentMissingId = R.id.ivMenu;
                                                    if (ViewBindings.findChildViewById(contentRoot, R.id.ivMenu) != null) {
                                                        contentMissingId = R.id.ivPrivacy;
                                                        if (ViewBindings.findChildViewById(contentRoot, R.id.ivPrivacy) != null) {
                                                            contentMissingId = R.id.layoutCard;
                                                            if (ViewBindings.findChildViewById(contentRoot, R.id.layoutCard) != null) {
                                                                contentMissingId = R.id.materialCard;
                                                                if (ViewBindings.findChildViewById(contentRoot, R.id.materialCard) != null) {
                                                                    contentMissingId = R.id.materialCardView2;
                                                                    if (ViewBindings.findChildViewById(contentRoot, R.id.materialCardView2) != null) {
                                                                        contentMissingId = R.id.name;
                                                                        TextView name = ViewBindings.findChildViewById(contentRoot, R.id.name);
                                                                        if (name != null) {
                                                                            contentMissingId = R.id.rowHome;
                                                                            ConstraintLayout rowHome = ViewBindings.findChildViewById(contentRoot, R.id.rowHome);
                                                                            if (rowHome != null) {
                                                                                contentMissingId = R.id.rowHistory;
                                                                                ConstraintLayout rowHistory = ViewBindings.findChildViewById(contentRoot, R.id.rowHistory);
                                                                                if (rowHistory != null) {
                                                                                    contentMissingId = R.id.rowEvents;
                                                                                    ConstraintLayout rowEvents = ViewBindings.findChildViewById(contentRoot, R.id.rowEvents);
                                                                                    if (rowEvents != null) {
                                                                                        contentMissingId = R.id.shareAppRow;
                                                                                        ConstraintLayout shareAppRow = ViewBindings.findChildViewById(contentRoot, R.id.shareAppRow);
                                                                                        if (shareAppRow != null) {
                                                                                            contentMissingId = R.id.shareAppText;
                                                                                            if (ViewBindings.findChildViewById(contentRoot, R.id.shareAppText) != null) {
                                                                                                contentMissingId = R.id.shareFilesRow;
                                                                                                ConstraintLayout shareFilesRow = ViewBindings.findChildViewById(contentRoot, R.id.shareFilesRow);
                                                                                                if (shareFilesRow != null) {
                                                                                                    contentMissingId = R.id.supportRow;
                                                                                                    ConstraintLayout supportRow = ViewBindings.findChildViewById(contentRoot, R.id.supportRow);
                                                                                                    if (supportRow != null) {
                                                                                                        contentMissingId = R.id.syncText;
                                                                                                        if (ViewBindings.findChildViewById(contentRoot, R.id.syncText) != null) {
                                                                                                            contentMissingId = R.id.tvDrawerEmail;
                                                                                                            TextView tvDrawerEmail = ViewBindings.findChildViewById(contentRoot, R.id.tvDrawerEmail);
                                                                                                            if (tvDrawerEmail != null) {
                                                                                                                contentMissingId = R.id.wrapperLayout;
                                                                                                                if (ViewBindings.findChildViewById(contentRoot, R.id.wrapperLayout) != null) {
                                                                                                                    contentMissingId = R.id.wrapperLayout3;
                                                                                                                    if (ViewBindings.findChildViewById(contentRoot, R.id.wrapperLayout3) != null) {
                                                                                                                        ConstraintLayout contentLayout = (ConstraintLayout) contentRoot;
                                                                                                                        // The content binding receives nine of the views
                                                                                                                        // just checked. The other ids in the chain, such as
                                                                                                                        // the icons, wrapperLayout and syncText, are
                                                                                                                        // required but are not kept.
                                                                                                                        ContentBinding contentBinding = new ContentBinding(drawerTitle, name, rowHome, rowHistory, rowEvents, shareAppRow, shareFilesRow, supportRow, tvDrawerEmail);
                                                                                                                        // The activity root must be a CardDrawerLayout. It
                                                                                                                        // is passed to DrawerBinding twice, once as the root
                                                                                                                        // and once as the drawer layout field.
                                                                                                                        CardDrawerLayout drawerLayout = (CardDrawerLayout) mainRoot;
                                                                                                                        // nav_view is looked up in mainRoot, and only after
                                                                                                                        // the whole content chain has passed. A missing
                                                                                                                        // nav_view is therefore reported only when all
                                                                                                                        // drawer-content views exist.
                                                                                                                        if (ViewBindings.findChildViewById(mainRoot, R.id.nav_view) != null) {
                                                                                                                            return new DrawerBinding(drawerLayout, contentBinding, drawerLayout);
                                                                                                                        }
                                                                                                                        // Sets the top-level id before leaving the labeled
                                                                                                                        // block, so the throw after it names nav_view.
                                                                                                                        mainMissingId = R.id.nav_view;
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
                        // Reached when any drawer-content check fails. The name is resolved
                        // through contentRoot, and contentMissingId is always set before each
                        // content lookup.
                        throw new NullPointerException("Missing required view with ID: ".concat(contentRoot.getResources().getResourceName(contentMissingId)));
                    }
                }
                // Reached when btnBanner or drawerContent is missing, or through the labeled break
                // when nav_view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(mainRoot.getResources().getResourceName(mainMissingId)));
            case 2:
                // Kind 2 accepts any Fragment, not one specific subclass.
                Fragment hostFragment = (Fragment) target;
                // getView returns null before the fragment's view is created and after it is
                // destroyed, so processView may receive null when this runs outside the view's
                // lifetime.
                ViewUtils.processView(hostFragment, hostFragment.getView());
                // Kind 2 returns Unit to meet the Function0 contract; callers get no result from
                // the action.
                return Unit.INSTANCE;
            case 3:
                // Kind 3 builds the binding through the binding class's own inflate with the
                // host's inflater. Any check for missing views happens inside that method, not
                // here.
                return SignatureScreenBinding.inflate(((ActivityHost) target).getLayoutInflater());
            case 4:
                // Kind 4 requires an ImageFullScreenFragment target.
                ImageFullScreenFragment imageFullScreenFragment = (ImageFullScreenFragment) target;
                View imageRoot = imageFullScreenFragment.getLayoutInflater().inflate(R.layout.fragment_image_full_screen, null, false);
                // Ids here are tracked in two ways. btnBack, btnEditImg and the ids from
                // materialCardView onward are set before their lookup. container, the guidelines,
                // imgDelete and imgView are set in else branches after a failed lookup. If
                // container is missing, for example, its else branch sets the id before the throw.
                int imageMissingId = R.id.btnBack;
                ImageView imageBackButton = ViewBindings.findChildViewById(imageRoot, R.id.btnBack);
                if (imageBackButton != null) {
                    imageMissingId = R.id.btnEditImg;
                    MaterialCardView imageEditButton = ViewBindings.findChildViewById(imageRoot, R.id.btnEditImg);
                    if (imageEditButton != null) {
                        // container and both guidelines are presence checks only; none of them is
                        // passed to the binding.
                        if (ViewBindings.findChildViewById(imageRoot, R.id.container) != null) {
                            if (ViewBindings.findChildViewById(imageRoot, R.id.guideLineLeft) != null) {
                                if (ViewBindings.findChildViewById(imageRoot, R.id.guideLineRight) != null) {
                                    ImageView imageDeleteButton = ViewBindings.findChildViewById(imageRoot, R.id.imgDelete);
                                    if (imageDeleteButton != null) {
                                        ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(imageRoot, R.id.imgView);
                                        if (shapeableImageView != null) {
                                            // The root is cast here, before the remaining checks.
                                            // A root that is not a ConstraintLayout therefore
                                            // fails with ClassCastException before any later
                                            // missing view is reported.
                                            ConstraintLayout imageLayout = (ConstraintLayout) imageRoot;
                                            imageMissingId = R.id.materialCardView;
                                            // materialCardView is required but is not kept in the
                                            // binding.
                                            if (ViewBindings.findChildViewById(imageRoot, R.id.materialCardView) != null) {
                                                imageMissingId = R.id.progressBar;
                                                ProgressBar imageProgressBar = ViewBindings.findChildViewById(imageRoot, R.id.progressBar);
                                                if (imageProgressBar != null) {
                                                    imageMissingId = R.id.saveImg;
                                                    ImageView imageSaveButton = ViewBindings.findChildViewById(imageRoot, R.id.saveImg);
                                                    if (imageSaveButton != null) {
                                                        imageMissingId = R.id.shareImg;
                                                        ImageView imageShareButton = ViewBindings.findChildViewById(imageRoot, R.id.shareImg);
                                                        if (imageShareButton != null) {
                                                            imageMissingId = R.id.topView;
                                                            View imageTopView = ViewBindings.findChildViewById(imageRoot, R.id.topView);
                                                            if (imageTopView != null) {
                                                                // The binding holds the root and eight child views,
                                                                // in the order its constructor expects.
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
                // Every failed check for kind 4 ends here, named through the image root's
                // resources.
                throw new NullPointerException("Missing required view with ID: ".concat(imageRoot.getResources().getResourceName(imageMissingId)));
            case 5:
                // Kind 5 requires a ResultSignFragment target.
                ResultSignFragment resultSignFragment = (ResultSignFragment) target;
                View resultRoot = resultSignFragment.getLayoutInflater().inflate(R.layout.fragment_result_sign, null, false);
                // In this case every id is set before its lookup. If detailsIcon returns null, for
                // example, resultMissingId already holds detailsIcon when control reaches the
                // throw.
                int resultMissingId = R.id.btnBack;
                ImageView resultBackButton = ViewBindings.findChildViewById(resultRoot, R.id.btnBack);
                if (resultBackButton != null) {
                    resultMissingId = R.id.btnEditImg;
                    // btnEditImg, container, the guidelines, the three ivIcon views and the three
                    // text views are checked for presence only. They are required but are not
                    // passed to the binding.
                    if (ViewBindings.findChildViewById(resultRoot, R.id.btnEditImg) != null) {
                        resultMissingId = R.id.container;
                        if (ViewBindings.findChildViewById(resultRoot, R.id.container) != null) {
                            resultMissingId = R.id.detailsCard;
                            MaterialCardView resultCardView = ViewBindings.findChildViewById(resultRoot, R.id.detailsCard);
                            if (resultCardView != null) {
                                resultMissingId = R.id.detailsIcon;
                                ImageView resultIconView = ViewBindings.findChildViewById(resultRoot, R.id.detailsIcon);
                                if (resultIconView != null) {
                                    resultMissingId = R.id.guideLineLeft;
                                    if (ViewBindings.findChildViewById(resultRoot, R.id.guideLineLeft) != null) {
                                        resultMissingId = R.id.guideLineRight;
                                        if (ViewBindings.findChildViewById(resultRoot, R.id.guideLineRight) != null) {
                                            resultMissingId = R.id.imgDelete;
                                            ImageView resultDeleteButton = ViewBindings.findChildViewById(resultRoot, R.id.imgDelete);
                                            if (resultDeleteButton != null) {
                                                resultMissingId = R.id.imgView;
                                                ShapeableImageView resultImageView = ViewBindings.findChildViewById(resultRoot, R.id.imgView);
                                                if (resultImageView != null) {
                                                    resultMissingId = R.id.ivIconDownload;
                                                    if (ViewBindings.findChildViewById(resultRoot, R.id.ivIconDownload) != null) {
                                                        resultMissingId = R.id.ivIconSave;
                                                        if (ViewBindings.findChildViewById(resultRoot, R.id.ivIconSave) != null) {
                                                            resultMissingId = R.id.ivIconShare;
                                                            if (ViewBindings.findChildViewById(resultRoot, R.id.ivIconShare) != null) {
                                                                resultMissingId = R.id.layoutCard2;
                                                                MaterialCardView resultExtraCard = ViewBindings.findChildViewById(resultRoot, R.id.layoutCard2);
                                                                if (resultExtraCard != null) {
                                                                    // The cast to ConstraintLayout comes after the
                                                                    // layoutCard2 check and before the materialCardView
                                                                    // check. A wrong root type surfaces at that point as
                                                                    // ClassCastException.
                                                                    ConstraintLayout resultLayout = (ConstraintLayout) resultRoot;
                                                                    resultMissingId = R.id.materialCardView;
                                                                    MaterialCardView resultMaterialCard = ViewBindings.findChildViewById(resultRoot, R.id.materialCardView);
                                                                    if (resultMaterialCard != null) {
                                                                        resultMissingId = R.id.progressBar;
                                                                        ProgressBar resultProgressBar = ViewBindings.findChildViewById(resultRoot, R.id.progressBar);
                                                                        if (resultProgressBar != null) {
                                                                            resultMissingId = R.id.saveImg;
                                                                            ImageView resultSaveButton = ViewBindings.findChildViewById(resultRoot, R.id.saveImg);
                                                                            if (resultSaveButton != null) {
                                                                                resultMissingId = R.id.shareImgCard;
                                                                                MaterialCardView resultBottomCard = ViewBindings.findChildViewById(resultRoot, R.id.shareImgCard);
                                                                                if (resultBottomCard != null) {
                                                                                    resultMissingId = R.id.textDone;
                                                                                    if (ViewBindings.findChildViewById(resultRoot, R.id.textDone) != null) {
                                                                                        resultMissingId = R.id.textSave;
                                                                                        if (ViewBindings.findChildViewById(resultRoot, R.id.textSave) != null) {
                                                                                            resultMissingId = R.id.textShare;
                                                                                            if (ViewBindings.findChildViewById(resultRoot, R.id.textShare) != null) {
                                                                                                resultMissingId = R.id.topView;
                                                                                                View resultTopView = ViewBindings.findChildViewById(resultRoot, R.id.topView);
                                                                                                if (resultTopView != null) {
                                                                                                    // Twelve references go into the binding: the root
                                                                                                    // plus eleven child views.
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
                // Every failed check for kind 5 ends here, named through the result root's
                // resources.
                throw new NullPointerException("Missing required view with ID: ".concat(resultRoot.getResources().getResourceName(resultMissingId)));
            case 6:
                // Kind 6 requires a SavingFragment target.
                SavingFragment savingFragment = (SavingFragment) target;
                View savingRoot = savingFragment.getLayoutInflater().inflate(R.layout.fragment_saving, null, false);
                // All three children are presence checks only. The binding receives just the root,
                // so the animation and text views are never exposed through it.
                int savingMissingId = R.id.lottieAnim;
                if (ViewBindings.findChildViewById(savingRoot, R.id.lottieAnim) != null) {
                    savingMissingId = R.id.textTitle;
                    if (ViewBindings.findChildViewById(savingRoot, R.id.textTitle) != null) {
                        savingMissingId = R.id.textSubtitle;
                        if (ViewBindings.findChildViewById(savingRoot, R.id.textSubtitle) != null) {
                            // The root must be a ConstraintLayout, or the cast throws.
                            return new SavingBinding((ConstraintLayout) savingRoot);
                        }
                    }
                }
                // Names whichever of the three ids was being checked when its lookup returned
                // null.
                throw new NullPointerException("Missing required view with ID: ".concat(savingRoot.getResources().getResourceName(savingMissingId)));
            case 7:
                // Kind 7 requires a SavedItemsFragment target.
                SavedItemsFragment savedItemsFragment = (SavedItemsFragment) target;
                View savedRoot = savedItemsFragment.getLayoutInflater().inflate(R.layout.fragment_saved_items, null, false);
                // Has no starting value; each else branch assigns it. Java's definite-assignment
                // rule guarantees every path to the throw below has set it.
                int savedMissingId;
                // ivSaved is a presence check only and does not go into the binding.
                if (ViewBindings.findChildViewById(savedRoot, R.id.ivSaved) != null) {
                    ConstraintLayout savedLayout = ViewBindings.findChildViewById(savedRoot, R.id.noItem);
                    if (savedLayout != null) {
                        ProgressBar savedProgressBar = ViewBindings.findChildViewById(savedRoot, R.id.progressLoading);
                        if (savedProgressBar != null) {
                            RecyclerView recyclerView = ViewBindings.findChildViewById(savedRoot, R.id.rcvImages);
                            if (recyclerView != null) {
                                // The root must be a ConstraintLayout; the noItem layout, progress
                                // bar and list are the fields kept.
                                return new SavedItemsBinding((ConstraintLayout) savedRoot, savedLayout, savedProgressBar, recyclerView);
                            }
                            // Reached only when the three earlier views exist and rcvImages does
                            // not.
                            savedMissingId = R.id.rcvImages;
                        } else {
                            savedMissingId = R.id.progressLoading;
                        }
                    } else {
                        savedMissingId = R.id.noItem;
                    }
                } else {
                    savedMissingId = R.id.ivSaved;
                }
                // Every failed check for kind 7 ends here, named through the saved-items root's
                // resources.
                throw new NullPointerException("Missing required view with ID: ".concat(savedRoot.getResources().getResourceName(savedMissingId)));
            // Handles any kind not matched above, so an unexpected code runs navigation rather
            // than failing on its own.
            default:
                // The target must be a SignPhotosFragment even though it is held as a plain
                // Fragment afterwards.
                Fragment signPhotosFragment = (SignPhotosFragment) target;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity. In that case neither prepare nor the navigation runs.
                ActivityUtils.prepare(signPhotosFragment.requireActivity());
                // Called only after prepare returns, so whatever prepare does to the activity
                // comes before the navigate call. The navigate call gets the dashboard action id,
                // the sign-photos id and null.
                ViewUtils.navigate(signPhotosFragment, R.id.action_signPhotosFragment_to_dashboardFragment, R.id.signPhotosFragment, null);
                // Like kind 2, this branch yields Unit because its work is the side effect.
                return Unit.INSTANCE;
        }
    }
}
