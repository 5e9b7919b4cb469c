/*
 * Feeds a RecyclerView from one flat list in which every row, header and footer included, is an
 * entry of dataModel.myHotaiPointDetailDataModel, and each entry's viewDisPlayType picks one of
 * four layouts. getItemViewType maps that type to a view type, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder casts the holder back by the same type and
 * fills it. The current tab is kept as a display string in mButtonType and compared with string
 * resources to style the header buttons, sign and colour item points, and choose the footer text.
 * updateData swaps list and tab together and rebinds every row, while clicks are passed on to the
 * holders, which get the fragment and context.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDetailDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerExpireItemBinding
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerFootItemBinding
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerHeaderItemBinding
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerItemBinding
import androidx.core.content.ContextCompat

/**
 * fragment and context are not used for binding here; they are handed to every holder at creation.
 * mButtonType is compared with localized string resources, so it must be set from the same
 * resources, or no tab branch will match.
 */
class MyHotaiPointDetailAdapter(val fragment: MyHotaiPointDetailFragment, val context: Context, var dataModel: MyHotaiPointDataModel, var mButtonType: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header and footer count as rows because they are entries of the same list, so an empty list
     * shows nothing at all, not even the header.
     */
    override fun getItemCount() = dataModel.myHotaiPointDetailDataModel.size

    /**
     * Shows a newly loaded list and the tab it belongs to.
     */
    fun updateData(myHotaiPointDataModel: MyHotaiPointDataModel, buttonType: String) {
        // Model and tab are replaced together before the notify call, so the rebind never mixes a
        // new list with an old tab or the reverse.
        dataModel = myHotaiPointDataModel
        mButtonType = buttonType
        // A full data-set change rebinds every visible row, which also restyles the header and
        // footer for the new tab.
        notifyDataSetChanged()
    }

    //第幾個Position要顯示那一種View
    override fun getItemViewType(position: Int): Int {
        // Every entry must be a MyHotaiPointDetailDataModel; an element of any other type makes
        // this cast throw.
        val myHotaiPointDetailDataModel =
            dataModel.myHotaiPointDetailDataModel[position] as MyHotaiPointDetailDataModel
        // The three known types map to themselves and any other value, unknown ones included,
        // becomes FOOT_VIEW. onCreateViewHolder ends in the same fallback, so an unexpected type
        // still gets a footer holder.
        return when (myHotaiPointDetailDataModel.viewDisPlayType) {
            MyHotaiPointDetailTypeEnum.HEADER_VIEW.type -> MyHotaiPointDetailTypeEnum.HEADER_VIEW.type
            MyHotaiPointDetailTypeEnum.ITEM_VIEW.type -> MyHotaiPointDetailTypeEnum.ITEM_VIEW.type
            MyHotaiPointDetailTypeEnum.ITEM_EXPIRE_VIEW.type -> MyHotaiPointDetailTypeEnum.ITEM_EXPIRE_VIEW.type
            else -> MyHotaiPointDetailTypeEnum.FOOT_VIEW.type
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The type is worked out again from the data instead of being read from the holder. This
        // holds only while the data at this position has not changed type since the holder was
        // created.
        val viewType = getItemViewType(position)

        //標頭
        if (viewType == MyHotaiPointDetailTypeEnum.HEADER_VIEW.type) {
            // The cast relies on onCreateViewHolder having built a header holder for this type.
            val headerHolder = holder as MyHotaiPointDetailHeaderHolder
            val headerContext = headerHolder.context
            val headerBinding = headerHolder.binding

            //依目前的按鈕類型設定三個按鈕的選取樣式
            if (mButtonType.equals(headerContext.getString(R.string.hotai_point_tab_earned))) {
                // The selected tab's button gets a white background and hex_089CF7 text, and the
                // other two get hex_F2F4F8 with hex_2D4057. If mButtonType matches none of the
                // three strings, no colours are set and a recycled header keeps its previous
                // styling.
                headerBinding.myhotaiPointDetailHeaderNowBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.white)
                headerBinding.myhotaiPointDetailHeaderNowBtn.setTextColor(headerContext.getColor(R.color.hex_089CF7))
                headerBinding.myhotaiPointDetailHeaderAddBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.hex_F2F4F8)
                headerBinding.myhotaiPointDetailHeaderAddBtn.setTextColor(headerContext.getColor(R.color.hex_2D4057))
                headerBinding.myhotaiPointDetailHeaderExpireBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.hex_F2F4F8)
                headerBinding.myhotaiPointDetailHeaderExpireBtn.setTextColor(headerContext.getColor(R.color.hex_2D4057))
            } else if (mButtonType.equals(headerContext.getString(R.string.hotai_point_tab_used))) {
                headerBinding.myhotaiPointDetailHeaderNowBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.hex_F2F4F8)
                headerBinding.myhotaiPointDetailHeaderNowBtn.setTextColor(headerContext.getColor(R.color.hex_2D4057))
                headerBinding.myhotaiPointDetailHeaderAddBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.white)
                headerBinding.myhotaiPointDetailHeaderAddBtn.setTextColor(headerContext.getColor(R.color.hex_089CF7))
                headerBinding.myhotaiPointDetailHeaderExpireBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.hex_F2F4F8)
                headerBinding.myhotaiPointDetailHeaderExpireBtn.setTextColor(headerContext.getColor(R.color.hex_2D4057))
            } else if (mButtonType.equals(headerContext.getString(R.string.hotai_point_tab_expiring))) {
                headerBinding.myhotaiPointDetailHeaderNowBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.hex_F2F4F8)
                headerBinding.myhotaiPointDetailHeaderNowBtn.setTextColor(headerContext.getColor(R.color.hex_2D4057))
                headerBinding.myhotaiPointDetailHeaderAddBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.hex_F2F4F8)
                headerBinding.myhotaiPointDetailHeaderAddBtn.setTextColor(headerContext.getColor(R.color.hex_2D4057))
                headerBinding.myhotaiPointDetailHeaderExpireBtn.backgroundTintList =
                    ContextCompat.getColorStateList(headerContext, R.color.white)
                headerBinding.myhotaiPointDetailHeaderExpireBtn.setTextColor(headerContext.getColor(R.color.hex_089CF7))
            }

            //正常點數按鈕
            headerBinding.myhotaiPointDetailHeaderNowBtn.setOnClickListener {
                // The indices 0, 1 and 2 stand for the Now, Add and Expire buttons in that order.
                // What the index does is left to the holder's updateButtonStatus.
                headerHolder.updateButtonStatus(0)
            }

            //新增點數按鈕
            headerBinding.myhotaiPointDetailHeaderAddBtn.setOnClickListener {
                headerHolder.updateButtonStatus(1)
            }

            //過期點數按鈕
            headerBinding.myhotaiPointDetailHeaderExpireBtn.setOnClickListener {
                headerHolder.updateButtonStatus(2)
            }
        }

        //內容項目
        else if (viewType == MyHotaiPointDetailTypeEnum.ITEM_VIEW.type) {
            val myHotaiPointDetailDataModel =
                dataModel.myHotaiPointDetailDataModel[position] as MyHotaiPointDetailDataModel

            val itemHolder = holder as MyHotaiPointDetailItemHolder

            //依按鈕類型決定點數的正負號與文字顏色
            val pointText: String
            // The sign depends only on the tab, not on the value. The earned tab gets a full-width
            // plus in hex_2D4057, and every other tab, the expiring tab included, gets a
            // full-width minus in hex_D33425.
            if (mButtonType.equals(itemHolder.context.getString(R.string.hotai_point_tab_earned))) {
                // The same addPoint is printed on both branches, so if addPoint is 500 the earned
                // tab shows plus and the used tab shows minus, each followed by StringHelper's
                // formatNumber output for 500. with(StringHelper) brings that extension into
                // scope.
                pointText = "\uff0b" + with(StringHelper) { (myHotaiPointDetailDataModel.addPoint).formatNumber() }
                itemHolder.binding.tvItemPoint.setTextColor(itemHolder.context.getColor(R.color.hex_2D4057))
            } else {
                pointText = "\uff0d" + with(StringHelper) { (myHotaiPointDetailDataModel.addPoint).formatNumber() }
                itemHolder.binding.tvItemPoint.setTextColor(itemHolder.context.getColor(R.color.hex_D33425))
            }

            //交易日期
            itemHolder.binding.tvItemDateTitle.text = myHotaiPointDetailDataModel.transDate
            //交易名稱
            itemHolder.binding.tvItemName.text = myHotaiPointDetailDataModel.rsName
            //交易點數
            itemHolder.binding.tvItemPoint.text = pointText

            //取得標籤名稱
            itemHolder.binding.tvItemTitleAdd.text = myHotaiPointDetailDataModel.amtTitle
            // Titles and texts are filled on every bind, including collapsed rows, so that
            // expanding only has to change visibility and margins.
            itemHolder.binding.tvItemTitleExpire.text = myHotaiPointDetailDataModel.pointExpireDateTitle

            //取得內容文字
            itemHolder.binding.tvItemDescAdd.text = myHotaiPointDetailDataModel.amtAndInMemberAccount
            itemHolder.binding.tvItemDescExpire.text = myHotaiPointDetailDataModel.pointExpireDateAndOutMemberAccount

            //交易類型
            itemHolder.binding.tvTransactionType.text = myHotaiPointDetailDataModel.transDesc

            //按下的點數拆解狀態
            itemHolder.binding.myhotaipointDetailRecyclerItemLl.setOnClickListener {
                // The listener captures the position this row was bound at and passes it to the
                // holder's setItemClickListener. Toggling isShowDetail and rebinding are left to
                // that method.
                itemHolder.setItemClickListener(position)
            }

            //確認是否有顯示詳細資訊
            if (myHotaiPointDetailDataModel.isShowDetail) {
                //調整箭頭圖示
                itemHolder.binding.imgItemArrow.setImageResource(R.drawable.ic_arrow_up_blue)
                // Every detail view is made visible first, and the checks below then hide the add
                // and expire pairs whose text is empty. The order matters because the later
                // branches override these visibilities.
                itemHolder.binding.vItemBarBottom.visibility = View.VISIBLE
                itemHolder.binding.tvItemTitleAdd.visibility = View.VISIBLE
                itemHolder.binding.tvItemDescAdd.visibility = View.VISIBLE
                itemHolder.binding.tvItemTitleExpire.visibility = View.VISIBLE
                itemHolder.binding.tvItemDescExpire.visibility = View.VISIBLE
                itemHolder.binding.vItemBarCenter.visibility = View.VISIBLE
                itemHolder.binding.tvTransactionType.visibility = View.VISIBLE
                //未到期點數隔線+標頭+內容是否要顯示
                if (myHotaiPointDetailDataModel.amtAndInMemberAccount.isEmpty()) {
                    // The text is cleared as well as hidden, so a recycled row cannot show an old
                    // value if its visibility changes later.
                    itemHolder.binding.tvItemTitleAdd.text = ""
                    itemHolder.binding.tvItemDescAdd.text = ""
                    itemHolder.binding.tvItemTitleAdd.visibility = View.GONE
                    itemHolder.binding.tvItemDescAdd.visibility = View.GONE
                } else {
                    itemHolder.binding.tvItemTitleAdd.visibility = View.VISIBLE
                    itemHolder.binding.tvItemDescAdd.visibility = View.VISIBLE
                }
                //到期點數標頭+內容是否要顯示
                if (myHotaiPointDetailDataModel.pointExpireDateAndOutMemberAccount.isEmpty()) {
                    // With no expire text, the expire pair is hidden but still gets the dp_32
                    // margin. Each branch sets a margin so that a recycled row never keeps the one
                    // left from an earlier bind.
                    itemHolder.binding.tvItemTitleExpire.text = ""
                    itemHolder.binding.tvItemDescExpire.text = ""
                    itemHolder.binding.tvItemTitleExpire.visibility = View.GONE
                    itemHolder.binding.tvItemDescExpire.visibility = View.GONE
                    itemHolder.binding.tvItemTitleExpire.layoutParams =
                        (itemHolder.binding.tvItemTitleExpire.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_32)//設置距離頂端距離
                        }
                    itemHolder.binding.tvItemDescExpire.layoutParams =
                        (itemHolder.binding.tvItemDescExpire.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_32)//設置距離頂端距離
                        }
                } else if (myHotaiPointDetailDataModel.pointExpireDateAndOutMemberAccount.isNotEmpty()
                    && myHotaiPointDetailDataModel.amtAndInMemberAccount.isEmpty()
                ) {
                    // With expire text but no add text, the expire pair moves up to dp_11 and
                    // takes the place of the hidden add pair. With both present it keeps dp_32
                    // below the add pair.
                    itemHolder.binding.tvItemTitleExpire.layoutParams =
                        (itemHolder.binding.tvItemTitleExpire.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_11)//設置距離頂端距離
                        }
                    itemHolder.binding.tvItemDescExpire.layoutParams =
                        (itemHolder.binding.tvItemDescExpire.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_11)//設置距離頂端距離
                        }
                } else {
                    // Both texts are present here, so the expire pair is shown again even if an
                    // earlier bind of this holder had hidden it.
                    itemHolder.binding.tvItemDescExpire.visibility = View.VISIBLE
                    itemHolder.binding.tvItemTitleExpire.visibility = View.VISIBLE
                    itemHolder.binding.tvItemTitleExpire.layoutParams =
                        (itemHolder.binding.tvItemTitleExpire.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_32)//設置距離頂端距離
                        }
                    itemHolder.binding.tvItemDescExpire.layoutParams =
                        (itemHolder.binding.tvItemDescExpire.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_32)//設置距離頂端距離
                        }
                }
                //交易類型分隔線+內容的位置
                if ((myHotaiPointDetailDataModel.pointExpireDateAndOutMemberAccount.isEmpty() && myHotaiPointDetailDataModel.amtAndInMemberAccount.isEmpty())) {
                    // Only when both add and expire text are empty do the centre bar and
                    // transaction type move up to dp_11. If either text is present they stay at
                    // dp_32. Assigning layoutParams back makes the view request a new layout.
                    itemHolder.binding.tvTransactionType.layoutParams =
                        (itemHolder.binding.tvTransactionType.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_11)//設置距離頂端距離
                        }
                    itemHolder.binding.vItemBarCenter.layoutParams =
                        (itemHolder.binding.vItemBarCenter.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_11)//設置距離頂端距離
                        }
                } else {
                    // Each margin cast needs these views to sit directly in a ConstraintLayout in
                    // the item layout; any other parent makes the cast throw.
                    itemHolder.binding.tvTransactionType.layoutParams =
                        (itemHolder.binding.tvTransactionType.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_32)//設置距離頂端距離
                        }
                    itemHolder.binding.vItemBarCenter.layoutParams =
                        (itemHolder.binding.vItemBarCenter.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = itemHolder.context.resources.getDimensionPixelSize(R.dimen.dp_32)//設置距離頂端距離
                        }
                }
            } else {
                itemHolder.binding.imgItemArrow.setImageResource(R.drawable.ic_arrow_down_blue)
                //*設置向下箭頭不顯示內容
                itemHolder.binding.tvItemTitleAdd.visibility = View.GONE
                // The collapsed branch changes visibility only and leaves margins as the last
                // expanded bind set them. Expanding always sets them again, so those stale values
                // are never shown.
                itemHolder.binding.tvItemDescAdd.visibility = View.GONE
                itemHolder.binding.tvItemTitleExpire.visibility = View.GONE
                itemHolder.binding.tvItemDescExpire.visibility = View.GONE
                itemHolder.binding.vItemBarCenter.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the bottom bar's space, so collapsed rows hold
                // the same outer spacing as expanded ones.
                itemHolder.binding.vItemBarBottom.visibility = View.INVISIBLE
                itemHolder.binding.tvTransactionType.visibility = View.GONE
            }
        }

        //到期點數視圖
        else if (viewType == MyHotaiPointDetailTypeEnum.ITEM_EXPIRE_VIEW.type) {
            val myHotaiPointDetailDataModel =
                dataModel.myHotaiPointDetailDataModel[position] as MyHotaiPointDetailDataModel

            // The expire row shows transDate followed by a space and the hotai_point_expire_after
            // string, and the unsigned formatNumber output of addPoint.
            val itemExplreHolder = holder as MyHotaiPointDetailExPireItemHolder
            //到期日+到期後文字
            itemExplreHolder.binding.pointExpireDateTextView.text =
                myHotaiPointDetailDataModel.transDate + " " + itemExplreHolder.context.getString(R.string.hotai_point_expire_after)
            //到期點數
            itemExplreHolder.binding.tvItemExpirePoint.text =
                with(StringHelper) { (myHotaiPointDetailDataModel.addPoint).formatNumber() }
            // Only the row at adapter position 1 shows vExpirePoint. With a header at position 0,
            // this is the first row below it.
            if (position == 1) {
                itemExplreHolder.binding.vExpirePoint.visibility = View.VISIBLE
            } else {
                itemExplreHolder.binding.vExpirePoint.visibility = View.GONE
                // Rows other than position 1 hide vExpirePoint and get dp_16 above and below the
                // date, making up for the space the hidden view took.
                val expireDateParams =
                    itemExplreHolder.binding.pointExpireDateTextView.layoutParams as ConstraintLayout.LayoutParams
                val expireDateMargin =
                    itemExplreHolder.context.resources.getDimensionPixelSize(R.dimen.dp_16)
                expireDateParams.topMargin = expireDateMargin//設置距離頂端距離
                expireDateParams.bottomMargin = expireDateMargin//設置距離底部距離
                itemExplreHolder.binding.pointExpireDateTextView.layoutParams = expireDateParams
            }
        }

        //底部
        else if (viewType == MyHotaiPointDetailTypeEnum.FOOT_VIEW.type) {
            // The footer's content does not depend on its own entry; it reads mButtonType and
            // passes the whole dataModel to the holder.
            val footHolder = holder as MyHotaiPointDetailFootHolder

            //依按鈕類型決定底部按鈕是否顯示與說明文字
            if (mButtonType.equals(footHolder.context.getString(R.string.hotai_point_tab_expiring))) {
                // With the third button type the footer button is hidden and the other title
                // string is used. updateVisibility runs in both branches.
                footHolder.binding.tvMyhotaiPointDetailFooterBtn.visibility = View.GONE
                // getText keeps any styling in the string resource, which getString would drop.
                footHolder.binding.tvMyhotaiPointDetailFooterTitle.text = footHolder.context.getText(R.string.hotai_point_footer_note)
                // updateVisibility receives the whole adapter model, not only this row's item.
                footHolder.updateVisibility(dataModel)
            } else {
                // The button is made visible again on every other tab, because a footer recycled
                // from the expiring tab would still have it hidden.
                footHolder.binding.tvMyhotaiPointDetailFooterBtn.visibility = View.VISIBLE
                footHolder.binding.tvMyhotaiPointDetailFooterTitle.text = footHolder.context.getText(R.string.hotai_point_footer_expire_note)
                footHolder.updateVisibility(dataModel)
            }

            //* 底線
            footHolder.binding.tvMyhotaiPointDetailFooterBtn.paint
                .flags = Paint.UNDERLINE_TEXT_FLAG
            // The underline assignment above replaces the paint's whole flag set with
            // UNDERLINE_TEXT_FLAG alone. Clicks on the footer row are then handled by the holder's
            // onFooterClick.
            footHolder.binding.myhotaipointDetailRecyclerFootLl.setOnClickListener {
                footHolder.onFooterClick()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context so that it picks up the RecyclerView's
        // theme. attachToRoot is false because RecyclerView attaches the item view itself.
        val inflater = LayoutInflater.from(parent.context)
        // Each branch pairs a binding with its holder class, and every holder gets the adapter's
        // fragment and context instead of the parent's.
        return when (viewType) {
            MyHotaiPointDetailTypeEnum.HEADER_VIEW.type ->
                MyHotaiPointDetailHeaderHolder(
                    fragment,
                    context,
                    MyHotaipointDetailRecyclerHeaderItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            MyHotaiPointDetailTypeEnum.ITEM_VIEW.type ->
                MyHotaiPointDetailItemHolder(
                    fragment,
                    context,
                    MyHotaipointDetailRecyclerItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            // else catches FOOT_VIEW and any other value, matching getItemViewType, where unknown
            // display types already map to FOOT_VIEW.
            MyHotaiPointDetailTypeEnum.ITEM_EXPIRE_VIEW.type ->
                MyHotaiPointDetailExPireItemHolder(
                    fragment,
                    context,
                    MyHotaipointDetailRecyclerExpireItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            else ->
                MyHotaiPointDetailFootHolder(
                    fragment,
                    context,
                    MyHotaipointDetailRecyclerFootItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
        }
    }


}
