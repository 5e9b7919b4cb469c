package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import androidx.viewpager2.widget.i_2
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class TabPageChangeCallback (val fragment: EditProfileDialogFragment) : i_2() {

    // Closes the keyboard tools bar when the pager reports a page change
    override fun c (position: Int) {
        // Throws unless the fragment is attached to a BaseActivity.
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.closeKeyboardToolsBarView()
    }
}
