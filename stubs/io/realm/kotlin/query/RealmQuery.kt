// Stand-in for Realm Kotlin's io.realm.kotlin.query.RealmQuery and RealmSingleQuery. It evaluates the part of
// Realm's query language that the app passes: TRUEPREDICATE, or comparisons "property == value" and
// "property CONTAINS value" (case-sensitive) joined by AND, where value is $n (the n-th argument), a quoted
// string, true, false, null or a number; plus sort by a property.
package io.realm.kotlin.query

import io.realm.kotlin.RealmStore
import io.realm.kotlin.types.RealmObject
import java.math.BigDecimal

class RealmQuery<T : RealmObject> internal constructor(
    private val store: RealmStore,
    private val clazz: Class<T>,
    private val query: String,
    private val args: List<Any?>,
    private val sorts: List<Pair<String, Sort>> = emptyList(),
) {
    private val conditions: List<(Any) -> Boolean> =
        if (query.trim().equals("TRUEPREDICATE", ignoreCase = true)) emptyList()
        else query.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE)).map { condition(it) }

    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T> =
        RealmQuery(store, clazz, query, args, sorts + (property to sortOrder))

    fun find(): RealmResults<T> {
        var items = store.all(clazz).filter { obj -> conditions.all { it(obj) } }
        // the first sort decides, so it is applied last (sortedWith is stable)
        for ((property, order) in sorts.reversed()) {
            val field = RealmStore.field(clazz, property)
            val ascending = Comparator<T> { a, b -> compareValues(field.get(a) as Comparable<*>?, field.get(b) as Comparable<*>?) }
            items = items.sortedWith(if (order == Sort.ASCENDING) ascending else ascending.reversed())
        }
        return RealmResults(items)
    }

    fun first(): RealmSingleQuery<T> = RealmSingleQuery { find().firstOrNull() }

    private fun condition(text: String): (Any) -> Boolean {
        val match = Regex("""^\s*(\w+)\s*(==|CONTAINS)\s*(.*?)\s*$""", RegexOption.IGNORE_CASE).find(text)
            ?: throw IllegalArgumentException("Invalid query: $query")
        val (property, op, literal) = match.destructured
        val field = RealmStore.field(clazz, property)
        val expected = value(literal)
        return if (op == "==") { obj -> same(field.get(obj), expected) }
        else { obj -> field.get(obj)?.toString()?.contains(expected.toString()) == true }
    }

    private fun value(literal: String): Any? = when {
        literal.startsWith("$") -> args[literal.substring(1).toInt()]
        literal.length >= 2 && literal.first() in "'\"" && literal.last() == literal.first() ->
            literal.substring(1, literal.length - 1)
        literal == "true" || literal == "false" -> literal.toBoolean()
        literal == "null" -> null
        else -> BigDecimal(literal)
    }

    /** Numbers compare by value whatever their type, also with a quoted number. */
    private fun same(actual: Any?, expected: Any?): Boolean = when (actual) {
        is Number -> expected?.toString()?.toBigDecimalOrNull()?.compareTo(BigDecimal(actual.toString())) == 0
        is Boolean -> actual.toString() == expected?.toString()
        else -> actual == expected
    }
}

class RealmSingleQuery<T> internal constructor(private val finder: () -> T?) {
    fun find(): T? = finder()
}
