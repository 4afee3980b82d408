/*
 * Reports whether the device has an active, connected network, querying the system connectivity
 * service anew on each call.
 */
package com.travel.world_network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells WebviewFragment whether a page can be fetched.
 */
public class DetectConnection {

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network yields null, which counts as offline.
        return network != null && network.isConnected();
    }
}
