/*
 * Keeps the user's picked media as an observable list and sends a custom-POI upload for the POI
 * named in the saved arguments. handleVideoFrames prepares the first item: it compresses its
 * video, pulls frames from it, and publishes a new list with that item replaced.
 * callPostAddCustomPoiForAndroidApi builds the request from this view model's state and emits the
 * API result message. When the view model is cleared, it recycles every extracted frame.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import java.io.File
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList

class UploadMediaFragmentViewModel constructor(
    val savedState: SavedStateHandle,
    private val apiRepositories: ApiRepositories
) : BaseViewModel() {

    val mediaItems = MutableStateFlow<MutableList<MediaInfo>>(mutableListOf())

    var pendingCount = 0

    /** The POI the media are added to, from the "mPOIId" argument. */
    val mPOIId: String? = savedState.get<String>("mPOIId")

    private val disposables = CompositeDisposable()

    suspend fun handleVideoFrames(context: Context): Result<Boolean> {
        val mediaList = mediaItems.value.toMutableList()
        // Only the first item is processed, and an empty list fails at once.
        val mediaInfo = mediaList.getOrNull(0) ?: return Result.failure(Exception("未找到有效的影片 material"))

        // Whole seconds, clamped to 1..60. For example, 2500 ms gives 2; 400 ms gives 0, raised to
        // 1; 90000 ms gives 90, cut to 60.
        val seconds = (mediaInfo.durationMs / 1000f).toInt().coerceIn(1, 60)
        val compressedFile = MediaHelper.compressVideoFile(context, mediaInfo.file) ?: return Result.failure(Exception("壓縮影片失敗"))

        return try {
            // Errors from frame extraction come out of toList and are turned into a failure Result
            // by the catch below.
            val framesFlow = MediaHelper.extractFramesFromVideo(context, Uri.fromFile(compressedFile), seconds).catch { throw it }
            val frames = framesFlow.toList()

            val newMediaInfo = mediaInfo.copy().also {
                it.file = compressedFile
                it.uri = Uri.fromFile(compressedFile)
                it.frames = frames
            }
            // The copy gets the compressed file, its Uri and the frames, and it takes the original
            // item's place at index 0.
            mediaList[0] = newMediaInfo

            // A new list is assigned instead of changing the current one, so collectors of the
            // StateFlow get a fresh value.
            mediaItems.value = mediaList

            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sends the picked media (a video goes up as its chosen cover frame) and reports the result;
     * a success carries the updated POI as the message's data.
     */
    suspend fun callPostAddCustomPoiForAndroidApi(context: Context, file: File?) {
        val (fields, attachments) = UploadMediaFragmentApiService.buildPostAddCustomPoiRequest(this, context, file)
        // Only the first component of the call's result, the message, is used.
        val (message) = ApiServiceCoroutine().callApiCoroutine(
            apiCall = { apiRepositories.postAddCustomPoiForAndroidAPI(fields, attachments.toMutableList()) },
            apiType = ApiUrlData.POST_ADD_CUSTOM_POI_FOR_ANDROID,
            dataProcessor = { POIInfoModel().apply { populateFromJson(JsonObjectService.getJsonObject(it, "data")) } }
        )
        emitApiMessage(message)
    }

    override fun onCleared() {
        for (mediaInfo in mediaItems.value) {
            // Frames are recycled before super.onCleared, and after that the disposables are
            // disposed.
            mediaInfo.frames.forEach { it.recycle() }
        }
        super.onCleared()
        disposables.dispose()
    }
}
