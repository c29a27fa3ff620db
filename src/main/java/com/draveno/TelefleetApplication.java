/*
 * Builds the Dagger graph once, when the process starts, and keeps it, so every activity injected
 * through it shares the same singletons.
 */
package com.draveno;

import android.app.Application;

public class TelefleetApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.factory().create(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
