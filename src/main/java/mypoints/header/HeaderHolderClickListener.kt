package mypoints.header

import android.view.View
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter.MyHotaiPointDetailHeaderHolder

class HeaderHolderClickListener(private val holder: MyHotaiPointDetailHeaderHolder, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0, 1 and any other value are the header's three list buttons (the btnGoTo*Detail labels of
        // the older header); the holder reloads the list of that type.
        when (type) {
            0 -> {
                holder.updateButtonStatus(0)
            }
            1 -> {
                holder.updateButtonStatus(1)
            }
            else -> {
                holder.updateButtonStatus(2)
            }
        }
    }
}
