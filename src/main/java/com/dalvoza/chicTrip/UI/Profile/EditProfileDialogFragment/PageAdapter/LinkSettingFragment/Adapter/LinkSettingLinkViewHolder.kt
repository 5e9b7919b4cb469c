/*
 * Binds one link text box to a fixed link type and wires its callbacks once, at construction. The
 * focus callback clears any current focus through the hosting BaseActivity and, when the box gains
 * focus, closes the keyboard tools bar. The change callback writes each new link into the
 * EditProfileDataModel field for linkType, and the submit callback passes the link to the
 * fragment's openLink. The adapter supplies mEditProfileDataModel on bind, and it must be set
 * before any change callback fires, or the lateinit access throws.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.databinding.LinkSettingLinkItemBinding

class LinkSettingLinkViewHolder(
    private val context: Context,
    /**父容器 -> LinkSetting base layout*/
    val binding: LinkSettingLinkItemBinding,
    /**欲顯示的連結狀態(創建後不可修改)*/
    val linkType: ProfileLinkTypeEnum,
    /**回饋給Fragment的監聽器*/
    val listener:LinkSettingAdapterMarker) :
    RecyclerView.ViewHolder(binding.root) {
    //資料模型 -> 由Adapter帶入
    lateinit var mEditProfileDataModel: EditProfileDataModel
    companion object{
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Runs once per holder. The callbacks capture listener and linkType, so a recycled holder
     * keeps its type and only the data model is swapped on rebind.
     */
    init {
        //設置連結為指定類型
        with(binding.linkEditText){
            // 指定連結文字框類型
            setViewType(linkType)
            // 設置文字框焦點監聽器(控制鍵盤工具條)
            focusListener = { hasFocus->
                //獲取Fragment來控制活動當中的鍵盤工具條
                (listener as LinkSettingFragment).run {
                    //解除當下焦點
                    (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
                    // Focus is cleared first in every case; the tools bar is closed only when the
                    // box gains focus.
                    if (hasFocus){
                        //嘗試關閉鍵盤工具條
                        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
                    }
                }
            }
            // 設置連結輸入變更監聽器
            linkChangeListener = { linkType,uploadLink ->
                when (this@LinkSettingLinkViewHolder.linkType) {
                    // The field is chosen by the holder's linkType, not by the lambda's own
                    // linkType parameter. This mapping mirrors the adapter's read mapping, and any
                    // other type goes to youtube.
                    ProfileLinkTypeEnum.FACEBOOK -> {
                        mEditProfileDataModel.socialMediaLink.facebook = uploadLink
                    }
                    ProfileLinkTypeEnum.INSTAGRAM -> {
                        mEditProfileDataModel.socialMediaLink.instagram = uploadLink
                    }
                    ProfileLinkTypeEnum.TWITTER -> {
                        mEditProfileDataModel.socialMediaLink.twitter = uploadLink
                    }
                    ProfileLinkTypeEnum.SMALLREDBOOK -> {
                        mEditProfileDataModel.socialMediaLink.xiaohongshu = uploadLink
                    }
                    ProfileLinkTypeEnum.TIKTOK -> {
                        mEditProfileDataModel.socialMediaLink.tiktok = uploadLink
                    }
                    else -> {
                        mEditProfileDataModel.socialMediaLink.youtube = uploadLink
                    }
                }
            }
            // 設置連結輸入結束監聽器
            submitListener = {
                (listener as LinkSettingFragment).openLink(it)
            }
        }
    }
}
