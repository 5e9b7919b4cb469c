/*
 * Checks that FeaturedItineraryObject.parseList turns a JSON array of itinerary objects into a
 * list in the array's order, with each field read from its key and absent keys given a fallback.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.app.Application
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Robolectric runner supplies a working org.json on the JVM, and the plain Application keeps
 * the app's own startup out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeaturedItineraryObjectTest {

    /** X3 rests on it: the highlight answer's itineraries become the featured items, in order, each field under its key. */
    @Test
    fun parseList_readsEachItineraryInOrder() {
        // The second object omits most keys and adds coverUrl, so one parse covers both present
        // and missing fields.
        val json = JSONArray(
            """[{"travelScheduleId":"t1","name":"Kyoto in autumn","expertName":"Mei","destination":"Kyoto","tag":"new"},
                {"travelScheduleId":"t2","name":"Tainan food","coverUrl":"https://x/c.png"}]"""
        )

        val list = FeaturedItineraryObject.parseList(json)

        assertEquals(listOf("t1", "t2"), list.map { it.travelScheduleId })
        assertEquals("Kyoto in autumn", list[0].name)
        assertEquals("Mei", list[0].expertName)
        assertEquals("new", list[0].tag)
        assertEquals("https://x/c.png", list[1].coverUrl)
        // expertName is absent from the second object, so the parse is expected to give an empty
        // string rather than fail.
        assertEquals("", list[1].expertName)
    }
}
