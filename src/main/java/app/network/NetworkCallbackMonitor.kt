/*
 * Tracks connectivity with a callback object instead of a broadcast: startTracking and
 * stopTracking hand connectivityManager and networkCallback to helper calls, and readState reads
 * the current state from the manager through NetworkStateUtils.
 */
package app.network

import W0.B_2

import android.content.Context
import android.net.ConnectivityManager

import com.google.android.gms.internal.ads.m1_2

import g1.j
import g1.l_2

import i1.a_2

class NetworkCallbackMonitor(context: Context, taskExecutor: a_2) : ConnectivityTrackerBase(context, taskExecutor) {
    @JvmField
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService("connectivity") as ConnectivityManager
    /**
     * One instance serves both the start and stop calls.
     */
    @JvmField
    val networkCallback: m1_2 = m1_2(2, this)

    override fun readState(): Any = NetworkStateUtils.currentState(connectivityManager = connectivityManager)

    override fun startTracking() {
        try {
            B_2.a()
            l_2.a(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            B_2.a()
        } catch (e: SecurityException) {
            B_2.a()
        }
    }

    override fun stopTracking() {
        try {
            B_2.a()
            j.c(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            B_2.a()
        } catch (e: SecurityException) {
            B_2.a()
        }
    }
}
