// Stand-in for com.google.firebase.firestore.QuerySnapshot (Cloud Firestore Android SDK, not
// served): the documents a query found.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }
}
