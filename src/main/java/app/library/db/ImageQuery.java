/*
 * One Query class serves three SELECTs keyed by a game id, chosen by $kind: the screenshots of a
 * game, all image rows of a game, and the tags of a game. Each constructor fixes $kind, the
 * queries object kept in $context and the listener list the query joins, so the cast in execute
 * always matches the constructor that set that kind.
 */
package app.library.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;

public final class ImageQuery extends Query {
    public final long $remoteGameId;
    public final TransacterImpl $context;
    public final int $kind;

    public ImageQuery(TagQueries tagQueries, long remoteGameId, QueryLambda callback) {
        super(tagQueries.listeners, callback);
        this.$kind = 2;
        this.$context = tagQueries;
        this.$remoteGameId = remoteGameId;
    }

    public ImageQuery(ImageQueries imageQueries, long remoteGameId, OfferMapper mapper, byte dummy) {
        super(imageQueries.listeners, mapper);
        this.$kind = 1;
        this.$context = imageQueries;
        this.$remoteGameId = remoteGameId;
    }

    public ImageQuery(ImageQueries imageQueries, long remoteGameId, OfferMapper mapper) {
        // The gallery form joins the image queries' mappers list, while the full-list form joins
        // listeners, so different notification lists refresh the two forms.
        super(imageQueries.mappers, mapper);
        this.$kind = 0;
        this.$context = imageQueries;
        this.$remoteGameId = remoteGameId;
    }

    @Override
    public final SqlCursor execute() {
        switch ($kind) {
            case 0: {
                ImageQueries imageQueries = (ImageQueries) this.$context;
                // The integer is the driver's key for caching this prepared statement; the single
                // placeholder takes the game id.
                return imageQueries.driver.executeQuery(2136247982, "SELECT * FROM image WHERE type IN ('SCREENSHOT') AND remoteGameId = ? ORDER BY type", 1, new QueryBinder(5, this));
            }
            case 1: {
                ImageQueries imageQueries = (ImageQueries) this.$context;
                return imageQueries.driver.executeQuery(484626966, "SELECT * FROM image WHERE remoteGameId = ?", 1, new QueryBinder(6, this));
            }
            default: {
                TagQueries tagQueries = (TagQueries) this.$context;
                return tagQueries.driver.executeQuery(-88836233, "SELECT * FROM tag WHERE remoteGameId = ?", 1, new QueryBinder(14, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch ($kind) {
            case 0:
                return "Image.sq:forGallery";
            case 1:
                return "Image.sq:forGame";
            default:
                return "Tag.sq:forGame";
        }
    }
}
