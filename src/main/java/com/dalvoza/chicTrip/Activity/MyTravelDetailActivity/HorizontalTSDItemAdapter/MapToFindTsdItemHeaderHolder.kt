/*
 * Renders the day-header card that starts each day in the horizontal schedule list, and passes
 * taps on it to the owning fragment. The listener must be a MapToFindAttractionsFragment, because
 * the click handler casts it to that type. bind first paints the card in the colors for that day,
 * then applies the expanded or collapsed style according to isTSDExpand. A tap does not restyle
 * the card by itself: it asks the fragment to change the day's expand state, and the new look
 * appears only when bind runs again.
 */
package com.dalvoza.chicTrip.Activity.MyTravelDetailActivity.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindAttractionsFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.AttractionsListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalHeaderItemBinding

import androidx.core.content.ContextCompat

@SuppressLint("ClickableViewAccessibility")
class MapToFindTsdItemHeaderHolder (private val context: Context, private val view: TravelDetailHorizontalHeaderItemBinding, private val mListener: AttractionsListener):RecyclerView.ViewHolder(view.root) {

    /**
     * Set only by bind; the click handler reads it, so a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemData: MyTravelScheduleTSDDetailTable

    init {
        // The lambda passes this holder, so the handler reads whatever view state and itemData the
        // holder has when the tap happens.
        view.cardHeader.setOnClickListener { onHeaderClick(this) }
    }

    private fun setCollectionView(){

        // The hidden indicator is also the state that onHeaderClick reads, so a collapsed header's
        // next tap requests an expand.
        view.viewExpandIndicator.visibility = View.GONE

        // These neutral colors replace the day colors that bind set just before.
        view.cardHeader.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white_FFFFFF))
        view.cardHeader.strokeColor = ContextCompat.getColor(context, R.color.gray_CBCFD2)
        view.cardHeader.setRippleColorResource(R.color.blue_EBF0F2)

        view.tvDate.setTextColor(ContextCompat.getColor(context, R.color.gray_626C75))
        view.tvDay.setTextColor(ContextCompat.getColor(context, R.color.gray_626C75))

        val layoutParams = view.layoutHeader.layoutParams as RecyclerView.LayoutParams
        // Only a collapsed header on the last day gets an end margin, which spaces it from the
        // list's end edge.
        if (itemData.isLastDay) {
            layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen._17sdp) // 結束邊緣間距
        } else {
            layoutParams.marginEnd = 0
        }
        // Assigning the params back makes the view request a new layout, which mutating the object
        // alone would not do.
        view.layoutHeader.layoutParams = layoutParams

    }

    private fun setExpandView(){
        view.viewExpandIndicator.visibility = View.VISIBLE

        // Uses the same per-day color resource IDs as bind, so the expanded look matches that
        // day's items.
        val daysPrimaryColorCycle = FunctionService.dayPrimaryColorCycle(itemData.day)
        val daysSecondaryColorCycle = FunctionService.daySecondaryColorCycle(itemData.day)

        view.cardHeader.setCardBackgroundColor(ContextCompat.getColor(context, daysSecondaryColorCycle))
        view.cardHeader.strokeColor = ContextCompat.getColor(context, daysPrimaryColorCycle)
        view.cardHeader.setRippleColorResource(daysSecondaryColorCycle)

        view.tvDate.setTextColor(ContextCompat.getColor(context, daysPrimaryColorCycle))
        view.tvDay.setTextColor(ContextCompat.getColor(context, daysPrimaryColorCycle))

        val layoutParams = view.layoutHeader.layoutParams as RecyclerView.LayoutParams
        // Resets the margin, because a recycled holder may still carry the last-day margin from a
        // collapsed bind.
        layoutParams.marginEnd = 0
        view.layoutHeader.layoutParams = layoutParams
    }

    fun bind(tsdDetail : MyTravelScheduleTSDDetailTable){
        itemData = tsdDetail

        val daysPrimaryColorCycle = FunctionService.dayPrimaryColorCycle(itemData.day)
        val daysSecondaryColorCycle = FunctionService.daySecondaryColorCycle(itemData.day)

        view.cardHeader.setCardBackgroundColor(ContextCompat.getColor(context, daysSecondaryColorCycle))
        view.cardHeader.strokeColor = ContextCompat.getColor(context, daysPrimaryColorCycle)
        view.cardHeader.setRippleColorResource(daysSecondaryColorCycle)

        view.tvDay.setTextColor(ContextCompat.getColor(context, daysPrimaryColorCycle))
        // Replaces the literal "%i" in the template; for day 3, "%i" becomes "3".
        view.tvDay.text = context.getString(R.string.text_day_title).replace("%i", itemData.day.toString())
        view.tvDate.setTextColor(ContextCompat.getColor(context, daysPrimaryColorCycle))
        view.tvDate.text = itemData.dayByDate

        if(itemData.isTSDExpand){
            setExpandView()
        }else{
            setCollectionView()
        }

    }

    private  fun onHeaderClick(itemHolder : MapToFindTsdItemHeaderHolder) {
        // A visible indicator means the header is expanded, so the tap requests expand = false;
        // any other visibility requests expand = true.
        if(itemHolder.view.viewExpandIndicator.visibility == View.VISIBLE){
            (mListener as MapToFindAttractionsFragment).updateTsdExpandState(day = itemHolder.itemData.day, expand = false)
        }else{
            (mListener as MapToFindAttractionsFragment).updateTsdExpandState(day = itemHolder.itemData.day, expand = true)
        }
    }

}
