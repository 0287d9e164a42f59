package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.model.OfferInfo

/**
 * The notification preferences OfferNotifier reads, the context it posts with, and what it does
 * with a start notification that the preferences allow.
 */
class NotificationSettings(
    val prefs: SharedPreferences,
    val context: Context,
    val notifyStart: (Context, OfferInfo) -> Unit
)
