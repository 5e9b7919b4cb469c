/*
 * Runnable that calls one of two static BaseActivity actions on its stored activity, chosen by a
 * flag fixed at construction: 0 calls shakeSmallWhiteDotView, and any other value calls
 * closeKeyboardToolsBar.
 */
package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit;

public final class BaseActivityRunnable implements Runnable
{
	public final int				mRunnableFlag;
	public final BaseActivity		mBaseActivity;

	public BaseActivityRunnable(BaseActivity oBaseActivity, int iRunnableFlag)
	{
		mRunnableFlag = iRunnableFlag;
		mBaseActivity = oBaseActivity;
	}

	@Override
	public final void run()
	{
		switch (mRunnableFlag)
		{
			case 0x0000:
			{
				BaseActivity.shakeSmallWhiteDotView(mBaseActivity);

				break;
			}
			default:
			{
				BaseActivity.closeKeyboardToolsBar(mBaseActivity);

				break;
			}
		}
	}
}
