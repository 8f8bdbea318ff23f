package com.telrevo.Adapter;

/**
 * This Interface is to communicate between RecyclerView Adapter and target fragment
 */
public interface ChecklistAdapterListener {
    /**
     * The mode tells the receiver which action happened. The object and position describe the item
     * it applies to.
     */
    void updateAction(int mode, Object object, int position);
}
