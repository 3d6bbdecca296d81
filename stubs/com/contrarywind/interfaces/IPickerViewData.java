// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by the registry here):
// an item that a wheel shows by its text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
