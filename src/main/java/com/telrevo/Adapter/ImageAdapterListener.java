package com.telrevo.Adapter;

/**
 * This Interface is to communicate between RecyclerView Adapter and target fragment
 */
public interface ImageAdapterListener {

    /**
     * The mode tells the receiver which action happened, and the object is the item it applies to.
     */
    void updateAction(int mode, Object object);
}
