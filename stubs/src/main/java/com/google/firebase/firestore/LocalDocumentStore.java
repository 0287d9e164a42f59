// Part of the Cloud Firestore stand-in (the SDK is not served): the document store that stands in
// for the server. Documents are kept by their full slash-separated path. At the first
// FirebaseFirestore.getInstance() it loads the JSON file named by the system property
// "firestore.data", or else the class-path resource "firestore.json"; tests seed their own data.
// JSON format: an object of document path -> document; in a document, an object holding just
// "seconds" and "nanoseconds" is a Timestamp, numbers are Long or Double.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalDocumentStore {
    private static final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private static boolean defaultLoaded;

    private LocalDocumentStore() {
    }

    /** Replaces every document with the documents of the JSON text. */
    public static synchronized void load(String json) {
        try {
            JSONObject root = new JSONObject(json);
            documents.clear();
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String path = keys.next();
                put(path, (Map<String, Object>) fromJson(root.getJSONObject(path)));
            }
            defaultLoaded = true;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad document store data", e);
        }
    }

    /** Writes (or replaces) one document. */
    public static synchronized void put(String path, Map<String, Object> data) {
        documents.put(normalize(path), copy(data));
    }

    /** Deletes one document. */
    public static synchronized void delete(String path) {
        documents.remove(normalize(path));
    }

    /** Deletes every document; the default data file is not read afterwards. */
    public static synchronized void clear() {
        documents.clear();
        defaultLoaded = true;
    }

    static synchronized void loadDefault() {
        if (defaultLoaded) {
            return;
        }
        defaultLoaded = true;
        try {
            String file = System.getProperty("firestore.data");
            if (file != null) {
                load(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                return;
            }
            InputStream resource = LocalDocumentStore.class.getClassLoader().getResourceAsStream("firestore.json");
            if (resource != null) {
                try (InputStream in = resource) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    load(new String(out.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the document store data", e);
        }
    }

    static synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    /** The documents directly in a collection, by id. */
    static synchronized Map<String, Map<String, Object>> children(String collectionPath) {
        Map<String, Map<String, Object>> children = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String rest = entry.getKey().startsWith(prefix) ? entry.getKey().substring(prefix.length()) : null;
            if (rest != null && !rest.isEmpty() && rest.indexOf('/') < 0) {
                children.put(rest, copy(entry.getValue()));
            }
        }
        return children;
    }

    static String normalize(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        if (trimmed.isEmpty() || trimmed.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return trimmed;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) map;
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(copy(item));
            }
            return (T) list;
        }
        return value;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.length() == 2 && object.has("seconds") && object.has("nanoseconds")) {
                return new Timestamp(object.getLong("seconds"), object.getInt("nanoseconds"));
            }
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
