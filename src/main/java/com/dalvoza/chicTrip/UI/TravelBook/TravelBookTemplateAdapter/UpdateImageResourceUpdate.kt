/*
 * Stores an image file's path, not its contents, in the named field of the given UI unit through
 * the view model.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import java.io.File

internal suspend fun TemplateBaseViewHolder.updateImageResourceUpdate(
    uiUnit: TravelBookPageUIUnitTable,
    fieldName: String,
    imageFile: File
) {
    mViewModel.updateUIUnitField(
        uiUnitObjectId = uiUnit._id,
        fieldName = fieldName,
        value = imageFile.path
    )
}
