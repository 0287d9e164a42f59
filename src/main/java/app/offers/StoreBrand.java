package app.offers;

/**
 * Each store maps to one icon resource id, read back through getIconId. The numbers are Android
 * resource ids and must match the generated resource table.
 */
public enum StoreBrand {
    BNET(2131230846),
    EPIC(2131230883),
    GOG(2131230917),
    HUMBLE(2131230921),
    ORIGIN(2131231097),
    STEAM(2131231104),
    TWITCH(2131231111),
    UPLAY(2131231112),
    ITCHIO(2131231019);

    private final int iconId;

    StoreBrand(final int iconId) {
        this.iconId = iconId;
    }

    public final int getIconId() {
        return this.iconId;
    }
}
