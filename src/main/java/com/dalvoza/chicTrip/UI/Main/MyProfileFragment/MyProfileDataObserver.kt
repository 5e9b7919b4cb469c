package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyPointEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View

class MyProfileDataObserver(private val fragment: MyProfileFragment) :
    (Event<out MyProfileTable>) -> Unit {
    override fun invoke(
        myProfileTableEvent: Event<out MyProfileTable>,
    ): Unit = with(fragment) {
        // An already handled event yields null, so each profile update is rendered once.
        val myProfileTable = myProfileTableEvent.contentIfNotHandled ?: return@with
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            myProfileTable.apply {
                // 大頭貼
                if (photoUrl.isEmpty()) {
                    // An empty photo URL shows the logo directly without a Glide load.
                    binding.profileHeader.avatarImage.setImageResource(R.drawable.bg_hotai_logo)
                } else {
                    AdPopupWindowUtils.loadImage(
                        photoUrl,
                        AdPopupWindowUtils.applyImageOptions(
                            Glide.with(requireContext())
                                .load(photoUrl)
                                .b()
                                .diskCacheStrategy(DiskCacheStrategy.b)
                        )
                    )
                        .m(R.drawable.bg_hotai_logo)
                        .g(R.drawable.bg_hotai_logo)
                        .into(binding.profileHeader.avatarImage)
                }
                // 名字
                binding.profileHeader.nameText.text = name

                // Groups thousands with commas, for example 12345 becomes "12,345".
                val calculatePoint = DecimalFormat(",###").format(points)
                // Hotai Points
                if (isHotaiBind) {
                    // For bound accounts the POINT_NULL marker shows "--". Unbound accounts always
                    // show the formatted number.
                    if (points == MyPointEnum.POINT_NULL.point) {
                        binding.profileHeader.pointsText.text = "--"
                    } else {
                        binding.profileHeader.pointsText.text = calculatePoint
                    }
                    // 隱藏登入金帳號
                    binding.profileHeader.bindHotaiView.visibility = View.GONE
                    binding.profileHeader.hotaiBoundView.visibility = View.VISIBLE
                    // 調整間距
                    binding.profileHeader.followTrackingText.apply {
                        // Bound accounts use a 36dp top margin and unbound ones 17dp.
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin =
                            requireContext().resources.getDimensionPixelSize(
                                R.dimen.dimen_36dp,
                            )
                        // Reassigning layoutParams is needed for the changed margin to take
                        // effect.
                        layoutParams = params
                    }
                } else {
                    binding.profileHeader.pointsText.text = calculatePoint
                    // 顯示登入金帳號
                    binding.profileHeader.bindHotaiView.visibility = View.VISIBLE
                    binding.profileHeader.hotaiBoundView.visibility = View.GONE
                    // 調整間距
                    binding.profileHeader.followTrackingText.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin =
                            requireContext().resources.getDimensionPixelSize(
                                R.dimen.dimen_17dp,
                            )
                        layoutParams = params
                    }
                }

                // 簡介
                val introduction = introduction
                binding.profileHeader.introductionText.text = introduction
                // An empty introduction hides its text view instead of leaving a blank line.
                binding.profileHeader.introductionText.visibility =
                    if (introduction.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // LinkMovementMethod makes the ProfileLinkSpan ranges respond to taps.
                binding.profileHeader.followTrackingText.movementMethod = LinkMovementMethod.getInstance()

                val followerCountText = FunctionService.countViews(followerCount)
                val trackingCountText = FunctionService.countViews(trackingCount)
                // %i and %j are swapped by plain string replace, not by formatting. The follower
                // spans start at 0, so the follower count must lead the resource text.
                val text =
                    requireContext()
                        .getString(R.string.follower_tracking)
                        .replace("%i", followerCountText)
                        .replace("%j", trackingCountText)
                val spannableString = SpannableString(text)
                // Tag 0 marks the follower link and tag 1 the tracking link.
                spannableString.setSpan(ProfileLinkSpan(this@with, 0), 0, followerCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // The tracking count starts right after the last '・'. If that is at index 9, the
                // spans cover 10 up to 10 plus the count's length. With no '・', startIndex is 0.
                val startIndex = text.indexOfLast { it == '・' } + 1
                spannableString.setSpan(ProfileLinkSpan(this@with, 1), startIndex, startIndex + trackingCountText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, followerCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + trackingCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // The second argument true makes 20 a dp size rather than pixels.
                spannableString.setSpan(AbsoluteSizeSpan(20, true), 0, followerCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(20, true), startIndex, startIndex + trackingCountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A transparent highlight hides the colour flash when a link is tapped.
                binding.profileHeader.followTrackingText.highlightColor = Color.TRANSPARENT
                binding.profileHeader.followTrackingText.text = spannableString

                // 貼文 / 行程 / 揪
                binding.profileHeader.mediaCountText.text = FunctionService.countViews(mediaCount)
                binding.profileHeader.travelScheduleCountText.text =
                    FunctionService.countViews(travelScheduleCount)
                binding.profileHeader.bookCountText.text = FunctionService.countViews(bookCount)

                // Only the first socialMedia entry is used. With no entry, every button is
                // unselected and tagged with an empty string.
                val socialMedia = socialMedia.firstOrNull()
                val facebook = socialMedia?.facebook ?: ""
                // Selected marks platforms that have a value, and the tag keeps that value on the
                // button.
                binding.profileHeader.facebookButton.isSelected = facebook.isNotEmpty()
                binding.profileHeader.facebookButton.tag = facebook
                val instagram = socialMedia?.instagram ?: ""
                binding.profileHeader.instagramButton.isSelected = instagram.isNotEmpty()
                binding.profileHeader.instagramButton.tag = instagram
                val twitter = socialMedia?.twitter ?: ""
                binding.profileHeader.twitterButton.isSelected = twitter.isNotEmpty()
                binding.profileHeader.twitterButton.tag = twitter
                val xiaohongshu = socialMedia?.xiaohongshu ?: ""
                binding.profileHeader.xiaohongshuButton.isSelected = xiaohongshu.isNotEmpty()
                binding.profileHeader.xiaohongshuButton.tag = xiaohongshu
                val tiktok = socialMedia?.tiktok ?: ""
                binding.profileHeader.tiktokButton.isSelected = tiktok.isNotEmpty()
                binding.profileHeader.tiktokButton.tag = tiktok
                val youtube = socialMedia?.youtube ?: ""
                binding.profileHeader.youtubeButton.isSelected = youtube.isNotEmpty()
                binding.profileHeader.youtubeButton.tag = youtube
            }
        }
    }
}
