/*
 * Handles a broadcast by reading the ComponentName stored under Intent.EXTRA_CHOSEN_COMPONENT, the
 * extra that Android's chooser fills with the target the user picked.
 */
package com.dalvoza.chicTrip.UtilService.MyBroadcastReceiver

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.impl.utils.ForceStopRunnable.BroadcastReceiver

/**
 * The base class is WorkManager's ForceStopRunnable.BroadcastReceiver, a restricted API, which is
 * why the RestrictedApi lint check is suppressed here.
 */
@SuppressLint("RestrictedApi")
//路由回傳到此BroadcastReceiver
class MyBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val clickedComponent: ComponentName =
            intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)!!
    }
}
