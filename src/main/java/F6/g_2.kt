/*
 * Serves three unrelated roles, chosen by which constructor runs, and the same five fields hold
 * different things in each. The Context constructor keeps a stored purchase state for "ad_free" in
 * preferences, connects a billing client through g(), acknowledges purchases in h() and queries
 * the product in e(). The h_2 constructor wraps an editor whose work d() abandons at most once.
 * The stream constructor holds headers, takes exactly one payload through b() and hands both on in
 * close(), so b() must come before close().
 */
package F6

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.lifecycle.a0_2
import app.billing.AcknowledgePurchaseTask
import app.billing.ProductDetailsQueryTask
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import java.io.IOException
import v6.T_2
import w5.b0_2
import y5.d0_2
import y5.j2_2

class g_2 : d0_2 {
    /**
     * Closed flag in the stream role, set by close() and read by isClosed(); in the cache role it
     * marks abandonment and is tested and set only while holding the lock on e.
     */
    @JvmField var a = false
    @JvmField val e: Any?
    @JvmField var b: Any? = null
    @JvmField val c: Any?
    @JvmField var d: Any? = null

    /**
     * Reads the saved "purchaseState" (0 when absent) from "prefs_v6" and wraps it in c. Then it
     * builds the client into e. g() runs last because it reads e.
     */
    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences("prefs_v6", 0)
        b = sharedPreferences
        val purchaseState = y6.B_2(sharedPreferences.getInt("purchaseState", 0))
        c = purchaseState
        a0_2.a(purchaseState)
        d = y6.s(purchaseState)
        e = z1.a_2(context, A4.l_2(21, this))
        g()
    }

    /**
     * Cache role: c is the sink returned by editor.m(1), and d is an f_2 built from the cache,
     * this object and that sink.
     */
    constructor(cache: h_2, editor: B1.j) {
        e = cache
        b = editor
        val sink = editor.m(1)
        c = sink
        d = f_2(cache, this, sink)
    }

    /**
     * Stream role: d stays null until b() stores the payload.
     */
    constructor(stream: y5.b_2, headers: b0_2, statsTraceContext: j2_2) {
        e = stream
        w3.b_2.m(headers, "headers")
        b = headers
        c = statsTraceContext
    }

    /**
     * The compressor is ignored, which is why b() reports equal uncompressed and wire sizes.
     */
    override fun a(compressor: w5.i_2): d0_2 {
        return this
    }

    /**
     * Serialises the message into d and accepts only one call. An IOException is rethrown
     * unchecked. Every tracer in c is then told i(0), j(0, size, size), k(size) and l(size); a
     * 120-byte payload gives j(0, 120, 120), k(120) and l(120).
     */
    override fun b(message: C5.a_2) {
        w3.b_2.r(
            "writePayload should not be called multiple times",
            (d as ByteArray?) == null
        )
        try {
            d = t3.f_2.b(message)
        } catch (ex: IOException) {
            throw RuntimeException(ex)
        }
        val statsTraceContext = c as j2_2
        for (tracer in statsTraceContext.a) {
            tracer.i(0)
        }
        val payload = d as ByteArray
        val size = payload.size.toLong()
        val wireSize = payload.size.toLong()
        for (tracer in statsTraceContext.a) {
            tracer.j(0, size, wireSize)
        }
        val uncompressedSize = (d as ByteArray).size.toLong()
        val tracers = statsTraceContext.a
        for (tracer in tracers) {
            tracer.k(uncompressedSize)
        }
        val outboundWireSize = (d as ByteArray).size.toLong()
        for (tracer in tracers) {
            tracer.l(outboundWireSize)
        }
    }

    override fun c(i: Int) {
    }

    override fun flush() {
        // no-op
    }

    /**
     * Marks the stream closed and requires that a payload was written. It passes headers and
     * payload to e's o.x, then drops both references.
     */
    override fun close() {
        a = true
        w3.b_2.r(
            "Lack of request message. GET request is only supported for unary requests",
            (d as ByteArray?) != null
        )
        (e as z5.o_2).o.x(b as b0_2?, d as ByteArray?)
        d = null
        b = null
    }

    /**
     * The test-and-set under the lock on e lets only the first call continue, so c and the editor
     * are handled once even when calls race; IOException from the editor is swallowed.
     */
    fun d() {
        synchronized(e as h_2) {
            if (a) {
                return
            }
            a = true
        }
        G6.b_2.b(c as T6.E_2)
        try {
            (b as B1.j).a()
        } catch (ex: IOException) {
            // Abort failures are ignored.
        }
    }

    fun g() {
        val client = e as z1.a_2
        val listener = com.google.firebase.firestore.E_2(8, this)
        // An already valid connection is reported straight to the listener. Client states 1 and 3
        // report errors logged with codes 37 and 38.
        if (client.a()) {
            zzb.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.f.G(O6.l_2.u(6))
            listener.z(z1.g_2.i)
        } else {
            // Stays 1 when the first resolved service has no serviceInfo.
            var resultCode = 1
            if (client.a == 1) {
                Log.isLoggable("BillingClient", 5)
                val clientError = z1.g_2.d
                client.f.E(O6.l_2.t(37, 6, clientError))
                listener.z(clientError)
            } else if (client.a == 3) {
                Log.isLoggable("BillingClient", 5)
                val clientError = z1.g_2.j
                client.f.E(O6.l_2.t(38, 6, clientError))
                listener.z(clientError)
            } else {
                // Moves to state 1 before binding, so a second g() during setup takes the code-37
                // branch.
                client.a = 1
                val receiverHolder = client.d
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = receiverHolder.c as z1.i_2
                // receiver.c makes the broadcast registration happen once per receiver.
                if (!receiver.c) {
                    val context = receiverHolder.b as Context
                    val owner = receiver.d
                    if (Build.VERSION.SDK_INT >= 33) {
                        l2.a_2.k(context, owner.c as z1.i_2, filter)
                    } else {
                        context.registerReceiver(owner.c as z1.i_2, filter)
                    }
                    receiver.c = true
                }
                zzb.d("BillingClient", "Starting in-app billing setup.")
                client.h = z1.f_2(client, listener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val resolveInfos = client.e.packageManager.queryIntentServices(intent, 0)
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    val serviceInfo = resolveInfos[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        if ("com.android.vending" == packageName && className != null) {
                            val componentName = ComponentName(packageName, className)
                            val intent2 = Intent(intent)
                            intent2.component = componentName
                            intent2.putExtra("playBillingLibraryVersion", client.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success it returns without
                            // calling the listener here.
                            if (client.e.bindService(intent2, client.h, 1)) {
                                zzb.d("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            Log.isLoggable("BillingClient", 5)
                            resultCode = 39
                        } else {
                            Log.isLoggable("BillingClient", 5)
                            resultCode = 40
                        }
                    }
                } else {
                    resultCode = 41
                }
                // Any failure resets the state to 0 so a later g() can retry. The code logged is
                // 39 for a refused bind, 40 for a wrong package or missing class name, 41 for no
                // matching service, or 1 as above.
                client.a = 0
                zzb.d("BillingClient", "Billing service unavailable on device.")
                val billingResult = z1.g_2.c
                client.f.E(O6.l_2.t(resultCode, 6, billingResult))
                listener.z(billingResult)
            }
        }
    }

    /**
     * Only the first purchase whose a() contains "ad_free" is checked. A null list, or no match,
     * does nothing.
     */
    fun h(results: List<Purchase>?) {
        if (results != null) {
            val purchase = results.find { purchase -> purchase.a().contains("ad_free") }
            if (purchase != null) {
                val json = purchase.c
                // Purchased (state other than pending) but not yet acknowledged.
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    val acknowledgeParams = A6.w_2(12)
                    // Uses "token", falling back to "purchaseToken".
                    acknowledgeParams.b = json.optString("token", json.optString("purchaseToken"))
                    v6.A_2.r(T_2.a, A6.o_2.a, null, AcknowledgePurchaseTask(this, acknowledgeParams, null), 2)
                    return
                }
            }
            return
        }
    }

    override fun isClosed(): Boolean {
        return a
    }

    companion object {
        @JvmStatic
        suspend fun e(manager: g_2): Any? {
            val skuList = ArrayList<String>()
            skuList.add("ad_free")
            val params = f1.l_2(26)
            params.c = ArrayList(skuList)
            params.b = "inapp"
            val queryResult = v6.A_2.y(v6.I_2.b, ProductDetailsQueryTask(manager, params, null))
            return (queryResult as z1.e_2).b
        }

        @JvmStatic
        fun f(manager: g_2, state: Int) {
            (manager.c as y6.B_2).h(state)
            val prefs = manager.b as SharedPreferences
            val editor = prefs.edit()
            editor.putInt("purchaseState", state)
            editor.apply()
        }
    }
}
