package com.selvivia.vendor.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The client of RestClient.createServiceJson: it sends the API key and Basic credentials on every
 * request. TLS keeps the platform's certificate and host-name checks.
 */
public class UnsafeOkHttpClient {

    public static OkHttpClient getUnsafeOkHttpClient(String key, String userName, String password) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("key", key)
                            .header("Authorization", Credentials.basic(userName, password))
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(190, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS)
                .build();
    }
}
