/*
 * Shows classification items in a RecyclerView and reports taps through the four-string callback
 * given to the constructor. onCreateViewHolder builds a CategoryViewHolder that carries that
 * callback. onBindViewHolder reads an item from categories, sets its label and icon, and
 * subscribes the row to three observables on the item. Those subscriptions are kept in the
 * holder's CompositeDisposable until RecyclerView recycles the holder.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.databinding.CategoryItemViewBinding

import app.explore.model.ClassificationObject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.rx2.CategoryItemBinder
import app.rx2.ErrorLogConsumer

/**
 * The context and the callback are passed unchanged to every holder this adapter creates. The
 * callback's arguments come in the order key, type, id, name.
 */
class CategoryAdapter(
    val mContext: Context,
    val callback: (
        key: String,
        type: String,
        id: String,
        name: String
    ) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never changes this list and never calls a notify method. Whoever fills the list
     * must notify the adapter afterwards, because getItemCount and onBindViewHolder read it
     * directly.
     */
    val categories = ArrayList<ClassificationObject>()


    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException for any holder that onCreateViewHolder here did not
        // create.
        val categoryViewHolder = holder as CategoryViewHolder
        super.onViewAttachedToWindow(categoryViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val categoryViewHolder = holder as CategoryViewHolder
        super.onViewRecycled(categoryViewHolder)
        // clear disposes every stream of the old item but leaves the CompositeDisposable usable
        // for the next bind, which dispose would not.
        categoryViewHolder.disposables.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryViewHolder = holder as CategoryViewHolder
        val item = categories[position]
        // 设置分类
        categoryViewHolder.mCategoryItem = item

        val tvName: String
        // “更多”分类使用固定文字
        if (categoryViewHolder.mCategoryItem.iconKey == PoiClassificationIconTypeEnum.MORE.type) {
            tvName = ContextCompat.getString(categoryViewHolder.mContext, R.string.more)
        } else {
            tvName = categoryViewHolder.mCategoryItem.name
        }
        categoryViewHolder.binding.name.text = tvName

        val icon = categoryViewHolder.mCategoryItem.icon
        categoryViewHolder.binding.iconImageView.setImageResource(icon)

        categoryViewHolder.disposables.add(
            categoryViewHolder.mCategoryItem.isFocusedObservable
                .subscribeOn(Schedulers.io())
                .observeOnMainDistinct()
                .subscribe(CategoryItemBinder(categoryViewHolder, 0), ErrorLogConsumer.ERROR_HANDLER_1)


        )
        categoryViewHolder.disposables.add(
            categoryViewHolder.mCategoryItem.isSolidLineStateObservable
                .subscribeOn(Schedulers.io())
                .observeOnMainDistinct()
                .subscribe(CategoryItemBinder(categoryViewHolder, 1), ErrorLogConsumer.ERROR_HANDLER_2)
        )

        // Unlike the two streams above, the tint colour arrives through plain observeOn on the
        // main thread rather than through observeOnMainDistinct.
        categoryViewHolder.disposables.add(
            categoryViewHolder.mCategoryItem.tintColorObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoryItemBinder(categoryViewHolder, 2), ErrorLogConsumer.ERROR_HANDLER_3)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            CategoryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter's mContext, not parent.context. Inflating with attachToRoot
        // false leaves RecyclerView to add the row itself.
        return CategoryViewHolder(mContext, binding, callback)
    }


}
