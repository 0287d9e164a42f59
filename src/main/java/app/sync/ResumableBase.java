package app.sync;

/**
 * toString is final and prints the simple class name, '@' and v6.A_2.j(this).
 */
public abstract class ResumableBase {
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + v6.A_2.j(this);
    }

    public abstract Object resume(Object obj);
}
