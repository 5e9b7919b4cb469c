/*
 * Shows a dismissable dialog listing rental choices in groups and routes each tap to its action.
 * onCreateView styles the toolbar, turns off pull-to-refresh and hands a fixed two-group list to
 * the lazily built adapter, whose click callback holds all the behaviour. Each handled option
 * first posts a click-log record through the ViewModel, then either opens a web page in a custom
 * tab or starts a location lookup, and last sends an analytics event with the itinerary id read
 * from the fragment arguments. The location path uses the refresh spinner as a busy flag and goes
 * through the permission requester when location permission is missing.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.DataModel.RentOptionsEnum
import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.RentMethodsAdapter.RentMethodsAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarMethodsFragment.RentCarMethodsFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarMethodsFragment.RentCarMethodsFragmentGABuild
import com.dalvoza.chicTrip.UtilService.LogService.RentCarPoint.RentCarPointFactory
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.RentMethodsFragmentBinding
import rent.methods.RentMethodsObject

class RentCarMethodsFragment : BaseDialogFragment() {
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the dialog and is
     * shared by every click branch for log calls and app config.
     */
    internal val viewModel: RentCarMethodsFragmentViewModel by viewModels()

    internal lateinit var mBinding: RentMethodsFragmentBinding
    /**
     * Lazy because requireContext() only works once the fragment is attached; its first use is in
     * onCreateView, when it gets its data and becomes the list adapter.
     */
    private val mAdapter by lazy {
        RentMethodsAdapter(
            context = requireContext(), clickListener = { clickOption ->
                when (clickOption) {
                    // The location-based option: it checks device location services, logs the
                    // click, shows the spinner and then either asks for permission or fetches the
                    // current location.
                    RentOptionsEnum.IRENT_OPTION -> {
                        // The spinner is set at the start of this branch, so while it shows,
                        // further taps on this option do nothing and no second lookup or log
                        // record starts.
                        if (mBinding.swipeRefresh.isRefreshing) return@RentMethodsAdapter
                        //Check Locations Services Setting
                        if (!(requireActivity() as BaseActivity).isLocationEnabled(requireContext())) {
                            (requireActivity() as BaseActivity).goToSettingLocationServices()
                            // Leaving here before the log call and the spinner means a tap made
                            // while location services are off is sent to settings and is neither
                            // logged nor counted as busy.
                            return@RentMethodsAdapter
                        }
                        //Burying New Point
                        RentCarPointFactory("RENT_CAR_IRENT").run {
                            // The factory key picks the entry whose externalLink and code become
                            // the log request, so each option logs under its own entrance code.
                            viewModel.callPostRecordOnClickLineLogApi(
                                PostRecordOnClickLinkLogRequest(
                                    linkUrl = this.externalLink,
                                    entrance = this.code
                                )
                            )
                        }
                        // Welcome To Start Call Current Location API
                        mBinding.swipeRefresh.isRefreshing = true
                        // Check And Request Permission For Call Api
                        when {
                            // With either permission missing, the request goes out through the
                            // launcher, and its result is handled by
                            // LocationPermissionResultCallback rather than here.
                            !mPermissionRequester.checkSelfPermissions(locationPermissions) -> {
                                mPermissionRequester.requestPermissions()
                            }

                            else -> {
                                // Permission is already granted, so the lookup starts at once,
                                // trying the last known location first and handing over the
                                // ViewModel's currentLocationInfo.
                                getNewCurrentLocation(
                                    fragment = this@RentCarMethodsFragment,
                                    isFindLastKnowFirst = true,
                                    currentLocationObject = viewModel.currentLocationInfo
                                )
                            }
                        }
                        //Build Google Analytic Point
                        RentCarMethodsFragmentGABuild().onRentCarSelect(
                            "\u570b\u5167\u79df\u8eca",
                            RentCarMethodsFragmentEnum.IRENT.clickType,
                            itineraryObject?.id ?: ""
                        )
                    }

                    // The store option needs no location or permission: it logs the click and
                    // opens a fixed web address in a custom tab.
                    RentOptionsEnum.EASYRENT_STORE_OPTION -> {
                        //Burying New Point
                        RentCarPointFactory("RENT_CAR_STORE")
                            .run {
                                viewModel.callPostRecordOnClickLineLogApi(
                                    PostRecordOnClickLinkLogRequest(
                                        linkUrl = this.externalLink,
                                        entrance = this.code
                                    )
                                )
                            }
                        // Open Web Site
                        openCustomTabsIntent(
                            "https://www.store-booking.example/?utm_source=maas&utm_medium=app&utm_campaign=maas_app"
                        )
                        //Build Google Analytic Point
                        RentCarMethodsFragmentGABuild().onRentCarSelect(
                            "\u570b\u5167\u79df\u8eca",
                            RentCarMethodsFragmentEnum.EASY_RENT.clickType,
                            itineraryObject?.id ?: ""
                        )
                    }

                    // Same flow as the store option, but the address comes from the app config
                    // when it is loaded.
                    RentOptionsEnum.TOYOTA_RENT_A_CAR_OPTION -> {
                        //Burying New Point
                        RentCarPointFactory("RENT_CAR_TOYOTA_RENT_A_CAR").run {
                            viewModel.callPostRecordOnClickLineLogApi(
                                PostRecordOnClickLinkLogRequest(
                                    linkUrl = this.externalLink,
                                    entrance = this.code
                                )
                            )
                        }
                        // Open Web Site
                        val url = viewModel.mAppConfig.value?.peekContent()
                            ?.toyotaRentCarUrl
                            ?: "https://rent.toyota.co.jp/zh-tw/?utm_campaign=taiwan_distributor&utm_medium=referral&utm_source=taiwan_distributor&utm_term=bunner&utm_content=taiwan_distributor_referral_taiwan_distributor_bunner"
                        // The built-in address is used when the config LiveData holds no value yet
                        // or its URL field is null.
                        openCustomTabsIntent(url)
                        //Build Google Analytic Point
                        RentCarMethodsFragmentGABuild().onRentCarSelect(
                            "\u65e5\u672c\u79df\u8eca",
                            RentCarMethodsFragmentEnum.JAPAN_RENT.clickType,
                            itineraryObject?.id ?: ""
                        )
                    }

                    else -> {}
                }
            }
        )
    }


    /**
     * Both fine and coarse location are checked and requested together; the check passes only when
     * all of them are granted.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered in a property initializer so it happens while the fragment is being constructed,
     * before it is created, as AndroidX requires for registerForActivityResult.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            LocationPermissionResultCallback(this)
        )

    /**
     * Lazy because requireActivity() throws before the fragment is attached; it is first needed
     * inside a click.
     */
    private val mPermissionRequester by lazy {
        PermissionRequester(
            activity = requireActivity() as BaseActivity,
            permissionLauncher = permissionLauncher
        )
    }

    /**
     * Worked out again on each read, not cached. requireArguments() throws if the fragment was
     * given no arguments, and a missing "mItineraryObject" key yields null, which the analytics
     * calls turn into an empty id.
     */
    internal val itineraryObject: RentCarItineraryObject?
        get() {
            return requireArguments().let { bundle ->
                if (!bundle.containsKey("mItineraryObject")) {
                    null
                } else when {
                    // The typed getParcelable overload only exists from API 33, so newer devices
                    // read through POIInfoBundleReader and older ones use the untyped call.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        POIInfoBundleReader.getItineraryObject(bundle) as RentCarItineraryObject?
                    }

                    else -> {
                        // The safe cast gives null when the stored Parcelable is of another type.
                        bundle.getParcelable<Parcelable>("mItineraryObject") as? RentCarItineraryObject
                    }
                }
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing attachToParent = false leaves attaching the view to the dialog framework.
        mBinding = RentMethodsFragmentBinding.inflate(inflater, container, false)
        mBinding.apply {
            // Pads the root for the top system bar and draws a white, light-styled navigation bar
            // to match the white toolbar.
            setSystemBarSetting(
                rootView = mainConstraintLayout,
                navigationBarColor = Color.WHITE,
                isLight = true,
                isPaddingTop = true
            )
            // Set Tools Bar
            toolsBar.apply {
                containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                // INVISIBLE keeps the icons' space in the layout, so the title stays where it
                // would be with them shown.
                backIcon.visibility = View.INVISIBLE
                shareIcon.visibility = View.INVISIBLE
                menuIcon.visibility = View.VISIBLE
                menuIcon.setImageResource(R.drawable.ic_menu_close)
                menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_212121))
                // The menu icon is turned into a close button that dismisses the dialog.
                menuIcon.setOnClickListener { dismiss() }
                titleText.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_212121))
                    text = ContextCompat.getString(requireContext(), R.string.mainpage_rent_car_text)
                }
                // Replaces the listener set above
                menuIcon.setOnClickListener { dismiss() }
            }
            // Set SwipeRefreshLayout
            swipeRefresh.apply {
                setColorSchemeColors(requireContext().getColor(R.color.color_A1B861))
                // Disabled so the user cannot pull to refresh; the spinner is only shown from
                // code, by the location branch.
                isEnabled = false
            }
            // Set Adapter
            recyclerView.apply {
                // Two groups: the first offers the location-based and store options, the second
                // only the config-URL option. The adapter shows these enums, and a tap returns the
                // chosen enum to the click callback.
                val rentOptionList = listOf<RentMethodsObject>(
                    RentMethodsObject(
                        title = ContextCompat.getString(requireContext(), R.string.mainpage_event_poi_detail_irent_car_import_button),
                        background = R.drawable.ic_car,
                        options = listOf(
                            RentOptionsEnum.IRENT_OPTION,
                            RentOptionsEnum.EASYRENT_STORE_OPTION
                        )
                    ),
                    RentMethodsObject(
                        title = ContextCompat.getString(requireContext(), R.string.mainpage_event_poi_detail_irent_car_toyota_button),
                        background = R.drawable.ic_japan,
                        options = listOf(
                            RentOptionsEnum.TOYOTA_RENT_A_CAR_OPTION
                        )
                    )
                )
                // The data is loaded before the adapter is attached, so the first layout pass
                // already has every row.
                mAdapter.refreshAllData(rentOptionList)
                layoutManager = BaseLinearLayoutManager(
                    context = requireContext(),
                    orientation = RecyclerView.VERTICAL,
                    reverseLayout = false
                )
                adapter = mAdapter
            }
        }
        // The binding field stays set after this returns, and the click branches read swipeRefresh
        // through it.
        return mBinding.root
    }

}
