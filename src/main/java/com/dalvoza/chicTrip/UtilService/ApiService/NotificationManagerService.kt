/*
 * Shows one ongoing upload notification with a progress bar, updates it as bytes go out, then
 * swaps its text for a success or failure message and removes it. A caller starts with
 * createUpLoadNotificationManager, which builds the shared builder and manager, then calls
 * upLoadProgress, and ends with dismissNotificationManager or clearAllData. All calls share one
 * builder, one manager and the id mChannelId, so a new upload replaces the previous notification
 * in place.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import android.annotation.SuppressLint

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description : NotificationManager
 * 單例模式
 * 用來通知使用者上傳檔案時進度
 */
class NotificationManagerService {


    companion object {

        /**
         * Shared instance; the class keeps a public constructor, so other instances can exist with
         * their own builder and manager.
         */
        internal var mNotificationManagerService: NotificationManagerService =
            NotificationManagerService()


    }


    internal var mBuilder: NotificationCompat.Builder? = null
    internal var mNotificationManager: NotificationManagerCompat? = null
    internal val mContext = ChicTripApp.instance
    /**
     * Used as the notification id for notify and cancel; the channel passed to the builder is the
     * app_name_server string.
     */
    internal var mChannelId = 1000
    /**
     * Kept from the last create call so the failure text can name the file.
     */
    internal var mFileName = ""

    /*清空資料*/
    fun clearAllData() {
        if (mNotificationManager != null) {
            // Removes the shown notification before the references are dropped; otherwise the
            // ongoing notification would stay on screen.
            mNotificationManager!!.cancel(mChannelId)
        }
        mNotificationManager = null
        mBuilder = null
    }

    /**
     * @param fileName    檔案名稱
     * @param progress    目前進度
     * @param maxProgress 最大進度
     */
   @SuppressLint("MissingPermission")
   fun createUpLoadNotificationManager(fileName: String, progress: Int, maxProgress: Int) {
        mFileName = fileName
        // Every "@s" in the notification_content string is replaced by the file name.
        val NotificationContent = mContext.getString(R.string.notification_content).replace("@s", fileName)
        // run returns its last call's result, which is the builder itself, since each
        // NotificationCompat setter returns the builder.
        mBuilder = NotificationCompat.Builder(
            mContext.applicationContext,
            mContext.getString(R.string.app_name_server)
        ).run {
            setSmallIcon(R.drawable.chic_trip_small_icon)
            setContentText(NotificationContent)
            // Ongoing keeps the user from swiping it away, and alert-once keeps later progress
            // updates from alerting again.
            setOngoing(true)
            setOnlyAlertOnce(true)
            // A determinate bar: progress 30 with maxProgress 100 fills about 30%.
            setProgress(maxProgress, progress, false)
        }
        mNotificationManager = NotificationManagerCompat.from(mContext.applicationContext)
        with(mBuilder?.build()) {
            this?.let { mNotificationManager?.notify(mChannelId, it) }
        }
    }


    /**
     * @param isFail 上傳是否失敗
     */
    @SuppressLint("MissingPermission")
    fun dismissNotificationManager(isFail: Boolean) {
        // The try covers only the launch call; exceptions inside the coroutine happen later and
        // are not caught here.
        try {
        // Captures this upload's builder so each delayed step can tell whether a newer create call
        // has replaced mBuilder meanwhile.
        val dismissedBuilder = mBuilder
        // Runs in GlobalScope, so the method returns at once and the coroutine is tied to no
        // lifecycle.
        GlobalScope.launch(
            Dispatchers.IO
        ) {
            if (!isFail) {
                withContext(
                    Dispatchers.IO
                ) {
                    delay(1000)
                    // a new upload's notification is left alone
                    if (mBuilder !== dismissedBuilder) return@withContext
                    val NotificationContent = mContext.getString(R.string.notification_success)
                    // Zero max and progress remove the bar, leaving only the result text.
                    mBuilder?.setProgress(0, 0, false)
                    mBuilder?.setContentText(NotificationContent)
                    mBuilder?.apply {
                        with(this.build()) {
                            this?.let { mNotificationManager?.notify(mChannelId, it) }
                        }
                    }
                }
            } else {
                withContext(
                    Dispatchers.IO
                ) {
                    delay(1000)
                    if (mBuilder !== dismissedBuilder) return@withContext
                    val NotificationFail =
                        mContext.getString(R.string.notification_fail).replace("@s", mFileName)

                    mBuilder?.setProgress(0, 0, false)
                    mBuilder?.setContentText(NotificationFail)
                    mBuilder?.apply {
                        with(this.build()) {
                            this?.let { mNotificationManager?.notify(mChannelId, it) }
                        }
                    }
                }
            }

            withContext(
                Dispatchers.IO
            ) {
                // Three seconds after the result appears, and four after the call, the
                // notification is cancelled.
                delay(3000)
                //取消通知
                if (mNotificationManager != null && mBuilder === dismissedBuilder) {
                    mNotificationManager?.cancel(mChannelId)
                }
                // Clearing the builder makes isNotificationManager return false; the identity
                // check keeps a newer upload's builder.
                if (mBuilder === dismissedBuilder) mBuilder = null
            }
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
    }


    /**
     * True while a builder is held, from create until dismissal finishes or clearAllData runs.
     */
    fun isNotificationManager(): Boolean {
        return mBuilder != null
    }

    /**
     * @param maxProgress 最大進度
     * @param progress    目前進度
     */
    @SuppressLint("MissingPermission")
    fun upLoadProgress(maxProgress: Int, progress: Int) {
        // Does nothing before create or after dismissal, since mBuilder is then null.
        mBuilder?.setProgress(maxProgress, progress, false)
        mBuilder?.apply {
            with(this.build()) {
                this?.let { mNotificationManager?.notify(mChannelId, it) }
            }
        }
    }

}
