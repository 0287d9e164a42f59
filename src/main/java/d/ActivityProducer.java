package d;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Merged producer lambda of the activities' view models; the selector picks what it reads from
 * the activity: 4 and 6 its ViewModelStore, 5 and 7 its default creation extras.
 */
public final class ActivityProducer implements Function0 {
    public final ComponentActivity activity;
    public final int selector;

    public ActivityProducer(ComponentActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 4:
            case 6:
                return this.activity.getViewModelStore();
            case 5:
            case 7:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("No producer " + this.selector);
        }
    }
}
