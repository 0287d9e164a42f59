/*
 * Wraps a two-argument block and a stored receiver as a resumable step machine. invoke binds a
 * fresh copy to the given completion and runs m, which calls the block once and returns either its
 * result or the suspended marker.
 */
package app.coroutine

import a6.d_2
import b6.a_2
import c6.h_2
import f1.f_2
import j6.l_2
import v6.x_2

// Suspend lambda that runs the given block with the stored receiver
class ScopedSuspendLambda(
    completion: d_2?,
    val block: l_2,
    val receiver: Any?
) : h_2(2, completion), l_2 {

    /**
     * 0 before the block runs and 1 afterwards; any other value makes m throw.
     */
    var label = 0

    /**
     * Builds a new instance that shares block and receiver, so each run starts at label 0; value
     * is ignored.
     */
    override fun i(completion: d_2, value: Any?): d_2 {
        return ScopedSuspendLambda(completion, block, receiver)
    }

    override fun invoke(scope: Any?, p2: Any?): Any? {
        // p2 must be a d_2 and scope an x_2, or the casts throw ClassCastException.
        return (i(p2 as d_2, scope as x_2) as ScopedSuspendLambda).m(
            W5.l_2.a)
    }

    override fun m(result: Any?): Any? {
        val coroutineSuspended = a_2.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                f_2.D(result)
                label = 1
                val blockResult = block.invoke(receiver, this)
                // Returning the marker pauses the run; the later resume enters with label 1 and
                // passes the delivered result straight through.
                if (blockResult == coroutineSuspended) {
                    return coroutineSuspended
                } else {
                    blockResult
                }
            }

            1 -> {
                f_2.D(result)
                result
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
