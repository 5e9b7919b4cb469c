/*
 * Holds the share dialog's state as one shareInfo object, starting empty and false, filled in
 * place by ApiResponseCallback and read by the click and result callbacks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import poi.share.PoiShareDataModel

class POIShareDialogFragmentViewModel : BaseViewModel() {

    val shareInfo = PoiShareDataModel(
        shareContent              = "",
        shareQrcodeContent        = "",
        shareQrLink               = "",
        isShowMemberRating        = false
    )

}
