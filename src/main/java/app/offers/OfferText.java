package app.offers;

import java.util.List;

/**
 * Joins names for one line of the details screen, for example "Windows, Mac". An empty list
 * gives "-".
 */
public final class OfferText {
    private OfferText() {
    }

    public static String join(List<String> names) {
        // String.join would give an empty string for an empty list; the dash keeps the line
        // visibly filled.
        if (names.isEmpty()) {
            return "-";
        }
        return String.join(", ", names);
    }
}
