/*
 * Robolectric tests for the offer details screen and the gallery, run against documents synced
 * into the app before each test. The @Before step loads JSON into LocalDocumentStore and waits for
 * AppContainer.syncInteractor.sync() on a separate thread. All tests but the gallery one then
 * start DetailsActivity through open, which passes only an offerId extra and drains the main
 * looper. Assertions read the bound views, the intents queued on the activity's shadow, and the
 * rows and preferences the screen writes through AppContainer.
 */
package de.brarovex.currentlyfree.ui.details

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.viewpager2.widget.ViewPager2
import app.details.dialog.StoreDialogFragment
import app.di.AppContainer
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.firestore.LocalDocumentStore
import de.brarovex.currentlyfree.R
import de.brarovex.currentlyfree.ui.gallery.GalleryActivity
import game.offers.NotificationFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The details screen and the gallery, on an offer the app has synced. */
@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {

    @Before
    fun sync() {
        // The remote store holds three limited offers (one full, two without images); the app's own sync (off the main thread) brings it in.
        LocalDocumentStore.load(
            """{"$ROOT":{"stores":{"$STORE":{"name":"Epic Games Store","type":"store"}},
            "currentOffers":{"$OFFER":{"seconds":1717000000,"nanoseconds":0},"bare":{"seconds":1717000000,"nanoseconds":0},
            "trailer":{"seconds":1717000000,"nanoseconds":0}}},
            "$ROOT/offers/$OFFER":{"created":{"seconds":1716900000,"nanoseconds":0},"start":{"seconds":1716998400,"nanoseconds":0},
            "end":{"seconds":2082758400,"nanoseconds":0},"offerType":"limited","store":"$STORE","url":"https://store.example/epic/starward",
            "games":[{"id":$GAME,"name":"Starward Drift","developer":"Lantern Forge","publisher":"Northlight Publishing",
            "screenshots":[{"id":1,"url":"//img.example/shot-0"},{"id":2,"url":"$SHOT_1"},{"id":3,"url":"//img.example/shot-2"}],
            "artworks":[{"id":4,"url":"//img.example/art"}],"cover":{"id":5,"url":"//img.example/cover"},
            "videos":[{"id":6,"name":"Trailer","thumbnailUrl":"//img.example/thumb","url":"https://video.example/watch?v=starward"}],
            "genres":[{"id":31,"name":"Adventure","slug":"adventure"},{"id":5,"name":"Shooter","slug":"shooter"}],
            "themes":[{"id":18,"name":"Science fiction","slug":"science-fiction"}],
            "platforms":[{"id":6,"name":"PC (Microsoft Windows)","slug":"win"},{"id":14,"name":"Mac","slug":"mac"}],
            "price":{"default":"19,99 €"},"hltb":{"hours":14,"url":"https://hltb.example/game/101"},
            "ocRating":{"percentRecommended":88.0,"tier":"Strong","topCriticAvg":82.5,"url":"https://ratings.example/game/starward-drift"}}]},
            "$ROOT/offers/bare":{"created":{"seconds":1716900000,"nanoseconds":0},"offerType":"limited","store":"$STORE","url":"https://store.example/bare",
            "games":[{"id":102,"name":"Bare Game"}]},
            "$ROOT/offers/trailer":{"created":{"seconds":1716900000,"nanoseconds":0},"offerType":"limited","store":"$STORE","url":"https://store.example/trailer",
            "games":[{"id":103,"name":"Trailer Game","cover":{"id":7,"url":"//img.example/c"},
            "videos":[{"id":8,"name":"Trailer","thumbnailUrl":"//img.example/c","url":"https://video.example/t"}]}]}}"""
        )
        // Written on the sync thread and read here after join, which makes that write visible to
        // this thread.
        var synced = false
        val sync = Thread { synced = AppContainer.syncInteractor.sync() }
        sync.start()
        // join returns after 60 seconds even if sync is still running; synced is then still false,
        // so the assertion fails and the test stops in setup.
        sync.join(60_000)
        assertTrue(synced)
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs what was
     * posted to the main looper meanwhile, so the caller asserts on a settled screen.
     */
    private fun open(offerId: String): DetailsActivity {
        // The offer is picked by the offerId extra alone; an id that is not among the synced
        // offers, as in the gone test, takes the closing path.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("offerId", offerId)
            .setClassName("de.brarovex.currentlyfree", DetailsActivity::class.java.name)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun detailsOfAnOfferShowTextsMediaAndOpenLinks() {
        val activity = open(OFFER)
        val binding = activity.binding

        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals("Starward Drift", binding.nameText.text.toString())
        assertEquals("Lantern Forge", binding.developerText.text.toString())
        assertEquals("Northlight Publishing", binding.publisherText.text.toString())
        assertEquals("Epic Games Store", binding.seriesText.text.toString())
        assertEquals("Free for a limited time", binding.typeText.text.toString())
        assertEquals("Available until", binding.releaseLabel.text.toString())
        assertEquals("14 hours", binding.hoursToBeatText.text.toString())
        assertEquals(View.GONE, binding.noteContainer.visibility)
        // Genre names are expected in document order, joined by a bullet (U+2219) with spaces;
        // platforms are joined by a comma, with PC (Microsoft Windows) shown as Windows.
        assertEquals("Adventure \u2219 Shooter", binding.genreText.text.toString())
        assertEquals("Windows, Mac", binding.platformsText.text.toString())
        assertEquals("Science fiction", binding.themesText.text.toString())
        assertEquals("Strong", binding.tierText.text.toString())
        // The expected 83 matches topCriticAvg 82.5 rounded up, not percentRecommended 88.
        assertEquals(83f, binding.ratingBar.progress)
        assertEquals("Get it in the store", binding.openOffer.text.toString())
        // The strip holds the video first, then the three screenshots; cover and artwork are not in it.
        assertEquals(4, binding.recycler.adapter!!.itemCount)
        // Mode 0 is MODE_PRIVATE; Robolectric gives each test a fresh app, so the count 1 comes
        // from this single open.
        assertEquals(1, activity.getSharedPreferences("version", 0).getInt("offers_viewed", 0))

        // Each click is expected to start exactly one ACTION_VIEW intent; viewed pops the oldest
        // queued intent, so clicks and checks must stay paired in this order.
        binding.openOffer.performClick()
        assertEquals(Uri.parse("https://store.example/epic/starward"), viewed(activity))
        binding.hoursToBeatOpen.performClick()
        assertEquals(Uri.parse("https://hltb.example/game/101"), viewed(activity))
        binding.ratingContainer.performClick()
        assertEquals(Uri.parse("https://ratings.example/game/starward-drift"), viewed(activity))

        // The RecyclerView creates view holders only during layout; without this measure and
        // layout, findViewHolderForAdapterPosition returns null.
        binding.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        binding.recycler.layout(0, 0, 1080, 400)
        binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Uri.parse("https://video.example/watch?v=starward"), viewed(activity))
        // Positions run video 0, shot-0 1, shot-1 2, shot-2 3, so position 2 is SHOT_1 and should
        // open the gallery with game 101 and that url.
        binding.recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(GAME, gallery.getLongExtra("gameId", 0L))
        assertEquals(SHOT_1, gallery.getStringExtra("imageUrl"))

        binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * nextStartedActivity removes and returns the oldest started intent, or null, in which case
     * reading action throws and the test fails.
     */
    private fun viewed(activity: DetailsActivity): Uri {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data!!
    }

    @Test
    fun aGameWithoutImagesOrWhoseCoverIsItsTrailerThumbnailStillShows() {
        // No images at all: no background to pick. A trailer thumbnail at the cover's url replaces the cover's row.
        assertEquals("Bare Game", open("bare").binding.nameText.text.toString())
        val trailer = open("trailer").binding
        assertEquals("Trailer Game", trailer.nameText.text.toString())
        assertEquals(1, trailer.recycler.adapter!!.itemCount)
    }

    @Test
    fun anOfferThatIsGoneShowsTheToastAndCloses() {
        // gone is not a synced offer id, so the screen is expected to show a toast and finish
        // instead of binding.
        val activity = open("gone")

        assertEquals("This offer is no longer available", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNotificationDialogWritesItsSwitches() {
        val activity = open(OFFER)
        activity.binding.actionButton.performClick()
        // The dialog is added by a fragment transaction; idle lets it commit and create its view
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the click added no dialog or more than one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<StoreDialogFragment>().single()
        val view = dialog.requireView()
        val start = view.findViewById<CompoundButton>(R.id.switch_offer_start)!!
        val end = view.findViewById<CompoundButton>(R.id.switch_offer_end)!!
        val store = view.findViewById<CompoundButton>(R.id.switch_store)!!
        assertTrue(start.isChecked && end.isChecked && store.isChecked)

        start.performClick()
        store.performClick()

        // Clicks write at once: the database is read right after, with no looper idle.
        // executeAsOne expects exactly one row.
        val flags = AppContainer.db.listingQueries.notificationEnabledState(OFFER).executeAsOne() as NotificationFlags
        assertFalse(flags.startEnabled)
        assertTrue(flags.endEnabled)
        // The store switch is the inverse of the muted flag: switching it off mutes the store, and
        // switching it back on unmutes it.
        assertTrue(AppContainer.db.gameQueries.isMuted(STORE).executeAsOne() as Boolean)
        store.performClick()
        assertFalse(AppContainer.db.gameQueries.isMuted(STORE).executeAsOne() as Boolean)
    }

    @Test
    fun theGalleryOpensAtTheTappedScreenshot() {
        // The gallery is started directly with the extras DetailsActivity puts; game 101 exists
        // because of the sync in @Before.
        val intent = Intent().setClassName("de.brarovex.currentlyfree", GalleryActivity::class.java.name)
            .putExtra("gameId", GAME).putExtra("imageUrl", SHOT_1)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = gallery.binding.pager as ViewPager2
        // Three pages, one per screenshot of game 101, so cover and artwork are not paged; SHOT_1
        // is the second screenshot, so the pager opens at index 1.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        (gallery.binding.backButton).performClick()
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun autoSkipSwitchesOffTheEndNotificationOfAnOpenedOffer() {
        AppContainer.prefs.edit().putBoolean("auto_skip", true).commit()
        open(OFFER)

        // The end notification is expected to be switched off after open returns, not by it; the
        // loop polls every 20 ms and fails once 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5_000
        while ((AppContainer.db.listingQueries.notificationEnabledState(OFFER).executeAsOne() as NotificationFlags).endEnabled) {
            assertTrue("auto-skip did not write", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun theNativeAdShowsWhileUnpaidAndHidesOncePaid() {
        AppContainer.adManager.ads = listOf(TestAd())
        val activity = open(OFFER)
        val ad = activity.binding.nativeAd
        assertEquals(View.VISIBLE, ad.root.visibility)
        assertEquals("Play now", ad.headlineText.text.toString())
        // getStore returns null in TestAd, so the store line is expected hidden.
        assertEquals(View.GONE, ad.storeText.visibility)

        AppContainer.billingManager.setStatus(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, ad.root.visibility)
    }

    /**
     * A NativeAd with fixed texts, no icon, store or media content, and a destroy that does
     * nothing.
     */
    private class TestAd : NativeAd() {
        override fun getHeadline() = "Play now"
        override fun getBody() = "A game"
        override fun getCallToAction() = "Install"
        override fun getIcon(): Image? = null
        override fun getStarRating(): Double? = 4.5
        override fun getStore(): String? = null
        override fun getPrice(): String? = "Free"
        override fun getMediaContent(): MediaContent? = null
        override fun destroy() {}
    }

    /**
     * These values are spliced into the JSON in sync, so the assertions and the loaded documents
     * agree on paths, ids and the second screenshot url.
     */
    private companion object {
        const val ROOT = "versions/v6/env/prod"
        const val OFFER = "epic-starward"
        const val STORE = "epic"
        const val GAME = 101L
        const val SHOT_1 = "//img.example/shot-1"
    }
}
