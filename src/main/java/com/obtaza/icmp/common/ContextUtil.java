/*
 * Returns the Application as a Context; this is null before Icmp_Application.onCreate has run.
 */
package com.obtaza.icmp.common;

import android.content.Context;

import com.obtaza.icmp.app.Icmp_Application;

public class ContextUtil {

    public static Context getContext() {
        return Icmp_Application.getInstance();
    }
}
