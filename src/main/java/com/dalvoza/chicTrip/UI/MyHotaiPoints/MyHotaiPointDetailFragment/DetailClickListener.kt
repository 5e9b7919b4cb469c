package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment

import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter.CollectListDetailVerticalHeaderViewHolder

/**
 * Click dispatcher of the older collect-list detail's header (the package its holder imports):
 * code 25, the collapse ("more") button, shows the whole description and hides the button.
 */
class DetailClickListener(
    private val holder: CollectListDetailVerticalHeaderViewHolder,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            25 -> {
                holder.binding.descriptionText.maxLines = Int.MAX_VALUE
                holder.binding.collapsedButton.visibility = View.GONE
            }
        }
    }
}
