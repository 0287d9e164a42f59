/*
 * Defines the hooks a database opener calls and two static helpers. One helper deletes a database
 * file by path, skipping in-memory and blank names; the other renders an int as four characters.
 * Subclasses supply the abstract getters and onCreate, onUpgrade and onOpen. onConfigure does
 * nothing unless overridden, and onDowngrade rejects by default. The kind field decides how
 * toString renders the object.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

import runtime.Intrinsics;
import sqlite.SupportDatabase;
import strings.Strings;

/**
 * Callbacks for configuring, creating, upgrading and opening a database.
 */
public abstract class DatabaseCallback {
	
	public final int kind;
    public final int version;
	
    /**
     * Arguments arrive as version then kind, the reverse of the field order.
     */
    public DatabaseCallback(int version, int kind) {
        this.kind = kind;
        this.version = version;
    }
    
    /**
     * Deletes the database file, unless the name is in-memory or blank.
     */
    public static final void deleteDatabase(String subject) {
    	
        // The in-memory check ignores case, so ":MEMORY:" also deletes nothing; a null subject
        // throws NullPointerException here.
        if(subject.equalsIgnoreCase(":memory:")) {
        	
        }else {
        	
            int begin = 0;
            int end = subject.length() - 1;
            
            boolean control = false;

            // trim characters <= ' ' from both ends
            while(begin <= end) {
            	
            	char current;
            	if(control == false) {
            		current = subject.charAt(begin);
            	}else {
            		current = subject.charAt(end);
            	}
            	
            	boolean check;
            	if(Intrinsics.compare(current, 32) <= 0) {
            		check = true;
            	}else {
            		check = false;
            	}
            	
            	if(control == false) {
            		if(check == false) {
            			control = true;
            		}else {
            			begin++;
            		}
            	}else {
            		if (check == false) {
            			break;
            		}
            		end--;
            	}
            	
            }
            
            String bump = subject.subSequence(begin, end + 1).toString();
            
            if(bump.length()==0) {
            	return;
            }
        	
            // The path built here is the untrimmed subject, and any exception thrown by the delete
            // is swallowed.
            try {
	            SQLiteDatabase.deleteDatabase(new File(subject));
            } catch(Exception e) {
            	
            }
        }
    }
    
    public static final int extractTopByte(int x)
    {
        // Shift binds tighter than &, so this is (x >> 24) & 255; the mask drops sign-extended
        // bits, so -1 gives 255.
        return x >> 24 & 255;
    }
    
    public static String toFourCc(int x)
    {
        // The four bytes, high to low, each become one char: 0x41424344 yields "ABCD".
        String s = "";
        s += (char)extractTopByte(x);
        s += (char)(x >> 16 & 255);
        s += (char)(x >> 8 & 255);
        s += (char)(x & 255);
        return s;
    }
    
    public abstract int getIdentity();
    
    public abstract int getMinimumVersion();
    
    public abstract int getMaximumVersion();
    
    public abstract int getFlags();
    
    public abstract int getMode();
    
    public void onConfigure(SupportDatabase db) {}
    
    public abstract void onCreate(SupportDatabase db);
    
    public abstract void onUpgrade(SupportDatabase db, int s, int e);
    
    public void onDowngrade(SupportDatabase db, int s, int e) {
    	// Any call throws, with both version numbers placed in the message.
    	throw new SQLiteException(Strings.concat(s,e,"Can't downgrade database from version "," to "));
    }
    
    public abstract void onOpen(SupportDatabase db);
    
    @Override
    public String toString() {
        // Only kind 2 renders the version as four characters; every other kind uses Object's
        // default.
        switch(kind) {
        default:
            return super.toString();

        case 2:
            return toFourCc(version);
        }
    }
    
}
