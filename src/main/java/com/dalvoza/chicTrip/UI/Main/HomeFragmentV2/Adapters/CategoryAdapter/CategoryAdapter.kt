/*
 * Supplies a RecyclerView with one card per ClassificationObject in categoryList, inflating
 * category_item_view and passing the click listener to each CategoryViewHolder. On bind, the
 * holder gets its item, title and icon, then three Rx subscriptions on that item that restyle the
 * card on the main thread. Focus sets the stroke colour, the solid line state shows or hides the
 * card, and the tint colour overrides the stroke colour. Those subscriptions live in the holder's
 * disposables and are cleared when the view is recycled.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.CategoryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.databinding.CategoryItemViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.explore.model.ClassificationObject

class CategoryAdapter(
    val mContext: Context,
    val clickListener: ((context: Context, binding: CategoryItemViewBinding, item: ClassificationObject) -> Unit)?
) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; callers fill it directly, and the
     * adapter calls no notify method itself, so changes appear only once the caller notifies.
     */
    val categoryList = arrayListOf<ClassificationObject>()

    override fun getItemCount(): Int = categoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.category_item_view, parent, false
        ).run {
            CategoryViewHolder(
                mContext,
                CategoryItemViewBinding.bind(this),
                clickListener
            )
        }
    }

    override fun onViewAttachedToWindow(holder: CategoryViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Clearing rather than disposing keeps the CompositeDisposable usable, so the next bind can
     * add fresh subscriptions to the same holder.
     */
    override fun onViewRecycled(holder: CategoryViewHolder) {
        super.onViewRecycled(holder)
        holder.apply {
            disposables.clear()
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categoryList[position]
        holder.apply {
            mCategoryItem = item

            // ui
            val name = when (mCategoryItem._type.value) {
                PoiClassificationIconTypeEnum.MORE.type -> {
                    mContext.getString(R.string.Home_Section_3_More)
                }
                else -> mCategoryItem.name
            }
            binding.title.text = name!!
            binding.img.setImageResource(mCategoryItem.icon)

            // logic
            // selected
            this.disposables.add(
                mCategoryItem.isFocusedObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        when (state) {
                            true -> {
                                binding.item.strokeColor =
                                    ContextCompat.getColor(this.mContext, R.color.primary_default)
                            }
                            else -> {
                                binding.item.strokeColor =
                                    ContextCompat.getColor(this.mContext, R.color.neutral_600)
                            }
                        }
                    }
            )

            // visible
            this.disposables.add(
                mCategoryItem.isSolidLineStateObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        when (state) {
                            true -> {
                                binding.item.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.item.visibility = View.GONE
                            }
                        }
                    }
            )

            // state
            this.disposables.add(
                mCategoryItem.tintColorObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { color ->
                        binding.item.strokeColor =
                            ContextCompat.getColor(this.mContext, color)
                    }
            )
        }
    }
}
