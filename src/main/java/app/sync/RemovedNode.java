/*
 * Wraps a LinkedNode as a removal marker, printed as Removed[node].
 */
package app.sync;

public final class RemovedNode {
    public final LinkedNode node;

    public RemovedNode(LinkedNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + "]";
    }
}
