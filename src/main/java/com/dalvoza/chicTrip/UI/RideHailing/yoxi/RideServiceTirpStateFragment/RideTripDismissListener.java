/*
 * Closes the trip state fragment's alert dialog on either button and nothing more. The fragment's
 * flags and the dialog fragment itself stay as they are.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

/**
 *
 *
 * RideTripDismissListener
 *
 * 共乘服務對話框提示接口
 */
public final class RideTripDismissListener implements BaseActivity.OptionAlertDialogListener {

    /** RideServiceTripStateFragment */
    public final RideServiceTripStateFragment fragment;

    /**
     * 建構式
     */
    public RideTripDismissListener(RideServiceTripStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        // When no alert is stored on the fragment, this callback does nothing.
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
    }

}
