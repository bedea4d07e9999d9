// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): the sign-in service for phone numbers. Each send makes a random 6-digit code, logs it
// (android.util.Log, tag "FirebaseAuth") in place of an SMS, and replaces any earlier code for the
// same number; signInWithCredential succeeds once for the matching id and code and fails with
// FirebaseAuthInvalidCredentialsException otherwise.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static FirebaseAuth instance;

    private final SecureRandom random = new SecureRandom();
    /** verification id -> {phone number, code} of the codes sent and not yet used. */
    private final Map<String, String[]> pending = new HashMap<>();

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull PhoneAuthCredential credential) {
        synchronized (pending) {
            String[] sent = pending.get(credential.verificationId);
            if (sent == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The verification id is unknown or was already used"));
            }
            if (!sent[1].equals(credential.getSmsCode())) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The verification code is invalid"));
            }
            pending.remove(credential.verificationId);
        }
        return Tasks.forResult(new AuthResult() {
        });
    }

    void sendCode(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!phoneNumber.matches("\\+?[0-9]{6,15}")) {
            Log.w(TAG, "Not a phone number: " + phoneNumber);
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The phone number is badly formatted: " + phoneNumber)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        synchronized (pending) {
            pending.values().removeIf(sent -> sent[0].equals(phoneNumber));
            pending.put(verificationId, new String[]{phoneNumber, code});
        }
        Log.i(TAG, "Verification code for " + phoneNumber + ": " + code);
        PhoneAuthProvider.ForceResendingToken token = new PhoneAuthProvider.ForceResendingToken();
        main.post(() -> callbacks.onCodeSent(verificationId, token));
    }
}
