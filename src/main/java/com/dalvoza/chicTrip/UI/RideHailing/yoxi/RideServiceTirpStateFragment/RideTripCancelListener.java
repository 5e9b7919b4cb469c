/*
 * Answers the trip state fragment's alert dialog. Both buttons close it and clear the fragment's
 * pendingConfirm and hasError flags, and confirm then also closes the trip state dialog fragment
 * itself.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

/**
 *
 *
 * RideTripCancelListener
 *
 * 確認後關閉行程狀態頁面接口
 */
public final class RideTripCancelListener implements BaseActivity.OptionAlertDialogListener {

    /** RideServiceTripStateFragment */
    public final RideServiceTripStateFragment fragment;

    /**
     * 建構式
     */
    public RideTripCancelListener(RideServiceTripStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
        fragment.pendingConfirm = false;
        fragment.hasError = false;
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
        // The flags are cleared before dismissDialogFragment, so the fragment's state is already
        // reset when it is closed.
        fragment.pendingConfirm = false;
        fragment.hasError = false;
        fragment.dismissDialogFragment();
    }

}
