/*
 * Writes the point balance and the expiring-points line into the dialog's binding. Numbers are
 * formatted through StringHelper, and in the expire_date_point_title string the expiry date
 * replaces %@ and the formatted count replaces %i.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper

object MyHotaiPointViewUpdater {

    fun updatePointViews(dialogFragment: MyHotaiPointDialogFragment) {

        // 更新到期點數文字
        val expirePointText = with(StringHelper) { (dialogFragment.viewModel.pointData.expirePoint).formatNumber() }.let {
            // Plain string replace substitutes every occurrence of each placeholder, and it leaves
            // the text unchanged when a placeholder is missing.
            dialogFragment.requireContext().getString(R.string.expire_date_point_title).replace("%@", dialogFragment.viewModel.pointData.expireDate).replace("%i", it)
        }

        // 組合年度到期點數文字（結果未使用）
        val expirePointTextByNextYear = dialogFragment.requireContext().getString(R.string.expire_date_point_title).replace("%@", dialogFragment.viewModel.pointData.expireDateByYear).replace("%i", dialogFragment.viewModel.pointData.expireDateByYear.toIntOrNull()?.let { with(StringHelper) { (it).formatNumber() } } ?: "")

        // 設置點數資訊
        dialogFragment.mBinding.expireText.text = expirePointText
        dialogFragment.mBinding.pointText.text = with(StringHelper) { (dialogFragment.viewModel.pointData.point).formatNumber() }
    }
}
