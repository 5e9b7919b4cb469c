/*
 * Handles a tap on a transport entry in the support fragment and picks the action from the entry's
 * icon resource id. Most entries open a web page. The iRent entry looks up an address for the
 * stored current position. The yoxi taxi entry either asks for login or starts polling through
 * MainActivity. After the when block, every tap that reaches the end sends an analytics event. A
 * branch that returns early (no app config, no URL, no location permission, not logged in) also
 * skips that event.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.startYoxiPolling
import com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel.IxvoZaObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.IxvoZaSupport.IxvoZaSupportFragmentGABuilder

import java.util.Locale

/**
 * 交通資訊頁點擊logic
 */
fun IxvoZaSupportFragment.onIxvoZaClick(plan: IxvoZaObject) {
    // An icon not listed here does nothing inside the when, but it still reaches the analytics
    // event below.
    when (plan.icon) {
        R.drawable.ic_ixvoza_store_car_rental -> {
            FunctionService.openWebUrl(requireContext(),"https://www.carshare.example/?utm_source=maas&utm_medium=app&utm_campaign=maas_app",true)
        }
        //確認目前位置後查詢地址
        R.drawable.ic_ixvoza_irent -> {
            // The coordinates come from the stored app config rather than a fresh location read,
            // so a missing config ends the tap here.
            val appConfig = viewModel.mAppConfigDao.getAppConfig() ?: return
            val baseActivity = requireActivity() as BaseActivity
            // Without location permission the tap stops before currentLocation is overwritten and
            // before any analytics event is sent.
            if (!baseActivity.checkLocationPermissionState()) return
            viewModel.currentLocation = LatLng(
                appConfig.currentLatitude,
                appConfig.currentLongitude
            )
            // currentLocation was just assigned a non-null value, so both blocks run and read the
            // same coordinates.
            viewModel.currentLocation?.let { latLng ->
                viewModel.currentLocation?.let { latLng2 ->
                    val latitude = latLng.latitude
                    val longitude = latLng2.longitude
                    // The lookup uses a Taiwan locale and reports to CheckCurrentLocationCallback,
                    // which gets the fragment and the same coordinates.
                    FunctionService.getAddress(Geocoder(requireContext(), Locale.TAIWAN),
                             latitude, longitude,CheckCurrentLocationCallback(
                                    this,
                                    latitude,
                                    longitude
                                )
                        )
                }
            }
        }
        R.drawable.ic_ixvoza_yoxi_taxi -> {
            // A user who is not logged in only triggers the login flow, so this path starts no
            // polling and sends no analytics.
            if (!viewModel.checkIsLogin()){
                val baseActivity = requireActivity() as BaseActivity
                baseActivity.loginAction()
                return
            }else{
                val mainActivity = requireActivity() as MainActivity

                // checkIsLogin is evaluated again for the first argument. The position is the
                // attraction's latLng when attraction info exists and null otherwise. The last
                // flag records whether that info exists.
                mainActivity.startYoxiPolling(
                            viewModel.checkIsLogin(),
                        getRentCarAttractionInfo()?.latLng,
                            "", getRentCarAttractionInfo() != null
                        )

            }
        }
        //Irent接送機
        R.drawable.ic_ixvoza_airport_transfer_hotai -> {
            // This branch and the four below it each read one URL from the app config. They return
            // quietly when either the config or that URL is null.
            val url = viewModel.mAppConfigDao.getAppConfig()?.irentAirportTransferUrl ?: return
            FunctionService.openWebUrl(
                requireContext(),
                url,
                true
            )
        }
        //日本機場接送
        R.drawable.ic_ixvoza_japan_airport_transfer -> {
            val url = viewModel.mAppConfigDao.getAppConfig()?.japanAirportTransferUrl ?: return
            FunctionService.openWebUrl(
                requireContext(),
                url,
                true
            )
        }
        //日本高速巴士
        R.drawable.ic_ixvoza_japan_highway_bus -> {
            val url = viewModel.mAppConfigDao.getAppConfig()?.japanHighwayBusUrl ?: return
            FunctionService.openWebUrl(
                requireContext(),
                url,
                true
            )
        }
        //Toyota租車
        R.drawable.ic_ixvoza_toyota_rent_a_car -> {
            val url = viewModel.mAppConfigDao.getAppConfig()?.toyotaRentCarUrl ?: return
            FunctionService.openWebUrl(
                requireContext(),
                url,
                true
            )
        }
        //Tabirai
        R.drawable.ic_ixvoza_tabirai -> {
            val url = viewModel.mAppConfigDao.getAppConfig()?.tabiraiUrl ?: return
            FunctionService.openWebUrl(
                requireContext(),
                url,
                true
            )
        }
    }
    //交通資訊模組
    val mTag =
        if (mBinding.viewPager.currentItem == 0) "國內" else "國外"
    // The viewpager's tab 0 is the domestic list. A null attraction info means the traffic tab on
    // the home page.
    val pageName = if (getRentCarAttractionInfo() == null) "首頁_交通" else "景點頁"
    // For example, a tap on tab 0 of the home page traffic tab sends 國內 with the entry's
    // description and 首頁_交通.
    IxvoZaSupportFragmentGABuilder()
        .onTransportationClick(mTag, plan.description, pageName)
}
