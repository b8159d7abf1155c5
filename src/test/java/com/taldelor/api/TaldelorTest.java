/*
 * Robolectric tests cover the SNTP time sync against a local SntpResponder, and reading a
 * customer-service record from JSON. stop runs after each test. It restores the static server
 * setting and clears the clock offset, so one test's sync cannot shift the next.
 */
package com.taldelor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaldelorTest {
    private static final long HOUR = 3_600_000L;
    private SntpResponder responder;

    @After
    public void stop() {
        if (responder != null) {
            responder.close();
        }
        System.setProperty(TaldelorSntpClient.SERVER_SETTING, "127.0.0.1:123");
        TaldelorTimeUtil.offset = 0;
    }

    @Test
    public void syncTimeTakesTheServersOffset() throws Exception {
        responder = new SntpResponder(HOUR);
        responder.start();
        System.setProperty(TaldelorSntpClient.SERVER_SETTING, "127.0.0.1:" + responder.port());
        TaldelorTimeUtil.syncTime();
        // The responder runs one hour ahead. The loop waits up to about 5 s, idling the main
        // looper, for the offset to change; the check then allows 1 s of error.
        for (int i = 0; i < 250 && TaldelorTimeUtil.offset == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long ahead = TaldelorTimeUtil.currentTimeMillis() - System.currentTimeMillis();
        assertTrue("offset " + ahead, Math.abs(ahead - HOUR) < 1000);
    }

    @Test
    public void noAnswerLeavesTheClockAlone() throws Exception {
        responder = new SntpResponder(HOUR);
        // Taking the port and then closing the responder leaves a local port where nothing
        // answers, so the request must return false.
        int port = responder.port();
        responder.close();
        System.setProperty(TaldelorSntpClient.SERVER_SETTING, "127.0.0.1:" + port);
        assertFalse(new TaldelorSntpClient().requestTime("ntp.taldelor.com.cn", 300));
    }

    @Test
    public void customerServiceCreaterReadsItsJson() {
        TaldelorCustomerServiceCreater cs = TaldelorCustomerServiceCreater.jsonToCustomerServiceCreater(
                "{\"phone\":\"110\",\"email\":\"a@b.c\",\"nickName\":\"Ann\",\"gender\":2,"
                        + "\"customerServiceCreaterInfo\":\"vip\",\"icon\":{\"path\":\"/p\",\"path_ex\":\"/q\",\"url\":\"u\"}}");
        // getPhone's argument does not change the stored phone in this case.
        assertEquals("110", cs.getPhone("any"));
        assertEquals("a@b.c", cs.getEmail());
        assertEquals("Ann", cs.getNickname());
        // Gender 2 maps to FEMALE.
        assertEquals(TaldelorUserGender.FEMALE, cs.getGender());
        assertEquals("vip", cs.getCustomerServiceCreaterInfo());
        assertEquals("/p", cs.getIcon().getPath());
        assertEquals("/q", cs.getIcon().getPathEx());
        assertEquals("u", cs.getIcon().getUrl());
    }

    @Test
    public void customerServiceCreaterWithoutIconOrValidJson() {
        TaldelorCustomerServiceCreater cs = TaldelorCustomerServiceCreater.jsonToCustomerServiceCreater("{}");
        assertEquals(TaldelorUserGender.UNKNOWN, cs.getGender());
        // Without an icon object, the icon is still present but its fields are null. Text that is
        // not JSON gives null instead of a record.
        assertNull(cs.getIcon().getUrl());
        assertNull(TaldelorCustomerServiceCreater.jsonToCustomerServiceCreater("not json"));
    }
}
