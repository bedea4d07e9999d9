package com.selvivia.vendor.utils

import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.zip.GZIPInputStream

/**
 * Decodes a reply body of the RestCall endpoints: the server sends Base64 (standard alphabet) of
 * the GZIP of the UTF-8 JSON. Used from Java as GzipUtils.decrypt(body) and from Kotlin in two
 * forms, plain and with a type argument.
 */
object GzipUtils {

    /**
     * Returns the JSON text. A body that already looks like JSON (starts with '{' or '[') comes
     * back unchanged, null gives "", and a body that fails to decode is returned trimmed, as it
     * is, so Gson reports the bad reply instead of this method throwing.
     */
    @JvmStatic
    fun decrypt(encoded: String?): String = decode(encoded)

    /**
     * The form some Kotlin callers write with a type argument (decrypt<SomeResponse>(body)). The
     * type argument only names what the caller parses next; the result is the same JSON text.
     */
    @JvmStatic
    @JvmName("decryptTyped")
    fun <T> decrypt(encoded: String?): String = decode(encoded)

    private fun decode(encoded: String?): String {
        if (encoded == null) return ""
        val text = encoded.trim()
        if (text.startsWith("{") || text.startsWith("[")) return encoded
        return try {
            val bytes = Base64.getMimeDecoder().decode(text)
            GZIPInputStream(ByteArrayInputStream(bytes)).use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: Exception) {
            text
        }
    }
}
