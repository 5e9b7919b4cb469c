/*
 * Binds each ECProductObject in the submitted list into one product card: the first media entry
 * loads as the cover through Coil, then the location, up to two tag chips built in code, the title
 * and a styled price line are filled in. ListAdapter diffs lists with ItemDiffCallback2 and calls
 * onBindViewHolder for each shown position. onCreateViewHolder hands the click callback to every
 * ViewHolder. Binding stores the product in mProductObject so a later click reports the item the
 * card shows now. Tag chips are cleared and rebuilt on each bind because a recycled holder still
 * holds the previous item's chips.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView.Adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper.formatNumber
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.ItineraryRelatedProductsItemBinding
import app.rx.ItemDiffCallback2
import androidx.core.content.res.ResourcesCompat

/**
 * mContext supplies the dimension resources used to size tag chips; if onItemClickListener is
 * null, the holder's click handler does nothing.
 */
class ItineraryRelatedProductsAdapter(
    val mContext: Context,
    val onItemClickListener: ((ECProductObject, Int) -> Unit)?
): ListAdapter<ECProductObject, ItineraryRelatedProductsViewHolder>(
    ItemDiffCallback2(9)
) {

    // **********************************************
    //      [ViewHolder Management]
    // **********************************************

    override fun onBindViewHolder (holder: ItineraryRelatedProductsViewHolder, position: Int) {
        holder.also {
            // Storing the product on the holder is what the holder's click handler reads, so it
            // must happen on every bind, not only when the view is created.
            getItem(position)?.let { productObject ->
                it.mProductObject = productObject

                // Only the first media entry becomes the cover; an empty medias list gives an
                // empty string, and the request is still enqueued rather than skipped.
                val imageSrc = productObject.medias.getOrNull(0) ?: ""
                val itemBinding = it.binding

                // 產品封面
                itemBinding.image.also { v ->
                    Coil.imageLoader(v.context).also { imageLoader ->
                        ImageRequest.Builder(v.context).also { ir ->
                            ir.data(imageSrc)
                            ir.target(v)  // 接收此變數的圖像
                            ir.defaultDrawables(R.drawable.default_image)
                            // Scale.FILL asks Coil to fill the target's size on both axes, so one
                            // side of the decoded image may overflow the view.
                            ir.scale(Scale.FILL)

                            // enqueue loads in the background and later sets the result into the
                            // target view, so the rest of the bind goes on without waiting.
                            imageLoader.enqueue(ir.build())
                        }
                    }
                }

                // 產品位置
                itemBinding.location.text = it.mProductObject.locationLabel

                // 產品 Tags
                itemBinding.tags.also { layout ->
                    layout.removeAllViews()

                    // Names come from every tag, but only the first two become chips; visibility
                    // below checks the full list, so tags [A, B, C] show chips A and B with the
                    // row visible.
                    val tagNames = it.mProductObject.tags.map { it.name }
                    tagNames.take(2).forEachIndexed { index, tagString ->
                        val emText = tagString
                        val textView = MaterialTextView(layout.context, null).apply {
                            text = emText
                            setTextColor(ContextCompat.getColor(layout.context, R.color.light_ec_order_progress_item_text_done_color))
                            typeface = ResourcesCompat.getFont(layout.context, R.font.robotoflex_halbfett_140wdth_wght)
                            setBackgroundResource(R.drawable.dark_btn_background)

                            // The size is read in pixels and set with COMPLEX_UNIT_PX, so the
                            // dimension is not scaled a second time as sp.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, it.mContext.resources.getDimensionPixelSize(R.dimen.text_size_21).toFloat())

                            // Remove Font Padding
                            includeFontPadding = false
                        }

                        // Height is fixed at dp_47 and width wraps the text; the first chip gets
                        // no left margin and later ones get dp_15, so the gap falls only between
                        // chips.
                        textView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, it.mContext.resources.getDimensionPixelSize(R.dimen.dp_47)).apply {
                            leftMargin = when (index == 0) {
                                true -> 0
                                false -> it.mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
                            }
                        }

                        textView.apply {
                            // Padding is horizontal only, because the fixed height and centered
                            // gravity already place the text vertically.
                            val padding = it.mContext.resources.getDimensionPixelSize(R.dimen.dp_15)

                            gravity = Gravity.CENTER

                            setPadding(padding, 0, padding, 0)
                        }

                        layout.addView(textView)
                    }
                    // With no tags the row is GONE, so it takes no space in the card.
                    layout.visibility =
                        if (tagNames.isNotEmpty()) {
                            VISIBLE
                        } else {
                            GONE
                        }
                }

                // 產品名稱
                itemBinding.title.text = it.mProductObject.title


                // 產品價格
                val cService = productObject.currency
                // This formatted string is also searched for in the full price text to place the
                // bold and size spans.
                val priceNumber = productObject.price.formatNumber()
                val priceSuffix = productObject.priceSuffix

                val price = productObject.price
                itemBinding.price.also { currencyText ->
                    when (price) {
                        // A zero price clears the text as well as hiding the view, so a recycled
                        // card keeps no price from its last product.
                        0 -> {
                            currencyText.text = ""
                            currencyText.visibility = GONE
                        }
                        else -> {
                            // The line is currency, number and suffix joined by spaces; for
                            // example "USD", "1,200" and "/person" give "USD 1,200 /person", and
                            // indexOf finds the number at 4, so the spans cover 4 to 9.
                            currencyText.visibility = VISIBLE

                            "$cService $priceNumber $priceSuffix".let { textProduct ->
                                SpannableStringBuilder(textProduct).also { span ->
                                    textProduct.indexOf(priceNumber).also { n ->
                                        span.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            n,
                                            n + priceNumber.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // The 1.25x size uses the same range as the bold span, so
                                        // only the number stands out and the currency and suffix
                                        // keep the base style.
                                        span.setSpan(
                                            RelativeSizeSpan(1.25f),
                                            n,
                                            n + priceNumber.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )

                                        currencyText.text = span
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself; each holder gets
     * the adapter's context and callback.
     */
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): ItineraryRelatedProductsViewHolder {
        return  ItineraryRelatedProductsViewHolder(
            mContext = mContext,
            binding = ItineraryRelatedProductsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener = onItemClickListener
        )
    }

}
