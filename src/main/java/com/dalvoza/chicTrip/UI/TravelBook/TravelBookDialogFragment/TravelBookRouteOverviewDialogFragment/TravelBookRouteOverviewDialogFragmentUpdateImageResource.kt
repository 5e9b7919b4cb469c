/*
 * Saves the path of a cropped image into one field of a page UI unit through the shared ViewModel.
 * It then closes the dialog and asks the callback for a map screenshot.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookRouteOverviewDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//--------------------------------------------------------------------------------------------------------------
fun TravelBookRouteOverviewDialogFragment.updateImageResource(uiUnit: TravelBookPageUIUnitTable, fieldName: String, imageFile: File) {
    lifecycleScope.launch {
        // The ViewModel write runs on the IO dispatcher. Dismissal and the screenshot request wait
        // for it and then run on lifecycleScope's dispatcher.
        withContext(Dispatchers.IO){ mViewModel.updateUiUnitImageView(uiUnit._id, fieldName, imageFile.path) }
        dismissDialogFragment()  // 關閉目前的 Dialog Fragment
        routeOverviewCallback?.takeMapScreenshot()
    }
}
//--------------------------------------------------------------------------------------------------------------
