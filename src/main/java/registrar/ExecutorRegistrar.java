/*
 * Four shared instances differ only in kind; on each call to i the container c is asked for an
 * Executor under the matching qualifier, and the result is cast and wrapped in a new S_2, so every
 * call builds a fresh wrapper.
 */
package registrar;

import D3.b_2;
import D3.c_2;

import E.C_2;

import G3.d_2;
import G3.s;

import java.util.concurrent.Executor;

import k6.h_2;

import v6.S_2;

/**
 * Component factories that wrap a qualified {@link Executor} in an {@link S_2}; {@code kind} selects the qualifier.
 */
public final class ExecutorRegistrar implements d_2 {
    public static final ExecutorRegistrar BACKGROUND = new ExecutorRegistrar(0);
    public static final ExecutorRegistrar BLOCKING = new ExecutorRegistrar(1);
    public static final ExecutorRegistrar LIGHTWEIGHT = new ExecutorRegistrar(2);
    public static final ExecutorRegistrar UI = new ExecutorRegistrar(3);
    /**
     * 0, 1 and 2 choose the D3.a_2, c_2 and b_2 qualifiers; any other value, including the 3 held
     * by UI, takes the D3.d_2 branch.
     */
    public final int kind;

    public ExecutorRegistrar(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(final C_2 c) {
        switch (kind) {
            case 0: {
                // The key pairs the qualifier class with Executor.class; the value returned by f
                // is cast to Executor, so an entry of another type would throw ClassCastException.
                final Object obj = c.f(new s(D3.a_2.class, Executor.class));
                h_2.e(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");

                return new S_2((Executor) obj);
            }
            case 1: {
                final Object obj = c.f(new s(c_2.class, Executor.class));
                h_2.e(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");

                return new S_2((Executor) obj);
            }
            case 2: {
                final Object obj = c.f(new s(b_2.class, Executor.class));
                h_2.e(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");

                return new S_2((Executor) obj);
            }
            default: {
                final Object obj = c.f(new s(D3.d_2.class, Executor.class));
                h_2.e(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");

                return new S_2((Executor) obj);
            }
        }
    }
}
