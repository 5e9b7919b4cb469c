/*
 * Holds the state of the comment-writing dialog: navigation arguments read once from
 * SavedStateHandle, the isDirty flag, the comment model flow and the media list flow. onBack
 * compares modelState's comment with the adapters, and submitComment sends mediaList. The Rx
 * disposables are disposed when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import androidx.lifecycle.SavedStateHandle
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Model.WriteCommentModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

// 繼承 BaseViewModel
internal class WriteCommentDialogFragmentViewModel (
    savedStateHandle: SavedStateHandle,
    internal val apiRepositories: ApiRepositories
) : BaseViewModel() {

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Public Properties
    internal val poiId = savedStateHandle.get<String>("poi_id") ?: ""
    /**
     * A missing key gives an empty string, which submitComment treats as a new comment.
     */
    internal val commentId = savedStateHandle.get<String>("comment_id") ?: ""
    /**
     * Defaults to false when the argument is absent.
     */
    internal val isBrowseOwnerProfileEnabled = savedStateHandle.get<Boolean>("is_browse_owner_profile_enable") ?: false
    /**
     * Defaults to an empty string when the argument is absent.
     */
    internal val poiName = savedStateHandle.get<String>("poi_name") ?: ""

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    /*
    * isDirty
    * 標記:任何動作與data變動，來標記是否要彈出SheetBottom 警告使用者
    * */
    internal var isDirty = false

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Private Properties
    private val disposables = CompositeDisposable()

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Model(s)
    internal val modelState =
        MutableStateFlow(
            WriteCommentModel()
        )

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // List(s)
    internal val mediaList =
        MutableStateFlow<List<POIInfoDataMaterialObject>>(
            emptyList()
        )

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Override Methods
    override fun onCleared() {
        super.onCleared()
        // After disposal, RxJava's CompositeDisposable also disposes any later additions
        // immediately.
        disposables.dispose()
    }
}
