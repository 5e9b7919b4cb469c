package com.dalvoza.chicTrip.UtilService.FCMService

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.app.NotificationChannel
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import androidx.core.content.ContextCompat

internal class MessagingService : FirebaseMessagingService() {
    ///////////////////////////////////////////////////////////////
    //// functions
    ///////////////////////////////////////////////////////////////

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     * @param body FCM message body received.
     * @param data FCM message data received.
     */
    private fun sendNotification(title: String, body: String, data: Map<String, String>, message:
    RemoteMessage) {
        // Every data pair becomes a string extra with the same key, for MainActivity to read when
        // the notification is tapped.
        var intentFCM = Intent(this, MainActivity::class.java)
        // An existing MainActivity at the top of the stack gets the intent through onNewIntent
        // instead of a new instance being created.
        intentFCM.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Put the content that sent from FCM into the intent extras.
        for (entry in data) {
            intentFCM.putExtra(entry.key, entry.value)
        }
        // 透過FLAG_UPDATE_CURRENT，如果PendingIntent已經存在，要保留它並將其Extra資料替換成新Intent上的
        val intent = PendingIntent.getActivity(
            this,
            0,
            intentFCM,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Request code 0 is shared and extras do not count in intent matching, so every
        // notification reuses one PendingIntent. FLAG_UPDATE_CURRENT then gives older
        // notifications the newest extras. Android 12 and later require FLAG_IMMUTABLE or
        // FLAG_MUTABLE.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // setSound also sets the default stream and the notification-sonification audio attributes.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_menu_notifications)
            .setContentTitle(title)
            .setContentText(body)
            // 點進通知會自動清除
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(intent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Android Oreo和之後版本需要用channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a duplicate, so this can run
            // on every message.
            val channel = NotificationChannel(channelId,
                    ContextCompat.getString(this, R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id of 0 makes each new message replace the notification already shown rather
        // than stack beside it.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * A message without a notification payload still produces a notification, with an empty title
     * and body.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Check if message contains a notification payload.
        val title = message.notification?.title ?: ""
        val body = message.notification?.body ?: ""
        // 呼叫通知
        sendNotification(title, body, message.data, message)
    }


    ///////////////////////////////////////////////////////////////
    //// companion object
    ///////////////////////////////////////////////////////////////

    companion object {
        internal val REMOTE_MESSAGE_URL_KEY = "url"
    }
}
