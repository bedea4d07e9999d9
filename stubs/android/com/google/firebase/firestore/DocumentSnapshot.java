// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// a document as it was when read; it holds its own copy of the fields.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data; // null when the document does not exist

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /** The document's fields (a copy), or null when it does not exist. */
    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Mapper.copy(data);
    }

    /** The fields converted to {@code valueType} through its setters, or null when the document does not exist. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : (T) Mapper.decode(data, valueType);
    }

    public boolean contains(@NonNull String field) {
        return data != null && Mapper.hasField(data, field);
    }

    @Nullable
    public Object get(@NonNull String field) {
        return data == null ? null : Mapper.copy(Mapper.field(data, field));
    }

    @Nullable
    public String getString(@NonNull String field) {
        return (String) get(field);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return (Boolean) get(field);
    }

    /** What listeners compare to tell whether a document changed. */
    Object contentKey() {
        return Arrays.asList(id, data);
    }

    @NonNull
    @Override
    public String toString() {
        return "DocumentSnapshot{id=" + id + ", data=" + data + "}";
    }
}
