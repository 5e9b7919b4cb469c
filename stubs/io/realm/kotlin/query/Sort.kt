// Stand-in for Realm Kotlin's io.realm.kotlin.query.Sort.
package io.realm.kotlin.query

enum class Sort { ASCENDING, DESCENDING }
