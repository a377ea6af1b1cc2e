/*
 * Drives the launcher activity PrivacyActivity1 through its consent flows. A first start shows the
 * policy page and the agree bar; agree stores "Hilp_agree" through SPUtils and opens MainActivity,
 * refuse closes without storing, a stored flag skips straight to the game, and the "secoundIn"
 * extra shows the second panel even with consent. Each test expects to start without consent
 * unless it stores one first.
 */
package com.meltevia.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.wbt.hlzjmn.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivity1Test {
    private final Context context = RuntimeEnvironment.getApplication();

    private PrivacyActivity1 launch(boolean secoundIn) {
        Intent intent = new Intent(context, PrivacyActivity1.class).putExtra("secoundIn", secoundIn);
        // setup runs create, start and resume, so anything the activity does on opening, such as
        // forwarding a stored consent, has already happened on return.
        return Robolectric.buildActivity(PrivacyActivity1.class, intent).setup().get();
    }

    private Class<?> nextStarted(PrivacyActivity1 activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the activity started nothing, which the tests use to show no screen was
        // opened.
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void launcherShowsPolicyAndAgreeStoresConsentAndOpensGame() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(PrivacyActivity1.class.getName(), info.activityInfo.name);

        PrivacyActivity1 activity = launch(false);
        WebView page = activity.findViewById(R.id.MywebView);
        assertEquals("file:///android_asset/web/SampleStudio.html", shadowOf(page).getLastLoadedUrl());
        // open throws if the page asset is missing and read gives -1 if it is empty, so this
        // checks the page the WebView loads is packaged.
        assertTrue(context.getAssets().open("web/SampleStudio.html").read() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scound).getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.agree).performClick();
        assertTrue(SPUtils.contains(context, "Hilp_agree"));
        assertEquals(MainActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseClosesWithoutConsent() {
        PrivacyActivity1 activity = launch(false);
        activity.findViewById(R.id.refuse).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.contains(context, "Hilp_agree"));
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void storedConsentGoesStraightToGame() {
        SPUtils.put(context, "Hilp_agree", true);
        PrivacyActivity1 activity = launch(false);
        assertEquals(MainActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewShowsPanelDespiteConsentAndKnowCloses() {
        // Consent is stored first, so the test shows it is the secoundIn extra, not a missing
        // flag, that keeps the panel up.
        SPUtils.put(context, "Hilp_agree", true);
        PrivacyActivity1 activity = launch(true);
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_btn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scound).getVisibility());
        assertEquals(null, nextStarted(activity));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.know).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void focusMakesScreenImmersive() {
        PrivacyActivity1 activity = launch(false);
        activity.onWindowFocusChanged(true);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Each flag is checked on its own by masking, so other system UI bits set alongside do not
        // matter.
        assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Short-edges mode lets the content extend into a display cutout along the screen's short
        // edges.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}
