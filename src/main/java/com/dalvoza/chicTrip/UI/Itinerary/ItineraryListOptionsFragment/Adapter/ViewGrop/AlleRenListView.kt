/*
 * A layout that inflates its binding and gives the day list a vertical layout manager.
 * bindItineraryOptionItemModel loads the days for the given itinerary's id from
 * ItineraryDataService. It then passes them to the paging adapter through the host's lifecycle.
 * The caller must set clickDayItemListener and lifecycle before binding: the listener is copied
 * into the adapter and data is submitted only when lifecycle is non-null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter.ItineraryOptionDayItemAdapter
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.AlleRenListViewBinding
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem

class AlleRenListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding =
        AlleRenListViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            dayList.layoutManager =
                BaseLinearLayoutManager(dayList.context, RecyclerView.VERTICAL, false)
        }

    /**
     * Created on first use with a no-op listener, which bindItineraryOptionItemModel replaces.
     */
    private val mAdapter by lazy {
        ItineraryOptionDayItemAdapter(context) { _, _ -> }
    }

    lateinit var mItineraryListOptionItemModel: ItineraryItem
    fun bindItineraryOptionItemModel(itineraryListOptionItemModel: ItineraryItem) {
        mItineraryListOptionItemModel = itineraryListOptionItemModel
        // A copy of the current listener; later changes to clickDayItemListener reach the adapter
        // only on the next bind.
        mAdapter.clickDayItemListener = clickDayItemListener
        // Set before data is submitted and the adapter attached, so holders created from here on
        // get this model.
        mAdapter.itineraryOptionItemModel = mItineraryListOptionItemModel
        // getDayList resolves inside with(ItineraryDataServiceExtension), which puts that object's
        // members in scope.
        val dayList = with(ItineraryDataServiceExtension) {
            ItineraryDataService.init(
                context, mItineraryListOptionItemModel.itineraryInfo.id
            ).getDayList()
        }
        // With a null lifecycle nothing is submitted and the list keeps its previous contents.
        // Days [0, 1, 2] become rows 1 and 2.
        lifecycle?.let {
            // Only days with a positive day number are listed
            mAdapter.submitData(
                it, PagingData.from(dayList
                    .filter { it.day > 0 }))
        }
        // The same lazy adapter is reattached on every bind.
        binding.dayList.adapter = mAdapter
    }


    internal var clickDayItemListener: ((ItineraryItem, ItineraryInfoDayDataModel) -> Unit)? = null
    /**
     * Must be set before bindItineraryOptionItemModel, because submitData is skipped without it.
     */
    internal var lifecycle: Lifecycle? = null
}
