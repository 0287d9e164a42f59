/*
 * Contract for a source of session settings: a suspending fetch, the enabled flag, the sampling
 * rate and a Flow of updates.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionConfigProvider {
    Object fetchConfigs(Continuation continuation);

    Boolean isSessionEnabled();

    Double getSessionSamplingRate();

    Flow getUpdates();
}
