package app.sorting;

import java.util.Comparator;

import game.offers.MediaItem;

import model.MediaType;

/**
 * Orders the media strip. Selector 11: videos first, then screenshots, each in their stored order
 * (the sort is stable).
 */
public final class MediaItemComparator implements Comparator<MediaItem> {
    public final int selector;

    public MediaItemComparator(int selector) {
        this.selector = selector;
    }

    @Override
    public int compare(MediaItem first, MediaItem second) {
        return Integer.compare(rank(first.type), rank(second.type));
    }

    private static int rank(MediaType type) {
        // Every type other than video gets the same rank, so screenshots and any other kind keep
        // their relative order.
        return type == MediaType.VIDEO ? 0 : 1;
    }
}
