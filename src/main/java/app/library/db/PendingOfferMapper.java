/*
 * Holds one shared Kotlin Lambda instance built with arity 21; it carries no fields.
 */
package app.library.db;

import kotlin.jvm.internal.Lambda;

public final class PendingOfferMapper extends Lambda implements W5.a_2 {
    public static final PendingOfferMapper INSTANCE = new PendingOfferMapper(21);

    public PendingOfferMapper(int i) {
        super(i);
    }

}
