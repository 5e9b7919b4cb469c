/*
 * Renders the footer's two states, one view shown and the other gone: loading shows only the
 * progress bar, and finished shows only the no-more-data text.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ForumFooterItemBinding

class GeneralFooterVIewHolder(
    private val mContext: Context,
    private val view: ForumFooterItemBinding
) : RecyclerView.ViewHolder(view.root) {
    private var mIsLoading: Boolean = true

    fun bind(isLoading: Boolean) {
        mIsLoading = isLoading
        view.noMoreTipTextView.visibility = if (!isLoading) View.VISIBLE else View.GONE
        view.loadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
