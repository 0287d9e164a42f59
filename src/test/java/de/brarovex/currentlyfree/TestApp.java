package de.brarovex.currentlyfree;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

/**
 * Robolectric runs this in place of App (its "Test" + name convention), in the tests and the start
 * command: WorkManager is work-testing's, with a synchronous executor, before App starts work.
 * Work with constraints waits until a test meets them through the TestDriver.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Set up before super.onCreate so that the work App enqueues goes to the test WorkManager.
        // The synchronous executor runs that work on the enqueuing thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        super.onCreate();
    }
}
