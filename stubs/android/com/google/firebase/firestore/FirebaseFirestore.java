// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central).
// An in-memory document store shared by the whole process: writes are applied at once, reads and
// queries see them, and snapshot listeners get the current state on the main thread, first when
// they are added and then after every write that changes what they watch. Nothing is persisted
// and nothing goes over the network.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Object lock = new Object();
    /** Document path ("SP_Recent/abc") -> stored fields; sorted, so a collection's documents come in id order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new CopyOnWriteArrayList<>();

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        checkSegment(collectionPath);
        return new CollectionReference(this, collectionPath);
    }

    static void checkSegment(String segment) {
        if (segment == null || segment.isEmpty() || segment.contains("/")) {
            throw new IllegalArgumentException("Invalid path segment: " + segment);
        }
    }

    Task<Void> set(String path, Object value) {
        Object encoded = Mapper.encode(value);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("set() needs a Map or an object with properties, got " + value);
        }
        synchronized (lock) {
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) resolve(documents.get(path), encoded);
            documents.put(path, data);
            changed();
        }
        return Tasks.forResult(null);
    }

    Task<Void> update(String path, Map<String, Object> changes) {
        synchronized (lock) {
            Map<String, Object> current = documents.get(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) Mapper.copy(current);
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                String[] parts = change.getKey().split("\\.");
                Map<String, Object> parent = data;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object child = parent.get(parts[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        parent.put(parts[i], child);
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> next = (Map<String, Object>) child;
                    parent = next;
                }
                String last = parts[parts.length - 1];
                parent.put(last, resolve(parent.get(last), Mapper.encode(change.getValue())));
            }
            documents.put(path, data);
            changed();
        }
        return Tasks.forResult(null);
    }

    Task<Void> delete(String path) {
        synchronized (lock) {
            if (documents.remove(path) != null) {
                changed();
            }
        }
        return Tasks.forResult(null);
    }

    Task<DocumentSnapshot> get(String path) {
        synchronized (lock) {
            return Tasks.forResult(snapshot(path));
        }
    }

    /** The document as it is now; the caller holds the lock. */
    DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        @SuppressWarnings("unchecked")
        Map<String, Object> copy = data == null ? null : (Map<String, Object>) Mapper.copy(data);
        return new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), copy);
    }

    /** (id, fields) of the documents directly in a collection, in id order; the caller holds the lock. */
    List<Map.Entry<String, Map<String, Object>>> documentsIn(String collectionPath) {
        String prefix = collectionPath + "/";
        List<Map.Entry<String, Map<String, Object>>> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : documents.subMap(prefix, true, prefix + Character.MAX_VALUE, false).entrySet()) {
            String id = entry.getKey().substring(prefix.length());
            if (!id.contains("/")) {
                result.add(new AbstractMap.SimpleImmutableEntry<>(id, entry.getValue()));
            }
        }
        return result;
    }

    /** A written value with its FieldValue sentinels applied to what was stored at the same place. */
    private static Object resolve(Object existing, Object incoming) {
        if (incoming instanceof FieldValue) {
            return ((FieldValue) incoming).applyTo(existing);
        }
        if (incoming instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) incoming).entrySet()) {
                Object old = existing instanceof Map ? ((Map<?, ?>) existing).get(entry.getKey()) : null;
                out.put(String.valueOf(entry.getKey()), resolve(old, entry.getValue()));
            }
            return out;
        }
        return incoming;
    }

    <S> ListenerRegistration watch(Callable<S> reader, Function<S, Object> key, EventListener<S> listener) {
        Watch<S> watch = new Watch<>(reader, key, listener);
        synchronized (lock) {
            watches.add(watch);
            watch.check();
        }
        return watch;
    }

    private void changed() {
        for (Watch<?> watch : watches) {
            watch.check();
        }
    }

    private final class Watch<S> implements ListenerRegistration {
        private final Callable<S> reader;
        private final Function<S, Object> key;
        private final EventListener<S> listener;
        private boolean delivered;
        private Object lastKey;
        private volatile boolean removed;

        Watch(Callable<S> reader, Function<S, Object> key, EventListener<S> listener) {
            this.reader = reader;
            this.key = key;
            this.listener = listener;
        }

        /** Posts the current state if it differs from the last one posted; the caller holds the lock. */
        void check() {
            S snapshot;
            try {
                snapshot = reader.call();
            } catch (Exception e) {
                // A failing read escapes to the caller that triggered the check as a
                // RuntimeException; the listener is never called with an error, unlike Firestore,
                // which reports failures to it.
                throw new RuntimeException(e);
            }
            Object current = key.apply(snapshot);
            if (delivered && Objects.equals(current, lastKey)) {
                return;
            }
            delivered = true;
            lastKey = current;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            watches.remove(this);
        }
    }
}
