/*
 * Shows a rent-car sheet: newInstance packs the caller's choices into the argument bundle, and the
 * getters at the bottom read them back. On API 33 and above they read through POIInfoBundleReader;
 * below that they use getParcelable with a safe cast. onCreateView inflates the layout, sets up
 * the binding and registers the fragment as the view model's API listener; onViewCreated then
 * themes the app bar by entry point and fills the place, time and message views from the
 * arguments. When the view model reports a successful nearby-station query, onApiStatus either
 * shows a no-cars dialog or opens RentCarMapFragment with the stations found.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarInfoEntryPointInfo
import com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.RentCarMapFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.databinding.RentCarInfoFragmentBinding

class RentCarInfoFragment : BaseDialogFragment() , ApiStatusListener {

    companion object {
        /**
         * The rent-car sheet with its arguments under the keys the fragment reads.
         */
        fun newInstance(
            isAuthorizeLocationPermission: Boolean,
            rentCarInfoEntryPointInfo: RentCarInfoEntryPointInfo,
            currentLocation: RentCarAttractionInfoObject?,
            sourceRentCarAttractionInfoObject: RentCarAttractionInfoObject?,
            pickupTime: String,
            returnTime: String,
            alternativeMapService: HashMap<String, Any>,
            itineraryObject: RentCarItineraryObject?
        ): RentCarInfoFragment = RentCarInfoFragment().apply {
            // These key strings are the only link to the readers below, so a renamed key is not an
            // error: its getter just returns null or, for mEntryPointInfo, a default object. A
            // null value is still stored under its key, so containsKey is true and the reader
            // yields null.
            arguments = bundleOf(
                "mIsAuthorizeLocationPermission" to isAuthorizeLocationPermission,
                "mEntryPointInfo" to rentCarInfoEntryPointInfo,
                "mCurrentInfo" to currentLocation,
                "mAttractionInfo" to sourceRentCarAttractionInfoObject,
                "mPickUpTime" to pickupTime,
                "mReturnTime" to returnTime,
                "mAlternativeMapService" to alternativeMapService,
                "mItineraryObject" to itineraryObject
            )
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it is created on first access and kept across
     * configuration changes of the fragment.
     */
    val viewModel : RentCarInfoFragmentViewModel by viewModels()
    lateinit var binding: RentCarInfoFragmentBinding//取代findViewById
    /**
     * Holds the no-cars dialog so a later result can dismiss it before showing another.
     */
    @JvmField var optionDialog: AlertDialog? = null

    /**
     * Built on first access from the itinerary id, or an empty string when no itinerary was
     * passed; that first access needs the arguments to be set.
     */
    val itineraryDataSource by lazy {
        ItineraryDataService.init(ChicTripApp.instance, (getItineraryObject()?.id ?: ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // binding is already set here because onCreateView runs before onViewCreated.
        binding.appBar.setRightImageVisibility(false)
        binding.appBar.setCloseImageVisibility(false)
        binding.appBar.setLeftImageVisibility(true)
        binding.appBar.setTitle(getString(R.string.str_rent_car_info))
        binding.appBar.setDividerAlpha(0f)


        // Home entry gives a white title and back icon on a primary_color bar; other entries give
        // primary_color on color_element_bg.
        val titleColor: Int = if (getEntryPointInfo().isHomeEntry) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.primary_color)
        }
        binding.appBar.setTitleTextColor(titleColor)

        val leftImageTint :Int
        val barBgTint :Int
        if(getEntryPointInfo().isHomeEntry){
            leftImageTint = ContextCompat.getColor(requireContext(), R.color.white)
            barBgTint = ContextCompat.getColor(requireContext(), R.color.primary_color)
        }else{
            leftImageTint = ContextCompat.getColor(requireContext(), R.color.primary_color)
            barBgTint = ContextCompat.getColor(requireContext(), R.color.color_element_bg)
        }

        binding.appBar.setLeftImageViewTint(leftImageTint)
        binding.appBar.setBarBackgroundColor(barBgTint)
        // The main layout takes the bar colour so the bar and the sheet read as one surface.
        binding.mainConstraintLayout.setBackgroundColor(barBgTint)
        binding.appBar.setOnClickLeftListener(ToolsBarAction(this))


        val currentInfoBundle = requireArguments()
        // The current location comes only from the bundle and is passed straight to the place
        // view; a value of the wrong type becomes null on older APIs through the as? cast.
        var attractionObject = if (currentInfoBundle.containsKey("mCurrentInfo")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                POIInfoBundleReader.getCurrentInfo(currentInfoBundle) as RentCarAttractionInfoObject?
            } else {
                currentInfoBundle.getParcelable<Parcelable>("mCurrentInfo") as? RentCarAttractionInfoObject
            }
        } else {
            null
        }

        binding.placeView.bindRentCarInfo(
            getItineraryObject(),
            requireArguments().getBoolean("mIsAuthorizeLocationPermission", false),
            getEntryPointInfo(),
            attractionObject,
            getAttractionInfo()
        )


        binding.placeView.onAttractionClick = RentCarPlaceViewAction(this)

        binding.placeView.onSelectionChanged = RefreshSelectedStateAction(this)

        // Failed attraction loads are handled by EmptyAction.
        binding.placeView.onAttractionFailed = EmptyAction

        // Missing times are shown as empty strings.
        binding.timeView.updateTimes(requireArguments().getString("mPickUpTime", ""),requireArguments().getString("mReturnTime", ""))
        binding.timeView.pickupClickListener = RentCarTimeViewAction(this)
        binding.timeView.returnClickListener = RentCarTimeViewAlternateAction(this)

        // The message view is filled only outside the service area; otherwise it is left as the
        // layout defines it.
        if(!getEntryPointInfo().isInServiceArea){
            binding.messageView.updateInfo(spannedString = SpannableString(ContextCompat.getString(requireContext(),R.string.str_not_in_the_service_area_yet)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.rent_car_info_fragment,container,false)
        binding = RentCarInfoFragmentBinding.bind(rootView)//取代findViewById

        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)
        // Registering here makes the view model report every API result to onApiStatus.
        viewModel.setApiStatusListener(this)


        val button = if(getEntryPointInfo().isHomeEntry){
            ContextCompat.getString(requireContext(),R.string.str_back_to_home)
        }else{
            ContextCompat.getString(requireContext(),R.string.str_back_to_previous)
        }

        binding.button.text = button

        // The button label depends on the entry point, as set just above.
        binding.button.setOnClickListener(RentCarInfoClickListener(this))

        return binding.root
    }


    /**
     * The wait dialog is closed on every result, including failures, which are otherwise ignored.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
        if(!apiMessageModel.isSuccess) return
        when(apiMessageModel.apiType){
            "POST_NEARBY_IRENT_STATION_BY_GPS" -> {
                // True when at least one station has cars; for stations with car lists [] and [x],
                // the map gives [false, true] and any() gives true, so the map fragment opens.
                val hasAvailableCars = viewModel.rentStations
                    .map { it.cars.isNotEmpty() }
                    .any { it }

                if(viewModel.rentStations.isEmpty() || !hasAvailableCars){
                    //沒有資料，或車都租完了
                    optionDialog?.dismiss()
                    // Replaces any earlier dialog rather than stacking a second one.
                    optionDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                        R.drawable.warning,
                        ContextCompat.getString(requireContext(),R.string.str_no_cars_in_the_area),
                        "",
                        "",
                        resources.getString(R.string.str_query_again),
                        RentCarInfoDismissListener(this@RentCarInfoFragment),
                        true)
                }else{

                    (requireActivity() as BaseActivity).showDialogFragment(RentCarMapFragment().apply {
                        // attractionInfo must be non-null when this query succeeds, or the !!
                        // throws; the station list is passed as a new mutable list built from
                        // rentStations.
                        arguments = bundleOf(
                            "mAttraction" to this@RentCarInfoFragment.viewModel.attractionInfo!!,
                            "mPickupTime" to this@RentCarInfoFragment.viewModel.pickUpTime,
                            "mReturnTime" to this@RentCarInfoFragment.viewModel.returnTime,
                            "mItineraryObject" to getItineraryObject(),
                            "mInitIRentStations" to this@RentCarInfoFragment.viewModel.rentStations.toMutableList(),
                            "mEntryPointInfo" to getEntryPointInfo(),
                        )
                    },4100)
                }
            }
            else -> {
            }
        }

    }

    /**
     * A property named binding already produces a JVM getter getBinding(), so the JVM name is
     * changed to avoid a clash of signatures.
     */
    @JvmName("getBindingCall")
    fun getBinding(): RentCarInfoFragmentBinding {
        return binding
    }

    /**
     * Same reason as getBinding: the viewModel property already has a JVM getter named
     * getViewModel().
     */
    @JvmName("getViewModelCall")
    fun getViewModel(): RentCarInfoFragmentViewModel {
        return viewModel
    }

    /**
     * Reads the bundle on each call instead of caching; requireArguments() throws when the
     * fragment has no arguments.
     */
    fun getItineraryObject(): RentCarItineraryObject? {
        val bundle = requireArguments()
        return if (bundle.containsKey("mItineraryObject")) {
            // 33 is the same level as TIRAMISU, used for the check in onViewCreated.
            if (Build.VERSION.SDK_INT >= 33) {
                POIInfoBundleReader.getItineraryObject(bundle) as RentCarItineraryObject?
            } else {
                bundle.getParcelable<Parcelable>("mItineraryObject") as? RentCarItineraryObject
            }
        } else {
            null
        }
    }

    /**
     * Never returns null: a missing key, a null value or a wrong type all give a
     * default-constructed RentCarInfoEntryPointInfo, so isHomeEntry and isInServiceArea then take
     * that object's values.
     */
    fun getEntryPointInfo(): RentCarInfoEntryPointInfo {
        val bundle = requireArguments()
        return (if (bundle.containsKey("mEntryPointInfo")) {
            if (Build.VERSION.SDK_INT >= 33) {
                POIInfoBundleReader.getEntryPointInfo(bundle) as RentCarInfoEntryPointInfo?
            } else {
                bundle.getParcelable<Parcelable>("mEntryPointInfo") as? RentCarInfoEntryPointInfo
            }
        } else {
            null
        }) ?: RentCarInfoEntryPointInfo()
    }

    /**
     * Read the same way as the itinerary; null when the key is absent or its value is not a
     * RentCarAttractionInfoObject.
     */
    fun getAttractionInfo(): RentCarAttractionInfoObject? {
        val bundle = requireArguments()
        return if (bundle.containsKey("mAttractionInfo")) {
            if (Build.VERSION.SDK_INT >= 33) {
                POIInfoBundleReader.getAttractionInfo(bundle) as RentCarAttractionInfoObject?
            } else {
                bundle.getParcelable<Parcelable>("mAttractionInfo") as? RentCarAttractionInfoObject
            }
        } else {
            null
        }
    }
}
