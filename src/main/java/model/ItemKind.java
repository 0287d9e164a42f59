package model;

/** Kind of a game's tag row. Stored by name in the database. */
public enum ItemKind {
    /**
     * Stored by name, so renaming a constant breaks rows saved under the old name.
     */
    GENRE, THEME, PLATFORM
}
