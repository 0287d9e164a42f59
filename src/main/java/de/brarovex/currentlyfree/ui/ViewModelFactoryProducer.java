package de.brarovex.currentlyfree.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.details.ui.OfferViewModel;

import de.brarovex.currentlyfree.ui.details.DetailsActivity;
import de.brarovex.currentlyfree.ui.gallery.GalleryActivity;

import de.brarovex.currentlyfree.ui.gallery.GalleryViewModel;

/**
 * Lazily made objects of the screens; the selector picks which. 13: the factory of the details
 * view model (extra "offerId"); 14: the factory of the gallery view model (extra "gameId"); 15: the
 * in-app review manager of the main screen.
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
            case 13: {
                DetailsActivity activity = (DetailsActivity) this.target;
                // The factory ignores modelClass and always builds OfferViewModel. The intent is
                // read when the view model is created, not when this lazy runs.
                return new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // The second value is not read by this version of the screen.
                        return (T) new OfferViewModel(activity.getIntent().getStringExtra("offerId"), null);
                    }
                };
            }
            case 14: {
                GalleryActivity activity = (GalleryActivity) this.target;
                return new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // A missing "gameId" extra gives 0L.
                        return (T) new GalleryViewModel(activity.getIntent().getLongExtra("gameId", 0L));
                    }
                };
            }
            case 15:
                // target must be an Activity. The review manager is made on the lazy's first use.
                return ReviewManagerFactory.create((Activity) this.target);
            default:
                // An unknown selector fails on the lazy's first use, not when the producer is
                // built.
                throw new IllegalStateException("Unknown producer " + this.selector);
        }
    }
}
