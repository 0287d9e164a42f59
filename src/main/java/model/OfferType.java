package model;

/** How an offer is free: kept for good, part of a subscription, for a limited time, or free to play. Stored by name in the database. */
public enum OfferType {
    /**
     * Stored by name, so renaming a constant breaks saved offers of that type.
     */
    PERMANENT, SUB, LIMITED, F2P
}
