/*
 * Maps an ItemAttribute to its value. The function holds no state, so one shared INSTANCE serves
 * all callers, and a null argument is rejected with an exception.
 */
package app.details.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import game.offers.ItemAttribute;

public final class StoreNameSelector extends Lambda implements Function1 {
    public static final StoreNameSelector INSTANCE = new StoreNameSelector(1);

    public StoreNameSelector(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ItemAttribute itemAttribute = (ItemAttribute) obj;
        Intrinsics.checkNotNullParameter(itemAttribute, "it");
        return itemAttribute.value;
    }
}
