package com.dalvoza.chicTrip.UI.IxvoZaSupport

import androidx.viewpager2.widget.i_2

class ViewPagerPageChangeCallback(
    private val fragment: IxvoZaSupportFragment
) : i_2() {

    /**
     * Page 0 gets one animation and every other page the other. The repeat count is reset to 0
     * before f() runs.
     */
    override fun c(position: Int) {
        val useGesture = position == 0

        if (fragment.binding.animationView.j.h()) {
            fragment.binding.animationView.setRepeatCount(0)
        }
        // Raw animation resources for the first page and the other pages
        val animateName = if (useGesture) {
            2131886106
        } else {
            2131886105
        }
        fragment.binding.animationView.setAnimation(animateName)
        fragment.binding.animationView.setRepeatCount(0)
        fragment.binding.animationView.f()
    }
}
