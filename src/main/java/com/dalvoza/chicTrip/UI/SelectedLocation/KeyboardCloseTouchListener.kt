/*
 * On any touch, asks the host activity, if it is a BaseActivity, to close its keyboard toolbar
 * view, then returns false so the touch still reaches the view.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import android.view.MotionEvent
import android.view.View

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class KeyboardCloseTouchListener(
    private val fragment: SelectedLocationFragment,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        (fragment.requireActivity() as? BaseActivity)?.closeKeyboardToolsBarView()
        return false
    }
}
