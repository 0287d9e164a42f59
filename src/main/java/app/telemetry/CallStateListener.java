/*
 * Listens for phone call state changes and records a Sentry breadcrumb through the shared hub each
 * time the device starts ringing; other states are ignored.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;

import io.sentry.Breadcrumb;
import io.sentry.HubAdapter;
import io.sentry.IHub;
import io.sentry.SentryLevel;

public final class CallStateListener extends PhoneStateListener {
    public final IHub hub;

    public CallStateListener() {
        HubAdapter hubAdapter = HubAdapter.INSTANCE;
        this.hub = hubAdapter;
    }

    @Override
    public final void onCallStateChanged(int i, String str) {
        // State 1 is TelephonyManager.CALL_STATE_RINGING; the incoming number in str is not copied
        // into the breadcrumb.
        if (i == 1) {
            Breadcrumb breadcrumb = new Breadcrumb();
            breadcrumb.type = "system";
            breadcrumb.category = "device.event";
            breadcrumb.setData("action", "CALL_STATE_RINGING");
            breadcrumb.message = "Device ringing";
            breadcrumb.level = SentryLevel.INFO;
            // The breadcrumb is built fully before it is handed to the hub.
            this.hub.addBreadcrumb(breadcrumb);
        }
    }
}
