/*
 * Holds direct references to the root ConstraintLayout and its child views, so callers reach them
 * without any lookups. The constructor only stores each argument in the final field of the same
 * name, and getRoot returns the first argument. AdFragment returns that root from onCreateView as
 * the screen's view.
 */
package adviews;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the frames screen with a banner (layout fragment_ad). */
public final class AdBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final ImageView frameImage;
    public final ConstraintLayout frameLayout;
    public final ImageView gradientImg;
    public final ImageView iconCrown;
    public final ImageView imgView2;
    public final ImageView ornament;
    public final ImageView rewardImg;
    public final ImageView saveImg;
    public final ImageView sealImg;
    public final ImageView shadowImg;
    public final ImageView thumb1;
    public final ImageView thumb2;
    public final ImageView thumb3;
    public final ImageView thumb4;
    public final ImageView thumb5;
    public final ImageView thumb6;
    public final View topView;

    /**
     * Arguments are matched by position, so swapping two ImageView arguments still compiles but
     * binds the wrong views. Nothing here checks for null, so a null argument is stored as it is.
     */
    public AdBinding(ConstraintLayout rootView, ImageView btnBack, ImageView btnClose, ImageView frameImage, ConstraintLayout frameLayout, ImageView gradientImg, ImageView iconCrown, ImageView imgView2, ImageView ornament, ImageView rewardImg, ImageView saveImg, ImageView sealImg, ImageView shadowImg, ImageView thumb1, ImageView thumb2, ImageView thumb3, ImageView thumb4, ImageView thumb5, ImageView thumb6, View topView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.frameImage = frameImage;
        this.frameLayout = frameLayout;
        this.gradientImg = gradientImg;
        this.iconCrown = iconCrown;
        this.imgView2 = imgView2;
        this.ornament = ornament;
        this.rewardImg = rewardImg;
        this.saveImg = saveImg;
        this.sealImg = sealImg;
        this.shadowImg = shadowImg;
        this.thumb1 = thumb1;
        this.thumb2 = thumb2;
        this.thumb3 = thumb3;
        this.thumb4 = thumb4;
        this.thumb5 = thumb5;
        this.thumb6 = thumb6;
        this.topView = topView;
    }

    /**
     * Kotlin callers reach this getter as binding.root.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
