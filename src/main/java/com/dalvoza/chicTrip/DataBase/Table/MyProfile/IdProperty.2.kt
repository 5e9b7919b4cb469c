package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import org.mongodb.kbson.BsonObjectId

/**
 * Getter and setter work on _id directly, with no new id generated.
 */
internal object IdProperty {
    operator fun get(receiver: MyProfileTable): BsonObjectId {
        return receiver._id
    }

    operator fun set(receiver: MyProfileTable, value: BsonObjectId) {
        receiver._id = value
    }
}
