/*
 * Holds a footer row whose inner recyclerView is hidden at zero width and zero end margin by
 * default. It is shown at wrap-content width only when the row is both footer-empty and expanded.
 * It gets an end margin only on the last day. Construction collapses it, and bind decides the
 * state again on every call, because a holder can be reused for other rows.
 */
package com.dalvoza.chicTrip.Activity.MyTravelDetailActivity.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.AttractionsListener
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalFooterItemBinding

@SuppressLint("ClickableViewAccessibility")
class MapToFindTsdItemFootHolder(private val context: Context,private val view: TravelDetailHorizontalFooterItemBinding,
                                 private val mListener: AttractionsListener):RecyclerView.ViewHolder(view.root) {

    /**
     * Set in bind; setExpandView reads it, so expanding before any bind would throw.
     */
    private lateinit var itemData: MyTravelScheduleTSDDetailTable

    init {
        setCollectionView()
    }

    private fun setCollectionView() {
        view.recyclerView.visibility = View.GONE
        val tsdItem = view.recyclerView.layoutParams as RecyclerView.LayoutParams
        // Zero width with GONE leaves no gap where the list was.
        tsdItem.width = 0
        tsdItem.marginEnd = 0
        // Setting the params again makes the view apply the changed width and margin.
        view.recyclerView.layoutParams = tsdItem
    }


    private fun setExpandView() {
        view.recyclerView.visibility = View.VISIBLE
        val tsdItem = view.recyclerView.layoutParams as RecyclerView.LayoutParams
        tsdItem.width = RecyclerView.LayoutParams.WRAP_CONTENT
        // Only the last day's footer keeps an end margin; others reset it to 0 to undo a margin
        // left by a reused holder.
        if (itemData.isLastDay) {
            tsdItem.marginEnd = context.resources.getDimensionPixelSize(R.dimen._17sdp)
        } else {
            tsdItem.marginEnd = 0
        }
        view.recyclerView.layoutParams = tsdItem

    }


    fun bind(tsdDetail : MyTravelScheduleTSDDetailTable) {
        itemData = tsdDetail
        // Expands only when isFooterEmpty and isTSDExpand are both true; the other three
        // combinations collapse.
        if (tsdDetail.isFooterEmpty){
            if (tsdDetail.isTSDExpand){
                setExpandView()
            }else{
                setCollectionView()
            }

        }else{
            setCollectionView()
        }
    }
}
