/*
 * Sets up a screen whose root is a MotionLayout holding a grid RecyclerView. onCreate inflates the
 * layout and checks that nine child views exist, throwing a NullPointerException that names the
 * first missing one. It then keeps the RecyclerView and a title view in a BundleBinding, shows the
 * root, and attaches an insets listener, a transition listener and a grid layout manager whose
 * span sizes come from LayoutCallback. The two static helpers set or clear bit 8192 in the decor
 * view's system UI flags, and write back only when the value changes.
 */
package de.brarovex.currentlyfree.ui.bundle;

import de.brarovex.currentlyfree.ui.InsetsListener;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import de.brarovex.currentlyfree.ui.HeaderTransitionListener;

import de.brarovex.currentlyfree.ui.TopCornerRadiusCardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BundleBinding;

public final class BundleActivity extends AppCompatActivity {
    public static final int CLASS_INIT;
    /**
     * Null until onCreate assigns it. Each read in onCreate goes through a null check that throws
     * Kotlin's uninitialized-property exception rather than a plain NullPointerException.
     */
    public BundleBinding binding;

    static {
        CLASS_INIT = 0;
    }

    public static final void clearLightStatusBar(BundleActivity activity) {
        // -8193 is the bitwise complement of 8192, so the AND clears only that bit. Example: flags
        // 9216 (8192 + 1024) become 1024 and are written back; flags 1024 stay 1024 and no write
        // happens.
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() & (-8193);
        if (systemUiVisibility != activity.getWindow().getDecorView().getSystemUiVisibility()) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static final void setLightStatusBar(BundleActivity activity) {
        // OR sets bit 8192. For example, 1024 becomes 9216 and is written back, while 9216 already
        // has the bit and skips the write.
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() | 8192;
        if (systemUiVisibility != activity.getWindow().getDecorView().getSystemUiVisibility()) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the returned view is the layout's own
        // root; the unchecked cast to MotionLayout below depends on that root being one.
        View inflate = getLayoutInflater().inflate(2131558429, null, false);
        // id holds the ID of the view being looked up, or, in the else branches, of the one that
        // came back null. Lookups run in a fixed order and stop at the first miss, so the final
        // exception names that view.
        int id = 2131361903;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361903);
        if (appCompatImageButton != null) {
            id = 2131361913;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361913);
            if (imageView != null) {
                id = 2131361918;
                TopCornerRadiusCardView topCornerRadiusCardView = (TopCornerRadiusCardView) ViewBindings.findChildViewById(inflate, 2131361918);
                if (topCornerRadiusCardView != null) {
                    MotionLayout motionLayout = (MotionLayout) inflate;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362217);
                    if (materialTextView != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362229);
                        if (recyclerView != null) {
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362333);
                            if (materialCardView != null) {
                                Space space = (Space) ViewBindings.findChildViewById(inflate, 2131362368);
                                if (space != null) {
                                    View titleCard = ViewBindings.findChildViewById(inflate, 2131362392);
                                    if (titleCard != null) {
                                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362485);
                                        if (appCompatImageButton2 != null) {
                                            // Of the nine looked-up views, only the RecyclerView
                                            // and the title view are kept, and the root is passed
                                            // twice. The other seven must merely exist, so
                                            // removing any of them from the layout makes onCreate
                                            // throw.
                                            this.binding = new BundleBinding(motionLayout, motionLayout, recyclerView, titleCard);
                                            // Replaces the root's system UI visibility with 768
                                            // before the root is attached, dropping any flags it
                                            // held.
                                            motionLayout.setSystemUiVisibility(768);
                                            BundleBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            setContentView(binding.root);
                                            BundleBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ViewCompat.setOnApplyWindowInsetsListener(binding2.motionLayout, new InsetsListener(26, this));

                                            BundleBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding3.motionLayout.setTransitionListener(new HeaderTransitionListener(24, this));
                                            BundleBinding binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The grid's column count is
                                            // LayoutCallback.SPAN_COUNT, and a LayoutCallback
                                            // holding this activity decides how many of those
                                            // columns each item spans.
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, LayoutCallback.SPAN_COUNT);
                                            gridLayoutManager.setSpanSizeLookup(new LayoutCallback(this));
                                            binding4.recyclerView.setLayoutManager(gridLayoutManager);
                                            return;
                                        }
                                        id = 2131362485;
                                    } else {
                                        id = 2131362392;
                                    }
                                } else {
                                    id = 2131362368;
                                }
                            } else {
                                id = 2131362333;
                            }
                        } else {
                            id = 2131362229;
                        }
                    } else {
                        id = 2131362217;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The numeric ID is turned into its resource
        // name for the message, and the throw ends onCreate before any content is shown.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
