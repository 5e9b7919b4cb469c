/*
 * Detaches the emoji reactions bar from its container, then drops the fragment's reference to it.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

class RemoveEmojiBarAction(
    private val fragment: ExpertCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        // 移除表情回應視圖
        this.fragment.mBinding.emojiBarContainer.removeView(this.fragment.emojiReactionsBarView)
        // 清除表情反應視圖的引用
        this.fragment.emojiReactionsBarView = null
    }
}
