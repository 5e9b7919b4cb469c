/*
 * Holds the dialog's order id and a rating that starts at 5.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class GalnoLixDialogFragmentViewModel : BaseViewModel() {
    var orderId: String = ""
    var rating: Int = 5

}
