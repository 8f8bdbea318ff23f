/*
 * Callback for pushing an edited room area value or room area type back to its holder; extending
 * Parcelable lets implementations travel inside a Parcel.
 */
package com.telrevo.API_Packs;

import android.os.Parcelable;

import com.telrevo.Pojo_Classes.BaseTypeRoomAreaModel;
import com.telrevo.Pojo_Classes.FloorRoomAreaModel;

public interface UpdateRoomAreaValueInteface extends Parcelable {
    public void updateArea(FloorRoomAreaModel openingsModel);

    public void updateType(BaseTypeRoomAreaModel openingsTypeModel);
}
