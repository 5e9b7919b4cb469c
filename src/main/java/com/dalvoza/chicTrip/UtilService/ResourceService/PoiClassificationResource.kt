/*
 * Resolves a classification string to its icon resource by scanning PoiClassificationIconTypeEnum
 * in declaration order, falling back to CUSTOM's icon when no type matches. For example, "food"
 * gives icon_point_food_16, while "Food" gives the custom icon.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService

fun String.classificationIconSize16():Int{
    return PoiClassificationIconTypeEnum.values().firstOrNull {
        it.type == this
    }?.icon16?:PoiClassificationIconTypeEnum.CUSTOM.icon16
}
fun String.classificationIconSize24():Int{
    return PoiClassificationIconTypeEnum.values().firstOrNull {
        it.type == this
    }?.icon?:PoiClassificationIconTypeEnum.CUSTOM.icon
}

/**
 * JvmName is needed because the extension and this wrapper would otherwise compile to the same
 * static method taking a String.
 */
@JvmName("classificationIconSize16Of")
fun classificationIconSize16(type: String): Int = type.classificationIconSize16()

@JvmName("classificationIconSize24Of")
fun classificationIconSize24(type: String): Int = type.classificationIconSize24()
