/*
 * Fills the profile header from each MyProfileTable event on the main thread, within the view
 * lifecycle. It sets the avatar, name, Hotai points and bind views, introduction, the clickable
 * follower and tracking counts, post, trip and book counts, and the selected state of six social
 * media buttons. The Hotai bind flag decides which bind view shows, how points print and the
 * follower line's top margin. The follower line is a SpannableString whose link, bold and size
 * spans cover only the two numbers.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.R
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
        // A null from getContentIfNotHandled ends the call without touching any view.
        val myProfileTable = myProfileTableEvent.getContentIfNotHandled() ?: return@with
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            myProfileTable.apply {
                // 大頭貼
                if (photoUrl.isEmpty()) {
                    // An empty photo URL shows the bundled logo; otherwise Glide loads the URL
                    // center-cropped, caching on disk, with the same logo shown while loading and
                    // on error.
                    mBinding.profileInfo.avatarImage.setImageResource(R.drawable.bg_hotai_logo)
                } else {
                    Glide.with(requireContext())
                        .load(photoUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_hotai_logo)
                        .error(R.drawable.bg_hotai_logo)
                        .into(mBinding.profileInfo.avatarImage)
                }
                // 名字
                mBinding.profileInfo.nameText.text = name

                // The grouping pattern prints 1234567 as 1,234,567, using the default locale's
                // separator.
                val calculatePoint = DecimalFormat(",###").format(points)
                // Hotai Points
                if (isHotaiBind) {
                    // Only bound accounts show -- for the POINT_NULL value; unbound accounts
                    // always print the formatted number.
                    if (points == MyPointEnum.POINT_NULL.point) {
                        mBinding.profileInfo.pointsText.text = "--"
                    } else {
                        mBinding.profileInfo.pointsText.text = calculatePoint
                    }
                    // 隱藏登入金帳號
                    mBinding.profileInfo.bindHotaiView.visibility = View.GONE
                    mBinding.profileInfo.hotaiBoundView.visibility = View.VISIBLE
                    // 調整間距
                    mBinding.profileInfo.followTrackingText.apply {
                        // Bound accounts give the follower line a 36dp top margin, unbound ones
                        // 17dp.
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin =
                            requireContext().resources.getDimensionPixelSize(
                                R.dimen.dimen_36dp,
                            )
                        // Assigning layoutParams back makes the view apply the changed margin.
                        layoutParams = params
                    }
                } else {
                    mBinding.profileInfo.pointsText.text = calculatePoint
                    // 顯示登入金帳號
                    mBinding.profileInfo.bindHotaiView.visibility = View.VISIBLE
                    mBinding.profileInfo.hotaiBoundView.visibility = View.GONE
                    // 調整間距
                    mBinding.profileInfo.followTrackingText.apply {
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
                mBinding.profileInfo.introductionText.text = introduction
                // An empty introduction hides the text view instead of leaving a blank line.
                mBinding.profileInfo.introductionText.visibility =
                    if (introduction.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // LinkMovementMethod lets the clickable spans set below receive taps.
                mBinding.profileInfo.followTrackingText.movementMethod = LinkMovementMethod.getInstance()

                val followerCountText = FunctionService.countViews(followerCount)
                val trackingCountText = FunctionService.countViews(trackingCount)
                // The %i and %j markers in the string resource are replaced with the follower and
                // tracking counts as plain text.
                val text =
                    requireContext()
                        .getString(R.string.follower_tracking)
                        .replace("%i", followerCountText)
                        .replace("%j", trackingCountText)
                val spannableString = SpannableString(text)
                // The follower span covers the first followerCountText.length characters, so the
                // resource must start with %i; ProfileLinkSpan gets the fragment and index 0.
                spannableString.setSpan(ProfileLinkSpan(this@with, 0), 0, followerCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // The tracking count is taken to start right after the last ・, e.g. in 12・34 the
                // mark is at 2 so startIndex is 3; with no ・, indexOfLast gives -1 and startIndex
                // is 0.
                val startIndex = text.indexOfLast { it == '・' } + 1
                spannableString.setSpan(ProfileLinkSpan(this@with, 1), startIndex, startIndex + trackingCountText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                // Both numbers are bolded and sized 20dp by AbsoluteSizeSpan with dip set to true;
                // the span flags differ, so only some of them grow when text is inserted at their
                // edges.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, followerCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + trackingCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(20, true), 0, followerCountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(20, true), startIndex, startIndex + trackingCountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A transparent highlight keeps a tapped number from flashing the selection
                // colour.
                mBinding.profileInfo.followTrackingText.highlightColor = Color.TRANSPARENT
                mBinding.profileInfo.followTrackingText.text = spannableString

                // 貼文 / 行程 / 揪
                mBinding.profileInfo.mediaCountText.text = FunctionService.countViews(mediaCount)
                // Trip and book counts are widened to Long before countViews; the media count is
                // passed as is.
                mBinding.profileInfo.travelScheduleCountText.text =
                    FunctionService.countViews(travelScheduleCount.toLong())
                mBinding.profileInfo.bookCountText.text = FunctionService.countViews(bookCount.toLong())

                // Only the first social media entry is read; a missing entry or link becomes an
                // empty string.
                val socialMedia = socialMedia.firstOrNull()
                val facebook = socialMedia?.facebook ?: ""
                // Each button is selected when its link is non-empty and keeps the link, even an
                // empty one, in its tag.
                mBinding.profileInfo.facebookButton.isSelected = facebook.isNotEmpty()
                mBinding.profileInfo.facebookButton.tag = facebook
                val instagram = socialMedia?.instagram ?: ""
                mBinding.profileInfo.instagramButton.isSelected = instagram.isNotEmpty()
                mBinding.profileInfo.instagramButton.tag = instagram
                val twitter = socialMedia?.twitter ?: ""
                mBinding.profileInfo.twitterButton.isSelected = twitter.isNotEmpty()
                mBinding.profileInfo.twitterButton.tag = twitter
                val xiaohongshu = socialMedia?.xiaohongshu ?: ""
                mBinding.profileInfo.smallRedBookButton.isSelected = xiaohongshu.isNotEmpty()
                mBinding.profileInfo.smallRedBookButton.tag = xiaohongshu
                val tiktok = socialMedia?.tiktok ?: ""
                mBinding.profileInfo.tiktokButton.isSelected = tiktok.isNotEmpty()
                mBinding.profileInfo.tiktokButton.tag = tiktok
                val youtube = socialMedia?.youtube ?: ""
                mBinding.profileInfo.youtubeButton.isSelected = youtube.isNotEmpty()
                mBinding.profileInfo.youtubeButton.tag = youtube
            }
        }
    }
}
