/*
 * Tracks network connectivity through the system connectivity-change broadcast: the base class
 * registers for intentFilter, each matching broadcast re-reads the state from connectivityManager
 * and passes it to updateState, and readState returns the same value on demand.
 */
package app.network

import W0.B_2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import i1.a_2

class BroadcastNetworkMonitor(context: Context, taskExecutor: a_2) :
    ReceiverTrackerBase(context, taskExecutor) {
    @JvmField
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService("connectivity") as ConnectivityManager

    override fun readState(): Any? = NetworkStateUtils.currentState(connectivityManager = connectivityManager)

    override val intentFilter: IntentFilter?
        get() = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    override fun onReceive(intent: Intent) {
        // Other actions never update the state.
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            B_2.a()
            updateState(state = NetworkStateUtils.currentState(connectivityManager = connectivityManager))
        }
    }
}
