/*
 * Subcomponent of AppComponent that only fills AboutActivity's injected fields.
 */
package com.draveno.view.about;

import dagger.Subcomponent;

@Subcomponent
public interface AboutComponent {

    void inject(AboutActivity activity);
}
