/*
 * Closes both the trip state fragment's alert dialog and the dialog fragment itself on either
 * button, so cancel and confirm end the same way.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

/**
 *
 *
 * RideTripDismissFragmentListener
 *
 * 共乘服務狀態確認接口
 */
public final class RideTripDismissFragmentListener implements BaseActivity.OptionAlertDialogListener {

    /** RideServiceTripStateFragment */
    public final RideServiceTripStateFragment fragment;

    /**
     * 建構式
     */
    public RideTripDismissFragmentListener(RideServiceTripStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
        fragment.getTripViewModel().getClass();
        // The alert is dismissed first. Unlike the cancel-trip listeners, this listener leaves
        // pendingConfirm and hasError untouched before closing.
        fragment.dismissDialogFragment();
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
        fragment.getTripViewModel().getClass();
        // Confirm repeats the cancel path step for step, ending with the dialog fragment closed.
        fragment.dismissDialogFragment();
    }

}
