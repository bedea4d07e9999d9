// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// the error a failed read or write reports.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
