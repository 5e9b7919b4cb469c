/*
 * Handles clicks on the profile screen, with the action number given at construction choosing what
 * happens, so one class serves many views. Depending on that number it opens a dialog through the
 * host activity, dismisses the parent dialog, starts the Hotai binding web flow, hands the view to
 * the fragment's link handler, or switches the material tab and reloads the list. It reads and
 * writes the fragment's view model, adapter, binding and flags directly. Most branches also log
 * through the fragment's optional analytics builder. Any number not matched, including negative
 * ones and values above 14, opens the settings dialog.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment.MyHotaiPointDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyPointEnum
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory

/**
 * The fragment must be attached to a BaseActivity when a click arrives, since requireActivity
 * throws when detached and the cast fails for any other activity type.
 */
class MyProfileClickListener(private val fragment: MyProfileFragment, private val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            // Both 0 and 1 open the edit dialog, with the listener handed to it as its
            // destroyCallback; every dialog in this class is shown with the same 4100 argument.
            0, 1 -> {
                val listener = EntryMyProfileEditFragmentAction(fragment)// 點擊編輯資料，開啟編輯Dialog
                val dialogFragment =
                    EditProfileDialogFragment().apply { destroyCallback = listener }
                (fragment.requireActivity() as BaseActivity).showDialogFragment(dialogFragment, 4100)
                fragment.gaBuilder?.onMemberEditInfo()
            }

            2 -> {
                // 點擊按鈕箭頭
                val parent = fragment.parentFragment
                // Only a MyProfileDialogFragment parent is dismissed; under any other parent this
                // click does nothing.
                if (parent is MyProfileDialogFragment) {
                    parent.dismiss()
                }
            }

            3 -> {
                // 點擊Hotai Point
                val viewModel = fragment.mViewModel
                val mMyProfileDao = viewModel.mMyProfileDao
                // The `== true` check treats a null bind state as unbound. A bound member whose
                // points equal the POINT_NULL value skips the dialog and goes straight to the web
                // flow; a bound member with any other value, or an unbound one, gets the points
                // dialog.
                if (mMyProfileDao.getHotaiBind() == true && viewModel.getMyProFileData().points == MyPointEnum.POINT_NULL.point) {
                    // 直接進入GetWeb
                    fragment.showWaitDialog()
                    // The flag is set and the login type saved before the web URL call, in the
                    // same order as action 14.
                    viewModel.callGetHotaiPointApi = true
                    HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
                    HotaiSignInService.callGetHotaiWebUrlApi()
                } else {
                    val hotaiPointDataModel = viewModel.hotaiPoint
                    // The value from the latest profile event is preferred; if the LiveData holds
                    // null or that event's points are null, the existing hotaiPoint value is kept.
                    val point =
                        (viewModel.mMyProfile.value as Event<MyProfileTable>?)?.peekContent()?.points
                            ?: viewModel.hotaiPoint.point
                    // This writes into the view model's own hotaiPoint object, which is then
                    // passed to the dialog in its arguments.
                    hotaiPointDataModel.point = point

                    val listener = MyProfileLinkListener(fragment)
                    val myHotaiPointDialogFragment = MyHotaiPointDialogFragment()
                        .apply {
                            profileFragment = listener
                            arguments = bundleOf("myHotaiPointDataModel" to hotaiPointDataModel)
                        }
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(
                        myHotaiPointDialogFragment,
                        4100
                    )

                    fragment.gaBuilder?.onMemberHotaiPoints()
                }
            }

            4 -> {
                // 點擊我的叫車單
                val myOrderFragment = MyOrderFragment()
                (fragment.requireActivity() as BaseActivity).showDialogFragment(myOrderFragment, 4100)
                fragment.gaBuilder?.onMemberTaxiOrder()
            }

            // The view is forwarded unchecked, so a null view passed to onClick throws here, as it
            // also does for 11 to 13.
            5, 6, 7, 8, 9, 10 -> fragment.onProfileLinkClick(view!!)

            // The list is hidden with alpha 0 before the adapter's type changes and the list
            // reloads as a refresh.
            11 -> {
                // 照片
                fragment.showWaitDialog()
                fragment.currentMaterialType = MaterialType.PHOTO.type
                fragment.isInitialized = true
                fragment.updateTabSelection(view!!.id)                             // 更新 Tab 選中狀態
                fragment.mBinding.recyclerView.alpha = 0f                                  // 先將顯示列表隱藏
                fragment.mMaterialAdapter.updateMaterialType(
                    fragment.currentMaterialType, fragment.mViewModel.checkIsLogin(), false
                )              // 更新 RecycleAdapter 要顯示的素材類型
                fragment.loadMaterialList(isRefresh = true, showWait = true)  // 更新列表資料
            }

            // Same steps as 11, with the film type.
            12 -> {
                // 影片
                fragment.showWaitDialog()
                fragment.currentMaterialType = MaterialType.FILM.type
                fragment.isInitialized = true
                fragment.updateTabSelection(view!!.id)                             // 更新 Tab 選中狀態
                fragment.mBinding.recyclerView.alpha = 0f                                  // 先將顯示列表隱藏
                fragment.mMaterialAdapter.updateMaterialType(
                    fragment.currentMaterialType, fragment.mViewModel.checkIsLogin(), false
                )              // 更新 RecycleAdapter 要顯示的素材類型
                fragment.loadMaterialList(isRefresh = true, showWait = true)  // 更新列表資料

            }

            // Unlike 11 and 12, this branch posts a click-log request built from the
            // PLAYLIST_ENTRANCE_MEMBER_CENTER bury point before the tab update and reload, and it
            // does not call updateMaterialType.
            13 -> {
                // 收藏
                fragment.showWaitDialog()
                fragment.currentMaterialType = MaterialType.FAVORITE.type
                fragment.isInitialized = true
                fragment.mBinding.recyclerView.alpha = 0f                                  // 先將顯示列表隱藏

                val collectListBuryPoint =
                    CollectListBuryPointFactory.invoke("PLAYLIST_ENTRANCE_MEMBER_CENTER")
                fragment.mViewModel.callPostRecordOnClickLineLogApi(
                    PostRecordOnClickLinkLogRequest(collectListBuryPoint.externalLink, collectListBuryPoint.code)
                )

                fragment.updateTabSelection(view!!.id)                             // 更新 Tab 選中狀態
                fragment.loadMaterialList(isRefresh = true, showWait = true)  // 更新列表資料
            }

            // Starts the same binding web flow as action 3, but without checking the bind state or
            // the points.
            14 -> {
                // 點擊會員升級
                fragment.showWaitDialog()
                val viewModel = fragment.mViewModel
                viewModel.callGetHotaiPointApi = true
                HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
                HotaiSignInService.callGetHotaiWebUrlApi()
                fragment.gaBuilder?.onMemberUpgrade()
            }

            else -> {
                // 點擊更多
                val settingsFragment = SystemSettingDialogFragment()
                (fragment.requireActivity() as BaseActivity).showDialogFragment(settingsFragment, 4100)
                fragment.gaBuilder?.onMemberMore()
            }
        }
    }
}
