/*
 * Shows the placeholder for an empty list. The content is set once, when the holder is built, and
 * the adapter never changes it on bind.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewNoDataViewBinding

class MyProfileMessagePageRecyclerViewNoDataViewHolder (
    context: Context,
    binding: ProfileMessageRecyclerViewNoDataViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {

        // The title and the message both use the same gray color resource, so changing that one
        // color affects both texts.
        val textColor = context.getColor(R.color.gray_confirmView_loadingtitle_textColor)
        val messageTextColor = context.getColor(R.color.gray_confirmView_loadingtitle_textColor)
        val drawable = R.drawable.ic_message_none
        val header = ""
        val message = context.getString(R.string.myprofile_message_no_data_message)

        binding.noDataView.setViewState(header, textColor, message, messageTextColor, drawable)
    }

}
