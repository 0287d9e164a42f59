package app.library.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the parameters of one query object; kind tells which query class and statement it serves.
 */
public final class QueryBinder extends Lambda implements Function1 {
    public final int kind;
    public final Object query;

    public QueryBinder(int kind, Object query) {
        super(1);
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        // Indexes start at 1 and follow the placeholders of each statement. Kinds 8 and 12 share
        // one query class but bind in opposite order.
        switch (this.kind) {
            case 5:
            case 6:
            case 14:
                // Image.sq:forGallery, Image.sq:forGame, Tag.sq:forGame
                statement.bindLong(1, ((ImageQuery) this.query).$remoteGameId);
                break;
            case 7:
            case 13:
                // MutedStore.sq:isMuted, Store.sq:getName
                statement.bindString(1, (String) ((ListingQuery) this.query).$slug);
                break;
            case 8: {
                // Offer.sq:bundleGameDetails: the offer id, then the game id
                OfferDetailsQuery details = (OfferDetailsQuery) this.query;
                statement.bindString(1, details.$remoteId);
                statement.bindLong(2, details.$offerId);
                break;
            }
            case 12: {
                // Rating.sq:forGameId: the game id, then the offer id
                OfferDetailsQuery details = (OfferDetailsQuery) this.query;
                statement.bindLong(1, details.$offerId);
                statement.bindString(2, details.$remoteId);
                break;
            }
            // Any unlisted kind lands here and throws ClassCastException unless its query is an
            // OfferSettingsQuery.
            default:
                // 9, 10, 11: Offer.sq:detailsFromId, notificationEnabledState, offerSettingsForOfferId
                statement.bindString(1, ((OfferSettingsQuery) this.query).$remoteId);
                break;
        }
        return Unit.INSTANCE;
    }
}
