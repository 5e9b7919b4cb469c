/*
 * Click listener that passes the clicked view and a ReminderUpdateAlertDialogListener to one of
 * two static BaseActivity handlers. Key 0 maps to onReminderRightClick and any other key maps to
 * onReminderLeftClick, so check which button gets which key before changing either.
 */
package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit;

import android.view.View;

public final class ReminderUpdateClickListener implements View.OnClickListener
{
	public final int mKey;
	public final BaseActivity.ReminderUpdateAlertDialogListener mAlertDialogListener;

	public ReminderUpdateClickListener(BaseActivity.ReminderUpdateAlertDialogListener reminderUpdateAlertDialogListener, int key)
	{
		mKey = key;
		mAlertDialogListener = reminderUpdateAlertDialogListener;
	}

	@Override
	public final void onClick(View v)
	{
		switch (mKey)
		{
			case 0:
				BaseActivity.onReminderRightClick(mAlertDialogListener, v);

				break;
			default:
				BaseActivity.onReminderLeftClick(mAlertDialogListener, v);

				break;
		}
	}
}
