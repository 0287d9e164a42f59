// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore Android SDK, not
// served): a query over every document of one collection.
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, null);
    }

    public String getPath() {
        return collectionPath;
    }
}
