package app.offers;

import java.util.Arrays;
import java.util.List;

/**
 * Regions whose games carry no price of their own in the remote data.
 */
public final class PriceRegions {
    /**
     * Countries (ISO 3166 codes, as Locale.getCountry() gives them) that are shown the German price:
     * the euro area, whose stores charge one euro price.
     */
    public static final List<String> germanPriceCountries = Arrays.asList("AT", "BE", "CY", "DE", "EE", "ES", "FI", "FR", "GR", "HR", "IE",
            "IT", "LT", "LU", "LV", "MT", "NL", "PT", "SI", "SK");

    /**
     * The class holds constants only. The list from Arrays.asList has a fixed size, so add or
     * remove throws UnsupportedOperationException.
     */
    private PriceRegions() {
    }
}
