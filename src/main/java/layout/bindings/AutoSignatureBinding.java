package layout.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.signaturemaker.presentation.views.AutoGenerateSignature;

import layout.common.FooterBinding;

/**
 * Holds every view of the screen; nested layouts arrive already wrapped in their own bindings.
 */
public final class AutoSignatureBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyState;

    public final RecyclerView gridView;

    public final RecyclerView listView;

    public final ProgressBar progressBar;

    public final EditText nameInput;

    public final MaterialCardView cardView;

    public final ImageView closeButton;

    public final FooterBinding footer;

    public final HeaderBinding header;

    public final SeekBarBinding seekBarPanel;

    public final ImageView previewImage;

    public final AutoGenerateSignature signatureView;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final ImageView iconCenter;

    public final View divider;

    public final FooterBinding toolbar;

    public final ImageView iconBack;

    public final View overlay;


    /**
     * Parameters come in a different order from the fields. footer and toolbar share a type, as do
     * the many ImageView and ConstraintLayout parameters. A swapped argument still compiles and
     * binds the wrong view, so match callers by name, not position.
     */
    public AutoSignatureBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            ImageView closeButton,
            MaterialCardView cardView,
            HeaderBinding header,
            FooterBinding footer,
            ImageView previewImage,
            View divider,
            EditText nameInput,
            SeekBarBinding seekBarPanel,
            ConstraintLayout emptyState,
            AutoGenerateSignature signatureView,
            ProgressBar progressBar,
            RecyclerView gridView,
            RecyclerView listView,
            ImageView iconLeft,
            ImageView iconRight,
            ImageView iconCenter,
            FooterBinding toolbar,
            ImageView iconBack,
            View overlay
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.gridView = gridView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.nameInput = nameInput;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.footer = footer;
        this.header = header;
        this.seekBarPanel = seekBarPanel;
        this.previewImage = previewImage;
        this.signatureView = signatureView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.divider = divider;
        this.toolbar = toolbar;
        this.iconBack = iconBack;
        this.overlay = overlay;
    }
}
