/*
 * Turns a click into a page change in the OOBE dialog, with the action number passed in choosing
 * the behaviour: 0 steps back one page, 1 steps forward one page, and any other value skips the
 * whole flow. For a page step, fragment.progress, the view pager's position and
 * viewModel.currentPage are updated together, so they stay in step. The skip path stops the
 * progress job, closes the dialog and records the install flag. It then sends the user to login or
 * to onFinished, and logs which page the skip came from.
 */
package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OOBE.OOBEFragmentGABuilder

class OobeButtonClickListener(
    val fragment: OobeDialogFragment,
    private val action: Int
): View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {
            // Back goes to the page before the current one. On PAGE_1 there is nothing earlier, so
            // only progress is reset to PAGE_1's time and the pager is not scrolled.
            0 -> {
                when (fragment.viewModel.currentPage) {
                    OobeEmun.PAGE_1 -> {
                        fragment.progress = OobeEmun.PAGE_1.time.toFloat()
                        fragment.viewModel.currentPage = OobeEmun.PAGE_1
                    }
                    OobeEmun.PAGE_2 -> {
                        // Progress always takes the destination page's time value. For example,
                        // going back from PAGE_3 sets it to PAGE_2.time.
                        fragment.progress = OobeEmun.PAGE_1.time.toFloat()
                        fragment.mBinding.viewPager.setCurrentItem(OobeEmun.PAGE_1.pageScrollPosition, true)
                        fragment.viewModel.currentPage = OobeEmun.PAGE_1
                    }
                    OobeEmun.PAGE_3 -> {
                        fragment.progress = OobeEmun.PAGE_2.time.toFloat()
                        fragment.mBinding.viewPager.setCurrentItem(OobeEmun.PAGE_2.pageScrollPosition, true)
                        fragment.viewModel.currentPage = OobeEmun.PAGE_2
                    }
                    OobeEmun.PAGE_4 -> {
                        fragment.progress = OobeEmun.PAGE_3.time.toFloat()
                        fragment.mBinding.viewPager.setCurrentItem(OobeEmun.PAGE_3.pageScrollPosition, true)
                        fragment.viewModel.currentPage = OobeEmun.PAGE_3
                    }
                }
            }
            // Forward goes to the page after the current one. On PAGE_4 there is no later page, so
            // progress is reset to PAGE_4's time without scrolling.
            1 -> {
                when (fragment.viewModel.currentPage) {
                    OobeEmun.PAGE_1 -> {
                        fragment.progress = OobeEmun.PAGE_2.time.toFloat()
                        fragment.mBinding.viewPager.setCurrentItem(OobeEmun.PAGE_2.pageScrollPosition, true)
                        fragment.viewModel.currentPage = OobeEmun.PAGE_2
                    }
                    OobeEmun.PAGE_2 -> {
                        fragment.progress = OobeEmun.PAGE_3.time.toFloat()
                        fragment.mBinding.viewPager.setCurrentItem(OobeEmun.PAGE_3.pageScrollPosition, true)
                        fragment.viewModel.currentPage = OobeEmun.PAGE_3
                    }
                    OobeEmun.PAGE_3 -> {
                        fragment.progress = OobeEmun.PAGE_4.time.toFloat()
                        fragment.mBinding.viewPager.setCurrentItem(OobeEmun.PAGE_4.pageScrollPosition, true)
                        fragment.viewModel.currentPage = OobeEmun.PAGE_4
                    }
                    OobeEmun.PAGE_4 -> {
                        fragment.progress = OobeEmun.PAGE_4.time.toFloat()
                        fragment.viewModel.currentPage = OobeEmun.PAGE_4
                    }
                }
            }
            else -> {
                // Any running progress job is cancelled and dropped, and progress goes back to
                // zero, before the dialog is dismissed.
                fragment.progressJob?.cancel()
                fragment.progressJob = null
                fragment.progress = 0f
                (fragment.requireActivity() as BaseActivity).dismissDialogFragment()
                // The flag is written whether or not the user is logged in.
                fragment.viewModel.mAppConfigDao.updateIsNewInstallAppCreate(true)
                // Check the skip progress goto where
                if(!fragment.viewModel.checkIsLogin()){
                    (fragment.requireActivity() as BaseActivity).loginAction()
                }else{
                    // This runs only for a logged-in user. If onFinished is null, nothing happens
                    // here.
                    fragment.onFinished?.invoke()
                }
                // The logged value is the zero-based page index: PAGE_1 gives 0 and PAGE_3 gives
                // 2. PAGE_4 falls to the else branch and gives 3. currentPage is unchanged by this
                // branch, so it is still the page that was showing when the user skipped.
                OOBEFragmentGABuilder().onOOBESkip(when(fragment.viewModel.currentPage){
                    OobeEmun.PAGE_1 -> {0}
                    OobeEmun.PAGE_2 -> {1}
                    OobeEmun.PAGE_3 -> {2}
                    else -> {3}
                })
            }
        }
    }
}
