/*
 * Checks that launching MainActivity creates both adapters, and that each logs a load-success
 * message under the shared ad tag that names its ad unit id after the colon.
 */
package com.solranex.phonecasediytiedye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.common.ads.AdsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startCreatesAndLoadsBothAdapters() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.interstitialAdapter);
        assertNotNull(activity.rewardedAdapter);
        List<String> logs = new ArrayList<>();
        // ShadowLog holds the log output Robolectric captured, and only entries under the shared
        // ad tag are gathered.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdsUtil.adTag)) {
            logs.add(item.msg);
        }
        // Passing the joined logs as the failure message prints every captured line when the
        // expected one is missing.
        assertTrue(logs.toString(), logs.contains("全屏加载成功:ca-app-pub-3940256099942544/1033173712"));
        assertTrue(logs.toString(), logs.contains("视频广告加载成功:ca-app-pub-3940256099942544/5224354917"));
    }
}
