/*
 * Pulls store and offer data from one Firestore document and reconciles the local cache database
 * with it. sync lets only one run proceed at a time, and saveStores writes the remote stores. sync
 * compares remote offer timestamps with local offer ids to pick offers to write and offers to
 * drop, then passes both lists to one database transaction. Every run that starts ends by clearing
 * the flag and setting syncState to true, which readers see through syncStates.
 */
package app.offers

import android.content.SharedPreferences

import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.squareup.sqldelight.TransactionWithoutReturn

import io.sentry.Sentry

import app.library.db.CacheDatabase
import app.library.db.ImageQueries
import app.sync.OfferSyncLambda

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import game.offers.GetAllOfferIds

public class StoreSyncer(@JvmField public val db: CacheDatabase, @JvmField public val prefs: SharedPreferences) {
    /**
     * Set inside the lock but cleared in the finally block outside it, so volatile is what makes
     * the reset visible to the next caller.
     */
    @Volatile
    public var syncing: Boolean = false

    /**
     * Starts false and is only ever set to true here, after the first started run ends, whether or
     * not it succeeded.
     */
    public val syncState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val syncStates: StateFlow<Boolean> = this@StoreSyncer.syncState.asStateFlow()

    /**
     * Returns false only when a run is already in progress. Every run that starts returns true,
     * because failures are caught and sent to Sentry.
     */
    public fun sync(): Boolean {
        val database: CacheDatabase = this@StoreSyncer.db
        val syncState: MutableStateFlow<Boolean> = this@StoreSyncer.syncState
        // Checking and setting the flag in one locked step keeps two threads from both starting a
        // run.
        synchronized(this@StoreSyncer) {
            if (!this@StoreSyncer.syncing) {
                this@StoreSyncer.syncing = true
            } else {
                return false
            }
        }
        try {
            val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
            // The document that holds the offers collection (versions/v6/env/prod/offers) carries the
            // stores and current offers maps.
            val query = firestore.document("versions/v6/env/prod")
            // Tasks.await blocks the calling thread until the snapshot arrives, so sync must not run
            // on the main thread.
            val snapshot = Tasks.await(query.get(Source.DEFAULT))
            val remoteStores = snapshot.get("stores")
            // If the field is missing or has another shape, the cast throws, so the run goes to
            // the catch block before any offers change.
            this@StoreSyncer.saveStores(remoteStores as HashMap<String, Map<String, String>>)
            val addedMap = snapshot.get("currentOffers")
            val currentOffersMap: Map<String, Timestamp> = addedMap as HashMap<String, Timestamp>
            // Firestore timestamps are converted to milliseconds and the nanosecond part is
            // dropped; for example, 12 seconds becomes 12000.
            val added: Map<String, Long> = currentOffersMap.mapValues { it.value.seconds * 1000 }
            val currentOffers: List<GetAllOfferIds> = database.listingQueries.queryAllOfferIds().executeAsList() as List<GetAllOfferIds>
            val potentialOffers: MutableList<Pair<String, Long>> = ArrayList<Pair<String, Long>>()
            val expiredOffers: MutableList<String> = ArrayList<String>()
            // Remote offers that are new locally or whose timestamp changed
            for (calendar in added.entries) {
                val kOffer: String = calendar.key
                val vOffer: Long = calendar.value
                val isNew: Boolean = currentOffers.isEmpty() || !currentOffers.any { it.remoteId == kOffer }
                val current: GetAllOfferIds? = currentOffers.find { it.remoteId == kOffer }
                val isUpdated: Boolean = current == null || current.lastModified != vOffer
                // isUpdated is always true for a new id; for a known id it compares stamps, so
                // local 5000 against remote 6000 queues the offer.
                if (isNew || isUpdated) potentialOffers.add(Pair<String, Long>(kOffer, vOffer))
            }
            // Local offers that are no longer present remotely
            for (existing in currentOffers) {
                val offerToCheck: String = existing.remoteId
                // With remote ids {a, b} and local ids {b, c}, only c expires; an empty remote map
                // expires every local offer.
                if (added.isNotEmpty() && added.keys.any { it == offerToCheck })
                    continue
                expiredOffers.add(offerToCheck)
            }
            // Both lists are handed to OfferSyncLambda, which runs inside one listing transaction.
            database.listingQueries.transaction(false, OfferSyncLambda(potentialOffers, this@StoreSyncer, expiredOffers, 2) as (TransactionWithoutReturn) -> Unit)
            var editor: SharedPreferences.Editor = this@StoreSyncer.prefs.edit()
            // Cleared only when the whole try block completes, so a failed first run leaves the
            // flag as it was.
            editor.putBoolean("firstSync", false)
            editor.apply()
        } catch (ex: Exception) {
            Sentry.captureException(ex)
        } finally {
            Sentry.addBreadcrumb("Succesfull sync")
            this@StoreSyncer.syncing = false
            // Published after every started run, including failed ones.
            syncState.value = true
            return true
        }
    }

    /**
     * Each remote entry must have name and type strings. A missing one throws partway through the
     * loop, so earlier inserts stay and the deletion step is skipped.
     */
    public fun saveStores(remoteStores: HashMap<String, Map<String, String>>) {
        for (remoteStore in remoteStores.entries) {
            val insertStore: ImageQueries = this@StoreSyncer.db.storeQueries
            val slug: String = remoteStore.key
            val name: String = remoteStore.value.get("name") as String
            val type: String = remoteStore.value.get("type") as String
            insertStore.insertStore(slug, name, type)
        }
        // Removes every store whose slug is not among the remote keys
        val deleteStores: ImageQueries = this@StoreSyncer.db.storeQueries
        val keys: Collection<String> = remoteStores.keys
        deleteStores.deleteStoresNotIn(keys)
    }
}
