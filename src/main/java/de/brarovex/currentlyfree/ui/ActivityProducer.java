package de.brarovex.currentlyfree.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of an activity's {@code viewModels()} lazy; the selector picks the part: 4, 6 and 9
 * the view-model store, 8 the default factory, 5, 7 and 10 the default creation extras.
 */
public final class ActivityProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int selector;

    public ActivityProducer(ComponentActivity activity, int selector) {
        // super(0) gives the Lambda an arity of 0, matching Function0's invoke.
        super(0);
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 4:
            case 6:
            case 9:
                return this.activity.getViewModelStore();
            case 8:
                return this.activity.getDefaultViewModelProviderFactory();
            // Every selector not listed, not only 5, 7 and 10, gets the creation extras. A wrong
            // selector shows only where the result is cast.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
