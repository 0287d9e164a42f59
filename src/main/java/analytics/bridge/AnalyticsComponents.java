/*
 * Singleton component factory whose one method passes the given component container to the
 * analytics connector registrar's component-building lambda and returns what it builds.
 */
package analytics.bridge;

import E.C_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponents implements G3.d_2 {
    public static final AnalyticsComponents INSTANCE = new AnalyticsComponents();

    @Override
    public final Object i(C_2 componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
