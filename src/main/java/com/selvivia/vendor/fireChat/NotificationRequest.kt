/*
 * Volley JSON request that sends its body with Authorization and Content-Type headers taken from
 * the constructor. Volley issues it as POST when jsonRequest is non-null.
 */
package com.selvivia.vendor.fireChat

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class NotificationRequest(
    url: String?,
    jsonRequest: JSONObject?,
    private val serverKey: String?,
    private val contentType: String?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(url, jsonRequest, listener, errorListener) {
    /**
     * A fresh map is built on each call, so only these two headers are sent, and null values are
     * stored as they are.
     */
    override fun getHeaders(): MutableMap<String, String?> {
        val params: MutableMap<String, String?> =
            HashMap()
        params["Authorization"] = serverKey
        params["Content-Type"] = contentType
        return params
    }
}
