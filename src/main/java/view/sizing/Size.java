/*
 * Immutable pair of width and height dimensions, compared and hashed by both sides, with a shared
 * UNDEFINED instance built from the undefined dimension on both axes.
 */
package view.sizing;

import J4.G_2;

/**
 * A width and height pair.
 *
 * @param width The width.
 * @param height The height.
 */
public final class Size {
    public final G_2 width;
    public final G_2 height;
    public static final Size UNDEFINED = new Size(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED);

    public Size(G_2 width, G_2 height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        else
        if (obj instanceof Size) {
            Size other = (Size) obj;

            if (k6.h_2.a(width, other.width)) {
                if (k6.h_2.a(height, other.height)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Width is weighted by 31 so swapped dimensions usually hash differently: with hashes 2
        // and 3, 31*2+3 = 65 versus 31*3+2 = 96; width and height must be non-null.
        return 31 * width.hashCode()
        + height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
