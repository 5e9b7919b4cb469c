/*
 * Starts the image upload flow for picked photos on the view lifecycle scope, so the suspend work
 * is cancelled along with the view. An empty pick does nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 照片挑選回傳後觸發上傳流程。
 */
internal class PhotoPickResultHandler(
    private val fragment: GridMaterialsFragment
) : (List<Uri>) -> Unit {
    override fun invoke(uriList: List<Uri>) {
        if (uriList.isEmpty()) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.entryUploadMediaFragment(
                isImage = true,
                uriList = uriList
            )
        }
    }
}
