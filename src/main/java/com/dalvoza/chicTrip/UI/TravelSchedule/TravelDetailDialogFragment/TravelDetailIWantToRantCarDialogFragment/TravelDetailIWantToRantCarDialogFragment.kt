/*
 * Shows a dialog that lists car-rental service groups and sends taps on their items to outside
 * pages. onCreate builds the groups from string and drawable resources, and each item carries a
 * service key. onCreateView sets up the toolbar and gives the list to RentCarAdapter, with this
 * fragment as its ItemClickListener. The ViewModel comes from the TravelDetailDialogFragment found
 * in parentFragmentManager, so the schedule data is shared with that fragment. When an item is
 * tapped, handleServiceClick matches its key, opens a URL and logs the click through the
 * ViewModel.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.compose.ui.text.platform.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.AppConstants
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.Model.RentCarServiceEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.Model.RentCarServiceItemObject
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.RentCarAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import com.dalvoza.chicTrip.databinding.TravelDetailIWantToRantCarFragmentBinding

import listener.ItemClickListener

import model.RentCarServiceGroup

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Locale

class TravelDetailIWantToRantCarDialogFragment: BaseDialogFragment(), ItemClickListener {

    private lateinit var mBinding: TravelDetailIWantToRantCarFragmentBinding
    private lateinit var mViewModel: TravelDetailFragmentViewModel

    /**
     * Set to this same fragment in onCreate and passed to RentCarAdapter, so the adapter's item
     * clicks come back to handleServiceClick.
     */
    private lateinit var mRentCarAdapterListener:TravelDetailIWantToRantCarDialogFragment
    /**
     * Filled once in onCreate, before onCreateView passes this same list to the adapter.
     */
    private val serviceGroups = arrayListOf<RentCarServiceGroup>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mRentCarAdapterListener = this
        // requireContext is usable here because onCreate runs after attach. The first group holds
        // two items: same-station self service and same-station professional service.
        this.serviceGroups.apply {
            add(
                RentCarServiceGroup(
                    R.drawable.service_bg_1,
                    requireContext().getString(R.string.car_maintain_f_1),
                    arrayListOf(RentCarServiceItemObject(
                        requireContext().getString(R.string.car_maintain_f_2),
                        requireContext().getString(R.string.car_maintain_f_3),
                        R.drawable.btn_rent_car,
                        requireContext().getString(R.string.car_maintain_f_4),
                        RentCarServiceEnum.SAMESTATIONSELFSERVICE.service),
                        RentCarServiceItemObject(
                            requireContext().getString(R.string.car_maintain_f_5),
                            requireContext().getString(R.string.car_maintain_f_6),
                            R.drawable.btn_more,
                            requireContext().getString(R.string.car_maintain_f_7),
                            RentCarServiceEnum.SAMESTATIONPROFESSIONALSERVICE.service)))
            )
            // The second group has one item that reuses the f_5 to f_7 strings of the first
            // group's second item. It differs only in its background and its
            // ANOTHERSTATIONPROFESSIONALSERVICE key.
            add(
                RentCarServiceGroup(
                    R.drawable.service_bg_2,
                    requireContext().getString(R.string.car_maintain_m_1),
                    arrayListOf(RentCarServiceItemObject(
                        requireContext().getString(R.string.car_maintain_f_5),
                        requireContext().getString(R.string.car_maintain_f_6),
                        R.drawable.btn_more,
                        requireContext().getString(R.string.car_maintain_f_7),
                        RentCarServiceEnum.ANOTHERSTATIONPROFESSIONALSERVICE.service))))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = TravelDetailIWantToRantCarFragmentBinding.inflate(inflater, container, false)
        //ViewModel
        val parentFragment = parentFragmentManager.findFragmentByTag(
            TravelDetailDialogFragment::class.java.name
        )
        // If no fragment is found under the parent's class-name tag, the dialog is dismissed and
        // the plain inflated root is returned. The ViewModel, toolbar and list are then never set
        // up.
        if (parentFragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }
        // Scoping the provider to the parent fragment returns that fragment's existing
        // TravelDetailFragmentViewModel, so both fragments read the same travel schedule.
        mViewModel = ViewModelProvider(
            parentFragment as TravelDetailDialogFragment
        )[TravelDetailFragmentViewModel::class.java]

        //設定初始狀態
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        mBinding.includeToolsBar.apply {
            toolsBarMainConstraintLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.tool_bar_background_color
            ))
            // Only the right side of the toolbar is used: a close icon tinted with the back-image
            // color, and the rent-car title beside it.
            toolsBarLeftImageView.visibility = View.INVISIBLE
            toolsBarMiddleTextView.visibility = View.INVISIBLE

            toolsBarRightImageView.visibility = View.VISIBLE
            toolsBarRightImageView.setImageResource(R.drawable.btn_close)
            toolsBarRightImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tool_bar_back_image_color))

            toolsBarRightTextView.text = requireContext().getString(R.string.item_rent_car_title)
            toolsBarRightTextView.setTextColor(requireContext().getColor(R.color.tool_bar_back_image_color))

            //監聽器區塊
            toolsBarRightImageView.setOnClickListener {
                // The close icon only dismisses the dialog; no state is saved.
                dismissDialogFragment()
            }
        }

        mBinding.rentCarRecycleView.apply {
            setHasFixedSize(true)
            layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter gets the application context and the listener field. Each tapped item's
            // service key reaches handleServiceClick.
            adapter = RentCarAdapter(requireContext().applicationContext, mRentCarAdapterListener, serviceGroups)
        }

        return mBinding.root
    }

    /**
     * Runs only when checkLocationPermissionState returns true. A key that matches no branch does
     * nothing, and so does a denied check.
     */
    override fun handleServiceClick(service: String) {
        if ((requireActivity() as BaseActivity).checkLocationPermissionState()) {
            when (service) {
                RentCarServiceEnum.SAMESTATIONSELFSERVICE.service -> {
                    // Returns without action if no schedule has been loaded into the shared
                    // LiveData.
                    val data = mViewModel.travelScheduleLiveData.value?.peekContent() ?: return
                    // Location of the first day's starting point
                    val tsdDetail = data.tsdDetails?.firstOrNull { it.day == 1 && it.viewType == 1 } ?: return

                    // Locale.US keeps a dot as the decimal separator. For example, 25.04781234
                    // becomes "25.047812" and 121.5 becomes "121.500000".
                    val lat = String.format(Locale.US, "%.6f", tsdDetail.latitude)
                    val lon = String.format(Locale.US, "%.6f", tsdDetail.longitude)
                    val sdf = SimpleDateFormat("yyyy/MM/dd")

                    // Both dates must match the yyyy/MM/dd pattern. SimpleDateFormat.parse throws
                    // ParseException on text that does not match, and a parsed date falls at
                    // midnight in the default time zone.
                    val startDate = sdf.parse(data.startDate)
                    val endDate = sdf.parse(data.endDate)

                    if(startDate != null && endDate != null) {
                        // Converts milliseconds to whole seconds by integer division, so
                        // 1700000000123 becomes 1700000000.
                        val startTime = startDate.time / 1000L
                        val endTime = endDate.time / 1000L

                        // The text after reserve_car carries Type, Lat, Lon, SD and ED, with '='
                        // and '&' written as %3D and %26.
                        val url = "${AppConstants.baseUrl}reserve_car?Type%3D0%26Lat%3D$lat%26Lon%3D$lon%26SD%3D$startTime%26ED%3D$endTime"

                        val uri = Uri.parse(url)
                        // FLAG_ACTIVITY_NEW_TASK is added before startActivity, and the intent
                        // goes to whatever app handles ACTION_VIEW for this URI.
                        Intent(Intent.ACTION_VIEW).apply {
                            setData(uri)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                        // The click is logged only after the intent is started, using the full URI
                        // string and the code looked up for this tracking key.
                        val buryPoint = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_RANT_CAR_AA")
                        mViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(uri.toString(), buryPoint.code))
                    }
                }
                // Both professional-service branches open the same URL. Only their tracking keys
                // differ.
                RentCarServiceEnum.SAMESTATIONPROFESSIONALSERVICE.service -> {
                    val url = "https://www.vehicle-hire.example/?utm_source=maas&utm_medium=app&utm_campaign=maas_app"

                    // guessUrl leaves an already complete http(s) URL unchanged. The parsed result
                    // and the activity are passed to e_2.f().r.
                    val completeUrl = URLUtil.guessUrl(url)
                    e_2.f().r(requireActivity(), Uri.parse(completeUrl))
                    val buryPoint =TravelScheduleDetailBuryPointFactory.invoke(
                        "TRAVEL_SCHEDULE_DETAIL_RANT_CAR_PERSON_AA"
                    )
                    // The logged URL is the raw string, not the guessed one.
                    mViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(url, buryPoint.code))
                }
                // The other-station service follows the same steps as the branch above, but with
                // the _AB tracking key.
                RentCarServiceEnum.ANOTHERSTATIONPROFESSIONALSERVICE.service -> {
                    val url = "https://www.vehicle-hire.example/?utm_source=maas&utm_medium=app&utm_campaign=maas_app"

                    val completeUrl = URLUtil.guessUrl(url)
                    e_2.f().r(requireActivity(), Uri.parse(completeUrl))
                    val buryPoint =TravelScheduleDetailBuryPointFactory.invoke(
                        "TRAVEL_SCHEDULE_DETAIL_RANT_CAR_PERSON_AB"
                    )
                    mViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(url, buryPoint.code))
                }
            }
        }
    }
}
