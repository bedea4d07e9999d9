// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): phone sign-in. verifyPhoneNumber "sends" a fresh random 6-digit code by writing it to
// the log (tag "FirebaseAuth") and hands a verification id to onCodeSent; only that code signs in.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(@NonNull PhoneAuthOptions options) {
        FirebaseAuth.getInstance().sendCode(options.phoneNumber, options.callbacks);
    }

    /** Pairs a verification id from onCodeSent with the code the user typed. */
    @NonNull
    public static PhoneAuthCredential getCredential(@NonNull String verificationId, @NonNull String smsCode) {
        if (verificationId == null || verificationId.isEmpty()) {
            throw new IllegalArgumentException("No verification id: the code has not been sent yet");
        }
        if (smsCode == null || smsCode.isEmpty()) {
            throw new IllegalArgumentException("The verification code is empty");
        }
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Handed to onCodeSent so that a later request can ask for a resend. */
    public static final class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        /** Auto-retrieval of the code; the stand-in never calls it, the code has to be typed. */
        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException e);

        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
        }
    }
}
