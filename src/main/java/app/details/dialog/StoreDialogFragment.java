/*
 * onCreateView inflates the sheet. onViewCreated then reads the database from AppContainer and the
 * two arguments, fills the title and the three switches from the stored state, and only after that
 * attaches listeners that write each change back. The store switch is the inverse of the
 * muted-store entry: on means the slug is not muted.
 */
package app.details.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.di.AppContainer;
import app.library.db.CacheDatabase;
import app.library.db.ListingQuery;

import de.brarovex.currentlyfree.R;

import game.offers.NotificationFlags;

/**
 * The notification settings of one offer, opened from the details screen (arguments "offerId" and
 * "storeSlug"): whether the offer's start and its end are notified, and whether the offer's store
 * is notified at all (a muted store is not). Each switch writes to the database as it is turned.
 */
public final class StoreDialogFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_store_notifications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CacheDatabase database = AppContainer.db;
        // If AppContainer.db was never set, that call throws, so nothing below runs.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        Bundle arguments = requireArguments();
        String offerId = arguments.getString("offerId");
        String storeSlug = arguments.getString("storeSlug");
        // A missing offerId or storeSlug argument fails here with a NullPointerException, before
        // any query runs.
        Intrinsics.checkNotNull(offerId);
        Intrinsics.checkNotNull(storeSlug);

        String storeName = (String) new ListingQuery(database.storeQueries, storeSlug).executeAsOneOrNull();
        ((TextView) view.findViewById(R.id.store_notifications_title)).setText(storeName == null ? storeSlug : storeName);

        NotificationFlags flags = (NotificationFlags) database.listingQueries.notificationEnabledState(offerId).executeAsOneOrNull();
        // executeAsOne expects exactly one row, unlike the OrNull lookups above.
        boolean muted = (Boolean) database.gameQueries.isMuted(storeSlug).executeAsOne();

        CompoundButton startSwitch = view.findViewById(R.id.switch_offer_start);
        CompoundButton endSwitch = view.findViewById(R.id.switch_offer_end);
        CompoundButton storeSwitch = view.findViewById(R.id.switch_store);
        // With no flags row for the offer, both offer switches start off.
        startSwitch.setChecked(flags != null && flags.startEnabled);
        endSwitch.setChecked(flags != null && flags.endEnabled);
        storeSwitch.setChecked(!muted);

        // The listeners are set after setChecked, so filling in the stored state does not write it
        // back. Each later toggle writes straight to the database.
        startSwitch.setOnCheckedChangeListener((button, checked) -> database.listingQueries.setStartNotificationEnabled(offerId, checked));
        endSwitch.setOnCheckedChangeListener((button, checked) -> database.listingQueries.setEndNotificationEnabled(offerId, checked));
        // Turning the switch off inserts storeSlug into the muted stores, so isMuted then reports
        // true and the next opening shows the switch off. Turning it on deletes that entry.
        storeSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                database.gameQueries.deleteMutedStore(storeSlug);
            } else {
                database.gameQueries.insertMutedStore(storeSlug);
            }
        });
    }
}
