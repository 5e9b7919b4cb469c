/*
 * Shows a flat list of schedule rows in one RecyclerView. A row's viewType picks a header holder
 * (0), a footer holder (2) or an item holder (any other value). Dragging calls moveItem, which
 * moves a row into the day of its drop position and records that day in moveInDay. After the drag,
 * moveAfterCorrection renumbers every row's sort and returns the ids of that day's items in order.
 * It must run after moveItem, or it reads the day of the last move (day 1 at first).
 */
package com.dalvoza.chicTrip.Activity.MyTravelDetailActivity.HorizontalTSDItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.AttractionsListener
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalFooterItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalItemBinding

class MapToFindTsdAdapter(private val mContext: Context, var mItems: ArrayList<MyTravelScheduleTSDDetailTable>,
                          private val mListener: AttractionsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Day of the row found at the drop position on the last move. moveAfterCorrection filters on
     * it.
     */
    private var moveInDay : Int = 1

    override fun getItemViewType(position: Int): Int {
        return mItems[position].viewType
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun reloadData(data : ArrayList<MyTravelScheduleTSDDetailTable>) {
        // Refills the same list object instead of replacing mItems. The whole list is redrawn, as
        // the new data may hold more or fewer rows than the old.
        mItems.clear()
        mItems.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is MapToFindTsdItemHeaderHolder -> holder.bind(mItems[position])
            is MapToFindTsdItemFootHolder -> holder.bind(mItems[position])
            is MapToFindTsdItemItemHolder -> holder.bind(mItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        var holder = when(viewType) {
            0 -> {
                val binding : TravelDetailHorizontalHeaderItemBinding = TravelDetailHorizontalHeaderItemBinding.inflate(inflater, parent)
                MapToFindTsdItemHeaderHolder(mContext, binding, mListener)
            }
            2 -> {
                val binding : TravelDetailHorizontalFooterItemBinding = TravelDetailHorizontalFooterItemBinding.inflate(inflater, parent)
                MapToFindTsdItemFootHolder(mContext, binding, mListener)
            }
            else -> {
                val binding : TravelDetailHorizontalItemBinding = TravelDetailHorizontalItemBinding.inflate(inflater, parent)
                MapToFindTsdItemItemHolder(mContext, binding, mListener)

            }
        }

        return holder
    }

    /**
     * The day is read before removal, so it comes from the row that sat at toPos. Example: moving
     * from 2 to 5 where row 5 has day 3 sets the moved row's day to 3. The row is removed and then
     * inserted at index 5. Its viewType is unchanged.
     */
    fun moveItem(fromPos: Int, toPos: Int) {
        moveInDay = mItems[toPos].day
        val itemDetail = mItems[fromPos]
        itemDetail.day = moveInDay
        mItems.removeAt(fromPos)
        mItems.add(toPos, itemDetail)
        notifyItemMoved(fromPos, toPos)

    }

    fun moveAfterCorrection(): ArrayList<String> {
        //修正mItems 在headerItem重新排序
        var sort = -1
        // Rows are walked in list order, so item numbering restarts after each header. Example:
        // header, item, item, footer, header, item gives -1, 0, 1, 1000, -1, 0.
        mItems.forEachIndexed { index, it ->
            val isViewType1Before = it.viewType
            when (isViewType1Before) {
                0 -> { //ViewTypeHeader
                    sort = -1
                    mItems[index].sort = sort
                }
                2 -> { //ViewTypeFooter
                    mItems[index].sort = 1000
                }
                else -> { //ViewTypeItem
                    sort += 1
                    mItems[index].sort = sort
                }
            }
            // Every row is redrawn, even ones whose sort did not change.
            notifyItemChanged(index)
        }
        // Rows of other non-header, non-footer types get a sort but are left out here; only
        // viewType 1 counts.
        val resultItemList = mItems.filter { it.day == moveInDay && it.viewType == 1 }.sortedBy { it.sort }
        return ArrayList(resultItemList.map { it.id })
    }

}
