package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * @brief
 *
 * Default factory for creating LinearSnapHelper.
 **/
internal object LinearSnapHelperFactory : Function0<LinearSnapHelper> {
    /**
     * Each call returns a new helper rather than sharing one between views.
     */
    override fun invoke() = LinearSnapHelper()
}
