/*
 * Handles the trip state fragment's alert dialog that points the user to this app's system
 * settings. Cancel closes the alert only. Confirm closes it and then opens the application details
 * settings screen for this package.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment;

import android.content.Intent;
import android.provider.Settings;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;

/**
 *
 *
 * RideTripSettingsListener
 *
 * 設定頁面接口
 */
public final class RideTripSettingsListener implements BaseActivity.OptionAlertDialogListener {

    /** RideServiceTripStateFragment */
    public final RideServiceTripStateFragment fragment;

    /**
     * 建構式
     */
    public RideTripSettingsListener(RideServiceTripStateFragment fragment) {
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
        // "package:" plus the running app's package name forms the URI that picks which app's
        // details open. requireContext throws if the fragment is detached when confirm is pressed.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                AdPopupWindowUtils.buildUri("package:", fragment.requireContext().getPackageName()));
        fragment.startActivity(intent);
    }

}
