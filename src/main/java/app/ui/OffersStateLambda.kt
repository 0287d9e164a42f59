/*
 * Implements a single function object whose behavior is chosen by the integer type, with target
 * holding the captured value. Types 5 to 14 bind captured query parameters into the SQLDelight
 * prepared statement passed as the argument. Type 15 updates bottom-navigation badges from an
 * unseen state, type 16 renders an offers model into a list fragment, and type 19 returns a
 * substring of captured text. Every branch casts both target and argument, so a mismatched pairing
 * throws ClassCastException, and any unlisted type throws IllegalStateException.
 */
package app.ui

import android.view.View
import app.library.db.ImageQuery
import app.library.db.ListingQuery
import app.library.db.OfferDetailsQuery
import app.library.db.OfferSettingsQuery
import app.offerlist.AdItem
import app.offerlist.UnseenState
import app.offerlist.Offer
import app.offerlist.OfferAdapter
import app.offerlist.ListItem
import app.offerlist.OfferItem
import app.offerlist.OfferListFragment
import app.offerlist.OffersModel
import com.squareup.sqldelight.db.SqlPreparedStatement as Statement
import de.brarovex.currentlyfree.R
import de.brarovex.currentlyfree.ui.offers.OffersActivity

/**
 * One-argument function whose work is selected by [type]; [target] holds the captured value.
 */
class OffersStateLambda : (Any?) -> Any? {
    val type: Int
    val target: Any?

    constructor(i: Int, obj: Any?) {
        type = i
        target = obj
    }

    override fun invoke(p1: Any?): Any? = when (type) {
        // Statement parameter indices are 1-based, and each binding branch returns Unit.
        5 -> Unit.also { (p1 as Statement).bindLong(1, (target as ImageQuery).`$remoteGameId`) }
        6 -> Unit.also { (p1 as Statement).bindLong(1, (target as ImageQuery).`$remoteGameId`) }
        7 -> Unit.also { (p1 as Statement).bindString(1, (target as ListingQuery).`$slug` as String?) }
        8 -> Unit.also {
            val statement = p1 as Statement
            val details = target as OfferDetailsQuery
            statement.bindString(1, details.`$remoteId`)
            statement.bindLong(2, details.`$offerId`)
        }
        9 -> Unit.also { (p1 as Statement).bindString(1, (target as OfferSettingsQuery).`$remoteId`) }
        10 -> Unit.also { (p1 as Statement).bindString(1, (target as OfferSettingsQuery).`$remoteId`) }
        11 -> Unit.also { (p1 as Statement).bindString(1, (target as OfferSettingsQuery).`$remoteId`) }
        // This binds the same two values as type 8 in the opposite order, because the order must
        // match the placeholder order of the statement being bound.
        12 -> Unit.also {
            val statement = p1 as Statement
            val details = target as OfferDetailsQuery
            statement.bindLong(1, details.`$offerId`)
            statement.bindString(2, details.`$remoteId`)
        }
        13 -> Unit.also { (p1 as Statement).bindString(1, (target as ListingQuery).`$slug` as String?) }
        14 -> Unit.also { (p1 as Statement).bindLong(1, (target as ImageQuery).`$remoteGameId`) }
        15 -> Unit.also {
            val unseenState = p1 as UnseenState
            val activity = target as OffersActivity
            // getOrCreateBadge creates each badge on first use, so visibility can be toggled
            // without checking whether the badge exists.
            activity.binding.bottomNavigation.getOrCreateBadge(R.id.navigation_offers).setVisible(unseenState.keep)
            activity.binding.bottomNavigation.getOrCreateBadge(R.id.navigation_test).setVisible(unseenState.test)
            activity.binding.bottomNavigation.getOrCreateBadge(R.id.navigation_sub).setVisible(unseenState.sub)
            activity.binding.bottomNavigation.getOrCreateBadge(R.id.navigation_soon).setVisible(unseenState.soon)
        }
        16 -> Unit.also {
            val offersModel = p1 as OffersModel
            val syncedOnce = offersModel.syncedOnce
            val fragment = target as OfferListFragment<*>
            val offers: List<Offer> = offersModel.offers
            val binding = fragment.binding
            // The spinner shows until the first sync completes. After that, an empty offer list
            // shows the nothing-found view, and a non-empty one hides both views.
            if (!syncedOnce) {
                binding.nothingFound.setVisibility(View.GONE)
                binding.loading.setVisibility(View.VISIBLE)
            } else if (offers.isEmpty()) {
                binding.nothingFound.setVisibility(View.VISIBLE)
                binding.loading.setVisibility(View.GONE)
            } else {
                binding.nothingFound.setVisibility(View.GONE)
                binding.loading.setVisibility(View.GONE)
            }
            val adapter = binding.offerList.adapter as OfferAdapter
            // The offers and ads are stored on the adapter first, because the ad items below are
            // read back from adapter.ads.
            adapter.offers = offers
            adapter.ads = offersModel.ads
            // For example, 7 offers and 2 ads chunk into sizes 3, 3 and 1, giving O O O A1 O O O
            // A2 O A1. An ad follows every chunk, including a short final one, and the modulo
            // cycles back through the ads.
            var items: List<ListItem> = offers.map { OfferItem(it) }
            val adItems = adapter.ads.map { AdItem(it) }
            // Starting at -1 makes the first increment select index 0.
            var adIndex = -1
            if (adItems.isNotEmpty()) {
                // Mixes the ad items into the offers in groups of three offers.
                items = items.chunked(3) { chunk ->
                    adIndex = (adIndex + 1) % adItems.size
                    chunk + adItems[adIndex]
                }.flatten()
            }
            adapter.submitList(items)
        }
        // An IntRange is inclusive at both ends, so 2..4 returns the characters at indices 2, 3
        // and 4.
        19 -> (target as CharSequence).substring(p1 as IntRange)
        else -> throw IllegalStateException("Unknown type $type")
    }
}
