/*
 * Implements the API 34 Activity.ScreenCaptureCallback: each screenshot the platform reports calls
 * BaseActivity.showScreenshotBlockedSnackBar with the stored activity.
 */
package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit;

import android.app.Activity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback
{
	public final BaseActivity		mBaseActivity;

	public ScreenCaptureListener(BaseActivity oBaseActivity)
	{
		mBaseActivity = oBaseActivity;
	}

	/*
		偵測螢幕被截圖
	 */
	@Override
	public final void onScreenCaptured()
	{
		BaseActivity.showScreenshotBlockedSnackBar(mBaseActivity);
	}
}
