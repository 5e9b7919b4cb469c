/*
 * Writes new text into the field named by fieldName of one stored UI unit, found by the unit's
 * _id, through the view model's DAO.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable

internal suspend fun TemplateBaseViewHolder.updateUiUnitText(
        uiUnit: TravelBookPageUIUnitTable, fieldName: String,
        text: String,
    ) {
        val uiUnitObjectId = uiUnit._id
        viewModel.mTravelBookDao.updateUIUnitsIsTextView(
            uiUnitObjectId, fieldName, text
        )
    }
