/*
 * Builds one AreaTabModel per element of the data array, wrapping its seqNo, name and selection
 * state in BehaviorSubjects. It publishes the list to eventFlow and then makes the tab with seqNo
 * 1 the current area.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

fun parseLocationGroup(response: JSONObject, viewModel: SelectedLocationFragmentViewModel) {
    val dataList = arrayListOf<AreaTabModel>()

    JsonObjectService.getJsonArray(response, "data").apply {

        for (i in 0 until length()) {
            val item = getJSONObject(i)

            val name: String = JsonObjectService.getString(item, "name")
            val seqNo: Int = JsonObjectService.getInt(item, "seqNo")

            dataList.add(AreaTabModel(
                BehaviorSubject.createDefault(seqNo),
                _name = BehaviorSubject.createDefault(name),
                // the tab with seqNo 1 starts selected
                _isSelect = BehaviorSubject.createDefault(seqNo == 1)
            ))
        }

        viewModel.eventFlow.value = dataList

        // Searches the list just published. If several tabs share seqNo 1, the first one wins; if
        // none has it, areasFlow keeps its previous value.
        viewModel.eventFlow.value.find {
            it.seqNo == 1
        }?.let { areaTabModel ->
            viewModel.areasFlow.value = areaTabModel
        }
    }
}
