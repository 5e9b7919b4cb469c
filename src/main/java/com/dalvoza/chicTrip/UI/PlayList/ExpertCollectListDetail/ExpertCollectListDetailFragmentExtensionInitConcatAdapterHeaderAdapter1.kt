/*
 * Header click handler that builds an introduction sheet from a localized title string and the
 * introduction text currently held in the view model's overview state. It then shows that sheet as
 * a child of the host fragment.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import app.media2.MediaHelper2
import androidx.core.content.ContextCompat

/**
 * Header click: opens the full-screen introduction sheet for the
 * current collect list.
 */
private class ExpertCollectListDetailFragmentExtensionInitConcatAdapterHeaderAdapter1(
    private val host: ExpertCollectListDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        val sheet = MediaHelper2.newGeneralIntroductionSheet(
            ContextCompat.getString(host.requireContext(), R.string.collect_list_introduction_title),
            host.viewModel.overviewState.value.introduction,
            IntroductionHeightModelEnum.FULL_SCREEN
        )
        // Because the sheet is added to childFragmentManager, its lifetime is tied to the host
        // fragment, and it is tagged with the sheet class name.
        sheet.show(host.childFragmentManager, GeneralIntroductionSheetFragment::class.java.name)
    }
}
