/*
 * Builds row objects from six mapped column values: kinds 0 and 1 both build a MediaItem, and kind
 * 2 builds an ItemAttribute. The three shared instances are created once in the static initializer
 * and are chosen by the mappers that hold them.
 */
package app.library.db;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function6;

import game.offers.ItemAttribute;
import game.offers.MediaItem;
import model.ItemKind;
import model.MediaType;

public final class RowFactory extends Lambda implements Function6 {
    public static final RowFactory MEDIA_ITEM;
    public static final RowFactory MEDIA_ITEM_COPY;
    public static final RowFactory ITEM_ATTRIBUTE;
    public final int kind;

    public RowFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object o, Object o2, Object o3, Object o4, Object o5) {
        switch (kind) {
            case 0: {
                // The fourth value, the decoded media type, becomes MediaItem's last argument,
                // after the fifth and sixth values.
                return new MediaItem(((Number)object).longValue(), (String)o, (String)o2, (String)o4, (String)o5, (MediaType)o3);
            }
            case 1: {
                return new MediaItem(((Number)object).longValue(), (String)o, (String)o2, (String)o4, (String)o5, (MediaType)o3);
            }
            default: {
                final String s = (String)o2;
                final String s2 = (String)o3;
                final String s3 = (String)o4;
                final ItemKind itemKind = (ItemKind)o5;
                // Only name and type are null-checked; the two leading values must be Numbers and
                // are unboxed to long.
                Intrinsics.checkNotNullParameter(s3, "name");
                Intrinsics.checkNotNullParameter(itemKind, "type");
                return new ItemAttribute(((Number)object).longValue(), ((Number)o).longValue(), s, s2, s3, itemKind);
            }
        }
    }

    static {
        MEDIA_ITEM = new RowFactory(6, 0);
        MEDIA_ITEM_COPY = new RowFactory(6, 1);
        ITEM_ATTRIBUTE = new RowFactory(6, 2);
    }
}
