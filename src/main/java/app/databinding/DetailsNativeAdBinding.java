/*
 * Holds the views of the native ad block embedded in the details screen; the constructor stores
 * its eleven arguments as given, without any null check. Unlike NativeAdBinding, it does no
 * lookups of its own, so the caller must resolve every view first.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the native ad included in the details layout (include 0x7f0a004b, root
 * FrameLayout).
 */
public final class DetailsNativeAdBinding {
    public final FrameLayout root;
    public final MaterialTextView bodyText;
    public final Button callToActionButton;
    public final MaterialTextView headlineText;
    public final ImageView iconImage;
    public final MediaView mediaView;
    public final RatingBar starRatingBar;
    public final MaterialTextView storeText;
    public final NativeAdView adView;
    /**
     * Typed here as ConstraintLayout, while the list row's NativeAdBinding keeps its medias field
     * as a plain View.
     */
    public final ConstraintLayout medias;
    public final MaterialTextView priceText;

    /**
     * The arguments are positional; bodyText, headlineText, storeText and priceText share a type,
     * so swapping them compiles but fills the wrong fields.
     */
    public DetailsNativeAdBinding(FrameLayout root, MaterialTextView bodyText, Button callToActionButton, MaterialTextView headlineText,
            ImageView iconImage, MediaView mediaView, RatingBar starRatingBar, MaterialTextView storeText, NativeAdView adView,
            ConstraintLayout medias, MaterialTextView priceText) {
        this.root = root;
        this.bodyText = bodyText;
        this.callToActionButton = callToActionButton;
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.starRatingBar = starRatingBar;
        this.storeText = storeText;
        this.adView = adView;
        this.medias = medias;
        this.priceText = priceText;
    }
}
