/*
 * Handles taps on items in the location dialog's recommend list by reading the tapped view's tag
 * and acting on its type. Location tags (the app's current location, a recently viewed entry or a
 * popular destination) are reduced to one set of type, id, name, zoom and coordinates. That set is
 * reported to analytics and handed back to the owning LocationDialogFragment as a country, city,
 * area or my-location choice, and then the fragment's recommend adapter is rebuilt. Ad tags open
 * their URL through FunctionService.openWebUrl and log an ad banner event keyed by list position.
 * The listener must be the LocationDialogFragment itself, since its view model, analytics builder
 * and selection callbacks are used directly.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.RecommendAdapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.URLUtil

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Constant.LocationLevelType
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import com.dalvoza.chicTrip.DataBase.Table.Recommend.RecommendTable
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.RecommendViewItemBinding

import java.util.Objects

import recommendlistener.RecommendListener

import locationsearch.LocationSearchResult
import model.PopularDestinationLocation

/**
 * Acts as the click listener for its item views and decides what to do only from the clicked
 * view's tag and the holder's adapter position.
 */
class RecommendViewHolder(
    val context: Context,
    val binding: RecommendViewItemBinding,
    val listener: RecommendListener,
    val availableWidth: Int
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var payload: Any? = null

    override fun onClick(v: View) {
        binding.apply {
            val data: Any? = v.tag
            // If the holder is no longer bound this is RecyclerView.NO_POSITION (-1), which the ad
            // slot mapping below turns into "C".
            val adapterPosition = absoluteAdapterPosition
            // The cast is a precondition: a RecommendListener that is not a LocationDialogFragment
            // throws ClassCastException here, before focus is cleared.
            val fragment = listener as LocationDialogFragment
            fragment.clearSearchFocus()
            // A null tag stops after the search focus is cleared.
            if (data != null) {
                // Only these three tag types take the location path, and RecommendTable takes the
                // ad path. Any other tag type does nothing.
                if (data is AppConfigTable || data is RecentlyViewedLocationTable || data is PopularDestinationLocation) {

                    // These defaults stay for missing fields. A locationType left as "" matches
                    // none of the selection branches below.
                    var locationType: String = ""
                    var locationId: Int = 0
                    var locationName: String = ""
                    var zoomLevel: Float = GoogleMapZoomLevel.CITY.level
                    var latitude: Double = 0.0
                    var longitude: Double = 0.0

                    when (data) {
                        is AppConfigTable -> {
                            locationType = data.currentLocationType
                            locationId = data.currentLocationId
                            locationName = data.currentLocationName
                            zoomLevel = data.currentZoomLevel
                            latitude = data.currentLatitude
                            longitude = data.currentLongitude
                            // The current location is reported to analytics by its coordinates
                            // only.
                            fragment.gaBuilder.onLocationFilterCurrent(data.currentLatitude, data.currentLongitude)
                        }
                        is RecentlyViewedLocationTable -> {
                            locationType = data.locationType
                            locationId = data.locationId
                            locationName = data.locationName
                            zoomLevel = data.zoomLevel
                            // Recent entries hold no coordinates, so each level is looked up
                            // again. searchLocation must return the table class for that type, or
                            // the cast throws.
                            if (data.locationType == LocationLevelType.COUNTRY.type) {
                                val result: CountryLocationTable = fragment.viewModel.searchLocation(data) as CountryLocationTable
                                latitude = result.latitude
                                longitude = result.longitude
                                // Judging by these calls, the first argument is the chosen name,
                                // followed by name/id pairs for country, city and area, then
                                // latitude and longitude. Unused slots get "" and 0.
                                fragment.gaBuilder.onLocationFilterRecent(result.name, result.name, result.id.toLong(), "", 0L, "", 0L, null, null)
                            } else if (data.locationType == LocationLevelType.CITY.type) {
                                val result: CityLocationTable = fragment.viewModel.searchLocation(data) as CityLocationTable
                                latitude = result.latitude
                                longitude = result.longitude
                                // The parent country is fetched only for analytics. A null result
                                // is logged as an empty name with id 0.
                                val countryResult: LocationSearchResult? = fragment.viewModel.mCountryLocationDao.getCountryByCityId(result.id)
                                fragment.gaBuilder.onLocationFilterRecent(result.name, countryResult?.name ?: "", countryResult?.id?.toLong() ?: 0L, result.name, result.id.toLong(), "", 0, null, null)
                            } else if (data.locationType == LocationLevelType.AREA.type) {
                                val result: AreaLocationTable = fragment.viewModel.searchLocation(data) as AreaLocationTable
                                latitude = result.latitude
                                longitude = result.longitude
                                // The result is a map keyed by level type. Either entry may be
                                // absent and is then logged as "" and 0.
                                val result1 = fragment.viewModel.mCountryLocationDao.getCountryAndCityByAreaId(result.id)
                                val countryResult: LocationSearchResult? = result1[LocationLevelType.COUNTRY.type]
                                val cityResult: LocationSearchResult? = result1[LocationLevelType.CITY.type]
                                Objects.toString(cityResult)
                                fragment.gaBuilder.onLocationFilterRecent(result.name, countryResult?.name ?: "", countryResult?.id?.toLong() ?: 0L, cityResult?.name ?: "", cityResult?.id?.toLong() ?: 0L, result.name, result.id.toLong(), null, null)
                            } else if (data.locationType == LocationLevelType.MYLOCATION.type) {
                                // These fallback coordinates apply when the app config LiveData
                                // has no value or its peekContent is null. The entry's own id,
                                // name and zoom are kept.
                                latitude = fragment.viewModel.mAppConfig.value?.peekContent()?.currentLatitude ?: 25.0341222
                                longitude = fragment.viewModel.mAppConfig.value?.peekContent()?.currentLongitude ?: 121.5614463
                                fragment.gaBuilder.onLocationFilterRecent(data.locationName, "", 0L, "", 0, "", 0, latitude, longitude)
                            }
                        }
                        is PopularDestinationLocation -> {
                            // Popular destinations carry their own coordinates. A null zoom
                            // becomes 10f and null coordinates become 0.0. A null locationType
                            // becomes "", so nothing is selected, but the adapter is still
                            // rebuilt.
                            locationType  = data.locationType?: ""
                            locationId    = data.locationId
                            locationName  = data.locationName?: ""
                            zoomLevel = data.zoomLevel ?: 10f
                            latitude = data.latitude ?: 0.0
                            longitude = data.longitude ?: 0.0
                            if (data.locationType == LocationLevelType.COUNTRY.type) {
                                // The destination's name and id fill only the pair for its own
                                // level. A type outside these three sends no analytics event.
                                fragment.gaBuilder.onLocationFilterHot(data.locationName?: "", data.locationName?: "", data.locationId.toLong(), "", 0, "", 0)
                            } else if (data.locationType == LocationLevelType.CITY.type) {
                                fragment.gaBuilder.onLocationFilterHot(data.locationName?: "", "", 0, data.locationName?: "", data.locationId.toLong(), "", 0)
                            } else if (data.locationType == LocationLevelType.AREA.type) {
                                fragment.gaBuilder.onLocationFilterHot(data.locationName?: "", "", 0, "", 0, data.locationName?: "", data.locationId.toLong())
                            }
                        }
                    }
                    // Fresh table objects get only id, name, zoom and coordinates. For example, a
                    // recent CITY entry becomes a CityLocationTable holding the coordinates
                    // re-read from searchLocation and goes to onCitySelected.
                    if (locationType == LocationLevelType.COUNTRY.type) {
                        val country: CountryLocationTable = CountryLocationTable()
                        country.id = locationId
                        country.name = locationName
                        country.zoomLevel = zoomLevel
                        country.latitude = latitude
                        country.longitude = longitude
                        fragment.onCountrySelected(country)
                    } else if (locationType == LocationLevelType.CITY.type) {
                        val city: CityLocationTable = CityLocationTable()
                        city.id = locationId
                        city.name = locationName
                        city.zoomLevel = zoomLevel
                        city.latitude = latitude
                        city.longitude = longitude
                        fragment.onCitySelected(city)
                    } else if (locationType == LocationLevelType.AREA.type) {
                        val area: AreaLocationTable = AreaLocationTable()
                        area.id = locationId
                        area.name = locationName
                        area.zoomLevel = zoomLevel
                        area.latitude = latitude
                        area.longitude = longitude
                        fragment.onAreaSelected(area)
                    } else if (locationType == LocationLevelType.MYLOCATION.type) {
                        // My-location uses an AreaLocationTable only to hold its values. It stores
                        // a new recently viewed entry of type MYLOCATION and posts the coordinates
                        // through postLocationSelected instead of a selected callback.
                        val area: AreaLocationTable = AreaLocationTable()
                        area.id = locationId
                        area.name = locationName
                        area.zoomLevel = zoomLevel
                        area.latitude = latitude
                        area.longitude = longitude
                        val recentlyViewed: RecentlyViewedLocationTable = RecentlyViewedLocationTable()
                        recentlyViewed.locationType = LocationLevelType.MYLOCATION.type
                        recentlyViewed.locationId = area.id
                        recentlyViewed.locationName = area.name
                        recentlyViewed.zoomLevel = area.zoomLevel
                        // Timestamp in seconds
                        recentlyViewed.timestamp = System.currentTimeMillis() / 1000
                        fragment.viewModel.insertRecentlyViewedLocation(recentlyViewed)
                        fragment.postLocationSelected(LocationLevelType.MYLOCATION.type, area.latitude, area.longitude, area.name, area.id, area.zoomLevel)
                    }
                    // Runs for every location tag, even one that matched no branch. It rebuilds
                    // the list from the view model's sections at the list's current width. If
                    // recommendAdapter is null, the safe call skips it.
                    fragment.recommendAdapter?.setData(fragment.mBinding.rvLocation.width, fragment.viewModel.getLocationSections())
                } else if (data is RecommendTable) {
                    // An ad click is logged twice: once here through the fragment's builder and
                    // once as a banner event below.
                    fragment.gaBuilder.onLocationFilterAd(data.name, data.url)
                    FunctionService.openWebUrl(fragment.requireActivity(), URLUtil.guessUrl(data.url), true)
                    // Only the first two positions get their own slot letters. For example,
                    // position 0 gives "A", 1 gives "B", and 4 or -1 both give "C".
                    var position: String = when(adapterPosition) {
                        0 -> "A"
                        1 -> "B"
                        else -> "C"
                    }
                    // index carries the raw index, while location carries its slot letter.
                    val params = AdvertiseGAParamsObject(
                        ad_name = data.name,
                        ad_id = "",
                        type = AdvertiseGATypeEnum.SELECT_LOCATION_AD.type,
                        click_url = data.url,
                        action = AppLinkActions.INTERNAL_BROWSER.action,
                        index = adapterPosition,
                        page_type = "找附近-選地區",
                        location = position
                    )

                    // A new AdvertiseGABuilder is created for each ad click rather than using the
                    // fragment's gaBuilder.
                    AdvertiseGABuilder().onAdBanner(params)
                }
            }
        }
    }
}
