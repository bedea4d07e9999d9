/*
 * Builds Retrofit service proxies on an OkHttp client that adds a key header, a Basic
 * Authorization header and a JSON Accept header to each request, then logs full bodies with those
 * two credential headers masked. The three interceptor-based factories build that client anew on
 * every call, so no client or connection pool is shared between services. They differ only in base
 * URL and converter: scalar strings for both createService overloads, lenient Gson objects for
 * createServicePaytm. createServiceJson instead takes its whole client from UnsafeOkHttpClient,
 * passing the same key for all three arguments.
 */
package com.selvivia.vendor.network

import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RestClient {
    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S {
        // Level BODY writes headers and full request and response bodies, and redacting
        // Authorization and key replaces their values in the log output.
        val logging = HttpLoggingInterceptor()
        //FOR BODY RELATED LOGIS
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        logging.redactHeader("Authorization")
        logging.redactHeader("key")
        //SETUPP OKHTTPCLIENT
        var httpClient = OkHttpClient.Builder()
        // This interceptor is added before the logging one, so OkHttp runs it first and the logged
        // request already carries the headers set here.
        httpClient.addInterceptor(Interceptor { chain ->
            val original = chain.request()
            // Credentials.basic joins the two values as user:password, Base64-encodes the pair and
            // prefixes it with Basic to form the Authorization value.
            val base64EncodedCredentials = Credentials.basic(
                    "YOUR_API_KEY", "YOUR_API_KEY"
            )
            // header() replaces any value a service method already set under the same name, so a
            // per-call key or Authorization header is overwritten rather than sent twice.
            val builder = original.newBuilder()
                    .header("key", "YOUR_API_KEY")
                    .header("Authorization", base64EncodedCredentials)
                    .header("Accept", "application/json")

            // Keeps the original verb and body on the rebuilt request, so POST payloads pass
            // through unchanged.
            builder.method(original.method, original.body)
            chain.proceed(builder.build())
        })
        // A connection attempt fails after 30 seconds, while a write may stall up to 200 seconds
        // and a read up to 190. With retryOnConnectionFailure set, OkHttp may retry connectivity
        // failures without the caller seeing them.
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS).readTimeout(190, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(logging)


        val gson = GsonBuilder()
                .setLenient()
                .create()


        // Retrofit requires a base URL that has a path to end with a slash, otherwise build()
        // throws IllegalArgumentException. With only the scalars converter, service methods must
        // use String or primitive bodies and return types.
        val adapter = Retrofit.Builder()
                .baseUrl(VariableBag.COMMON_URL)
                .client(httpClient.build())
                .addConverterFactory(ScalarsConverterFactory.create())

                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()


        return adapter.create(serviceClass)
    }

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>, url: String):S {
        val logging = HttpLoggingInterceptor()
        //FOR BODY RELATED LOGIS
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        logging.redactHeader("Authorization")
        logging.redactHeader("key")
        //SETUPP OKHTTPCLIENT
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(Interceptor { chain ->
            val original = chain.request()
            val base64EncodedCredentials = Credentials.basic(
                    "YOUR_API_KEY", "YOUR_API_KEY"
            )
            val builder = original.newBuilder()
                    .header("key", "YOUR_API_KEY")
                    .header("Authorization", base64EncodedCredentials)
                    .header("Accept", "application/json")

            builder.method(original.method, original.body)
            chain.proceed(builder.build())
        })
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS).readTimeout(190, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(logging)

        // This differs from the overload above only in taking the base URL from the caller, such
        // as the base URL that Dialog_Logout reads from preferences.
        val adapter = Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        return adapter.create(serviceClass)
    }

    @JvmStatic
    fun <S> createServicePaytm(serviceClass: Class<S>, url: String):S {
        val logging = HttpLoggingInterceptor()
        //FOR BODY RELATED LOGIS
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        logging.redactHeader("Authorization")
        logging.redactHeader("key")
        //SETUPP OKHTTPCLIENT
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(Interceptor { chain ->
            val original = chain.request()
            val base64EncodedCredentials = Credentials.basic(
                    "YOUR_API_KEY", "YOUR_API_KEY"
            )
            val builder = original.newBuilder()
                    .header("key", "YOUR_API_KEY")
                    .header("Authorization", base64EncodedCredentials)
                    .header("Accept", "application/json")

            builder.method(original.method, original.body)
            chain.proceed(builder.build())
        })
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS).readTimeout(190, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(logging)

        val gson: Gson = GsonBuilder()
                .setLenient()
                .create()


        // The Gson converter maps JSON bodies straight onto response classes, and lenient mode
        // also accepts loosely formed JSON such as unquoted names.
        val adapter = Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        return adapter.create(serviceClass)
    }

    @JvmStatic
    fun <S> createServiceJson(serviceClass: Class<S>, baseurl: String, key: String):S {

        val gson: Gson = GsonBuilder()
                .setLenient()
                .create()

        // The headers, logging and timeouts all come from UnsafeOkHttpClient here, and none of the
        // interceptors configured above apply to this client.
        val adapter = Retrofit.Builder()
                .baseUrl(baseurl)
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(key, key, key))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        return adapter.create(serviceClass)
    }
}
