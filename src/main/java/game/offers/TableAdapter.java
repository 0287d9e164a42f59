package game.offers;

import com.squareup.sqldelight.EnumColumnAdapter;

/**
 * Holds the enum column adapter of one table's enum column.
 */
public final class TableAdapter {
    /**
     * A raw type, so the compiler does not check which enum this adapter maps.
     */
    public final EnumColumnAdapter adapter;

    public TableAdapter(final EnumColumnAdapter adapter) {
        this.adapter = adapter;
    }
}
