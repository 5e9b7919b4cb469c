package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailRatingItemBinding

import app.ui.listeners.ViewClickDispatcher
import listener.RideOrderDetailListener
import app.yoxi.order.SelteTorDetailObject

/**
 * YOXI 訂單詳情評價項目 ViewHolder
 *
 * 管理訂單評價資訊的 RecyclerView 項目，包括司機姓名、車牌號碼、車輛品牌、車型系列、
 * 評價星級、評價文字描述和評價按鈕的顯示。
 *
 * @param mContext Context - 應用程式 Context，用於資源存取和配色方案。
 * @param mListener RideOrderDetailListener - 事件監聽器，用於處理評價點擊事件
 * @param binding YoxiSelteTorDetailRatingItemBinding - 評價項目版面配置的 ViewBinding，包含所有 UI 元件參考
 */
class SelteTorDetailRatingViewHolder(
    val mContext: Context,
    val mListener: RideOrderDetailListener,
    val binding: YoxiSelteTorDetailRatingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * YOXI 訂單詳情物件
     *
     * 當前顯示的訂單資料物件，包含司機資訊、車輛資訊、評分狀態等資訊。
     *
     * @see SelteTorDetailObject
     */
    lateinit var mItem: SelteTorDetailObject

    /**
     * 評價星星檢視清單
     *
     * 集合了所有評價星星 ImageView 元件，用於動態更新星級的圖片資源。
     * 每個 View 都設定了對應的 Tag（1-5），表示星級的順序。
     *
     * @see ShapeableImageView
     */
    val views: ArrayList<ShapeableImageView> = ArrayList()

    /**
     * 設定每顆評價星星的 Tag（1-5）並加入清單，再為評價區塊設定點擊監聽器。
     */
    init {
        binding.apply {
            // The tags must be Int values 1 to 5, because the adapter casts each tag to Int and
            // compares it with the score to pick gray or orange.
            star1.tag = 1
            views.add(star1)
            star2.tag = 2
            views.add(star2)
            star3.tag = 3
            views.add(star3)
            star4.tag = 4
            views.add(star4)
            star5.tag = 5
            views.add(star5)
            // The listener is set once here when the holder is created, so binding again does not
            // attach it a second time.
            ratingLayout.setOnClickListener(ViewClickDispatcher(this@SelteTorDetailRatingViewHolder, 4))
        }
    }
}
