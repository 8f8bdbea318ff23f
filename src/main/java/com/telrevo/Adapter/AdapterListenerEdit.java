/*
 * Callback that an adapter calls with an item position and an integer type code.
 */
package com.telrevo.Adapter;

public interface AdapterListenerEdit {
    void updateAction(int position, int type);
}
