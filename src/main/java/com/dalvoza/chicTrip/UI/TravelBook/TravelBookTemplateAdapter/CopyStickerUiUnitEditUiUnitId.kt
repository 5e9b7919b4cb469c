/*
 * Asks the view model's travel-book DAO to copy a UI unit within this holder's current page,
 * returning an id that may be null.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import org.mongodb.kbson.ObjectId

internal suspend fun TemplateBaseViewHolder.copyStickerUiUnitEditUiUnitId(
    travelBook: TravelBookTable,
    uiUnitObjectId: ObjectId
): ObjectId? =
    mViewModel.mTravelBookDao.copyUIUnit(
        itemView.context,
        travelBook._id,
        page._id,
        uiUnitObjectId
    )
