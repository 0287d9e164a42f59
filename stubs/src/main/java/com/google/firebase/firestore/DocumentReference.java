// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore Android SDK, not
// served): reads one document of the LocalDocumentStore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /** The document as it is now; a missing document gives a snapshot whose data is null. */
    public Task<DocumentSnapshot> get(Source source) {
        // Done at once; the SDK answers asynchronously.
        return Tasks.forResult(new DocumentSnapshot(getId(), LocalDocumentStore.read(path)));
    }
}
