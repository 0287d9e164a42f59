/*
 * Bundles the context, database name, callback and two backup flags into one immutable object that
 * a connection factory receives.
 */
package app.database;

import android.content.Context;

import runtime.Intrinsics;

/**
 * Settings used to open a database.
 */
public final class DatabaseConfiguration {

    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean noBackup;
    public final boolean useNoBackup;


    public DatabaseConfiguration(Context context, String str, DatabaseCallback databasecallback, boolean flag, boolean flag1)
    {
       
    	// Only context and callback pass through the not-null check; name can be null.
    	Intrinsics.checkNotNullParameter(context, "context");
    	Intrinsics.checkNotNullParameter(databasecallback, "callback");
    	
    	
        this.context = context;
        name = str;
        callback = databasecallback;
        noBackup = flag;
        useNoBackup = flag1;
    }
}
