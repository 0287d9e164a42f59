package model;

/** Kind of a game's image row; VIDEO rows hold a thumbnail with the video link. Stored by name in the database. */
public enum MediaType {
    /**
     * Stored by name, so renaming a constant breaks image rows saved under the old name.
     */
    SCREENSHOT, ARTWORK, COVER, VIDEO
}
