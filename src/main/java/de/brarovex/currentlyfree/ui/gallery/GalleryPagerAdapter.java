/*
 * Backs the gallery pager. GalleryItemsHandler replaces items and refreshes the adapter, then
 * pages to the tapped screenshot. Each bind loads that page's image with Coil.
 */
package de.brarovex.currentlyfree.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

import de.brarovex.currentlyfree.R;

import game.offers.MediaItem;

/**
 * Pages of the gallery, one full-screen image each. Stored URLs have no scheme, so "https:" is put
 * in front before loading.
 */
public final class GalleryPagerAdapter extends RecyclerView.Adapter<GalleryPagerAdapter.PageHolder> {
    public final GalleryActivity activity;
    /**
     * Starts empty, so the pager has no pages until GalleryItemsHandler sets the list.
     */
    public List<MediaItem> items = new ArrayList<>();

    public GalleryPagerAdapter(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the page itself. The layout's
        // root must be an ImageView, or the cast on the next line throws.
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_page, parent, false);
        return new PageHolder((ImageView) page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        ImageView image = holder.image;
        // Without a scheme the stored URL cannot be loaded, so "https:" is put in front of it.
        image.setContentDescription(this.items.get(position).url);
        ImageRequest request = new ImageRequest.Builder(image.getContext())
                .data("https:" + this.items.get(position).url)
                .target(image)
                .build();
        // The load runs asynchronously, so the image appears in the view once it has loaded.
        Coil.imageLoader(image.getContext()).enqueue(request);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
