/*
 * Passes header tool events to MainActivity. showMessage shows a warning snackbar with the
 * function_no_open text. onToolSelected forwards the chosen tool to the fragment at page 0 of the
 * activity's page adapter.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.onHeaderToolSelected
import headertools.HeaderToolsListener

class MainToolsListener (
    val activity: MainActivity,
    val kind: Int,
) : HeaderToolsListener {
    override fun showMessage() {
        when (kind) {
            0 -> activity.showMessageSnackBar(
                icon = R.drawable.warning_icon,
                message = activity.getString(R.string.function_no_open)
            )
            else -> activity.showMessageSnackBar(
                icon = R.drawable.warning_icon,
                message = activity.getString(R.string.function_no_open)
            )
        }

    }

    override fun onToolSelected(toolsEnum: HomeHeaderToolsEnum) {
        when (kind) {
            0 -> {
                // The home page sits at position 0
                val fragment = activity.pageAdapter.getFragment(0)
                // If page 0 is not a HomeFragment, or getFragment returns null, the type check
                // fails and the selection is dropped without any message.
                if (fragment is HomeFragment) {
                    fragment.onHeaderToolSelected(toolsEnum)
                }
            }
            else -> {
                val fragment = activity.pageAdapter.getFragment(0)
                if (fragment is HomeFragment) {
                    fragment.onHeaderToolSelected(toolsEnum)
                }
            }
        }

    }

}
