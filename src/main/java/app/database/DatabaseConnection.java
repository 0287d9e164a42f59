/*
 * Connection contract: a writable database, a write-ahead logging switch, and close.
 */
package app.database;

import java.io.Closeable;

import sqlite.SupportDatabase;

public interface DatabaseConnection extends Closeable 
{
	
	SupportDatabase getWritableDatabase();
	
	void setWriteAheadLoggingEnabled(boolean z);
    
}
