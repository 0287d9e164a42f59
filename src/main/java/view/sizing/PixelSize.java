/*
 * A pixel dimension that rejects zero or negative values; equality, hash and text all come
 * straight from px.
 */
package view.sizing;

import J4.G_2;

// A dimension with a fixed, positive number of pixels.
public final class PixelSize extends G_2 {
    public final int px;

    public PixelSize(int px) {
        this.px = px;

        // Checked after assignment, but the throw aborts construction, so PixelSize(0) or
        // PixelSize(-3) never yields an object.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        else
        if (other instanceof PixelSize) {
            final PixelSize pixel = (PixelSize) other;
            return this.px == pixel.px;
        }
        else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        return px;
    }

    @Override
    public final String toString() {
        // Prints just the number, for example "512".
        return java.lang.String.valueOf(px);
    }
}
