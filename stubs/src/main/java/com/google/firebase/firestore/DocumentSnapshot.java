// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore Android SDK, not
// served): a copy of one document's data as the LocalDocumentStore held it when it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** A field's value (maps, lists, Strings, Longs, Doubles, Booleans, Timestamps); dots walk into maps. */
    public Object get(String field) {
        Object value = data;
        for (String segment : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    /** The document mapped onto a class with a no-argument constructor; null if it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DocumentMapper.toObject(data, valueType, id);
    }
}
