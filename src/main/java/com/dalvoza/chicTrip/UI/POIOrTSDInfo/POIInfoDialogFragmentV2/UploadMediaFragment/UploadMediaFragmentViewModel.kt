package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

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

    private val disposables = CompositeDisposable()

    suspend fun handleVideoFrames(context: Context): Result<Boolean> {
        // Edits a copy and assigns a new list, so the StateFlow sees a different value and emits.
        val mediaList = mediaItems.value.toMutableList()
        // Only the first item is handled; an empty list fails here.
        val mediaInfo = mediaList.getOrNull(0) ?: return Result.failure(Exception("未找到有效的影片 material"))

        // Whole seconds clamped to 1..60: 90500 ms gives 60, 400 ms gives 1.
        val seconds = (mediaInfo.durationMs / 1000f).toInt().coerceIn(1, 60)
        val compressedFile = MediaHelper.compressVideoFile(context, mediaInfo.file) ?: return Result.failure(Exception("壓縮影片失敗"))

        return try {
            // Rethrowing makes extraction errors land in the catch below as a failure.
            val framesFlow = MediaHelper.extractFramesFromVideo(context, Uri.fromFile(compressedFile), seconds).catch { throw it }
            val frames = framesFlow.toList()

            val newMediaInfo = mediaInfo.copy().also {
                it.file = compressedFile
                it.uri = Uri.fromFile(compressedFile)
                it.frames = frames
            }
            mediaList[0] = newMediaInfo

            mediaItems.value = mediaList

            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun onCleared() {
        // Frames are recycled before the list is dropped.
        for (mediaInfo in mediaItems.value) {
            mediaInfo.frames.forEach { it.recycle() }
        }
        super.onCleared()
        disposables.dispose()
    }
}
