/*
 * Stand-in for the push SDK's event type com.xiaomi.b.a.d, which no registry serves: an empty type.
 */
package com.xiaomi.b.a;

public class d {
}
