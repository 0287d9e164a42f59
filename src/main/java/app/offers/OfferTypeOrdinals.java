/*
 * Maps each OfferType ordinal to a case number from 1 to 4 for switch statements; any slot that is
 * not assigned stays 0.
 */
package app.offers;

import model.OfferType;

public abstract class OfferTypeOrdinals {
    public static final int[] $SwitchMap$model$OfferType;

    static {
        int[] ordinals = new int[OfferType.values().length];
        // Catching NoSuchFieldError lets the class still load if an enum constant is absent at run
        // time.
        try {
            ordinals[OfferType.PERMANENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfferType.SUB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfferType.LIMITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfferType.F2P.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$OfferType = ordinals;
    }
}
