/*
 * Stand-in for the push SDK's command type com.xiaomi.b.a.c, which no registry serves: an empty type.
 */
package com.xiaomi.b.a;

public class c {
}
