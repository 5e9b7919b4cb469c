package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.ObjectId

//歷史貼圖列表
open class TravelBookStickerHistoryTable (
    @PrimaryKey
    var _id: ObjectId = ObjectId(), // 設定為主鍵；RealmObjectIds are generated client-side
    var drawableId: Int = 0 ,// 圖片id
): RealmObject, Serializable
