package com.xiaomi.b.b;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The push runnables hand their command and event to their owner. */
public class RunnablesTest {

    @Test
    public void runnablesHandOnToOwner() {
        a owner = new a();
        com.xiaomi.b.a.c command = new com.xiaomi.b.a.c();
        com.xiaomi.b.a.d event = new com.xiaomi.b.a.d();
        new b(owner, command).run();
        new c(owner, event).run();
        assertEquals(Arrays.asList(command, event), owner.handed);
    }
}
