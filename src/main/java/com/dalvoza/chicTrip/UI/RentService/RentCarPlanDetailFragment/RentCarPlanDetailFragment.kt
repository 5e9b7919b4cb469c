/*
 * Shows one rental car plan at one station and lets the user book it or add the station to a trip
 * plan. The car, the station and an optional itinerary are read back from the fragment arguments
 * each time they are used. onCreateView fills the car, price and station views and wires every
 * click handler. Both network actions show a wait dialog and hand the call to ApiService with a
 * listener bound to the view model. Results come back through onApiStatus, which this fragment
 * registers on the view model as the last step of onCreateView.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment.RentCarPreviewStationDetailFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetIRentDeepLinkRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.RentCarPlanDetailFragmentBinding

import app.scroll.ScrollChangeHandler

import androidx.core.content.ContextCompat

/**
 * Dialog fragment that also acts as the ApiStatusListener for its own view model, so API results
 * for both buttons arrive in onApiStatus.
 */
class RentCarPlanDetailFragment : BaseDialogFragment(), ApiStatusListener {

    private val viewModel by viewModels<RentCarPlanDetailFragmentViewModel>()

    /**
     * Set in onCreateView. Any access before that throws UninitializedPropertyAccessException. It
     * is never cleared, so onDestroyView can still reach the station view after calling super.
     */
    lateinit var mBinding: RentCarPlanDetailFragmentBinding
    @JvmField var alertDialog: AlertDialog? = null

    /**
     * Computed on every read, with no backing field, so each use unpacks the Parcelable from the
     * arguments again. requireArguments() throws if no arguments were set.
     */
    private val rentStationCarObject: IRentStationCarObject
        get() {
            val bundle = requireArguments()
            var parcelable: IRentStationCarObject? = null
            if (bundle.containsKey("mIRentStationCarObject")) {
                // The class-typed getParcelable overload only exists from API 33. Older devices
                // use the untyped call plus a safe cast, so a value of the wrong type becomes
                // null.
                parcelable = if (Build.VERSION.SDK_INT >= 33)
                    bundle.getParcelable("mIRentStationCarObject", IRentStationCarObject::class.java)
                else
                    bundle.getParcelable<Parcelable>("mIRentStationCarObject") as? IRentStationCarObject
            }
            // A missing or mistyped entry falls back to an empty default object rather than null,
            // so callers never null-check the car.
            return parcelable ?: IRentStationCarObject()
        }

    private val rentStationObject: IRentStationObject
        get() {
            val bundle = requireArguments()
            var parcelable: IRentStationObject? = null
            if (bundle.containsKey("mIRentStationObject")) {
                parcelable = if (Build.VERSION.SDK_INT >= 33)
                    bundle.getParcelable("mIRentStationObject", IRentStationObject::class.java)
                else
                    bundle.getParcelable<Parcelable>("mIRentStationObject") as? IRentStationObject
            }
            // Same fallback as the car: no station in the arguments gives a default-constructed
            // station.
            return parcelable ?: IRentStationObject()
        }

    /**
     * Unlike the car and station, this stays nullable. The add-to-plan button uses null to decide
     * whether to post to a known itinerary or open the itinerary picker.
     */
    private val itineraryObject: RentCarItineraryObject?
        get() {
            val bundle = requireArguments()
            var parcelable: RentCarItineraryObject? = null
            if (bundle.containsKey("mItineraryObject")) {
                parcelable = if (Build.VERSION.SDK_INT >= 33)
                    bundle.getParcelable("mItineraryObject", RentCarItineraryObject::class.java)
                else
                    bundle.getParcelable<Parcelable>("mItineraryObject") as? RentCarItineraryObject
            }
            return parcelable
        }

    // Fades in the two slide hint images over 1.5 seconds
    private fun animateSlideViews() {
        val firstAnimator = mBinding.firstSlideImageView.animate()
        firstAnimator.setInterpolator(LinearInterpolator())
        firstAnimator.setDuration(1500L)
        firstAnimator.start()
        // Each hint image gets its own listener; the second argument tells the two views apart.
        firstAnimator.setListener(AnimatorVisibilityListener(this, 0))
        val lastAnimator = mBinding.lastSlideImageView.animate()
        lastAnimator.setInterpolator(LinearInterpolator())
        lastAnimator.setDuration(1500L)
        lastAnimator.start()
        lastAnimator.setListener(AnimatorVisibilityListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = RentCarPlanDetailFragmentBinding.inflate(inflater, container, false)

        // -1 and the two flags are passed through to the base class unchanged.
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

        mBinding.preOrderMaterialButton.isSelected = true
        mBinding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 2))

        mBinding.firstSlideImageView.visibility = View.GONE
        mBinding.lastSlideImageView.visibility = View.GONE

        // Clears any previous image first, so a car with an empty picture URL shows a blank view
        // instead of a stale one.
        mBinding.carImageView.setImageResource(0)
        val pictureUrl = rentStationCarObject.pictureUrl
        if (pictureUrl.isNotEmpty()) {
            Glide.with(requireContext())
                .load(pictureUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(mBinding.carImageView)
        }
        // A price is shown only when the car has exactly one project. With zero or two or more
        // projects, the text becomes "$" plus the formatted 0.
        val price = if (rentStationCarObject.projects.size == 1) rentStationCarObject.projects[0].price else 0
        mBinding.priceTextView.text = "$${with(StringHelper) { price.formatNumber() }}"
        // The same car object feeds both the info view and the price breakdown view.
        mBinding.carInfoView.setInfo(rentStationCarObject)
        mBinding.carPriceInfoView.setInfo(rentStationCarObject)

        // The station view needs the child fragment manager before setInfo, since it hosts a map
        // fragment that onDestroyView later releases.
        mBinding.stationInfoView.mFragmentManager = childFragmentManager
        mBinding.stationInfoView.setInfo(rentStationObject)
        // Coordinates take priority over the address when building the Maps destination. Either
        // way, the intent is pinned to the Google Maps package.
        mBinding.stationInfoView.onLocationSelected = { latLng, address ->
            val uri = if (latLng != null)
                Uri.parse("http://maps.google.com/maps?daddr=${latLng.latitude},${latLng.longitude}&dirflg=w")
            else
                Uri.parse("http://maps.google.com/maps?daddr=$address&dirflg=w")
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.setPackage("com.google.android.apps.maps")
            requireContext().startActivity(intent)
        }
        // Opens the full picture viewer with all station pictures, starting at the picture the
        // user tapped.
        mBinding.stationInfoView.onPictureSelected = { picture, position ->
            (requireActivity() as BaseActivity).showDialogFragment(
                RentCarPreviewStationDetailFragment().apply {
                    arguments = bundleOf(
                        "mPictureUrls" to rentStationObject.pictureUrls.toMutableList() as ArrayList<IRentStationPictureObject>,
                        "mFocusIndex" to position
                    )
                },
                4097
            )
        }

        // The close icon and the hint text below both replay the same hint animation.
        mBinding.imageView.setOnClickListener(ClickActionListener(this, 10))
        FunctionService.setOnSingleClickListener(mBinding.closeImageView) {
            animateSlideViews()
        }
        FunctionService.setOnSingleClickListener(mBinding.hintTextView) {
            animateSlideViews()
        }
        // Booking path. Pickup and return times come from string arguments and become empty
        // strings when missing. DeepLinkApiListener gets the view model, and the link later shows
        // up as viewModel.deepLink.
        FunctionService.setOnSingleClickListener(mBinding.preOrderMaterialButton) {
            showWaitDialog()
            val request = GetIRentDeepLinkRequest(
                stationId = rentStationObject.stationId,
                carType = rentStationCarObject.type,
                startTime = requireArguments().getString("mPickupTime") ?: "",
                endTime = requireArguments().getString("mReturnTime") ?: "",
                hasInsourance = true,
            )
            val call = AppClientManager.create(ApiRepositories::class.java)
                .getIRentDeepLinkAPI(request.stationId, request.carType, request.startTime, request.endTime, request.hasInsourance)
            ApiService().httpResponseData(call, DeepLinkApiListener(viewModel))
        }
        FunctionService.setOnSingleClickListener(mBinding.addToPlanMaterialButton) {
            val poiId = rentStationObject.poiId

            // Each mention of itineraryObject unpacks the arguments again. The elvis return also
            // guards a present itinerary whose id is null, and it exits before any wait dialog is
            // shown.
            if (itineraryObject != null) {
                val itineraryId = itineraryObject?.id ?: return@setOnSingleClickListener

                showWaitDialog()
                val request = PostItineraryAddiRentStationToTSDRequest(
                    travelScheduleId = itineraryId,
                    poiId = poiId
                )
                val call = AppClientManager.create(ApiRepositories::class.java)
                    .postItineraryAddiRentStationToTSDAPI(request.travelScheduleId, request.poiId)
                // The request object is passed along with the call, so the listener has the
                // itinerary and POI ids.
                ApiService().httpResponseData(call, PostItineraryAddListener(viewModel, request))
            } else {
                // A station lacking either coordinate makes the button do nothing. The picker
                // below gets longitude before latitude, matching the ItineraryListOptionModel
                // parameter order.
                val latitude = rentStationObject.latitude ?: return@setOnSingleClickListener
                val longitude = rentStationObject.longitude ?: return@setOnSingleClickListener
                (requireActivity() as BaseActivity).showDialogFragment(
                    ItineraryListFragmentFactory.newInstance(
                        ItineraryListOptionsEnum.IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY,
                        ItineraryListOptionModel(poiId, rentStationObject.name, longitude, latitude)
                    ),
                    4100
                )
            }
        }

        // Registered last, after all views and listeners are ready, so any API result delivered
        // afterwards finds a fully built screen.
        viewModel.setApiStatusListener(this)
        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed before the success check, so a failed call also clears the
        // spinner, then returns silently.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess)
            return

        when (apiMessageModel.apiType) {
            "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD" -> {
                val activity = requireActivity() as BaseActivity
                val title = ContextCompat.getString(requireContext(), R.string.title_notice)
                val buttonText = resources.getString(R.string.title_got_it)
                // Shows a notice with the title and a single "got it" button; both message strings
                // are empty. The dialog is kept in alertDialog.
                alertDialog = activity.showOptionAlertDialog(
                    R.drawable.bg_gradient_event_info,
                    title,
                    "",
                    "",
                    buttonText,
                    RentCarPlanDismissListener(this),
                    true,
                )
            }
            "GET_IRENT_APP_DEEP_LINK" -> {
                // An empty deep link ends here, so nothing is launched. A non-empty one opens in a
                // Custom Tab.
                if (viewModel.deepLink.isEmpty())
                    return

                if (viewModel.deepLink.isNotEmpty())
                    CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(viewModel.deepLink))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears and then releases the station map when the view goes away.
        mBinding.stationInfoView.mMapFragment.clearMap()
        mBinding.stationInfoView.mMapFragment.releaseMap()
    }

}
