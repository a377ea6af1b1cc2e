/*
 * Checks how VivoManagerHolder.init starts the vivo ad SDK. The game screen's onCreate yields a
 * manager, and the SDK's init log shows the controller's default answers; an empty media id leaves
 * no manager. Values stored in SettingSp's file reach the SDK, and a latitude that is not a number
 * gives no location. sdkAnswers reads the last line logged under the SDK manager's tag.
 */
package com.meltevia.moduleplatform_vivo.VIVOAD;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.meltevia.minigame.Constants;
import com.meltevia.minigame.MainActivity;
import com.meltevia.moduleplatform_vivo.util.SettingSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoManagerHolderTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** What the SDK was told by the app's controller at its last init. */
    private String sdkAnswers() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VivoAdManager");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void gameScreenStartsTheSdkWithDefaultSettings() {
        // Cleared first so the non-null check proves this screen's onCreate made the manager, not
        // an earlier test.
        VivoManagerHolder.vivoAdManager = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(VivoManagerHolder.vivoAdManager);
        assertTrue(sdkAnswers().contains("imei 129948456089"));
        assertTrue(sdkAnswers().contains("location 568.35,198.35"));
        assertTrue(sdkAnswers().contains("android id false"));
    }

    @Test
    public void emptyMediaIdLeavesNoManager() {
        VivoManagerHolder.init(application, "", Constants.initsdk, null);
        assertNull(VivoManagerHolder.vivoAdManager);
    }

    @Test
    public void storedSettingsReachTheSdkAndBadCoordinateGivesNoLocation() {
        application.getSharedPreferences(SettingSp.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("get_imei", "860000000000001")
                .putBoolean("is_can_use_write_external", false)
                .putString("get_location_lat", "north")
                .apply();
        // apply has already updated the in-memory values, so init reads them without waiting for
        // the disk write.
        VivoManagerHolder.init(application, "media", Constants.initsdk, null);
        assertNotNull(VivoManagerHolder.vivoAdManager);
        assertTrue(sdkAnswers().contains("imei 860000000000001"));
        assertTrue(sdkAnswers().contains("write external false"));
        // The bad latitude gives a null location rather than an exception: init still completes
        // and the manager is set.
        assertTrue(sdkAnswers().contains("location null"));
    }
}
