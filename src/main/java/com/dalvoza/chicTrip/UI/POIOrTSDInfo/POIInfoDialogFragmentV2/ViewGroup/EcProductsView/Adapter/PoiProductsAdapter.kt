package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.EcProductsView.Adapter


import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper.formatNumber

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2

import coil.load
import coil.size.Scale

import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.PoiProductItemBinding

/**
 * Product cards for the POI dialog. itemClickListener may be null, in which case taps on a card do
 * nothing.
 */
class PoiProductsAdapter(val mContext: Context, val itemClickListener: ((ECProductObject, Int) -> Unit)?) : ListAdapter<ECProductObject, PoiProductsViewHolder>(ItemDiffCallback2(15) as DiffUtil.ItemCallback<ECProductObject>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiProductsViewHolder
        = PoiProductsViewHolder(mContext, PoiProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener)
    
    override fun onBindViewHolder(holder: PoiProductsViewHolder, position: Int) {
        getItem(position)?.let { ecProduct ->
            holder.mProductObject = ecProduct
            // getOrElse avoids an out-of-range read when medias is empty, and loads an empty
            // string instead.
            holder.binding.imageView.load(ecProduct.medias.getOrElse(0) { "" }) {
                defaultDrawables(R.drawable.ic_no_image_available_24)
                scale(Scale.FILL)
            }
            holder.binding.tagLinearLayout.let { tagLinearLayout ->
                tagLinearLayout.removeAllViews()
                ecProduct.tags.map { productTag ->
                    productTag.name
                }.let { tagNameList ->
                    // At most two tags are shown
                    tagNameList.take(2).forEachIndexed { index, tagName ->
                        MaterialTextView(tagLinearLayout.context).also { tagTextView ->
                            tagTextView.text = tagName
                            tagTextView.setTextColor(ContextCompat.getColor(tagLinearLayout.context, R.color.tertiary_400))
                            tagTextView.typeface = ResourcesCompat.getFont(tagLinearLayout.context, R.font.inter_medium)
                            tagTextView.setBackgroundResource(R.drawable.poi_product_tag_item_backgroundv2)
                            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from
                            // being scaled a second time.
                            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mContext.resources.getDimensionPixelSize(R.dimen.font_size_11).toFloat())
                            tagTextView.includeFontPadding = false
                            // Only the first tag sits flush. Each later tag is offset by margin_16
                            // from the one before it.
                            tagTextView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, holder.mContext.resources.getDimensionPixelSize(R.dimen.containerHeight_25)).also { layoutParams ->
                                layoutParams.leftMargin = if (index == 0) 0 else holder.mContext.resources.getDimensionPixelSize(R.dimen.margin_16)
                            }
                            tagTextView.gravity = Gravity.CENTER
                            val horizontalPadding = holder.mContext.resources.getDimensionPixelSize(R.dimen.margin_16)
                            tagTextView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                            tagLinearLayout.addView(tagTextView)
                        }
                    }
                    // This checks the whole list, not just the two taken, because any tag at all
                    // means at least one is shown.
                    tagLinearLayout.visibility = if (tagNameList.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            holder.binding.titleMaterialTextView.text = ecProduct.title
            val productCurrency = ecProduct.currency
            val formatPrice = ecProduct.price.formatNumber()
            val productPriceSuffix = ecProduct.priceSuffix
            holder.binding.priceMaterialTextView.let { priceMaterialTextView ->
                if (ecProduct.price == 0) {
                    // A zero price hides the row. The text is cleared too, so a recycled holder
                    // keeps no old spans.
                    priceMaterialTextView.text = ""
                    priceMaterialTextView.visibility = View.GONE
                } else {
                    priceMaterialTextView.visibility = View.VISIBLE
                    // With currency "NT$" and formatted price "1200", the text starts "NT$ 1200 ",
                    // and the spans cover indices 4 to 8.
                    String.format("%s %s %s", productCurrency, formatPrice, productPriceSuffix).let { formatPrice_1 ->
                        SpannableStringBuilder(formatPrice_1).also { spannableStringBuilder ->
                            val startIndex_1 = formatPrice_1.indexOf(formatPrice)
                            // indexOf takes the first match, so the spans land on the price only
                            // when the currency text doesn't contain it.
                            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndex_1, startIndex_1 + formatPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableStringBuilder.setSpan(RelativeSizeSpan(1.25f), startIndex_1, startIndex_1 + formatPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }.also { spannableStringBuilder ->
                            priceMaterialTextView.text = spannableStringBuilder
                        }
                    }
                }
            }
        }
    }
    
    override fun onViewDetachedFromWindow(holder: PoiProductsViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
