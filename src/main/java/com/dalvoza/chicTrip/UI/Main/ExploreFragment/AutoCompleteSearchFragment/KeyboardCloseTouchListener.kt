/*
 * Closes the keyboard tools bar on any touch when the host activity is a BaseActivity. It returns
 * false so the touch is not consumed and the view still handles it.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import android.view.MotionEvent
import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

internal class KeyboardCloseTouchListener(private val fragment: AutoCompleteSearchFragment): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        (fragment.requireActivity() as? BaseActivity)?.closeKeyboardToolsBarView()
        return false
    }
}
