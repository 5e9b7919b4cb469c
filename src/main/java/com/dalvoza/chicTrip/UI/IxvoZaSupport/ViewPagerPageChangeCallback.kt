package com.dalvoza.chicTrip.UI.IxvoZaSupport

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.R

class ViewPagerPageChangeCallback(
    private val fragment: IxvoZaSupportFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Page 0 gets one animation and every other page the other. The repeat count is reset to 0
     * before the animation plays.
     */
    override fun onPageSelected(position: Int) {
        val useGesture = position == 0

        if (fragment.mBinding.animationView.isAnimating) {
            fragment.mBinding.animationView.setRepeatCount(0)
        }
        // Raw animation resources for the first page and the other pages
        val animateName = if (useGesture) {
            R.raw.traffic_plan_support_domestic
        } else {
            R.raw.traffic_plan_support_abroad
        }
        fragment.mBinding.animationView.setAnimation(animateName)
        fragment.mBinding.animationView.setRepeatCount(0)
        fragment.mBinding.animationView.playAnimation()
    }
}
