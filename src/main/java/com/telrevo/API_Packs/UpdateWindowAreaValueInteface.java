/*
 * Callback for pushing an edited window area value or window type back to its holder; extending
 * Parcelable lets implementations travel inside a Parcel.
 */
package com.telrevo.API_Packs;

import android.os.Parcelable;

import com.telrevo.Pojo_Classes.BaseTypeWindowAreaModel;
import com.telrevo.Pojo_Classes.TypePropertiesAreaModel;

public interface UpdateWindowAreaValueInteface extends Parcelable {
    public void updateArea(TypePropertiesAreaModel openingsModel);

    public void updateType(BaseTypeWindowAreaModel openingsTypeModel);
}
