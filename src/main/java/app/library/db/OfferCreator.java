/*
 * Builds an OfferData from four loose arguments: an offer type, two nullable Longs and an enabled
 * flag. Each argument is cast to its type, and a null offer type is rejected before the result is
 * built.
 */
package app.library.db;

import kotlin.jvm.functions.Function4;

import game.offers.OfferData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.OfferType;

public final class OfferCreator extends Lambda implements Function4 {
    public static final OfferCreator INSTANCE = new OfferCreator(4);

    public OfferCreator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        OfferType offerType = (OfferType) obj;
        Long l = (Long) obj2;
        Long l2 = (Long) obj3;
        // Unboxing means a null fourth argument throws NullPointerException, while the two Longs
        // may stay null.
        boolean enabled = ((Boolean) obj4).booleanValue();
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        return new OfferData(offerType, l, l2, enabled);
    }
}
