/*
 * Callback contract reporting a selected position, either as an item or as a video.
 */
package com.telrevo.SpinnerIOS;

public interface SpinnerWindow_interface {

    public void selectedPosition(int item);
    public void selectedPositionVideo(int item);
}
