/*
 * Turns each incoming value into either an offer notification decision or a pass-through,
 * depending on the mode fixed by the constructor used. In mode 0 it checks the offer's start or
 * end state against optional flags and per-type and DLC preferences, may post a notification, and
 * then emits Unit. In mode 2 it drops values until the predicate first returns false, then
 * forwards that value and every later one. emit casts the three untyped fields back according to
 * mode.
 */
package app.offers

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.model.OfferInfo
import app.settings.NotificationSettings
import game.offers.NotificationFlags
import model.OfferType
import de.brarovex.currentlyfree.R
import de.brarovex.currentlyfree.ui.offers.OffersActivity
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector working in one of several modes:
 * 0 - filters offer state changes, displays a notification if the change is relevant for the user, then emits [Unit];
 * 2 - drops values while the predicate holds, then forwards everything.
 */
class OfferNotifier : FlowCollector<Any?> {
    val mode: Int
    /**
     * source, target and extra are untyped because their meaning depends on mode: offer info,
     * downstream and settings in mode 0, and latch, downstream and predicate in mode 2.
     */
    val source: Any?
    val target: Any?
    val extra: Any?

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        mode = 2
        source = matched
        target = downstream
        extra = predicate
    }

    /**
     * Values reaching a mode 0 collector must be NotificationFlags or null, or the cast fails.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as NotificationFlags?
                val settings = extra as NotificationSettings
                val info = source as OfferInfo
                val downstream = target as FlowCollector<Unit>
                if (info.starting) {
                    // Null flags mean there is no per-offer override, so only the preferences
                    // decide.
                    if (state == null || state.startEnabled) {
                        val key = when (info.type) {
                            OfferType.PERMANENT -> "notify_on_start_perm"
                            OfferType.SUB -> "notify_on_start_subs"
                            OfferType.LIMITED -> "notify_on_start_limited"
                            OfferType.F2P -> "notify_on_start_f2p"
                        }
                        // Missing keys default to true, so notifications stay on until the user
                        // turns them off.
                        var doNotify = settings.prefs.getBoolean(key, true)
                        // A DLC offer needs both its type key and the DLC key enabled.
                        if (info.dlc) {
                            val dlcKey = "notify_on_start_dlc"
                            doNotify = doNotify && settings.prefs.getBoolean(dlcKey, true)
                        }
                        if (doNotify) {
                            settings.notifyStart(settings.context, info)
                        }
                    }
                } else if (state == null || state.endEnabled) {
                    // Only permanent and subscription offers can notify on end. For example, a SUB
                    // DLC with notify_on_end_subs true but notify_on_end_dlc false gives false.
                    val doNotify = when (info.type) {
                        OfferType.PERMANENT -> settings.prefs.getBoolean("notify_on_end_perm", true)
                        OfferType.SUB -> settings.prefs.getBoolean("notify_on_end_subs", true)
                        OfferType.F2P, OfferType.LIMITED -> false
                        else -> throw IllegalStateException()
                    } && (!info.dlc || settings.prefs.getBoolean("notify_on_end_dlc", true))
                    if (doNotify) {
                        val ctx = settings.context
                        // From Android 12 (S), a PendingIntent must declare its mutability, and
                        // FLAG_CANCEL_CURRENT replaces any earlier intent with request code 0.
                        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.getActivity(
                                ctx,
                                0,
                                Intent(ctx, OffersActivity::class.java),
                                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                            )
                        } else {
                            PendingIntent.getActivity(
                                ctx,
                                0,
                                Intent(ctx, OffersActivity::class.java),
                                PendingIntent.FLAG_CANCEL_CURRENT
                            )
                        }
                        val msgId = when (info.type) {
                            OfferType.PERMANENT -> R.string.offer_end_notification_message
                            OfferType.SUB -> R.string.sub_end_notification_message
                            else -> null
                        }
                        if (msgId != null) {
                            val notification = NotificationCompat.Builder(ctx, "asdf").apply {
                                setContentIntent(pendingIntent)
                                setAutoCancel(true)
                                setContentTitle(ctx.getString(R.string.offer_end_notification_title))
                                setContentText(ctx.getString(msgId, info.name))

                                setSmallIcon(R.drawable.ic_logo)
                                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            }.build()
                            // Hashing a random UUID gives each end notification its own id, so
                            // earlier ones are not replaced.
                            NotificationManagerCompat.from(ctx)
                                .notify(UUID.randomUUID().toString().hashCode(), notification)
                        }
                    }
                }
                // Unit is emitted whether or not a notification was shown, so downstream gets one
                // signal per value.
                downstream.emit(Unit)
            }
            2 -> {
                val matched = source as Ref.BooleanRef
                val downstream = target as FlowCollector<Any?>
                // The BooleanRef is a latch shared with whoever created it. Once it is set, the
                // predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // The first value for which the predicate returns false sets the latch and is
                // itself forwarded. For example, with the predicate x < 3, the values 1, 2, 5, 1
                // emit 5, 1.
                if (!(extra as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Builds a mode 0 collector that notifies about info using settings and forwards Unit to
     * downstream.
     */
    constructor(downstream: FlowCollector<Unit>, info: OfferInfo, settings: NotificationSettings) {
        mode = 0
        target = downstream
        source = info
        extra = settings
    }
}
