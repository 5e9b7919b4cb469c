package com.dalvoza.chicTrip.UI.Main.MainActivity;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable;

import kotlinx.coroutines.j0_2;

public final class ReminderDialogListener implements BaseActivity.ReminderUpdateAlertDialogListener {

    public final MainActivity activity;

    public ReminderDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftAlertDialog() {
        AppConfigTable appConfig = activity.getDaoHolder().getMAppConfigDao$app_release().getAppConfig();
        // This is true only when a config row exists and isNoInstallApp() is true; a null config
        // takes the else branch.
        if (!(appConfig != null? !appConfig.isNoInstallApp():true)) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            j0_2.q(scope, null, null, new MainActivityExtension$executionGetInterestInfo$1(activity, null), 3);
        } else {
                // 要求 HashOneID
                MainActivityExtensionsKt.requestHashOneId(activity);
                MainActivityExtensionsKt.initMainData(activity);
        }
        // The dialog is dismissed after either branch; a null dialog is skipped.
        if (activity.reminderUpdateDialog != null) {
            activity.reminderUpdateDialog.dismiss();
        }
    }

    @Override
    public final void onRightAlertDialog() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APPLICATION_ID");
        // The right button only opens the store link and leaves the dialog showing.
        b_2.f().openLink(activity, uri);
    }
}
