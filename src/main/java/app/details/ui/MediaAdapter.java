/*
 * Shows a list of MediaItem screenshots and videos in a RecyclerView. onCreateViewHolder inflates
 * the details_screenshot layout and builds its binding by hand, failing fast if a required child
 * view is absent. onBindViewHolder loads the item's image through Coil and sets the video overlay
 * and the title. The items list is read on every count and bind and is the old side for
 * MediaDiffCallback, so it should be replaced only after a diff has been computed against it.
 */
package app.details.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.ViewSizeResolvers;

import de.brarovex.currentlyfree.R;

import model.MediaType;
import game.offers.MediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.DetailsScreenshotBinding;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Current list backing the adapter; positions passed to bind and to the diff index into it.
     */
    public List<MediaItem> items;
    public Function1 onItemClick;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        MediaItem mediaItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(mediaItem, "image");
        DetailsScreenshotBinding screenshotBinding = mediaViewHolder.binding;
        ImageView imageView = screenshotBinding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        // Prefixing https: turns a scheme-relative url, one beginning with //, into a full https
        // url.
        String url = "https:" + mediaItem.url;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        builder.target(imageView);
        // Crossfade happens only while the view is still empty; a recycled view that already shows
        // an image switches without fading.
        builder.crossfade(imageView.getDrawable() == null);
        // The request is sized from the image view's own size rather than from the size of the
        // source image.
        builder.size(ViewSizeResolvers.create(imageView));
        imageLoader.enqueue(builder.build());
        int isVideo = mediaItem.type == MediaType.VIDEO ? 1 : 0;
        FrameLayout frameLayout = screenshotBinding.videoContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "videoContainer");
        // The video overlay shows for VIDEO items only.
        frameLayout.setVisibility(isVideo != 0 ? View.VISIBLE : View.GONE);
        String title = mediaItem.title;
        // A null title falls back to the literal Video, for image and video items alike.
        if (title == null) {
            title = "Video";
        }
        screenshotBinding.title.setText(title);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.details_screenshot, viewGroup, false);
        // missingId follows each lookup, so the exception names the first child that was not
        // found.
        int missingId = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.title;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (materialTextView != null) {
                missingId = R.id.videoContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.videoContainer);
                if (frameLayout != null) {
                    DetailsScreenshotBinding screenshotBinding = new DetailsScreenshotBinding(constraintLayout, imageView, materialTextView, frameLayout);
                    // Clipping to the outline keeps the image inside the root's background shape.
                    constraintLayout.setClipToOutline(true);
                    return new MediaViewHolder(this, screenshotBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
