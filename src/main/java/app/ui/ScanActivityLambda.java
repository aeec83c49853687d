/*
 * Supplies two scan-screen actions as a Kotlin Function0 selected by kind. For kind 0 it inflates
 * activity_app_scan and looks up each required child in a fixed order. Before each lookup it
 * records the id it is about to try, so one shared exit can name the first view that is missing.
 * For other kinds it converts the activity's scannedBitmap to bytes with BitmapConverter, stores
 * the result in MainActivity's static pending-signature fields, and finishes the activity.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import layout.bindings.ScanActivityBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.data.converters.BitmapConverter;
import com.talrevio.tech.signaturemaker.data.models.SignatureModel;
import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity;
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.talrevio.tech.signaturemaker.di.App;

import naming.NameGenerator;

/**
 * One object serves two actions chosen by kind: 0 builds the scan layout binding, and
 * any other value hands the scanned bitmap to MainActivity.
 */
public final class ScanActivityLambda implements Function0 {
    /**
     * Activity whose inflater, resources, bitmap and finish() invoke uses.
     */
    public final AppScanActivity activity;
    /**
     * Selects the branch in invoke: 0 builds the binding, and every other value delivers the scan.
     */
    public final int kind;

    public ScanActivityLambda(AppScanActivity appScanActivity, int kind) {
        this.kind = kind;
        this.activity = appScanActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppScanActivity appScanActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Inflates the scan layout and binds its required child views.
                View root = appScanActivity.getLayoutInflater().inflate(R.layout.activity_app_scan, null, false);
                // missingId is updated before each lookup. If btnBanner is absent, for example, it
                // still holds R.id.btnBanner when control falls out to the exception below.
                int missingId = R.id.btnBack;
                ImageView btnBack = ViewBindings.findChildViewById(root, R.id.btnBack);
                if (btnBack != null) {
                    missingId = R.id.btnBanner;
                    // btnBanner, btnEditImg, container, both guidelines and materialCardView are
                    // only checked for presence and are not passed into the binding.
                    if (ViewBindings.findChildViewById(root, R.id.btnBanner) != null) {
                        missingId = R.id.btnEditImg;
                        if (ViewBindings.findChildViewById(root, R.id.btnEditImg) != null) {
                            missingId = R.id.container;
                            if (ViewBindings.findChildViewById(root, R.id.container) != null) {
                                missingId = R.id.guideLineLeft;
                                if (ViewBindings.findChildViewById(root, R.id.guideLineLeft) != null) {
                                    missingId = R.id.guideLineRight;
                                    if (ViewBindings.findChildViewById(root, R.id.guideLineRight) != null) {
                                        missingId = R.id.imgView;
                                        ShapeableImageView imgView = ViewBindings.findChildViewById(root, R.id.imgView);
                                        if (imgView != null) {
                                            // Assumes the layout root is a ConstraintLayout; any
                                            // other root type throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            missingId = R.id.materialCardView;
                                            if (ViewBindings.findChildViewById(root, R.id.materialCardView) != null) {
                                                missingId = R.id.saveImg;
                                                ImageView saveImg = ViewBindings.findChildViewById(root, R.id.saveImg);
                                                if (saveImg != null) {
                                                    missingId = R.id.titleText;
                                                    TextView titleText = ViewBindings.findChildViewById(root, R.id.titleText);
                                                    if (titleText != null) {
                                                        missingId = R.id.topView;
                                                        View topView = ViewBindings.findChildViewById(root, R.id.topView);
                                                        if (topView != null) {
                                                            // Reached only when all ten lookups succeeded; the
                                                            // binding holds the root plus five children.
                                                            return new ScanActivityBinding(rootLayout, btnBack,
                                                                    imgView, saveImg, titleText, topView);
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
                // getResourceName turns the failing id into its full resource name for the
                // exception message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Any kind other than 0 lands here. With no scanned bitmap, the user
                // gets a toast and the activity stays open.
                if (appScanActivity.scannedBitmap != null) {
                    // The bitmap is serialized to bytes because the SignatureModel built below
                    // stores bytes.
                    byte[] scannedBytes = new BitmapConverter().fromBitmap(appScanActivity.scannedBitmap);
                    // The scan goes to MainActivity through static fields, with a flag marking
                    // that a new pending signature exists.
                    MainActivity.hasPendingSignature = true;
                    // The model gets 0 as its first argument, the bytes, the "SCANNED" tag, a name
                    // built by NameGenerator from the current time and "Scan", and App.userUid.
                    MainActivity.pendingSignature = new SignatureModel(0, scannedBytes, "SCANNED", NameGenerator.generate(System.currentTimeMillis(), "Scan"), App.userUid);
                    appScanActivity.finish();
                } else {
                    Toast.makeText(appScanActivity, "some error occurred", Toast.LENGTH_SHORT).show();
                }
                // Both outcomes return Kotlin's Unit, as Function0 requires.
                return Unit.INSTANCE;
        }
    }
}
