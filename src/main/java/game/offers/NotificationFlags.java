/*
 * Immutable pair of the two per-offer notification switches, compared and hashed by both values.
 */
package game.offers;

/** The two per-offer notification switches (Offer.sq:notificationEnabledState). */
public final class NotificationFlags {
    public final boolean startEnabled;
    public final boolean endEnabled;

    public NotificationFlags(boolean startEnabled, boolean endEnabled) {
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NotificationFlags && ((NotificationFlags) obj).startEnabled == startEnabled
                && ((NotificationFlags) obj).endEnabled == endEnabled;
    }

    @Override
    public int hashCode() {
        // Multiplying the first hash by 31 keeps the order of the switches: (true, false) gives
        // 1231 * 31 + 1237 = 39398, while (false, true) gives 1237 * 31 + 1231 = 39578.
        return Boolean.hashCode(startEnabled) * 31 + Boolean.hashCode(endEnabled);
    }

    @Override
    public String toString() {
        return "NotificationFlags(startEnabled=" + startEnabled + ", endEnabled=" + endEnabled + ")";
    }
}
