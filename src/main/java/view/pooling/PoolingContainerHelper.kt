/*
 * Keeps one PoolingContainerHolder per view in a view tag and creates it on first lookup.
 */
package view.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

object PoolingContainerHelper {
    val isPoolingContainerTagId: Int = R.id.is_pooling_container_tag
    val listenerHolderTagId: Int = R.id.pooling_container_listener_holder_tag

    /**
     * allViews covers the view and every descendant, so a view without a holder gets one created
     * before release is called on it.
     */
    fun disposeListeners(view: View) {
        for (v in view.allViews) {
            getPoolingContainerHolder(v).release()
        }
    }

    fun getPoolingContainerHolder(view: View): PoolingContainerHolder {
        val holder = view.getTag(listenerHolderTagId) as PoolingContainerHolder?
        return holder ?: PoolingContainerHolder().also {
            view.setTag(listenerHolderTagId, it)
        }
    }
}
