/*
 * Holds one shared Kotlin Lambda instance, built with arity 17 and no extra state.
 */
package app.library.db;

import kotlin.jvm.internal.Lambda;

public final class OfferRowMapper extends Lambda implements W5.a_2 {
    public static final OfferRowMapper INSTANCE = new OfferRowMapper(17);

    public OfferRowMapper(int i) {
        super(i);
    }

}
