package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Each entry links a "#RRGGBB" key to a favoNN name, two drawable ids and two color ids. The ids
 * are raw integers, not R references, so they stay valid only while they match the packaged
 * resources.
 */
enum class CollectColorEnum(
    val key: String,
    val color: String,
    @DrawableRes
    val largeIcon: Int,
    @DrawableRes
    val smallIcon: Int,
    @ColorRes
    val mainColor: Int,
    @ColorRes
    val secondaryColor: Int
) : Serializable {
    /**
     * Entry names are COLLECT_COLOR_ plus key without '#'. The color names run favo01 to favo14 in
     * declaration order, so ordinal + 1 equals the number in color; inserting or reordering
     * entries breaks that and changes values() order.
     */
    COLLECT_COLOR_DC9389(
        key = "#DC9389",
        color = "favo01",
        largeIcon = 2131231830,
        smallIcon = 2131232106,
        mainColor = 2131099899,
        secondaryColor = 2131099889
    ),
    COLLECT_COLOR_85A09A(
        key = "#85A09A",
        color = "favo02",
        largeIcon = 2131231824,
        smallIcon = 2131232100,
        mainColor = 2131099864,
        secondaryColor = 2131099842
    ),
    COLLECT_COLOR_9694A4(
        key = "#9694A4",
        color = "favo03",
        largeIcon = 2131231826,
        smallIcon = 2131232102,
        mainColor = 2131099867,
        secondaryColor = 2131099860
    ),
    COLLECT_COLOR_658AAD(
        key = "#658AAD",
        color = "favo04",
        largeIcon = 2131231821,
        smallIcon = 2131232097,
        mainColor = 2131099847,
        secondaryColor = 2131099836
    ),
    COLLECT_COLOR_6D64A4(
        key = "#6D64A4",
        color = "favo05",
        largeIcon = 2131231822,
        smallIcon = 2131232098,
        mainColor = 2131099857,
        secondaryColor = 2131099831
    ),
    COLLECT_COLOR_764E56(
        key = "#764E56",
        color = "favo06",
        largeIcon = 2131231823,
        smallIcon = 2131232099,
        mainColor = 2131099861,
        secondaryColor = 2131099839
    ),
    COLLECT_COLOR_090C08(
        key = "#090C08",
        color = "favo07",
        largeIcon = 2131231818,
        smallIcon = 2131232094,
        mainColor = 2131099785,
        secondaryColor = 2131099780
    ),
    COLLECT_COLOR_FF0099(
        key = "#FF0099",
        color = "favo08",
        largeIcon = 2131231831,
        smallIcon = 2131232107,
        mainColor = 2131099923,
        secondaryColor = 2131099879
    ),
    /**
     * Worked case: ordinal 8, so color is favo09 and key "#D45113" gives the name suffix D45113.
     */
    COLLECT_COLOR_D45113(
        key = "#D45113",
        color = "favo09",
        largeIcon = 2131231828,
        smallIcon = 2131232104,
        mainColor = 2131099895,
        secondaryColor = 2131099862
    ),
    COLLECT_COLOR_AB9A00(
        key = "#AB9A00",
        color = "favo10",
        largeIcon = 2131231827,
        smallIcon = 2131232103,
        mainColor = 2131099878,
        secondaryColor = 2131099901
    ),
    COLLECT_COLOR_59D62D(
        key = "#59D62D",
        color = "favo11",
        largeIcon = 2131231820,
        smallIcon = 2131232096,
        mainColor = 2131099841,
        secondaryColor = 2131099816
    ),
    COLLECT_COLOR_52E3E1(
        key = "#52E3E1",
        color = "favo12",
        largeIcon = 2131231819,
        smallIcon = 2131232095,
        mainColor = 2131099837,
        secondaryColor = 2131099782
    ),
    COLLECT_COLOR_D883FF(
        key = "#D883FF",
        color = "favo13",
        largeIcon = 2131231829,
        smallIcon = 2131232105,
        mainColor = 2131099897,
        secondaryColor = 2131099877
    ),
    COLLECT_COLOR_9336FD(
        key = "#9336FD",
        color = "favo14",
        largeIcon = 2131231825,
        smallIcon = 2131232101,
        mainColor = 2131099865,
        secondaryColor = 2131099843
    )
}
