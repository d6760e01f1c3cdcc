package net.belmevel.sdk.a;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * 提示音
 */
public class RingHelper {
    /**
     * which 0 is the new-message sound, the system notification sound.
     */
    public static void play(Context context, int which) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // No ringtone when the device has no notification sound set
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
