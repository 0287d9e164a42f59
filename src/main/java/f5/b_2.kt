package f5

import X0.r_2

public class b_2(private val hub: b5.a_2) : suspend (y6.g_2) -> Unit {

    // Emits the query once, then again each time the registered listener signals a change.
    public override suspend fun invoke(flow: y6.g_2) {
        flow.a(hub)
        // Rendezvous-style parameters aside, the channel only signals that something changed; each
        // received element triggers one re-query rather than carrying data.
        val channel = r_2.a(-1, 6, null)
        val subscriber = a_2(channel)
        // Registration under hub.c keeps the first-subscriber check and the add atomic, so hub is
        // added to hub.a_4 only once.
        synchronized(hub.c) {
            if (hub.d.isEmpty()) {
                hub.a_4.add(hub)
            }
            hub.d.add(subscriber)
        }
        try {
            val receiver = x6.b_2(channel)
            while (receiver.b()) {
                receiver.c()
                flow.a(hub)
            }
        } finally {
            // Runs on cancellation too, so a collector that stops never stays subscribed.
            hub.e(subscriber)
        }
    }
}
