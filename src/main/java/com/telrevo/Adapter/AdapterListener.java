/*
 * Callback that an adapter calls with an item position and an untyped extra object.
 */
package com.telrevo.Adapter;

public interface AdapterListener {
    void updateAction(int position, Object mContext);
}
