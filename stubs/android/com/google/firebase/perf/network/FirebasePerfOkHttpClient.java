// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, whose Maven
// Central POM needs an unserved firebase-config): no tracing, the call simply runs.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
