/*
 * Holds one shared Kotlin Lambda instance, built with arity 5 and no extra state.
 */
package app.library.db;

import kotlin.jvm.internal.Lambda;

public final class OfferIdMapper extends Lambda implements W5.a_2 {
    public static final OfferIdMapper INSTANCE = new OfferIdMapper(5);

    public OfferIdMapper(int i) {
        super(i);
    }

}
