package de.brarovex.currentlyfree.ui.gallery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.di.AppContainer;
import app.library.db.CacheDatabase;

/**
 * View model of the gallery: the screenshots of one game (Image.sq:forGallery), loaded once when
 * it is created.
 */
public final class GalleryViewModel extends ViewModel {
    public final long gameId;
    public final MutableLiveData items = new MutableLiveData();

    public GalleryViewModel(long gameId) {
        this.gameId = gameId;
        CacheDatabase database = AppContainer.db;
        if (database == null) {
            // throwUninitializedPropertyAccessException always throws. The throw null after it
            // only tells the compiler that control stops here.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The query runs on the thread that creates the view model. setValue must be called on the
        // main thread.
        this.items.setValue(database.imageQueries.forGallery(gameId).executeAsList());
    }
}
