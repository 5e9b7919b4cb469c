/*
 * Click handler for a ValriNixViewHolder that routes by action. 0 calls the card callback and 1
 * calls the favorite callback. Any other value updates favoriteView and then calls the more
 * callback. Each callback gets the holder's poi and absolute position, read at click time, and a
 * null callback is skipped.
 */
package app.valrinix

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixViewHolder

class ValriNixClickListener(
    val holder: ValriNixViewHolder,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> holder.onCardClick?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            1 -> holder.onFavoriteClick?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            else -> {
                // favoriteView is given the poi id before the callback runs, so it is already set
                // when onMoreClick is called.
                holder.binding.favoriteView.updateIdentityCode(holder.mPoi.id)
                holder.onMoreClick?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            }
        }
    }
}
