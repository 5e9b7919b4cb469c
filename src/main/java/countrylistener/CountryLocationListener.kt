package countrylistener

import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable

/**
 * A tap on a country tab of the location picker (LocationCountryTabViewHolder); the table is the
 * row's country, null before the row was first bound.
 */
interface CountryLocationListener {
    fun selectCountry(table: CountryLocationTable?)
}
