// Stand-in for Realm Kotlin's @PrimaryKey. It lands on the backing field, where the in-memory Realm looks for it:
// copyToRealm refuses a second object of a class with the same key.
package io.realm.kotlin.types.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
