/*
 * Holds one process-wide Volley request queue. getInstance builds the single object from the
 * application context on its first call, and addToRequestQueue hands each request to that shared
 * queue.
 */
package com.selvivia.vendor.fireChat.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class MySingleton private constructor(private val ctx: Context) {

    companion object {
        private var instance: MySingleton? = null

        @Synchronized
        fun getInstance(context: Context): MySingleton {
            if (instance == null) {
                // Only the application context is stored, so the singleton never holds on to the
                // caller's activity.
                instance = MySingleton(context.applicationContext)
            }
            return instance!!
        }
    }

    // Created lazily on first access
    var requestQueue: RequestQueue? = null
        get() {
            if (field == null) {
                field = Volley.newRequestQueue(ctx.applicationContext)
            }
            return field
        }
        private set

    init {
        // Reading the property runs its getter, which builds the queue, so it already exists when
        // construction ends.
        requestQueue = requestQueue
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue!!.add(req)
    }
}
