/*
 * Checks that b.a(context).a(...) answers a d built from a platform string, an empty apdid, a
 * version and a data map. With device data present, the answer is expected to have c true, an a of
 * length 36 and an f equal to the version sent. With an empty map, c is false and a is null.
 */
package com.alipay.security.mobile.module.a.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.security.mobile.module.a.b.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    /**
     * Every report uses platform "android" and version "3.0"; only the apdid and the data map
     * change between cases.
     */
    private static d info(String apdid, Map<String, String> data) {
        d info = new d();
        info.a("android");
        info.b(apdid);
        info.g("3.0");
        info.a(data);
        return info;
    }

    @Test
    public void reportGivesTheDeviceAnApdid() {
        Map<String, String> data = new HashMap<>();
        data.put("model", "Pixel");
        com.alipay.security.mobile.module.a.b.c answer = b.a(RuntimeEnvironment.getApplication()).a(info("", data));
        assertTrue(answer.c);
        assertEquals(36, answer.a.length());
        assertEquals("3.0", answer.f);
    }

    @Test
    public void reportWithoutDeviceDataIsRefused() {
        com.alipay.security.mobile.module.a.b.c answer =
                b.a(RuntimeEnvironment.getApplication()).a(info("", new HashMap<>()));
        assertFalse(answer.c);
        assertNull(answer.a);
    }
}
