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
 * One object serves two actions chosen by switchingField: 0 builds the scan layout binding, and
 * any other value hands the scanned bitmap to MainActivity.
 */
public final class ScanActivityLambda implements Function0 {
    public final AppScanActivity activity;
    public final int switchingField;

    public ScanActivityLambda(AppScanActivity appScanActivity, int i) {
        this.switchingField = i;
        this.activity = appScanActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.switchingField;
        AppScanActivity appScanActivity = this.activity;
        switch (i) {
            case 0: {
                // Inflates the scan layout and binds its required child views.
                View root = appScanActivity.getLayoutInflater().inflate(R.layout.activity_app_scan, null, false);
                // missingId is updated before each lookup, so the exception below names the first
                // view that was not found.
                int missingId = R.id.btnBack;
                ImageView firstImageView = ViewBindings.findChildViewById(root, R.id.btnBack);
                if (firstImageView != null) {
                    missingId = R.id.btnBanner;
                    // This view, and the others that are only null-checked, must exist but are not
                    // kept in the binding.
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
                                        ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(root, R.id.imgView);
                                        if (shapeableImageView != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            missingId = R.id.materialCardView;
                                            if (ViewBindings.findChildViewById(root, R.id.materialCardView) != null) {
                                                missingId = R.id.saveImg;
                                                ImageView secondImageView = ViewBindings.findChildViewById(root, R.id.saveImg);
                                                if (secondImageView != null) {
                                                    missingId = R.id.titleText;
                                                    TextView textView = ViewBindings.findChildViewById(root, R.id.titleText);
                                                    if (textView != null) {
                                                        missingId = R.id.topView;
                                                        View lastView = ViewBindings.findChildViewById(root, R.id.topView);
                                                        if (lastView != null) {
                                                            return new ScanActivityBinding(rootLayout, firstImageView,
                                                                    shapeableImageView, secondImageView, textView, lastView);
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
                // This is reached only when a lookup returned null, and missingId then holds that
                // view's ID.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Any switchingField other than 0 lands here. With no scanned bitmap, the user
                // gets a toast and the activity stays open.
                if (appScanActivity.scannedBitmap != null) {
                    byte[] scannedBytes = new BitmapConverter().fromBitmap(appScanActivity.scannedBitmap);
                    // These are static fields on MainActivity, so the result is shared across
                    // activities rather than returned through an Intent.
                    MainActivity.hasPendingSignature = true;
                    // The name is built from the current time with a "Scan" prefix, and the model
                    // is tagged "SCANNED".
                    MainActivity.pendingSignature = new SignatureModel(0, scannedBytes, "SCANNED", NameGenerator.generate(System.currentTimeMillis(), "Scan"), App.userUid);
                    appScanActivity.finish();
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(appScanActivity, "some error occurred", 0).show();
                }
                // Both outcomes return Unit, so the caller cannot tell success from the error
                // toast.
                return Unit.INSTANCE;
        }
    }
}
