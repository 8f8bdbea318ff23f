/*
 * Resolves the default notification sound and plays it once through a Ringtone tied to the stored
 * context; any exception from lookup or playback is printed and not passed to the caller.
 */
package com.telrevo.Utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Plays the device's default notification sound.
 */
public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void playNotificationSound() {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
