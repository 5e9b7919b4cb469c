/*
 * Holds one travel-book option with int name, icon and sort values plus a mutable selection flag.
 * equals compares all four fields, while hashCode and toString also add a constant isOpened of
 * true.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter;

import app.util.CommonUtils;

public final class TravelBookOptionsItem {

    public final int name;
    public final int icon;
    public final int sort;
    /**
     * The only mutable field; it starts false. Since it is part of equals and hashCode, changing
     * it while the item sits in a HashSet or is a HashMap key leaves the item in the wrong bucket.
     */
    public boolean isSelected;

    public TravelBookOptionsItem(int name, int icon, int sort) {
        this.name = name;
        this.icon = icon;
        this.sort = sort;
        this.isSelected = false;
    }

    // isOpened is always true, so it contributes a constant to the hash
    @Override
    public final int hashCode() {
        // The hash starts from name's hash times 31, then folds in icon, sort and isSelected
        // through CommonUtils helpers, each given 31 as the multiplier.
        int i = Integer.hashCode(this.name) * 31;
        int i2 = CommonUtils.combineIntHash(this.icon, i, 31);
        int i3 = CommonUtils.combineBooleanHash(CommonUtils.combineIntHash(this.sort, i2, 31), 31, isSelected);
        return Boolean.hashCode(true) + i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof TravelBookOptionsItem) {
            TravelBookOptionsItem other = (TravelBookOptionsItem) obj;
            if (name != other.name) {
                return false;
            }

            if (icon != other.icon) {
                return false;
            }

            if (sort != other.sort) {
                return false;
            }

            // Two items are equal only when name, icon, sort and isSelected all match.
            return isSelected == other.isSelected;
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean z = isSelected;
        return "TravelBookOptionsItem(name=" + name + ", icon=" + icon + ", sort=" + sort + ", isSelected=" + z + ", isOpened=" + true + ")";
    }
}
