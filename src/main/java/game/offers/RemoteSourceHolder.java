package game.offers;

/**
 * Holds the remote source L5.a_2 for offers.
 */
public final class RemoteSourceHolder {
    public final L5.a_2 source;

    public RemoteSourceHolder(final L5.a_2 source) {
        this.source = source;
    }
}
