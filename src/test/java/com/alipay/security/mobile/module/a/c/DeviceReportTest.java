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
    private static d info(String apdid, Map<String, String> data) {
        d info = new d();
        info.a("android");
        info.b(apdid);
        info.g("3.0");
        info.a(data);
        return info;
    }

    @Test
    public void reportGivesTheDeviceAnApdidAndToken() {
        a module = b.a(RuntimeEnvironment.getApplication());
        Map<String, String> data = new HashMap<>();
        data.put("model", "Pixel");
        com.alipay.security.mobile.module.a.b.c first = module.a(info("", data));
        assertTrue(first.c);
        assertEquals("APPKEY_OK", first.d);
        assertEquals(36, first.a.length());
        assertEquals("3.0", first.f);
        com.alipay.apmobilesecuritysdk.e.b token = new com.alipay.apmobilesecuritysdk.e.b(first, "app");
        assertEquals(first.b, token.a());
        assertEquals(first.a, token.c());
        assertEquals(first.a, module.a(info("", data)).a);
        assertEquals("kept", module.a(info("kept", data)).a);
    }

    @Test
    public void reportWithoutDeviceDataIsRefused() {
        com.alipay.security.mobile.module.a.b.c answer =
                b.a(RuntimeEnvironment.getApplication()).a(info("", new HashMap<>()));
        assertFalse(answer.c);
        assertNull(answer.a);
    }

    @Test
    public void appListAndBugTrackCalls() {
        a module = b.a(RuntimeEnvironment.getApplication());
        com.alipay.security.mobile.module.a.b.a list = module.a("android", "apdid", "tok", "2");
        assertTrue(list.c);
        assertEquals("2", list.d);
        assertFalse(module.a("", "apdid", "tok", "2").c);
        assertTrue(module.a("crash log"));
        assertFalse(module.a(""));
        assertNull(b.a((android.content.Context) null));
    }
}
