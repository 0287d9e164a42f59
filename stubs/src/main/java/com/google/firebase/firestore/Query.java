// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore Android SDK, not served): the
// documents of one collection of the LocalDocumentStore, optionally filtered by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final String collectionPath;
    private final List<String> documentIds;

    Query(String collectionPath, List<String> documentIds) {
        this.collectionPath = collectionPath;
        this.documentIds = documentIds;
    }

    /** Only documentId() filters are supported; like the SDK, at most 10 values. */
    public Query whereIn(FieldPath fieldPath, List<? extends Object> values) {
        if (fieldPath != FieldPath.documentId()) {
            throw new UnsupportedOperationException("The local document store filters by FieldPath.documentId() only");
        }
        if (values.isEmpty() || values.size() > 10) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters, with at most 10 elements.");
        }
        List<String> ids = new ArrayList<>();
        for (Object value : values) {
            // A document id given as a DocumentReference fails this String cast, though the SDK
            // accepts references for documentId() filters.
            ids.add((String) value);
        }
        if (documentIds != null) {
            ids.retainAll(documentIds);
        }
        return new Query(collectionPath, ids);
    }

    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : LocalDocumentStore.children(collectionPath).entrySet()) {
            if (documentIds == null || documentIds.contains(entry.getKey())) {
                documents.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
