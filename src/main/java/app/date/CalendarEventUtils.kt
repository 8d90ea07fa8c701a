/*
 * Writes app reminders into the Android system calendar through the CalendarContract content
 * provider. Each add call first resolves a local calendar for the fixed account, creating one as a
 * sync adapter when none is found. It then deletes a matching earlier event of the same type and
 * inserts a new event, either one-off or with an RRULE. Finally it attaches an alert reminder and
 * reports the new event id, or an ErrorCode naming the stage that failed, through
 * CalendarCallback. Events are tagged by storing packageName + "_" + calendarType in
 * CUSTOM_APP_PACKAGE, and that tag is how the lookups and deletions find them again. Callers reach
 * the methods through the single instance from getInstance.
 */
package app.date

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.CalendarBean

import java.util.TimeZone

/**
 * The constructor is private, so the only instance is the one held by the companion's getInstance.
 */
class CalendarEventUtils private constructor() {
    /**
     * Prefix of the CUSTOM_APP_PACKAGE tag; for a calendarType of "med" the stored tag is
     * packageName + "_med", and every query and delete here filters on that exact string.
     */
    private val packageName: String = "com.jaltevel.zhiying"
    /**
     * Becomes the NAME of the calendar row when createCalendar has to create one.
     */
    private val appName: String = AppUtils.getAppName()
    /**
     * queryCalendarId filters on this account and createCalendar registers under it, so a newly
     * created calendar is only found again while both use the same value.
     */
    private val accountName = "calendar.user@mail.example"
    private val appAlias = "calendar.user"

    /**
     * String forms of the provider's calendars, events and reminders tables, parsed on each use;
     * getEventsByType queries Events.CONTENT_URI directly instead of eventsUri.
     */
    private var calendarsUri: String? = "content://com.android.calendar/calendars"
    private var eventsUri: String? = "content://com.android.calendar/events"
    private var remindersUri: String? = "content://com.android.calendar/reminders"

    /**
     * Each add call invokes exactly one of these methods when a callback is given, while
     * deleteReminder may call onSuccess once per deleted row or not at all.
     */
    interface CalendarCallback {
        fun onSuccess(eventId: String)
        fun onError(errorCode: CalendarCallback.ErrorCode?)

        enum class ErrorCode {
            CALENDAR_ERROR, // 日历不存在或创建失败
            EVENT_ERROR,    // 添加新事件失败
            REMIND_ERROR    // 创建提醒失败
        }
    }

    /**
     * Steps: resolve the calendar id, delete the first event of this type with the same title,
     * start and end, insert a fresh one-off event, then add an alert reminder that fires `minutes`
     * before startTime. Any failing stage stops the method and reports its ErrorCode.
     */
    fun addSingleReminder(
        context: Context,
        calendarType: String,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        minutes: Int,
        callback: CalendarCallback? = null
    ) {
        // 日历元数据Id
        val calId = getOrCreateCalendarId(context).toLong()
        // A negative id means both the lookup and the creation failed, for example when calendar
        // permission is missing and the provider throws.
        if (calId < 0) {
            // 表示没有创建日历或日历权限被关闭
            callback?.onError(CalendarCallback.ErrorCode.CALENDAR_ERROR)
            return
        }

        // Nothing assigns eventId before the emptiness check below, so a new event is inserted on
        // every call.
        var eventId = ""
        // 查询具有特定calendarType的事件列表
        val existingEvent = getEventsByType(context, calendarType)
            .find { it.eventTitle == title && it.eventBeginTime == startTime && it.eventEndTime == endTime }
        // Deleting the exact match first makes repeated calls with the same arguments replace the
        // event instead of stacking duplicates.
        if (existingEvent != null) {
            // 如果存在一个具有相同title， startTime and endTime的事件，则删除它
            deleteEvent(context, existingEvent.eventId) // 只处理第一个找到的事件
        }

        // 新事件
        if (TextUtils.isEmpty(eventId)) {
            // When the insert yields null, the elvis chain returns from the method; with a null
            // callback the safe call gives null, and the trailing ?: Unit keeps the return type
            // Unit.
            val uri =
                insertSingleEvent(context, calendarType, calId, title, description, startTime, endTime)
                    ?: return callback?.onError(CalendarCallback.ErrorCode.EVENT_ERROR) ?: Unit
            // parseId reads the trailing numeric segment of the returned row Uri, so a result
            // ending in /events/57 gives "57".
            eventId = ContentUris.parseId(uri).toString()
        }

        // The reminder row is linked to the new event through EVENT_ID, and MINUTES counts back
        // from the event's DTSTART.
        val reminderValues = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, minutes) // 通知的提前分钟数
            put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT
            ) // 使用警告而不是通知类型
        }

        // An insert exception and a null result are both turned into null, so both are reported as
        // REMIND_ERROR. The event inserted above stays in the calendar either way.
        val reminder = try {
            context.contentResolver.insert(Uri.parse(remindersUri), reminderValues)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (reminder == null) {
            // 添加提醒失败
            callback?.onError(CalendarCallback.ErrorCode.REMIND_ERROR)
            return
        }
        // The id passed here is the provider's row id as a decimal string.
        callback?.onSuccess(eventId)
    }

    /**
     * Like addSingleReminder, but the event repeats. Only the title is used to find the event to
     * replace, and the recurrence is built from interval and intervalUnit; for example, 2 and
     * WEEKLY give "FREQ=WEEKLY;INTERVAL=2".
     */
    fun addRepeatingReminder(
        context: Context,
        calendarType: String,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        minutes: Int,
        interval: Int,
        intervalUnit: String,
        callback: CalendarCallback? = null,
    ) {
        // 日历元数据Id
        val calId = getOrCreateCalendarId(context).toLong()
        if (calId < 0) {
            // 表示没有创建日历或日历权限被关闭
            callback?.onError(CalendarCallback.ErrorCode.CALENDAR_ERROR)
            return
        }

        var eventId = ""
        // 已经存在了
        val selectedRepeatingEvents = getEventsByType(context, calendarType)
            .find { it.eventTitle == title }
        // Any event of this type with the same title is removed even if its times differ; only the
        // first match found is deleted.
        selectedRepeatingEvents?.apply {
            // title 作为 唯一判断标准  先删除后添加
            deleteEvent(context, this.eventId)
        }
        // 新事件
        if (TextUtils.isEmpty(eventId)) {
            // interval is passed in the Int slot and intervalUnit in the String slot of
            // insertRepeatingEvent, which become INTERVAL and FREQ of the RRULE.
            val uri = insertRepeatingEvent(
                context, calendarType, calId, title, description, startTime, endTime,
                interval, intervalUnit
            ) ?: return callback?.onError(CalendarCallback.ErrorCode.EVENT_ERROR) ?: Unit
            // The Long row id from parseId is stored as its string form for the reminder row and
            // the callback.
            ContentUris.parseId(uri).apply {
                eventId = toString()
            }
        }

        val reminderValues = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, minutes) // 通知的提前分钟数
            put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT
            ) // 使用警告而不是通知类型
        }

        // As in the single case, a failed reminder insert leaves the inserted recurring event in
        // place.
        val reminder = try {
            context.contentResolver.insert(Uri.parse(remindersUri), reminderValues)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (reminder == null) {
            // 添加提醒失败
            callback?.onError(CalendarCallback.ErrorCode.REMIND_ERROR)
            return
        }
        callback?.onSuccess(eventId)
    }


    // 检查日历是否存在，如果不存在则创建
    private fun getOrCreateCalendarId(context: Context): Int {
        // After a successful creation the calendar is looked up again instead of using
        // createCalendar's returned id, so the id comes from the same query used on later calls.
        var calId = queryCalendarId(context)
        if (calId < 0) {
            // 日历账户不存在，创建新账户
            val result = createCalendar(context)
            // createCalendar returns -1 when the insert gives a null Uri or throws.
            if (result < 0) {
                //权限限制表示没有创建成功
                return -1
            } else {
                //创建日历成功重新查询
                calId = queryCalendarId(context)
            }
        }
        return calId
    }

    // 查询日历账户 ID
    @SuppressLint("Range")
    @Throws(SQLException::class)
    private fun queryCalendarId(context: Context): Int {
        // Returns the largest _ID among the calendars of this class's local account.
        // Returns -1 when there are none, when the cursor is null, or when the query throws, such
        // as a SecurityException without calendar permission.
        val mCalendarAccountId: Int
        try {
            // The selection matches only calendars of accountName with ACCOUNT_TYPE_LOCAL; the
            // sort order has no effect on the result because the ids are re-sorted below.
            val calendarCursor: Cursor? = context.contentResolver.query(
                Uri.parse(this.calendarsUri),
                null,
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " +
                        CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                arrayOf(accountName, CalendarContract.ACCOUNT_TYPE_LOCAL),
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC "
            )
            if (calendarCursor == null) {
                //查询返回空值
                return -1
            }
            try {
                val count = calendarCursor.count
                // 创建一个数组, 用于存放查询到的账户的ID
                mCalendarAccountId = if (count > 0) {
                    // 游标移至最后一个账号
                    calendarCursor.moveToPosition(count - 1)
                    var calendarId: Int
                    val list: MutableList<Int> = ArrayList()
                    // Every row's _ID is collected; for ids 3, 9 and 5 the descending sort leaves
                    // 9 at index 0.
                    for (i in 0 until count) {
                        calendarCursor.moveToPosition(i)
                        calendarId =
                            calendarCursor.getInt(calendarCursor.getColumnIndex(CalendarContract.Calendars._ID))
                        list.add(calendarId)
                    }
                    list.sortDescending()
                    list[0]
                } else {
                    // 不存在账户
                    -1
                }
            } finally {
                // The cursor is closed even when reading a column throws, and the outer catch then
                // turns that exception into -1.
                calendarCursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
        return mCalendarAccountId
    }

    // 创建日历
    private fun createCalendar(context: Context): Long {
        // The calendar takes the device's default time zone at the moment it is created.
        val timeZone = TimeZone.getDefault()

        val calendarValue = ContentValues()
        //日历账户名
        calendarValue.put(CalendarContract.Calendars.NAME, appName)
        //账户名
        calendarValue.put(
            CalendarContract.Calendars.ACCOUNT_NAME,
            accountName
        )
        calendarValue.put(
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.ACCOUNT_TYPE_LOCAL
        )
        //日历账户别名
        calendarValue.put(
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            context.resources.getString(R.string.Z3)
        )
        // VISIBLE and SYNC_EVENTS set to 1 make the calendar and its events show in calendar apps;
        // owner access level lets this app write events into it.
        calendarValue.put(CalendarContract.Calendars.VISIBLE, 1)
        calendarValue.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        calendarValue.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        calendarValue.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        calendarValue.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        calendarValue.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        var calendarUri = Uri.parse(this.calendarsUri)
        // The provider only accepts new calendar rows from a sync adapter, so the Uri carries
        // CALLER_IS_SYNCADAPTER=true together with the matching account name and type.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.ACCOUNT_TYPE_LOCAL
            ).build()
        // Returns the new calendar's row id, or -1 on a null result or any exception.
        return try {
            val result = context.contentResolver.insert(calendarUri, calendarValue)
            if (result == null) -1 else ContentUris.parseId(result) // 日历账户ID
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Ids of zero or below return false without a query. Otherwise the event row is queried by id,
     * and any exception from the query propagates to the caller.
     */
    fun eventExists(context: Context, eventId: Long): Boolean {
        if (eventId <= 0) return false
        val eventUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventId)
        val cursor = context.contentResolver.query(eventUri, null, null, null, null) ?: return false
        val exists = cursor.count > 0
        cursor.close()
        return exists
    }

    // 删除事件
    fun deleteEvent(context: Context, eventId: Long) {
        try {
            val deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventId)
            context.contentResolver.delete(deleteUri, null, null)
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    // 删除一个具体的reminder
    fun deleteReminder(
        context: Context,
        calendarType: String,
        title: String,
        description: String?,
        startTime: Long? = 0,
        callback: CalendarCallback? = null
    ) {
        //查询旧的事件ID，删除数据
        var cursor: Cursor? = null

        // Scans every event with this type's tag and deletes each row whose title, description and
        // DTSTART all equal the arguments. A null cursor returns without any callback, and other
        // exceptions are printed without reaching the callback.
        try {
            cursor = context.contentResolver.query(
                Uri.parse(eventsUri), null,
                CalendarContract.Events.CUSTOM_APP_PACKAGE + " = ?",
                arrayOf(this.packageName + "_" + calendarType), null
            )
            if (cursor == null) return

            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    //查询到数据
                    val oldTitle =
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    val oldDescription =
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))
                    val oldStartTime =
                        cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART))

                    // An empty title, a null description or a null startTime never matches.
                    // startTime defaults to 0, which only matches an event starting at epoch 0.
                    if (!TextUtils.isEmpty(title) && title == oldTitle && description != null &&
                        description == oldDescription && startTime != null && oldStartTime == startTime
                    ) {
                        val oldID = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID))
                        val selectedEvent = ContentUris.withAppendedId(
                            Uri.parse(eventsUri),
                            oldID.toLong()
                        )
                        val rowsDeleted = context.contentResolver.delete(selectedEvent, null, null)

                        // Only a result of -1 counts as failure; a delete of zero rows still
                        // reaches onSuccess.
                        if (rowsDeleted == -1) {
                            callback?.onError(CalendarCallback.ErrorCode.REMIND_ERROR)
                            return
                        }
                        // onSuccess gets an empty id and the scan continues, so several matches
                        // give several onSuccess calls.
                        callback?.onSuccess("")
                    }
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    // 添加新的重复事件
    private fun insertRepeatingEvent(
        context: Context, calendarType: String, calId: Long,
        title: String, description: String, startTime: Long, endTime: Long,
        intervalUnit: Int, intervalUnitType: String
    ): Uri? {
        // intervalUnitType is expected to be an RRULE FREQ value such as the companion's DAILY to
        // YEARLY; for example, 1 and DAILY give "FREQ=DAILY;INTERVAL=1".
        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.CALENDAR_ID, calId)
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, endTime)
            // HAS_ALARM is set because a reminder row is added right after the insert.
            put(CalendarContract.Events.HAS_ALARM, 1)
            // The provider requires EVENT_TIMEZONE on event inserts; the device default zone is
            // used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.CUSTOM_APP_PACKAGE, this@CalendarEventUtils.packageName + "_" + calendarType)


            //通过rrule设置重复规则
            put(
                CalendarContract.Events.RRULE,
                "FREQ=$intervalUnitType;INTERVAL=$intervalUnit"
            )
        }

        // Returns the new event's Uri, or null when insert returns null or throws; the callers
        // report either case as EVENT_ERROR.
        return try {
            // 插入事件并获取事件的 URI
            context.contentResolver.insert(Uri.parse(eventsUri), event)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 添加新的单次事件
    private fun insertSingleEvent(
        context: Context, calendarType: String, calId: Long,
        title: String, description: String, startTime: Long, endTime: Long,
    ): Uri? {
        // Same row as the repeating case without RRULE, so the event occurs once between startTime
        // and endTime.
        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.CALENDAR_ID, calId)
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, endTime)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.CUSTOM_APP_PACKAGE, this@CalendarEventUtils.packageName + "_" + calendarType)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }

        return try {
            // 插入事件并获取事件的 URI
            context.contentResolver.insert(Uri.parse(eventsUri), event)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a CalendarBean for each event carrying this type's tag. Unreadable title and rule
     * columns become "", and missing times or id become 0. The query itself is outside the try, so
     * its exceptions reach the caller, while errors while reading rows are logged and the partial
     * list is returned.
     */
    private fun getEventsByType(context: Context, calendarType: String): ArrayList<CalendarBean> {
        val eventCursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, null,
            CalendarContract.Events.CUSTOM_APP_PACKAGE + " = ?",
            arrayOf(this.packageName + "_" + calendarType), null
        )

        val result = arrayListOf<CalendarBean>()

        if (eventCursor == null) return result
        try {
            if (eventCursor.count > 0) {
                // moveToNext starts from before the first row, so this visits every row once.
                while (eventCursor.moveToNext()) {
                    //查询到数据
                    var title: String
                    var beginTime: Long
                    var endTime: Long
                    var rRule: String

                    val columnIndex = eventCursor.getColumnIndex(CalendarContract.Events.TITLE)
                    val ruleIndex = eventCursor.getColumnIndex(CalendarContract.Events.RRULE)
                    title = if (columnIndex > 0) eventCursor.getString(columnIndex) ?: "" else ""
                    rRule = if (ruleIndex > 0) eventCursor.getString(ruleIndex) ?: "" else ""
                    // 每个日历事件的开始时间
                    val beginTimeIndex = eventCursor.getColumnIndex(CalendarContract.Events.DTSTART)
                    beginTime = if (beginTimeIndex > 0 && !eventCursor.isNull(beginTimeIndex))
                        eventCursor.getLong(beginTimeIndex) else 0

                    val endTimeIndex = eventCursor.getColumnIndex(CalendarContract.Events.DTEND)
                    endTime = if (beginTimeIndex > 0) {
                        if (!eventCursor.isNull(endTimeIndex)) eventCursor.getLong(endTimeIndex) else 0
                    } else 0

                    val idIndex = eventCursor.getColumnIndex(CalendarContract.Events._ID)
                    // The content Uri built from this id points at the event row, for opening the
                    // event.
                    val eventId: Long = if (idIndex >= 0) eventCursor.getLong(idIndex) else 0
                    //跳转 uri
                    val contentUri = ContentUris.withAppendedId(
                        CalendarContract.Events.CONTENT_URI,
                        eventId
                    )
                    result.add(
                        CalendarBean(
                            eventId,
                            calendarType,
                            title,
                            beginTime,
                            endTime,
                            contentUri,
                            rRule
                        )
                    )
                }
                eventCursor.closeCursor()
            }
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        } finally {
            eventCursor.closeCursor()
        }
        // The collected list is logged as JSON whether it is complete or partial.
        LogUtils.d(" cacheDeleteEventList : ", GsonUtils.toJson(result))

        return result
    }


    /**
     * Wraps close so that an exception from it is only logged and never escapes a finally block.
     */
    private fun Cursor.closeCursor() {
        try {
            close()
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    /**
     * DAILY, WEEKLY, MONTHLY and YEARLY are the strings passed as intervalUnit and end up as FREQ
     * in the RRULE.
     */
    companion object {

        /**
         * 每天
         */
        const val DAILY = "DAILY"

        /**
         * 每周
         */
        const val WEEKLY = "WEEKLY"

        /**
         * 每个月
         */
        const val MONTHLY = "MONTHLY"

        /**
         * 每年
         */
        const val YEARLY = "YEARLY"

        const val ACCOUNT = "account"

        private var instance: CalendarEventUtils? = null

        @Synchronized
        fun getInstance(): CalendarEventUtils {
            if (instance == null) {
                instance = CalendarEventUtils()
            }
            return instance!!
        }
    }
}
