/*
 * Stand-in for the push SDK's owner class com.xiaomi.b.b.a, which no registry serves.
 * It has only the two static members that the runnables b and c call, and keeps what they hand it.
 */
package com.xiaomi.b.b;

import java.util.ArrayList;
import java.util.List;

public class a {

    final List<Object> handed = new ArrayList<>();

    static void access$2400(a owner, com.xiaomi.b.a.c command) {
        owner.handed.add(command);
    }

    static void access$2500(a owner, com.xiaomi.b.a.d event) {
        owner.handed.add(event);
    }
}
