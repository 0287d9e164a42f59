/*
 * Immutable value for one offer's notification settings row: the offer's id, store and title, the
 * store-wide and per-offer switches, the hidden flag, its link, its start and its type. equals
 * compares all ten fields, the four booleans with == and the rest through Objects.equals so nulls
 * match each other. hashCode hashes the same ten fields in the same order, which keeps equal rows
 * hashing alike.
 */
package game.offers;

import java.util.Objects;
import model.OfferType;

/** One row of the offerSettings view: an offer's notification settings; title falls back to the main game's name. */
public final class OfferSettings {
    public final String remoteId;
    public final String storeName;
    public final String title;
    /**
     * The store-wide switch sits beside the per-offer start and end switches; this class only
     * carries the three values and does not combine them.
     */
    public final boolean storeNotificationsEnabled;
    public final boolean startNotificationEnabled;
    public final boolean endNotificationEnabled;
    public final boolean offerHidden;
    public final String offerUrl;
    /**
     * Boxed Long, so the start may be null; no end time is carried in this row.
     */
    public final Long start;
    public final OfferType offerType;

    public OfferSettings(String remoteId, String storeName, String title, boolean storeNotificationsEnabled, boolean startNotificationEnabled, boolean endNotificationEnabled, boolean offerHidden, String offerUrl, Long start, OfferType offerType) {
        this.remoteId = remoteId;
        this.storeName = storeName;
        this.title = title;
        this.storeNotificationsEnabled = storeNotificationsEnabled;
        this.startNotificationEnabled = startNotificationEnabled;
        this.endNotificationEnabled = endNotificationEnabled;
        this.offerHidden = offerHidden;
        this.offerUrl = offerUrl;
        this.start = start;
        this.offerType = offerType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OfferSettings)) {
            return false;
        }
        OfferSettings other = (OfferSettings) obj;
        return Objects.equals(remoteId, other.remoteId) && Objects.equals(storeName, other.storeName) &&
                Objects.equals(title, other.title) &&
                storeNotificationsEnabled == other.storeNotificationsEnabled &&
                startNotificationEnabled == other.startNotificationEnabled &&
                endNotificationEnabled == other.endNotificationEnabled && offerHidden == other.offerHidden &&
                Objects.equals(offerUrl, other.offerUrl) && Objects.equals(start, other.start) &&
                Objects.equals(offerType, other.offerType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteId, storeName, title, storeNotificationsEnabled, startNotificationEnabled, endNotificationEnabled, offerHidden, offerUrl, start, offerType);
    }

    @Override
    public String toString() {
        return "OfferSettings(remoteId=" + remoteId + ", storeName=" + storeName + ", title=" + title + ", storeNotificationsEnabled=" + storeNotificationsEnabled + ", startNotificationEnabled=" + startNotificationEnabled + ", endNotificationEnabled=" + endNotificationEnabled + ", offerHidden=" + offerHidden + ", offerUrl=" + offerUrl + ", start=" + start + ", offerType=" + offerType + ")";
    }
}
