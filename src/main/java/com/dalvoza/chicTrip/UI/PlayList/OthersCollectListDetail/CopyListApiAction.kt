package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.google.android.gms.internal.mlkit_vision_barcode.b_2

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.CoroutineScope

// 複製清單
class CopyListApiAction(private val fragment: OthersCollectListDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The title is cleared before the request, so it stays empty even if the copy fails.
        fragment.getViewModel().playListTitle = ""
        val call = (b_2.m(AppClientManager.Companion, ApiRepositories::class.java, "create(...)") as ApiRepositories).postCopyPlayListAPI(fragment.getViewModel().playListId)
        // The response goes to PlayListApiListener; the 2 must match what that listener expects.
        ApiService().httpResponseData(call, PlayListApiListener(fragment.getViewModel(), 2))
    }
}
