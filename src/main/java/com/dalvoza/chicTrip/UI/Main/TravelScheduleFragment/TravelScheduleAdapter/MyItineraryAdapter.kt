/*
 * Renders the itinerary list in a RecyclerView with three row kinds: a header, itinerary cards and
 * a fallback row. getItemViewType maps each entry's viewType field to a holder type, and
 * onCreateViewHolder inflates the matching layout and builds its binding by looking up each child
 * view by ID. onBindViewHolder fills the row. The header title depends on mSortType, which
 * setSortType only stores, so a new sort appears once the header is rebound. Card taps pass the
 * itinerary id to ItineraryFragmentListener, and member avatars are stacked with negative margins,
 * with at most four avatar views loaded.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryDataModelEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForViewType
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.MyItineraryRecyclerEmptyItemBinding
import com.dalvoza.chicTrip.databinding.MyItineraryRecyclerHeaderBinding
import com.dalvoza.chicTrip.databinding.MyItineraryRecyclerItemBinding
import itineraryfragment.ItineraryFragmentListener

/*
我的行程頁面 分類 adapter
*/
class MyItineraryAdapter(
    val context: Context,
    private val mListener: ItineraryFragmentListener,
    var mSortType: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows in display order, covering header, card and fallback entries alike. The owner
     * fills this list directly and the adapter never calls a notify method itself, so whoever
     * changes it must notify afterwards.
     */
    val items = ArrayList<ItineraryDataModel>()
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Together with
     * the header's 0 they must stay distinct, because onCreateViewHolder picks a layout only by
     * comparing these numbers.
     */
    private val itemViewType = 1 //主體畫面
    private val emptyViewType = 2 //無行程

    /** The host hands a new sort here; the header shows it once it is rebound. */
    fun setSortType(sortType: String) {
        mSortType = sortType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 取得 ViewHolder 類型，決定顯示內容
    override fun getItemViewType(position: Int): Int {
        val theItem = items[position]
        // An entry whose viewType is neither the header constant nor the item constant is shown as
        // the fallback row instead of failing.
        return when (theItem.viewType) {
            MyItineraryDataModelEnum.HEADER_VIEW.type /*ViewType = 0*/  -> MyItineraryHeaderHolder.headerViewType
            MyItineraryDataModelEnum.ITEM_VIEW.type -> itemViewType
            else -> emptyViewType // 空資料時 出現的 View
        }
    }

    // 綁定資料到畫面上
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows read only mSortType, not the entry at position, so every header shows the
        // same title for the current sort.
        if (holder is MyItineraryHeaderHolder) {
            val sortType = mSortType         // 取得該行程的排序類型
            val context = holder.mContext    // 取得 Activity 資訊
            val binding = holder.binding     // 取得 標題 Binding

            //  依排序類型設定標題
            if (sortType == MyItinerarySortForViewType.CREATE_TIME_DSEC.type || sortType == MyItinerarySortForViewType.CREATE_TIME_ASC.type) {
                // Both create-time directions, descending and ascending, share the create-time
                // label.
                binding.titleText.text = context.getString(R.string.itinerary_sort_for_create_time)

            } else {
                // Any other sort string, including one that matches no MyItinerarySortForViewType
                // value, gets the start-date label.
                binding.titleText.text = context.getString(R.string.itinerary_sort_for_start_date)
            }

        } else if (holder is MyItineraryItemHolder) {
            val theItem = items[position]
            val count = items.size
            val context = holder.context

            // 成員頭貼的重疊位移量
            val theOverlap = 0 - context.resources.getDimensionPixelSize(R.dimen.overlap_layout_for_image)
            // 修改 imageView 的 LayoutParams（視覺堆疊效果）
            var index = 0
            val imageViews = holder.imageViews
            val theBinding = holder.binding
            val countOfImage = imageViews.size
            // Index 0 keeps its normal margin and every later avatar view gets a negative start
            // margin, so each one slides under the one before it. When index 3 is reached, image1
            // and titleText are also pulled left by the icon overlap size. Margins are assigned,
            // not added, so a recycled holder that is bound again gets the same values rather than
            // drifting further left.
            while (index < countOfImage) {
                if (index != 0) {
                    val imageView = imageViews[index]
                    val imageViewLp = imageView.layoutParams as LinearLayout.LayoutParams
                    imageViewLp.marginStart = theOverlap
                    imageView.layoutParams = imageViewLp
                    if (index == 3) {
                        theBinding.image1.apply {
                            val imageViewLp = layoutParams as LinearLayout.LayoutParams
                            imageViewLp.marginStart = 0 - context.resources.getDimensionPixelSize(R.dimen.overlap_layout_for_icon_image)
                            layoutParams = imageViewLp
                        }

                        theBinding.titleText.apply {
                            val theOverlap = 0 - context.resources.getDimensionPixelSize(R.dimen.overlap_layout_for_icon_image)
                            //負責多出的對齊間距
                            layoutParams = (layoutParams as LinearLayout.LayoutParams).also {
                                it.marginStart = theOverlap
                            }
                        }
                    }
                }
                index++
            }

            // The id is captured by the three click lambdas below, so each card, its add icon and
            // its member icon report this row's itinerary to the listener.
            val theItemID = theItem.id
            //點選卡片畫面
            FunctionService.setOnSingleClickListener(theBinding.root) {
                //當點選卡片時 進入該行程畫面
                mListener.openSchedule(theItemID)
            }

            //點 新增 icon
            FunctionService.setOnSingleClickListener(theBinding.image6) {
                //當點選新增按鈕 進行邀請名單頁面
                mListener.openItineraryMemberInvite(theItemID)
            }

            //點成員 icon
            FunctionService.setOnSingleClickListener(theBinding.image8) {
                //進入 成員列表畫面
                mListener.openItineraryMemberList(theItemID)
            }

            // For example, startDate "A" and endDate "B" give "A - B". No check is made for empty
            // dates.
            val theDate = (theItem.startDate + " - " + theItem.endDate)

            // The itinerary name goes into dateText and the date range into subtitleText. The
            // cover is loaded next with the disk cache off and the URL as its signature, and
            // no_photo shows while it loads or if the load fails.
            theBinding.dateText.text = theItem.name // 行程名稱
            theBinding.subtitleText.text = theDate    //設定行程日期

            // 載入行程封面圖
            AdPopupWindowUtils.applyDefaultOptions(
                Glide.with(context).load(theItem.coverUrl).centerCrop()
            )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(theItem.coverUrl))
                .placeholder(R.drawable.no_photo)
                .error(R.drawable.no_photo)
                .into(theBinding.image7)

            //設定合作數量
            val numberCollaboration = theItem.collaborationList.size
            val theNumber = numberCollaboration.toString()

            // With zero or one collaborator the whole avatar container is hidden and the method
            // returns here, so no avatar loading or visibility changes below run for this row.
            val theOverlapContainer = (numberCollaboration <= 1)
            if (theOverlapContainer) {
                theBinding.container.visibility = View.GONE
                return
            } else
                theBinding.container.visibility = View.VISIBLE

            // Caps how many avatar views are loaded: 2 gives 2, 3 gives 3, and any count above 3
            // gives 4. For example, 7 collaborators load four avatars.
            var theCount = 0
            if (numberCollaboration <= 3) {
                theCount = numberCollaboration
            }
            if (numberCollaboration > 3) {
                theCount = 4
            }

            var i = 0
            // Loads the first theCount members' photos into the views in order, with the default
            // avatar shown while loading and on failure. The visibility settings inside repeat on
            // every pass but always set the same values for a given count.
            while (i < theCount) {
                // 載入成員頭貼
                val theMemberPhotoUrl = theItem.collaborationList[i].memberPhotoUrl
                Glide.with(context).load(theMemberPhotoUrl)
                    .apply(RequestOptions().circleCrop())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(theMemberPhotoUrl))
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(imageViews[i])

                val image5 = theBinding.image5
                val image1 = theBinding.image1
                val titleText = theBinding.titleText

                // Two collaborators hide image4, image5, titleText and image1. Three hide image5,
                // titleText and image1. Four or more show titleText and image1 with the
                // remaining-count label.
                when (numberCollaboration) {
                    2 -> {
                        imageViews[i].visibility = View.VISIBLE //設置成員頭貼
                        theBinding.image4.visibility = View.GONE //設置成員頭貼
                        image5.visibility = View.GONE           //設置幾個人以上 icon
                        titleText.visibility = View.GONE
                        image1.visibility = View.GONE
                    }

                    3 -> {
                        imageViews[i].visibility = View.VISIBLE //設置成員頭貼
                        image5.visibility = View.GONE           //設置幾個人以上 icon
                        titleText.visibility = View.GONE
                        image1.visibility = View.GONE
                    }

                    else -> {
                        imageViews[i].visibility = View.VISIBLE //設置成員頭貼
                        titleText.visibility = View.VISIBLE
                        image1.visibility = View.VISIBLE
                        // The label counts members beyond three. For example, 5 collaborators give
                        // "+2", and 4 give "+1".
                        val theLeft = numberCollaboration - 3
                        val theCollaboration = "+$theLeft"       //剩餘人數
                        titleText.text = theCollaboration
                    }
                }
                i++
            }
        }
    }

    // 建立對應的 ViewHolder 並綁定到 View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listener = mListener
        val context = context
        // 0 is the same value as MyItineraryHeaderHolder.headerViewType, which getItemViewType
        // returns for header entries.
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.my_itinerary_recycler_header, parent, false)
            // missingId always holds the ID being checked, so if a lookup fails, the exception
            // below names the first absent view.
            var missingId = R.id.coverView
            if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.coverView) != null) {
                missingId = R.id.titleText
                val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleText)
                if (titleText != null) {
                    return MyItineraryHeaderHolder(
                        context,
                        MyItineraryRecyclerHeaderBinding(
                            view as ConstraintLayout, titleText
                        ),
                        listener
                    )
                }
            }
            val missingName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingName))
        }
        // The card layout's thirteen child views are checked in a fixed order. For example, if
        // cardView and image1 exist but image2 does not, the exception names image2. Every view
        // except cardView is passed to the binding.
        if (viewType == itemViewType) {
            val view = inflater.inflate(R.layout.my_itinerary_recycler_item, parent, false)
            var missingId = R.id.cardView
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardView) != null) {
                missingId = R.id.image1
                val image1 = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image1)
                if (image1 != null) {
                    missingId = R.id.image2
                    val image2 = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image2)
                    if (image2 != null) {
                        missingId = R.id.image3
                        val image3 = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image3)
                        if (image3 != null) {
                            missingId = R.id.image4
                            val image4 = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image4)
                            if (image4 != null) {
                                missingId = R.id.image5
                                val image5 = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image5)
                                if (image5 != null) {
                                    missingId = R.id.image6
                                    val image6 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.image6)
                                    if (image6 != null) {
                                        missingId = R.id.image7
                                        val image7 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.image7)
                                        if (image7 != null) {
                                            missingId = R.id.image8
                                            val image8 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.image8)
                                            if (image8 != null) {
                                                missingId = R.id.image9
                                                val image9 = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image9)
                                                if (image9 != null) {
                                                    missingId = R.id.container
                                                    val container = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.container)
                                                    if (container != null) {
                                                        missingId = R.id.memberIcon
                                                        val memberIcon = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.memberIcon)
                                                        if (memberIcon != null) {
                                                            missingId = R.id.tripMemberList
                                                            val tripMemberList = ViewBindings.findChildViewById<CircularRevealLinearLayout>(view, R.id.tripMemberList)
                                                            if (tripMemberList != null) {
                                                                return MyItineraryItemHolder(
                                                                    context,
                                                                    MyItineraryRecyclerItemBinding(
                                                                        view as ConstraintLayout,
                                                                        image1, image2, image3, image4, image5,
                                                                        image6, image7, image8,
                                                                        image9, container, memberIcon,
                                                                        tripMemberList
                                                                    ),
                                                                    listener
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // Any viewType other than 0 and itemViewType, including emptyViewType, inflates the
        // fallback layout.
        val view =
            inflater.inflate(R.layout.my_itinerary_recycler_empty_item, parent, false)
        var missingId = R.id.backgroundView
        // backgroundView and titleView only need to exist; the binding receives only the root and
        // actionButton.
        return if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.backgroundView) != null) {
            missingId = R.id.titleView
            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleView) != null) {
                val actionButton =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.actionButton)
                if (actionButton != null) {
                    MyItineraryEmptyItemHolder(
                        context,
                        MyItineraryRecyclerEmptyItemBinding(view as ConstraintLayout, actionButton),
                        listener
                    )
                } else {
                    // missingId still points at titleView at this stage, so it is moved to
                    // actionButton so that the message names the view that is actually missing.
                    missingId = R.id.actionButton
                    val missingName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".plus(missingName))
                }
            } else {
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }
        } else {
            val missingName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingName))
        }
    }
}
