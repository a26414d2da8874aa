package com.heytap.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

/**
 * Stand-in for OPPO push's PushService (OPPO push is not served): called members only, no server.
 * A run or test delivers what the push service would send as a start of this service, extra "type"
 * naming the message (command, app, spt) and the other extras its data.
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        switch (String.valueOf(extras.getString("type"))) {
            case "command":
                processMessage(this, new CommandMessage(extras));
                break;
            case "app":
                processMessage(this, new AppMessage(extras));
                break;
            case "spt":
                processMessage(this, new SptDataMessage(extras));
                break;
            default:
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, CommandMessage commandMessage) {
    }

    public void processMessage(Context context, AppMessage appMessage) {
    }

    public void processMessage(Context context, SptDataMessage sptDataMessage) {
    }
}
