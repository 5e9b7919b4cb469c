/*
 * Shows the article linked from an itinerary (title, description and picture) and sends taps on
 * the card, title, description or picture to onArticleClick. bindData copies the fields of
 * itinerary.link into the views. It runs once in init against a default ItineraryOverviewObject,
 * so a caller that assigns itinerary must call bindData again before the new link appears.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ArticleView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load
import coil.size.Scale

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryLinkObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewArticleViewBinding

class ExpertItineraryOverviewArticleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: ExpertItineraryOverviewArticleViewBinding
    var onArticleClick:  ((link: ItineraryLinkObject) -> Unit)? = null
    var itinerary: ItineraryOverviewObject = ItineraryOverviewObject()

    init {
        // Inflating with attachToParent true adds the layout as a child of this view.
        binding = ExpertItineraryOverviewArticleViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.isClickable = true
        bindData()

        listOf(binding.articleCardView,binding.articleNameTextView,binding.articleContentTextView,binding.articlePicView).forEach{ item ->
            item.setOnSingleClickListener {
                // The link is read from itinerary when the tap happens, so an itinerary assigned
                // later is reported even before bindData runs again.
                onArticleClick?.invoke(itinerary.link)
            }
        }


    }

    fun bindData() {
        val binding = binding
        try {
            val link = itinerary.link

            val title = link.linkTitle
            val description = link.linkDescription
            val photoUrl = link.linkPhotoUrl
            binding.articleContentTextView.text = description
            binding.articleNameTextView.text = title

            binding.articlePicView.load(photoUrl) {
                defaultDrawables(R.drawable.images)
                // Scale.FILL makes the image fill the picture view's bounds.
                scale(Scale.FILL)
            }
            // The article is only shown when it has a picture
            visibility = if (photoUrl.isNotEmpty()) View.VISIBLE else View.GONE


        }catch (e:IllegalArgumentException) {
            // An IllegalArgumentException from the steps above is printed and swallowed. Fields
            // set before it keep their new values, and visibility keeps its previous value.
            e.printStackTrace()
        }
    }


}
