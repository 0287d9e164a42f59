/*
 * Gathers the details screen's views into one holder whose fields never change after construction,
 * so the screen reaches each view by name. The constructor only stores what it is given and checks
 * nothing: a null passed in stays null until the field is used. nativeAd is not a view but a
 * nested binding, so the ad's views are reached as nativeAd.headlineText and the like.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding of the details layout (layout 0x7f0d003c). DetailsActivity looks every view up and
 * passes them in id order; the root MotionLayout is also the container of the motion scene.
 */
public final class DetailsBinding {
    public final MotionLayout root;
    /**
     * A binding rather than a view; the ad block's own root is nativeAd.root.
     */
    public final DetailsNativeAdBinding nativeAd;
    /**
     * ratingBar and ratingText, recommendBar and recommendText, and tierBar and tierText are three
     * pairs of the same two types, one CircularProgressBar beside one MaterialTextView each.
     */
    public final CircularProgressBar ratingBar;
    public final MaterialTextView ratingText;
    public final AppCompatImageButton backButton;
    public final ImageView bg;
    public final MotionLayout container;
    public final ImageView cover;
    public final MaterialTextView releaseValue;
    public final MaterialTextView releaseLabel;
    public final MaterialTextView developerText;
    public final MaterialTextView genreText;
    public final MaterialTextView hoursToBeatText;
    public final ImageView hoursToBeatOpen;
    public final RecyclerView recycler;
    public final MaterialTextView nameText;
    public final NestedScrollView scrollView;
    public final MaterialTextView noteText;
    public final MaterialCardView noteContainer;
    public final MaterialButton openOffer;
    public final CircularProgressBar recommendBar;
    public final MaterialTextView recommendText;
    public final MaterialTextView platformsText;
    public final MaterialTextView publisherText;
    public final MaterialCardView ratingContainer;
    public final MaterialTextView releaseMonthText;
    public final MaterialCardView header;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View titleCard;
    public final MaterialTextView titleText;
    public final MaterialTextView typeText;
    public final MaterialTextView seriesText;
    public final CircularProgressBar tierBar;
    public final MaterialTextView tierText;
    public final MaterialTextView themesText;
    public final AppCompatImageButton actionButton;

    /**
     * Parameters are positional and follow the field order. Many of them share a type (most are
     * MaterialTextView), so passing two of them in swapped order still compiles but binds the
     * wrong view to a field; callers must keep this exact order.
     */
    public DetailsBinding(MotionLayout root, DetailsNativeAdBinding nativeAd, CircularProgressBar ratingBar, MaterialTextView ratingText,
            AppCompatImageButton backButton, ImageView bg, MotionLayout container, ImageView cover, MaterialTextView releaseValue,
            MaterialTextView releaseLabel, MaterialTextView developerText, MaterialTextView genreText, MaterialTextView hoursToBeatText,
            ImageView hoursToBeatOpen, RecyclerView recycler, MaterialTextView nameText, NestedScrollView scrollView, MaterialTextView noteText,
            MaterialCardView noteContainer, MaterialButton openOffer, CircularProgressBar recommendBar, MaterialTextView recommendText,
            MaterialTextView platformsText, MaterialTextView publisherText, MaterialCardView ratingContainer, MaterialTextView releaseMonthText,
            MaterialCardView header, View titleCard, MaterialTextView titleText, MaterialTextView typeText,
            MaterialTextView seriesText, CircularProgressBar tierBar, MaterialTextView tierText, MaterialTextView themesText,
            AppCompatImageButton actionButton) {
        // Each argument is stored as the same instance, not a copy, so a change made through a
        // field shows on the view the caller passed in.
        this.root = root;
        this.nativeAd = nativeAd;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.backButton = backButton;
        this.bg = bg;
        this.container = container;
        this.cover = cover;
        this.releaseValue = releaseValue;
        this.releaseLabel = releaseLabel;
        this.developerText = developerText;
        this.genreText = genreText;
        this.hoursToBeatText = hoursToBeatText;
        this.hoursToBeatOpen = hoursToBeatOpen;
        this.recycler = recycler;
        this.nameText = nameText;
        this.scrollView = scrollView;
        this.noteText = noteText;
        this.noteContainer = noteContainer;
        this.openOffer = openOffer;
        this.recommendBar = recommendBar;
        this.recommendText = recommendText;
        this.platformsText = platformsText;
        this.publisherText = publisherText;
        this.ratingContainer = ratingContainer;
        this.releaseMonthText = releaseMonthText;
        this.header = header;
        this.titleCard = titleCard;
        this.titleText = titleText;
        this.typeText = typeText;
        this.seriesText = seriesText;
        this.tierBar = tierBar;
        this.tierText = tierText;
        this.themesText = themesText;
        this.actionButton = actionButton;
    }
}
