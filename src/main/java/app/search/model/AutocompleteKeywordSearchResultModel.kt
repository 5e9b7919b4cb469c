/*
 * Holds the four lists that make up one autocomplete keyword search result and gives the object
 * value semantics. Two instances are equal only when each pair of lists is equal element by
 * element. The hash is built from the same four lists in the same order, so equal results always
 * hash alike.
 */
package app.search.model

import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

class AutocompleteKeywordSearchResultModel {

    /**
     * Every list starts empty, so two freshly created instances compare equal.
     */
    var locationList: List<AreaModel> = ArrayList<AreaModel>()
    var poiClassificationList: List<ClassificationObject> = ArrayList<ClassificationObject>()
    var searchInputList: List<KeywordModel> = ArrayList<KeywordModel>()
    var keywordAutocompleteList: List<KeywordModel> = ArrayList<KeywordModel>()

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is AutocompleteKeywordSearchResultModel) return false

        val other: AutocompleteKeywordSearchResultModel = obj
        if (locationList != other.locationList) {
            return false
        }
        if (poiClassificationList != other.poiClassificationList) {
            return false
        }
        if (searchInputList != other.searchInputList) {
            return false
        }
        return keywordAutocompleteList == other.keywordAutocompleteList
    }

    override fun hashCode(): Int {
        // Folds the lists in the same order equals checks them: ((location*31 + poi)*31 +
        // searchInput)*31 + autocomplete.
        var result = locationList.hashCode() * 31
        result = (result + poiClassificationList.hashCode()) * 31
        result = (result + searchInputList.hashCode()) * 31
        return result + keywordAutocompleteList.hashCode()
    }

    override fun toString(): String {
        return "AutocompleteKeywordSearchResultModel(locationList=$locationList, poiClassificationList=$poiClassificationList, searchInputList=$searchInputList, keywordAutocompleteList=$keywordAutocompleteList)"
    }
}
