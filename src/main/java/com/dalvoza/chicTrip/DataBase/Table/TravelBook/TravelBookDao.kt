package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import androidx.core.content.ContextCompat
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import org.mongodb.kbson.BsonObjectId
import org.mongodb.kbson.ObjectId

/**
 * Travel books and their pages. A book is found by its timeStamp; a page's sort is its index in the book's pages.
 * Stickers are the member's units in a page's customUIUnitList: a drawable (sourceName holds its resource id) or
 * an image file (imageType customImage, sourceName holds its path), placed by their centre (x, y) in px.
 */
class TravelBookDao(val mRealm: Realm) {

    val travelBooks: RealmResults<TravelBookTable>
        get() = mRealm.query<TravelBookTable>().find()

    fun getTravelBookCount(): Int = mRealm.query<TravelBookTable>().find().size

    fun insert(travelBook: TravelBookTable) {
        mRealm.writeBlocking {
            copyToRealm(travelBook)
        }
    }

    fun getTravelBookByTimestamp(timestamp: Long): TravelBookTable? =
        mRealm.query<TravelBookTable>("timeStamp == $0", timestamp).first().find()

    /**
     * Removes the book with its pages, their units and its stops.
     */
    fun removeTravelBookByTimestamp(timestamp: Long) {
        mRealm.writeBlocking {
            val book = query<TravelBookTable>("timeStamp == $0", timestamp).first().find() ?: return@writeBlocking
            book.pages.toList().forEach { deletePage(it) }
            book.tsds.toList().forEach { delete(it) }
            delete(book)
        }
    }

    fun getTravelBookPage(bookObjectId: BsonObjectId, pageObjectId: BsonObjectId): TravelBookPageTable? =
        mRealm.query<TravelBookTable>("_id == $0", bookObjectId).first().find()
            ?.pages?.firstOrNull { it._id == pageObjectId }

    /**
     * Adds count empty pages with the given background (a drawable id) after the page, or before it when it is
     * the last one (the back cover stays last). False when the book or page is not found or count is not positive.
     */
    fun newPage(bookObjectId: BsonObjectId, pageObjectId: BsonObjectId, isLastPage: Boolean, count: Int, backgroundImage: Int): Boolean =
        mRealm.writeBlocking {
            val book = query<TravelBookTable>("_id == $0", bookObjectId).first().find() ?: return@writeBlocking false
            val index = book.pages.indexOfFirst { it._id == pageObjectId }
            if (index < 0 || count <= 0) return@writeBlocking false
            val at = if (isLastPage) index else index + 1
            repeat(count) {
                book.pages.add(at, TravelBookPageTable().apply {
                    travelScheduleId = book.travelScheduleId
                    template = BookPageTemplate.EMPTY_PAGE.template
                    this.backgroundImage = backgroundImage.toString()
                })
            }
            renumber(book)
            true
        }

    /**
     * Adds a copy of the page (units copied too) after it, or before it when it is the last one. Returns the copy's
     * index, or -1 when the book or page is not found.
     */
    fun copyPage(context: Context, bookObjectId: BsonObjectId, pageObjectId: BsonObjectId, isLastPage: Boolean): Int =
        mRealm.writeBlocking {
            val book = query<TravelBookTable>("_id == $0", bookObjectId).first().find() ?: return@writeBlocking -1
            val index = book.pages.indexOfFirst { it._id == pageObjectId }
            if (index < 0) return@writeBlocking -1
            val page = book.pages[index]
            val copy = TravelBookPageTable().apply {
                travelScheduleId = page.travelScheduleId
                day = page.day
                template = page.template
                imageUrl = page.imageUrl
                backgroundImage = page.backgroundImage
                backgroundColor = page.backgroundColor
                previewQrCode = page.previewQrCode
                page.systemUIUnitList.forEach { systemUIUnitList.add(copyUnit(it)) }
                page.customUIUnitList.forEach { customUIUnitList.add(copyUnit(it)) }
                page.mapTSDUIUnitList.forEach { mapTSDUIUnitList.add(copyUnit(it)) }
                page.templateOverviewRow1UIUnitList.forEach { templateOverviewRow1UIUnitList.add(copyUnit(it)) }
                page.templateOverviewRow2UIUnitList.forEach { templateOverviewRow2UIUnitList.add(copyUnit(it)) }
                page.templateOverviewRow3UIUnitList.forEach { templateOverviewRow3UIUnitList.add(copyUnit(it)) }
                page.templateDayOverviewRow1UIUnitList.forEach { templateDayOverviewRow1UIUnitList.add(copyUnit(it)) }
                page.templateDayOverviewRow2UIUnitList.forEach { templateDayOverviewRow2UIUnitList.add(copyUnit(it)) }
                page.templateDayOverviewRow3UIUnitList.forEach { templateDayOverviewRow3UIUnitList.add(copyUnit(it)) }
            }
            val at = if (isLastPage) index else index + 1
            book.pages.add(at, copy)
            renumber(book)
            at
        }

    /**
     * Deletes the page with its units and renumbers the remaining pages. False when the book or the page is not
     * found.
     */
    fun removePage(context: Context, bookObjectId: BsonObjectId, pageObjectId: BsonObjectId): Boolean =
        mRealm.writeBlocking {
            val book = query<TravelBookTable>("_id == $0", bookObjectId).first().find() ?: return@writeBlocking false
            val page = book.pages.firstOrNull { it._id == pageObjectId } ?: return@writeBlocking false
            book.pages.remove(page)
            deletePage(page)
            renumber(book)
            true
        }

    /**
     * Puts the book's pages in the given order (matched by _id) and renumbers them. False when the book is not
     * found or the list does not hold the same pages.
     */
    fun sortPages(bookObjectId: BsonObjectId, pages: List<TravelBookPageTable>): Boolean =
        mRealm.writeBlocking {
            val book = query<TravelBookTable>("_id == $0", bookObjectId).first().find() ?: return@writeBlocking false
            val sorted = pages.map { page -> book.pages.firstOrNull { it._id == page._id } ?: return@writeBlocking false }
            if (sorted.size != book.pages.size || sorted.toSet().size != sorted.size) return@writeBlocking false
            book.pages.clear()
            book.pages.addAll(sorted)
            renumber(book)
            true
        }

    /**
     * Adds a drawable sticker at the point, at the drawable's size. Returns its id, or null when the page or the
     * drawable is not found.
     */
    fun newSticker(context: Context, bookObjectId: BsonObjectId, pageObjectId: BsonObjectId, resId: Int, point: Point): ObjectId? {
        val drawable = runCatching { ContextCompat.getDrawable(context, resId) }.getOrNull() ?: return null
        return addSticker(bookObjectId, pageObjectId, TravelBookPageUIUnitTable().apply {
            imageType = TravelBookUnit.SYSTEM_IMAGE_TYPE
            sourceName = resId.toString()
            width = drawable.intrinsicWidth.toFloat()
            height = drawable.intrinsicHeight.toFloat()
        }, point)
    }

    /**
     * Adds an image file as a sticker at the point, at the image's size. Returns its id, or null when the page is
     * not found or the file is not an image.
     */
    fun newStickerImage(context: Context, bookObjectId: BsonObjectId, pageObjectId: BsonObjectId, imagePath: String, point: Point): ObjectId? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        return addSticker(bookObjectId, pageObjectId, TravelBookPageUIUnitTable().apply {
            imageType = TravelBookUnit.CUSTOM_IMAGE_TYPE
            sourceName = imagePath
            width = bounds.outWidth.toFloat()
            height = bounds.outHeight.toFloat()
        }, point)
    }

    /**
     * Adds a copy of the page's unit to its custom units. Returns the copy's id, or null when not found.
     */
    fun copyUIUnit(context: Context, bookObjectId: BsonObjectId, pageObjectId: BsonObjectId, uiUnitObjectId: ObjectId): ObjectId? =
        mRealm.writeBlocking {
            val page = findPage(bookObjectId, pageObjectId) ?: return@writeBlocking null
            val unit = query<TravelBookPageUIUnitTable>("_id == $0", uiUnitObjectId).first().find() ?: return@writeBlocking null
            val copy = copyUnit(unit)
            page.customUIUnitList.add(copy)
            copy._id
        }

    /**
     * Moves, sizes, mirrors and turns a sticker. Returns its id, or null when the unit is not found.
     */
    fun updateUIUnit(
        travelBookId: BsonObjectId,
        pageId: BsonObjectId,
        uiUnitObjectId: ObjectId,
        uiUnitCenterX: Double,
        uiUnitCenterY: Double,
        width: Float,
        height: Float,
        isReverse: Boolean,
        rotation: Float
    ): ObjectId? = mRealm.writeBlocking {
        val unit = findPage(travelBookId, pageId)?.customUIUnitList?.firstOrNull { it._id == uiUnitObjectId }
            ?: return@writeBlocking null
        unit.x = uiUnitCenterX
        unit.y = uiUnitCenterY
        unit.width = width
        unit.height = height
        unit.isMirror = isReverse
        unit.angle = rotation
        unit._id
    }

    fun removeUIUnit(uiUnitObjectId: ObjectId) {
        mRealm.writeBlocking {
            query<TravelBookPageUIUnitTable>("_id == $0", uiUnitObjectId).first().find()?.let { delete(it) }
        }
    }

    /**
     * Sets a text of a unit: memberName, or else sourceName.
     */
    fun updateUIUnitsIsTextView(uiUnitObjectId: BsonObjectId, fieldName: String, text: String) {
        mRealm.writeBlocking {
            val unit = query<TravelBookPageUIUnitTable>("_id == $0", uiUnitObjectId).first().find() ?: return@writeBlocking
            when (fieldName) {
                "memberName" -> unit.memberName = text
                else -> unit.sourceName = text
            }
        }
    }

    /**
     * Sets an image of a unit to a file (memberPhoto, or else sourceName) and marks it as a custom image.
     */
    fun updateUIUnitsIsImageView(uiUnitObjectId: BsonObjectId, fieldName: String, imagePath: String?) {
        mRealm.writeBlocking {
            val unit = query<TravelBookPageUIUnitTable>("_id == $0", uiUnitObjectId).first().find() ?: return@writeBlocking
            when (fieldName) {
                "memberPhoto" -> {
                    unit.memberPhoto = imagePath.orEmpty()
                    unit.memberPhotoImageType = TravelBookUnit.CUSTOM_IMAGE_TYPE
                }
                else -> {
                    unit.sourceName = imagePath.orEmpty()
                    unit.imageType = TravelBookUnit.CUSTOM_IMAGE_TYPE
                }
            }
        }
    }

    /**
     * The sticker chosen last goes first in the history, once.
     */
    fun saveStickerHistory(drawableId: Int) {
        mRealm.writeBlocking {
            delete(query<TravelBookStickerHistoryTable>("drawableId == $0", drawableId).find())
            copyToRealm(TravelBookStickerHistoryTable(drawableId = drawableId))
        }
    }

    /** Newest first. */
    fun getHistoryStickers(): List<TravelBookStickerHistoryTable> =
        mRealm.query<TravelBookStickerHistoryTable>().find().reversed()

    private fun addSticker(bookObjectId: BsonObjectId, pageObjectId: BsonObjectId, unit: TravelBookPageUIUnitTable, point: Point): ObjectId? =
        mRealm.writeBlocking {
            val page = findPage(bookObjectId, pageObjectId) ?: return@writeBlocking null
            page.customUIUnitList.add(unit.apply {
                travelScheduleId = page.travelScheduleId
                style = UIUnitStyle.IMAGEVIEW.uiUnit
                x = point.x.toDouble()
                y = point.y.toDouble()
            })
            unit._id
        }

    private fun MutableRealm.findPage(bookObjectId: BsonObjectId, pageObjectId: BsonObjectId): TravelBookPageTable? =
        query<TravelBookTable>("_id == $0", bookObjectId).first().find()?.pages?.firstOrNull { it._id == pageObjectId }

    private fun MutableRealm.deletePage(page: TravelBookPageTable) {
        listOf(
            page.systemUIUnitList, page.customUIUnitList, page.mapTSDUIUnitList,
            page.templateOverviewRow1UIUnitList, page.templateOverviewRow2UIUnitList, page.templateOverviewRow3UIUnitList,
            page.templateDayOverviewRow1UIUnitList, page.templateDayOverviewRow2UIUnitList, page.templateDayOverviewRow3UIUnitList
        ).forEach { units -> units.toList().forEach { unit -> unit.fontUnit?.let { delete(it) }; delete(unit) } }
        delete(page)
    }

    private fun renumber(book: TravelBookTable) {
        book.pages.forEachIndexed { index, page -> page.sort = index }
        book.pageCount = book.pages.size
    }

    private fun copyUnit(unit: TravelBookPageUIUnitTable) = TravelBookPageUIUnitTable().apply {
        travelScheduleId = unit.travelScheduleId
        type = unit.type
        style = unit.style
        sourceName = unit.sourceName
        imageType = unit.imageType
        x = unit.x
        y = unit.y
        width = unit.width
        height = unit.height
        angle = unit.angle
        isMirror = unit.isMirror
        dayNumber = unit.dayNumber
        fontUnit = unit.fontUnit?.let { font -> FontUnitTable().apply { fontColor = font.fontColor } }
        memberName = unit.memberName
        memberPhoto = unit.memberPhoto
        memberPhotoImageType = unit.memberPhotoImageType
        tsdId = unit.tsdId
        poiId = unit.poiId
        poiName = unit.poiName
        poiNote = unit.poiNote
        poiImage = unit.poiImage
        poiImageType = unit.poiImageType
        poiCategoryImageType = unit.poiCategoryImageType
        poiColor = unit.poiColor
        poiArrivalAndStay = unit.poiArrivalAndStay
        trafficType = unit.trafficType
        trafficTime = unit.trafficTime
        qrCodeUrl = unit.qrCodeUrl
    }
}
