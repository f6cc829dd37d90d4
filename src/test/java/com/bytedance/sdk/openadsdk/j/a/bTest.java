/*
 * Robolectric tests of the record that the chained calls on b return from a(). They check the
 * record's size and the single value read back: JSON extra text comes back parsed with the device
 * SDK level added, and text that is not JSON comes back unchanged.
 */
package com.bytedance.sdk.openadsdk.j.a;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's hidden keys are all "" here, so each later value takes the place of an earlier one. */
@RunWith(RobolectricTestRunner.class)
public class bTest {
    @Test
    public void extraJsonComesBackWithSdkLevel() throws Exception {
        JSONObject record = b.b().a("tag").c("label").e("rit").a(3).b(2).b("{\"req\":\"r1\"}").a();
        assertEquals(1, record.length());
        JSONObject extra = new JSONObject(record.getString(""));
        assertEquals("r1", extra.getString("req"));
        // Under Robolectric, SDK_INT is the level the test runs against, so this expectation
        // follows the runner's configuration.
        assertEquals(Build.VERSION.SDK_INT, extra.getInt(""));
    }

    @Test
    public void extraThatIsNotJsonComesBackAsGiven() throws Exception {
        JSONObject record = b.b().d("ad").b("not json").a();
        assertEquals("not json", record.getString(""));
    }

    @Test
    public void lastFieldIsTheLastValue() throws Exception {
        JSONObject record = b.b().f("i").g("j").b("{}").h("last").a();
        assertEquals(1, record.length());
        assertEquals("last", record.getString(""));
    }
}
