package app.database;

/**
 * Supplies SQL text and binds its arguments to a StatementBinder.
 *
 */
public interface SqlProgram {
    /**
     * getSql gives the text, and bindTo fills its placeholders.
     */
    String getSql();
    
    void bindTo(StatementBinder statement);
}
