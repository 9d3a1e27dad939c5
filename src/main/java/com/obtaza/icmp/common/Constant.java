package com.obtaza.icmp.common;

public class Constant {
    /**
     * Full endpoint URLs; HOME and INFORMDETAIL end in "?" so callers append the query string
     * directly.
     */
    public static final String LOGIN = "https://portal.example/icmp/login/indexMobile";
    public static final String HOME = "https://portal.example/icmp/mobile/home?";
    public static final String INFORMDETAIL ="https://portal.example/icmp/mobile/informDetail?";
    public static final String PACKAGE_NAME = "com.obtaza.icmp";
    /**
     * Public and mutable arrays, so any caller can change these shared values.
     */
    public static int[] ResultCode_Value = new int[]{23, 24};

    public static String[] SuperVisor_Value = new String[]{"40", "60", "1", "88", "99"};

    public static String[] FROMVer_Value = new String[]{"1", "2"};
}
