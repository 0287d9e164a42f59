/*
 * Immutable value holding four flags, keep, test, sub and soon, each set when that offer type has
 * something unseen. Equality and hash code use all four flags in that order.
 */
package app.offerlist;

public final class UnseenState {
    public final boolean keep;
    public final boolean test;
    public final boolean sub;
    public final boolean soon;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnseenState)) {
            return false;
        }
        UnseenState unseenState = (UnseenState) other;
        return this.keep == unseenState.keep && this.test == unseenState.test && this.sub == unseenState.sub && this.soon == unseenState.soon;
    }

    @Override
    public final int hashCode() {
        // Flags are folded in the order keep, test, sub, soon with multiplier 31: keep and soon
        // true and the others false give ((31+0)*31+0)*31+1 = 29792.
        int i = (this.keep ? 1 : 0) * 31;
        int i2 = (i + (this.test ? 1 : 0)) * 31;
        int i3 = (i2 + (this.sub ? 1 : 0)) * 31;
        return i3 + (this.soon ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "HasUnseenState(keep=" + this.keep + ", test=" + this.test + ", sub=" + this.sub + ", soon=" + this.soon + ")";
    }

    public UnseenState(boolean keep, boolean test, boolean sub, boolean soon) {
        this.keep = keep;
        this.test = test;
        this.sub = sub;
        this.soon = soon;
    }
}
