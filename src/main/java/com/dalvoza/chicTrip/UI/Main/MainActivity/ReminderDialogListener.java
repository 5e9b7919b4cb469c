/*
 * Handles the two buttons of the update-reminder dialog: the left one continues startup and closes
 * the dialog, and the right one opens a fixed URI through NavigatorFactory.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.NavigatorFactory;
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReminderDialogListener implements BaseActivity.ReminderUpdateAlertDialogListener {

    public final MainActivity activity;

    public ReminderDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftAlertDialog() {
        AppConfigTable appConfig = activity.getViewModel().getMAppConfigDao$chicTrip().getAppConfig();
        // The condition holds only when a config row exists and isNoInstallApp is true; the
        // interest info is then fetched in the lifecycle scope. A missing config or a false flag
        // takes the else branch.
        if (!(appConfig != null? !appConfig.isNoInstallApp():true)) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ExecutionGetInterestInfoKt.executionGetInterestInfo(activity, cont));
        } else {
                // 要求 HashOneID
                MainActivityExtensionKt.requestHashOneId(activity);
                MainActivityExtensionKt.initMainData(activity);
        }
        // The dialog is dismissed after either branch, and only if the activity still holds one.
        if (activity.getReminderUpdateDialog() != null) {
            activity.getReminderUpdateDialog().dismiss();
        }
    }

    @Override
    public final void onRightAlertDialog() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APPLICATION_ID");
        NavigatorFactory.defaultOptions().launchUrl(activity, uri);
    }
}
