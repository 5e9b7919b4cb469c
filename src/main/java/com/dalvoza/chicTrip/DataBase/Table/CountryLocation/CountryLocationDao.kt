/*
 * Rebuilds and reads a Realm store of a three-level location hierarchy: countries, their cities,
 * and the areas inside those cities. handleInsertJSONObject wipes the old rows and parses three
 * flat JSON arrays linked by parentId. It writes a selected recommend country with id 0, then
 * nests each country's cities and areas into lists on that country. An "all" placeholder is put at
 * the front of each city group and area group. The read methods find rows by id or by exact name,
 * and selectedCountry moves the isSelected flag between countries.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Constant.LocationLevelType
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import locationsearch.LocationSearchResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every method runs its blocking writes and queries on the injected Realm; the class keeps no
 * other state.
 */
class CountryLocationDao(private val mRealm: Realm) {

    /**
     * Builds unsaved country rows from JSON, one per array element in array order. Each row gets
     * the same allLocationVersion and has its city and area lists left unset;
     * handleInsertJSONObject adds those lists later.
     */
    private fun getCountryLocationList(
        countryJsonArray: JSONArray,
        allLocationVersionJson: Int
    ): MutableCollection<CountryLocationTable> {

        val countries = mutableListOf<CountryLocationTable>()

        for (i in 0 until countryJsonArray.length()) {
            val countryId: Int =
                JsonObjectService.getInt(countryJsonArray.getJSONObject(i), "id")
            val countryName: String =
                JsonObjectService.getString(countryJsonArray.getJSONObject(i), "name")
            val countryZoomLevel: Double =
                JsonObjectService.getDouble(countryJsonArray.getJSONObject(i), "zoomLevel")
            val countryUrl: String =
                JsonObjectService.getString(countryJsonArray.getJSONObject(i), "url")
            val countryLat: Double =
                JsonObjectService.getDouble(countryJsonArray.getJSONObject(i), "latitude")
            val countryLng: Double =
                JsonObjectService.getDouble(countryJsonArray.getJSONObject(i), "longitude")

            val countryLocation = CountryLocationTable().apply {
                id = countryId
                // Names are trimmed because searchLocation and searchLocationData match countries
                // by exact name.
                name = countryName.trim()
                // Narrowing to Float keeps about seven significant digits, so a zoom of
                // 12.345678901 is stored as 12.345679.
                zoomLevel = countryZoomLevel.toFloat()
                url = countryUrl
                latitude = countryLat
                longitude = countryLng
                isSelected = false
                allLocationVersion = allLocationVersionJson
            }

            countries.add(countryLocation)
        }

        return countries
    }

    /**
     * Builds unsaved city rows; parentId holds the owning country's id and is the only link used
     * when cities are grouped under countries.
     */
    private fun getCitLocationList(cityJsonArray: JSONArray): MutableCollection<CityLocationTable> {

        val cities = mutableListOf<CityLocationTable>()

        for (i in 0 until cityJsonArray.length()) {
            val countryId: Int =
                JsonObjectService.getInt(cityJsonArray.getJSONObject(i), "parentId")
            val cityId: Int =
                JsonObjectService.getInt(cityJsonArray.getJSONObject(i), "id")
            val cityName: String =
                JsonObjectService.getString(cityJsonArray.getJSONObject(i), "name")
            val cityZoomLevel: Double =
                JsonObjectService.getDouble(cityJsonArray.getJSONObject(i), "zoomLevel")
            val cityLat: Double =
                JsonObjectService.getDouble(cityJsonArray.getJSONObject(i), "latitude")
            val cityLng: Double =
                JsonObjectService.getDouble(cityJsonArray.getJSONObject(i), "longitude")

            val cityLocation = CityLocationTable().apply {
                id = cityId
                name = cityName.trim()
                zoomLevel = cityZoomLevel.toFloat()
                parentId = countryId
                latitude = cityLat
                longitude = cityLng
            }

            cities.add(cityLocation)
        }

        return cities
    }

    /**
     * Builds unsaved area rows; parentId holds the owning city's id and is used to group areas
     * under their city.
     */
    private fun getAreaLocationList(areaJsonArray: JSONArray): MutableCollection<AreaLocationTable> {

        val areas = mutableListOf<AreaLocationTable>()

        for (i in 0 until areaJsonArray.length()) {
            val cityId: Int =
                JsonObjectService.getInt(areaJsonArray.getJSONObject(i), "parentId")
            val areaId: Int =
                JsonObjectService.getInt(areaJsonArray.getJSONObject(i), "id")
            val areaName: String =
                JsonObjectService.getString(areaJsonArray.getJSONObject(i), "name")
            val areaZoomLevel: Double =
                JsonObjectService.getDouble(areaJsonArray.getJSONObject(i), "zoomLevel")
            val areaLat: Double =
                JsonObjectService.getDouble(areaJsonArray.getJSONObject(i), "latitude")
            val areaLng: Double =
                JsonObjectService.getDouble(areaJsonArray.getJSONObject(i), "longitude")

            val areaLocation = AreaLocationTable().apply {
                id = areaId
                name = areaName.trim()
                zoomLevel = areaZoomLevel.toFloat()
                parentId = cityId
                latitude = areaLat
                longitude = areaLng
            }

            areas.add(areaLocation)
        }

        return areas
    }

    /**
     * Makes the "all cities" placeholder for a country. The id is set first, so parentId = id also
     * takes the country id: country 5 gives a city with id 5 and parentId 5, at the country's
     * coordinates and zoom.
     */
    private fun insertAllCity(countryLocationTable: CountryLocationTable): CityLocationTable {
        val allCity = CityLocationTable().apply {
            id = countryLocationTable.id
            name = DefaultDataLocationTag.CITY.tag
            parentId = id
            zoomLevel = countryLocationTable.zoomLevel
            latitude = countryLocationTable.latitude
            longitude = countryLocationTable.longitude
        }
        return allCity
    }

    /**
     * Makes the "all areas" placeholder for a city the same way: city 12 gives an area with id 12
     * and parentId 12, at the city's coordinates and zoom.
     */
    private fun insertAllArea(cityLocationTable: CityLocationTable): AreaLocationTable {
        val allArea = AreaLocationTable().apply {
            id = cityLocationTable.id
            name = DefaultDataLocationTag.AREA.tag
            parentId = id
            zoomLevel = cityLocationTable.zoomLevel
            latitude = cityLocationTable.latitude
            longitude = cityLocationTable.longitude
        }
        return allArea
    }

    /**
     * Writes the recommend country in its own transaction with id 0, a fixed zoom, empty lists and
     * isSelected true. It is the only row this class creates already selected.
     */
    private fun insertRecommendCountry(allLocationVersionJson: Int) {
        val recommendCountry = (CountryLocationTable().apply {
            id = 0
            name = DefaultDataLocationTag.COUNTRY.tag
            zoomLevel = GoogleMapZoomLevel.CITY.level
            url = ""
            latitude = 0.0
            longitude = 0.0
            cityLocationList = mutableListOf<CityLocationTable>().toRealmList()
            areaLocationList = mutableListOf<AreaLocationTable>().toRealmList()
            isSelected = true
            allLocationVersion = allLocationVersionJson
        })

        insert(recommendCountry)

    }

    /**
     * Copies the unmanaged object into the Realm and blocks the calling thread until the write
     * commits.
     */
    fun insert(countryLocationTable: CountryLocationTable) {
        mRealm.writeBlocking {
            copyToRealm(countryLocationTable)
        }
    }

    /**
     * Deletes every city, area and country row in one transaction, so a failure leaves either all
     * the rows or none of them.
     */
    fun clearAllData() {
        mRealm.writeBlocking {
            delete(query(CityLocationTable::class, "TRUEPREDICATE"))
            delete(query(AreaLocationTable::class, "TRUEPREDICATE"))
            delete(query(CountryLocationTable::class, "TRUEPREDICATE"))
        }
    }

    /**
     * The order of steps matters: wipe, parse, write the recommend country, then one transaction
     * that stores every parsed country with its nested lists. Skipping the wipe would leave old
     * rows next to the new ones.
     */
    fun handleInsertJSONObject(dataObject: JSONObject) {

        // A new DAO on the same Realm clears the same tables that clearAllData on this instance
        // would.
        CountryLocationDao(mRealm).clearAllData()
        SearchLocationDao(mRealm).clearAllData()

        val countryJsonArray: JSONArray =
            JsonObjectService.getJsonArray(dataObject, "locationCountryList")
        val cityJsonArray: JSONArray =
            JsonObjectService.getJsonArray(dataObject, "locationCityList")
        val areaJsonArray: JSONArray =
            JsonObjectService.getJsonArray(dataObject, "locationAreaList")
        // This version number is stamped on every parsed country and on the recommend country.
        val allLocationVersionJson: Int =
            JsonObjectService.getInt(dataObject, "allLocationVersion")

        //取得國家&城市&區域
        val countries = mutableListOf<CountryLocationTable>()
        val cities = mutableListOf<CityLocationTable>()
        val areas = mutableListOf<AreaLocationTable>()

        // All parsing happens before any write, so only the two wipe transactions have committed
        // if parsing throws.
        countries.addAll(getCountryLocationList(countryJsonArray, allLocationVersionJson))
        cities.addAll(getCitLocationList(cityJsonArray))
        areas.addAll(getAreaLocationList(areaJsonArray))

        // 建立推薦國家的資料
        insertRecommendCountry(allLocationVersionJson)

        // 加入 所有/整個 城市及區域，並把最終結果儲存
        mRealm.writeBlocking {
            // Grouping filters the whole city list once per country and the whole area list once
            // per city. Cities whose parentId matches no country are never stored, and neither are
            // areas whose parent city was not stored.
            countries.forEach { country ->
                val countryCities = cities.filter { it.parentId == country.id }.toMutableList()
                val countryAreas = mutableListOf<AreaLocationTable>()

                // 每個城市的區域
                countryCities.forEach { city ->
                    val cityAreas = areas.filter { it.parentId == city.id }.toMutableList()
                    // For city 12 with areas 120 and 121 this gives [all(12), 120, 121]. The
                    // groups are joined in city order into one list for the country.
                    cityAreas.add(0, insertAllArea(city)) // 將"所有"區域加入到列表最前面
                    countryAreas.addAll(cityAreas)
                }

                // 將"所有"城市加入到列表最前面
                countryCities.add(0, insertAllCity(country))

                // 整理國家相關資料並將其儲存
                val cont = CountryLocationTable().apply {
                    id = country.id
                    name = country.name
                    zoomLevel = country.zoomLevel
                    url = country.url
                    latitude = country.latitude
                    longitude = country.longitude
                    cityLocationList = countryCities.toRealmList()
                    areaLocationList = countryAreas.toRealmList()
                    isSelected = false
                    allLocationVersion = country.allLocationVersion
                }
                cont.allLocationVersion.toString()
                copyToRealm(cont)
            }
        }
    }

    /**
     * Clears the first country flagged isSelected, then flags the country whose id matches.
     * Reselecting the current country still leaves it selected, because it is cleared before it is
     * set. An unknown id leaves no country selected, and a missing row on either step is skipped
     * by the null-safe calls.
     */
    fun selectedCountry(selectCountryLocation: CountryLocationTable) {
        mRealm.writeBlocking {
            // 先取消目前 isSelected=true 的國家, 再以 id 檢索出要選擇的國家
            val oldCountry = query(CountryLocationTable::class, "isSelected == true")
                .first()
                .find()
            oldCountry?.isSelected = false
            val newCountry =
                query(CountryLocationTable::class, "id == ${selectCountryLocation.id}")
                    .first()
                    .find()
            newCountry?.isSelected = true
        }
    }

    /**
     * Returns live results of all countries in ascending id order, so the recommend row (id 0)
     * comes before positive ids.
     */
    fun getCountryLocations(): RealmResults<CountryLocationTable> {
        val countryLocations =
            mRealm.query(CountryLocationTable::class, "TRUEPREDICATE")
                .sort("id", Sort.ASCENDING)
                .find()
        return countryLocations
    }

    /**
     * Resolves a city id to its parent country and returns null if either step finds nothing. If
     * the match is an "all" placeholder, its parentId is its own id, which is the country id, so
     * the same country is still found.
     */
    fun getCountryByCityId(cityId: Int): LocationSearchResult? {

        val cityLocation =
            mRealm.query(CityLocationTable::class, "id == $0", cityId)
                .first()
                .find()
                ?: return null

        val country: CountryLocationTable =
            mRealm.query(
                CountryLocationTable::class,
                "id == $0", cityLocation.parentId
            )
                .first()
                .find()
                ?: return null

        return LocationSearchResult(
            country.id,
            country.name,
            country.latitude,
            country.longitude,
            country.zoomLevel
        )
    }

    /**
     * Returns a map keyed by LocationLevelType type. It is empty if the area is missing, holds
     * only CITY if the country is missing, and holds both otherwise. An "all areas" placeholder
     * points to its own city through parentId.
     */
    fun getCountryAndCityByAreaId(areaId: Int): HashMap<String, LocationSearchResult> {
        val result = HashMap<String, LocationSearchResult>()
        val areaLocation =
            mRealm.query(AreaLocationTable::class, "id == $0", areaId)
                .first()
                .find()
                ?: return result

        // find().firstOrNull() gives the same first match or null as first().find().
        val cityLocation =
            mRealm.query(
                CityLocationTable::class,
                "id == $0 ", areaLocation.parentId
            )
                .find()
                .firstOrNull()
                ?: return result

        result[LocationLevelType.CITY.type] = LocationSearchResult(
            cityLocation.id,
            cityLocation.name,
            cityLocation.latitude,
            cityLocation.longitude,
            cityLocation.zoomLevel,
        )

        val countryLocation =
            mRealm.query(
                CountryLocationTable::class,
                "id == $0", cityLocation.parentId
            )
                .first()
                .find()
                ?: return result

        result[LocationLevelType.COUNTRY.type] = LocationSearchResult(
            countryLocation.id,
            countryLocation.name,
            countryLocation.latitude,
            countryLocation.longitude,
            countryLocation.zoomLevel
        )

        return result
    }

    /**
     * Runs inside a write transaction but only reads, and returns the map built by the block.
     * COUNTRY is always filled. The CITY type adds CITY, and any other type adds AREA and CITY.
     * Lookups that miss still produce entries, with id 0, an empty name and null coordinates and
     * zoom.
     */
    fun searchLocation(
        countryName: String,
        locationType: String,
        locationId: Int
    ): HashMap<String, LocationSearchResult> {

        return mRealm.writeBlocking {

            val result = HashMap<String, LocationSearchResult>()

            // 國家
            if (locationType == LocationLevelType.COUNTRY.type) {
                // Loads every country and filters by id in Kotlin; countryName is ignored on this
                // branch.
                val country = query(CountryLocationTable::class, "TRUEPREDICATE")
                    .find()
                    .firstOrNull { it.id == locationId }

                result[LocationLevelType.COUNTRY.type] = LocationSearchResult(
                    id = country?.id ?: 0,
                    name = country?.name ?: "",
                    latitude = country?.latitude,
                    longitude = country?.longitude,
                    zoomLevel = country?.zoomLevel,
                )

                // 國內城市
            } else if (locationType == LocationLevelType.CITY.type) {

                // On the city and area branches the country is found by exact name, and the id is
                // looked up only inside that country's nested list.
                val country = query(CountryLocationTable::class, "TRUEPREDICATE")
                    .find()
                    .firstOrNull { it.name == countryName }

                result[LocationLevelType.COUNTRY.type] = LocationSearchResult(
                    id = country?.id ?: 0,
                    name = country?.name ?: "",
                    latitude = country?.latitude,
                    longitude = country?.longitude,
                    zoomLevel = country?.zoomLevel,

                    )

                // A city id belonging to another country produces the id 0 entry here.
                val city = country?.cityLocationList?.firstOrNull { it.id == locationId }

                result[LocationLevelType.CITY.type] = LocationSearchResult(
                    id = city?.id ?: 0,
                    name = city?.name ?: "",
                    latitude = city?.latitude,
                    longitude = city?.longitude,
                    zoomLevel = city?.zoomLevel,

                    )

                // 城市內區域
            } else {

                val country = query(CountryLocationTable::class, "TRUEPREDICATE")
                    .find()
                    .firstOrNull { it.name == countryName }

                result[LocationLevelType.COUNTRY.type] = LocationSearchResult(
                    id = country?.id ?: 0,
                    name = country?.name ?: "",
                    latitude = country?.latitude,
                    longitude = country?.longitude,
                    zoomLevel = country?.zoomLevel,
                )

                // The country's area list covers all its cities, each group led by that city's
                // placeholder. An id equal to a city id can match that placeholder, because it
                // comes before the real areas in the group.
                val area = country?.areaLocationList?.firstOrNull { it.id == locationId }

                result[LocationLevelType.AREA.type] = LocationSearchResult(
                    id = area?.id ?: 0,
                    name = area?.name ?: "",
                    latitude = area?.latitude,
                    longitude = area?.longitude,
                    zoomLevel = area?.zoomLevel,
                )

                // The city is resolved only from a found area's parentId, and only within the same
                // country's city list.
                val city = if (area == null) {
                    null
                } else {
                    country?.cityLocationList?.firstOrNull { it.id == area.parentId }
                }

                result[LocationLevelType.CITY.type] = LocationSearchResult(
                    id = city?.id ?: 0,
                    name = city?.name ?: "",
                    latitude = city?.latitude,
                    longitude = city?.longitude,
                    zoomLevel = city?.zoomLevel,
                )

            }

            // The block's last expression is its value, which writeBlocking returns.
            result
        }
    }

    /**
     * Returns a CountryLocationTable, CityLocationTable, AreaLocationTable or null, so callers
     * must check the type. Matching is by exact name and returns the first hit. Any type other
     * than COUNTRY or CITY searches areas. Placeholder rows share one tag name per level, so that
     * name matches whichever placeholder comes first.
     */
    fun searchLocationData(location: RecentlyViewedLocationTable): Any? {
        val locationType = location.locationType
        return if (locationType == LocationLevelType.COUNTRY.type) {
            // "\$0" is the literal $0 argument placeholder, the same as the unescaped "$0" used in
            // the other queries.
            val cont = mRealm
                .query(
                    CountryLocationTable::class,
                    "name == \$0",
                    location.locationName
                )
                .first()
                .find()
            cont
        } else if (locationType == LocationLevelType.CITY.type) {
            val city =
                mRealm
                    .query(
                        CityLocationTable::class,
                        "name == \$0",
                        location.locationName
                    )
                    .first()
                    .find()
            city
        } else {
            val area =
                mRealm
                    .query(
                        AreaLocationTable::class,
                        "name == \$0",
                        location.locationName
                    )
                    .first()
                    .find()
            area
        }
    }

}
