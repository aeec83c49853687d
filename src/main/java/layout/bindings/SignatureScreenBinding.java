/*
 * Typed holder for the views of one layout, created through inflate. inflate checks required ids
 * one by one in a fixed order inside a labeled block, storing the id under test in a local before
 * each lookup. A missing view breaks out, and the single throw after the block names that id.
 * Three ids are checked for presence only; two nested views go through HeaderBinding.bind and one
 * through SeekBarBinding.bind.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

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

    /**
     * Parameter order differs from field order and most parameters are ImageView, so swapped
     * arguments still compile; the call in inflate must follow this order.
     */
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
        // With a null parent the root's XML layout parameters are not applied until it is added to
        // a container.
        View root = inflater.inflate(R.layout.fragment_manual_signature, null, false);

        // Holds the id currently being looked up; each step assigns it before searching so the
        // throw after the block can report the failed one.
        int id = R.id.btnBack;

        // Breaking out of this labeled block skips the return and lands on the throw; the only
        // normal exit is that return.
        missingId:
        {
            ImageView btnBack = ViewBindings.findChildViewById(root, id);
            if (btnBack == null) break missingId;

            // The colorLayout view becomes firstRow and the colorPanel view becomes secondRow.
            id = R.id.colorLayout;
            View headerView = ViewBindings.findChildViewById(root, id);
            if (headerView == null) break missingId;
            // Anything HeaderBinding.bind throws propagates as is, without the id-based message
            // below.
            HeaderBinding firstRow = HeaderBinding.bind(headerView);

            id = R.id.colorPanel;
            View footerView = ViewBindings.findChildViewById(root, id);
            if (footerView == null) break missingId;
            HeaderBinding secondRow = HeaderBinding.bind(footerView);

            // Required by the layout but not kept in the binding
            id = R.id.container;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) break missingId;

            // The divider view is stored in the toolbar field.
            id = R.id.divider;
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missingId;

            // Both guideline ids are only checked for presence and are not kept.
            id = R.id.guideLineLeft;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;

            id = R.id.guideLineRight;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;

            // The cast throws ClassCastException if the top view is not a ConstraintLayout; it
            // runs after the earlier lookups, so those are reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            // rcvImages fills rvTemplates.
            id = R.id.rcvImages;
            RecyclerView rvTemplates = ViewBindings.findChildViewById(root, id);
            if (rvTemplates == null) break missingId;

            // resetImg fills btnClear and restoreImg fills btnReset, so field names and id names
            // differ.
            id = R.id.resetImg;
            ImageView btnClear = ViewBindings.findChildViewById(root, id);
            if (btnClear == null) break missingId;

            id = R.id.restoreImg;
            ImageView btnReset = ViewBindings.findChildViewById(root, id);
            if (btnReset == null) break missingId;

            id = R.id.saveImg;
            ImageView btnSave = ViewBindings.findChildViewById(root, id);
            if (btnSave == null) break missingId;

            id = R.id.signPad;
            CustomSignaturePad signaturePad = ViewBindings.findChildViewById(root, id);
            if (signaturePad == null) break missingId;

            // A missing panel is reported here as seekBarPanel, but a missing seek bar or ink-size
            // view inside it is reported by SeekBarBinding.bind under its own id.
            id = R.id.seekBarPanel;
            View seekBarRootView = ViewBindings.findChildViewById(root, id);
            if (seekBarRootView == null) break missingId;
            SeekBarBinding inkLayout = SeekBarBinding.bind(seekBarRootView);

            // toolbarBack fills btnInkSettings.
            id = R.id.toolbarBack;
            ImageView btnInkSettings = ViewBindings.findChildViewById(root, id);
            if (btnInkSettings == null) break missingId;

            // topView fills overlay.
            id = R.id.topView;
            View overlay = ViewBindings.findChildViewById(root, id);
            if (overlay == null) break missingId;

            id = R.id.btnMockup;
            ImageView btnMockup = ViewBindings.findChildViewById(root, id);
            if (btnMockup == null) break missingId;

            id = R.id.btnUndo;
            ImageView btnUndo = ViewBindings.findChildViewById(root, id);
            if (btnUndo == null) break missingId;

            id = R.id.btnRedo;
            ImageView btnRedo = ViewBindings.findChildViewById(root, id);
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

        // getResourceName maps the last assigned id to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
