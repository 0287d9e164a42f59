package app.offers

import android.os.Looper
import app.di.AppContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var adManager: AdManager

    @Before
    fun setUp() {
        adManager = AppContainer.adManager
        // The offers screen marks the ad manager ready; loading follows the purchase state from then on.
        adManager.started.complete(Unit)
        // The main looper is not run here, so the answer to the first load stays queued until the
        // test runs it.
        waitFor(idle = false) { adManager.adLoader != null }
    }

    @After
    fun stopRetries() {
        // State 1 cancels a load still waiting for its next try.
        AppContainer.billingManager.setStatus(1)
        // The flow replays one value; waiting for it to be empty leaves no ads over for the next
        // test.
        waitFor { adManager.adsFlow.replayCache.single().isEmpty() }
    }

    @Test
    fun noFillIsRetriedThenTheAdsLoadWhileUnpaidAndPaidStateReleasesThem() {
        val first = adManager.adLoader!!
        // The first answer is no fill: no ads, and a retry a second later asks a new loader.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), adManager.ads)
        // Compared by identity: only a new loader instance shows that the retry ran.
        waitFor(idle = false) { adManager.adLoader !== first }

        val ad = TestAd()
        adManager.adLoader!!.handTestAds(ad)
        // Here the main looper is run on each round, so the posted delivery of the ads can happen.
        waitFor { adManager.ads == listOf(ad) }
        assertEquals(listOf(ad), adManager.adsFlow.replayCache.single())

        AppContainer.billingManager.setStatus(1)
        waitFor { adManager.ads.isEmpty() }
        // Releasing the ads also destroys them.
        assertTrue(ad.destroyed)
        assertEquals(emptyList<Any>(), adManager.adsFlow.replayCache.single())
    }

    /**
     * Polls every 5 ms for up to 5 s and fails with "timed out". With idle set, it runs the main
     * looper's queued tasks on each round.
     */
    private fun waitFor(idle: Boolean = true, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            if (idle) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
