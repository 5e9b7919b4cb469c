/*
 * Time utilities that parse and reformat date strings, name the current weekday and build relative
 * "time ago" labels. Errors are caught and turned into 0L or an empty string rather than thrown.
 * timeStringToTimestamp and convertTimeString log the caught error before returning.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.content.Context
import android.icu.util.Calendar

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import timber.log.Timber

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeHelper {
    fun timeStringToTimestamp(formatText: String, timeText: String): Long {
        return try {
            // The text is read as UTC and strictly, so out-of-range fields such as a 13th month
            // fail instead of rolling over. An invalid pattern throws IllegalArgumentException,
            // which the catch below handles.
            val sdf: DateFormat = SimpleDateFormat(formatText, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            if (formatText.isBlank() || timeText.isBlank()) {
                return 0L
            }
            // The result is in epoch milliseconds.
            val date = sdf.parse(timeText.trim())
            date?.time ?: 0L
        } catch (e: Exception) {
            if (e is NullPointerException || e is IllegalArgumentException || e is ParseException) {
                Timber.e(e, "時間格式轉換失敗: format=$formatText, time=$timeText")
            } else {
                Timber.e(e, "未知錯誤發生")
            }
            0L
        }
    }

    fun getWeekCode(): String {
        // Uses the default time zone. DAY_OF_WEEK is always one of the seven constants, so the
        // else branch only completes the when.
        return when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "sunday"
            Calendar.MONDAY -> "monday"
            Calendar.TUESDAY -> "tuesday"
            Calendar.WEDNESDAY -> "wednesday"
            Calendar.THURSDAY -> "thursday"
            Calendar.FRIDAY -> "friday"
            Calendar.SATURDAY -> "saturday"
            else -> ""
        }
    }

    fun convertTimeString(timeString: String, inputPattern: String, outputPattern: String): String {
        return try {
            // Both formats use the default time zone and lenient parsing, so wall-clock fields
            // carry over unchanged and out-of-range fields roll over.
            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            val date = inputFormat.parse(timeString)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
            if (date != null) {
                outputFormat.format(date)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getTimeAgoText(context: Context?, timestamp: Long): String {
        if (context == null) return ""
        // Both values are in seconds, and a timestamp at or after now counts as just now.
        val currentTime = System.currentTimeMillis() / 1000
        if (timestamp >= currentTime) {
            return ContextCompat.getString(context, R.string.time_just_now)
        }

        val diffSeconds = currentTime - timestamp
        val diffMinutes = diffSeconds / 60
        val diffHours = diffMinutes / 60
        val diffDays = diffHours / 24

        return try {
            // The first matching branch wins: a 5400-second gap gives 90 minutes and 1 hour, so
            // the hours string is used with "%i" replaced by 1.
            when {
                // 30 seconds ago
                diffSeconds < 60 -> ContextCompat.getString(context, R.string.time_just_now)
                // 30 minutes ago
                diffMinutes < 60 -> ContextCompat.getString(context, R.string.time_minutes_ago).replace(
                    "%i", diffMinutes.toString()
                )
                // 3 hours ago
                diffHours < 24 -> ContextCompat.getString(context, R.string.time_hours_ago).replace(
                    "%i", diffHours.toString()
                )
                // 3 days ago
                diffDays < 7 -> ContextCompat.getString(context, R.string.time_days_ago).replace(
                    "%i", diffDays.toString()
                )

                else -> {
                    // Gaps of seven days or more show a calendar date, and the stored seconds are
                    // scaled to milliseconds for Date.
                    val date = Date(timestamp * 1000)
                    // Only a gap of more than 365 days adds the year. Exactly 365 still shows
                    // month and day.
                    val format = if (diffDays > 365) {
                        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    } else {
                        SimpleDateFormat("MM/dd", Locale.getDefault())
                    }
                    format.format(date)
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

}
