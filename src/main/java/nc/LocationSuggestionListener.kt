package nc

import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationTable

/**
 * A tap on one search suggestion of the location picker (SuggestionLocationViewHolder).
 */
interface LocationSuggestionListener {
    fun onClickListener(searchLocation: SearchLocationTable)
}
