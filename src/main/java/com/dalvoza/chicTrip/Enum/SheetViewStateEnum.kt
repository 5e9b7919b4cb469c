package com.dalvoza.chicTrip.Enum

/**
 * 0. Sheet 狀態列舉
 * 1. fillView：滿版
 * 2. halfView：半版
 * 3. collapseView：折疊版
 */

enum class SheetViewStateEnum { //0
    /**
     * Declared from fullest to most collapsed, and ordinals follow this order.
     */
    FILL_VIEW, //1
    HALF_VIEW, //2
    COLLAPSE_VIEW; //3
}
