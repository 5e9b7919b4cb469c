package howtogo

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo

/**
 * The ways to get to a stop that the how-to-go sheet offers (HowGoToDialogFragment).
 */
interface HowGoToListener {
    fun onYoxiClick(info: HowToGoInfo)
    fun onIRentClick(info: HowToGoInfo)
    fun onParkingClick(info: HowToGoInfo)
    fun onNavigationClick(info: HowToGoInfo)
}
