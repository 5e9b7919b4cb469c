/*
 * Feeds a RecyclerView with point-of-interest rows whose layout is picked by displayType, not by
 * position: grid, list and card modes show one row per entry in list, and any other value shows a
 * single no-data row. context and callback must be set before the first holder is created, and
 * list before counting in the three item modes, because those steps use !! on them.
 * onBindViewHolder then copies the item into whichever holder kind was created and stamps that
 * holder's display mode.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindPoiAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.MapToFindForPoiViewTypeEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiAdapter.HomeValriNixViewHolder
import com.dalvoza.chicTrip.databinding.HomeValriNixItemBinding
import com.dalvoza.chicTrip.databinding.HomePoiGridItemBinding
import com.dalvoza.chicTrip.databinding.HomePoiListItemBinding
import com.dalvoza.chicTrip.databinding.MapToFindAttractionsRecyclerNoDataItemBinding

import poimodel.PoiItem

import poilistener.PoiCardListener

import unnamed.HomePoiNoDataViewHolder

class MapToFindPoiAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null

    var callback: PoiCardListener? = null

    /**
     * Compared against MapToFindForPoiViewTypeEnum types; a value matching none of grid, list or
     * card selects the no-data row.
     */
    var displayType: Int = 0

    /**
     * May stay null only while displayType selects the no-data row, since the other modes read
     * list!!.size.
     */
    var list: List<PoiItem>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The holder kind comes from displayType alone; the viewType argument is not consulted.
        return when (displayType) {
            MapToFindForPoiViewTypeEnum.GRID_VIEW.type -> {
                val binding = HomePoiGridItemBinding.a(inflater, parent)
                HomePoiGridViewHolder(context!!, binding, callback!!)
            }
            MapToFindForPoiViewTypeEnum.LIST_VIEW.type -> {
                val binding = HomePoiListItemBinding.a(inflater, parent)
                HomePoiListViewHolder(
                    context!!,
                    binding,
                    callback!!
                )
            }
            MapToFindForPoiViewTypeEnum.CARD_VIEW.type -> {
                val binding = HomeValriNixItemBinding.a(inflater, parent)
                HomeValriNixViewHolder(context!!, binding, callback!!)
            }
            else -> {
                val binding = MapToFindAttractionsRecyclerNoDataItemBinding.a(inflater, parent)
                HomePoiNoDataViewHolder(context!!, binding)
            }
        }
    }

    /**
     * Every position reports the same view type, so RecyclerView treats all holders as one kind
     * and only displayType decides their layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // For example, a three-item list gives 3 in grid, list or card mode, while any other
        // displayType gives 1 whatever list holds.
        return when (displayType) {
            MapToFindForPoiViewTypeEnum.GRID_VIEW.type -> list!!.size
            MapToFindForPoiViewTypeEnum.LIST_VIEW.type -> list!!.size
            MapToFindForPoiViewTypeEnum.CARD_VIEW.type -> list!!.size
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is read only when a holder uses the item, so the no-data row does not
        // need list to be non-null or indexable.
        val poiItem by lazy { list!![holder.bindingAdapterPosition] }
        // Grid and card holders also receive tag = position; the list holder gets no tag.
        when (holder) {
            is HomePoiGridViewHolder -> {
                holder.poiCallback = poiItem
                holder.displayMode = PoiDisPlayModeType.GRID.type
                holder.tag = position
                holder.bind(poiItem)
            }
            is HomePoiListViewHolder -> {
                holder.poiCallback = poiItem
                holder.displayMode = PoiDisPlayModeType.LIST.type
                holder.bind(poiItem)
            }
            is HomeValriNixViewHolder -> {
                holder.poiCallback = poiItem
                holder.displayMode = PoiDisPlayModeType.CARD.type
                holder.tag = position
                holder.bind(poiItem)
            }
            is HomePoiNoDataViewHolder -> {
                // The no-data holder gets displayType instead of an item.
                holder.bind(displayType)
            }
        }
    }

    /**
     * 當 View 添加到視窗中，被呼叫
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only delegates to the base class; attach, detach and recycle add no behaviour here.
        super.onViewAttachedToWindow(holder)
    }

    /**
     * 當 View 從視窗中分離時，被呼叫
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * 當 ViewHolder 被回收時，被呼叫
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }
}
