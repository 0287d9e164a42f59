/*
 * Listens for measurement SDK events and repackages each accepted one into a new bundle holding
 * its name, timestamp and original params, then passes it with code 3 to the registrar's sink.
 */
package analytics.bridge;

import B3.b_2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventForwarderRegistrar forwarder;

    public EventForwarder(EventForwarderRegistrar eventForwarderRegistrar) {
        this.forwarder = eventForwarderRegistrar;
    }

    @Override
    public final void a(long timestamp, Bundle bundle, String origin, String name) {
        // Events with no origin, with origin "crash", or whose name is in the set B3.b_2.a are
        // dropped and never reach the sink.
        if (origin == null || origin.equals("crash") || b_2.a.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", name);
        bundle2.putLong("timestampInMillis", timestamp);
        bundle2.putBundle("params", bundle);
        this.forwarder.sink.x(3, bundle2);
    }
}
