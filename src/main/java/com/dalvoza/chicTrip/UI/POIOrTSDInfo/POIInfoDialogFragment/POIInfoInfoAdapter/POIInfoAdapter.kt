/*
 * Renders the detail page for one point of interest as a three-row RecyclerView list. The rows are
 * a header (name, rating line, favourite state, ad banner), a middle row (description, website,
 * phone, rating view) and a footer (local name, address, opening hours). All rows read the single
 * infoData object, and binding does nothing while it is null, so it must be set before rows are
 * bound. Row type equals position, which maps 0, 1 and 2 to the header, item and footer holders.
 * The banner is composed when the header is attached and disposed when it is recycled; clicks and
 * fully visible impressions are logged through AdvertiseGABuilder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.text.spans.PolicyLinkSpan
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIOrTSDPageType
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x32.AdTemplate335x32HorizontalScrollView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoFooterItemBinding
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoHeaderItemBinding
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoItemBinding

import androidx.core.content.ContextCompat

import java.util.Calendar

/**
 * Builds every holder with the dialog fragment's context. The dialog's place in the activity's
 * fragment list decides whether ad impressions are logged. The listener is passed to every holder.
 * mPageType goes to the item holder and also picks the analytics ad type. adClickCallback, when
 * not null, runs on each banner click before the click is logged.
 */
class POIInfoAdapter(
    val dialogFragment: BaseDialogFragment, val listener: POIInfoAdapterListener,
    val mPageType: String, val adClickCallback: ((ad: AdvertiseObject) -> Unit)?
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all three rows. A change shows only when rows are bound again, and while it is
     * null onBindViewHolder leaves every row as it was.
     */
    var infoData: POIInfoDataObject? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Returning here leaves a reused holder showing whatever it was last bound with.
        val infoData = infoData ?: return

        when (holder) {
            is POIInfoHeaderHolder -> {

                // Each holder keeps its own reference to the data object it was last bound with.
                holder.mInfoData = infoData

                val binding = holder.binding
                // Made visible first and hidden again only in the fallback branch, so a reused
                // header does not keep a stale GONE state.
                binding.newTypeTextView.visibility = View.VISIBLE
                // Only the exact strings "three", "six" and "twelve" pick a label; any other
                // value, including an empty one, clears and hides the text.
                when (holder.mInfoData.newType) {
                    "three" -> binding.newTypeTextView.text = holder.context.getString(R.string.three_days_new)
                    "six" -> binding.newTypeTextView.text = holder.context.getString(R.string.six_days_new)
                    "twelve" -> binding.newTypeTextView.text = holder.context.getString(R.string.twelve_days_new)
                    else -> {
                        binding.newTypeTextView.text = ""
                        binding.newTypeTextView.visibility = View.GONE
                    }
                }

                // Prefers tsdName and falls back to name when tsdName is empty; for example
                // tsdName "" and name "Cafe" gives "Cafe", and both empty hides the view.
                val poiName = infoData.let {
                    var result = it.tsdName
                    if (result.isEmpty()) {
                        result = it.name
                    }
                    result
                }
                if (poiName.isNotEmpty()) {
                    binding.nameTextView.visibility = View.VISIBLE
                    binding.nameTextView.text = poiName
                } else {
                    binding.nameTextView.visibility = View.GONE
                }

                val ratingCount = holder.mInfoData.ratingCount
                // The leading space is a placeholder character. The star ImageSpan set below
                // covers index 0 to 1, so a count of 4 renders as a star followed by 4.
                val spanRatingCount = SpannableString(" $ratingCount")
                spanRatingCount.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.black_263238
                        )
                    ), 0, spanRatingCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // icon
                val spanIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The constructor taking ALIGN_CENTER exists only from API level 29, so older
                    // devices fall back to the default alignment.
                    ImageSpan(holder.context, R.drawable.icon_star, DynamicDrawableSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(holder.context, R.drawable.icon_star)
                }
                spanRatingCount.setSpan(spanIcon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // This total is underlined here and later becomes the tappable part inside the
                // brackets.
                val ratingTotal = FunctionService.countViews(holder.mInfoData.ratingTotal)
                val spanRatingTotal = SpannableString(ratingTotal)
                // The underline covers the whole formatted total.
                spanRatingTotal.setSpan(UnderlineSpan(), 0, spanRatingTotal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 加入
                val users = FunctionService.countViews(holder.mInfoData.joinCount)
                val langJoin = holder.context.getString(R.string.join_location)
                // The translated string holds "%i" as a placeholder, which is swapped for the
                // formatted join count by plain text replacement.
                val langJoinText = langJoin.replace("%i", users)
                val spannableJoin = SpannableString(langJoinText)
                // Finds the count inside the finished sentence so it can be bolded. If the string
                // has no "%i" and the count text appears nowhere else, loc is -1 and no bold span
                // is set.
                val loc = langJoinText.indexOf(users, 0, false)
                val loc2 = loc + users.length
                val styleBold = StyleSpan(Typeface.BOLD)
                if (loc != -1) spannableJoin.setSpan(styleBold, loc, loc2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 合併評分文字
                val langScore = holder.context.getString(R.string.rating)
                // Builds the label, a space, the starred count, then " (T)" with T the formatted
                // total, then "・" and the join sentence. The bracketed part is skipped when
                // ratingTotal is 0 or less.
                val textSpan2 = SpannableStringBuilder()
                textSpan2.append("$langScore ")
                textSpan2.append(spanRatingCount)
                if (holder.mInfoData.ratingTotal > 0) {
                    textSpan2.append(" (")
                    textSpan2.append(spanRatingTotal)
                    textSpan2.append(")")
                }
                textSpan2.append("・")
                textSpan2.append(spannableJoin)

                // Copying into a SpannableString keeps the spans already appended and lets the
                // link and colour spans below be added to the combined text.
                val contentSpan2 = SpannableString(textSpan2)

                // The first "(" and the first ")" in the text bound the total, and loc2 adds one
                // so the closing bracket is inside the range. This relies on the label and count
                // text holding no bracket of their own.
                if (holder.mInfoData.ratingTotal > 0) {
                    val loc = textSpan2.indexOf("(", 0, false)
                    val loc2 = textSpan2.indexOf(")", 0, false)+ 1
                    // Makes the bracketed total tappable through PolicyLinkSpan, which receives
                    // the holder. Taps reach it only because the movement method is set on the
                    // text view below.
                    contentSpan2.setSpan(
                        PolicyLinkSpan(holder, 2),
                        loc, loc2,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // Colours the whole bracketed range, brackets included, on top of the
                    // underline from the total.
                    contentSpan2.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(holder.context, R.color.black_37474F_87)),
                        loc, loc2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // A transparent highlight stops the text view from painting a tint over the link
                // while it is pressed.
                binding.ratingTextView.highlightColor = Color.TRANSPARENT
                binding.ratingTextView.text = contentSpan2
                // LinkMovementMethod is what delivers taps to clickable spans in this text.
                binding.ratingTextView.movementMethod = LinkMovementMethod.getInstance()

                // 我的最愛按鈕
                val isFavorite = holder.mInfoData.isFavorite
                val id = holder.mInfoData.id
                // The favourite view receives both the state and the POI id, and its tag mirrors
                // the same Boolean.
                binding.favoriteView.updateFavorite(isFavorite, id)
                binding.favoriteView.tag = isFavorite
            }

            is POIInfoItemHolder -> {

                holder.mInfoData = infoData

                var description = infoData.description
                // The TSD description replaces the general one only when it is non-empty and the
                // page is not the POI type. On a POI page the general description is always used.
                if (holder.mInfoData.tsdDescription.isNotEmpty() && holder.pageType != POIOrTSDPageType.POI.type) {
                    description = holder.mInfoData.tsdDescription
                }

                val binding = holder.binding
                // An empty description hides both the block and its icon; the hidden view keeps
                // its old text.
                if (description.isEmpty()) {
                    binding.descriptionLayout.visibility = View.GONE
                    binding.descriptionIcon.visibility = View.GONE
                } else {
                    binding.descriptionLayout.visibility = View.VISIBLE
                    binding.descriptionIcon.visibility = View.VISIBLE
                    binding.descriptionTextView.text = description
                }

                val name = infoData.name
                val countyName = infoData.location?.locationCountryName ?: ""
                val cityName = infoData.location?.locationCityName ?: ""
                // The parts are joined with single spaces even when some are missing, so name
                // "Cafe" with no location gives "Cafe" followed by two spaces.
                holder.extraText = "$name $countyName $cityName"

                // The website and phone rows follow the same rule. An empty value hides the row
                // and its icon and clears the row's click listener, while a non-empty value shows
                // the row and sets only its text.
                val openWEB = infoData.url
                val openPhone = infoData.phoneNumber

                // 官網按鈕
                if (openWEB.isEmpty()) {
                    binding.websiteLayout.visibility = View.GONE
                    binding.websiteIcon.visibility = View.GONE
                    binding.websiteLayout.setOnClickListener(null)
                } else {
                    binding.websiteLayout.visibility = View.VISIBLE
                    binding.websiteIcon.visibility = View.VISIBLE
                    binding.websiteTextView.text = openWEB
                }
                // 電話按鈕
                if (openPhone.isEmpty()) {
                    binding.phoneLayout.visibility = View.GONE
                    binding.phoneIcon.visibility = View.GONE
                    binding.phoneLayout.setOnClickListener(null)
                } else {
                    binding.phoneLayout.visibility = View.VISIBLE
                    binding.phoneIcon.visibility = View.VISIBLE
                    binding.phoneTextView.text = openPhone
                }
                // 評分
                if (infoData.ratingTotal <= 0) binding.ratingView.visibility = View.GONE else binding.ratingView.visibility = View.VISIBLE
            }

            is POIInfoFooterHolder -> {

                holder.mInfoData = infoData

                val binding = holder.binding
                // The local name and the address each set their own text and copy view, and both
                // also set the shared divider, with tags holding the same string as the text. The
                // address check runs second, so the divider follows the address alone.
                val copyright = infoData.localDescription?.name ?: ""; if (copyright.isEmpty()) {
                    binding.localNameTextView.visibility = View.GONE
                    binding.localNameCopyView.visibility = View.GONE
                    binding.localDescriptionDivider.visibility = View.GONE
                } else {
                    binding.localNameTextView.visibility = View.VISIBLE
                    binding.localNameCopyView.visibility = View.VISIBLE
                    binding.localDescriptionDivider.visibility = View.VISIBLE
                    binding.localNameTextView.text = copyright
                    binding.localNameTextView.tag = copyright
                    binding.localNameCopyView.tag = copyright
                }
                val copyText = infoData.localDescription?.address ?: ""; if (copyText.isEmpty()) {
                    binding.addressTextView.visibility = View.GONE
                    binding.addressCopyView.visibility = View.GONE
                    binding.localDescriptionDivider.visibility = View.GONE
                } else {
                    binding.addressTextView.visibility = View.VISIBLE
                    binding.addressCopyView.visibility = View.VISIBLE
                    binding.localDescriptionDivider.visibility = View.VISIBLE
                    binding.addressTextView.text = copyText
                    binding.addressTextView.tag = copyText
                    binding.addressCopyView.tag = copyText
                }

                // The whole local block and the opening-hours divider are hidden only when both
                // strings are empty.
                if (copyText.isEmpty() && copyright.isEmpty()) {
                    binding.localDescriptionLayout.visibility = View.GONE
                    binding.openTimeDivider.visibility = View.GONE
                } else {
                    binding.localDescriptionLayout.visibility = View.VISIBLE
                    binding.openTimeDivider.visibility = View.VISIBLE
                }

                // 新增營業時間
                binding.openTimeLayout.removeAllViews()
                // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, taken in the device's
                // default time zone.
                val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                // The removeAllViews call above rebuilds the rows on every bind, so a reused
                // footer does not stack a second set. A null openTimes list adds no rows.
                holder.mInfoData.openTimes?.let { openTimes ->
                    openTimes.forEachIndexed { index, openTime ->
                        val afterIndex = index + 1
                        val inflater = LayoutInflater.from(holder.context)
                        // Inflated with no parent, so the root gets no layout params from the XML.
                        // The full width and the top margin are set below before the row is added.
                        val openTimeItem = inflater.inflate(R.layout.poi_or_tsd_info_opentime_item, null, false)
                        // Each lookup fails at once, naming the resource, if the row layout lacks
                        // the view.
                        val opentimeItemIcon = openTimeItem.findViewById<ShapeableImageView>(R.id.opentimeItemIcon)
                            ?: throw NullPointerException("Missing required view with ID: " + openTimeItem.resources.getResourceName(R.id.opentimeItemIcon))
                        val opentimeItemDate = openTimeItem.findViewById<MaterialTextView>(R.id.opentimeItemDate)
                            ?: throw NullPointerException("Missing required view with ID: " + openTimeItem.resources.getResourceName(R.id.opentimeItemDate))
                        val opentimeItemText = openTimeItem.findViewById<MaterialTextView>(R.id.opentimeItemText)
                            ?: throw NullPointerException("Missing required view with ID: " + openTimeItem.resources.getResourceName(R.id.opentimeItemText))
                        // The cast throws ClassCastException if the layout's root is of any other
                        // type.
                        val openTimeConstraintLayout = openTimeItem as CircularRevealLinearLayout
                        // Only the first row shows the icon. INVISIBLE rather than GONE keeps the
                        // space the icon takes in later rows.
                        if (index != 0) {
                            opentimeItemIcon.visibility = View.INVISIBLE
                        }

                        val span = SpannableString(openTime.name)
                        val span2 = SpannableString(openTime.descript)
                        // The list is read as Monday first. On Sunday (1) index 6 is bolded; on
                        // other days index + 2 must equal today, so Monday (2) bolds index 0 and
                        // Saturday (7) bolds index 5. The name and its description are bolded
                        // together.
                        if (today == Calendar.SUNDAY) {
                            if (index == 6) {
                                span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                span2.setSpan(StyleSpan(Typeface.BOLD), 0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        } else {
                            if ((afterIndex + 1) == today) {
                                span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                span2.setSpan(StyleSpan(Typeface.BOLD), 0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // The name goes into the text view and the description into the date view.
                        opentimeItemText.text = span
                        opentimeItemDate.text = span2
                        val layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                val marginTop = holder.context.resources.getDimensionPixelSize(R.dimen.pading_layout_12)
                                setMargins(0, marginTop, 0, 0)
                            }
                        openTimeConstraintLayout.layoutParams = layoutParams
                        binding.openTimeLayout.addView(openTimeConstraintLayout)
                    }
                }
                // This overrides the value set from the local description above: the divider shows
                // whenever at least one opening-time row was added.
                binding.openTimeDivider.visibility = when (binding.openTimeLayout.childCount > 0) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                // 描述文子線
                val descriptionSpan = SpannableString(binding.descriptionTextView.text)
                // Wraps whatever the footer's description view shows at this point in one
                // underline over its full length; an empty text gives a zero-length span.
                descriptionSpan.setSpan(UnderlineSpan(), 0, descriptionSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.descriptionTextView.text = descriptionSpan
            }

        }
    }

    /**
     * Types 0 and 2 give the header and footer holders. Every other type gives the item holder,
     * which with getItemViewType means position 1, and it is the only holder that receives
     * mPageType. Views inflate from the parent's context, but each holder gets the dialog's
     * context; requireContext throws IllegalStateException if the dialog is not attached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val binding = PoiOrTsdInfoHeaderItemBinding.inflate(inflater, parent, false)
                return POIInfoHeaderHolder(dialogFragment.requireContext(), binding, listener)
            }

            2 -> {
                val binding = PoiOrTsdInfoFooterItemBinding.inflate(inflater, parent, false)
                return POIInfoFooterHolder(dialogFragment.requireContext(), binding, listener)
            }

            else -> {
                val binding = PoiOrTsdInfoItemBinding.inflate(inflater, parent, false)
                return POIInfoItemHolder(dialogFragment.requireContext(), binding, listener, mPageType)
            }
        }
    }

    /**
     * Runs each time the header enters the window, so banner content is set again after
     * onViewRecycled disposes it. Item and footer holders are ignored.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

        when (holder) {
            is POIInfoHeaderHolder -> {
                val binding = holder.binding
                val adBannerView = binding.adBannerView
                val advertises = infoData?.advertises
                // A null or empty ad list hides the banner; only a non-empty list makes it
                // visible.
                adBannerView.visibility = when (advertises?.isNotEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                advertises?.let { mAdvertises ->
                    val scrollView = binding.adBannerView
                    if (mAdvertises.isNotEmpty()) {
                        // setContent replaces the banner's composed UI. Inside the block the ad
                        // list is read again from infoData, with an empty list used if that has
                        // become null.
                        scrollView.setContent {

                            val advertiseItems = AdTemplateViewExtensions.createMockLazyPagingItems(infoData?.advertises?: arrayListOf())
                            // On click, the caller's callback runs first. Then a banner click is
                            // logged with the ad, its position, the item count and the POI's
                            // location, using the POI ad type on POI pages and the TSD ad type
                            // otherwise.
                            AdTemplate335x32HorizontalScrollView(advertiseItems, 3000L,
                                onItemClicked = { ad, position, onItemCount ->
                                    adClickCallback?.invoke(ad)
                                    infoData!!.let { mInfoData ->
                                        AdvertiseGABuilder().onAdBanner(AdvertiseGAParamsObject(
                                                ad_name = ad.title, ad_id = ad.id,
                                                type = if (mPageType == POIOrTSDPageType.POI.type) {
                                                    AdvertiseGATypeEnum.POI_DETAIL_AD.type
                                                } else {
                                                    AdvertiseGATypeEnum.TSD_DETAIL_AD.type
                                                }, click_url = ad.webUrl, action = AppLinkActions.INTERNAL_BROWSER.action,
                                                total_index = onItemCount, index = position, poi_name = mInfoData.name,
                                                poi_id = mInfoData.id,
                                                country = mInfoData.location?.locationCountryName ?: "",
                                                country_id = mInfoData.location?.locationCountryId,
                                                city = mInfoData.location?.locationCityName ?: "",
                                                city_id = mInfoData.location?.locationCityId,
                                                area = mInfoData.location?.locationAreaName ?: "",
                                                area_id = mInfoData.location?.locationAreaId,
                                                ad_start_date = ad.startTime, ad_end_date = ad.endTime))
                                    }
                                },
                                onItemVisible = { ad, position, onItemCount ->
                                    try {
                                        // Impressions count only while this dialog is the first
                                        // fragment in the activity's fragment manager, and only
                                        // for ads not yet recorded.
                                        if (dialogFragment.requireActivity().supportFragmentManager.fragments.first() == dialogFragment) {
                                            if (!ad.isRecordedGA) {
                                                // The flag is set only once the impression is
                                                // logged, so a partly visible ad is checked again
                                                // on a later showing.
                                                val b1 = Rect()
                                                (holder.itemView.parent as ViewGroup).getGlobalVisibleRect(b1)
                                                // b1 is the visible area of the list that holds the
                                                // header and b2 is that of the banner. The
                                                // impression is logged only when b2 lies wholly
                                                // inside b1, so a banner scrolled partly out of view
                                                // is skipped.
                                                val b2 = Rect()
                                                holder.binding.adBannerView.getGlobalVisibleRect(b2)
                                                if (b1.contains(b2)) {
                                                    ad.isRecordedGA = true
                                                    infoData?.let { mInfoData ->
                                                        AdvertiseGABuilder().onAdBannerImpression(AdvertiseGAParamsObject(
                                                                ad_name = ad.title,
                                                                ad_id = ad.id,
                                                                type = if (mPageType == POIOrTSDPageType.POI.type) {
                                                                    AdvertiseGATypeEnum.POI_DETAIL_AD.type
                                                                } else {
                                                                    AdvertiseGATypeEnum.TSD_DETAIL_AD.type
                                                                },
                                                                click_url = ad.webUrl,
                                                                action = AppLinkActions.INTERNAL_BROWSER.action,
                                                                total_index = onItemCount,
                                                                index = position,
                                                                poi_name = mInfoData.name,
                                                                poi_id = mInfoData.id,
                                                                country = mInfoData.location?.locationCountryName ?: "",
                                                                country_id = mInfoData.location?.locationCountryId,
                                                                city = mInfoData.location?.locationCityName ?: "",
                                                                city_id = mInfoData.location?.locationCityId,
                                                                area = mInfoData.location?.locationAreaName ?: "",
                                                                area_id = mInfoData.location?.locationAreaId,
                                                                ad_start_date = ad.startTime,
                                                                ad_end_date = ad.endTime))
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: NullPointerException) {
                                        // Only NullPointerException is caught here: it is printed
                                        // and no impression is logged.
                                        e.printStackTrace()
                                    }
                                })
                        }
                    }
                }
            }
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is POIInfoHeaderHolder -> {
                val binding = holder.binding
                // Releases the banner's composition when the header is recycled;
                // onViewAttachedToWindow sets the content again on the next attach.
                binding.adBannerView.disposeComposition()
            }
        }
    }

    /**
     * The list always has exactly three rows, whether or not infoData is set.
     */
    override fun getItemCount(): Int { return 3 }
    /**
     * Each position is its own view type, 0 to 2, so a holder is never reused for another row's
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
