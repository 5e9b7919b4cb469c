/*
 * Leads from the trip state fragment's alert dialog to the ride cancellation dialog. Cancel closes
 * the alert and clears pendingConfirm and hasError. Confirm closes the alert and, only when the
 * trip view model's message is non-empty, clears those flags and shows a CancelRideDialogFragment
 * linked to an API listener built with code 4.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment;

/**
 *
 *
 * RideTripCancelRideListener
 *
 * 取消叫車接口
 */
public final class RideTripCancelRideListener implements BaseActivity.OptionAlertDialogListener {

    /** RideServiceTripStateFragment */
    public final RideServiceTripStateFragment fragment;

    /**
     * 建構式
     */
    public RideTripCancelRideListener(RideServiceTripStateFragment fragment) {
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

        // 沒有行程編號時不處理
        if (fragment.getTripViewModel().getMessage().length() == 0) {
            // On this early return, pendingConfirm and hasError keep their current values.
            return;
        }
        fragment.pendingConfirm = false;
        fragment.hasError = false;

        // 是否取消訂單對話框
        final RideServiceTripApiListener listener = new RideServiceTripApiListener(fragment, 4);
        final CancelRideDialogFragment cancelRideDialogFragment = new CancelRideDialogFragment();
        // The listener is assigned before show so the dialog has it from the start. The class name
        // serves as the fragment's tag in the trip fragment's child fragment manager.
        cancelRideDialogFragment.stateListener = listener;
        cancelRideDialogFragment.show(fragment.getChildFragmentManager(), CancelRideDialogFragment.class.getName());
    }

}
