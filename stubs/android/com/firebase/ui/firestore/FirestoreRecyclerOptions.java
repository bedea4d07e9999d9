// Stand-in for FirebaseUI for Cloud Firestore (com.firebaseui:firebase-ui-firestore; its Maven
// Central POM needs an unserved firebase-bom and firebase-firestore): which query an adapter shows
// and the class each document becomes.
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
    final Query query;
    final Class<T> modelClass;

    private FirestoreRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static final class Builder<T> {
        private Query query;
        private Class<T> modelClass;

        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        @NonNull
        public FirestoreRecyclerOptions<T> build() {
            if (query == null) {
                throw new IllegalStateException("setQuery() was not called");
            }
            return new FirestoreRecyclerOptions<>(query, modelClass);
        }
    }
}
