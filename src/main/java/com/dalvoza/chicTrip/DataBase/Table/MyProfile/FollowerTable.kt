package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm needs the empty constructor, which fills blank strings, zero counts, false flags and a
 * newly generated BsonObjectId as primary key.
 */
open class FollowerTable(
    @PrimaryKey
    var _id: BsonObjectId,            // 使用者ID
    var memberId: String,             // 使用者帳號
    var name: String,                 // 使用者名稱/暱稱
    var isLoginMember: Boolean,       // 是否為登入使用者（是否為自己）// 非我方為FALSE
    var isFollower: Boolean,          // 是否為粉絲
    var url: String,                  // 使用者頭像圖片路徑
    var followerCount: Long,          // 粉絲數量
    var bookCount: Long,               // 書籍數量
    var isRemove: Boolean,            // 是否為黑名單 // true : 移除粉絲 false 粉絲
): RealmObject {
    // 無參數建構子
    constructor() : this(BsonObjectId(), "", "", false, false, "", 0, 0, false)
}
