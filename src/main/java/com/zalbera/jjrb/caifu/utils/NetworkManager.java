/*
 * A single process-wide receiver for connectivity broadcasts, registered on the application
 * context on first request. Each broadcast re-reads the active network and calls every listener
 * with disconnect or connected(type).
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/** Tells its listeners when the connection drops or comes up. */
public class NetworkManager extends BroadcastReceiver {

    private static NetworkManager instance;
    private final Context context;
    private final ArrayList<NetworkListener> listeners = new ArrayList<>();

    private NetworkManager(Context context) {
        // The application context keeps the long-lived instance from holding an Activity.
        this.context = context.getApplicationContext();
        this.context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static NetworkManager getInstance(Context context) {
        // Created on the first call; the Context passed to later calls is not used.
        if (instance == null) instance = new NetworkManager(context);
        return instance;
    }

    public void addOnNetworkListener(NetworkListener listener) {
        // Duplicates are ignored, so each listener is called once per broadcast.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnNetworkListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    /** ConnectivityManager.TYPE_* of the active network (1 = Wi-Fi), -1 when there is none. */
    public int getNetworkType() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is present but not connected counts as none.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        int type = getNetworkType();
        // A copy is iterated so listeners can add or remove themselves during the callback.
        for (NetworkListener l : new ArrayList<>(listeners)) {
            if (type == -1) l.onNetworkDisconnect();
            else l.onNetworkConnected(type);
        }
    }

    public interface NetworkListener {
        void onNetworkDisconnect();

        void onNetworkConnected(int type);
    }
}
