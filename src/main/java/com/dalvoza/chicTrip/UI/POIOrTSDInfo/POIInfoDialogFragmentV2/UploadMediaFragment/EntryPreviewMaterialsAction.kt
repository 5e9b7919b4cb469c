package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.isImage


internal class EntryPreviewMaterialsAction(
    private val fragment: UploadMediaFragment,
    private val index: Int
) {
    /**
     * Maps the current media items in list order to preview entries, so index selects the same
     * position among them.
     */
    suspend operator fun invoke() {
        val mediaUrls: ArrayList<POIInfoDataMaterialObject> = arrayListOf()

        fragment.viewModel.mediaItems.value.forEach { media ->
            mediaUrls.add(
                POIInfoDataMaterialObject().apply {
                    id = media.fileName
                    // A local file URI, not a remote address. Anything that is not an image is
                    // tagged as film.
                    url = media.file.toURI().toString()
                    type = if(media.isImage) MaterialType.PHOTO.type else MaterialType.FILM.type
                }
            )
        }

        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            PreviewMaterialsFragment.newInstance(
                fragment.requireArguments().getString("mPOIId").orEmpty(),
                mediaUrls,
                PreviewMaterialsUIStateEnum.UPLOAD_MATERIALS_PREVIEW_STATE,
                index,
                fragment.requireArguments().getBoolean("mIsBrowseOwnerProfileEnable"),
                null,
                null
            ),
            4097
        )
    }
}
