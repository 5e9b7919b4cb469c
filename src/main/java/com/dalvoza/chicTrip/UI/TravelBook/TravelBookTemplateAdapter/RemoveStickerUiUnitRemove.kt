/*
 * Deletes a UI unit by its id through the view model's travel-book DAO.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import org.mongodb.kbson.ObjectId

internal suspend fun TemplateBaseViewHolder.removeStickerUiUnitRemove(uiUnitObjectId: ObjectId) {
    mViewModel.mTravelBookDao.removeUIUnit(uiUnitObjectId)
}
