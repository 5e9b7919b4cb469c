@file:Suppress("invisible_member", "invisible_reference")

package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import io.realm.kotlin.ext.realmSetOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmSet

/**
 * A stored configuration record. While io_realm_kotlin_objectReference is null, the object is
 * unmanaged and each getter returns its Kotlin backing field. Once the reference is set, each
 * getter reads through the reference and never uses the backing field again.
 */
public open class AppConfigTable : RealmObject, RealmObjectInternal {
    /**
     * Null means unmanaged. The initial values below (null, 0, 0.0, 0.0f, an empty set) are only
     * returned in that state.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<AppConfigTable>? = null

    public var irentAirportTransferUrl: String? = null
        get() {
            // Read into a local once, so the null check and the lookup that follows use the same
            // reference even if the property is reassigned in between.
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "irentAirportTransferUrl",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                // A stored null comes back as a value of the null type.
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // A string property passes a stored null straight through, so callers must handle
                // null here even when the object is managed.
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    public var japanAirportTransferUrl: String? = null
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "japanAirportTransferUrl",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    public var japanHighwayBusUrl: String? = null
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "japanHighwayBusUrl",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    /**
     * The non-nullable numeric getters cast the result to Double, Float or Int. A stored null
     * makes that cast throw instead of falling back to the default, so these columns must never
     * hold null.
     */
    public var optionLatitude: Double = 0.0
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                // Only the dnum member of the value is read, so the stored value must be a double
                // for the result to mean anything.
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "optionLatitude",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (nullableValue != null) nullableValue.dnum else null) as Double
            }
        }


    public var optionLongitude: Double = 0.0
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "optionLongitude",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (nullableValue != null) nullableValue.dnum else null) as Double
            }
        }


    /**
     * Read through fnum. As with the doubles, a stored null makes the cast at the end of the
     * getter throw.
     */
    public var optionZoomLevel: Float = 0.0f
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "optionZoomLevel",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (nullableValue != null) nullableValue.fnum else null) as Float
            }
        }


    public var optionLocationType: String? = null
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "optionLocationType",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    public var optionLocationName: String? = null
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "optionLocationName",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    /**
     * Read as a Long and narrowed to Int.
     */
    public var optionLocationId: Int = 0
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "optionLocationId",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // toInt keeps only the low 32 bits and does no range check. A stored 2147483648
                // reads back as -2147483648, and 4294967297 reads back as 1.
                val longValue: Long? = if (nullableValue != null) b_2.l(nullableValue) else null
                (if (longValue != null) longValue.toInt() else null) as Int
            }
        }


    public var mapLatitude: Double = 0.0
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "mapLatitude",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (nullableValue != null) nullableValue.dnum else null) as Double
            }
        }


    public var mapLongitude: Double = 0.0
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "mapLongitude",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (nullableValue != null) nullableValue.dnum else null) as Double
            }
        }


    public var mapZoomLevel: Float = 0.0f
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "mapZoomLevel",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (nullableValue != null) nullableValue.fnum else null) as Float
            }
        }


    public var mapLocationType: String? = null
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "mapLocationType",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    public var mapLocationName: String? = null
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "mapLocationName",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                if (nullableValue != null) b_2.p(nullableValue, "getString(...)") else null
            }
        }


    public var mapLocationId: Int = 0
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val allocator = JvmMemAllocator
                val realmValue: realm_value_t = b_2.g(
                    io_realm_kotlin_objectReference,
                    "mapLocationId",
                    RealmInterop,
                    allocator,
                    io_realm_kotlin_objectReference.objectPointer
                )
                val nullableValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // Narrowed the same way as optionLocationId, so values outside the Int range wrap
                // without any error.
                val longValue: Long? = if (nullableValue != null) b_2.l(nullableValue) else null
                (if (longValue != null) longValue.toInt() else null) as Int
            }
        }


    /**
     * While unmanaged, this returns the in-memory set created by realmSetOf. Once managed, every
     * get asks RealmObjectHelper for the set bound to the stored property instead. A set a caller
     * took before that point is not the one returned afterwards.
     */
    public var serviceConfig: RealmSet<ServiceConfigTable> = realmSetOf()
        get() {
            val io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            return if (io_realm_kotlin_objectReference == null) {
                field
            } else {
                val helper = RealmObjectHelper
                val elementClass = ServiceConfigTable::class
                // Realm objects, RealmAny and primitives are handled by different collection operators.
                val operatorType = if (realmObjectCompanionOrNull(elementClass) == null) {
                    if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY
                    else CollectionOperatorType.PRIMITIVE
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // propertyInfoOrThrow throws when no property has this name, so the string must
                // change together with the property.
                helper.getSetByKey(
                    io_realm_kotlin_objectReference,
                    io_realm_kotlin_objectReference.propertyInfoOrThrow("serviceConfig"),
                    elementClass,
                    operatorType
                )
            }
        }
}
