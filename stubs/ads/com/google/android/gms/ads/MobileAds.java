// Stand-in for the ad service's entry point: reaches no server, only keeps the id it was given.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static String applicationId;

    public static void initialize(Context context, String id) {
        applicationId = id;
    }
}
