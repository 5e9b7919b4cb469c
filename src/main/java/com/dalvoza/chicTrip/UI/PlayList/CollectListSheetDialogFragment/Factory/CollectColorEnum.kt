/*
 * Defines fourteen collect colours, each tying a hex key string and a favo label to large and
 * small icon drawables and to main and secondary colour resources. The resources come from R, so
 * each constant can be rendered directly by views that pick it. It implements Serializable, so a
 * constant can be passed as a Serializable value in a Bundle or Intent extra.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dalvoza.chicTrip.R
import java.io.Serializable

/**
 * The key is the constant's suffix written as "#RRGGBB", and color is "favo" plus a two-digit
 * index, with favo01 to favo14 following declaration order, so color's number is ordinal + 1. Each
 * key and each color string appears once among the constants. Finding a constant by either string
 * means scanning values(). For example, values().first { it.key == "#85A09A" } yields
 * COLLECT_COLOR_85A09A, whose color is "favo02". Reordering the constants changes ordinal and
 * values() order but not these strings.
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
     * Each constant names both drawables with its own favo suffix and points mainColor at the
     * colour resource named after its hex key.
     */
    COLLECT_COLOR_DC9389(
        key = "#DC9389",
        color = "favo01",
        largeIcon = R.drawable.ic_collect_large_favo01,
        smallIcon = R.drawable.ic_collect_small_favo01,
        mainColor = R.color.hex_DC9389,
        secondaryColor = R.color.hex_CD6E55
    ),
    COLLECT_COLOR_85A09A(
        key = "#85A09A",
        color = "favo02",
        largeIcon = R.drawable.ic_collect_large_favo02,
        smallIcon = R.drawable.ic_collect_small_favo02,
        mainColor = R.color.hex_85A09A,
        secondaryColor = R.color.hex_617A75
    ),
    COLLECT_COLOR_9694A4(
        key = "#9694A4",
        color = "favo03",
        largeIcon = R.drawable.ic_collect_large_favo03,
        smallIcon = R.drawable.ic_collect_small_favo03,
        mainColor = R.color.hex_9694A4,
        secondaryColor = R.color.hex_737182
    ),
    COLLECT_COLOR_658AAD(
        key = "#658AAD",
        color = "favo04",
        largeIcon = R.drawable.ic_collect_large_favo04,
        smallIcon = R.drawable.ic_collect_small_favo04,
        mainColor = R.color.hex_658AAD,
        secondaryColor = R.color.hex_4F6471
    ),
    COLLECT_COLOR_6D64A4(
        key = "#6D64A4",
        color = "favo05",
        largeIcon = R.drawable.ic_collect_large_favo05,
        smallIcon = R.drawable.ic_collect_small_favo05,
        mainColor = R.color.hex_6D64A4,
        secondaryColor = R.color.hex_47426D
    ),
    COLLECT_COLOR_764E56(
        key = "#764E56",
        color = "favo06",
        largeIcon = R.drawable.ic_collect_large_favo06,
        smallIcon = R.drawable.ic_collect_small_favo06,
        mainColor = R.color.hex_764E56,
        secondaryColor = R.color.hex_552D36
    ),
    COLLECT_COLOR_090C08(
        key = "#090C08",
        color = "favo07",
        largeIcon = R.drawable.ic_collect_large_favo07,
        smallIcon = R.drawable.ic_collect_small_favo07,
        mainColor = R.color.hex_090C08,
        secondaryColor = R.color.hex_000000
    ),
    COLLECT_COLOR_FF0099(
        key = "#FF0099",
        color = "favo08",
        largeIcon = R.drawable.ic_collect_large_favo08,
        smallIcon = R.drawable.ic_collect_small_favo08,
        mainColor = R.color.hex_FF0099,
        secondaryColor = R.color.hex_AE0464
    ),
    COLLECT_COLOR_D45113(
        key = "#D45113",
        color = "favo09",
        largeIcon = R.drawable.ic_collect_large_favo09,
        smallIcon = R.drawable.ic_collect_small_favo09,
        mainColor = R.color.hex_D45113,
        secondaryColor = R.color.hex_793E09
    ),
    COLLECT_COLOR_AB9A00(
        key = "#AB9A00",
        color = "favo10",
        largeIcon = R.drawable.ic_collect_large_favo10,
        smallIcon = R.drawable.ic_collect_small_favo10,
        mainColor = R.color.hex_AB9A00,
        secondaryColor = R.color.hex_E0CA00
    ),
    COLLECT_COLOR_59D62D(
        key = "#59D62D",
        color = "favo11",
        largeIcon = R.drawable.ic_collect_large_favo11,
        smallIcon = R.drawable.ic_collect_small_favo11,
        mainColor = R.color.hex_59D62D,
        secondaryColor = R.color.hex_32A300
    ),
    COLLECT_COLOR_52E3E1(
        key = "#52E3E1",
        color = "favo12",
        largeIcon = R.drawable.ic_collect_large_favo12,
        smallIcon = R.drawable.ic_collect_small_favo12,
        mainColor = R.color.hex_52E3E1,
        secondaryColor = R.color.hex_00B1B0
    ),
    COLLECT_COLOR_D883FF(
        key = "#D883FF",
        color = "favo13",
        largeIcon = R.drawable.ic_collect_large_favo13,
        smallIcon = R.drawable.ic_collect_small_favo13,
        mainColor = R.color.hex_D883FF,
        secondaryColor = R.color.hex_AB0FDB
    ),
    /**
     * Adding a constant after this one needs matching ic_collect_large and ic_collect_small
     * drawables and hex_ colour resources. If any is missing, the R reference fails to compile.
     */
    COLLECT_COLOR_9336FD(
        key = "#9336FD",
        color = "favo14",
        largeIcon = R.drawable.ic_collect_large_favo14,
        smallIcon = R.drawable.ic_collect_small_favo14,
        mainColor = R.color.hex_9336FD,
        secondaryColor = R.color.hex_6205C1
    )
}
