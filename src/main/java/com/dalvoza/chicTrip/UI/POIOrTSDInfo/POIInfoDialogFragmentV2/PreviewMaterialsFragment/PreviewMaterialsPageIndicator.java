package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment;

import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper;

public final class PreviewMaterialsPageIndicator {

    // Shows "current / total" for the material at the given zero-based position.
    public static final void updatePageIndicator(final PreviewMaterialsFragment fragment, final int position) {

        // The parts are position + 1, " / " and the list size: position 0 of 5 materials gives 1,
        // " / ", 5. The materials are the view model's adState list.
        final String text = StringHelper.INSTANCE.formatNumber(position + 1) + " / "
                + StringHelper.INSTANCE.formatNumber(fragment.getViewModel().getAdState().getValue().size());

        // The page counter is the app bar's text.
        fragment.getBinding$chicTrip().previewMaterialsAppBarView.setMText(text);

    }
}
