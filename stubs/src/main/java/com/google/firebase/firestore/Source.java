// Stand-in for com.google.firebase.firestore.Source (Cloud Firestore Android SDK, not served):
// where a read is answered from. The local document store answers every source the same way.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
