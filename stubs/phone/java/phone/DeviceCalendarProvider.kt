// Stand-in for the phone's calendar provider (authority com.android.calendar, CalendarContract),
// which Robolectric does not have: calendars, events and reminders in an in-memory SQLite database,
// written with the caller's values and read with the caller's projection, selection and order.
package phone

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract.Calendars as C
import android.provider.CalendarContract.Events as E
import android.provider.CalendarContract.Reminders as R

class DeviceCalendarProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, ${C.NAME}, ${C.ACCOUNT_NAME}, ${C.ACCOUNT_TYPE}, ${C.CALENDAR_DISPLAY_NAME}, " +
            "${C.VISIBLE}, ${C.CALENDAR_COLOR}, ${C.CALENDAR_ACCESS_LEVEL}, ${C.SYNC_EVENTS}, ${C.CALENDAR_TIME_ZONE}, ${C.OWNER_ACCOUNT}, ${C.CAN_ORGANIZER_RESPOND})")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, ${E.CALENDAR_ID}, ${E.TITLE}, ${E.DESCRIPTION}, ${E.DTSTART}, ${E.DTEND}, " +
            "${E.HAS_ALARM}, ${E.EVENT_TIMEZONE}, ${E.DELETED} DEFAULT 0)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, ${R.EVENT_ID}, ${R.MINUTES}, ${R.METHOD})")
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments.first()

    /** A row's uri (…/events/7) selects that row; a table's uri takes the caller's selection. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?) =
        if (uri.pathSegments.size > 1) "_id = ?" to arrayOf(uri.lastPathSegment!!) else selection to args

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        where(uri, selection, args).let { (w, a) -> db.query(table(uri), projection, w, a, null, null, sortOrder) }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insertOrThrow(table(uri), null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        where(uri, selection, args).let { (w, a) -> db.update(table(uri), values, w, a) }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        where(uri, selection, args).let { (w, a) -> db.delete(table(uri), w, a) }

    override fun getType(uri: Uri): String? = null
}
