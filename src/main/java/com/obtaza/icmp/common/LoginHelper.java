/*
 * Keeps a first-launch flag in SPUtils storage. It reads true until saveFirstEnterApp stores false
 * under the same key.
 */
package com.obtaza.icmp.common;

public class LoginHelper {


    //是否是第一次进入app
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

    public static boolean isFirstEnterApp() {
        return SPUtils.getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }

    public static void saveFirstEnterApp() {
        SPUtils.saveBoolean(SP_IS_FIRST_ENTER_APP, false);
    }
}
