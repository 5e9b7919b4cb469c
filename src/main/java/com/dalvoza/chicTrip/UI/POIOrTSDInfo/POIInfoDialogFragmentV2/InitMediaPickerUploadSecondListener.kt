/*
 * Handles picked URIs like the first upload listener. An empty list returns early; otherwise the
 * upload media fragment is entered with isImage true, in a coroutine on the view lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 上傳照片 ( 超過1年 ) 的 callback
 *
 * */
internal class InitMediaPickerUploadSecondListener(
    private val fragment: POIInfoDialogFragmentV2,
) : (List<Uri>) -> Unit {

    override fun invoke(uriList: List<Uri>) {
        if (uriList.isEmpty()) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.entryUploadMediaFragment(
                isImage = true,
                uriList = uriList,
            )
        }
    }
}
