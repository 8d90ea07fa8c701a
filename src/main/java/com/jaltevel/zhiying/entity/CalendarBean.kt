package com.jaltevel.zhiying.entity

import android.net.Uri
import androidx.annotation.Keep

/**
 * A calendar event the app wrote, as read back from the calendar provider.
 */
@Keep
data class CalendarBean(
    val eventId: Long,
    val calendarType: String,
    val eventTitle: String,
    val eventBeginTime: Long,
    val eventEndTime: Long,
    val eventUri: Uri,
    val rRule: String
)
