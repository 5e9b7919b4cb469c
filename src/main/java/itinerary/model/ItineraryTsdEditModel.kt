/*
 * Mutable holder of id, name, sort order, category, timing and address values for an editable
 * itinerary entry, with every field defaulting to an empty string, zero, false or an empty list.
 * equals and hashCode use all sixteen properties, so two instances are equal only when every one
 * of them matches, including the contents of categoryList. Every field is a var, so changing one
 * after the instance is stored in a hash-based set or map changes its hash there.
 */
package itinerary.model

class ItineraryTsdEditModel {
    var id: String = ""
    var name: String = ""
    var sort: Int = 0
    var categoryId: String = ""
    var categoryName: String = ""
    var categoryIcon: String = ""
    var poiClassificationId: String = ""
    var arrivalTime: String = ""
    var stayTime: Int = 0
    var departureTime: String = ""
    /**
     * Each custom flag sits beside a custom time string, but this class does not link them. A
     * custom time can hold text while its flag is false, and the check compares both values
     * separately.
     */
    var useCustomArrivalTime: Boolean = false
    var customArrivalTime: String = ""
    var useCustomDepartureTime: Boolean = false
    var customDepartureTime: String = ""
    var address: String = ""

    /**
     * The elements are Any?, so equality depends on each element's own equals. List equality
     * follows order, so the same items in a different order make two models unequal.
     */
    var categoryList = mutableListOf<Any?>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class match rather than an is-check, so a subclass instance never
        // equals a plain ItineraryTsdEditModel.
        if (javaClass != other?.javaClass) return false

        other as ItineraryTsdEditModel

        if (id != other.id) return false
        if (name != other.name) return false
        if (sort != other.sort) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (categoryIcon != other.categoryIcon) return false
        if (poiClassificationId != other.poiClassificationId) return false
        if (arrivalTime != other.arrivalTime) return false
        if (stayTime != other.stayTime) return false
        if (departureTime != other.departureTime) return false
        if (useCustomArrivalTime != other.useCustomArrivalTime) return false
        if (customArrivalTime != other.customArrivalTime) return false
        if (useCustomDepartureTime != other.useCustomDepartureTime) return false
        if (customDepartureTime != other.customDepartureTime) return false
        if (address != other.address) return false
        if (categoryList != other.categoryList) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals compares, each step multiplying by 31, so equal
        // objects get equal hashes. Int overflow wraps around silently.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryIcon.hashCode()
        result = 31 * result + poiClassificationId.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + stayTime.hashCode()
        result = 31 * result + departureTime.hashCode()
        result = 31 * result + useCustomArrivalTime.hashCode()
        result = 31 * result + customArrivalTime.hashCode()
        result = 31 * result + useCustomDepartureTime.hashCode()
        result = 31 * result + customDepartureTime.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + categoryList.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads ItineraryTSDEditModel and the flags are printed as isUse..., so log text
        // differs from the property names when searched for.
        return "ItineraryTSDEditModel(" +
                "id=$id, " +
                "name=$name, " +
                "sort=$sort, " +
                "categoryId=$categoryId, " +
                "categoryName=$categoryName, " +
                "categoryIcon=$categoryIcon, " +
                "poiClassificationId=$poiClassificationId, " +
                "arrivalTime=$arrivalTime, " +
                "stayTime=$stayTime, " +
                "departureTime=$departureTime, " +
                "isUseCustomArrivalTime=$useCustomArrivalTime, " +
                "customArrivalTime=$customArrivalTime, " +
                "isUseCustomDepartureTime=$useCustomDepartureTime, " +
                "customDepartureTime=$customDepartureTime, " +
                "address=$address, " +
                "categoryList=$categoryList)"
    }

}
