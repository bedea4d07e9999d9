// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, whose Maven
// Central POM needs an unserved firebase-config): no tracing, the connection is returned as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
