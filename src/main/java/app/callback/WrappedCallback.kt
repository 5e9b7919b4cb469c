/*
 * Routes two kinds of callback through one class, with the integer `kind` choosing both the branch
 * taken and the type that `target` is cast to. As a predicate, most kinds ignore the tested item
 * and ask whether a fragment is still attached, while kind 24 matches an itinerary item against
 * the note being edited. As an API listener, kind 27 stores a returned URI in a profile view
 * model's state, kind 28 stores a returned nickname, and any other kind forwards a boolean result
 * to a two-argument function. A `target` whose type does not match its kind makes the cast throw
 * ClassCastException.
 */
package app.callback

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragmentViewModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.PreviewMaterialFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.EditProfileItemDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

import io.reactivex.rxjava3.functions.Predicate

import kotlinx.coroutines.flow.update

import org.json.JSONObject

// One class serving several app callback roles; `kind` selects the behaviour: predicate kinds 23-25
// (and the rest), API listener kinds 27, 28 (and the rest). The menu, loader, codec and stream
// callbacks that R8 merged into this class stay with their libraries.
class WrappedCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    Predicate<Any>, OnApiListener<JSONObject> {

    // region Predicate<T>

    override fun test(t: Any): Boolean {
        // Kinds 23, 25 and any unlisted kind never read `t`, so every item passes only while the
        // target fragment is attached and fails once it is detached.
        when(kind) {
            23->{
                val itinerary = target as ItineraryDetailOverviewFragment
                return itinerary.isAdded
            }
            24->{
                val ts = t as ItineraryInfoTsdDataModel
                val itinerary = target as ItineraryNoteEditFragmentViewModel

                // An item passes only when its tsdId equals the one in the view model's
                // editOption; for example, tsdId 7 against an editOption tsdId of 7 gives true.
                return ts.tsdId == itinerary.editOption.tsdId
            }
            25->{
                val transferFragment = target as MyNeedTransferOtpFragment
                return transferFragment.isAdded
            }
            else->{
                val previewMaterialFragment = target as PreviewMaterialFragment
                return previewMaterialFragment.isAdded
            }
        }
    }
// endregion

    // region OnApiListener

    override fun onApiSuccess(data: JSONObject, apiUrlKind: Int) {
        when(kind) {
            27 -> {
                val redirect = target as EditProfileDialogFragmentViewModel
                // The current profile object is changed in place, and that same reference is then
                // handed to update.
                val profile = redirect.dataModel.value
                profile.modifyHotaiMemberInfoUri = JsonObjectService.getString(data, "data")

                redirect.dataModel.update { profile }
                // The message goes out after the state update, so a listener that reacts to it and
                // reads dataModel already finds the new URI.
                redirect.emitApiMessage(ApiMessageModel("GET_HOTAI_MODIFY_REDIRECT_URI", true, ""))
            }
            28 -> {
                val nickName = JsonObjectService.getString(data, "data")
                val updateNickName = target as EditProfileItemDialogFragmentViewModel

                // The name is stored before the status call, so the listener sees the updated
                // model.
                updateNickName.dataModel.name = nickName
                updateNickName.mApiStatusListener.onApiStatus(
                    ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_NICK_NAME", true, "")
                )
            }
            else -> {
                // The "data" field is read as a boolean and passed as the first argument. The
                // second argument, true, marks that the API answered.
                val mobile = JsonObjectService.getBool(data, "data")
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as (Boolean?, Boolean?) -> Unit
                resultCallback.invoke(mobile, true)
            }
        }
    }

    /**
     * Error reports carry a false success flag, the message, the status code and the raw response
     * body as text.
     */
    override fun onApiError(data: JSONObject, message: String, errorStatusCode: Int) {
        when(kind) {
            27 -> {
                val redirect = target as EditProfileDialogFragmentViewModel
                redirect.emitApiMessage(ApiMessageModel(
                    "GET_HOTAI_MODIFY_REDIRECT_URI", false, message, errorStatusCode, data.toString())
                )
            }
            28 -> {
                val updateNickName = target as EditProfileItemDialogFragmentViewModel
                updateNickName.mApiStatusListener.onApiStatus(ApiMessageModel(
                    "PUT_MEMBER_CENTER_UPDATE_NICK_NAME",
                    false, message, errorStatusCode, data.toString())
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as (Boolean?, Boolean?) -> Unit
                // The result is false, but the second argument stays true because the API did
                // answer, only with an error.
                resultCallback.invoke(false, true)
            }
        }
    }

    /**
     * An HTTP failure has no response body, so these messages omit the body text that onApiError
     * includes.
     */
    override fun onHttpError(message: String, errorStatusCode: Int) {
        when(kind) {
            27 -> {
                val redirect = target as EditProfileDialogFragmentViewModel
                redirect.emitApiMessage(ApiMessageModel(
                    "GET_HOTAI_MODIFY_REDIRECT_URI", false, message, errorStatusCode)
                )
            }
            28 -> {
                val updateNickName = target as EditProfileItemDialogFragmentViewModel
                updateNickName.mApiStatusListener.onApiStatus(ApiMessageModel(
                    "PUT_MEMBER_CENTER_UPDATE_NICK_NAME",
                    false, message, errorStatusCode)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as (Boolean?, Boolean?) -> Unit
                // The second argument is false only here, which lets the callback tell a transport
                // failure apart from an API error: (false, false) here against (false, true)
                // there.
                resultCallback.invoke(false, false)
            }
        }
    }
    // endregion
}
