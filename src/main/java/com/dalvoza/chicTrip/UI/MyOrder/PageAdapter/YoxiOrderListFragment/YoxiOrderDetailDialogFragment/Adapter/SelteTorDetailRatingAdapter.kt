/*
 * Shows a single rating summary row in an order detail list, built from one SelteTorDetailObject.
 * onCreateViewHolder inflates the row binding and builds a SelteTorDetailRatingViewHolder. The
 * holder's init tags five star images 1 to 5 and collects them in its views list. onBindViewHolder
 * first hands the adapter's object to the holder's lateinit mItem. It then either hides the rating
 * area for a cancelled trip or fills in the driver and car text, star images, rating label, label
 * colour and unrated hint.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListStateEnum
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailRatingItemBinding

import listener.RideOrderDetailListener
import app.yoxi.order.SelteTorDetailObject

/**
 * YOXI 訂單詳情評價項目 RecyclerAdapter
 *
 * 提供訂單評價資訊的 RecyclerView 適配器，根據訂單狀態顯示或隱藏評價區域：
 * - 已取消訂單：隱藏評價區域
 * - 其他狀態：顯示司機資訊、車輛資訊及評分
 *
 * @param context Context - 應用程式 Context，傳遞給 ViewHolder 使用
 * @param mListener RideOrderDetailListener - 事件監聽器，傳遞給 ViewHolder 處理評價點擊事件
 * @param mItem SelteTorDetailObject - 訂單詳情資料物件，包含評價狀態、司機資訊等
 */
class SelteTorDetailRatingAdapter(
    private val context: Context,
    private val mListener: RideOrderDetailListener,
    private val mItem: SelteTorDetailObject
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 為 RecyclerView 創建新的 ViewHolder
     *
     * 載入 R.layout.yoxi_ride_order_detail_rating_item 並以 ViewBinding 綁定視圖元件。
     *
     * @param parent ViewGroup - 作為 ViewHolder 視圖父容器的 ViewGroup
     * @param viewType Int - 新視圖的視圖類型（當前未使用）
     * @return SelteTorDetailRatingViewHolder - 包含載入並綁定的 UI 承載的新建 ViewHolder
     * @throws NullPointerException 如果版面配置缺少必要的視圖
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        val viewBinding: YoxiSelteTorDetailRatingItemBinding =
            YoxiSelteTorDetailRatingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Passes the adapter's own context, not parent.context; the holder uses it for every
        // string and colour lookup during binding.
        return SelteTorDetailRatingViewHolder(context, mListener, viewBinding)
    }

    /**
     * 將資料繫結至指定位置的 ViewHolder
     *
     * 根據訂單狀態和評分資料更新 UI 元件：
     * - 已取消訂單：隱藏評價區域
     * - 其他狀態：顯示司機資訊、車輛資訊和評分視圖
     * - 根據評分值設定星級圖片
     * - 設定評分文字描述和顏色
     *
     * @param holder ViewHolder - 要繫結資料的目標 ViewHolder
     * @param position Int - 要繫結資料的資料位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder here comes from onCreateViewHolder, which builds only this type, so the
        // cast matches.
        val selteTorDetailRatingViewHolder: SelteTorDetailRatingViewHolder =
            holder as SelteTorDetailRatingViewHolder
        // Must run before any read of holder.mItem below, since that property is lateinit and
        // would throw if read unset.
        selteTorDetailRatingViewHolder.mItem = this.mItem

        val status: YOXISelteTorListStateEnum = this.mItem.status
        val CANCEL_TRIP: YOXISelteTorListStateEnum = YOXISelteTorListStateEnum.CANCEL_TRIP
        if (status == CANCEL_TRIP) {
            // INVISIBLE rather than GONE keeps the header, layout and divider taking up their
            // space, so the row keeps its height.
            selteTorDetailRatingViewHolder.binding.ratingHeader.visibility = View.INVISIBLE
            selteTorDetailRatingViewHolder.binding.ratingLayout.visibility = View.INVISIBLE
            selteTorDetailRatingViewHolder.binding.ratingDivider.visibility = View.INVISIBLE
        } else {
            selteTorDetailRatingViewHolder.binding.ratingHeader.visibility = View.VISIBLE
            selteTorDetailRatingViewHolder.binding.ratingLayout.visibility = View.VISIBLE
            selteTorDetailRatingViewHolder.binding.ratingDivider.visibility = View.VISIBLE

            val driverName: String = selteTorDetailRatingViewHolder.mItem.driverName
            val verticalSplit: String = "・"
            val licensePlate: String = selteTorDetailRatingViewHolder.mItem.vehicleLicensePlate
            // Joins the driver name and licence plate with the dot separator and no spaces around
            // it.
            selteTorDetailRatingViewHolder.binding.driverInfoText.text =
                driverName + verticalSplit + licensePlate

            val carBrand: String = selteTorDetailRatingViewHolder.mItem.vehicleBrandName
            val whiteSpace: String = " "
            val carSeries: String = selteTorDetailRatingViewHolder.mItem.vehicleSeriesName
            // Brand and series are joined by a single space.
            selteTorDetailRatingViewHolder.binding.carInfoText.text = carBrand + whiteSpace + carSeries

            val score: Int = selteTorDetailRatingViewHolder.mItem.score
            for (imageView: ShapeableImageView in selteTorDetailRatingViewHolder.views) {
                // Each star's tag is its 1-based rank from the holder's init. For example, a score
                // of 3 turns stars 1 to 3 orange and stars 4 and 5 gray, and a score of 0 leaves
                // all five gray.
                if ((imageView.tag as Int) > score) {
                    imageView.setImageResource(R.drawable.ic_yoxi_ride_order_detail_rating_star_gray)
                } else {
                    imageView.setImageResource(R.drawable.ic_yoxi_ride_order_detail_rating_star_orange)
                }
            }

            // Only scores 1 to 5 get a rating text; 0 or any other value falls to the no-data
            // string.
            val textRating: String = when (score) {
                1 -> selteTorDetailRatingViewHolder.mContext.getString(R.string.rating_text1)
                2 -> selteTorDetailRatingViewHolder.mContext.getString(R.string.rating_text2)
                3 -> selteTorDetailRatingViewHolder.mContext.getString(R.string.rating_text3)
                4 -> selteTorDetailRatingViewHolder.mContext.getString(R.string.rating_text4)
                5 -> selteTorDetailRatingViewHolder.mContext.getString(R.string.rating_text5)
                else -> selteTorDetailRatingViewHolder.mContext.getString(R.string.common_no_data)
            }
            selteTorDetailRatingViewHolder.binding.ratingText.text = textRating

            // Only a score of exactly 0 gets gray text. Any other score gets orange, including a
            // value outside 1 to 5 that shows the no-data text.
            val textColor: Int = if (score == 0) selteTorDetailRatingViewHolder.mContext.getColor(R.color.YoxiGray1)
                else selteTorDetailRatingViewHolder.mContext.getColor(R.color.YoxiOrange)
            selteTorDetailRatingViewHolder.binding.ratingText.setTextColor(textColor)

            // GONE removes the hint's space entirely when the order has a score.
            selteTorDetailRatingViewHolder.binding.unratedHint
                .visibility = if (score == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 返回資料集中的項目總數
     *
     * 此評價區域只顯示單一摘要，因此始終返回 1。
     *
     * @return Int - 資料集中的項目數（常數 1）
     */
    override fun getItemCount(): Int {
        // With one item, position in onBindViewHolder is always 0 and is never read.
        return 1
    }
}
