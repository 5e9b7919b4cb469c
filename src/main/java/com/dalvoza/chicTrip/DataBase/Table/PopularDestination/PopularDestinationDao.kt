/*
 * Rebuilds the stored list of popular destinations from a JSON array, giving each entry a display
 * name and level looked up from the country, city and area tables in the same Realm.
 * handleInsertJSONObject drives the flow: it clears old rows, builds one PopularDestinationTable
 * per element, resolves its name through the matching location table, then passes it to insert.
 * popularDestinations reads the stored rows back.
 */
package com.dalvoza.chicTrip.DataBase.Table.PopularDestination

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Constant.LocationLevelType
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmResults
import org.json.JSONArray

class PopularDestinationDao(val mRealm: Realm) {

    /**
     * Re-queries on every access and returns all rows, unsorted.
     */
    val popularDestinations: RealmResults<PopularDestinationTable>
        get() = mRealm.query(PopularDestinationTable::class, "TRUEPREDICATE").find()

    fun handleInsertJSONObject(destinationJsonArray: JSONArray) {
        // An empty array leaves existing rows untouched, while any non-empty array replaces them
        // all.
        if (destinationJsonArray.length() > 0) clearAllData()
        for (i in 0 until destinationJsonArray.length()) {
            val jObject = destinationJsonArray.getJSONObject(i)
            val image = JsonObjectService.getString(jObject, "image")
            val locationType = JsonObjectService.getString(jObject, "locationType")
            val locationId = JsonObjectService.getInt(jObject, "locationId")

            // 新建 PopularDestinationTable 對象
            val popularDestination = PopularDestinationTable().apply {
                this.image = image
                // locationType and name start empty and are set only by a matching branch below,
                // so an unknown type string is still inserted with both empty.
                this.locationType = ""
                this.locationId = locationId
                this.name = ""  // 初始化 name 字段為空字符串
            }

            when (locationType) {
                PopularDestinationType.COUNTRY.type -> {
                    val countryTable = mRealm.query(CountryLocationTable::class, "id == $locationId")
                        .first()
                        .find()
                    // A missing country row gives an empty name instead of skipping the entry.
                    popularDestination.name = countryTable?.name ?: ""
                    popularDestination.locationType = LocationLevelType.COUNTRY.type
                }
                PopularDestinationType.CITY.type -> {
                    val cityTable = mRealm.query(CityLocationTable::class, "id == $locationId")
                        .first()
                        .find()
                    var cityName = cityTable?.name ?: ""
                    // A city named "all" takes its parent country's name, so a city with parentId
                    // 5 named "all" is saved under country 5's name.
                    if (cityName == "all" && cityTable != null) {
                        val parentCountryTable = mRealm.query(CountryLocationTable::class, "id == ${cityTable.parentId}")
                            .first()
                            .find()
                        cityName = parentCountryTable?.name ?: ""
                    }
                    popularDestination.name = cityName
                    popularDestination.locationType = LocationLevelType.CITY.type
                }
                PopularDestinationType.AREA.type -> {
                    val areaTable = mRealm.query(AreaLocationTable::class, "id == $locationId")
                        .first()
                        .find()
                    var areaName = areaTable?.name ?: ""
                    // Climbs at most two levels: an area named "all" takes its city's name, and if
                    // that city is also "all", the country's name.
                    if (areaName == "all" && areaTable != null) {
                        val cityTable = mRealm.query(CityLocationTable::class, "id == ${areaTable.parentId}")
                            .first()
                            .find()
                        areaName = cityTable?.name ?: ""
                        if (areaName == "all" && cityTable != null) {
                            val parentCountryTable = mRealm.query(CountryLocationTable::class, "id == ${cityTable.parentId}")
                                .first()
                                .find()
                            areaName = parentCountryTable?.name ?: ""
                        }
                    }
                    popularDestination.name = areaName
                    popularDestination.locationType = LocationLevelType.AREA.type
                }
            }
            // Each element gets its own write transaction, so a failure part way leaves earlier
            // elements stored and the old rows already deleted.
            insert(popularDestination)
        }
    }

    fun insert(popularDestination: PopularDestinationTable) {
        mRealm.writeBlocking {
            copyToRealm(popularDestination)
        }
    }

    fun clearAllData() {
        mRealm.writeBlocking {
            delete(query(PopularDestinationTable::class, "TRUEPREDICATE").find())
        }
    }
}
