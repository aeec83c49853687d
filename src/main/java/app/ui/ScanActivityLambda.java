package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import layout.bindings.ScanActivityBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.data.converters.BitmapConverter;
import com.talrevio.tech.signaturemaker.data.models.SignatureModel;
import com.talrevio.tech.signaturemaker.presentation.activities.AppScanActivity;
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;
import com.zipoapps.ads.PhShimmerBannerAdView;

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
                View root = appScanActivity.getLayoutInflater().inflate(2131558428, null, false);
                // missingId is updated before each lookup, so the exception below names the first
                // view that was not found.
                int missingId = 2131362019;
                ImageView firstImageView = (ImageView) v_2.n(2131362019, root);
                if (firstImageView != null) {
                    missingId = 2131362021;
                    // This view, and the others that are only null-checked, must exist but are not
                    // kept in the binding.
                    if (((PhShimmerBannerAdView) v_2.n(2131362021, root)) != null) {
                        missingId = 2131362069;
                        if (((MaterialCardView) v_2.n(2131362069, root)) != null) {
                            missingId = 2131362109;
                            if (((ConstraintLayout) v_2.n(2131362109, root)) != null) {
                                missingId = 2131362318;
                                if (((Guideline) v_2.n(2131362318, root)) != null) {
                                    missingId = 2131362319;
                                    if (((Guideline) v_2.n(2131362319, root)) != null) {
                                        missingId = 2131362355;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) v_2.n(2131362355, root);
                                        if (shapeableImageView != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            missingId = 2131362501;
                                            if (((MaterialCardView) v_2.n(2131362501, root)) != null) {
                                                missingId = 2131362775;
                                                ImageView secondImageView = (ImageView) v_2.n(2131362775, root);
                                                if (secondImageView != null) {
                                                    missingId = 2131363006;
                                                    TextView textView = (TextView) v_2.n(2131363006, root);
                                                    if (textView != null) {
                                                        missingId = 2131363023;
                                                        View lastView = v_2.n(2131363023, root);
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
