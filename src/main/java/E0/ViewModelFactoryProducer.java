package E0;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily made objects of the screens; the selector picks which. 15: the in-app review manager of
 * the main screen.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final int selector;
    public final Object target;

    public ViewModelFactoryProducer(int selector, Object target) {
        super(0);
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 15:
                return ReviewManagerFactory.create((Activity) this.target);
            default:
                throw new IllegalStateException("Unknown producer " + this.selector);
        }
    }
}
