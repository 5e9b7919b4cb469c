/*
 * Binds each passing-area entry to one list row: a city title, a dotted connector line that is
 * hidden on the final row, and a wrapping row of label chips built in code from the entry's
 * location names. ListAdapter diffs submitted lists with MultiTypeDiffCallback and hands each row
 * an ItineraryPassingAreaViewHolder. The bind step sets the holder's data field first, then reads
 * it back together with the holder's binding and context. Chip views are rebuilt from scratch on
 * every bind.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.Adapter

import com.google.android.flexbox.AlignSelf
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.databinding.ItineraryPassingAreaItemBinding

import diff.MultiTypeDiffCallback

/**
 * The context given here supplies colors, fonts and dimensions for the chips. It is also handed to
 * every view holder, which uses it to construct the chip views.
 */
class ItineraryPassingAreaAdapter(private val context: Context) :
    ListAdapter<FullPassingLocationListObject, ItineraryPassingAreaViewHolder>(MultiTypeDiffCallback(4)) {
    /**
     * 建立ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryPassingAreaViewHolder = ItineraryPassingAreaViewHolder(
        context,
        ItineraryPassingAreaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    /**
     * 設定ViewHolder
     */
    override fun onBindViewHolder(holder: ItineraryPassingAreaViewHolder, position: Int) {
        getItem(position)?.let {
            // Only the row at itemCount - 1 counts as last; with three items, position 2 hides its
            // dotted line while positions 0 and 1 show it.
            val isLalyPosition = position == (itemCount - 1)

            holder.apply {
                // 取得資料
                mFullPassingLocationListObject = it
                binding.apply {
                    // 線條顯示
                    datDottedLineView.visibility = when (isLalyPosition) {
                        true -> View.GONE
                        false -> View.VISIBLE
                    }

                    // 標題
                    val itemTitle = mFullPassingLocationListObject.cityName
                    binding.textViewTitle.text = itemTitle

                    // 所有的標籤
                    flexboxIncludedLabel.removeAllViews()
                    // map builds every chip view first, and the views are added to the flexbox
                    // only after the whole list exists.
                    mFullPassingLocationListObject.locationList.map { iterator ->
                        MaterialTextView(mContext).apply {
                            text = iterator

                            // [ 文字 ]
                            // 設定文字顏色
                            setTextColor(ContextCompat.getColor(context, R.color.textContent))
                            // ( 自定義字體 ) 設定字體
                            typeface = ResourcesCompat.getFont(context, R.font.noto_sans_display_regular)

                            // [ 背景 ]
                            // 圓角（背景）
                            setBackgroundResource(R.drawable.shape_33regionbefore_rectangle_r3)

                            // 設定（文字大小）
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * context.resources.displayMetrics.density)
                            // 開啟／關閉字體基準字首尾換行
                            includeFontPadding = false

                            // [ 座標 ]
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                context.resources.getDimensionPixelSize(R.dimen.space20),
                            ).apply {
                                // 右間距
                                rightMargin = context.resources.getDimensionPixelSize(R.dimen.space18)
                                // 頂部間距
                                topMargin = context.resources.getDimensionPixelSize(R.dimen.space7)
                            }
                            // 設定內距
                            val tempMargin = context.resources.getDimensionPixelSize(R.dimen.space18)
                            // 設定文字位置
                            gravity = Gravity.CENTER
                            setPadding(tempMargin, 0, tempMargin, 0)
                        }
                    }.let { list ->
                        // 加入介面
                        list.forEach {
                            // addView replaces the LinearLayout params with FlexboxLayout's own
                            // params type and keeps the margins, which is why the cast below must
                            // come after this call.
                            flexboxIncludedLabel.addView(it)
                            // 調整Flexbox排版參數
                            with(it.layoutParams as FlexboxLayout.LayoutParams) {
                                alignSelf = AlignSelf.FLEX_START
                                // Reassigning the params after changing alignSelf makes the chip
                                // request a new layout with the updated value.
                                it.layoutParams = this
                            }
                        }
                    }
                }
            }
        }
    }
}
