/*
 * Keeps one-time UI flags for tips, promos and hints in a Realm table that is used as a single
 * row. Call initDeviceEventsData first: until the row exists, each update does nothing and each
 * getter returns false. Each update opens a blocking write transaction, takes the first row, and
 * passes it through findLatest before setting one flag. Getters read the first row outside any
 * transaction.
 */
package com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class OneTimeEventsDao(val mRealm: Realm) {

    // Creates the single settings row the first time only
    fun initDeviceEventsData() {
        // ifEmpty runs the write only when the query finds zero rows, so repeated calls still
        // leave one row.
        mRealm.query<OneTimeEventsTable>().find().ifEmpty {
            mRealm.writeBlocking {
                copyToRealm(OneTimeEventsTable())
            }
        }
    }

    fun updateIsShowExpertCollectListDetailEmojiScoreTip(isShow :Boolean) {
        mRealm.writeBlocking {
            query<OneTimeEventsTable>().first().find()?.also {
                // findLatest returns the row as it stands in this transaction, and a null result
                // skips the assignment.
                findLatest(it)?.isShowExpertCollectListDetailEmojiScoreTip = isShow
            }
        }
    }

    fun getIsShowExpertCollectListDetailEmojiScoreTip(): Boolean {
        // If there is no row, the elvis default returns false, which looks the same as a stored
        // false.
        return mRealm.query<OneTimeEventsTable>().first().find()?.isShowExpertCollectListDetailEmojiScoreTip ?: false
    }

    fun updateIsShowExpertItineraryDetailEmojiScoreTip(isShow :Boolean) {
        mRealm.writeBlocking {
            query<OneTimeEventsTable>().first().find()?.also {
                findLatest(it)?.isShowExpertItineraryDetailEmojiScoreTip = isShow
            }
        }
    }

    fun getIsShowExpertItineraryDetailEmojiScoreTip(): Boolean {
        return mRealm.query<OneTimeEventsTable>().first().find()?.isShowExpertItineraryDetailEmojiScoreTip ?: false
    }

    fun updateIsShowOneClickSortingCoverScreenPromo(isShow :Boolean) {
        mRealm.writeBlocking {
            query<OneTimeEventsTable>().first().find()?.also {
                findLatest(it)?.isShowOneClickSortingCoverScreenPromo = isShow
            }
        }
    }

    fun getIsShowOneClickSortingCoverScreenPromo(): Boolean {
        return mRealm.query<OneTimeEventsTable>().first().find()?.isShowOneClickSortingCoverScreenPromo ?: false
    }

    fun updateShouldShowAiSortChooseStartEndHint(isShow :Boolean) {
        mRealm.writeBlocking {
            query<OneTimeEventsTable>().first().find()?.also {
                findLatest(it)?.shouldShowAiSortChooseStartEndHint = isShow
            }
        }
    }

    fun getShouldShowAiSortChooseStartEndHint(): Boolean {
        return mRealm.query<OneTimeEventsTable>().first().find()?.shouldShowAiSortChooseStartEndHint ?: false
    }
}
