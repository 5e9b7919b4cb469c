/*
 * Handles a tap on the address row. It logs an Address info event, then copies the state's current
 * address to the clipboard. AddressCopiedMessageAction is the onCopied callback, so the
 * confirmation snackbar comes from the clipboard helper after copying.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.FunctionService.ClipboardHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum


internal class AddressClickHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function0<Unit> {
    override fun invoke() {
        // 埋點
        poiFragment.analyticsBuilder?.onPOIDetailInfo(POIInfoIntroductionTypeEnum.Address.value)

        // 住址 複製
        val copyMessageAction = AddressCopiedMessageAction(poiFragment)
        // The address is read from the view model at tap time, so the latest state value is what
        // gets copied.
        poiFragment.viewModel.poiInfoState.value.address.let { address ->
            ClipboardHelper.copyTextToClipboard(
                context = poiFragment.requireContext(),
                title = null,
                content = address,
                onCopied = copyMessageAction
            )
        }
    }
}
