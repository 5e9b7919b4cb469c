/*
 * Tests the one-time hint flags. OneTimeEventsDao keeps a single device row, created by
 * initDeviceEventsData, and TravelScheduleEventsDao keeps the sorting tooltip per itinerary id.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable.OneTimeEventsDao
import com.dalvoza.chicTrip.DataBase.Table.TravelScheduleEvents.TravelScheduleEventsDao
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTimeEventsDaoTest : RealmTestBase() {

    @Test
    fun startUpCreatesTheEventsRowOnceAndAHintIsRememberedAsShown() {
        val dao = OneTimeEventsDao(realm)
        dao.initDeviceEventsData()
        dao.updateIsShowExpertCollectListDetailEmojiScoreTip(true)
        // a second start must not add a row that would hide the first one's flags
        dao.initDeviceEventsData()

        assertTrue(dao.getIsShowExpertCollectListDetailEmojiScoreTip())
        // A flag that was never set reads false.
        assertFalse(dao.getIsShowExpertItineraryDetailEmojiScoreTip())
    }

    @Test
    fun sortingTooltipIsKeptPerItineraryAndSetsTheCoverPromo() {
        // The device row is created first, because the tooltip update also sets that row's
        // cover-screen promo flag, which is checked at the end.
        OneTimeEventsDao(realm).initDeviceEventsData()
        val dao = TravelScheduleEventsDao(realm)

        dao.updateIsShowOneClickSortingTooltip("trip-1", true)
        // Setting trip-1 twice is expected to keep it true and to leave trip-2 unset.
        dao.updateIsShowOneClickSortingTooltip("trip-1", true)

        assertTrue(dao.getIsShowOneClickSortingTooltip("trip-1"))
        assertFalse(dao.getIsShowOneClickSortingTooltip("trip-2"))
        assertTrue(OneTimeEventsDao(realm).getIsShowOneClickSortingCoverScreenPromo())
    }
}
