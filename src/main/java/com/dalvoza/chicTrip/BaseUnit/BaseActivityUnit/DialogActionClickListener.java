/*
 * Click listener for an AlertDialog's buttons that passes the clicked view, the dialog and a
 * Function0 callback to a static BaseActivity handler. Key 0 selects onChicTripAlertCancelClick,
 * and every other key selects onChicTripAlertConfirmClick, so one class serves both buttons.
 */
package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements View.OnClickListener
{
	public final int mKey;
	public final Function0 mFunction0;
	public final AlertDialog mAlertDialog;

	public DialogActionClickListener(Function0 function0, AlertDialog oAlertDialog, int iKey)
	{
		mKey = iKey;
		mFunction0 = function0;
		mAlertDialog = oAlertDialog;
	}

	@Override
	public final void onClick(View v)
	{
		switch (mKey)
		{
			case 0:
				BaseActivity.onChicTripAlertCancelClick(mFunction0, mAlertDialog, v);

				break;
			default:
				BaseActivity.onChicTripAlertConfirmClick(mFunction0, mAlertDialog, v);

				break;
		}
	}
}
