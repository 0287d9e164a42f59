/*
 * Shows the details of one offer on a MotionLayout screen backed by an OfferViewModel. onCreate
 * first checks a nested ad layout and then the main layout view by view, wraps the views it finds
 * in DetailsNativeAdBinding and DetailsBinding, and throws a NullPointerException naming the first
 * missing view. After that it shows the root and bumps a view counter in shared preferences. It
 * then hides the container and wires insets, transition, scroll and click listeners, plus
 * observers on the view model's adsState, events, details, media, offers and status. prefs is read
 * from AppContainer when the activity is constructed, while the view model is only created on the
 * first getViewModel call.
 */
package de.brarovex.currentlyfree.ui.details;

import androidx.lifecycle.ViewModelLazy;

import de.brarovex.currentlyfree.ui.ViewModelFactoryProducer;

import app.di.AppContainer;
import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import de.brarovex.currentlyfree.ui.HeaderTransitionListener;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.brarovex.currentlyfree.ui.ClickListener;

import app.details.ui.DetailsUpdater;
import app.details.ui.DetailsWindowListener;
import app.details.ui.OfferNotExistObserver;
import app.details.ui.OfferViewModel;
import app.details.ui.SwitchingObserver;

import de.brarovex.currentlyfree.ui.ActivityProducer;

import de.brarovex.currentlyfree.ui.TopCornerRadiusCardView;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.DetailsBinding;
import app.databinding.DetailsNativeAdBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DetailsActivity extends AppCompatActivity {
    public static final int CLASS_INIT;
    /**
     * Set once in onCreate, after every required view has been found. Each read in onCreate is
     * guarded by a null check that throws Kotlin's uninitialized-property exception naming
     * binding.
     */
    public DetailsBinding binding;
    /**
     * Captured from AppContainer.prefs when the activity object is constructed, so AppContainer
     * must have set it before Android instantiates this activity.
     */
    public final SharedPreferences prefs;
    /**
     * Lazy holder: no OfferViewModel exists until getViewModel first calls getValue, and later
     * calls reuse the cached instance.
     */
    public final ViewModelLazy viewModel;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Runs when the system instantiates the activity, before onCreate and before any window or
     * layout exists. If AppContainer.prefs is still null, construction fails with Kotlin's
     * uninitialized-property exception naming prefs, so the activity never reaches onCreate.
     */
    public DetailsActivity() {
        SharedPreferences sharedPreferences = AppContainer.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        prefs = sharedPreferences;
        // ViewModelLazy takes, in order, the class to create, a producer of the ViewModelStore, a
        // producer of the factory and a producer of the creation extras. The two ActivityProducer
        // instances and the factory producer all hold this activity, and ViewModelLazy only
        // invokes them when the value is first read and not yet cached.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(13, this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OfferViewModel.class), new ActivityProducer(this, 4), factoryProducer, new ActivityProducer(this, 5));
    }

    public static final void setLightStatusBar(DetailsActivity activity) {
        // Sets bit 8192 in the decor view's flags and writes back only when the bit was clear. For
        // example, 1024 becomes 9216 and is written, while 9216 stays as it is with no call.
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() | 8192;
        if (systemUiVisibility != activity.getWindow().getDecorView().getSystemUiVisibility()) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    public final void clearLightStatusBar() {
        // Instance counterpart of setLightStatusBar: ANDing with -8193, the complement of 8192,
        // clears just that bit. So 9216 becomes 1024 and is written back, while 1024 is left alone
        // with no write. onCreate calls this as its last step.
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility() & (-8193);
        if (systemUiVisibility != getWindow().getDecorView().getSystemUiVisibility()) {
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    public final OfferViewModel getViewModel() {
        // The first call builds the OfferViewModel through the producers passed in the
        // constructor; later calls return the same cached object. ViewModelLazy was built with
        // OfferViewModel's class, so the cast matches. Its first use in this file comes after
        // super.onCreate and setContentView.
        return (OfferViewModel) this.viewModel.getValue();
    }

    /**
     * Works in three phases: ad-layout lookups, main-layout lookups, then setup once
     * DetailsBinding exists. A missing view in either lookup phase throws before setContentView,
     * so the screen never shows a partly bound layout and no listener or observer is registered.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main layout inflated without a parent, so the returned view is its root; that root is
        // later cast to MotionLayout without a check.
        View inflate = getLayoutInflater().inflate(2131558460, null, false);
        // id tracks the main-layout view being looked up, starting with the ad container, and
        // whatever it holds at the final throw is reported as missing. Example: if the view with
        // ID 2131361977 is absent, id is 2131361977 when its lookup returns null, and the ifs
        // unwind to the break and then to the throw naming that resource.
        int id = 2131361867;
        // The ad container is looked up in the whole layout, but its children are then searched
        // only inside it, with adId used for error reporting.
        View adLayout = ViewBindings.findChildViewById(inflate, 2131361867);
        // Left early when a view of the main layout is missing.
        missingView:
        {
            // If the ad container itself is absent, this branch is skipped entirely and the final
            // throw reports id, which still holds the container's ID.
            if (adLayout != null) {
                // adId mirrors id for the ad layout. It is set before each lookup, so if that
                // lookup returns null, the nested ifs unwind to the throw just after them with
                // adId naming the missing ad child.
                int adId = 2131361869;
                // Only checked for presence; this view is not passed to DetailsNativeAdBinding.
                if ((MaterialTextView) ViewBindings.findChildViewById(adLayout, 2131361869) != null) {
                    adId = 2131361870;
                    MaterialTextView adTextView = (MaterialTextView) ViewBindings.findChildViewById(adLayout, 2131361870);
                    if (adTextView != null) {
                        adId = 2131361871;
                        Button adButton = (Button) ViewBindings.findChildViewById(adLayout, 2131361871);
                        if (adButton != null) {
                            adId = 2131361872;
                            MaterialTextView adTextView2 = (MaterialTextView) ViewBindings.findChildViewById(adLayout, 2131361872);
                            if (adTextView2 != null) {
                                adId = 2131361873;
                                ImageView adImageView = (ImageView) ViewBindings.findChildViewById(adLayout, 2131361873);
                                if (adImageView != null) {
                                    adId = 2131361874;
                                    MediaView mediaView = (MediaView) ViewBindings.findChildViewById(adLayout, 2131361874);
                                    if (mediaView != null) {
                                        adId = 2131361875;
                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(adLayout, 2131361875);
                                        if (ratingBar != null) {
                                            adId = 2131361876;
                                            MaterialTextView adTextView3 = (MaterialTextView) ViewBindings.findChildViewById(adLayout, 2131361876);
                                            if (adTextView3 != null) {
                                                adId = 2131361877;
                                                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(adLayout, 2131361877);
                                                if (nativeAdView != null) {
                                                    adId = 2131361907;
                                                    // This barrier, like the card checked with
                                                    // 2131362442 further down and the first text view
                                                    // above, is presence-only. Removing any of these
                                                    // three from the ad layout still makes onCreate
                                                    // throw, even though no reference to them is kept.
                                                    if ((Barrier) ViewBindings.findChildViewById(adLayout, 2131361907) != null) {
                                                        adId = 2131362181;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(adLayout, 2131362181);
                                                        if (constraintLayout != null) {
                                                            adId = 2131362302;
                                                            MaterialTextView adTextView4 = (MaterialTextView) ViewBindings.findChildViewById(adLayout, 2131362302);
                                                            if (adTextView4 != null) {
                                                                adId = 2131362442;
                                                                if ((MaterialCardView) ViewBindings.findChildViewById(adLayout, 2131362442) != null) {
                                                                    // The ad binding is built from the container, cast
                                                                    // to FrameLayout, plus ten of the thirteen checked
                                                                    // children in lookup order, leaving out the
                                                                    // presence-only ones. It is created before any
                                                                    // main-layout view is looked up, so a missing ad
                                                                    // child is reported even when main views are missing
                                                                    // too.
                                                                    DetailsNativeAdBinding nativeAdBinding = new DetailsNativeAdBinding((FrameLayout) adLayout, adTextView, adButton,
                                                                            adTextView2, adImageView, mediaView, ratingBar, adTextView3, nativeAdView,
                                                                            constraintLayout, adTextView4);
                                                                    // From here, lookups go back to the whole inflated
                                                                    // layout, and id is updated before each one. A null
                                                                    // result unwinds to the break below, which leaves
                                                                    // the labelled block so the final throw reports id.
                                                                    id = 2131361900;
                                                                    CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(inflate, 2131361900);
                                                                    if (circularProgressBar != null) {
                                                                        id = 2131361901;
                                                                        // Presence-only check, like six other main-layout
                                                                        // views below; none of the seven is stored in
                                                                        // DetailsBinding.
                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131361901) != null) {
                                                                            id = 2131361902;
                                                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131361902);
                                                                            if (materialTextView != null) {
                                                                                id = 2131361903;
                                                                                // This button, together with the image and
                                                                                // top-corner card below and several later views,
                                                                                // uses the same IDs and view types as
                                                                                // BundleActivity's layout. The exception is
                                                                                // 2131362229, which is a RecyclerView there and a
                                                                                // NestedScrollView here.
                                                                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361903);
                                                                                if (appCompatImageButton != null) {
                                                                                    id = 2131361906;
                                                                                    if ((Barrier) ViewBindings.findChildViewById(inflate, 2131361906) != null) {
                                                                                        id = 2131361913;
                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361913);
                                                                                        if (imageView != null) {
                                                                                            id = 2131361918;
                                                                                            if ((TopCornerRadiusCardView) ViewBindings.findChildViewById(inflate, 2131361918) != null) {
                                                                                                // The cast is unchecked, so if the root is not a
                                                                                                // MotionLayout a ClassCastException is thrown
                                                                                                // instead of the missing-view error. The same object
                                                                                                // later fills two parameters of DetailsBinding.
                                                                                                MotionLayout motionLayout = (MotionLayout) inflate;
                                                                                                id = 2131361969;
                                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131361969);
                                                                                                if (imageView2 != null) {
                                                                                                    id = 2131361977;
                                                                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131361977);
                                                                                                    if (materialTextView2 != null) {
                                                                                                        id = 2131361978;
                                                                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131361978);
                                                                                                        if (materialTextView3 != null) {
                                                                                                            id = 2131361992;
                                                                                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131361992);
                                                                                                            if (materialTextView4 != null) {
                                                                                                                id = 2131362054;
                                                                                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362054);
                                                                                                                if (materialTextView5 != null) {
                                                                                                                    id = 2131362105;
                                                                                                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362105);
                                                                                                                    if (materialTextView6 != null) {
                                                                                                                        id = 2131362106;
                                                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362106);
                                                                                                                        if (imageView3 != null) {
                                                                                                                            id = 2131362122;
                                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362122);
                                                                                                                            if (recyclerView != null) {
                                                                                                                                id = 2131362217;
                                                                                                                                MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362217);
                                                                                                                                if (materialTextView7 != null) {
                                                                                                                                    id = 2131362229;
                                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131362229);
                                                                                                                                    if (nestedScrollView != null) {
                                                                                                                                        id = 2131362240;
                                                                                                                                        MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362240);
                                                                                                                                        if (materialTextView8 != null) {
                                                                                                                                            id = 2131362241;
                                                                                                                                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362241);
                                                                                                                                            if (materialCardView != null) {
                                                                                                                                                id = 2131362248;
                                                                                                                                                // The LinearLayout is presence-only, as are the text
                                                                                                                                                // views with IDs 2131362257 and 2131362290 and the
                                                                                                                                                // Space further down.
                                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362248) != null) {
                                                                                                                                                    id = 2131362257;
                                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362257) != null) {
                                                                                                                                                        id = 2131362258;
                                                                                                                                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362258);
                                                                                                                                                        if (materialButton != null) {
                                                                                                                                                            id = 2131362289;
                                                                                                                                                            CircularProgressBar circularProgressBar2 = (CircularProgressBar) ViewBindings.findChildViewById(inflate, 2131362289);
                                                                                                                                                            if (circularProgressBar2 != null) {
                                                                                                                                                                id = 2131362290;
                                                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362290) != null) {
                                                                                                                                                                    id = 2131362291;
                                                                                                                                                                    MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362291);
                                                                                                                                                                    if (materialTextView9 != null) {
                                                                                                                                                                        id = 2131362294;
                                                                                                                                                                        MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362294);
                                                                                                                                                                        if (materialTextView10 != null) {
                                                                                                                                                                            id = 2131362305;
                                                                                                                                                                            MaterialTextView materialTextView11 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362305);
                                                                                                                                                                            if (materialTextView11 != null) {
                                                                                                                                                                                id = 2131362307;
                                                                                                                                                                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362307);
                                                                                                                                                                                if (materialCardView2 != null) {
                                                                                                                                                                                    id = 2131362311;
                                                                                                                                                                                    MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362311);
                                                                                                                                                                                    if (materialTextView12 != null) {
                                                                                                                                                                                        id = 2131362333;
                                                                                                                                                                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362333);
                                                                                                                                                                                        if (materialCardView3 != null) {
                                                                                                                                                                                            id = 2131362368;
                                                                                                                                                                                            if ((Space) ViewBindings.findChildViewById(inflate, 2131362368) != null) {
                                                                                                                                                                                                id = 2131362392;
                                                                                                                                                                                                // Looked up as a plain View, so any view type with
                                                                                                                                                                                                // this ID passes the check; BundleActivity reads the
                                                                                                                                                                                                // same ID the same way.
                                                                                                                                                                                                View titleCard = ViewBindings.findChildViewById(inflate, 2131362392);
                                                                                                                                                                                                if (titleCard != null) {
                                                                                                                                                                                                    id = 2131362394;
                                                                                                                                                                                                    MaterialTextView materialTextView13 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362394);
                                                                                                                                                                                                    if (materialTextView13 != null) {
                                                                                                                                                                                                        id = 2131362408;
                                                                                                                                                                                                        MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362408);
                                                                                                                                                                                                        if (materialTextView14 != null) {
                                                                                                                                                                                                            id = 2131362443;
                                                                                                                                                                                                            MaterialTextView materialTextView15 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362443);
                                                                                                                                                                                                            if (materialTextView15 != null) {
                                                                                                                                                                                                                id = 2131362444;
                                                                                                                                                                                                                CircularProgressBar circularProgressBar3 = (CircularProgressBar) ViewBindings.findChildViewById(inflate, 2131362444);
                                                                                                                                                                                                                if (circularProgressBar3 != null) {
                                                                                                                                                                                                                    id = 2131362445;
                                                                                                                                                                                                                    MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362445);
                                                                                                                                                                                                                    if (materialTextView16 != null) {
                                                                                                                                                                                                                        id = 2131362469;
                                                                                                                                                                                                                        MaterialTextView materialTextView17 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362469);
                                                                                                                                                                                                                        if (materialTextView17 != null) {
                                                                                                                                                                                                                            id = 2131362485;
                                                                                                                                                                                                                            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362485);
                                                                                                                                                                                                                            if (appCompatImageButton2 != null) {
                                                                                                                                                                                                                                // The MotionLayout root is passed first and again as
                                                                                                                                                                                                                                // the seventh argument, the ad binding second, and
                                                                                                                                                                                                                                // the 32 stored main-layout views in lookup order.
                                                                                                                                                                                                                                // Adding a required view to the layout means
                                                                                                                                                                                                                                // extending both this lookup chain and this call.
                                                                                                                                                                                                                                this.binding = new DetailsBinding(motionLayout, nativeAdBinding, circularProgressBar, materialTextView,
                                                                                                                                                                                                                                        appCompatImageButton, imageView, motionLayout, imageView2, materialTextView2,
                                                                                                                                                                                                                                        materialTextView3, materialTextView4, materialTextView5, materialTextView6,
                                                                                                                                                                                                                                        imageView3, recyclerView, materialTextView7, nestedScrollView, materialTextView8,
                                                                                                                                                                                                                                        materialCardView, materialButton, circularProgressBar2, materialTextView9,
                                                                                                                                                                                                                                        materialTextView10, materialTextView11, materialCardView2, materialTextView12,
                                                                                                                                                                                                                                        materialCardView3, titleCard, materialTextView13, materialTextView14,
                                                                                                                                                                                                                                        materialTextView15, circularProgressBar3, materialTextView16, materialTextView17,
                                                                                                                                                                                                                                        appCompatImageButton2);
                                                                                                                                                                                                                                // Replaces the root's system UI visibility with 768
                                                                                                                                                                                                                                // before it is attached, dropping any flags it held.
                                                                                                                                                                                                                                // The light-status-bar helpers work on the decor
                                                                                                                                                                                                                                // view's flags instead.
                                                                                                                                                                                                                                motionLayout.setSystemUiVisibility(768);
                                                                                                                                                                                                                                // Re-reads the field just assigned. The check
                                                                                                                                                                                                                                // follows Kotlin's lateinit pattern and throws
                                                                                                                                                                                                                                // UninitializedPropertyAccessException, not a
                                                                                                                                                                                                                                // NullPointerException.
                                                                                                                                                                                                                                DetailsBinding binding = this.binding;
                                                                                                                                                                                                                                if (binding == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // setContentView comes before every listener and
                                                                                                                                                                                                                                // observer below, so the views they are attached to
                                                                                                                                                                                                                                // are already part of the window's hierarchy.
                                                                                                                                                                                                                                setContentView(binding.root);
                                                                                                                                                                                                                                // Counts openings of this screen in a separate
                                                                                                                                                                                                                                // preferences file named "version", mode 0
                                                                                                                                                                                                                                // (private), not in prefs. It runs on every
                                                                                                                                                                                                                                // onCreate, so recreating the activity, for example
                                                                                                                                                                                                                                // after a configuration change, also counts.
                                                                                                                                                                                                                                // Example: a stored 4 becomes 5, and with no stored
                                                                                                                                                                                                                                // value the default 0 gives 1.
                                                                                                                                                                                                                                SharedPreferences.Editor edit = getSharedPreferences("version",
                                                                                                                                                                                                                                        0).edit();
                                                                                                                                                                                                                                edit.putInt("offers_viewed", getSharedPreferences("version",
                                                                                                                                                                                                                                        0).getInt("offers_viewed", 0) + 1);
                                                                                                                                                                                                                                // apply() stores the change in memory and queues the
                                                                                                                                                                                                                                // disk write; commit() then writes synchronously on
                                                                                                                                                                                                                                // the calling thread and returns when it is done.
                                                                                                                                                                                                                                edit.apply();
                                                                                                                                                                                                                                edit.commit();
                                                                                                                                                                                                                                DetailsBinding binding2 = this.binding;
                                                                                                                                                                                                                                if (binding2 == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // INVISIBLE hides the container while keeping its
                                                                                                                                                                                                                                // space in the layout, unlike GONE.
                                                                                                                                                                                                                                binding2.container.setVisibility(View.INVISIBLE);
                                                                                                                                                                                                                                // Each stream observer here and below is registered
                                                                                                                                                                                                                                // with this activity as lifecycle owner. Apart from
                                                                                                                                                                                                                                // events, each wraps a DetailsUpdater holding this
                                                                                                                                                                                                                                // activity in a SwitchingObserver built with 0, and
                                                                                                                                                                                                                                // only the DetailsUpdater's second argument differs.
                                                                                                                                                                                                                                // The ad-state observer is registered first, right
                                                                                                                                                                                                                                // after the container is hidden.
                                                                                                                                                                                                                                getViewModel().adsState.observe(this, new SwitchingObserver(0, new DetailsUpdater(this, 2)));

                                                                                                                                                                                                                                this.prefs.getInt("purchaseState", 0);
                                                                                                                                                                                                                                DetailsBinding binding3 = this.binding;
                                                                                                                                                                                                                                if (binding3 == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // Clips the cover's drawing to its outline, so
                                                                                                                                                                                                                                // images are cut to the view's outline shape, which
                                                                                                                                                                                                                                // by default comes from its background.
                                                                                                                                                                                                                                binding3.cover.setClipToOutline(true);
                                                                                                                                                                                                                                DetailsBinding binding4 = this.binding;
                                                                                                                                                                                                                                if (binding4 == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // DetailsWindowListener is used twice, as this
                                                                                                                                                                                                                                // insets listener on the container and as the scroll
                                                                                                                                                                                                                                // listener further down. The two are separate
                                                                                                                                                                                                                                // instances, each holding this activity.
                                                                                                                                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(binding4.container, new DetailsWindowListener(this));
                                                                                                                                                                                                                                DetailsBinding binding5 = this.binding;
                                                                                                                                                                                                                                if (binding5 == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // Same listener class that BundleActivity uses,
                                                                                                                                                                                                                                // given a different first argument;
                                                                                                                                                                                                                                // setTransitionListener requires container to be a
                                                                                                                                                                                                                                // MotionLayout.
                                                                                                                                                                                                                                binding5.container.setTransitionListener(new HeaderTransitionListener(29, this));
                                                                                                                                                                                                                                DetailsBinding binding6 = this.binding;
                                                                                                                                                                                                                                if (binding6 == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // Clicks on the back button go to a ClickListener
                                                                                                                                                                                                                                // holding this activity.
                                                                                                                                                                                                                                binding6.backButton.setOnClickListener(new ClickListener(7, this));
                                                                                                                                                                                                                                // Events are the only stream handled by
                                                                                                                                                                                                                                // OfferNotExistObserver instead of a
                                                                                                                                                                                                                                // SwitchingObserver and DetailsUpdater pair.
                                                                                                                                                                                                                                getViewModel().events.observe(this, new OfferNotExistObserver(this));
                                                                                                                                                                                                                                // details, media and offers each get a new
                                                                                                                                                                                                                                // SwitchingObserver wrapping a new DetailsUpdater,
                                                                                                                                                                                                                                // so no observer instance is shared between the
                                                                                                                                                                                                                                // streams.
                                                                                                                                                                                                                                getViewModel().details.observe(this, new SwitchingObserver(0, new DetailsUpdater(this, 3)));
                                                                                                                                                                                                                                getViewModel().media.observe(this, new SwitchingObserver(0, new DetailsUpdater(this, 4)));
                                                                                                                                                                                                                                getViewModel().offers.observe(this, new SwitchingObserver(0, new DetailsUpdater(this, 5)));
                                                                                                                                                                                                                                DetailsBinding binding7 = this.binding;
                                                                                                                                                                                                                                if (binding7 == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // Scroll changes of the scroll view go to the second
                                                                                                                                                                                                                                // DetailsWindowListener, registered after the stream
                                                                                                                                                                                                                                // observers above.
                                                                                                                                                                                                                                binding7.scrollView.setOnScrollChangeListener(new DetailsWindowListener(this));
                                                                                                                                                                                                                                // status is the last stream observed, after the
                                                                                                                                                                                                                                // scroll listener is attached.
                                                                                                                                                                                                                                getViewModel().status.observe(this, new SwitchingObserver(0, new DetailsUpdater(this, 1)));
                                                                                                                                                                                                                                // Called after all listeners and observers are
                                                                                                                                                                                                                                // registered, so the screen starts with bit 8192
                                                                                                                                                                                                                                // cleared in the decor view's flags, whatever they
                                                                                                                                                                                                                                // held before.
                                                                                                                                                                                                                                clearLightStatusBar();
                                                                                                                                                                                                                                return;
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
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when any main-layout lookup after the ad
                                                                    // binding returned null. Leaving the labelled block
                                                                    // skips the ad-layout throw and goes to the final
                                                                    // throw, with id naming that view.
                                                                    break missingView;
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
                    }
                }
                // Ad-child failure: the name is resolved from adId through the ad container's
                // resources, so the message names the missing ad child rather than a main-layout
                // view.
                String resourceName = adLayout.getResources().getResourceName(adId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the ad container itself is missing, or after the break above. The ID is
        // turned into its resource name, and the NullPointerException ends onCreate before
        // anything is shown.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
