package locationlistener

import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable

/**
 * A pick in the old location picker's country list (LocationAdapter's header and city rows): the
 * whole country, a city or one of its areas.
 */
interface LocationListener {
    fun onCountrySelected(table: CountryLocationTable)
    fun onCitySelected(table: CityLocationTable)
    fun onAreaSelected(table: AreaLocationTable)
}
