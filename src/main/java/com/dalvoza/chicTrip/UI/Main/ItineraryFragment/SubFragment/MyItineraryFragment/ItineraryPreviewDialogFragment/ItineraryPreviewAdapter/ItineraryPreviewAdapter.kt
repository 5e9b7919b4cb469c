/*
 * Turns a list of day sections into pages for the itinerary preview dialog. updateUI replaces the
 * backing list. onCreateViewHolder builds a holder that captures the current schedule name and
 * date. onBindViewHolder fills each page's header, three label/value rows and three nested lists
 * from the section at that position. Each nested list gets its own ItineraryPreviewTSDAdapter
 * wired to the same dialog fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter.ItineraryPreviewTSDAdapter.ItineraryPreviewTSDAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryPreviewItemBinding
import travelschedule.TravelScheduleDaySection

/**
 * There is only one view type, so every holder is an ItineraryPreviewViewHolder; context and
 * fragment are handed unchanged to each holder and each nested adapter.
 */
class ItineraryPreviewAdapter(
    val context: Context,
    val fragment: ItineraryPreviewDialogFragment
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but onBindViewHolder casts each entry to TravelScheduleDaySection, so any
     * other type stored here throws ClassCastException when its position is bound.
     */
    val items = ArrayList<Any>()
    /**
     * These strings are copied into each holder's vals when it is created, so a holder made before
     * a change keeps the older text even after it is rebound.
     */
    var travelScheduleName: String = ""
    var travelScheduleDate: String = ""

    /** Shows the given day sections in place of the current ones. */
    fun updateUI(sections: List<Any>) {
        // Clearing first leaves exactly the new sections, and an empty list shows zero pages;
        // notifyDataSetChanged rebinds every visible page because no per-item change is reported.
        items.clear()
        items.addAll(sections)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItineraryPreviewItemBinding = ItineraryPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val name: String = travelScheduleName
        val date: String = travelScheduleDate
        val dialogFragment: ItineraryPreviewDialogFragment = fragment
        val viewHolder: ItineraryPreviewViewHolder = ItineraryPreviewViewHolder(context, binding, dialogFragment, name, date)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders from onCreateViewHolder are always this type, so the check mainly gives the
        // smart cast needed to reach binding and mPage.
        if (holder !is ItineraryPreviewViewHolder) return
        // This must come before any read of mPage, which is lateinit and would throw if read
        // first.
        holder.mPage = items[position] as TravelScheduleDaySection
        holder.binding.run {
            val barTime: String = holder.mTravelScheduleName
            val barDay: String = holder.mTravelScheduleDate
            countText.text = barTime
            dateText.text = barDay

            val listener: ItineraryPreviewDialogFragment = holder.mListener
            val context: Context = holder.mContext
            // The first entry of each section carries the label and its colour, the second the value.
            val morningExists: Boolean = holder.mPage.morningItems.isNotEmpty()
            val morningTitle: MaterialTextView = titleText
            val morningSubtitle: MaterialTextView = subtitleText
            when (morningExists) {
                true -> {
                    val item0 = holder.mPage.morningItems[0]
                    morningSubtitle.visibility = View.VISIBLE
                    morningSubtitle.text = item0.label
                    val subtitleColor: String = context.resources.getString(FunctionService.dayPrimaryColorCycle(item0.colorIndex))
                    morningSubtitle.setTextColor(Color.parseColor(subtitleColor))

                    val item1 = holder.mPage.morningItems[1]
                    morningTitle.visibility = View.VISIBLE
                    morningTitle.text = item1.value
                }
                else -> {
                    // INVISIBLE, not GONE, keeps the space of both views. Both must be reset here
                    // because a recycled holder may still show the previous section's text.
                    morningSubtitle.visibility = View.INVISIBLE
                    morningTitle.visibility = View.INVISIBLE
                }
            }

            // The same two-entry rule and reset as the morning block, applied to timeText and
            // priceText.
            val afterNoonTimeExists: Boolean = holder.mPage.afternoonItems.isNotEmpty()
            val afterNoonTitle: MaterialTextView = timeText
            val afterNoonSubtitle: MaterialTextView = priceText
            when (afterNoonTimeExists) {
                true -> {
                    val item0 = holder.mPage.afternoonItems[0]
                    afterNoonSubtitle.visibility = View.VISIBLE
                    afterNoonSubtitle.text = item0.label
                    val subtitleColor: String = context.resources.getString(FunctionService.dayPrimaryColorCycle(item0.colorIndex))
                    afterNoonSubtitle.setTextColor(Color.parseColor(subtitleColor))

                    val item1 = holder.mPage.afternoonItems[1]
                    afterNoonTitle.visibility = View.VISIBLE
                    afterNoonTitle.text = item1.value
                }
                else -> {
                    afterNoonSubtitle.visibility = View.INVISIBLE
                    afterNoonTitle.visibility = View.INVISIBLE
                }
            }

            // The same again for the evening entries, shown in durationText and noteText.
            val eveningTimeExists: Boolean = holder.mPage.eveningItems.isNotEmpty()
            val eveningTitle: MaterialTextView = durationText
            val eveningSubtitle: MaterialTextView = noteText
            when (eveningTimeExists) {
                true -> {
                    val item0 = holder.mPage.eveningItems[0]
                    eveningSubtitle.visibility = View.VISIBLE
                    eveningSubtitle.text = item0.label
                    val subtitleColor: String = context.resources.getString(FunctionService.dayPrimaryColorCycle(item0.colorIndex))
                    eveningSubtitle.setTextColor(Color.parseColor(subtitleColor))

                    val item1 = holder.mPage.eveningItems[1]
                    eveningTitle.visibility = View.VISIBLE
                    eveningTitle.text = item1.value
                }
                else -> {
                    eveningSubtitle.visibility = View.INVISIBLE
                    eveningTitle.visibility = View.INVISIBLE
                }
            }

            // A fresh layout manager and adapter are built on every bind, so a recycled page never
            // keeps the lists of its previous section. A LayoutManager can serve only one
            // RecyclerView at a time, so each list needs its own instance.
            val mainLayoutManager: BaseLinearLayoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val mainAdapter: ItineraryPreviewTSDAdapter = ItineraryPreviewTSDAdapter(context, listener)
            // All three lists use ItineraryPreviewTSDAdapter; only the source differs: the
            // section's slot1, slot2 and slot3.
            mainAdapter.replaceUiUnits(holder.mPage.slot1)
            listView.layoutManager = mainLayoutManager
            listView.adapter = mainAdapter

            val photoLayoutManager: BaseLinearLayoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val photoAdapter: ItineraryPreviewTSDAdapter = ItineraryPreviewTSDAdapter(context, listener)
            photoAdapter.replaceUiUnits(holder.mPage.slot2)
            photoList.layoutManager = photoLayoutManager
            photoList.adapter = photoAdapter

            val tagLayoutManager: BaseLinearLayoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val tagAdapter: ItineraryPreviewTSDAdapter = ItineraryPreviewTSDAdapter(context, listener)
            tagAdapter.replaceUiUnits(holder.mPage.slot3)
            tagList.layoutManager = tagLayoutManager
            tagList.adapter = tagAdapter
        }
    }
}
