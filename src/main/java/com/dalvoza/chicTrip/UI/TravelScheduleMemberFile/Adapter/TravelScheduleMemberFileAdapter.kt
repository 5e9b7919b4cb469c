/*
 * Backs a RecyclerView of a member's files. When items is empty it shows one placeholder row;
 * otherwise it shows one card per file. getItemViewType picks a code: 0 when the list is empty and
 * showEmptyPlaceholder is set, emptyViewType when the list is empty otherwise, and itemViewType
 * when there are files. onCreateViewHolder turns that code into one of three holders, and
 * onBindViewHolder dispatches on the holder's class. Every click goes to the shared
 * FileOpenListener, which gets an upload tag from a placeholder or the tapped file from a card.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerItemBinding
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataBinding
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding
import com.bumptech.glide.signature.ObjectKey
import listener.FileOpenListener
import java.text.SimpleDateFormat
import java.util.Date

class TravelScheduleMemberFileAdapter(
    val context: Context,
    var showEmptyPlaceholder: Boolean,
    private val listener: FileOpenListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill and change this list, and the adapter only reads it, so callers must notify the
     * adapter after each change; a position indexes straight into it.
     */
    val items: ArrayList<TravelSchedulerMemberFileDataModel> = arrayListOf()

    override fun getItemCount(): Int {
        // An empty list still yields one row so a placeholder is drawn, and the flag only picks
        // which placeholder; e.g. 0 items gives 1 and 3 items gives 3.
        if (items.isEmpty() && showEmptyPlaceholder) {
            return 1
        }
        if (items.isEmpty()) {
            return 1
        }
        return items.size
    }

    private val emptyViewType = 1
    private val itemViewType = 2
    /**
     * onCreateViewHolder switches on the code returned here, so the two must stay in step; the
     * literal 0 marks the placeholder chosen by showEmptyPlaceholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty() && showEmptyPlaceholder) {
            0 // 顯示空狀態
        } else if (items.isEmpty()) {
            emptyViewType // 顯示空狀態
        } else {
            itemViewType // 顯示正常數據
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not view type, so each branch runs only for holders built
        // by the matching onCreateViewHolder case.
        if (holder is TravelScheduleMemberFileNotDataForHotaiBindViewHolder) {
            holder.binding.button.setOnClickListener {
                holder.listener.onUploadClick(Constant.TravelScheduleMemberFileValue.hotaiBindCard)
            }
        } else if (holder is TravelScheduleMemberFileNotDataViewHolder) {
            // Each placeholder text styles part of a full string resource, and the part must occur
            // inside the full string for highlightSubstring to place its span.
            val titleFullText = holder.context.getString(R.string.TS_Member_File_R)
            val titleNo = holder.context.getString(R.string.TS_Member_File_No_Not_Data)
            holder.binding.titleText.text = holder.highlightSubstring(titleFullText, titleNo)
            val messageFullText = holder.context.getString(R.string.TS_Member_File_Not_Data)
            val messagePickUp = holder.context.getString(R.string.TS_Member_File_Not_Data_pick_up)
            holder.binding.contentText.text = holder.highlightSubstring(messageFullText, messagePickUp)
            holder.binding.button.setOnClickListener {
                holder.listener.onUploadClick(Constant.TravelScheduleMemberFileValue.memberFile)
            }
        } else if (holder is TravelScheduleMemberFileItemViewHolder) {
            val item = items[position]

            // createTime is treated as seconds and multiplied by 1000 to give the milliseconds
            // Date expects; the format uses the device's default time zone.
            val dateString: String = SimpleDateFormat("yyyy/MM/dd").format(Date(item.createTime * 1000));
            // The name and extension are joined as they are, with no separator added.
            holder.binding.fileNameText.text = item.fileName  + item.fileExtension
            holder.binding.dateText.text = dateString
            // Keying the cache signature on previewUrl ties each cached image to its URL, and the
            // placeholder drawable is also shown when loading fails.
            Glide.with(holder.context)
                .load(item.previewUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(item.previewUrl))
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.binding.previewImage)

            // Click listener for the whole card
            holder.binding.root.setOnClickListener {
                // Listeners are reattached on every bind, so a recycled card reports the item it
                // currently shows.
                holder.listener.onGoPreviewClick(item)
            }

            // Click listener for option image
            holder.binding.actionButton.setOnClickListener {
                holder.listener.onDeleteClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any code other than 0 or emptyViewType, itemViewType included, falls through to the file
        // card.
        return if (viewType == 0) {
            val binding = TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding.inflate(layoutInflater, parent, false)
            TravelScheduleMemberFileNotDataForHotaiBindViewHolder(context, binding, listener)
        } else if (viewType == emptyViewType) {
            val binding = TravelScheduleMemberFileRecyclerNotDataBinding.inflate(layoutInflater, parent, false)
            TravelScheduleMemberFileNotDataViewHolder(context, binding, listener)
        } else {
            val binding = TravelScheduleMemberFileRecyclerItemBinding.inflate(layoutInflater, parent, false)
            TravelScheduleMemberFileItemViewHolder(context, binding, listener)
        }
    }
}
