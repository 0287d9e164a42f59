/*
 * Exposes one shared instance, built once by the static initializer with arity 15.
 */
package app.library.db;

public final class NoOpMapper extends k6.i_2 implements W5.a_2 {
    public static final NoOpMapper INSTANCE;

    public NoOpMapper(int arity) {
        super(arity);
    }

    static {
        INSTANCE = new NoOpMapper(15);
    }
}
