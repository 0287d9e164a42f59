// Part of the Cloud Firestore stand-in (the SDK is not served): maps a document's data onto a
// class, the work DocumentSnapshot.toObject does in the SDK. The class needs a no-argument
// constructor (a Kotlin class whose parameters all have defaults has one); each field named like
// a document key is set, absent keys keep the constructor's default.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a document's data onto a class by setting its declared fields directly, private ones
 * included, walking up the superclasses; the SDK's mapper goes through public fields and setters
 * instead.
 */
final class DocumentMapper {
    private DocumentMapper() {
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type, String where) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !data.containsKey(field.getName())) {
                    continue;
                }
                Object value = convert(data.get(field.getName()), field.getGenericType(), where + "." + field.getName());
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(object, value);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Could not deserialize object. Cannot set " + where + "." + field.getName(), e);
                }
            }
        }
        return object;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type, String where) {
        if (value == null) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == long.class || raw == Long.class) {
            return ((Number) expect(value, Number.class, where)).longValue();
        } else if (raw == int.class || raw == Integer.class) {
            // An int field takes the long's low 32 bits here, whereas the SDK rejects a value
            // outside the int range.
            return ((Number) expect(value, Number.class, where)).intValue();
        } else if (raw == double.class || raw == Double.class) {
            return ((Number) expect(value, Number.class, where)).doubleValue();
        } else if (raw == boolean.class || raw == Boolean.class) {
            return expect(value, Boolean.class, where);
        } else if (raw == String.class) {
            return expect(value, String.class, where);
        } else if (raw == Timestamp.class) {
            return expect(value, Timestamp.class, where);
        } else if (raw.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) raw, (String) expect(value, String.class, where));
        } else if (Collection.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) expect(value, List.class, where)) {
                list.add(convert(item, element, where + "[]"));
            }
            return list;
        } else if (Map.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) expect(value, Map.class, where)).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), element, where + "." + entry.getKey()));
            }
            return map;
        } else if (raw == Object.class) {
            return value;
        }
        // Any other type, such as Date or GeoPoint, is treated as a nested class and must arrive
        // as a map, while the SDK converts those types itself.
        return toObject((Map<String, Object>) expect(value, Map.class, where), raw, where);
    }

    private static Object expect(Object value, Class<?> type, String where) {
        if (!type.isInstance(value)) {
            throw new RuntimeException("Could not deserialize object. Failed to convert a value of type " + value.getClass().getName()
                    + " to " + type.getSimpleName() + " (found in field '" + where + "')");
        }
        return value;
    }
}
