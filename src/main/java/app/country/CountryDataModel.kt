/*
 * Holds a mutable country name and code pair, with its own toString label.
 */
package app.country

data class CountryDataModel(var countryName :String , var countryCode : String ) {

    override fun toString(): String {
        return "MyNeedTransferSelectCountryDataModel(countryName=$countryName, countryCode=$countryCode)"
    }
}
