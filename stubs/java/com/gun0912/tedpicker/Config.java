// Stand-in for com.gun0912.tedpicker.Config (TedPicker, not served by any registry): the picker settings
// the caller fills in. The caller never hands this object to ImagePickerActivity, so it only holds them.
package com.gun0912.tedpicker;

public class Config {
    public String toolbarTitleRes;
    public boolean flashOn;
    private int selectionMin;
    private int selectionLimit;
    private int selectedBottomHeight;

    public void setSelectionMin(int selectionMin) {
        this.selectionMin = selectionMin;
    }

    public void setSelectionLimit(int selectionLimit) {
        this.selectionLimit = selectionLimit;
    }

    public void setSelectedBottomHeight(int selectedBottomHeight) {
        this.selectedBottomHeight = selectedBottomHeight;
    }
}
