/*
 * Wraps one deferred action as a Runnable whose branch is chosen by the integer type. Type 0
 * delivers code and a serializable payload to a callback reached through the target, type 1 passes
 * target, payload and code to a static helper, type 2 dispatches a synchronous contract result to
 * an ActivityResultRegistry, and any other type reports a failed IntentSender launch to that
 * registry. All values are fixed at construction, so run can be posted and executed later.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.inmobi.media.p1_2
import com.inmobi.media.ub
import java.io.Serializable

/**
 * Runnable whose work is selected by [type]; [target], [code] and [payload]
 * carry the values that the selected work needs.
 */
class DispatchTask : Runnable {
    val type: Int
    val target: Any?
    val code: Int
    val payload: Any?

    constructor(code: Int, type: Int, target: Any?, payload: Any?) {
        this.type = type; this.target = target; this.code = code; this.payload = payload
    }

    /**
     * This constructor always selects type 1, so no type argument is taken.
     */
    constructor(target: p1_2, payload: ub, code: Int) {
        type = 1; this.target = target; this.payload = payload
        this.code = code
    }

    override fun run() {
        when (type) {
            0 -> {
                // Each branch casts target and payload to the types it expects, so a task built
                // with a mismatched type and values throws ClassCastException when run.
                val callback = (target as CallbackHolder).callback as SerializableCallback
                callback.onResult(code, payload as Serializable?)
            }
            1 -> {
                p1_2.a(target as p1_2?, payload as ub?, code)
            }
            2 -> {
                val registry  = target as ActivityResultRegistry
                val result    = (payload as ActivityResultContract.SynchronousResult<*>).value
                registry.dispatchResult(code, result)
            }
            else -> {
                val registry = target as ActivityResultRegistry; val exception = payload as IntentSender.SendIntentException
                val intent: Intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is the cancelled result, and the intent carries the
                // SendIntentException under the intent-sender-request extra.
                registry.dispatchResult(code, 0, intent)
            }
        }
    }
}
