/*
 * Relays a Location carried in a broadcast extra onto the default EventBus, where main-thread
 * subscribers such as AllBusActivity.onMessageEvent receive it.
 */
package com.obmelin.imobility.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Location location = intent
                .getParcelableExtra("com.google.android.gms.location.sample.locationupdatesforegroundservice.location");

        // Broadcasts without that extra post nothing.
        if (location != null) {
            EventBus.getDefault().post(location);
        }
    }
}
