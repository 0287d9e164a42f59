/*
 * Holds the views for one native ad row. The constructor registers each child view of the binding
 * with the NativeAdView, so the Mobile Ads SDK knows which view shows which ad asset.
 */
package app.offerlist;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.NativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdBinding binding;
    public final NativeAdView adView;

    public NativeAdViewHolder(NativeAdBinding binding) {
        super(binding.root);
        this.binding = binding;
        NativeAdView adView = binding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        this.adView = adView;
        // The media view must be registered before it is read back; checkNotNull fails fast if the
        // getter returns null.
        this.adView.setMediaView(binding.mediaView);
        MediaView mediaView = this.adView.getMediaView();
        Intrinsics.checkNotNull(mediaView);
        // CENTER_CROP fills the whole media area and crops the overflow instead of leaving empty
        // bands.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        this.adView.setHeadlineView(binding.headline);
        this.adView.setBodyView(binding.body);
        this.adView.setCallToActionView(binding.callToAction);
        this.adView.setIconView(binding.icon);
        this.adView.setPriceView(binding.price);
        this.adView.setStarRatingView(binding.starRating);
        this.adView.setStoreView(binding.store);
    }
}
