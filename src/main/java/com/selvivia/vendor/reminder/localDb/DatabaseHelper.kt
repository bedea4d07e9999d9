/*
 * Keeps reminders in a local SQLite table with three text columns: text, time and date-view. The
 * table is created on first open. Writes and most reads take a database handle from the caller.
 * checkUser is the exception: it opens the helper's readable database itself and closes its own
 * cursor.
 */
package com.selvivia.vendor.reminder.localDb

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE, null, DATABASE_VAESION) {

    override fun onCreate(db: SQLiteDatabase?) {
        // This runs only when the database file does not exist yet, so it creates the table once.
        db!!.execSQL(QUARY)
        Log.d("DATABASE","Table created")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The database is supplied by the caller, so the caller must open a writable handle and manage
     * its lifetime.
     */
    fun addData(
        remindertext: String,
        remindertime: String,
        reminderdateView: String,
        sqLiteDatabase: SQLiteDatabase
    ) {
        val cv = ContentValues()
        cv.put(ReminderText, remindertext)
        cv.put(ReminderTime, remindertime)
        cv.put(ReminderDateView, reminderdateView)
        Log.d("DATABASE","1 raw inserted")
        sqLiteDatabase.insert(TABLE, null, cv)
    }


    /**
     * The remindertime argument is compared against the date-view column, not the time column. The
     * returned cursor is open and must be closed by the caller.
     */
    fun getData(remindertext: String, remindertime: String,sqLiteDatabase: SQLiteDatabase):Cursor{
        var columns = arrayOf(ReminderText, ReminderTime,ReminderDateView, )
        var slection= "$ReminderText = ? AND $ReminderDateView = ? "
        var selectionArgs= arrayOf(remindertext, remindertime)
        var data=sqLiteDatabase.query(TABLE,columns,slection,selectionArgs,null,null,null)
        return data
    }

    /**
     * True when at least one row matches this text and date-view value. It reads through the
     * helper's shared database, which it leaves open for the caller.
     */
    fun checkUser(remindertext: String, remindertime: String): Boolean {
        var columns = arrayOf(ReminderText, ReminderDateView, )
        var db: SQLiteDatabase = this.readableDatabase
        var slection= "$ReminderText = ? AND $ReminderDateView = ? "
        var selectionArgs= arrayOf(remindertext, remindertime)
        var cursor: Cursor = db.query(TABLE, columns, slection, selectionArgs, null,null, null)
        // The count is read before close because a closed cursor can no longer be queried.
        var c=cursor.count
        cursor.close()
        return c >0

    }





    /**
     * Returns every row with no filter or ordering. The caller owns and closes the cursor.
     */
    fun getAllDate(sqLiteDatabase: SQLiteDatabase): Cursor {
        var columns = arrayOf(
            ReminderText, ReminderTime,ReminderDateView
        )
        var data=sqLiteDatabase.query(TABLE,columns,null,null,null,null,null)
        return data
    }

    companion object {
        var ReminderText = "reminderText"

        var ReminderTime = "reminderTime"

        var ReminderDateView = "reminderDateView"

        // TABLE......................
        var TABLE = "userRemainder"

        // DATABASE...........
        var DATABASE = "userdb"
        /**
         * SQLiteOpenHelper compares this number with the stored version. Raising it makes the
         * helper call onUpgrade on existing databases.
         */
        var DATABASE_VAESION = 1
        /**
         * The table has no key or constraints, so repeated addData calls with the same values
         * store duplicate rows.
         */
        var QUARY = (("create table $TABLE($ReminderText text,$ReminderTime text," +
                "$ReminderDateView text);"))

    }
}
