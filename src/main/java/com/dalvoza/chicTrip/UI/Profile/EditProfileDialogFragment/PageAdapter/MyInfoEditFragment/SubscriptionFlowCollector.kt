/*
 * Posts each emitted EditProfileDataModel to the UI thread as a MultiTaskRunnable with the
 * fragment, so collection from any dispatcher ends on the main thread.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel

class SubscriptionFlowCollector(
    private val fragment: MyInfoEditFragment
) {
    suspend operator fun invoke(it: EditProfileDataModel) {
        fragment.requireActivity().runOnUiThread(MultiTaskRunnable(2, fragment, it))
    }
}
