/*
 * Shows one collect list as a row: bind stores the item, writes its name and count, and tints the
 * decoration icon from the list color. It then resets all four cover slots to a placeholder, loads
 * the cover URLs through loadCover, and hides the decoration area for the default list. Click
 * listeners are attached once in init, to the whole row and to the decoration area, each a
 * CollectListItemClickListener with its own index.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.ProfileCollectListMaterialItemBinding

import androidx.core.content.ContextCompat

import app.profile.collect.CollectListItemClickListener

class CollectListMaterialItemViewHolder(
    val mContext: Context,
    val mListener: MyProfileFragment,
    val binding: ProfileCollectListMaterialItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Set at the start of every bind; any read before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItem: CollectListItemObject

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        //清單內物件
        itemView.setOnClickListener(CollectListItemClickListener(this, 0))
        //清單裝飾區
        binding.clickArea.setOnClickListener(CollectListItemClickListener(this, 1))
    }

    // 依照資料顯示相對應項目
    fun bind(item: CollectListItemObject) {
        this.mItem = item

        // 清單名稱
        binding.nameText.text = item.name

        // 清單總數
        val count =
            mContext.getString(R.string.profile_collect_list_item_count)
                .replace("%i", item.totalCount.toString())
        // Every "%i" in the template becomes the count, so with totalCount 12 each "%i" reads 12.
        // A template without "%i" is shown unchanged.
        binding.countText.text = count

        // 取出清單顏色字串
        val colorText = this@CollectListMaterialItemViewHolder.mItem.color
        // 轉換成枚舉
        val color = CollectColorEnum.entries.find {
            // Matches by exact string equality. A null color, or one no entry matches, falls
            // through to the default below.
            it.color == colorText
        }
        // 若無對應顏色則使用預設色
        val colorResource = color ?: CollectColorEnum.COLLECT_COLOR_DC9389
        // 取得清單裝飾區顏色
        val secondColorResource = colorResource.secondaryColor

        // 依照清單顏色調整清單裝飾區顏色
        binding.colorIcon.setColorFilter(
            ContextCompat.getColor(
                mContext,
                secondColorResource
            ), PorterDuff.Mode.MULTIPLY
        )

        // 清除封面
        val cover1View = binding.cover1.also {
            Glide.with(mContext).clear(it)
            // Clearing the pending load keeps a late image of an earlier list off a recycled row;
            // the placeholder then replaces the old drawable.
            it.setImageResource(DEFAULT_VALUE)
            // CENTER_INSIDE never enlarges the placeholder icon. loadCover does not reset
            // scaleType; it relies on Glide's centerCrop transform to fill the view.
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setImageResource(R.drawable.selection_upload_img)
        }
        val cover2View = binding.cover2.also {
            Glide.with(mContext).clear(it)
            it.setImageResource(DEFAULT_VALUE)
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setImageResource(R.drawable.selection_upload_img)
        }
        val cover3View = binding.cover3.also {
            Glide.with(mContext).clear(it)
            it.setImageResource(DEFAULT_VALUE)
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setImageResource(R.drawable.selection_upload_img)
        }
        val cover4View = binding.cover4.also {
            Glide.with(mContext).clear(it)
            it.setImageResource(DEFAULT_VALUE)
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setImageResource(R.drawable.selection_upload_img)
        }

        // 循環封面圖，設定所有封面圖（第四張起皆放入第四格）
        this@CollectListMaterialItemViewHolder.mItem.covers.forEachIndexed { index, url ->
            when (index) {
                // Indexes 0 to 2 each get their own slot, while index 3 and beyond all load into
                // cover4. Each Glide into() replaces the view's earlier request, so with five
                // non-empty URLs cover4 ends on the one at index 4. With fewer than four URLs, the
                // unused slots keep the placeholder.
                0 -> loadCover(cover1View, url)
                1 -> loadCover(cover2View, url)
                2 -> loadCover(cover3View, url)
                else -> loadCover(cover4View, url)
            }
        }

        // 若該清單為Default，則清單裝飾區不可見
        binding.clickArea.visibility =
            if (this@CollectListMaterialItemViewHolder.mItem.isDefault) View.GONE else View.VISIBLE
    }

    // 載入封面圖，網址為空時顯示預設圖
    private fun loadCover(view: ImageView, url: String) {
        // 防呆
        if (url.isEmpty()) {
            // An empty URL skips Glide and shows the drawable that real loads also use as
            // placeholder and error image, so every slot looks alike until an image arrives.
            view.setImageResource(R.drawable.selection_upload_img)
            return
        }

        // 設定該封面圖resource
        Glide.with(mContext).load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.selection_upload_img)
            .error(R.drawable.selection_upload_img)
            .into(view)

    }
}
