// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore Android SDK, not
// served): the entry point, handing out references into the LocalDocumentStore that stands in
// for the server.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            LocalDocumentStore.loadDefault();
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A document by its slash-separated path, which must have an even number of segments. */
    public DocumentReference document(String documentPath) {
        String path = LocalDocumentStore.normalize(documentPath);
        if (path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + path.split("/").length);
        }
        return new DocumentReference(path);
    }

    /** A collection by its slash-separated path, which must have an odd number of segments. */
    public CollectionReference collection(String collectionPath) {
        String path = LocalDocumentStore.normalize(collectionPath);
        if (path.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path + " has " + path.split("/").length);
        }
        return new CollectionReference(path);
    }
}
