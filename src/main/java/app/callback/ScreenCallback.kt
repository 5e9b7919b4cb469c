/*
 * Routes API results and stream filter checks to one screen object, picked by the integer kind set
 * at construction. In the three API callbacks, kind 28 sends a photo update message to the profile
 * dialog view model, and every other kind sends a personal info message to the status listener of
 * the item dialog view model. In test, the value is cast to the type that kind expects, and the
 * result is whether the target fragment is still added. So stream items pass only while that
 * fragment is attached.
 */
package app.callback

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.EditProfileItemDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.Predicate
import org.json.JSONObject

/*
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds the object it works on.
 * The library callbacks that R8 merged into it
 * (menus, typefaces, providers, asset packs, media3) stay with their libraries.
 */
open class ScreenCallback : Predicate<Any>, OnApiListener<JSONObject> {

    /**
     * Fixed once set. 28 picks the photo path in the API callbacks and 23 to 25 pick fragments in
     * test; any other value falls to the else branches.
     */
    @JvmField
    val kind: Int

    /**
     * Must be an instance of the class cast in the branch that kind picks, or the first callback
     * throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onApiSuccess(`object` : JSONObject,requestId : Int) {
        when(kind){
            28->{
                val mApiMessageModel = ApiMessageModel("PUT_UPDATE_MEMBER_PHOTO", true, "")
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(mApiMessageModel)
            }
            else->{
                val listener : ApiStatusListener = (target as EditProfileItemDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO", true, ""))
            }
        }

    }

    override fun onApiError(`object` : JSONObject,message : String,requestId : Int) {
        when(kind){
            28->{
                // Unlike success, an error message carries the error text, the request id and the
                // JSON body as a string.
                val mApiMessageModel = ApiMessageModel("PUT_UPDATE_MEMBER_PHOTO", false, message, requestId, `object`.toString())
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(mApiMessageModel)
            }
            else->{
                val listener : ApiStatusListener = (target as EditProfileItemDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO", false, message, requestId, `object`.toString()))
            }
        }

    }

    override fun onHttpError(message : String,requestId : Int) {
        when(kind){
            28->{
                // An HTTP error has no JSON body, so only the message and the request id are
                // passed on.
                val mApiMessageModel = ApiMessageModel("PUT_UPDATE_MEMBER_PHOTO", false, message, requestId)
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(mApiMessageModel)
            }
            else->{
                val listener : ApiStatusListener = (target as EditProfileItemDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO", false, message, requestId))
            }
        }

    }

    /**
     * Each value cast only checks the type, throwing on a mismatch, and its result is unused. For
     * kind 24 with an ItineraryDataModel, this returns true while FlightAddItineraryFragment is
     * added and false once it is detached.
     */
    override fun test(value : Any) : Boolean {
        return when(kind){
            23->{
                value as Boolean
                (target as ItineraryDetailOverviewFragment).isAdded
            }
            24->{
                value as ItineraryDataModel
                (target as FlightAddItineraryFragment).isAdded
            }
            25->{
                value as SheetViewStateEnum
                (target as IxvoZaRouteDetailFragment).isAdded
            }
            else->{
                // Checks only that value is a List; its elements are not checked.
                value as List<*>
                (target as MyNeedTransferSelectCountryDialogFragment).isAdded
            }
        }

    }
}
