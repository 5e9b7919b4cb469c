/*
 * Click listener that hands the clicked view and a BaseActivity.OptionAlertDialogListener to a
 * static BaseActivity handler. Key 0 routes to onOptionCancelClick and any other key routes to
 * onOptionConfirmClick. The key is fixed when the listener is built.
 */
package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit;

import android.view.View;

public final class OptionAlertDialogClickListener implements View.OnClickListener
{
	public final int mKey;
	public final BaseActivity.OptionAlertDialogListener mAlertDialogListener;

	public OptionAlertDialogClickListener(BaseActivity.OptionAlertDialogListener optionAlertDialogListener, int key)
	{
		mKey = key;
		mAlertDialogListener = optionAlertDialogListener;
	}

	@Override
	public final void onClick(View v)
	{
		switch (mKey)
		{
			case 0:
				BaseActivity.onOptionCancelClick(mAlertDialogListener, v);

				break;
			default:
				BaseActivity.onOptionConfirmClick(mAlertDialogListener, v);

				break;
		}
	}
}
