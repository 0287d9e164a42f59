/*
 * Handles clicks on the details screen for one offer, with the action fixed at construction by
 * variant. Variant 0 opens the offer url and variant 1 opens a store dialog for the offer. Any
 * other value opens the offer's hltbUrl through the store opener when it is present.
 */
package app.details.ui;

import android.view.View;

import androidx.core.os.BundleKt;

import de.brarovex.currentlyfree.ui.details.DetailsActivity;

import game.offers.DetailsFromId;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.LinkOpener;
import app.details.dialog.StoreDialogFragment;

public final class OfferClickListener implements View.OnClickListener {
    // selects which click action this listener performs
    public final int variant;
    public final DetailsActivity activity;
    public final DetailsFromId offer;

    /**
     * The two-argument form always uses variant 0, which opens the offer url.
     */
    public OfferClickListener(DetailsActivity detailsActivity, DetailsFromId gameDetails) {
        this.variant = 0;
        this.activity = detailsActivity;
        this.offer = gameDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailsActivity detailsActivity = this.activity;
        DetailsFromId gameDetails = this.offer;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(gameDetails, "$offer");
                LinkOpener.openUrl(detailsActivity, gameDetails.offerUrl);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(gameDetails, "$offer");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                String storeSlug = gameDetails.storeSlug;
                // A null storeSlug throws here before any dialog is created, so this variant must
                // only be attached to offers that have one.
                Intrinsics.checkNotNull(storeSlug);
                String offerId = gameDetails.offerRemoteId;
                Intrinsics.checkNotNullParameter(offerId, "offerId");
                StoreDialogFragment storeDialogFragment = new StoreDialogFragment();
                // The dialog receives its inputs as arguments under the keys offerId and
                // storeSlug, not through its constructor.
                storeDialogFragment.setArguments(BundleKt.bundleOf(new Pair("offerId", offerId), new Pair("storeSlug", storeSlug)));
                storeDialogFragment.show(detailsActivity.getSupportFragmentManager(), (String) null);
                return;
            default:
                Intrinsics.checkNotNullParameter(gameDetails, "$offer");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                String storeUrl = gameDetails.hltbUrl;
                // Without an hltbUrl the click does nothing.
                if (storeUrl != null) {
                    LinkOpener.openStore(storeUrl, detailsActivity);
                    return;
                }
                return;
        }
    }

    public OfferClickListener(DetailsFromId gameDetails, DetailsActivity detailsActivity, int variant) {
        this.variant = variant;
        this.offer = gameDetails;
        this.activity = detailsActivity;
    }
}
