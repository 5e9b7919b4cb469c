/*
 * Shows a single row with the profile's name and self-introduction. Each bind copies dataModel
 * into the holder and then fills in the name. An empty introduction shows a prompt in the hint
 * color and regular font. A non-empty one shows the user's text in the contain color and light
 * font.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.databinding.MyInfoEditPhotoBaseInfoItemBinding

class MyInfoEditBaseInfoAdapter(
    val context: Context,
    val mListener: MyInfoEditAdapterMarker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataModel = EditProfileDataModel()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyInfoEditPhotoBaseInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives the adapter's context, which the bind step uses to resolve colors,
        // strings and fonts.
        return MyInfoEditBaseInfoViewHolder(context, binding, mListener)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyInfoEditBaseInfoViewHolder).mEditProfileDataModel = dataModel

        holder.binding.nameTxt.text = holder.mEditProfileDataModel.name
        // 是否賦予預設值
        if (holder.mEditProfileDataModel.introduction.isEmpty()) {
            holder.binding.introductionTxt.setTextColor(holder.mContext.getColor(com.dalvoza.chicTrip.R.color.hintTxt))
            holder.binding.introductionTxt.text =
                holder.mContext.getString(com.dalvoza.chicTrip.R.string.introduce_yourself)
            holder.binding.introductionTxt.typeface =
                ResourcesCompat.getFont(holder.mContext, com.dalvoza.chicTrip.R.font.regular)
        } else {
            holder.binding.introductionTxt.setTextColor(holder.mContext.getColor(com.dalvoza.chicTrip.R.color.contain))
            holder.binding.introductionTxt.text = holder.mEditProfileDataModel.introduction
            holder.binding.introductionTxt.typeface =
                ResourcesCompat.getFont(holder.mContext, com.dalvoza.chicTrip.R.font.light)
        }

    }

    override fun getItemCount(): Int {
        // There is always exactly one row, backed by the single dataModel.
        return 1
    }
}
