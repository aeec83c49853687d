package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.signaturemaker.R;
import com.talrevio.tech.signaturemaker.presentation.views.CustomSignaturePad;

public final class SignatureScreenBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView btnClear;
    public final ImageView btnSave;
    public final ImageView btnReset;
    public final ImageView btnBack;
    public final ImageView btnInkSettings;
    public final View overlay;
    public final CustomSignaturePad signaturePad;
    public final HeaderBinding firstRow;
    public final HeaderBinding secondRow;
    public final ConstraintLayout contentLayout;
    public final RecyclerView rvTemplates;
    public final SeekBarBinding inkLayout;
    public final View toolbar;
    public final ImageView btnMockup;
    public final ImageView btnUndo;
    public final ImageView btnRedo;

    public SignatureScreenBinding(
            ConstraintLayout root,
            ImageView btnBack,
            HeaderBinding firstRow,
            HeaderBinding secondRow,
            ConstraintLayout contentLayout,
            View toolbar,
            ConstraintLayout container,
            RecyclerView rvTemplates,
            ImageView btnClear,
            ImageView btnReset,
            ImageView btnSave,
            CustomSignaturePad signaturePad,
            SeekBarBinding inkLayout,
            ImageView btnInkSettings,
            View overlay,
            ImageView btnMockup,
            ImageView btnUndo,
            ImageView btnRedo
    ) {
        this.root = root;
        this.container = container;
        this.btnClear = btnClear;
        this.btnSave = btnSave;
        this.btnReset = btnReset;
        this.btnInkSettings = btnInkSettings;
        this.overlay = overlay;
        this.signaturePad = signaturePad;
        this.btnBack = btnBack;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.contentLayout = contentLayout;
        this.rvTemplates = rvTemplates;
        this.inkLayout = inkLayout;
        this.toolbar = toolbar;
        this.btnMockup = btnMockup;
        this.btnUndo = btnUndo;
        this.btnRedo = btnRedo;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the caller must attach root itself. Every view looked up
     * below is required.
     */
    public static SignatureScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558533, null, false);

        int id = 2131362019;

        // Each step sets id before its lookup, so breaking out leaves id naming the missing view
        // for the message below.
        missingId:
        {
            ImageView btnBack = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnBack == null) break missingId;

            id = 2131362083;
            View headerView = androidx.compose.ui.platform.v_2.n(id, root);
            if (headerView == null) break missingId;
            // Nested bindings are built only after their root view is confirmed non-null.
            HeaderBinding firstRow = HeaderBinding.bind(headerView);

            id = 2131362084;
            View footerView = androidx.compose.ui.platform.v_2.n(id, root);
            if (footerView == null) break missingId;
            HeaderBinding secondRow = HeaderBinding.bind(footerView);

            // Required by the layout but not kept in the binding
            id = 2131362109;
            if (((ConstraintLayout) androidx.compose.ui.platform.v_2.n(id, root)) == null) break missingId;

            id = 2131362110;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.compose.ui.platform.v_2.n(id, root);
            if (contentLayout == null) break missingId;

            id = 2131362188;
            View toolbar = androidx.compose.ui.platform.v_2.n(id, root);
            if (toolbar == null) break missingId;

            // Both guidelines must exist but, like the layout checked above, are not kept.
            id = 2131362318;
            if (((Guideline) androidx.compose.ui.platform.v_2.n(id, root)) == null) break missingId;

            id = 2131362319;
            if (((Guideline) androidx.compose.ui.platform.v_2.n(id, root)) == null) break missingId;

            // The layout's top view must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = 2131362727;
            RecyclerView rvTemplates = (RecyclerView) androidx.compose.ui.platform.v_2.n(id, root);
            if (rvTemplates == null) break missingId;

            id = 2131362735;
            ImageView btnClear = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnClear == null) break missingId;

            id = 2131362746;
            ImageView btnReset = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnReset == null) break missingId;

            id = 2131362775;
            ImageView btnSave = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnSave == null) break missingId;

            id = 2131362831;
            CustomSignaturePad signaturePad = (CustomSignaturePad) androidx.compose.ui.platform.v_2.n(id, root);
            if (signaturePad == null) break missingId;

            id = 2131362964;
            View seekBarRootView = androidx.compose.ui.platform.v_2.n(id, root);
            if (seekBarRootView == null) break missingId;
            // bind throws on its own if the panel lacks its inner views, so that message names a
            // child of the panel.
            SeekBarBinding inkLayout = SeekBarBinding.bind(seekBarRootView);

            id = 2131363019;
            ImageView btnInkSettings = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnInkSettings == null) break missingId;

            id = 2131363023;
            View overlay = androidx.compose.ui.platform.v_2.n(id, root);
            if (overlay == null) break missingId;

            id = R.id.btnMockup;
            ImageView btnMockup = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnMockup == null) break missingId;

            id = R.id.btnUndo;
            ImageView btnUndo = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnUndo == null) break missingId;

            id = R.id.btnRedo;
            ImageView btnRedo = (ImageView) androidx.compose.ui.platform.v_2.n(id, root);
            if (btnRedo == null) break missingId;

            // root fills both the root and container slots, so container is the root
            // view itself.
            return new SignatureScreenBinding(
                    rootLayout,
                    btnBack,
                    firstRow,
                    secondRow,
                    contentLayout,
                    toolbar,
                    rootLayout,
                    rvTemplates,
                    btnClear,
                    btnReset,
                    btnSave,
                    signaturePad,
                    inkLayout,
                    btnInkSettings,
                    overlay,
                    btnMockup,
                    btnUndo,
                    btnRedo
            );
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
