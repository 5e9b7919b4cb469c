/*
 * A custom ConstraintLayout that shows one rental station: its name, address, trimmed description,
 * a horizontal strip of pictures and an embedded map fragment. The caller must assign
 * mFragmentManager before calling setInfo, because setInfo commits a transaction that places the
 * map fragment into the map container. The expand state is a Boolean stored in the toggle button's
 * tag, which toggleExpanded reads, applies and then flips. Taps on the address and on pictures are
 * passed to the lambdas the caller sets.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailMapReadyCallback
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.Adapter.RentCarStationAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.databinding.RentCarStationInfoViewBinding

/**
 * 自訂租車據點資訊的 ViewGroup
 */
class RentCarStationInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the inflated root
     * becomes this view's only child.
     */
    private val binding: RentCarStationInfoViewBinding = RentCarStationInfoViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.rent_car_station_info_view, this, false)
            .also { addView(it) }
    )

    lateinit var mIRentStationObject: IRentStationObject
    /**
     * Accessing this before the caller assigns it throws at the beginTransaction call in setInfo.
     */
    lateinit var mFragmentManager: FragmentManager
    lateinit var mMapFragment: GoogleMapFragment

    var onLocationSelected: ((LatLng?, String) -> Unit)? = null
    var onPictureSelected: ((picture: IRentStationPictureObject, index: Int) -> Unit)? = null

    /**
     * The lambda reads onPictureSelected at tap time, so a listener assigned after setInfo still
     * receives taps.
     */
    private val mAdapter: RentCarStationAdapter by lazy {
        RentCarStationAdapter(context) { picture, index ->
            onPictureSelected?.invoke(picture, index)
        }
    }

    init {
        /**
         * 設定 adapter
         */
        binding.pictureList.adapter = mAdapter

        /**
         * 設定 layoutManager
         */
        val mLayoutManager = BaseLinearLayoutManager(binding.pictureList.context, RecyclerView.HORIZONTAL, false)
        binding.pictureList.layoutManager = mLayoutManager
    }

    /**
     * 切換據點簡介內容顯示狀態
     */
    fun toggleExpanded() {
        // The tag must already hold a Boolean, or the cast throws; setInfo sets it to false before
        // its first call.
        val expanded = binding.toggleButton.tag as Boolean
        // Example: a tag of true shows the sections with the Collapse text and stores false; a tag
        // of false hides them with the Expand text and stores true.
        binding.toggleButton.text = if (expanded) ContextCompat.getString(context, R.string.GeneralCollapse)
        else ContextCompat.getString(context, R.string.GeneralExpand)
        binding.detailsContainer.isVisible = expanded
        binding.description.isVisible = expanded
        // The picture list is shown only when the view is expanded and the station has at least
        // one picture URL.
        binding.pictureList.isVisible = if (expanded) mIRentStationObject.pictureUrls.isNotEmpty()
        else false
        binding.toggleButton.tag = expanded.not()
    }

    fun setInfo(iRentStationObject: IRentStationObject) {
        mIRentStationObject = iRentStationObject
        mMapFragment = GoogleMapService.getMapFragment()
        mMapFragment.setCallBack(IxvoZaRouteDetailMapReadyCallback(this, 1))
        // Clears any earlier drawing on the map before the fragment is placed for this station.
        mMapFragment.clearMap()
        mFragmentManager.beginTransaction()
            .replace(
                binding.mapContainer.id,
                mMapFragment,
                GoogleMapFragment::class.java.name
            )
            .commit()
        binding.name.text = iRentStationObject.name
        binding.address.text = iRentStationObject.address
        binding.description.text = iRentStationObject.description.trim()

        /**
         * 設定按鈕點擊事件
         */
        binding.toggleButton.setOnSingleClickListener {
            toggleExpanded()
        }
        binding.address.setOnSingleClickListener {
            // The LatLng is built only when both coordinates are present, otherwise it is null;
            // the address is passed either way.
            val latLng =
                if (mIRentStationObject.latitude != null && mIRentStationObject.longitude != null)
                    LatLng(mIRentStationObject.latitude!!, mIRentStationObject.longitude!!)
                else
                    null
            /**
             * 點擊租車地址, 呼叫地圖顯示外部Callback實現
             */
            onLocationSelected?.invoke(latLng, mIRentStationObject.address)
        }

        /**
         * 初始為收合狀態
         */
        binding.toggleButton.tag = false
        // Because the tag is false, this call hides the sections and shows Expand, then stores
        // true so the first tap expands.
        toggleExpanded()

        /**
         * 加入租車據點照片
         */
        mAdapter.run {
            val items = iRentStationObject.pictureUrls
            // The old items are cleared and announced first, so the range insert can start at
            // position 0 of an empty list.
            this.items.clear()
            notifyDataSetChanged()
            this.items += items
            notifyItemRangeInserted(0, items.size)
        }
        // Returns the strip to its first picture, since a previous station may have left it
        // scrolled.
        binding.pictureList.scrollToPosition(DEFAULT_INDEX)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
