/*
 * Holds the sink and the allowed-name set read by the FilteredEventListener it registers on the
 * SDK; the set starts empty, so nothing is relayed until names are added.
 */
package analytics.bridge;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class FilteredEventRelay {
    public final f1.c_2 sink;
    public final HashSet allowedEvents;

    public FilteredEventRelay(AppMeasurementSdk sdk, f1.c_2 sink) {
        this.sink = sink;
        sdk.a(new FilteredEventListener(this));
        this.allowedEvents = new HashSet<>();
    }
}
