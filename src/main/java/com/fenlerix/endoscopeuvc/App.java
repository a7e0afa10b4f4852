package com.fenlerix.endoscopeuvc;

import android.app.Application;

import com.serenegiant.usb.UVCKit;

/**
 * Hands the application context to UVCKit, which PathUtil and the album screens read it from.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UVCKit.init(this);
    }
}
