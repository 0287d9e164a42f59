/*
 * Keeps a sink and, after storing it, registers an EventForwarder on the SDK that writes accepted
 * events into that sink.
 */
package analytics.bridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventForwarderRegistrar {
    public final f1.c_2 sink;

    public EventForwarderRegistrar(AppMeasurementSdk sdk, f1.c_2 sink) {
        this.sink = sink;
        sdk.a(new EventForwarder(this));
    }
}
