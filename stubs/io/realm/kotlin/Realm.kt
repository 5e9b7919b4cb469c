// Stand-in for Realm Kotlin's Realm, TypedRealm and MutableRealm (the real library's native part runs on x86-64
// Linux only). Objects live in memory, per class, for as long as a Realm on the same path is open.
// - copyToRealm stores a copy (nested objects and lists copied too) and returns it; the argument stays unmanaged.
//   A second object of a class with the same @PrimaryKey value is refused.
// - queries return the stored objects themselves, so inside writeBlocking they can be changed in place; findLatest
//   returns the stored object, or null once it is deleted. Deleting an object takes it out of the lists that hold it.
// - objects put into a stored object's fields during a write are stored with it when the write ends.
// - only classes of the configuration's schema can be queried or stored.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

abstract class TypedRealm internal constructor(internal val store: RealmStore) {
    fun <T : RealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
        RealmQuery(store.checkSchema(clazz.java), clazz.java, query, args.toList())
}

class Realm private constructor(val configuration: RealmConfiguration) :
    TypedRealm(RealmStore.open(configuration.path, configuration.schema.map { it.java }.toSet())) {
    private var closed = false

    fun <R> writeBlocking(block: MutableRealm.() -> R): R = synchronized(store) {
        check(!closed) { "Realm is closed" }
        try {
            MutableRealm(store).block()
        } finally {
            store.adoptReachable()
        }
    }

    fun close() {
        if (!closed) {
            closed = true
            RealmStore.release(configuration.path)
        }
    }

    companion object {
        fun open(configuration: RealmConfiguration): Realm = Realm(configuration)
    }
}

class MutableRealm internal constructor(store: RealmStore) : TypedRealm(store) {
    fun <T : RealmObject> copyToRealm(instance: T): T = store.copyIn(instance)

    fun <T : RealmObject> findLatest(obj: T): T? = if (store.isManaged(obj)) obj else null

    fun delete(obj: RealmObject) = store.remove(obj)

    fun delete(results: List<RealmObject>) = results.toList().forEach { store.remove(it) }

    fun delete(query: RealmQuery<out RealmObject>) = delete(query.find())

    fun <T : RealmObject> delete(schemaClass: KClass<T>) = delete(query(schemaClass).find())
}

/** The in-memory content of one Realm path; like Realm, it holds only the classes of the schema it was opened with. */
internal class RealmStore(private val schema: Set<Class<*>>) {
    private val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    private val managed = java.util.IdentityHashMap<Any, Unit>()
    private var users = 0

    @Synchronized
    fun <T : Any> all(clazz: Class<T>): List<T> = tables[clazz].orEmpty().map { clazz.cast(it) }

    @Synchronized
    fun isManaged(obj: Any): Boolean = managed.containsKey(obj)

    /** Deletes a stored object; like Realm, the lists and sets that held it lose it and links to it become null. */
    @Synchronized
    fun remove(obj: Any) {
        if (managed.remove(obj) == null) return
        tables[obj.javaClass]?.removeIf { it === obj }
        for (holder in managed.keys) {
            for (field in persistedFields(holder.javaClass)) {
                when (val value = field.get(holder)) {
                    is MutableCollection<*> -> @Suppress("UNCHECKED_CAST") (value as MutableCollection<Any?>).removeIf { it === obj }
                    else -> if (value === obj) field.set(holder, null)
                }
            }
        }
    }

    @Synchronized
    fun <T : RealmObject> copyIn(instance: T): T {
        val copies = java.util.IdentityHashMap<Any, Any>()
        val copy = copyObject(instance, copies)
        copies.values.forEach { checkSchema(it.javaClass); checkPrimaryKey(it) }
        copies.values.forEach { add(it) }
        return copy
    }

    /** Stores the unmanaged objects that the stored ones now point to. */
    @Synchronized
    fun adoptReachable() {
        val queue = ArrayDeque(managed.keys)
        while (queue.isNotEmpty()) {
            val obj = queue.removeFirst()
            for (field in persistedFields(obj.javaClass)) {
                for (child in realmObjectsIn(field.get(obj))) {
                    if (!managed.containsKey(child)) {
                        checkPrimaryKey(child)
                        add(child)
                        queue.addLast(child)
                    }
                }
            }
        }
    }

    fun checkSchema(clazz: Class<*>): RealmStore = apply {
        require(clazz in schema) { "Schema does not contain a class named '${clazz.simpleName}'" }
    }

    private fun add(obj: Any) {
        checkSchema(obj.javaClass)
        if (managed.put(obj, Unit) == null) tables.getOrPut(obj.javaClass) { ArrayList() }.add(obj)
    }

    private fun checkPrimaryKey(obj: Any) {
        val key = persistedFields(obj.javaClass).firstOrNull { it.isAnnotationPresent(io.realm.kotlin.types.annotations.PrimaryKey::class.java) }
            ?: return
        val value = key.get(obj)
        require(tables[obj.javaClass].orEmpty().none { it !== obj && key.get(it) == value }) {
            "Attempting to create an object of type '${obj.javaClass.simpleName}' with an existing primary key value '$value'."
        }
    }

    private fun realmObjectsIn(value: Any?): List<Any> = when (value) {
        is RealmObject -> listOf(value)
        is Collection<*> -> value.filterIsInstance<RealmObject>()
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> copyObject(source: T, copies: java.util.IdentityHashMap<Any, Any>): T {
        if (managed.containsKey(source)) return source
        copies[source]?.let { return it as T }
        val constructor = source.javaClass.getDeclaredConstructor().apply { isAccessible = true }
        val copy = constructor.newInstance() as T
        copies[source] = copy
        for (field in persistedFields(source.javaClass)) {
            field.set(copy, copyValue(field.get(source), copies))
        }
        return copy
    }

    private fun copyValue(value: Any?, copies: java.util.IdentityHashMap<Any, Any>): Any? = when (value) {
        is RealmObject -> copyObject(value, copies)
        is io.realm.kotlin.types.RealmList<*> -> io.realm.kotlin.ext.realmListOf<Any?>().apply { value.forEach { add(copyValue(it, copies)) } }
        is io.realm.kotlin.types.RealmSet<*> -> io.realm.kotlin.ext.realmSetOf<Any?>().apply { value.forEach { add(copyValue(it, copies)) } }
        else -> value
    }

    companion object {
        private val stores = HashMap<String, RealmStore>()

        @Synchronized
        fun open(path: String, schema: Set<Class<*>>): RealmStore = stores.getOrPut(path) { RealmStore(schema) }.also { it.users++ }

        /** The content goes when the last Realm on the path is closed. */
        @Synchronized
        fun release(path: String) {
            val store = stores[path] ?: return
            if (--store.users == 0) stores.remove(path)
        }

        private val fieldCache = java.util.concurrent.ConcurrentHashMap<Class<*>, List<java.lang.reflect.Field>>()

        /** The instance fields of a table class and its superclasses, readable and writable. */
        fun persistedFields(clazz: Class<*>): List<java.lang.reflect.Field> = fieldCache.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }.takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !java.lang.reflect.Modifier.isTransient(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()
        }

        fun field(clazz: Class<*>, name: String): java.lang.reflect.Field =
            persistedFields(clazz).firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("'${clazz.simpleName}' has no property '$name'")
    }
}
