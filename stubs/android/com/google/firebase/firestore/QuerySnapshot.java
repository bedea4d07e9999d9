// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// the documents a query matched, in query order.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    @NonNull
    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    /** What listeners compare to tell whether the result changed. */
    Object contentKey() {
        List<Object> key = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            key.add(document.contentKey());
        }
        return key;
    }

    @NonNull
    @Override
    public String toString() {
        return "QuerySnapshot" + documents;
    }
}
