package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment;

import androidx.compose.foundation.layout.e1_2;

import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper;
import com.dalvoza.chicTrip.databinding.PreviewMaterialsFragmentBinding;

import java.util.List;

public final class PreviewMaterialsPageIndicator {

    // Shows "current / total" for the material at the given zero-based position.
    public static final void updatePageIndicator(final PreviewMaterialsFragment fragment, final int position) {

        // The parts are position + 1, " / " and the list size: position 0 of 5 materials gives 1,
        // " / ", 5. Materials must hold a non-null List.
        final String text = e1_2.p(
                StringHelper.INSTANCE.formatNumber(position + 1), " / ",
                StringHelper.INSTANCE.formatNumber(((List) fragment.getViewModel().materials.getValue()).size())
        );

        ((PreviewMaterialsFragmentBinding) fragment.getBinding$app_release()).pageIndicator.setMText$app_release(text);

    }
}
