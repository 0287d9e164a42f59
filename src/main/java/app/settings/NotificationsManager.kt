package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.di.AppContainer
import app.model.OfferInfo
import app.offers.OfferNotifier
import game.offers.DetailsFromId
import game.offers.NotificationFlags
import game.offers.OfferSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import model.OfferType

/**
 * The notification settings as the workers and the migration call them. OfferNotifier's rule
 * decides on an offer's start and end notifications (the offer's own switches, its store's mute,
 * the switch of its type and, for a DLC, the DLC switch); the setters write those switches.
 */
class NotificationsManager(private val context: Context) {
    private val prefs: SharedPreferences = AppContainer.prefs
    /**
     * One editor is shared by all setters. Their puts build up until save calls apply, and nothing
     * is stored before then.
     */
    private val edits: SharedPreferences.Editor = prefs.edit()

    /**
     * The offer kinds whose start is notified: the start switches of the types, and the DLC
     * switch. [save] writes them back.
     */
    val filter = Filter()

    /** Whether OfferNotifier's rule lets the start notification of the offer through. */
    suspend fun shouldNotify(remoteId: String): Boolean {
        var notify = false
        // The rule allows a start only by calling notifyStart; this lambda records the call
        // instead of posting.
        runRule(remoteId, true) { _, _ -> notify = true }
        return notify
    }

    /** Runs OfferNotifier's end rule, which posts the about-to-end notification when it allows. */
    suspend fun notifyEnd(remoteId: String) {
        // The end rule needs no start callback, so it gets one that does nothing.
        runRule(remoteId, false) { _, _ -> }
    }

    private suspend fun runRule(remoteId: String, starting: Boolean, notifyStart: (Context, OfferInfo) -> Unit) {
        val queries = AppContainer.db.listingQueries
        // If either query finds no row, the rule never runs, so shouldNotify returns false.
        val offer = queries.detailsFromId(remoteId).executeAsOneOrNull() as DetailsFromId? ?: return
        val settings = queries.offerSettingsForOfferId(remoteId).executeAsOneOrNull() as OfferSettings? ?: return
        // A muted store silences its offers like their own switches do.
        val state = NotificationFlags(
            settings.startNotificationEnabled && settings.storeNotificationsEnabled,
            settings.endNotificationEnabled && settings.storeNotificationsEnabled
        )
        // dlc is stored as a number, and any non-zero value counts as DLC. A missing title falls
        // back to the game's name.
        val info = OfferInfo(starting, offer.offerType, offer.dlc != 0L, offer.title ?: offer.gameName)
        // flowOf emits once, so OfferNotifier decides exactly once. The empty collector discards
        // whatever it passes on.
        flowOf(state).collect(OfferNotifier(FlowCollector {}, info, NotificationSettings(prefs, context, notifyStart)))
    }

    fun setNotifyStart(type: OfferType, notify: Boolean) {
        edits.putBoolean(startKey(type), notify)
    }

    /**
     * The old setting counted when the end was notified, 0 meaning never; here only on or off
     * is kept. Limited offers have no end notification, so no switch.
     */
    fun setNotifyEnd(type: OfferType, notifyEnd: Int) {
        val key = when (type) {
            OfferType.PERMANENT -> "notify_on_end_perm"
            OfferType.SUB -> "notify_on_end_subs"
            OfferType.LIMITED, OfferType.F2P -> return
        }
        // Any non-zero count, negative included, turns the switch on.
        edits.putBoolean(key, notifyEnd != 0)
    }

    fun save(callback: Any?) {
        // apply writes to disk in the background. Reads through prefs see the values at once.
        edits.apply()
    }

    fun save() {
        for (type in OfferType.values()) {
            // Every type is written, so a type removed from filter.offerTypes is stored as off
            // rather than keeping its old value.
            edits.putBoolean(startKey(type), type in filter.offerTypes)
        }
        edits.putBoolean("notify_on_start_dlc", filter.dlc)
        save(null)
    }

    inner class Filter {
        val offerTypes: MutableSet<OfferType> =
            OfferType.values().filterTo(HashSet()) { prefs.getBoolean(startKey(it), true) }
        var dlc: Boolean = prefs.getBoolean("notify_on_start_dlc", true)
    }

    /**
     * Filter and save both use these keys. Renaming one resets that type's switch to its default
     * of on.
     */
    private fun startKey(type: OfferType) = when (type) {
        OfferType.PERMANENT -> "notify_on_start_perm"
        OfferType.SUB -> "notify_on_start_subs"
        OfferType.LIMITED -> "notify_on_start_limited"
        OfferType.F2P -> "notify_on_start_f2p"
    }
}
