// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): a wrong or unknown verification code, or a malformed phone number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
