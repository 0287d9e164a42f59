/*
 * Relays only events whose names are in the relay's allowedEvents set. Each relayed name is first
 * passed through zziv.a with the zzhh tables and replaced when a mapping is returned. It is then
 * put in a bundle under "events" and sent with code 2 to the relay's sink.
 */
package analytics.bridge;

import B3.b_2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zziv;

import java.util.HashSet;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final FilteredEventRelay filter;

    public FilteredEventListener(FilteredEventRelay filter) {
        this.filter = filter;
    }

    @Override
    public final void a(long timestamp, Bundle bundle, String origin, String name) {
        if (this.filter.allowedEvents.contains(name)) {
            Bundle bundle2 = new Bundle();
            HashSet hashSet = b_2.a;
            String mapped = zziv.a(name, zzhh.c, zzhh.a);
            // A null result means no mapping exists, so the original event name is kept.
            if (mapped != null) {
                name = mapped;
            }
            bundle2.putString("events", name);
            this.filter.sink.x(2, bundle2);
        }
    }
}
