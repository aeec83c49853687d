/*
 * Inflates the signature result screen and holds its views. inflate first checks that ten views
 * the binding does not keep are present, then looks up eleven more and passes them with the root
 * to the constructor in order. Any missing id stops inflation, because find throws a
 * NullPointerException naming that id.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrevio.tech.signaturemaker.R;

/**
 * Binding of fragment_result_sign. The constructor takes the views in the order of BindingFactory
 * case 5; the edit card, container, guidelines, three icons and three texts are required but not
 * kept.
 */
public final class ResultSignBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final MaterialCardView adContainer;
    public final ImageView btnRetry;
    public final ImageView btnDelete;
    public final ShapeableImageView imgView;
    public final MaterialCardView btnDone;
    public final MaterialCardView btnEdit;
    public final ProgressBar progressBar;
    public final ImageView btnSave;
    public final MaterialCardView btnShare;
    public final View topView;

    public ResultSignBinding(ConstraintLayout root, ImageView btnBack, MaterialCardView adContainer,
            ImageView btnRetry, ImageView btnDelete, ShapeableImageView imgView, MaterialCardView btnDone,
            MaterialCardView btnEdit, ProgressBar progressBar, ImageView btnSave, MaterialCardView btnShare,
            View topView) {
        this.root = root;
        this.btnBack = btnBack;
        this.adContainer = adContainer;
        this.btnRetry = btnRetry;
        this.btnDelete = btnDelete;
        this.imgView = imgView;
        this.btnDone = btnDone;
        this.btnEdit = btnEdit;
        this.progressBar = progressBar;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.topView = topView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ResultSignBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_result_sign, null, false);
        // These lookups only prove that the views exist and their results are dropped, so a layout
        // without any one of them fails here even though no field needs it.
        int[] required = {R.id.btnEditImg, R.id.container, R.id.guideLineLeft, R.id.guideLineRight, R.id.ivIconDownload,
                R.id.ivIconSave, R.id.ivIconShare, R.id.textDone, R.id.textSave, R.id.textShare};
        for (int id : required) {
            find(root, id);
        }
        // Several ids differ from the field names: detailsCard becomes adContainer, detailsIcon
        // becomes btnRetry, imgDelete becomes btnDelete, layoutCard2 becomes btnDone,
        // materialCardView becomes btnEdit, saveImg becomes btnSave and shareImgCard becomes
        // btnShare. The order of the lookups must match the constructor's parameters.
        return new ResultSignBinding((ConstraintLayout) root, find(root, R.id.btnBack), find(root, R.id.detailsCard),
                find(root, R.id.detailsIcon), find(root, R.id.imgDelete), find(root, R.id.imgView), find(root, R.id.layoutCard2),
                find(root, R.id.materialCardView), find(root, R.id.progressBar), find(root, R.id.saveImg),
                find(root, R.id.shareImgCard), find(root, R.id.topView));
    }

    /**
     * Returns the child as whatever view type the call site expects. The generic type is not
     * checked here, so a view of another class fails with ClassCastException where the result is
     * used. A null lookup throws at once with the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
