/*
 * Shows a four-slide welcome flow with the AppIntro library. onCreate sets up an optional
 * notification permission request and then adds the slides, and the order in which they are added
 * is the order shown. The request names its slide by number, so adding, removing or reordering
 * slides moves the permission prompt to a different page. The Done and Skip buttons both run the
 * library's own handling first and then close the activity.
 */
package de.brarovex.currentlyfree.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import de.brarovex.currentlyfree.R

class AppIntroSlider : AppIntro() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ask for notification permission when the third slide is shown
        askForPermissions(
            permissions = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
            slideNumber = 3,
            required = false
        )

        // First: Welcome Slide
        addSlide(
            AppIntroFragment.createInstance(
                title = "Welcome to Free Games Radar",
                description = "Discover and get notified about the latest free games from top platforms. " +
                        "Never miss a chance to grab a game for free!",
                imageDrawable = R.drawable.free_for_all_3,
                backgroundColorRes = R.color.intro_background,
                titleColorRes = R.color.intro_title
            )
        )

        // Second: Updates Slide
        addSlide(
            AppIntroFragment.createInstance(
                title = "Stay Updated!",
                description = "Receive notifications to get instant alerts whenever a free game " +
                        "becomes available. Be the first to know!",
                imageDrawable = R.drawable.late_check_notifications,
                backgroundColorRes = R.color.intro_background,
                titleColorRes = R.color.intro_title
            )
        )

        // Third: Push Notification Slide
        addSlide(
            AppIntroFragment.createInstance(
                title = "Enable notifications!",
                description = "Customize your notifications based on your favorite platforms and genres later. " +
                        "Get only what matters to you!",
                imageDrawable = R.drawable.yes_permission_to_get_notifications,
                backgroundColorRes = R.color.intro_background,
                titleColorRes = R.color.intro_title
            )
        )

        // Fourth: Conclusion Slide
        addSlide(
            AppIntroFragment.createInstance(
                title = "One Tap to Start!",
                description = "Start Enjoying Free Games Radar!",
                imageDrawable = R.drawable.mission_completed_notifications,
                backgroundColorRes = R.color.intro_background,
                titleColorRes = R.color.intro_title
            )
        )
    }

    /**
     * After the library's handling, finish removes this intro activity, so the user cannot go back
     * to it.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }

    /**
     * Skip closes the intro the same way as Done, so both exits leave the app in the same state.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        finish()
    }
}
