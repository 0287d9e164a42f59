/*
 * Builds the client object for a Google Play services API that takes no options. The framework
 * passes in the context, looper, settings and callbacks, and they are handed to a new zah client.
 */
package app.gms.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class ServiceClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument must be a NoOptions instance; any other type throws
        // ClassCastException here, before a client is created.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new zah(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
