/*
 * Receives the URIs picked in the media picker. An empty list is ignored; otherwise it opens the
 * upload media fragment for them as images, in a coroutine on the view lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 上傳照片 ( 1年內 ) 的 callback
 *
 * */
internal class InitMediaPickerUploadFirstListener(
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
