package mypoints.header

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter.MyHotaiPointDetailHeaderHolder

class HeaderHolderClickListener(private val holder: MyHotaiPointDetailHeaderHolder, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 opens btnGoToTPEDetail, 1 opens btnGoToAPPDetail, and any other value opens
        // btnGoToSMEDetail.
        when (type) {
            0 -> {
                holder.presenter.openDetail(holder.context.getString(R.string.btnGoToTPEDetail))
            }
            1 -> {
                holder.presenter.openDetail(holder.context.getString(R.string.btnGoToAPPDetail))
            }
            else -> {
                holder.presenter.openDetail(holder.context.getString(R.string.btnGoToSMEDetail))
            }
        }
    }
}
