/*
 * Uses the same single-row pattern as the per-platform link adapter, but for the main link. It
 * always reads socialMediaLink.main whatever linkType is, and linkType is only passed on to the
 * holder. While editing is true it validates the text and reports the result to the fragment;
 * otherwise it hides the error.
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
import com.dalvoza.chicTrip.databinding.LinkSettingMainLinkItemBinding

class LinkSettingMainLinkAdapter(private val context: Context,
                                 val linkType: ProfileLinkTypeEnum,
                                 private val listener: LinkSettingAdapterMarker) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //資料模型
    var dataModel: EditProfileDataModel = EditProfileDataModel()
    //紀錄目前視圖狀態
    var editing = false

    /**
     * There is always one row, for the main link.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The holder receives this adapter's linkType and listener; the data model is attached later,
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.link_setting_main_link_item,parent,false)
        val binding = LinkSettingMainLinkItemBinding.bind(inflater)
        return LinkSettingMainLinkViewHolder(context,binding,linkType,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 轉成這個adapter指定的holder
        val viewHolder = holder as LinkSettingMainLinkViewHolder
        // 將資料模型帶入
        viewHolder.mEditProfileDataModel = dataModel
        // 將連結文字設置進去
        viewHolder.binding.linkEditText.setLink(dataModel.socialMediaLink.main)
        // An empty link is treated as valid, so no error shows for a blank field. A non-empty link
        // goes to FunctionService.isValidWebLink, and the error is shown when that returns false.
        // The result is reported under the holder's mLinkTypeEnum.
        if (editing) {
            val isValidWebLink = if (viewHolder.binding.linkEditText.mLink.isEmpty()) {
                true
            } else {
                //檢查是否為正確連結
                FunctionService.isValidWebLink(viewHolder.binding.linkEditText.mLink)
            }
            //設置錯誤訊息
            viewHolder.binding.linkEditText.setErrorTextViewVisibleState(!isValidWebLink)
            (viewHolder.mListener as LinkSettingFragment).setLinkValidationResult(viewHolder.mLinkTypeEnum,isValidWebLink)
        } else {
            // 關閉錯誤訊息
            viewHolder.binding.linkEditText.setErrorTextViewVisibleState(false)
        }
    }
}
