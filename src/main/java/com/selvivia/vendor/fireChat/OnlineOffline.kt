/*
 * When executed, this AsyncTask updates the SP_Service_Provider document for uId with the online
 * flag b and a lastSeen time in local yyyy-MM-dd HH:mm:ss format.
 */
package com.selvivia.vendor.fireChat

import android.os.AsyncTask
import com.google.firebase.firestore.FirebaseFirestore
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class OnlineOffline(var b: Boolean, var uId: String) :
    AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg not: Void?): Void? {
        //update last seen
        val time: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDateTimeString = time.format(Date())
        val db = FirebaseFirestore.getInstance()
        val data: HashMap<String, Any> = HashMap()
        data["online"] = b
        data["lastSeen"] = currentDateTimeString
        // update() changes only these two fields and fails if the document does not exist. It runs
        // asynchronously, and both listeners are empty, so doInBackground returns without knowing
        // the outcome.
        db.collection("SP_Service_Provider").document(uId).update(data)
            .addOnSuccessListener { aVoid: Void? -> }
            .addOnFailureListener { e: Exception -> }
        return null
    }
}
