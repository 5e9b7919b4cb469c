/*
 * Holds one category card's binding, the item bound to it and the Rx subscriptions the adapter
 * adds while binding.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.CategoryAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.CategoryItemViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.explore.model.ClassificationObject

class CategoryViewHolder(
    val mContext: Context,
    val binding: CategoryItemViewBinding,
    val onClick: ((
        context: Context,
        binding: CategoryItemViewBinding,
        item: ClassificationObject
    ) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in onBindViewHolder; the click handler reads it at click time, so it reports whichever
     * item is bound then.
     */
    lateinit var mCategoryItem: ClassificationObject

    val disposables = CompositeDisposable()

    init {
        binding.item.setOnClickListener {
            onClick?.invoke(mContext, binding, mCategoryItem)
        }
    }
}
