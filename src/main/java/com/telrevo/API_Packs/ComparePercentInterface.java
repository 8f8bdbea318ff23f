/*
 * Adds a void getPercentData hook to Parcelable and restates its two required methods.
 */
package com.telrevo.API_Packs;

import android.os.Parcel;
import android.os.Parcelable;

public interface ComparePercentInterface extends Parcelable {
    public void getPercentData();

    public int describeContents();

    public void writeToParcel(Parcel dest, int flags);
}
