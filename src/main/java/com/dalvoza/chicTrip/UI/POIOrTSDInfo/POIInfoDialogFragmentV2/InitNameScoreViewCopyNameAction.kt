/*
 * Copies the POI name to the clipboard, adding the local description name when it differs. It
 * passes the copied snack bar as the onCopied callback and logs the copy-name event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.ClipboardHelper

/**
 * 將 POI 名稱 ( 與不同於名稱的副標題 ) 複製到剪貼簿
 *
 * */
internal class InitNameScoreViewCopyNameAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        val poiInfo = fragment.viewModel.poiInfoState.value as POIInfoModel
        // The subtitle is dropped when it is blank or equals the name. For example, name A with
        // local name B gives "A B", while local name A gives just "A".
        val subtitle = poiInfo.localDescription.name.takeUnless {
            it.isBlank() || it == poiInfo.name
        }
        val text = subtitle?.let { "${poiInfo.name} $it" } ?: poiInfo.name
        ClipboardHelper.copyTextToClipboard(
            context = fragment.requireContext(),
            title = null,
            content = text,
            onCopied = InitNameScoreViewCopiedSnackBarAction(fragment),
        )
        // The event is logged after copyTextToClipboard returns.
        fragment.analyticsBuilder?.onPOIDetailCopyName()
    }

}
