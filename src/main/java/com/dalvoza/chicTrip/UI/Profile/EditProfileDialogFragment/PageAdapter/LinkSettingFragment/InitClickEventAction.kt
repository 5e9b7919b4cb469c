/*
 * Puts the link list into editing mode: it clears the stored validation results, then sets the
 * editing flag on each main-link and platform-link adapter in the fragment's concat adapter. Only
 * item 0 of each adapter is redrawn to show the change.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment

import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingMainLinkAdapter

internal class InitClickEventAction(private val fragment: LinkSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.mValidateLinkResultHashMap.clear()
        val adapterList = fragment.mConcatAdapter.adapters
        adapterList.forEach { adapter ->
            if (adapter is LinkSettingMainLinkAdapter) {
                adapter.editing = true
                adapter.notifyItemChanged(0)
            }
            if (adapter is LinkSettingLinkAdapter) {
                adapter.editing = true
                adapter.notifyItemChanged(0)
            }
        }
    }
}
