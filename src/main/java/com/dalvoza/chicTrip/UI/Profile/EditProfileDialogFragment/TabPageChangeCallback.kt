package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class TabPageChangeCallback (val fragment: EditProfileDialogFragment) : ViewPager2.OnPageChangeCallback() {

    // Closes the keyboard tools bar when the pager reports a page change
    override fun onPageSelected(position: Int) {
        // Throws unless the fragment is attached to a BaseActivity.
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.closeKeyboardToolsBarView()
    }
}
