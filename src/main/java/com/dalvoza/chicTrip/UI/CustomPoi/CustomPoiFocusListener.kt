/*
 * When a field gains focus, scrolls the dialog's scroll view to the bottom of its content so the
 * focused input stays visible.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import android.view.View

class CustomPoiFocusListener(
    private val fragment: CustomPoiDialogFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.mBinding.apply {
                mScrollView.scrollY = scrollContent.bottom
            }
        }
    }
}
