/*
 * Immutable value for one tag row of a game, with value equality over all six fields. equals
 * compares the two long ids with ==, the strings through Objects.equals so two nulls match, and
 * kind by identity, which is enough because enum constants are singletons. hashCode hashes the
 * same six fields, so equal objects hash alike and can serve as set members or map keys.
 */
package game.offers;

import java.util.Objects;
import model.ItemKind;

/** One tag row of a game (SELECT * FROM tag): key is the tag's slug. */
public final class ItemAttribute {
    public final long remoteId;
    public final long remoteGameId;
    public final String offerId;
    public final String key;
    public final String name;
    public final ItemKind kind;

    public ItemAttribute(long remoteId, long remoteGameId, String offerId, String key, String name, ItemKind kind) {
        this.remoteId = remoteId;
        this.remoteGameId = remoteGameId;
        this.offerId = offerId;
        this.key = key;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof ItemAttribute)) {
            return false;
        }
        ItemAttribute other = (ItemAttribute) obj;
        return remoteId == other.remoteId && remoteGameId == other.remoteGameId && Objects.equals(offerId, other.offerId)
                && Objects.equals(key, other.key) && Objects.equals(name, other.name) && kind == other.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteId, remoteGameId, offerId, key, name, kind);
    }

    @Override
    public String toString() {
        return "ItemAttribute(remoteId=" + remoteId + ", remoteGameId=" + remoteGameId + ", offerId=" + offerId + ", key=" + key
                + ", name=" + name + ", kind=" + kind + ")";
    }
}
