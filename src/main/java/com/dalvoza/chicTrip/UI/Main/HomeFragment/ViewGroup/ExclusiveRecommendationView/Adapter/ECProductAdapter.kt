/*
 * Binds product objects to recycled list rows: each bind loads the first media image, writes the
 * location and title, rebuilds up to two tag chips and formats the price with a bold, enlarged
 * number. The adapter inflates the row binding and passes its context and optional click callback
 * into each ECProductViewHolder. onBindViewHolder stores the bound product on the holder so that a
 * later tap reports it. Because rows are reused, each view whose content depends on the item is
 * reset on every bind, including the visibility of the tag row and the price.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.Adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale

import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.EcProductItemBinding

import app.rx.ItemDiffCallback2

/**
 * Rows are diffed by ItemDiffCallback2. A null clickListener leaves rows tappable but doing nothing.
 * mContext is handed to every holder for dimension lookups.
 */
class ECProductAdapter(
    private val mContext: Context,
    private val clickListener: ((ECProductObject, Int) -> Unit)?,
) : ListAdapter<ECProductObject, ECProductViewHolder>(ItemDiffCallback2(14)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ECProductViewHolder {
        val binding = EcProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Dimension lookups in the row go through mContext, while inflation uses the parent's
        // context.
        return ECProductViewHolder(mContext, binding, clickListener)
    }

    override fun onBindViewHolder(holder: ECProductViewHolder, position: Int) {
        // Stores the product first so the holder's click handler reads this row's item;
        // mProductObject is lateinit and is assigned only here.
        val ecProductObject = getItem(position) ?: return
        holder.mProductObject = ecProductObject
        // 處理圖片
        val photoSrc = ecProductObject.medias.getOrElse(0) { "" }
        holder.binding.productImageView.apply {
            val imageLoader = context.imageLoader
            val imageRequest = ImageRequest.Builder(context)
                .data(photoSrc)
                .target(this)
                .apply { defaultDrawables(R.drawable.error_photo_108) }
                .scale(Scale.FILL)
                .build()
            imageLoader.enqueue(imageRequest)
        }
        // 處理地點
        holder.binding.locationTextView.text = ecProductObject.locationLabel
        // 設定tags
        holder.binding.tagLayout.apply tagLayout@{
            // Clears the chips left from the item this recycled row showed before; without it,
            // tags would pile up across binds.
            removeAllViews()
            val tagNames = ecProductObject.tags.map { it.name }
            // 只顯示前兩個tag
            tagNames.take(2).forEachIndexed { index, tag ->
                val textView = MaterialTextView(context, null).apply {
                    text = tag
                    setTextColor(getColor(this@tagLayout.context, R.color.see_once_again))
                    typeface = ResourcesCompat.getFont(this@tagLayout.context, R.font.medium)
                    setBackgroundResource(R.drawable.tag_bkg_1)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        holder.mContext.resources.getDimensionPixelSize(R.dimen.standard_texSize).toFloat())
                    includeFontPadding = false
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        holder.mContext.resources.getDimensionPixelSize(R.dimen.button_height),
                    ).apply {
                        // The first chip sits flush at the start and the second gets big_margin
                        // before it, so two tags leave only one gap between them.
                        leftMargin = if (index == 0) 0 else holder.mContext.resources.getDimensionPixelSize(R.dimen.big_margin)
                    }
                    val paddingX = holder.mContext.resources.getDimensionPixelSize(R.dimen.big_margin)
                    setPadding(
                        paddingX,
                        0,
                        paddingX,
                        0
                    )
                    gravity = Gravity.CENTER
                }
                this.addView(textView)
            }
            // Hides the whole tag row when the item has no tags; both states are set because a
            // reused row may carry the other one.
            visibility = if (tagNames.isEmpty()) View.GONE else View.VISIBLE
        }
        // 設定商品名稱
        holder.binding.titleTextView.text = ecProductObject.title
        // 處理商品價格
        holder.run {
            val currency = ecProductObject.currency
            val price = with(StringHelper) { ecProductObject.price.formatNumber() }
            val priceSuffix = ecProductObject.priceSuffix
            val totalPrice = ecProductObject.price
            // 商品價格與後綴
            binding.priceTextView.apply {
                // A price of zero hides the label; the else branch sets VISIBLE again so that a
                // row hidden for a free item shows once it binds a priced one.
                if (totalPrice == 0) {
                    text = ""
                    visibility = View.GONE
                } else {
                    val text = "$currency $price $priceSuffix"
                    val spannableString = SpannableStringBuilder(text).apply {
                        // Uses the first occurrence of the formatted number to place the bold and
                        // 1.25x size spans. With currency "TWD", a formatNumber result of "1,200"
                        // and suffix "起", the text is "TWD 1,200 起", start is 4 and both spans
                        // cover indices 4 to 9.
                        val start = text.indexOf(price)
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + price.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        setSpan(
                            RelativeSizeSpan(1.25f),
                            start,
                            start + price.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    setText(spannableString)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
