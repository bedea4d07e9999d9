// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// Maven Central): an in-memory tree of values for this process, keyed by path. Nothing is
// persisted and nothing goes over the network.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Normalised path ("status/abc") -> value. */
    final Map<String, Object> values = new ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The stand-in keeps everything in memory only, so the setting changes nothing. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        StringBuilder normalised = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (normalised.length() > 0) {
                    normalised.append('/');
                }
                normalised.append(part);
            }
        }
        return new DatabaseReference(this, normalised.toString());
    }
}
