/*
 * Contract for deciding which views pass, plus a readiness query.
 */
package app.ui2;

import android.view.View;

public interface ViewFilter {
    boolean accepts(View view);

    boolean isReady();
}
