/*
 * Injects TestActivity's fields from objects exposed by the AppComponent it depends on.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.ui.TestActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(TestActivity testActivity);
}
