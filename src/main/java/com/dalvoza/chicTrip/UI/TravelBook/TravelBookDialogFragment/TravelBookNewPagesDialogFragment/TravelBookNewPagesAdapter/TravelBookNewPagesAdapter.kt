/*
 * Binds an array of drawable resource IDs to TravelBookNewPageViewHolder rows, one row per array
 * entry, and draws an outline only on the row whose position equals selectedPosition. The adapter
 * gives its own context and the fragment listener to every holder it creates, and the holder
 * reports taps back through that listener. Assigning selectedPosition does not rebind anything in
 * this class, so the outline moves only on rows that are bound again afterwards.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookNewPagesDialogFragment.TravelBookNewPagesAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import travelbook.TravelBookListener

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookNewPageItemBinding

/**
 * The fragment passed as listener is stored as a TravelBookListener, so that fragment must
 * implement TravelBookListener for the assignment to compile.
 */
class TravelBookNewPagesAdapter(

    /** 上下文 */
    private val context: Context,

    /** 圖片列表 */
    private val mImages: Array<Int>,

    /** 監聽器來源 */
    listener: TravelBookNewPagesDialogFragment

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 監聽器 */
    private val listener: TravelBookListener = listener

    /**
     * 選擇的位置
     */
    var selectedPosition = 0

    /**
     * 取得項目數量
     *
     * @return 項目數量
     */
    override fun getItemCount(): Int {
        return mImages.size
    }

    /**
     * 繫結 ViewHolder
     *
     * @param holder ViewHolder
     * @param position 位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates TravelBookNewPageViewHolder, so this check passes for
        // every row this adapter built.
        if (holder is TravelBookNewPageViewHolder) {
            /** 資源 ID */
            val imageRes = mImages[position]
            /** 圖片 */
            val imageDrawable = ContextCompat.getDrawable(holder.mContext, imageRes)
            holder.binding.run {
                /** 設定圖片 */
                imageView.setImageDrawable(imageDrawable)
                val materialCardView = cardView

                /**
                 * 設定邊框
                 */
                materialCardView.apply {
                    /** 設定邊框寬度：只有選擇的項目有邊框 */
                    strokeWidth = if (holder.absoluteAdapterPosition == selectedPosition) {
                        // Example: with selectedPosition 0, row 0 gets a stroke of the _1sdp
                        // dimension converted to pixels and every other row gets 0, which means no
                        // border.
                        holder.mContext.resources.getDimensionPixelSize(R.dimen._1sdp)
                    }
                    else {
                        0
                    }
                }
            }
        }
    }

    /**
     * 建立 ViewHolder
     *
     * @param parent 父群組
     * @param viewType 視圖類型
     *
     * @return 項目 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        /** 項目佈局膨脹器 */
        val itemLayoutInflater = LayoutInflater.from(parent.context)

        /** 膨脹項目佈局 */
        val binding = TravelBookNewPageItemBinding
            .inflate(
                itemLayoutInflater,
                parent,
                false
            )

        // The adapter's own context is passed here, not parent.context, and the holder uses it to
        // load drawables in onBindViewHolder.
        return TravelBookNewPageViewHolder(
            context, binding, listener
        )
    }
}
