/*
 * Handles the result of an in-app review request for OffersActivity, and also serves as its bottom
 * navigation reselect listener. On success it sets rate_view_requested in the version preferences,
 * logs rate_view_shown, then launches the Play review flow with the returned ReviewInfo and
 * attaches a ReviewCompletionListener to that launch.
 */
package app.offerlist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import de.brarovex.currentlyfree.ui.offers.OffersActivity;

public final class ReviewFlowListener implements BottomNavigationView.OnNavigationItemReselectedListener, OnCompleteListener {
    public final OffersActivity activity;

    public ReviewFlowListener(OffersActivity offersActivity) {
        this.activity = offersActivity;
    }

    @Override
    public void onComplete(Task task) {
        OffersActivity activity = this.activity;
        // On a failed request nothing happens: no flag is stored, no event is logged, and no flow
        // is launched.
        if (task.isSuccessful()) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("version", Context.MODE_PRIVATE).edit();
            editor.putBoolean("rate_view_requested", true);
            editor.apply();
            editor.commit();
            activity.analytics.logEvent("rate_view_shown", new Bundle());
            // getResult is only read after isSuccessful, so it holds the ReviewInfo the launch
            // needs.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewManager reviewManager = (ReviewManager) activity.reviewManager.getValue();
            Task launchTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            launchTask.addOnCompleteListener(new ReviewCompletionListener(10));
        }
    }

    /**
     * Picking the tab already shown does nothing.
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
