package app.offers;

import de.brarovex.currentlyfree.R;

/**
 * Each store maps to one icon resource id, read back through getIconId.
 */
public enum StoreBrand {
    BNET(R.drawable.store_bnet),
    EPIC(R.drawable.store_epic),
    GOG(R.drawable.store_gog),
    HUMBLE(R.drawable.store_humble),
    ORIGIN(R.drawable.store_origin),
    STEAM(R.drawable.store_steam),
    TWITCH(R.drawable.store_twitch),
    UPLAY(R.drawable.store_uplay),
    ITCHIO(R.drawable.store_itchio);

    private final int iconId;

    StoreBrand(final int iconId) {
        this.iconId = iconId;
    }

    public final int getIconId() {
        return this.iconId;
    }
}
