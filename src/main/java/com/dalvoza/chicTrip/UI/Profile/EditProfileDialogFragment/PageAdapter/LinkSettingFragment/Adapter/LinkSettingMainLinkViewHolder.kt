/*
 * Sets up one main-link row of the link settings list. It configures a LinkEditTextView for the
 * row's link type and sends the view's focus and submit callbacks to the hosting
 * LinkSettingFragment. The view's link-change callback writes into the shared
 * EditProfileDataModel.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.databinding.LinkSettingMainLinkItemBinding

class LinkSettingMainLinkViewHolder(mContext: Context,
                                    val binding: LinkSettingMainLinkItemBinding,
                                    val mLinkTypeEnum: ProfileLinkTypeEnum,
                                    val mListener: LinkSettingAdapterMarker
): RecyclerView.ViewHolder(binding.root) {

    /**
     * This must be assigned before the edit text loses focus with content, because the change
     * callback writes into it and reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEditProfileDataModel: EditProfileDataModel

    init {
        binding.linkEditText.apply {
            setViewType(mLinkTypeEnum)
            focusListener = {
                mListener.apply {
                    (mListener as LinkSettingFragment).run {
                        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent() //清除所有 [TextInputEditText]的焦點
                        // The flag is true when the commit icon is tapped while the edit text
                        // already has focus.
                        if (it) (requireActivity() as BaseActivity).closeKeyboardToolsBarView() //如果輸入框已有焦點, 則關閉 keyboardToolsBar
                    }
                }
            }
            // The link type argument is ignored. Whatever the view reports, including an invalid
            // link, is stored as the main link.
            linkChangeListener = { linkType, uploadLink ->
                mEditProfileDataModel.socialMediaLink.main = uploadLink
            }
            // The view only calls this for a non-empty link that passes isValidWebLink.
            submitListener = {
                mListener.run {
                    (mListener as LinkSettingFragment).openLink(link = it)
                }
            }
        }
    }

}
