/*
 * Bridges API callbacks for three view model operations, chosen by type: 0 loads the list detail,
 * 1 requests the share deep link, and any other value the copy. Success data goes to the matching
 * view model handler inside viewModelScope; errors are pushed into the view model's
 * _ApiMessageModel subject as failed ApiMessageModel entries tagged with the operation's apiType,
 * which the fragment's Rx subscription then receives. The class also serves as an Rx Predicate
 * that passes messages only while the fragment is added. fragment is typed Any and cast at each
 * use, so it must be the view model for the callbacks and the fragment for test, or the cast
 * throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

class PlayListApiListener(
    private val fragment: Any,
    private val type: Int
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {
    override fun onApiSuccess(data: JSONObject, updateType: Int) {
        when (type) {
            CollectListDetail -> (fragment as OthersCollectListDetailFragmentViewModel).viewModelScope.launch {
                try {
                    // Only the list detail branch turns a handler exception into an error message;
                    // the share and copy branches below just print it.
                    fragment.onCollectListDetailSuccess(data)
                } catch (exception: Exception) {
                    // A failure here is printed and posted as an unsuccessful message, as an HTTP
                    // error is, so observers learn that this call did not complete.
                    exception.printStackTrace()
                    // Because type is still CollectListDetail, this posts a
                    // GET_PLAYLIST_DETAIL_LIST failure carrying the exception text and the same
                    // updateType.
                    onHttpError(exception.toString(), updateType)
                }
            }
            OthersCollectListDetail -> (fragment as OthersCollectListDetailFragmentViewModel).viewModelScope.launch {
                try {
                    fragment.onSharePlayListSuccess(data)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            else -> (fragment as OthersCollectListDetailFragmentViewModel).viewModelScope.launch {
                try {
                    fragment.onCopyPlayListSuccess(data)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, updateType: Int) {
        when (type) {
            // The JSON body is not read; each branch passes on only message, with updateType as
            // errorCode.
            CollectListDetail -> (data as JSONObject).let { _ ->
                (fragment as OthersCollectListDetailFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "GET_PLAYLIST_DETAIL_LIST",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = updateType
                    )
                )
            }
            OthersCollectListDetail -> (data as JSONObject).let { _ ->
                (fragment as OthersCollectListDetailFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_GET_SHARE_PLAY_LIST_DEEP_LINK",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = updateType
                    )
                )
            }
            else -> (data as JSONObject).let { _ ->
                (fragment as OthersCollectListDetailFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_COPY_PLAY_LIST",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = updateType
                    )
                )
            }
        }
    }

    override fun onHttpError(message: String, updateType: Int) {
        when (type) {
            CollectListDetail -> (fragment as OthersCollectListDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel(
                    apiType = "GET_PLAYLIST_DETAIL_LIST",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = updateType
                )
            )
            OthersCollectListDetail -> (fragment as OthersCollectListDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel(
                    apiType = "POST_GET_SHARE_PLAY_LIST_DEEP_LINK",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = updateType
                )
            )
            else -> (fragment as OthersCollectListDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel(
                    apiType = "POST_COPY_PLAY_LIST",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = updateType
                )
            )
        }
    }

    /**
     * The message itself is ignored; the result depends only on whether the fragment is currently
     * added, which is what the takeWhile in the observer setup relies on.
     */
    override fun test(it: ApiMessageModel): Boolean = (fragment as OthersCollectListDetailFragment).isAdded

    /**
     * In the when blocks only 0 and 1 have their own branches, so CopyPlayList and
     * FragmentAddedCheck both reach the copy branch there.
     */
    companion object {
        const val CollectListDetail = 0
        const val OthersCollectListDetail = 1
        const val CopyPlayList = 2
        const val FragmentAddedCheck = 3
    }
}
