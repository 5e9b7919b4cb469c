/*
 * Schedules and cancels wake-up alarms that send an ACTION_DELAY_MET intent to SystemAlarmService
 * for one work generation. setDelayMetAlarm reuses the system id stored for that generation, or
 * gets a new one in a database transaction and stores it. The id becomes the PendingIntent request
 * code. cancelDelayMetAlarm rebuilds the same intent and request code to find the alarm, so both
 * methods must build the intent the same way.
 */
package app.work.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Logger.LogcatLogger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.CommandHandler
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId
import com.airbnb.lottie.k_2
import com.dalvoza.chicTrip.UI.SystemSetting.DeleteMemberCallback

object AlarmScheduler {

    const val alarmIdKey = 0

    init {
        LogcatLogger.b("Alarms")
    }

    /**
     * @param context context
     * *
     * @param workDatabase  WorkDatabase
     * *
     * @param triggerAt     time to trigger alarm
     */
    fun setDelayMetAlarm(
        context: Context,
        workDatabase: WorkDatabase,
        workSpec: WorkGenerationalId,
        triggerAt: Long
    ) {
        //check if we already have systemId info
        val idAlarm = workDatabase.systemIdInfoDao().getSystemIdInfo(workSpec)

        //if exists set the existing id
        if (idAlarm != null) {
            // Reusing the stored id lets the cancel below find the alarm set earlier for this
            // generation before it is replaced.
            val alarmId = idAlarm.systemId
            cancelDelayMetAlarm(context, workSpec, alarmId)

            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

            val intent =
                Intent(context, SystemAlarmService::class.java)
                    .setAction("ACTION_DELAY_MET")
            CommandHandler.d(intent, workSpec)

            val pendingIntentExtension = PendingIntent.FLAG_IMMUTABLE

            // FLAG_UPDATE_CURRENT makes an existing PendingIntent that matches this id take the
            // new intent's extras instead of a second one being created.
            val pendingIntent = PendingIntent.getService(
                context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or pendingIntentExtension
            )
            // With no AlarmManager the method returns without scheduling and without raising any
            // error.
            if (alarmManager != null) {
                // RTC_WAKEUP means triggerAt is wall-clock milliseconds since the epoch, and the
                // device wakes when the alarm fires.
                ApiResponseHandler.setAlarm(
                    alarmManager, AlarmManager.RTC_WAKEUP,
                    triggerAt, pendingIntent
                )
            }
        } else {
            val callback = DeleteMemberCallback(workDatabase)
            // The transaction result must be a Number. Any other value, or null, makes the cast
            // throw before a row is inserted.
            val alarmId = (workDatabase.runInTransaction(k_2(callback, 3)) as Number).toInt()
            // Storing the id under the work spec id and generation lets a later call for the same
            // generation reuse it through the first branch.
            workDatabase.systemIdInfoDao().insertSystemIdInfo(
                SystemIdInfo(
                    workSpec.workSpecId,
                    workSpec.generation,
                    alarmId
                )
            )

            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent =
                Intent(context, SystemAlarmService::class.java)
                    .setAction("ACTION_DELAY_MET")
            CommandHandler.d(intent, workSpec)

            val pendingIntentExtension = PendingIntent.FLAG_IMMUTABLE

            val pendingIntent = PendingIntent.getService(
                context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or pendingIntentExtension
            )
            if (alarmManager != null) {
                ApiResponseHandler.setAlarm(
                    alarmManager, AlarmManager.RTC_WAKEUP,
                    triggerAt, pendingIntent
                )
            }
        }
    }

    fun cancelDelayMetAlarm(context: Context, spec: WorkGenerationalId, alarmId: Int){
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent =
            Intent(context, SystemAlarmService::class.java)
                .setAction("ACTION_DELAY_MET")
        CommandHandler.d(intent, spec)

        val pendingIntentExtra = PendingIntent.FLAG_IMMUTABLE

        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches, so
        // nothing is cancelled in that case.
        val pendingIntent = PendingIntent.getService(
            context, alarmId, intent,
            PendingIntent.FLAG_NO_CREATE or pendingIntentExtra
        )
        if (pendingIntent != null && alarmManager != null) {
            LogcatLogger.a()
            alarmManager.cancel(pendingIntent)
        }
    }

}
