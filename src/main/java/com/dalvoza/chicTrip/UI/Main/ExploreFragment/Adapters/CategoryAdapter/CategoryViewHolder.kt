/*
 * Holds one category row's binding, its tap callback and the item it currently shows; when the
 * holder is created, the whole row gets a ClickDispatcher listener built from this holder.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.CategoryItemViewBinding

import app.explore.model.ClassificationObject

import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.click2.ClickDispatcher

class CategoryViewHolder(
    val mContext: Context,
    val binding: CategoryItemViewBinding,
    val onClick: (
        key: String,
        type: String,
        id: String,
        name: String
    ) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val disposables = CompositeDisposable()
    /**
     * CategoryAdapter.onBindViewHolder sets this before any subscription; reading it before the
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var mCategoryItem: ClassificationObject

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 27))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
