/*
 * Callbacks through which an image list reports events to its host, most carrying an integer
 * action code and an item position. Adapter_Choosed_Image calls updateAction with code 5 when a
 * caption gains focus, and updateActionForImageEdit with code 1 when the edit icon is tapped.
 */
package com.telrevo.Adapter;

import android.view.View;

import java.io.File;

public interface AdapterListenerImage {
    void updateAction(int action, Object mContext, View view, int currentPos);
    void updateProgress(int action, int currentPos, String caption, int orderBy);
    void updateActionForImageEdit(int action, Object mContext, View view, int currentPos, int orderBy);
    void updateActionPostFailureResponse(int currentPos, String response);
    void updateActionVideo(int action, String recyclerpath, final File mfile, int currentpos);
    void updateActionVideoFailureResponse(int action, final File mfile,String recyclerpath,String response, int currentpos);
}
