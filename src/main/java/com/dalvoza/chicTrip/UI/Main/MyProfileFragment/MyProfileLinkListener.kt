/*
 * Saves one social profile link from the link editing dialog and sends the whole member profile to
 * the server. saveProfileLink first normalises and checks the link, then writes it to the matching
 * button in fragment.mBinding.profileInfo, where each button's tag holds that network's current
 * link and isSelected shows whether one is set. It then builds a PutUpdateMemberInfoRequest from
 * the profile in fragment.mViewModel.mMyProfile plus all six button tags, so links edited earlier
 * are sent again too. It submits the request with an ApiResponseListener of type 7, which reports
 * as PUT_UPDATE_MEMBER_INFO. Cancelling an edit hands control to fragment.refreshProfile()
 * instead.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdateMemberInfoRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class MyProfileLinkListener(val fragment: MyProfileFragment):CollectListEditListener {
    override fun onCancelEdit() {
        fragment.refreshProfile()
    }

    override fun onItemEdited(obj: CollectListItemObject?) {}

    /**
     * An empty link clears that network: validation is skipped, the button is deselected and its
     * tag becomes an empty string, and that empty string is then sent for the field.
     */
    fun saveProfileLink(linkType:String ,link:String){
        var tmpLink = link
        if (tmpLink.isNotEmpty()) {
            if (!tmpLink.startsWith("https") && !tmpLink.startsWith("http")) {
                tmpLink = "https://$tmpLink"
            }
            // A link that fails FunctionService.isValidWebLink shows a warning snack bar and
            // returns before any button or request is touched.
            if (!FunctionService.isValidWebLink(tmpLink)) {
                val msg = fragment.requireContext().getString(R.string.plaza_add_link_error)
                fragment.showMessageSnackBar(R.drawable.snack_bar_warring_round_shape, msg)
                return
            }
        }

        // Any linkType not matched below goes to the youtube button, whose tag is sent as the youtube field.
        when (linkType) {
            ProfileLinkTypeEnum.FACEBOOK.linkType -> {
                fragment.mBinding.profileInfo.facebookButton.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.profileInfo.facebookButton.tag = tmpLink
            }

            ProfileLinkTypeEnum.INSTAGRAM.linkType -> {
                fragment.mBinding.profileInfo.instagramButton.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.profileInfo.instagramButton.tag = tmpLink
            }

            ProfileLinkTypeEnum.TWITTER.linkType -> {
                fragment.mBinding.profileInfo.twitterButton.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.profileInfo.twitterButton.tag = tmpLink
            }

            ProfileLinkTypeEnum.SMALLREDBOOK.linkType -> {
                fragment.mBinding.profileInfo.smallRedBookButton.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.profileInfo.smallRedBookButton.tag = tmpLink
            }

            ProfileLinkTypeEnum.TIKTOK.linkType -> {
                fragment.mBinding.profileInfo.tiktokButton.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.profileInfo.tiktokButton.tag = tmpLink
            }

            else -> {
                fragment.mBinding.profileInfo.youtubeButton.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.profileInfo.youtubeButton.tag = tmpLink
            }
        }

        // This block runs only when mMyProfile currently holds a profile; otherwise nothing is
        // sent, although the button above has already changed.
        fragment.mViewModel.mMyProfile.value?.peekContent()?.let {
            val name: String = it.name
            val introduction: String = it.introduction
            val email: String = it.email
            val gender: String = it.gender
            val birthday: String = it.birthday
            // A tag that is null or not a String sends an empty link for that network.
            val facebookLink:String = (fragment.mBinding.profileInfo.facebookButton.tag as? String) ?: ""
            val instagramLink:String = (fragment.mBinding.profileInfo.instagramButton.tag as? String) ?: ""
            val twitterLink:String = (fragment.mBinding.profileInfo.twitterButton.tag as? String) ?: ""
            val xiaohongshuLink:String = (fragment.mBinding.profileInfo.smallRedBookButton.tag as? String) ?: ""
            val tiktokLink:String = (fragment.mBinding.profileInfo.tiktokButton.tag as? String) ?: ""
            val youtubeLink:String = (fragment.mBinding.profileInfo.youtubeButton.tag as? String) ?: ""
            val putUpdateMemberInfo = PutUpdateMemberInfoRequest()
            putUpdateMemberInfo.name = name
            putUpdateMemberInfo.introduction = introduction
            // The phone number always goes out empty from this path.
            putUpdateMemberInfo.phoneNumber = ""
            putUpdateMemberInfo.email = email
            putUpdateMemberInfo.gender = gender
            putUpdateMemberInfo.birthday = birthday
            putUpdateMemberInfo.facebook = facebookLink
            putUpdateMemberInfo.instagram = instagramLink
            putUpdateMemberInfo.twitter = twitterLink
            putUpdateMemberInfo.xiaohongshu = xiaohongshuLink
            putUpdateMemberInfo.tiktok = tiktokLink
            putUpdateMemberInfo.youtube = youtubeLink
            (fragment.requireActivity() as BaseActivity).showWaitDialog()
            val viewModel = this.fragment.mViewModel
            // mainLink is not assigned in this method, so the request sends whatever value the new
            // request object already holds for it.
            val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories).putUpdateMemberInfoAPI(
                putUpdateMemberInfo.name,
                putUpdateMemberInfo.introduction,
                putUpdateMemberInfo.phoneNumber,
                putUpdateMemberInfo.email,
                putUpdateMemberInfo.gender,
                putUpdateMemberInfo.birthday,
                putUpdateMemberInfo.mainLink,
                putUpdateMemberInfo.facebook,
                putUpdateMemberInfo.instagram,
                putUpdateMemberInfo.twitter,
                putUpdateMemberInfo.xiaohongshu,
                putUpdateMemberInfo.tiktok,
                putUpdateMemberInfo.youtube
            )
            val mApiService = ApiService()
            // Type 7 has no branch of its own in ApiResponseListener, so its else branches report
            // both success and failures as PUT_UPDATE_MEMBER_INFO.
            mApiService.httpResponseData(call, ApiResponseListener(viewModel, 7))
        }
    }

}
