/*
 * Handles the map fragment's alert dialog that offers this app's system settings. Cancel only
 * closes the dialog, while confirm closes it and then opens the application details settings
 * screen.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment;

import android.content.Intent;
import android.provider.Settings;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;

/**
 *
 *
 * RentCarMapSettingsListener
 *
 * 前往應用程式設定頁面接口
 */
public final class RentCarMapSettingsListener implements BaseActivity.OptionAlertDialogListener {

    public final RentCarMapFragment fragment;

    public RentCarMapSettingsListener(RentCarMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
        // The data URI joins the "package:" scheme with the running app's package name, which is
        // how ACTION_APPLICATION_DETAILS_SETTINGS selects the app. requireContext throws if the
        // fragment is no longer attached.
        final Intent gpsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AdPopupWindowUtils
                .buildUri("package:", fragment.requireContext().getPackageName()));
        fragment.startActivity(gpsIntent);
    }

}
