// Stand-in for com.google.firebase.firestore.FieldPath (Cloud Firestore Android SDK, not served):
// only documentId(), the special path that names a document's id in a filter.
package com.google.firebase.firestore;

public final class FieldPath {
    private static final FieldPath DOCUMENT_ID = new FieldPath("__name__");

    private final String path;

    private FieldPath(String path) {
        this.path = path;
    }

    public static FieldPath documentId() {
        return DOCUMENT_ID;
    }

    @Override
    public String toString() {
        return path;
    }
}
