/*
 * Provides two shared two-argument factories, chosen by kind. NONE (kind 0) turns a String id and
 * a number into GetAllOfferIds, and ENABLED (kind 1) turns two Booleans into NotificationFlags.
 * OfferIdsQuery hands each factory the values it reads from one cursor row.
 */
package app.library.db;

import game.offers.GetAllOfferIds;
import game.offers.NotificationFlags;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferFactory extends Lambda implements Function2 {
    public static final OfferFactory NONE = new OfferFactory(2, 0);
    public static final OfferFactory ENABLED = new OfferFactory(2, 1);
    public final int kind;

    public OfferFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String remoteId = (String) obj;
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(remoteId, "remoteId");
                return new GetAllOfferIds(remoteId, longValue);
            // Every kind other than 0 lands here, so both arguments must be Booleans or the casts
            // throw ClassCastException.
            default:
                return new NotificationFlags(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
        }
    }
}
