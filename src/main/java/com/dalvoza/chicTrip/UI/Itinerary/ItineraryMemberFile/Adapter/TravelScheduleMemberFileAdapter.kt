/*
 * Feeds a RecyclerView with a trip schedule's member files, or with a single placeholder row when
 * the list is empty. getItemCount and getItemViewType both branch on whether items is empty and on
 * showNoDataHint. From that they choose a button-only placeholder, a placeholder with highlighted
 * title and body text, or file rows. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it by checking the holder's class. Callers change items or showNoDataHint
 * and then must notify the adapter, because both values are read fresh on every count and type
 * query.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogClickListener
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerItemBinding
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataBinding
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding
import gf.TravelScheduleMemberFileClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 行程檔案 的 RV 內容
 */
class TravelScheduleMemberFileAdapter(val context: Context, var showNoDataHint: Boolean, val fragment: TravelScheduleMemberFileDialogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list is public and mutable, so any change to it must be followed by a notify
     * call, since getItemCount reads it directly.
     */
    val items = ArrayList<TravelSchedulerMemberFileDataModel>()
    /**
     * Type codes are 1 for the text placeholder and 2 for file rows, while 0 comes from
     * TravelScheduleMemberFileNotDataForHotaiBindViewHolder.viewType; onCreateViewHolder relies on
     * the three being distinct.
     */
    val viewTypeNoData: Int = 1
    val viewTypeItem: Int = 2
    override fun getItemCount(): Int {
        // An empty list still yields one row so a placeholder can show; for example 0 items gives
        // 1 and 3 items gives 3.
        return if (items.isEmpty() && showNoDataHint) 1 else {
            if (items.isEmpty()){ 1 }else{ items.size }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Empty with showNoDataHint gives 0 (button-only placeholder), empty without it gives 1
        // (text placeholder), otherwise every position gives 2.
        return if (items.isEmpty() && showNoDataHint) {
            TravelScheduleMemberFileNotDataForHotaiBindViewHolder.viewType
        } else { if (items.isEmpty()){ viewTypeNoData }else{ viewTypeItem } }
    }

    //綁定 程式與 xml
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than by position, so a placeholder never indexes
        // items, which is empty whenever a placeholder is shown.
        if (holder is TravelScheduleMemberFileNotDataForHotaiBindViewHolder) {
            holder.binding.button.setOnClickListener(this::onCreateButtonGoToFindProduct)
        }else if(holder is TravelScheduleMemberFileNotDataViewHolder) {
            // Inside with(holder), context resolves to the holder's context; each string pair must
            // contain its colour word, as highlightText requires.
            with(holder) {
                val content = context.getString(R.string.recyclerviewNotData_title)
                val colorWord = context.getString(R.string.recyclerviewNotData_title_color)
                val spanContent = holder.highlightText(content, colorWord)
                binding.titleText.text = spanContent

                val container = context.getString(R.string.recyclerviewNotData_container)
                val containerColorWord = context.getString(R.string.recyclerviewNotData_container_color)
                val spanContainer = holder.highlightText(container, containerColorWord)
                binding.contentText.text = spanContainer

                // The qualified reference is needed because this inside with(holder) means the
                // holder.
                binding.button.setOnClickListener(this@TravelScheduleMemberFileAdapter::onCreateButtonGoToFindProduct)
            }
        }else if(holder is TravelScheduleMemberFileItemViewHolder) {
            with(holder) {
                items[position].let { item ->
                    //日期
                    val pattern = "yyyy/MM/dd"
                    // createTime is in seconds and Date takes milliseconds, hence the factor of
                    // 1000; formatting uses the device's default time zone and locale.
                    val dateText = SimpleDateFormat(pattern).format(Date(item.createTime * 1000))
                    // The name and extension are joined with nothing inserted between them.
                    holder.binding.fileNameText.text = item.fileName + item.fileExtension
                    holder.binding.dateText.text = dateText
                    // The preview URL is the cache signature, so a changed URL fetches a fresh
                    // image while the same URL reuses cached copies; no_image shows both while
                    // loading and on failure.
                    AdPopupWindowUtils.applyDefaultOptions(Glide.with(context).load(item.previewUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(ObjectKey(item.previewUrl))
                        .centerCrop()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(holder.binding.previewImage)
                    // Here this is the holder; the row passes 0 and the action button passes 1 to
                    // the same listener type, which also receives the bound item.
                    binding.rootLayout.setOnClickListener(TravelScheduleMemberFileClickListener(this, item, 0))
                    binding.actionButton.setOnClickListener(TravelScheduleMemberFileClickListener(this, item, 1))
                }
            }
        }
    }

    //設定 View 的 function
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val fragment = this.fragment
        // 0 is checked first, then 1, and anything else builds a file row; each layout is inflated
        // without attaching, since RecyclerView attaches rows itself.
        return if (viewType == TravelScheduleMemberFileNotDataForHotaiBindViewHolder.viewType){
            val itemView = inflater.inflate(R.layout.travel_schedule_member_file_recycler_not_data_for_hotai_bind, parent, false)
            val binding = TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding.bind(itemView)
            TravelScheduleMemberFileNotDataForHotaiBindViewHolder(context, binding, fragment)
        }else if(viewType == viewTypeNoData){
            val itemView = inflater.inflate(R.layout.travel_schedule_member_file_recycler_not_data, parent, false)
            val binding = TravelScheduleMemberFileRecyclerNotDataBinding.bind(itemView)
            TravelScheduleMemberFileNotDataViewHolder(context, binding, fragment)
        }else{
            val itemView = inflater.inflate(R.layout.travel_schedule_member_file_recycler_item, parent, false)
            val binding = TravelScheduleMemberFileRecyclerItemBinding.bind(itemView)
            TravelScheduleMemberFileItemViewHolder(context, binding, fragment)
        }
    }

    /**
     * Both placeholder buttons route here, so each empty state leads to the same add-file flow
     * as the dialog's own add button (file limit check, then the add sheet).
     */
    private fun onCreateButtonGoToFindProduct(v: View) {
        TravelScheduleMemberFileDialogClickListener(fragment, 1).onClick(v)
    }
}
