// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// the callback of a snapshot listener.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
