/*
 * Shows a dialog listing ride-booking services and acts when one is picked. onCreate builds two
 * service cards with two items each and adds them to serviceCards. onCreateView finds the parent
 * TravelDetailDialogFragment by its tag and gets the ViewModel scoped to it, which shares that
 * ViewModel with the parent. It then sets up the toolbar and gives the cards to
 * BookingRideAdapter, with this fragment as the listener. When a service is clicked,
 * onBookingServiceClick matches the item's service string and either opens a landing page and
 * posts a click log through the shared ViewModel, or shows a confirmation dialog.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.compose.ui.text.platform.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.AppConstants
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.BookingRideAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.Model.BookingRideServiceEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.Model.BookingRideServiceItemObject
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.TravelDetailBookConfirmInfoDialogFragment.TravelDetailBookConfirmInfoDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import com.dalvoza.chicTrip.databinding.TravelDetailBookRideCardFragmentBinding

import androidx.core.content.ContextCompat

import service.ServiceObject

import util.CollectionUtils

import bookingride.BookingRideListener

class TravelDetailBookRideCarDialogFragment : BaseDialogFragment(), BookingRideListener {
    // view binding
    private lateinit var mBinding: TravelDetailBookRideCardFragmentBinding

    // view model
    private lateinit var mViewModel: TravelDetailFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter built in onCreateView gets this fragment through this field, so clicks come
        // back to onBookingServiceClick.
        mBookingRideAdapterListener = this
        // The cards must be in place before onCreateView, which hands the same list to the
        // adapter.
        serviceCards.add(ServiceObject(R.drawable.travel_book_detail_car_rent,requireContext().getString(R.string.SRID_travel_designer_service_rentacar),
            CollectionUtils.arrayListOf(BookingRideServiceItemObject(requireContext().getString(R.string.SRID_travel_designer_service_rentacar_pickupairport),requireContext().getString(R.string.SRID_travel_designer_service_rentacar_pickupairport_wording),BookingRideServiceEnum.PICKUPAIRPORTSERVICE.service),
                BookingRideServiceItemObject(requireContext().getString(R.string.SRID_travel_designer_service_rentacar_dropoffairport),requireContext().getString(R.string.SRID_travel_designer_service_rentacar_dropoffairport_wording),BookingRideServiceEnum.DROPOFFAIRPORTSERVICE.service))))

        // The second card; its two items lead to the third and fourth branches of
        // onBookingServiceClick.
        serviceCards.add(ServiceObject(R.drawable.travel_book_detail_car_book,requireContext().getString(R.string.SRID_travel_designer_service_bookingtaxi),
            CollectionUtils.arrayListOf(BookingRideServiceItemObject(requireContext().getString(R.string.SRID_travel_designer_service_bookingtaxi_bydby),requireContext().getString(R.string.SRID_travel_designer_service_bookingtaxi_bydby_wording),BookingRideServiceEnum.YOXIBOOKTAXISERVICE.service),
                BookingRideServiceItemObject(requireContext().getString(R.string.SRID_travel_designer_service_bookingtaxi_bypartner),requireContext().getString(R.string.SRID_travel_designer_service_bookingtaxi_bypartner_wording),BookingRideServiceEnum.CHARTEREDTRAVELSERVICE.service))))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.travel_detail_book_ride_card_fragment, container, false)
        mBinding = TravelDetailBookRideCardFragmentBinding.bind(view)

        // view model preparation
        val fragment = parentFragmentManager.findFragmentByTag(TravelDetailDialogFragment::class.java.name)
        // Without the tagged parent there is no ViewModel to share, so the dialog dismisses
        // itself. On this path mViewModel stays unassigned and the list is never set up.
        if (fragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }
        val travelDetailDialogFragment = fragment as TravelDetailDialogFragment
        // Scoping to the parent fragment means both fragments get the same ViewModel instance.
        mViewModel = ViewModelProvider(travelDetailDialogFragment).get(TravelDetailFragmentViewModel::class.java)

        val contentView = mBinding.mainConstraintLayout
        setSystemBarSetting(contentView, -1, true , true)


        // toolbar
        mBinding.toolsBar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.travel_book_detail_window_gray_background))
        // Only the right-hand close button is used, so the left text and icon are hidden.
        // INVISIBLE keeps their space, which leaves the title where it was laid out.
        mBinding.toolsBar.leftText.visibility = View.INVISIBLE
        mBinding.toolsBar.leftIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.rightButton.visibility = View.VISIBLE
        mBinding.toolsBar.rightButton.setImageResource(R.drawable.x_dialog)
        mBinding.toolsBar.rightButton.setColorFilter(ContextCompat.getColor(requireContext(),
            R.color.travel_book_detail_toolbar_right_arrow
        ))
        mBinding.toolsBar.titleText.text = requireContext().getString(R.string.SRID_travel_designer_book_car_title)
        mBinding.toolsBar.titleText.setTextColor(requireContext().getColor(R.color.travel_book_detail_toolbar_right_arrow))
        // Closing goes through the same dismissDialogFragment call as the missing-parent path.
        mBinding.toolsBar.rightButton.setOnClickListener {
            dismissDialogFragment()
        }

        // binding data
        val layoutManager = BaseLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        // The application context is given to the adapter, so rows do not hold this fragment's
        // activity context.
        val adapter = BookingRideAdapter(requireContext().applicationContext, mBookingRideAdapterListener, serviceCards)
        val recyclerView = mBinding.recyclerView
        // Tells RecyclerView that content changes will not change its own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        return mBinding.root
    }


    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Holds this same fragment; it is set in onCreate before onCreateView reads it.
     */
    private lateinit var mBookingRideAdapterListener: TravelDetailBookRideCarDialogFragment
    /**
     * Filled in onCreate; the adapter receives this same list, not a copy.
     */
    private val serviceCards = ArrayList<ServiceObject>()


    /**
     * implementation for BookingRideListener
     *
     * @param service
     */
    override fun onBookingServiceClick(service: String) {
        // When the location permission check fails, the click does nothing further.
        if(!(requireActivity() as BaseActivity).checkLocationPermissionState())
        {
            return
        }

        // The service string is matched against each enum value in turn; a string that matches
        // none does nothing.
        if(service == BookingRideServiceEnum.PICKUPAIRPORTSERVICE.service){
            val landingPageURL = "https://www.ridebooking.example/?type=s&utm_source=maas&utm_medium=app&utm_campaign=maas_app"

            val bridge = e_2.f()
            val activity = requireActivity()
            // URLUtil.guessUrl normalises the string, adding a scheme if one is missing, before it
            // is parsed into a Uri.
            val url = Uri.parse(URLUtil.guessUrl(landingPageURL))
            bridge.r(activity,url)

            // count link click
            val linkLogEvent = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_LANDING")
            // The click is logged with the landing URL and the event code from the bury-point
            // factory, through the ViewModel shared with the parent.
            mViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(landingPageURL,linkLogEvent.code))
        }
        else if(service == BookingRideServiceEnum.DROPOFFAIRPORTSERVICE.service){
            (requireActivity() as BaseActivity).showDialogFragment(TravelDetailBookConfirmInfoDialogFragment(),4100)
        }
        else if(service  == BookingRideServiceEnum.YOXIBOOKTAXISERVICE.service){
            // Unlike the other two link branches, this address comes from AppConstants.
            val landingPageURL = AppConstants.YOXI_URL

            val bridge = e_2.f()
            val activity = requireActivity()
            val url = Uri.parse(URLUtil.guessUrl(landingPageURL))
            bridge.r(activity,url)

            // count link click
            val linkLogEvent = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_YOXI")
            // Logged the same way as the first branch, but with the
            // TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_YOXI event code.
            mViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(landingPageURL,linkLogEvent.code))
        }
        else if (service  == BookingRideServiceEnum.CHARTEREDTRAVELSERVICE.service){
            // The third branch that opens a link; it follows the same open-then-log order as the
            // other two.
            val landingPageURL = "https://www.ridebooking.example/ptpchartered-service.html"

            val bridge = e_2.f()
            val activity = requireActivity()
            val url = Uri.parse(URLUtil.guessUrl(landingPageURL))
            // The page is opened before the log call, so it opens even if the log request later
            // fails.
            bridge.r(activity,url)

            // count link click
            val linkLogEvent = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_EASY_RENT")
            // The log uses the TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_EASY_RENT event name, which is the
            // factory's key for this service.
            mViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(landingPageURL,linkLogEvent.code))
        }
    }

}
