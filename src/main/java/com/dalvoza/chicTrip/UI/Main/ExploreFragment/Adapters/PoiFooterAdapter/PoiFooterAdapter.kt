/*
 * Shows one loading footer in the explore list. While isLoading is true the circular progress
 * indicator is visible; otherwise the end-of-load indicator replaces it. The flag is read only
 * during binding, so changing it has no effect until the owner asks for a rebind.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.databinding.HomePoiLoadingItemBinding

class PoiFooterAdapter(private val context: Context) : RecyclerView.Adapter<PoiFooterViewHolder>() {
    var isLoading: Boolean = false

    /**
     * Exactly one row, whatever the loading state.
     */
    override fun getItemCount(): Int = ONE

    override fun onBindViewHolder(holder: PoiFooterViewHolder, position: Int) {
        try {
            val isLoading = this.isLoading
            holder.binding.apply {
                circularProgressIndicator.isVisible = isLoading
                loadEndProgressIndicator.isVisible = !isLoading
            }

            // In a staggered grid the footer spans every column instead of taking one cell; other
            // layout managers' params are left as they are.
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
            }
        } catch (exception: ArrayIndexOutOfBoundsException) {
            exception.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiFooterViewHolder {
        val binding = HomePoiLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PoiFooterViewHolder(context, binding)
    }


    companion object {
        const val ONE = 1
    }

}
