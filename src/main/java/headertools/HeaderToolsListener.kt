package headertools

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum

/**
 * What the travel-preference dialogs tell their host: a message to show once the preference is
 * saved, and the home header tool that was chosen.
 */
interface HeaderToolsListener {
    fun showMessage()
    fun onToolSelected(toolsEnum: HomeHeaderToolsEnum)
}
