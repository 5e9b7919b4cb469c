/*
 * Holds one media item as BehaviorSubjects, each seeded with a zero or empty default, so a
 * subscriber gets the current value at once and every later update. The plain getters below read
 * the latest value without subscribing.
 */
package app.explore.model

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * info:地點的第一個媒體 (PoiObject.media)
 * property: id, width, height, type, coverUrl, url, length (秒), likeCount
 */
data class PoiMedia(
        val idSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val widthSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val heightSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val typeSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val coverUrlSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val urlSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val lengthSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val likeCountSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
) {
    /**
     * Each getter returns the subject's current value. A subject that holds none, as after it has
     * terminated, gives the same 0 or empty default it was created with.
     */
    val width: Int
        get() = this.widthSubject.value ?: 0
    val height: Int
        get() = this.heightSubject.value ?: 0
    val type: String
        get() = this.typeSubject.value ?: ""
    val coverUrl: String
        get() = this.coverUrlSubject.value ?: ""
    val url: String
        get() = this.urlSubject.value ?: ""
    /**
     * duration reads lengthSubject, so a new length must be pushed there for duration to change.
     */
    val duration: Int
        get() = this.lengthSubject.value ?: 0
}
