/*
 * Robolectric tests that start the offers screen against a local document store filled with chosen
 * offers. They check each tab's list, the badges, mark all seen, the first-launch intro, ad rows,
 * the loading and empty rows, and the review request. remote and offer build the document JSON,
 * and controller launches the activity and waits for the first sync. The helpers then switch tabs
 * and poll with waitFor until the UI settles.
 */
package app.offerlist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.AppContainer
import app.offers.TestAd
import app.ui.OffersStateLambda
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.firestore.LocalDocumentStore
import de.brarovex.currentlyfree.R
import de.brarovex.currentlyfree.ui.AppIntroSlider
import de.brarovex.currentlyfree.ui.offers.OffersActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen as the app starts it: tabs, badges, mark all seen, intro, ads in the list, review prompt. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val now = System.currentTimeMillis() / 1000

    @Test
    fun eachTabListsTheOffersOfItsCategory() {
        // Six offers: two of the kinds shown in the first tab, one of each other kind, one
        // starting two days from now and one that ended a day ago, which no tab should list.
        remote(
            offer("k1", "PERMANENT", "Keep Me", now - DAY), offer("k2", "F2P", "Play Free", now - DAY),
            offer("t1", "LIMITED", "Free Weekend", now - DAY), offer("s1", "SUB", "In The Pass", now - DAY),
            offer("n1", "PERMANENT", "Next Week", now + 2 * DAY), offer("e1", "PERMANENT", "Ended", now - 9 * DAY, end = now - DAY)
        )
        val activity = start()

        // A tab lists the running offers of its types: started, and not yet ended.

        assertEquals(setOf("Keep Me", "Play Free"), titles(activity, R.id.navigation_offers))
        // A running offer tells when it ends; an offer that has not started tells when it starts.
        assertTrue(details(activity).startsWith("Steam \u2219 Until "))
        assertEquals(setOf("Free Weekend"), titles(activity, R.id.navigation_test))
        assertEquals(setOf("In The Pass"), titles(activity, R.id.navigation_sub))
        // n1 is PERMANENT but starts in two days, so it appears in the soon tab and not in the
        // first tab.
        assertEquals(setOf("Next Week"), titles(activity, R.id.navigation_soon))
        // details reads the first row of whichever tab is shown, so this check depends on titles
        // having just switched to the soon tab.
        assertTrue(details(activity).startsWith("Steam \u2219 Starts "))
    }

    @Test
    fun badgesFollowTheSeenStateAndMarkAllSeenClearsThem() {
        remote(offer("k1", "PERMANENT", "Keep Me", now - DAY))
        val controller = controller()
        val activity = controller.get()
        // The first sync takes what is there as seen.
        assertEquals(listOf(false, false, false, false), badges(activity))

        // t1 is new and running, while n1, though of type SUB, starts in two days. So the expected
        // badges, in the order offers, test, sub, soon, are false, true, false, true.
        remote(
            offer("k1", "PERMANENT", "Keep Me", now - DAY), offer("t1", "LIMITED", "Free Weekend", now - DAY),
            offer("n1", "SUB", "Next Week", now + 2 * DAY)
        )
        controller.pause().resume()
        waitFor { badges(activity) == listOf(false, true, false, true) }

        titles(activity, R.id.navigation_test)
        val fragment = shown(activity)
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.mark_all_seen, 0)
        // Marking all seen from the test tab clears that tab's badge, while the soon tab's badge
        // stays on.
        waitFor { badges(activity) == listOf(false, false, false, true) }
        // single requires the test tab to hold exactly one item, the LIMITED offer. The wait lasts
        // until the refreshed item no longer counts as new, after which its row hides the new
        // indicator.
        waitFor { !(fragment.adapter().currentList.single() as OfferItem).offer.isNew }
        val row = firstRow(activity)
        assertEquals(View.GONE, row.binding.newIndicator.visibility)
    }

    @Test
    fun theIntroShowsOnTheFirstLaunchOnly() {
        remote()
        val first = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        val intro = shadowOf(first).nextStartedActivity
        assertEquals(AppIntroSlider::class.java.name, intro.component!!.className)
        val slider = Robolectric.buildActivity(AppIntroSlider::class.java, intro).setup().get()
        assertTrue(texts(slider.window.decorView).contains("Welcome to Free Games Radar"))

        val second = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        assertNull(shadowOf(second).nextStartedActivity)
    }

    @Test
    fun anAdRowFollowsEveryThreeOffers() {
        // Game it starts it seconds before one day ago, so Game 0 has the latest start and the
        // expected order runs from Game 0 to Game 3.
        remote(*Array(4) { offer("k$it", "PERMANENT", "Game $it", now - DAY - it) })
        val activity = start()
        // The ad goes to a load in flight (a no-fill answer is followed by a retry with a new loader).
        val deadline = System.currentTimeMillis() + 10000
        // Sleeps without idling the main looper until the ad manager's loader reports a load in
        // progress.
        while (AppContainer.adManager.adLoader?.isLoading != true) {
            check(System.currentTimeMillis() < deadline) { "no ad load" }
            Thread.sleep(10)
        }
        AppContainer.adManager.adLoader!!.handTestAds(TestAd())
        val fragment = shown(activity)
        waitFor { fragment.adapter().currentList.any { it is AdItem } }
        val rows = fragment.adapter().currentList.map { if (it is AdItem) "ad" else (it as OfferItem).offer.title }
        // An ad row follows each full group of three offers, and one more follows the last offer,
        // so four offers give six rows with ads at positions 3 and 5.
        assertEquals(listOf("Game 0", "Game 1", "Game 2", "ad", "Game 3", "ad"), rows)
        // Position 3 is the first ad row; scrolling there and waiting for its view holder makes
        // sure the row is bound before its headline is read.
        fragment.binding.offerList.scrollToPosition(3)
        waitFor { fragment.binding.offerList.findViewHolderForAdapterPosition(3) != null }
        val adRow = fragment.binding.offerList.findViewHolderForAdapterPosition(3) as NativeAdViewHolder
        assertEquals("Headline", adRow.binding.headline.text.toString())
    }

    @Test
    fun theLoadingRowShowsUntilTheFirstSyncThenNothingFound() {
        remote()
        val activity = start()
        val fragment = shown(activity)
        val binding = fragment.binding
        // Invokes the state lambda directly with an empty model. With false as the third argument,
        // the loading row shows and the nothing found row is hidden; with true, the two swap.
        OffersStateLambda(16, fragment).invoke(OffersModel(emptyList<Offer>(), emptyList<NativeAd>(), false))
        assertEquals(View.VISIBLE, binding.loading.visibility)
        assertEquals(View.GONE, binding.nothingFound.visibility)

        OffersStateLambda(16, fragment).invoke(OffersModel(emptyList<Offer>(), emptyList<NativeAd>(), true))
        assertEquals(View.GONE, binding.loading.visibility)
        assertEquals(View.VISIBLE, binding.nothingFound.visibility)
        assertEquals(activity.getString(R.string.empty_keep), binding.emptyMessage.text.toString())
    }

    @Test
    fun theReviewIsRequestedAfterMoreThanFiveViewedOffersAndItsFailureIgnored() {
        remote()
        val activity = start()
        val version = activity.getSharedPreferences("version", 0)
        version.edit().putInt("offers_viewed", 5).commit()
        activity.onActivityResult(123, Activity.RESULT_OK, Intent())
        assertFalse(activity.reviewManager.isInitialized())

        version.edit().putInt("offers_viewed", 6).commit()
        activity.onActivityResult(123, Activity.RESULT_OK, Intent())
        assertTrue(activity.reviewManager.isInitialized())
        // Without the Play Store the request fails; the failure records nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(version.getBoolean("rate_view_requested", false))
    }

    private fun controller(): ActivityController<OffersActivity> {
        AppContainer.prefs.edit().putBoolean("dialogShown", true).commit()
        val controller = Robolectric.buildActivity(OffersActivity::class.java).setup()
        // && binds tighter than ||, so this waits for a finished sync with a non-empty list, or
        // returns at once when remote was given no offers.
        waitFor { AppContainer.syncInteractor.syncStates.value && shown(controller.get()).adapter().currentList.isNotEmpty() || noOffers }
        return controller
    }

    private fun start(): OffersActivity = controller().get()

    private var noOffers = false

    private fun titles(activity: OffersActivity, tab: Int): Set<String> {
        if (activity.binding.bottomNavigation.selectedItemId != tab) {
            val before = shown(activity)
            activity.binding.bottomNavigation.selectedItemId = tab
            waitFor { shown(activity) !== before }
        }
        // Waits for a view and at least one list item, so calling titles on a tab without offers
        // times out.
        waitFor { shown(activity).let { it.view != null && it.adapter().currentList.isNotEmpty() } }
        return shown(activity).adapter().currentList.filterIsInstance<OfferItem>().map { it.offer.title }.toSet()
    }

    private fun firstRow(activity: OffersActivity): OfferViewHolder {
        val list = shown(activity).binding.offerList
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0) as OfferViewHolder
    }

    private fun details(activity: OffersActivity): String = firstRow(activity).binding.details.text.toString()

    private fun badges(activity: OffersActivity): List<Boolean> =
        listOf(R.id.navigation_offers, R.id.navigation_test, R.id.navigation_sub, R.id.navigation_soon)
            .map { activity.binding.bottomNavigation.getBadge(it)?.isVisible ?: false }

    private fun shown(activity: OffersActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as OfferListFragment<*>

    private fun OfferListFragment<*>.adapter() = binding.offerList.adapter as OfferAdapter

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun remote(vararg offers: Pair<String, String>) {
        noOffers = offers.isEmpty()
        val current = offers.joinToString(",") { "\"${it.first}\":{\"seconds\":$now,\"nanoseconds\":0}" }
        LocalDocumentStore.load(
            "{\"$ROOT\":{\"stores\":{\"steam\":{\"name\":\"Steam\",\"type\":\"store\"}},\"currentOffers\":{$current}}" +
                offers.joinToString("") { "," + it.second } + "}"
        )
    }

    private fun offer(id: String, type: String, title: String, start: Long, end: Long = now + 7 * DAY): Pair<String, String> {
        // The game id is the id's hash cut to 16 bits: "k1" hashes to 107 * 31 + 49 = 3366, and
        // 3366 masked with 0xffff stays 3366.
        val game = "{\"id\":${id.hashCode().toLong() and 0xffff},\"name\":\"$title\",\"price\":{\"default\":\"9,99 €\"}}"
        // created and start share one timestamp, and end defaults to seven days from now, so an
        // offer is running unless its start lies in the future or its end has passed.
        return id to "\"$ROOT/offers/$id\":{\"created\":{\"seconds\":$start,\"nanoseconds\":0}," +
            "\"start\":{\"seconds\":$start,\"nanoseconds\":0},\"end\":{\"seconds\":$end,\"nanoseconds\":0}," +
            "\"offerType\":\"$type\",\"store\":\"steam\",\"url\":\"https://store.example/$id\",\"title\":\"$title\",\"games\":[$game]}"
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // idleFor advances the main looper's clock by 20 ms and runs the tasks that fall due,
            // so delayed posts fire; the 10 ms sleep lets background work progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private companion object {
        const val ROOT = "versions/v6/env/prod"
        const val DAY = 24 * 60 * 60L
    }
}
