package model;

/** Rating tier; the constants carry the remote tier names, since the sync converts them by name. Stored by name in the database. */
public enum RatingLevel {
    /**
     * Keep the exact mixed-case spelling, because the sync matches the remote tier names by name.
     */
    Weak, Fair, Strong, Mighty
}
