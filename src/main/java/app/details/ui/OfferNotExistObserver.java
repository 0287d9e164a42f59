/*
 * Ends the details screen once the offer is gone. On every change, whatever the value, it shows a
 * long toast, logs an offer_not_exist analytics event with no parameters and finishes the
 * activity.
 */
package app.details.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.brarovex.currentlyfree.R;
import de.brarovex.currentlyfree.ui.details.DetailsActivity;

public final class OfferNotExistObserver implements Observer {
    public final DetailsActivity activity;

    public OfferNotExistObserver(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DetailsActivity detailsActivity = this.activity;
        Toast.makeText(detailsActivity, R.string.offer_is_no_longer_available, Toast.LENGTH_LONG).show();
        FirebaseAnalytics.getInstance(detailsActivity).logEvent("offer_not_exist", new Bundle());
        detailsActivity.finish();
    }
}
