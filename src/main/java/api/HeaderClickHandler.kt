package api

import android.view.View
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter.MyProfileMessagePageRecyclerViewHeaderViewHolder

/** The message list header's buttons: kind 0 marks all as read, any other kind deletes all. */
class HeaderClickHandler(private val holder: MyProfileMessagePageRecyclerViewHeaderViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> holder.listener.onHeaderAllReadClick()
            else -> holder.listener.onHeaderAllDeleteClick()
        }
    }
}
