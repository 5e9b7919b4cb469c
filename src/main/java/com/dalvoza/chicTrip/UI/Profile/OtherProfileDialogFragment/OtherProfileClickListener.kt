/*
 * One click listener handles every control on another member's profile, and the integer clickType
 * fixed at construction picks the behaviour. Social link types open the URL stored in the view's
 * tag and log which network was tapped. The follow type restyles the button right away and then
 * sends a follow or unfollow request. The two tab types reset pagination, set materialType, update
 * the tab UI and the adapter, and then load the first page through OtherProfileActions, in that
 * order.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.RateAnswers.RateAddEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * The codes are 0 for YouTube, 1 close, 2 follow, 3 share, 4 photos, 5 films, 6 Facebook, 7
 * Instagram, 8 Twitter and 9 xiaohongshu. Any other value falls through to TikTok.
 */
class OtherProfileClickListener(
    private val fragment: OtherProfileDialogFragment,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {

            // 其他用戶 - 社群連結 YouTube
            0 -> {

                // The URL comes from the view's tag. A tag that is not a String, or is empty,
                // opens nothing, but the analytics event below is still logged. A null view throws
                // at the !! operator.
                if (view!!.tag is String && view.tag.toString().isNotEmpty()) {

                    FunctionService.openWebUrl(fragment.requireContext(), view.tag.toString(), false)
                }

                fragment.gaBuilder?.onProfileLink("youtube")
            }

            // 其他用戶 - 關閉
            1 -> {
                fragment.dismissDialogFragment()
            }

            // 其他用戶 - 關注
            2 -> {
                // Nothing happens when the shown memberId equals the value returned by
                // getMemberId().
                if (fragment.viewModel.memberId != fragment.viewModel.getMemberId()) {

                    fragment.viewModel.initializationRealm()

                    if (!fragment.viewModel.checkIsLogin()) {

                        (fragment.requireActivity() as BaseActivity).loginAction()
                    } else {

                        // isFollow is the state before the click. The button is restyled to the
                        // opposite state before the request returns. For example, isFollow = true
                        // gives updateFollowButton(false), which shows the follow style, and then
                        // sends the unfollow call. This code does not change adapter.isFollower.
                        val isFollow = fragment.viewModel.adapter.isFollower

                        // 更新會員相關 來源按鈕 UI事件
                        OtherProfileActions.updateFollowButton(fragment, !isFollow)

                        if (isFollow) {

                            val apiRepositories = AppClientManager.create(ApiRepositories::class.java)

                            // The unfollow response goes to the listener as type 0, and the follow
                            // response uses type 1.
                            ApiService().httpResponseData(
                                call = apiRepositories.deleteCancelFollowMemberAPI(fragment.viewModel.memberId),
                                onResponseListener = OtherProfileDialogFragmentListener(
                        obj = fragment.viewModel,
                        type = 0
                    )
                            )

                            fragment.gaBuilder?.onProfileUnFollow()
                        } else {

                            val apiRepositories = AppClientManager.create(ApiRepositories::class.java)

                            ApiService().httpResponseData(
                                call = apiRepositories.postFollowMemberAPI(fragment.viewModel.memberId),
                                onResponseListener = OtherProfileDialogFragmentListener(
                        obj = fragment.viewModel,
                        type = 1
                    )
                            )

                            fragment.gaBuilder?.onProfileFollow()
                        }
                    }
                }
            }

            // 其他用戶 - 顯示分享
            3 -> {
                // Unlike the other requests, the share listener is built on the fragment itself,
                // with type 6.
                fragment.gaBuilder?.onProfileShare()

                fragment.showShareMemberDialogFragment(
                    targetMemberId = fragment.viewModel.memberId,
                    dataModel = fragment.viewModel.shareLinkData,
                    rateAddSource = RateAddEnum.OtherMember.type,
                    onResponseListener = OtherProfileDialogFragmentListener(
                        obj = fragment,
                        type = 6
                    )
                )
            }

            // 其他用戶 - 素材顯示 - 圖片
            4 -> {
                // resetPagination runs before loadMaterialList, which reads page, keyword and
                // hasMore from the view model.
                fragment.viewModel.resetPagination()
                // materialType has to be set before updateData and loadMaterialList, because both
                // of them read it.
                fragment.materialType = MaterialType.PHOTO.type

                // 點選素材類型 UI 事件
                OtherProfileActions.updateTabSelection(fragment, view!!.id)

                // The empty prompt follows login state, and isGuest is always false from this
                // listener.
                fragment.materialAdapter.updateData(
                    isShowEmptyPrompt = fragment.viewModel.checkIsLogin(),
                    isGuest = false,
                    materialType = fragment.materialType
                )

                // 取得素材列表
                OtherProfileActions.loadMaterialList(fragment, true)
            }

            // 其他用戶 - 素材顯示 - 影片
            5 -> {
                // This is the film version of the photo branch, with the same order of steps.
                fragment.viewModel.resetPagination()
                fragment.materialType = MaterialType.FILM.type

                // 點選素材類型 UI 事件
                OtherProfileActions.updateTabSelection(fragment, view!!.id)

                fragment.materialAdapter.updateData(
                    isShowEmptyPrompt = fragment.viewModel.checkIsLogin(),
                    isGuest = false,
                    materialType = fragment.materialType
                )

                // 取得素材列表
                OtherProfileActions.loadMaterialList(fragment, true)
            }

            // 其他用戶 - 社群連結 Facebook
            6 -> {

                // The Facebook, Instagram, Twitter, xiaohongshu and TikTok branches each repeat
                // the tag check and analytics logging of the YouTube branch, differing only in the
                // logged name.
                if (view!!.tag is String && view.tag.toString().isNotEmpty()) {

                    FunctionService.openWebUrl(fragment.requireContext(), view.tag.toString(), false)
                }

                fragment.gaBuilder?.onProfileLink("facebook")
            }

            // 其他用戶 - 社群連結 Instagram
            7 -> {

                if (view!!.tag is String && view.tag.toString().isNotEmpty()) {

                    FunctionService.openWebUrl(fragment.requireContext(), view.tag.toString(), false)
                }

                fragment.gaBuilder?.onProfileLink("instagram")
            }

            // 其他用戶 - 社群連結 Twitter
            8 -> {

                if (view!!.tag is String && view.tag.toString().isNotEmpty()) {

                    FunctionService.openWebUrl(fragment.requireContext(), view.tag.toString(), false)
                }

                fragment.gaBuilder?.onProfileLink("twitter")
            }

            // 其他用戶 - 社群連結 小紅書
            9 -> {

                if (view!!.tag is String && view.tag.toString().isNotEmpty()) {

                    FunctionService.openWebUrl(fragment.requireContext(), view.tag.toString(), false)
                }

                fragment.gaBuilder?.onProfileLink("xiaohongshu")
            }

            // 其他用戶 - 社群連結 TikTok
            else -> {

                if (view!!.tag is String && view.tag.toString().isNotEmpty()) {

                    FunctionService.openWebUrl(fragment.requireContext(), view.tag.toString(), false)
                }

                fragment.gaBuilder?.onProfileLink("tiktok")
            }
        }
    }
}
