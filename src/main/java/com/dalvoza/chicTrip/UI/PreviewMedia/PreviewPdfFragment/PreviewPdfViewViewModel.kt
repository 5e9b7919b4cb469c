/*
 * Keeps the thumbnail list in a view model, so it outlives recreated views.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class PreviewPdfViewViewModel : BaseViewModel(){
    val pages = arrayListOf<PreviewPdfViewModel>()
}
