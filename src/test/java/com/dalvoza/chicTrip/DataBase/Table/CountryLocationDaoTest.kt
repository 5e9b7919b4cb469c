/*
 * Tests how CountryLocationDao looks up the country above a city or area id. It uses one country
 * record that holds its cities and areas as nested lists.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import com.dalvoza.chicTrip.Constant.LocationLevelType
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationDao
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mongodb.kbson.BsonObjectId
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryLocationDaoTest : RealmTestBase() {

    @Test
    fun aCityOrAnAreaLeadsToTheCountryItBelongsTo() {
        val dao = CountryLocationDao(realm)
        dao.insert(CountryLocationTable(id = 1, name = "Japan",
            cityLocationList = realmListOf(CityLocationTable(BsonObjectId(), 11, "Tokyo", 1, 10f, 35.6, 139.7)),
            areaLocationList = realmListOf(AreaLocationTable(BsonObjectId(), 111, "Shibuya", 11, 14f, 35.66, 139.7))))
        // This country's id equals the city's id 11, yet the lookup by city id must still answer
        // Japan. So the lookup matches city ids inside the lists, not country ids.
        dao.insert(CountryLocationTable(id = 11, name = "Elsewhere"))

        assertEquals("Japan", dao.getCountryByCityId(11)?.name)
        // An id that no city list contains gives null.
        assertNull(dao.getCountryByCityId(99))
        // The area lookup answers a map keyed by LocationLevelType.type that holds the area's city
        // and its country: Shibuya, then Tokyo, then Japan.
        val byArea = dao.getCountryAndCityByAreaId(111)
        assertEquals("Tokyo", byArea[LocationLevelType.CITY.type]?.name)
        assertEquals("Japan", byArea[LocationLevelType.COUNTRY.type]?.name)
        // searchLocation by country name, level and id returns the area's own record, checked here
        // through its zoomLevel of 14.
        assertEquals(14f, dao.searchLocation("Japan", LocationLevelType.AREA.type, 111)[LocationLevelType.AREA.type]?.zoomLevel)
    }
}
