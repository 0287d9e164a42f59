package de.brarovex.currentlyfree.ui.gallery;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import game.offers.MediaItem;

/**
 * Merged one-argument lambda; selector 9: the gallery's screenshots arrived. They go to the pager,
 * which then shows the screenshot that was tapped (extra "imageUrl"), or the first one.
 */
public final class GalleryItemsHandler implements Function1 {
    public final GalleryPagerAdapter adapter;
    public final int selector;
    public final GalleryActivity activity;

    public GalleryItemsHandler(GalleryPagerAdapter adapter, int selector, GalleryActivity activity) {
        this.adapter = adapter;
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj) {
        if (this.selector != 9) {
            throw new IllegalStateException("No result handler " + this.selector);
        }
        List<MediaItem> items = (List<MediaItem>) obj;
        this.adapter.items = items;
        // The whole list is replaced, so every page is rebound.
        this.adapter.notifyDataSetChanged();
        String imageUrl = this.activity.getIntent().getStringExtra("imageUrl");
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            // url is on the left, so a missing extra (null) never matches and the index stays 0.
            if (items.get(i).url.equals(imageUrl)) {
                index = i;
                break;
            }
        }
        // false skips the scroll animation, so the pager opens straight on the image. This runs
        // after the adapter update, so the index falls within the new items.
        this.activity.getBinding().pager.setCurrentItem(index, false);
        return Unit.INSTANCE;
    }
}
