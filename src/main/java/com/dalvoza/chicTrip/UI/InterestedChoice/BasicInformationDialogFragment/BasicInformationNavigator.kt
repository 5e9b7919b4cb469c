/*
 * Decides where the basic-information dialog goes when it closes. In travel-preference edit mode
 * it opens InterestedChoiceDialogFragment through the host BaseActivity and passes parentCallback
 * on to it. Otherwise it asks parentCallback to show a message and dismisses itself. The host must
 * be a BaseActivity, or the cast throws.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceDialogFragment

internal fun BasicInformationDialogFragment.navigateBack() {
    if(this.getViewModel().editData.isEditMemberTravelPrefer) {
        (requireActivity() as BaseActivity).let {
            val fragment = InterestedChoiceDialogFragment()
            fragment.arguments = bundleOf("mViewType" to "")
            fragment.listener = parentCallback!!
            it.showDialogFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    } else {
        parentCallback?.showMessage()
        dismissDialogFragment()
    }
}
