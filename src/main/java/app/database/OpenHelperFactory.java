package app.database;

/**
 * Interface that creates DatabaseConnection.
 */
public interface OpenHelperFactory {
    /**
     * Builds a connection for the settings held in config.
     */
    DatabaseConnection create(DatabaseConfiguration config);
}
