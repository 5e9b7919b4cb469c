/*
 * Tests TravelBookDao on travel books built in memory. Books are found and removed by timestamp,
 * and stickers are placed on and removed from a page. The tests also cover page copies with their
 * renumbering, and the sticker history. Each book starts with a cover and a back cover. The stored
 * book is read back by timestamp, because later calls take its generated ids.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import android.graphics.Point
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelBookDaoTest : RealmTestBase() {

    /**
     * Builds a two-page book: the cover first and the back cover with sort 1, with pageCount set
     * to 2 to match.
     */
    private fun book(timeStamp: Long, name: String) = TravelBookTable().apply {
        this.timeStamp = timeStamp
        this.name = name
        pages = realmListOf(
            TravelBookPageTable().apply { template = BookPageTemplate.COVER.template },
            TravelBookPageTable().apply { template = BookPageTemplate.BACK_COVER.template; sort = 1 },
        )
        pageCount = 2
    }

    @Test
    fun aBuiltBookIsSavedAndFoundByItsTimestamp() {
        val dao = TravelBookDao(realm)
        dao.insert(book(100L, "Tokyo"))
        dao.insert(book(200L, "Osaka"))

        assertEquals("Osaka", dao.getTravelBookByTimestamp(200L)?.name)
        assertEquals("Tokyo", dao.getTravelBookByTimestamp(100L)?.name)
        // A timestamp that no book has gives null.
        assertNull(dao.getTravelBookByTimestamp(300L))
        assertEquals(2, dao.getTravelBookCount())
        assertEquals(listOf("cover", "backCover"), dao.getTravelBookByTimestamp(100L)!!.pages.map { it.template })
    }

    @Test
    fun aStickerIsPlacedOnThePageAndRemovedFromIt() {
        val dao = TravelBookDao(realm)
        dao.insert(book(100L, "Tokyo"))
        // The stored book is read back because newSticker and getTravelBookPage take its _id and
        // its pages' _id.
        val stored = dao.getTravelBookByTimestamp(100L)!!
        val cover = stored.pages[0]

        // The sticker goes on the cover at Point(40, 60). newSticker returns a nullable id, which
        // the later !! expects to be set.
        val stickerId = dao.newSticker(RuntimeEnvironment.getApplication(), stored._id, cover._id, android.R.drawable.star_on, Point(40, 60))

        val page = dao.getTravelBookPage(stored._id, cover._id)!!
        assertEquals(stickerId, page.customUIUnitList.single()._id)
        // The stored x is the point's 40, compared as a Double.
        assertEquals(40.0, page.customUIUnitList.single().x, 0.0)
        dao.removeUIUnit(stickerId!!)
        assertTrue(dao.getTravelBookPage(stored._id, cover._id)!!.customUIUnitList.isEmpty())
    }

    @Test
    fun aPageCopiedFromTheLastPageGoesBeforeItAndPagesAreRenumbered() {
        val dao = TravelBookDao(realm)
        dao.insert(book(100L, "Tokyo"))
        val stored = dao.getTravelBookByTimestamp(100L)!!

        // The last page (the back cover) is copied with true. The returned index 1 is where the
        // copy lands, before the original back cover.
        val index = dao.copyPage(RuntimeEnvironment.getApplication(), stored._id, stored.pages[1]._id, true)

        val pages = dao.getTravelBookByTimestamp(100L)!!.pages
        assertEquals(1, index)
        assertEquals(listOf("cover", "backCover", "backCover"), pages.map { it.template })
        // sort is renumbered 0, 1, 2 in page order, and pageCount rises from 2 to 3.
        assertEquals(listOf(0, 1, 2), pages.map { it.sort })
        assertEquals(3, dao.getTravelBookByTimestamp(100L)!!.pageCount)
    }

    @Test
    fun deletingABookLeavesTheOthers() {
        val dao = TravelBookDao(realm)
        dao.insert(book(100L, "Tokyo"))
        dao.insert(book(200L, "Osaka"))

        dao.removeTravelBookByTimestamp(100L)

        assertNull(dao.getTravelBookByTimestamp(100L))
        assertNotNull(dao.getTravelBookByTimestamp(200L))
        assertEquals(1, dao.getTravelBookCount())
    }

    @Test
    fun aStickerChosenAgainMovesToTheFrontOfTheHistory() {
        val dao = TravelBookDao(realm)
        dao.saveStickerHistory(1)
        dao.saveStickerHistory(2)
        // Choosing 1 again moves it to the front instead of adding it twice, so the history reads
        // 1 then 2, newest first.
        dao.saveStickerHistory(1)

        assertEquals(listOf(1, 2), dao.getHistoryStickers().map { it.drawableId })
    }
}
