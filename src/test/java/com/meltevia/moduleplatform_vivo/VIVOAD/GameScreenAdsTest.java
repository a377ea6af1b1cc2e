/*
 * Drives the three ad types on a real MainActivity: ModelView's native template ad inside the
 * content view, VivoInsertImgView's interstitial dialog and VivoNativeModelView's floating window.
 * The SDK answers each load on the main looper, so every test calls settle before checking what is
 * shown. clickClose presses every Button under a view, not only the first.
 */
package com.meltevia.moduleplatform_vivo.VIVOAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.meltevia.minigame.Constants;
import com.meltevia.minigame.MainActivity;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The ads that the game's Unity scripts ask for on the running game screen. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenAdsTest {
    private MainActivity game;

    @Before
    public void startGame() {
        // The floating window instance lives in a static field, which would otherwise carry one
        // test's window into the next.
        VivoNativeModelView.vivoNativeModelView = null;
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs what the SDK posted. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The modelnative container that ModelView added last. */
    private ViewGroup nativeContainer() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // Relies on ModelView appending its container last to the content view; any view added
        // after it would be returned instead.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static void clickClose(View view) {
        if (view instanceof Button) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickClose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void nativeTemplateAdShowsAndCloses() throws Exception {
        ModelView modelView = ModelView.getInstance();
        modelView.loadNativeExpress("native-1", game);
        settle();
        assertTrue(modelView.IsShowing());
        assertTrue(nativeContainer().getChildAt(0) instanceof VivoNativeExpressView);

        clickClose(nativeContainer());
        // Closing must take the ad view out, leaving the last content child empty.
        assertEquals(0, nativeContainer().getChildCount());
        assertFalse(modelView.IsShowing());
    }

    @Test
    public void nativeTemplateAdFallsBackToTheNextIdAndStopsWhenAllFail() throws Exception {
        ModelView modelView = ModelView.getInstance();
        modelView.loadNativeExpress("[\"native-1\", \"native-2\", \"\"]", game);
        settle();
        assertTrue(ShadowLog.getLogsForTag("ModelView").get(0).msg.endsWith("native-2"));
        assertTrue(modelView.IsShowing());
        // Exactly one ad view: trying several ids must not leave more than one in the container.
        assertEquals(1, nativeContainer().getChildCount());

        // With only empty ids every load fails, and the ad shown before must be gone too, so a
        // failed reload clears what was shown.
        modelView.loadNativeExpress("[\"\", \"\"]", game);
        settle();
        assertFalse(modelView.IsShowing());
        assertEquals(0, nativeContainer().getChildCount());
    }

    @Test
    public void interstitialShowsWhenReadyAndIsGoneAfterClose() throws Exception {
        VivoInsertImgView insert = VivoInsertImgView.getInstance();
        insert.loadAD("insert-1", game);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        clickClose(dialog.getWindow().getDecorView());
        settle();
        assertFalse(dialog.isShowing());
        // showAD after close must leave the dialog hidden; the closed ad is not shown again.
        insert.showAD();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adAskedForBeforeTheSdkStartsFails() throws Exception {
        // The game screen from @Before already started the SDK; starting it again with an empty
        // media id leaves it uninitialised, so the following load is refused and no dialog is ever
        // created.
        VivoManagerHolder.init(game.getApplication(), "", Constants.initsdk, null);
        VivoInsertImgView.getInstance().loadAD("insert-1", game);
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void floatingAdShowsInItsWindowAndCloseOrClickDismisses() throws Exception {
        VivoNativeModelView window = VivoNativeModelView.getInstance(game, 0);
        window.loadAD("float-1");
        settle();
        assertTrue(window.isShowing());
        ViewGroup container = (ViewGroup) window.getContentView();
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        clickClose(container);
        assertFalse(window.isShowing());

        window.loadAD("float-1");
        settle();
        assertTrue(window.isShowing());
        // Clicking the ad view itself, not only its close button, must also dismiss the window.
        container.getChildAt(0).performClick();
        assertFalse(window.isShowing());
    }

    @Test
    public void floatingAdTakesThePlacementOfTheLatestCaller() throws Exception {
        // The placement type indexes this table: 0 centre, 1 bottom-right, 2 bottom-left; each
        // pass calls getInstance with its own type and expects that type's gravity.
        int[] gravity = {Gravity.CENTER, Gravity.BOTTOM | Gravity.RIGHT, Gravity.BOTTOM | Gravity.LEFT};
        for (int type = 0; type < gravity.length; type++) {
            VivoNativeModelView window = VivoNativeModelView.getInstance(game, type);
            window.loadAD("float-1");
            settle();
            // The popup's root view carries the WindowManager.LayoutParams the window was added
            // with, which hold its gravity.
            View root = window.getContentView().getRootView();
            assertEquals(gravity[type], ((WindowManager.LayoutParams) root.getLayoutParams()).gravity);
            window.close();
        }
    }

    @Test
    public void floatingAdShowsOverTheLatestScreenAfterAnEarlierOneIsDestroyed() throws Exception {
        ActivityController<MainActivity> earlier = Robolectric.buildActivity(MainActivity.class).setup();
        VivoNativeModelView.getInstance(earlier.get(), 0);
        // The instance was made for a screen that is now destroyed; the window must still attach
        // to the game screen asked for last.
        earlier.destroy();

        VivoNativeModelView window = VivoNativeModelView.getInstance(game, 0);
        window.loadAD("float-1");
        settle();
        View root = window.getContentView().getRootView();
        // A popup is attached through its parent window's token, so matching the game decor view's
        // token shows which screen it sits over.
        assertEquals(game.getWindow().getDecorView().getWindowToken(),
                ((WindowManager.LayoutParams) root.getLayoutParams()).token);
    }
}
