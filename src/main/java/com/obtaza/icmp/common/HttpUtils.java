/*
 * Empty class with no members, so it holds no state and no behaviour.
 */
package com.obtaza.icmp.common;

public class HttpUtils {
}
