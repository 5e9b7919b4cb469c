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

/**
 * Saves one link at a time, but sends the whole member profile, with every link read back from the
 * icon view tags.
 */
class MyProfileLinkListener(val fragment: MyProfileFragment):CollectListEditListener {
    override fun onCancelEdit() {
        fragment.refreshProfile()
    }

    override fun onItemEdited(obj: CollectListItemObject?) {}

    /**
     * An empty link clears that link: it skips validation, deselects its icon and is sent as "".
     */
    fun saveProfileLink(linkType:String ,link:String){
        var tmpLink = link
        if (tmpLink.isNotEmpty()) {
            if (!tmpLink.startsWith("https") && !tmpLink.startsWith("http")) {
                tmpLink = "https://$tmpLink"
            }
            // Returning here leaves every tag unchanged, so the previous link stays in place.
            if (!FunctionService.isValidWebLink(tmpLink)) {
                val msg = fragment.requireContext().getString(R.string.plaza_add_link_error)
                fragment.showMessageSnackBar(R.drawable.snack_bar_warring_round_shape, msg)
                return
            }
        }

        // Any linkType not matched below goes to p, whose tag is sent as the youtube field.
        when (linkType) {
            ProfileLinkTypeEnum.FACEBOOK.linkType -> {
                fragment.mBinding.f.g.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.f.g.tag = tmpLink
            }

            ProfileLinkTypeEnum.INSTAGRAM.linkType -> {
                fragment.mBinding.f.j.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.f.j.tag = tmpLink
            }

            ProfileLinkTypeEnum.TWITTER.linkType -> {
                fragment.mBinding.f.m.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.f.m.tag = tmpLink
            }

            ProfileLinkTypeEnum.SMALLREDBOOK.linkType -> {
                fragment.mBinding.f.n.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.f.n.tag = tmpLink
            }

            ProfileLinkTypeEnum.TIKTOK.linkType -> {
                fragment.mBinding.f.k.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.f.k.tag = tmpLink
            }

            else -> {
                fragment.mBinding.f.p.isSelected = tmpLink.isNotEmpty()
                fragment.mBinding.f.p.tag = tmpLink
            }
        }

        // The tags are the source of the links, so the request carries all six and not only the
        // edited one. With no profile loaded, nothing is sent, but the tag and selection change
        // above remains.
        fragment.mViewModel.mMyProfile.value?.peekContent()?.let {
            val name: String = it.name
            val introduction: String = it.introduction
            val email: String = it.email
            val gender: String = it.gender
            val birthday: String = it.birthday
            val facebookLink:String = (fragment.mBinding.f.g.tag as? String) ?: ""
            val instagramLink:String = (fragment.mBinding.f.j.tag as? String) ?: ""
            val twitterLink:String = (fragment.mBinding.f.m.tag as? String) ?: ""
            val xiaohongshuLink:String = (fragment.mBinding.f.n.tag as? String) ?: ""
            val tiktokLink:String = (fragment.mBinding.f.k.tag as? String) ?: ""
            val youtubeLink:String = (fragment.mBinding.f.p.tag as? String) ?: ""
            val putUpdateMemberInfo = PutUpdateMemberInfoRequest()
            putUpdateMemberInfo.name = name
            putUpdateMemberInfo.introduction = introduction
            // The phone number is always sent as an empty string from this screen.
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
            // mainLink is never set here, so it goes out with the request object's default value.
            val call = (com.google.android.gms.internal.mlkit_vision_barcode.AppClientManager.create(ApiRepositories::class.java) as ApiRepositories).putUpdateMemberInfoAPI(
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
            // apiType 7 matches no numbered branch in ApiResponseListener, so its else branches
            // report it as PUT_UPDATE_MEMBER_INFO.
            mApiService.httpResponseData(call, ApiResponseListener(viewModel, 7))
        }
    }

}
