package app.offers

import android.content.SharedPreferences

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.C_2
import com.google.firebase.firestore.FirebaseFirestore

import io.sentry.e0_2

import app.library.db.B_2
import app.library.db.CacheDatabase
import app.library.db.StoreQueries

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import model.Offer

public class StoreSyncer(public val db: CacheDatabase, public val prefs: SharedPreferences) {
    public var syncing: Boolean = false

    public val syncState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val syncStates: StateFlow<Boolean> = this@StoreSyncer.syncState.asStateFlow()

    public fun sync(): Boolean {
        val database: CacheDatabase = this@StoreSyncer.db
        val syncState: MutableStateFlow<Boolean> = this@StoreSyncer.syncState
        // The flag admits only one sync at a time; a second caller gets false back without
        // touching Firestore.
        if (!this@StoreSyncer.syncing) {
            this@StoreSyncer.syncing = true
        } else {
            return false
        }
        try {
            val firestore: FirebaseFirestore = FirebaseFirestore.c()
            val query = firestore.a()
            // Tasks.a blocks the calling thread until the snapshot arrives, so sync must not run
            // on the main thread.
            val snapshot = Tasks.a(query.a(C_2.DEFAULT))
            val remoteStores = snapshot.a("stores")
            this@StoreSyncer.saveStores(remoteStores as HashMap<String, Map<String, String>>)
            val addedMap = snapshot.a("currentOffers")
            val currentOffersMap: Map<String, w3.n_2> = addedMap as HashMap<String, w3.n_2>
            // Remote values are scaled by 1000 before comparing with local timestamps; for example
            // 1700000000 becomes 1700000000000.
            val added: Map<String, Long> = currentOffersMap.mapValues { it.value.a * 1000 }
            val currentOffers: List<Offer> = database.offerQueries.selectAll().b()
            val potentialOffers: MutableList<Pair<String, Long>> = ArrayList<Pair<String, Long>>()
            val expiredOffers: MutableList<String> = ArrayList<String>()
            // Remote offers that are new locally or whose timestamp changed
            for (calendar in added.entries) {
                val kOffer: String = calendar.key
                val vOffer: Long = calendar.value
                // An offer counts when its id is absent locally or its stored timestamp differs,
                // so unchanged offers are never rewritten.
                val isNew: Boolean = currentOffers.isEmpty() || !currentOffers.any { it.id == kOffer }
                val current: Offer? = currentOffers.find { it.id == kOffer }
                val isUpdated: Boolean = current == null || current.timestamp != vOffer
                if (isNew || isUpdated) potentialOffers.add(Pair<String, Long>(kOffer, vOffer))
            }
            // Local offers that are no longer present remotely
            for (existing in currentOffers) {
                val offerToCheck: String = existing.id
                // With an empty remote map every local offer is marked expired.
                if (added.isNotEmpty() && added.keys.any { it == offerToCheck })
                    continue
                expiredOffers.add(offerToCheck)
            }
            // Inserts and deletions run together in one transaction, so readers never see a
            // half-applied sync.
            O6.l_2.r(database.offerQueries, A6.p_2(potentialOffers, this@StoreSyncer, expiredOffers, 2))
            var editor: SharedPreferences.Editor = this@StoreSyncer.prefs.edit()
            editor.putBoolean("firstSync", false)
            editor.apply()
        } catch (ex: Exception) {
            // Any failure, including a failed cast of the snapshot fields, is reported and
            // swallowed; firstSync then stays unchanged.
            e0_2.b().p(ex)
        } finally {
            // The finally block always clears the flag, publishes true and returns true, even
            // after an exception.
            e0_2.b().f("Succesfull sync")
            this@StoreSyncer.syncing = false
            syncState.value = true
            return true
        }
    }

    public fun saveStores(remoteStores: HashMap<String, Map<String, String>>) {
        for (remoteStore in remoteStores.entries) {
            val insertStore: StoreQueries = this@StoreSyncer.db.storeQueries
            val slug: String = remoteStore.key
            // Each store map must hold string values under "name" and "type"; otherwise the cast
            // throws and aborts the whole sync.
            val name: String = remoteStore.value.get("name") as String
            val type: String = remoteStore.value.get("type") as String
            insertStore.d.c(2083811853, "INSERT OR REPLACE INTO store (\n    slug,\n    name,\n    type\n) VALUES (?, ?, ?)", A6.p_2(slug, name, type, 3))
            insertStore.h(2083811853, B_2(insertStore, 0))
        }
        // Removes every store whose slug is not among the remote keys
        val deleteStores: StoreQueries = this@StoreSyncer.db.storeQueries
        val keys: Collection<String> = remoteStores.keys
        // The placeholder list is sized to the key count; with no remote stores every local store
        // is deleted.
        deleteStores.d.c(null, "DELETE FROM store WHERE slug NOT IN " + C2.B_2.d(keys.size), androidx.fragment.app.q_2(3, keys))
        deleteStores.h(1568720169, B_2(deleteStores, 1))
    }
}
