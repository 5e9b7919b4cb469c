/*
 * Helpers that read and change an OtherProfileDialogFragment's binding and view model. They
 * restyle the follow button, switch the photo and film tabs, request one page of the member's
 * materials, and open the fan and tracking dialog. The object keeps no state of its own, so every
 * call works only on the fragment it is given. The click listener and the clickable span call into
 * it. Before calling loadMaterialList, the tab clicks first reset pagination and set materialType.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

object OtherProfileActions {

    // 更新會員相關 來源按鈕 UI 事件
    fun updateFollowButton(fragment: OtherProfileDialogFragment, isFollow: Boolean) {

        val layoutBinding = fragment.binding.profileInfoView

        // Branch order matters because the login check wins over isFollow. For example, a guest
        // with isFollow = true still gets the blue follow style, not the unfollow style.
        when {

            // 未登入
            !fragment.viewModel.checkIsLogin() -> {
                // 其他用戶 - 關注
                layoutBinding.secondButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                layoutBinding.secondButton.text = fragment.requireContext().getString(R.string.follow_button)
                layoutBinding.secondButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.hex_089CF7)
            }

            // 是否關注
            isFollow -> {
                // 其他用戶 - 取消關注
                layoutBinding.secondButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.hex_992D4057))
                // The followed state uses muted text on a faint tint with the follow_view_text
                // label. The else branch repeats the guest styling exactly.
                layoutBinding.secondButton.text = fragment.requireContext().getString(R.string.follow_view_text)
                layoutBinding.secondButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.hex_1A2D4057)
            }

            // 其他
            else -> {
                // 其他用戶 - 關注
                layoutBinding.secondButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                layoutBinding.secondButton.text = fragment.requireContext().getString(R.string.follow_button)
                layoutBinding.secondButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.hex_089CF7)
            }
        }
    }

    // 點選素材類型 UI 事件
    fun updateTabSelection(fragment: OtherProfileDialogFragment, selectedTabId: Int) {

        // Any id other than filmTab's selects the photo pair, so the photo tab is the fallback.
        // Each tab is kept in the same state as its indicator, which leaves exactly one tab and
        // indicator pair selected.
        if (selectedTabId == fragment.binding.filmTab.id) {
            fragment.binding.photoTab.isSelected = false
            fragment.binding.firstTabIndicator.isSelected = false
            fragment.binding.filmTab.isSelected = true
            fragment.binding.secondTabIndicator.isSelected = true
        } else {
            fragment.binding.photoTab.isSelected = true
            fragment.binding.firstTabIndicator.isSelected = true
            fragment.binding.filmTab.isSelected = false
            fragment.binding.secondTabIndicator.isSelected = false
        }
    }

    // 取得素材列表
    fun loadMaterialList(fragment: OtherProfileDialogFragment, isShowLoadingDialog: Boolean) {

        // For a guest the wait dialog is dismissed and no request is sent, even if this call never
        // showed the dialog.
        if (!fragment.viewModel.checkIsLogin()) {

            fragment.dismissWaitDialog()

            return
        }

        // 如果還需要再去查詢下一頁 就繼續查詢
        if (!fragment.viewModel.hasMore) {

            // Once hasMore is false the call returns without showing the wait dialog or sending a
            // request.
            return
        } else {

            // 確認是否要顯示遮罩
            if (isShowLoadingDialog) {
                // The tab clicks pass true here, so switching tabs shows the wait dialog.
                fragment.showWaitDialog()
            }

            // 確認分頁搜尋類型呼叫API
            if (fragment.materialType == MaterialType.PHOTO.type) {

                // 圖片
                val apiRepositories = AppClientManager.create(ApiRepositories::class.java)

                // The page number and keyword are read at call time, and the keyword is sent as
                // lastMediaId. Type 4 tells the response listener that this is a photo list, and
                // the film branch uses type 3.
                ApiService().httpResponseData(
                    call = apiRepositories.getMemberPhotoMaterialListAPI(
                        targetMemberId = fragment.viewModel.memberId,
                        page = fragment.viewModel.page,
                        lastMediaId = fragment.viewModel.keyword
                    ),
                    onResponseListener = OtherProfileDialogFragmentListener(
                        obj = fragment.viewModel,
                        type = 4
                    )
                )
            } else {

                // 影片
                val apiRepositories = AppClientManager.create(ApiRepositories::class.java)

                ApiService().httpResponseData(
                    call = apiRepositories.getMemberFilmMaterialListAPI(
                        targetMemberId = fragment.viewModel.memberId,
                        page = fragment.viewModel.page,
                        lastMediaId = fragment.viewModel.keyword
                    ),
                    onResponseListener = OtherProfileDialogFragmentListener(
                        obj = fragment.viewModel,
                        type = 3
                    )
                )
            }
        }
    }

    // 其他用戶 - 粉絲 and 追蹤按鈕 UI事件
    fun showFanAndTrackingDialog(fragment: OtherProfileDialogFragment, showFan: Boolean) {

        // A guest is sent to the activity's login action and no dialog opens.
        if (!fragment.viewModel.checkIsLogin()) {

            (fragment.requireActivity() as BaseActivity).loginAction()
        } else {

            val activity = fragment.requireActivity() as BaseActivity

            // 顯示畫面
            val dialogFragment = FanAndTrackingDialogFragment()
            // The dialog gets its data only through this bundle key. fanCount takes
            // adapter.followerCount, followerCount takes adapter.trackingCount, and isFanSlide
            // carries showFan to choose which side opens first.
            dialogFragment.arguments = bundleOf(
                "mFanAndTrackingModel" to FanAndTrackingModel(
                    name = fragment.viewModel.adapter.name,
                    id = fragment.viewModel.memberId,
                    fanCount = fragment.viewModel.adapter.followerCount,
                    isFanSlide = showFan,
                    followerCount = fragment.viewModel.adapter.trackingCount
                )
            )

            // The dialog is shown through the host BaseActivity, which is why requireActivity is
            // cast.
            activity.showDialogFragment(
                fragment = dialogFragment
            )
        }
    }
}
