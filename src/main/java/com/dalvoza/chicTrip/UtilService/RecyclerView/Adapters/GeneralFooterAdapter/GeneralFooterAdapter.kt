/*
 * Adds a one-row footer that shows either a loading spinner or a no-more-data tip. Callers flip
 * the state with setIsLoadingState, which rebinds row 0. GeneralFooterVIewHolder then toggles the
 * two views on that rebind.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.databinding.ForumFooterItemBinding

class GeneralFooterAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<GeneralFooterVIewHolder>() {
    /**
     * Starts as true, so the footer shows the spinner until a caller reports otherwise.
     */
    private var mIsLoading: Boolean = true

    fun setIsLoadingState(isLoading: Boolean) {
        // 刷新頁尾
        this.mIsLoading = isLoading
        // Without this notification, the visible footer would keep its old view until it was next
        // rebound.
        notifyItemChanged(0) // 因為永遠僅會有 1 個 item
    }

    fun getLoadingState(): Boolean = mIsLoading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralFooterVIewHolder {
        val binding = ForumFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeneralFooterVIewHolder(mContext, binding)
    }

    /**
     * Under other layout managers the params are not StaggeredGridLayoutManager ones, so the safe
     * cast yields null and nothing is changed.
     */
    override fun onBindViewHolder(holder: GeneralFooterVIewHolder, position: Int) {
        holder.bind(mIsLoading)
        // Make footer item to be full span.
        val layoutParams = holder.itemView.layoutParams
        (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun getItemCount(): Int = 1
}
