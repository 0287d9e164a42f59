/*
 * A size resolver that answers at once with Size.UNDEFINED, never suspending or touching the
 * continuation.
 */
package view.sizing;

/** A [SizeResolver] that always returns a fixed size of [Size.UNDEFINED]. */
public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver() {
        this.size = Size.UNDEFINED;
    }

    @Override
    public Object resolve(k1.j continuation) {
        return size;
    }

    @Override
    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else
        if (other instanceof FixedSizeResolver) {
            final FixedSizeResolver fixed = (FixedSizeResolver) other;

            // size is set to Size.UNDEFINED in the only constructor, so any two instances compare
            // equal and share a hash code.
            return k6.h_2.a(this.size, fixed.size);
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }
}
