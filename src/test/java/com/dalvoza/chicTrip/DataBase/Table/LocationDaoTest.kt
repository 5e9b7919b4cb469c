/*
 * Tests two location DAOs. SearchLocationDao searches by keyword over names parsed from a
 * searchLocationList response. RecentlyViewedLocationDao keeps a list of viewed places, where a
 * place is keyed by its type and id together.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationDao
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationDao
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationDaoTest : RealmTestBase() {

    @Test
    fun searchByKeywordFindsOnlyNamesThatContainIt() {
        val dao = SearchLocationDao(realm)
        dao.handleInsertJSONObject(
            JSONObject(
                """{"searchLocationList":[
                   {"searchName":"Tokyo","locationType":"LocationCity","locationId":1},
                   {"searchName":"Kyoto","locationType":"LocationCity","locationId":2},
                   {"searchName":"Osaka","locationType":"LocationCity","locationId":3}]}"""
            )
        )

        // The search expects a substring match in inserted order: "yo" occurs in Tokyo and Kyoto,
        // but not in Osaka.
        assertEquals(listOf("Tokyo", "Kyoto"), dao.queryName("yo").map { it.name })
        // Upper-case YO matches nothing, so the match is case-sensitive.
        assertEquals(emptyList<String>(), dao.queryName("YO").map { it.name })
        assertEquals(3, dao.getSearchLocations().size)
    }

    @Test
    fun aPlaceViewedAgainIsUpdatedNotAddedAndTheListIsNewestFirst() {
        val dao = RecentlyViewedLocationDao(realm)
        dao.insert(RecentlyViewedLocationTable(locationType = "city", locationId = 1, locationName = "Tokyo", timestamp = 10))
        // This entry has the same id 1 as Tokyo but a different type, so it stays a separate
        // entry.
        dao.insert(RecentlyViewedLocationTable(locationType = "area", locationId = 1, locationName = "Shibuya", timestamp = 20))
        // Same type and id as the first insert, so it updates that entry's timestamp to 30 instead
        // of adding a third entry.
        dao.insert(RecentlyViewedLocationTable(locationType = "city", locationId = 1, locationName = "Tokyo", timestamp = 30))

        assertEquals(listOf("Tokyo" to 30L, "Shibuya" to 20L), dao.recentlyViewedLocations.map { it.locationName to it.timestamp })
        // After delete only Tokyo (timestamp 30) is left, so Shibuya (timestamp 20) is the one
        // removed.
        dao.delete()
        assertEquals(listOf("Tokyo"), dao.recentlyViewedLocations.map { it.locationName })
    }
}
