/*
 * Shows one editable social-media link row for a single link type fixed at construction, and reads
 * the link text from a shared EditProfileDataModel. onBindViewHolder hands the adapter's dataModel
 * reference to the holder, so edits the holder writes land in this same object. It then fills the
 * text box and, only while editing is true, validates the link and reports the result to the
 * fragment. Both dataModel and editing are read only during binding, so changes to them take
 * effect on the next bind.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.LinkSettingLinkItemBinding

class LinkSettingLinkAdapter(private val context: Context,
                             val linkType: ProfileLinkTypeEnum,
                             private val listener: LinkSettingAdapterMarker) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //資料模型
    var dataModel: EditProfileDataModel = EditProfileDataModel()
    //紀錄目前視圖狀態
    var editing = false

    /**
     * There is always exactly one row, because the adapter represents a single link of linkType.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.link_setting_link_item,parent,false)
        val binding = LinkSettingLinkItemBinding.bind(inflater)
        return LinkSettingLinkViewHolder(context,binding,linkType,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 轉成這個adapter指定的holder
        val viewHolder = holder as LinkSettingLinkViewHolder
        // 將資料模型帶入
        viewHolder.mEditProfileDataModel = dataModel
        // 將連結文字設置進去
        val linkText = when (viewHolder.linkType) {
            // Picks the socialMediaLink field that matches the holder's linkType. The holder's
            // write mapping has to stay in step with this read mapping.
            ProfileLinkTypeEnum.FACEBOOK -> {
                viewHolder.mEditProfileDataModel.socialMediaLink.facebook
            }
            ProfileLinkTypeEnum.INSTAGRAM -> {
                viewHolder.mEditProfileDataModel.socialMediaLink.instagram
            }
            ProfileLinkTypeEnum.TWITTER -> {
                viewHolder.mEditProfileDataModel.socialMediaLink.twitter
            }
            ProfileLinkTypeEnum.SMALLREDBOOK -> {
                viewHolder.mEditProfileDataModel.socialMediaLink.xiaohongshu
            }
            ProfileLinkTypeEnum.TIKTOK -> {
                viewHolder.mEditProfileDataModel.socialMediaLink.tiktok
            }
            else -> {
                // Any link type other than the five listed above reads the youtube field.
                viewHolder.mEditProfileDataModel.socialMediaLink.youtube
            }
        }
        viewHolder.binding.linkEditText.setLink(linkText)
        // Validation reads mLink after setLink, so it checks the text just bound. Example: when
        // mLink is empty, isValidWebLink is true, the error stays hidden and
        // setLinkValidationResult(linkType, true) is sent. A non-empty value is judged by
        // FunctionService.isValidWebLink.
        if (editing) {
            //判斷是否空白
            val isEmptyString = viewHolder.binding.linkEditText.mLink.isEmpty()
            //判斷是否合規並且設置錯誤訊息
            //空字串 -> 不顯示訊息
            //不合規 -> 顯示非正確網址
            //合規   -> 不顯示訊息
            val isValidWebLink = if (isEmptyString) {
                // An empty link counts as valid, so clearing a field never shows the error text.
                true
            } else {
                //檢查是否為正確連結
                FunctionService.isValidWebLink(viewHolder.binding.linkEditText.mLink)
            }
            //設置錯誤訊息
            viewHolder.binding.linkEditText.setErrorTextViewVisibleState(!isValidWebLink)
            (viewHolder.listener as LinkSettingFragment).setLinkValidationResult(viewHolder.linkType,isValidWebLink)
        } else {
            // 關閉錯誤訊息
            viewHolder.binding.linkEditText.setErrorTextViewVisibleState(false)
        }
    }
}
