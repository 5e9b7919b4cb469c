/*
 * Blocks moving to the second tab when the travel cannot be edited, showing a caution snackbar and
 * selecting the first tab again.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R

class MyShareAndCollaborationTabListener(private val fragment: MyShareAndCollaborationFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Selecting tab 0 calls onTabSelected again with position 0, which fails this check, so
        // the reselect does not loop.
        if (tab.position == 1 && !fragment.viewModel.isEditable) {
            fragment.showMessageSnackBar(
                R.drawable.caution,
                (
                    fragment.requireContext()
                        .getString(R.string.disable_edit_travel_schedule_message)
                    )
            )
            fragment.mBinding.tabLayout.getTabAt(0)?.select()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
