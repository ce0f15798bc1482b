// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): the members this app calls.
package com.bigkoo.pickerview.adapter;

/** The items of one WheelView. */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
