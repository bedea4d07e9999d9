// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// one document of the in-memory store. Writes apply at once; the returned Tasks are complete.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        FirebaseFirestore.checkSegment(collectionPath);
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the whole document with the fields of {@code data} (a Map or an object with getters). */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        return firestore.set(path, data);
    }

    /** Changes the given fields; fails when the document does not exist. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        return firestore.update(path, data);
    }

    @NonNull
    public Task<Void> update(@NonNull String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("update() needs field and value pairs");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return firestore.update(path, data);
    }

    @NonNull
    public Task<Void> delete() {
        return firestore.delete(path);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return firestore.get(path);
    }

    /** Delivers the document on the main thread now and again whenever it changes. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return firestore.watch(() -> firestore.snapshot(path), DocumentSnapshot::contentKey, listener);
    }
}
