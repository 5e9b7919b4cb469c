package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.EcProductsView

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.EcProductsView.Adapter.PoiProductsAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.databinding.PoiInfoEcProductsViewBinding

/**
 * SPOT 資訊對話框 EC 產品區塊自訂元件。
 *
 * 此 View 依據 poi_info_ec_products_view.xml 版型進行膨脹，
 * 並透過 ViewBinding 統一管理 UI 元件。初始狀態為完全透明。
 *
 * 主要功能：
 * - 顯示相關產品區塊標題。
 * - 透過 [PoiProductsAdapter] 渲染產品列表。
 * - 轉發產品點擊事件予外部呼叫端。
 * - 動態控制區塊顯示/隱藏與動畫。
 */
class PoiInfoEcProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * 產品點擊事件回呼。
     */
    var onProductClick: ((ECProductObject, postison: Int) -> Unit)? = null

    /**
     * 產品展示區塊適配器。
     */
    private val mAdapter by lazy {
        // The lambda reads onProductClick only when a product is tapped, so a callback assigned
        // after construction still takes effect. The adapter is created during init, where it is
        // first accessed.
        PoiProductsAdapter(context) { productObject: ECProductObject, postison: Int ->
            // [產品] 點擊事件監聽
            onProductClick?.invoke(productObject, postison)
        }
    }

    /**
     * 產品列表快取。
     */
    private val products = mutableListOf<ECProductObject>()

    /**
     * 涵蓋此 View 內所有 UI 元件的 [PoiInfoEcProductsViewBinding] 實例。
     */
    val binding: PoiInfoEcProductsViewBinding

    /**
     * 初始化 PoiInfoEcProductsView。
     *
     * 初始化流程如下：
     * 1. 透過 [LayoutInflater] 膨脹版型 poi_info_ec_products_view.xml。
     * 2. 初始化 [binding] 並從膨脹後的 View 中取得各 UI 元件。
     * 3. 預設透明度設定為 0 以利後續動畫。
     * 4. 設定 RecyclerView 的 LayoutManager 與 Adapter。
     *
     * @param context Android 環境內容
     * @param attrs XML 屬性集合
     */
    init {
        binding = PoiInfoEcProductsViewBinding.inflate(LayoutInflater.from(context), this)

        // The view starts invisible; only a non-empty list passed to setProductList fades it in.
        this.alpha = 0f

        binding.productsRcv.apply {
            layoutManager =
                BaseLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    // ==================== Internal ====================

    /**
     * 更新 EC 產品列表顯示內容。
     *
     * 當列表為空時隱藏此 View；不為空時顯示並淡入。
     *
     * @param productList 待顯示的 EC 產品列表
     */
    internal fun setProductList(productList: List<ECProductObject>) {
        products.clear()
        products.addAll(productList)
        // A copy is submitted, so clearing the cache on the next call does not alter the list the
        // adapter holds.
        mAdapter.submitList(products.toList())
        // An empty list sets GONE, so the block takes no space; its alpha is left unchanged.
        this.visibility = if (products.isEmpty()) GONE else VISIBLE
        // The fade-in runs on every non-empty update, even when the view is already shown.
        if (products.isNotEmpty()) {
            with(UIFunctionHelper) {
                fadeInAnim(animEnd = null)
            }
        }
    }

    /**
     * 產品展示區塊標題文字。
     */
    internal var mTitleText: String
        get() = binding.titleView.text.toString()
        set(value) {
            binding.titleView.text = value
        }
}
