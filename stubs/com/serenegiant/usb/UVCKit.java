// Stand-in for the USB UVC camera library (com.serenegiant.usb) and the endoscope device, which no registry here serves: keeps the application context.
package com.serenegiant.usb;

import android.content.Context;

public final class UVCKit {
    private static Context appContext;

    private UVCKit() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
