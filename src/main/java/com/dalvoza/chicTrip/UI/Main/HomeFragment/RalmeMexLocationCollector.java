/*
 * Receives pairs of two location lists and takes the first selected entry in each. When both
 * entries give a non-empty name, it writes the two names joined by a space as the location filter
 * text of the fragment's RalmeMexView. If either list has no selected entry, or its name is null
 * or empty, the text is left as it was.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment;

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RalmeMexLocationCollector implements FlowCollector {
    public final HomeFragment fragment;

    public RalmeMexLocationCollector(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The pair's first list supplies the first part of the label and its second list the
        // second part.
        Pair pair = (Pair) obj;
        List list = (List) pair.component1();
        List list2 = (List) pair.component2();
        Object obj2;
        Object obj3;
        String str2;
        String str3;
        // Linear search that stops at the first selected entry; later selected entries are
        // ignored, and obj2 stays null when nothing is selected or the list is empty.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (((RalmeMexLocationInfoObject) obj2).isSelected()) {
                break;
            }
        }
        RalmeMexLocationInfoObject ralmeMexLocationInfoObject = (RalmeMexLocationInfoObject) obj2;
        String str = "";
        // A missing selection and a null name both fall back to an empty string, which the length
        // check below treats as no value.
        if (ralmeMexLocationInfoObject == null || (str2 = ralmeMexLocationInfoObject.getName()) == null) {
            str2 = "";
        }
        // Same search over the second list; str keeps its empty default unless a selected entry
        // with a non-null name is found.
        Iterator it2 = list2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = it2.next();
            if (((RalmeMexLocationInfoObject) obj3).isSelected()) {
                break;
            }
        }
        RalmeMexLocationInfoObject ralmeMexLocationInfoObject2 = (RalmeMexLocationInfoObject) obj3;
        if (ralmeMexLocationInfoObject2 != null && (str3 = ralmeMexLocationInfoObject2.getName()) != null) {
            str = str3;
        }
        // Both parts are required, so a single selected name never overwrites the current filter
        // text.
        if (str2.length() == 0 || str.length() == 0) {
            return Unit.INSTANCE;
        }
        // For example, selected names "A" and "B" give the filter text "A B".
        String m10 = str2 + " " + str;
        this.fragment.getBinding().ralmeMexView.setLocationFilterText$chicTrip(m10);
        return Unit.INSTANCE;
    }
}
