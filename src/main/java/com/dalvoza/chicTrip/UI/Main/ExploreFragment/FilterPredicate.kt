package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Predicate
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

/**
 * Mode 0 passes non-empty lists, mode 1 passes messages that name an API type, and any
 * other mode passes a Boolean as is.
 */
internal class FilterPredicate(private val mode: Int) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return when (mode) {
            0 -> (value as List<*>).isNotEmpty()
            1 -> AdPopupWindowUtils.getApiTypeLength(value as ApiMessageModel, "it") > 0
            else -> value as Boolean
        }
    }

    /**
     * Shared instances are fine here because they hold no state beyond mode.
     */
    companion object {
        val NON_EMPTY_LIST: FilterPredicate = FilterPredicate(0)
        val POSITIVE_RESULT: FilterPredicate = FilterPredicate(1)
        val TRUE_VALUE: FilterPredicate = FilterPredicate(2)
    }
}
