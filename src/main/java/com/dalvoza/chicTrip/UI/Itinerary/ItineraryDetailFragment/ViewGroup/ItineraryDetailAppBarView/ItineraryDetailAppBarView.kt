/*
 * A custom ConstraintLayout for the itinerary detail app bar. It inflates its layout once and
 * sends taps on four of its views to callbacks that are assigned from outside. It also fills up to
 * four image slots with member photos and shows a "+N" count for any members beyond those four.
 * setMemberPhotoGroupView can be called again whenever the member list changes; it clears every
 * slot before loading, so old photos do not linger.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailAppBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.MemberChangeObject
import com.dalvoza.chicTrip.databinding.ItineraryDetailAppBarViewBinding

// 自訂的 ViewGroup
class ItineraryDetailAppBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: ItineraryDetailAppBarViewBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.itinerary_detail_app_bar_view, this, false)
        addView(rootView)
        // 初始化 View Binding
        binding = ItineraryDetailAppBarViewBinding.bind(rootView)
        binding.apply {
            toolbarLayout.visibility = View.GONE
            // Each listener reads its callback only when tapped, so callbacks assigned after
            // construction take effect. Kotlin runs initialisers in declaration order, so the
            // properties below are set to null after this block.
            coverImage.setOnClickListener{ onBackClick?.invoke() }
            menuImage.setOnClickListener{ onEditClick?.invoke() }
            shareImage.setOnClickListener{ onInviteClick?.invoke() }
            toolbarLayout.setOnClickListener{ onMembersClick?.invoke() }
        }
    }

    var onBackClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null
    var onInviteClick: (() -> Unit)? = null
    var onMembersClick: (() -> Unit)? = null

    internal fun setMemberPhotoGroupView(members: List<MemberChangeObject>) {
        // The toolbar that holds the photos stays hidden when the list is empty.
        binding.toolbarLayout.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
        // 控制成員圖片的顯示，最多4張
        val imageViews = listOf(binding.shareImage, binding.favoriteImage, binding.backImage, binding.menuImage)
        imageViews.forEachIndexed { index, imageView ->
            val group = members.getOrNull(index)
            imageView.apply {
                setImageDrawable(null)  // 重置舊圖片
                if (group == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // A missing photo URL becomes an empty string. The placeholder shows while
                    // loading, the same drawable shows if the load fails, and disk caching is
                    // turned off for these loads.
                    val imageUrl = group.photoUrl ?: ""
                    AdPopupWindowUtils.loadImage(
                        imageUrl,
                        AdPopupWindowUtils.applyDefaultOptions(
                            Glide.with(context).load(imageUrl).centerCrop()
                        ).diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                        .placeholder(R.drawable.image_itinerary_separate)
                        .error(R.drawable.image_itinerary_separate)
                        .into(this)
                }
            }
        }
        // 只有超過4張圖才顯示 cover
        val remaining = (members.size - imageViews.size)
        // Example: 6 members gives remaining 2, which shows coverImage and "+2". 3 members gives
        // -1, which hides both and clears the text.
        when {
            remaining > 0 -> {
                binding.coverImage.visibility = View.VISIBLE
                binding.titleText.apply {
                    visibility = View.VISIBLE
                    text = "+$remaining"
                }
            }
            else -> {
                binding.coverImage.visibility = View.GONE
                binding.titleText.apply {
                    visibility = View.GONE
                    text = ""
                }
            }
        }
    }

    companion object {
        const val DEF_STYLE_ATTR = 0
    }
}
