// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): a verification id with the code the user entered.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class PhoneAuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Nullable
    public String getSmsCode() {
        return smsCode;
    }
}
