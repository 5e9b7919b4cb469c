/*
 * Marks a country as selected in storage, then reloads the country list and publishes the chosen
 * country.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocationViewModel.countrySelectChange(selectCountryLocation: CountryLocationTable) {
    withContext(Dispatchers.IO) {
        getCountryLocationDao().selectedCountry(selectCountryLocation)
    }
    // Runs after the IO update so the reload reads the new selection, although it launches its own
    // coroutine.
    getCountryLocationListData()
    countrySelected.value = Event(selectCountryLocation)
}
