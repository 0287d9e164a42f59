/*
 * Shows a full-screen gallery in a ViewPager2. onCreate inflates the layout, checks that the three
 * required child views exist and builds the binding from them. It then fills the pager through a
 * GalleryPagerAdapter whose contents follow the items LiveData of a lazily created
 * GalleryViewModel. Window insets and the back button get listeners built with this activity, and
 * onWindowFocusChanged re-applies the immersive system UI flags whenever the window regains focus.
 */
package de.brarovex.currentlyfree.ui.gallery;

import de.brarovex.currentlyfree.ui.InsetsListener;

import androidx.lifecycle.ViewModelLazy;

import de.brarovex.currentlyfree.ui.ViewModelFactoryProducer;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import de.brarovex.currentlyfree.ui.ClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import de.brarovex.currentlyfree.ui.ActivityProducer;

import de.brarovex.currentlyfree.R;

import app.databinding.GalleryBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.details.ui.SwitchingObserver;


public final class GalleryActivity extends AppCompatActivity {
    public static final int STABLE;

    /**
     * Assigned only in onCreate, once the required views are found; read it through getBinding so
     * an early access fails with a clear message.
     */
    public GalleryBinding binding;
    /**
     * Creates the GalleryViewModel on the first getValue, which happens in onCreate, and caches
     * it; by ViewModelLazy's constructor order the producers supply the store, the factory and the
     * creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new ActivityProducer(this, 6), new ViewModelFactoryProducer(14, this), new ActivityProducer(this, 7));

    static {
        STABLE = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * onCreate has set the binding; the throw null after it is never reached.
     */
    public final GalleryBinding getBinding() {
        GalleryBinding galleryBinding = this.binding;
        if (galleryBinding != null) {
            return galleryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it and do not
        // extend content into the cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        super.onCreate(bundle);
        // Inflated with no parent and without attaching; setContentView attaches the root
        // afterwards.
        View inflate = getLayoutInflater().inflate(R.layout.activity_gallery, null, false);
        // missingId always holds the view being looked up, so the exception below names the first
        // absent one: if back_button exists but back_frame does not, the message names back_frame.
        int missingId = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            missingId = R.id.back_frame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.back_frame);
            if (frameLayout != null) {
                missingId = R.id.pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pager);
                if (viewPager2 != null) {
                    this.binding = new GalleryBinding((ConstraintLayout) inflate, imageButton, frameLayout, viewPager2);
                    setContentView(getBinding().root);
                    GalleryBinding binding = getBinding();
                    InsetsListener insetsListener = new InsetsListener(27, this);
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);
                    GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(this);
                    // The adapter is attached before observing, so every items emission updates an
                    // adapter the pager already shows.
                    getBinding().pager.setAdapter(galleryPagerAdapter);
                    ((GalleryViewModel) this.viewModel.getValue()).items.observe(this, new SwitchingObserver(1, new GalleryItemsHandler(galleryPagerAdapter, 9, this)));
                    getBinding().backButton.setOnClickListener(new ClickListener(8, this));
                    return;
                }
            }
        }
        // Reached when any of the three required views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied each time focus returns, so the immersive state comes back after the window has
        // lost focus.
        if (hasFocus) {
            // Sticky immersive mode with a stable full-screen layout.
            getWindow().getDecorView().setSystemUiVisibility(5888);
        }
    }
}
