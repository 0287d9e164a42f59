/*
 * Holds typed references to the views of one native ad row, so the code filling the ad reaches
 * each view by field instead of looking it up again. inflate builds the row view and passes its
 * root to the private constructor. The constructor resolves every child through the lookup shared
 * with FragmentOfferListBinding.required, so a layout without one of these ids fails when the
 * binding is built, not when the view is first used.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import de.brarovex.currentlyfree.R;

import app.databinding.FragmentOfferListBinding;

/**
 * View binding of layout native_ad_item, the native ad row of the offer list.
 */
public final class NativeAdBinding {
    public final FrameLayout root;
    public final NativeAdView adView;
    public final MediaView mediaView;
    public final MaterialTextView headline;
    public final MaterialTextView body;
    public final MaterialTextView price;
    public final MaterialTextView store;
    public final Button callToAction;
    public final ImageView icon;
    public final RatingBar starRating;
    public final View medias;

    /**
     * Fields are resolved in declaration order, and the first id that is missing throws a
     * NullPointerException naming that id, so a partly filled binding is never returned.
     */
    private NativeAdBinding(FrameLayout root) {
        this.root = root;
        this.adView = (NativeAdView) required(root, R.id.ad_view);
        this.mediaView = (MediaView) required(root, R.id.media_view);
        this.headline = (MaterialTextView) required(root, R.id.headline);
        this.body = (MaterialTextView) required(root, R.id.body);
        this.price = (MaterialTextView) required(root, R.id.price);
        this.store = (MaterialTextView) required(root, R.id.store);
        this.callToAction = (Button) required(root, R.id.call_to_action);
        this.icon = (ImageView) required(root, R.id.icon);
        this.starRating = (RatingBar) required(root, R.id.star_rating);
        this.medias = required(root, R.id.medias);
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply the layout
        // params, while the view stays detached. It is added by hand below only when asked, and
        // parent must then be non-null.
        View view = inflater.inflate(R.layout.native_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root of native_ad_item must be a FrameLayout; otherwise this cast throws
        // ClassCastException.
        return new NativeAdBinding((FrameLayout) view);
    }

    private static View required(View root, int id) {
        return FragmentOfferListBinding.required(root, id);
    }
}
