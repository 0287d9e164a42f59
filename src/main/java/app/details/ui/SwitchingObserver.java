/*
 * Adapts a Kotlin function to a LiveData Observer. The variant field only selects a switch branch,
 * and in every method each branch does the same thing: forward the value, return the function, or
 * compare and hash by it. Two instances are therefore equal exactly when their functions are
 * equal, whatever their variants.
 */
package app.details.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer {
    // selects which of the merged observers this instance stands for
    public final int variant;
    public final Function1 function;

    /**
     * The variant does not change behaviour, and any int is accepted.
     */
    public SwitchingObserver(int variant, Function1 function1) {
        this.variant = variant;
        this.function = function1;
    }

    public final Function1 getFunction() {
        switch (this.variant) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Hashes by the function alone, matching equals, which also ignores the variant.
     */
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Only another SwitchingObserver can be equal, and null returns false. An Observer of any
     * other class is never equal, even if it wraps the same function, while two instances with
     * variants 0 and 3 around one function compare equal.
     */
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof SwitchingObserver)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((SwitchingObserver) obj).getFunction());
            case 1:
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof SwitchingObserver)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((SwitchingObserver) obj).getFunction());
            case 2:
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof SwitchingObserver)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((SwitchingObserver) obj).getFunction());
            case 3:
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof SwitchingObserver)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((SwitchingObserver) obj).getFunction());
            default:
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof SwitchingObserver)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((SwitchingObserver) obj).getFunction());
        }
    }
}
