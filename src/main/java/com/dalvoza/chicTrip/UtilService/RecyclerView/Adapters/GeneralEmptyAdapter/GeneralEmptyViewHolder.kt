/*
 * Holds the empty-notice row: it resolves its text from a string resource when created and can
 * override the container's top and bottom padding.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralEmptyAdapter

import android.content.Context
import androidx.core.content.ContextCompat.getString
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.GeneralEmptyItemBinding

class GeneralEmptyViewHolder(
    private val mContext: Context,
    private val view: GeneralEmptyItemBinding,
    private val titleResourceId: Int
) : RecyclerView.ViewHolder(view.root) {

    init {
        // Set here instead of in a bind step, because the resource never changes for a holder.
        view.titleView.text = getString(mContext, titleResourceId)
    }

    /**
     * Left and right padding are read back and kept, so only the vertical spacing changes, e.g. 24
     * gives 24 above and below.
     */
    fun setVerticalPadding(verticalPadding: Int) {
        view.container.run {
            setPadding(
                paddingLeft,
                verticalPadding, // top
                paddingRight,
                verticalPadding // bottom
            )
        }
    }
}
