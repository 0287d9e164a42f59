/*
 * Supplies the client factory for the AppSet API: its single override takes the context, looper,
 * client settings and both connection listeners and forwards them, together with the fixed integer
 * 300, to a new zzd.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.appset.zzd;

/** Builds the {@link zzd} client for the AppSet API. */
public final class AppSetClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public Api.Client b(
            Context context,
            Looper loop,
            ClientSettings settings,
            Object arguments,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener failedListener) {
        // A new client is built on each call; nothing is cached here.
        return new zzd(context, loop, 300, settings, callbacks, failedListener);
    }
}
