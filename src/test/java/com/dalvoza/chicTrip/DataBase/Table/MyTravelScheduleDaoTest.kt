/*
 * Tests MyTravelScheduleDao on itineraries built from JSON. Own and co-edited lists are stored
 * apart, and a new insert of either kind replaces that list as a whole. A stop note is written to
 * one itinerary's stop.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyTravelScheduleDaoTest : RealmTestBase() {

    /**
     * Builds a JSON array with one itinerary per (id, updateTime) pair. Each itinerary has one day
     * holding one stop, whose id is the itinerary id followed by "-stop".
     */
    private fun schedules(vararg ids: Pair<String, Long>) = JSONArray(ids.joinToString(",", "[", "]") { (id, updateTime) ->
        """{"travelScheduleInfo":{"id":"$id","name":"trip $id","startDate":"2025/01/01","updateTime":$updateTime},
            "dayList":[{"day":1,"tsdList":[{"id":"$id-stop","name":"Tower","day":1}]}]}"""
    })

    @Test
    fun ownAndCoEditedItinerariesAreListedApart() {
        val dao = MyTravelScheduleDao(realm)
        dao.insertAllTravelData(false, schedules("A" to 1L, "B" to 2L))
        dao.insertAllTravelData(true, schedules("C" to 3L))

        // Own itineraries come newest updateTime first: B (2) before A (1).
        assertEquals(listOf("B", "A"), dao.getTravelSchedules(false).map { it.id })
        assertEquals(listOf("C"), dao.getCoEditTravelList().map { it.id })
        // a new own list replaces the old one and leaves the co-edited one
        dao.insertAllTravelData(false, schedules("D" to 4L))
        assertEquals(listOf("D"), dao.getMyTravelListData().map { it.id })
        assertEquals(listOf("C"), dao.getCoEditTravelList().map { it.id })
        // A single day with a single stop expands into three tsdDetails rows, with viewType 0, 1
        // and 2. The stop itself sits at index 1.
        assertEquals(listOf(0, 1, 2), dao.getTravelScheduleData("C")!!.tsdDetails.map { it.viewType })
    }

    @Test
    fun aStopNoteIsWrittenToThatItineraryOnly() {
        val dao = MyTravelScheduleDao(realm)
        dao.insertAllTravelData(false, schedules("A" to 1L, "B" to 2L))

        // The note goes to itinerary B's day-1 stop, B-stop.
        dao.updateTravelScheduleTSDNote(1, "B", "B-stop", "bring tickets")

        val stops = dao.getTravelScheduleData("B")!!.tsdDetails
        assertEquals(listOf(0, 1, 2), stops.map { it.viewType })
        assertEquals("bring tickets", stops[1].note)
        // Itinerary A's stop keeps an empty note, not null.
        assertEquals("", dao.getTravelScheduleData("A")!!.tsdDetails[1].note)
        // An unknown itinerary id gives null.
        assertNull(dao.getTravelScheduleData("Z"))
    }
}
