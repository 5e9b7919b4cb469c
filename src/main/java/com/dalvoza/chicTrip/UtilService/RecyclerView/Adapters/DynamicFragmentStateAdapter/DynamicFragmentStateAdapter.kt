/*
 * Feeds a ViewPager2 from a list whose changes are diffed off the main thread, so only changed
 * pages get fragments added, moved or removed. Subclasses decide what counts as the same item and
 * the same content. The element type must implement HasStableId, because containsItem and
 * getItemId cast every element to it.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.DynamicFragmentStateAdapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class DynamicFragmentStateAdapter<T : Any>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The update callback turns each finished diff into this adapter's insert, remove, move and
     * change notifications, and the item callback defers to the two abstract checks below.
     */
    @Suppress("LeakingThis")
    private val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(object :
            DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
                this@DynamicFragmentStateAdapter.areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
                this@DynamicFragmentStateAdapter.areContentsTheSame(oldItem, newItem)
        }).build()
    )

    /**
     * The setter returns before the diff is done, so the getter yields the last list applied,
     * which may not yet be the one just assigned.
     */
    var items: List<T>
        get() = differ.currentList
        set(value) = differ.submitList(value)

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean
    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * Lets FragmentStateAdapter keep the saved fragment of a page whose stable id is still present
     * and drop the rest; an element not implementing HasStableId throws here.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.any { (it as HasStableId).stableId == itemId }
    }

    final override fun getItemCount(): Int = items.size

    /**
     * Ids follow the element, not its position, so a page that moves keeps its fragment.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as HasStableId).stableId
    }
}
