package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.signaturemaker.presentation.views.CustomSignaturePad;

import layout.common.FooterBinding;

public final class SignatureScreenBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final ImageView clearButton;
    public final ImageView saveButton;
    public final ImageView undoButton;
    public final ImageView previewImage;
    public final ImageView iconBack;
    public final View overlay;
    public final CustomSignaturePad signaturePad;
    public final HeaderBinding header;
    public final FooterBinding footer;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final SeekBarBinding seekBarPanel;
    public final View divider;

    public SignatureScreenBinding(
            ConstraintLayout rootLayout,
            ImageView previewImage,
            HeaderBinding header,
            FooterBinding footer,
            ConstraintLayout contentLayout,
            View divider,
            ConstraintLayout container,
            RecyclerView listView,
            ImageView clearButton,
            ImageView undoButton,
            ImageView saveButton,
            CustomSignaturePad signaturePad,
            SeekBarBinding seekBarPanel,
            ImageView iconBack,
            View overlay
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.undoButton = undoButton;
        this.iconBack = iconBack;
        this.overlay = overlay;
        this.signaturePad = signaturePad;
        this.previewImage = previewImage;
        this.header = header;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.seekBarPanel = seekBarPanel;
        this.divider = divider;
    }

    /**
     * Inflates without a parent, so the caller must attach rootLayout itself. Every view looked up
     * below is required.
     */
    public static SignatureScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558533, null, false);

        int id = 2131362019;

        // Each step sets id before its lookup, so breaking out leaves id naming the missing view
        // for the message below.
        missingId:
        {
            ImageView previewImage = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (previewImage == null) break missingId;

            id = 2131362083;
            View headerView = androidx.compose.ui.platform.v_2.n(id, root);
            if (headerView == null) break missingId;
            // Nested bindings are built only after their root view is confirmed non-null.
            HeaderBinding header = HeaderBinding.bind(headerView);

            id = 2131362084;
            View footerView = androidx.compose.ui.platform.v_2.n(id, root);
            if (footerView == null) break missingId;
            FooterBinding footer = FooterBinding.bind(footerView);

            // Required by the layout but not kept in the binding
            id = 2131362109;
            if (((ConstraintLayout) androidx.compose.ui.platform.v_2.n(id, root)) == null) break missingId;

            id = 2131362110;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.compose.ui.platform.v_2.n(id, root);
            if (contentLayout == null) break missingId;

            id = 2131362188;
            View divider = androidx.compose.ui.platform.v_2.n(id, root);
            if (divider == null) break missingId;

            // Both guidelines must exist but, like the layout checked above, are not kept.
            id = 2131362318;
            if (((Guideline) androidx.compose.ui.platform.v_2.n(id, root)) == null) break missingId;

            id = 2131362319;
            if (((Guideline) androidx.compose.ui.platform.v_2.n(id, root)) == null) break missingId;

            // The layout's top view must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = 2131362727;
            RecyclerView listView = (RecyclerView) androidx.compose.ui.platform.v_2.n(id, root);
            if (listView == null) break missingId;

            id = 2131362735;
            ImageView clearButton = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (clearButton == null) break missingId;

            id = 2131362746;
            ImageView undoButton = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (undoButton == null) break missingId;

            id = 2131362775;
            ImageView saveButton = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (saveButton == null) break missingId;

            id = 2131362831;
            CustomSignaturePad signaturePad = (CustomSignaturePad) androidx.compose.ui.platform.v_2.n(id, root);
            if (signaturePad == null) break missingId;

            id = 2131362964;
            View seekBarRootView = androidx.compose.ui.platform.v_2.n(id, root);
            if (seekBarRootView == null) break missingId;
            // bind throws on its own if the panel lacks its inner views, so that message names a
            // child of the panel.
            SeekBarBinding seekBarPanel = SeekBarBinding.bind(seekBarRootView);

            id = 2131363019;
            ImageView iconBack = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (iconBack == null) break missingId;

            id = 2131363023;
            View overlay = androidx.compose.ui.platform.v_2.n(id, root);
            if (overlay == null) break missingId;

            // rootLayout fills both the rootLayout and container slots, so container is the root
            // view itself.
            return new SignatureScreenBinding(
                    rootLayout,
                    previewImage,
                    header,
                    footer,
                    contentLayout,
                    divider,
                    rootLayout,
                    listView,
                    clearButton,
                    undoButton,
                    saveButton,
                    signaturePad,
                    seekBarPanel,
                    iconBack,
                    overlay
            );
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
