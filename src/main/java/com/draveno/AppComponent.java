/*
 * Dagger graph built around a bound Context; its subcomponent injects AboutActivity, and a
 * @Singleton class such as PreferencesHelper gets one instance for the whole graph.
 */
package com.draveno;

import android.content.Context;

import com.draveno.view.about.AboutComponent;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The app's injection graph. The context it is created with is the application.
 */
@Singleton
@Component
public interface AppComponent {

    AboutComponent aboutComponent();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }
}
