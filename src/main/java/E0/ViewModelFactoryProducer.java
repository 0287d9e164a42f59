package E0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import app.details.ui.OfferViewModel;

import de.brarovex.currentlyfree.ui.details.DetailsActivity;
import de.brarovex.currentlyfree.ui.gallery.GalleryActivity;

import n5.OfferDatabase;

/**
 * Merged producer lambda; the selector picks what it makes: 13 the factory of the details view
 * model (extra "offerId"), 14 the factory of the gallery view model (extra "gameId").
 */
public final class ViewModelFactoryProducer implements Function0 {
    public final int selector;
    public final Object owner;

    public ViewModelFactoryProducer(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 13: {
                DetailsActivity activity = (DetailsActivity) this.owner;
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
                GalleryActivity activity = (GalleryActivity) this.owner;
                return new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new OfferDatabase(activity.getIntent().getLongExtra("gameId", 0L));
                    }
                };
            }
            default:
                throw new IllegalStateException("No producer " + this.selector);
        }
    }
}
