/*
 * Supplies the single header row of the browse-profile list, binding the avatar, name,
 * introduction, counts, follow button and social icons from infoObject. The owner sets isLoggedIn
 * and infoObject on the adapter and then notifies it. Each bind copies both values, plus the
 * listener, into the view holder, whose follow-button styling and click handlers read them from
 * there. The follower and following counts become one spannable text whose two number ranges carry
 * link, bold and enlarged spans. Each social icon keeps its link in the view tag for the holder to
 * open later.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.BrowseProfileInfoItemBinding
import app.profile2.ProfileLinkSpan
import profile.ProfileInfoDataObject

/**
 * The context passed here, not the parent's, is given to every holder and used for its strings and
 * image loading.
 */
class BrowsProfileInfoItemAdapter(val context: Context, val listener: BrowseProfileDialogFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields start as a guest with an empty profile, so the row can bind before any data has
     * arrived.
     */
    var isLoggedIn = false
    var infoObject = ProfileInfoDataObject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BrowseProfileInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowsProfileInfoItemViewHolder(context, listener, binding)
    }

    /**
     * Always exactly one row, bound even before real data is set, in which case it shows the
     * defaults above.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's copies must be refreshed before updateLoginButton runs below, because that
        // method reads isLoggedIn from the holder, not from the adapter.
        val viewholder = (holder as BrowsProfileInfoItemViewHolder).apply {
            this.isLoggedIn = this@BrowsProfileInfoItemAdapter.isLoggedIn
            this.infoObject = this@BrowsProfileInfoItemAdapter.infoObject
            this.mListener = this@BrowsProfileInfoItemAdapter.listener
        }

        viewholder.binding.apply {

            // An empty URL skips Glide entirely and shows the default icon at once.
            if (infoObject.photoUrl.isEmpty()) {
                avatarImage.setImageResource(R.mipmap.user_ico)
            } else {
                // The avatar as the program's profile page loads it: round crop, no disk cache,
                // the default icon as placeholder and error image.
                Glide.with(viewholder.mContext)
                    .load(infoObject.photoUrl)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.user_ico)
                    .error(R.mipmap.user_ico)
                    .into(avatarImage)
            }

            tvName.text = infoObject.name

            viewholder.apply {
                updateLoginButton(infoObject.isFollower)
            }

            tvIntroduction.apply {
                text = infoObject.introduction
                // An empty introduction removes the view with GONE rather than leaving a blank
                // gap.
                visibility = if (infoObject.introduction.isEmpty()) View.GONE else View.VISIBLE
            }

            tvFollowCount.apply {
                // 使 TextView 可以點擊
                movementMethod = LinkMovementMethod.getInstance()

                // countViews turns the raw counts into display strings, and the lengths of those
                // strings, not the numbers, size the spans below.
                val followersCount = FunctionService.countViews(infoObject.followerCount)
                val followingsCount = FunctionService.countViews(infoObject.trackingCount)

                val placeholder = viewholder.mContext.getString(R.string.followings_and_follows_count)
                // 替換 "%i" 和 "%j" 為實際的數值
                val replacedString = placeholder.replace("%i", followersCount)
                    .replace("%j", followingsCount)

                // 創建一個 SpannableString
                val text = SpannableString(replacedString)

                // 第一部分：從 0 到 "%i"
                val startFirst = 0
                // This range always starts at 0, so the template must begin with %i; for example,
                // a three-character followers text covers indices 0 to 3.
                val endFirst = followersCount.length
                text.setSpan(
                    ProfileLinkSpan(viewholder, 0), startFirst,
                    endFirst, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // 第二部分：最後一個分隔符之後的 "%j"
                val searchStr = "\u30fb"
                // The second number is taken to sit right after the last separator character; if
                // the template has none, lastIndexOf gives -1, the range starts at 0 and overlaps
                // the first one.
                val startSecond = replacedString.lastIndexOf(searchStr) + 1 // 查找分隔符
                val endSecond = startSecond + followingsCount.length
                // Both link spans get the same holder, and only the index, 0 for the first range
                // and 1 for this one, sets them apart.
                text.setSpan(
                    ProfileLinkSpan(viewholder, 1), startSecond,
                    endSecond, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // 應用粗體樣式
                val boldSpanFirst = StyleSpan(Typeface.BOLD)
                val boldSpanSecond = StyleSpan(Typeface.BOLD)
                text.setSpan(boldSpanFirst, startFirst, endFirst, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                text.setSpan(boldSpanSecond, startSecond, endSecond, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // 應用大字體樣式 (例如，設置為 24sp)
                val textSizeSpanFirst = AbsoluteSizeSpan(24, true)
                // The true flag makes 24 a dip value, so the rendered size scales with screen
                // density.
                val textSizeSpanSecond = AbsoluteSizeSpan(24, true)
                text.setSpan(textSizeSpanFirst, startFirst, endFirst, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                text.setSpan(textSizeSpanSecond, startSecond, endSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 設置取消點擊時背景顏色
                highlightColor = Color.TRANSPARENT

                setText(text)
            }

            val mediaCount = FunctionService.countViews(infoObject.mediaCount)
            tvMediaCount.text = mediaCount

            // travelScheduleCount and bookCount are converted with toLong to match the parameter
            // that mediaCount is passed to directly.
            val scheduleCount = FunctionService.countViews(infoObject.travelScheduleCount.toLong())
            tvScheduleCount.text = scheduleCount

            val bookCount = FunctionService.countViews(infoObject.bookCount.toLong())
            tvBookCount.text = bookCount

            // Each icon is selected only when its link is non-empty, while the tag holds the link
            // itself, empty or not, which openLink in the holder reads back on click.
            with(ivFacebook) {
                val facebook = infoObject.socialMedia.facebook
                isSelected = facebook.isNotEmpty()
                tag = facebook
            }
            with(ivInstagram) {
                val instagram = infoObject.socialMedia.instagram
                isSelected = instagram.isNotEmpty()
                tag = instagram
            }
            with(ivTwitter) {
                val twitter = infoObject.socialMedia.twitter
                isSelected = twitter.isNotEmpty()
                tag = twitter
            }
            with(ivXiaohongshu) {
                val xiaohongshu = infoObject.socialMedia.xiaohongshu
                isSelected = xiaohongshu.isNotEmpty()
                tag = xiaohongshu
            }
            with(ivTiktok) {
                val tiktok = infoObject.socialMedia.tiktok
                isSelected = tiktok.isNotEmpty()
                tag = tiktok
            }
            with(ivYoutube) {
                val youtube = infoObject.socialMedia.youtube
                isSelected = youtube.isNotEmpty()
                tag = youtube
            }
        }
    }
}
