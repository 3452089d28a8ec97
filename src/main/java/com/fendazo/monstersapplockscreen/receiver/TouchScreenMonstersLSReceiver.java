/*
 * Reacts to screen-off, screen-on and boot broadcasts by recording screen state in a shared static
 * flag and starting the TouchScreenMonstersLS activity; on boot it first turns off the system
 * keyguard.
 */
package com.fendazo.monstersapplockscreen.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendazo.monstersapplockscreen.TouchScreenMonstersLS;

public class TouchScreenMonstersLSReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance and any other reader share it; screen-off sets it false,
     * screen-on sets it true.
     */
    public static boolean LockScreenOn = true;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            LockScreenOn = false;
            Intent in = new Intent(context, TouchScreenMonstersLS.class);
            // A receiver context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            LockScreenOn = true;
            Intent in = new Intent(context, TouchScreenMonstersLS.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            KeyguardManager manager = (KeyguardManager) context.
                    getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock lock = manager.newKeyguardLock("IN");
            // Hides the system keyguard so the activity started next appears in its place.
            lock.disableKeyguard();
            Intent in = new Intent(context, TouchScreenMonstersLS.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        }
    }
}
