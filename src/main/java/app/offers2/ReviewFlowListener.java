package app.offers2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import app.analytics.Analytics;
import app.callbacks.Callbacks;
import app.tasks.TaskCallback;

import de.brarovex.currentlyfree.ui.offers.OffersActivity;

/**
 * After the review info request, records the attempt and launches the review dialog.
 */
public final class ReviewFlowListener implements TaskCallback, OnCompleteListener {
    public final OffersActivity activity;

    public ReviewFlowListener(OffersActivity offersActivity) {
        this.activity = offersActivity;
    }

    @Override
    public void onComplete(Task task) {
        int flags = OffersActivity.flags;
        OffersActivity activity = this.activity;
        // Failed requests are ignored: nothing is saved or logged.
        if (task.isSuccessful()) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("version", 0).edit();
            editor.putBoolean("rate_view_requested", true);
            editor.apply();
            // apply then commit leaves the flag written before the dialog starts.
            editor.commit();
            Analytics.getInstance().logEvent("rate_view_shown", new Bundle());
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            m3.e_2 reviewManager = (m3.e_2) activity.reviewManager.getValue();
            m3.c_2 info = (m3.c_2) reviewInfo;
            Task launchTask;
            // A no-op review info completes at once without showing the dialog.
            if (info.b) {
                // Completes at once so the listener below always runs.
                launchTask = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a);
                // Passes the current system UI flags on, so the dialog activity matches the
                // screen.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource<>();
                // The dialog's result goes to source, whose task completes when the flow ends.
                intent.putExtra("result_receiver", new m3.d_2(reviewManager.b, source));
                activity.startActivity(intent);
                launchTask = source.getTask();
            }
            launchTask.addOnCompleteListener(new Callbacks(10));
        }
    }
}
