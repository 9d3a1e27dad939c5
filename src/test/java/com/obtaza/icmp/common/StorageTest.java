/*
 * Tests the storage helpers. SPUtils must round-trip each value type, return defaults after remove
 * and clear, and give an empty list for an unparsable array. LoginHelper's first-entry flag must
 * flip once saved. OkHttpCookies must keep a cookie equal across Java serialization.
 */
package com.obtaza.icmp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaza.icmp.retrofit.OkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SPUtils and LoginHelper through the app's context, and OkHttpCookies' serialization. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void preferencesSaveReadRemoveAndClear() {
        SPUtils.saveLong("long", 5L);
        SPUtils.saveBoolean("boolean", true);
        SPUtils.saveInt("int", 7);
        SPUtils.saveString("string", "text");
        SPUtils.saveArray("array", Arrays.asList("a", "b"));
        // A plain string read back as an array must give an empty list instead of throwing.
        SPUtils.saveString("dirty", "not json");
        assertEquals(5L, SPUtils.getLong("long", 0L));
        assertTrue(SPUtils.getBoolean("boolean", false));
        assertEquals(7, SPUtils.getInt("int", 0));
        assertEquals("text", SPUtils.getString("string", null));
        assertEquals(Arrays.asList("a", "b"), SPUtils.getArray("array"));
        assertEquals(Collections.emptyList(), SPUtils.getArray("dirty"));

        SPUtils.remove("string");
        assertEquals("gone", SPUtils.getString("string", "gone"));
        // After clear, every key falls back to its default, including the array key.
        SPUtils.clear();
        assertEquals(0, SPUtils.getInt("int", 0));
        assertEquals(Collections.emptyList(), SPUtils.getArray("array"));
    }

    @Test
    public void firstEnterAppUntilSaved() {
        // Robolectric gives each test fresh preferences, so values saved by the other test are not
        // seen here.
        assertTrue(LoginHelper.isFirstEnterApp());
        LoginHelper.saveFirstEnterApp();
        assertFalse(LoginHelper.isFirstEnterApp());
    }

    @Test
    public void cookiesSurviveSerialization() throws Exception {
        // Covers two cookie shapes, host-only with secure and httpOnly set and a domain cookie
        // without them, so each flag must be restored.
        Cookie hostOnly = new Cookie.Builder().name("sid").value("42").hostOnlyDomain("portal.example")
                .path("/icmp").expiresAt(1_900_000_000_000L).secure().httpOnly().build();
        Cookie domain = new Cookie.Builder().name("lang").value("zh").domain("example.com")
                .path("/").expiresAt(1_800_000_000_000L).build();
        for (Cookie cookie : Arrays.asList(hostOnly, domain)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(new OkHttpCookies(cookie));
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                // Cookie.equals compares the cookie's attributes, so any field lost in writing or
                // reading fails here.
                assertEquals(cookie, ((OkHttpCookies) in.readObject()).getCookies());
            }
        }
    }
}
