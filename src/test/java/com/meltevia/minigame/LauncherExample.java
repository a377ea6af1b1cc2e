/*
 * Walks the app as a user would under Robolectric and prints each screen's visible view tree to
 * standard output rather than asserting. It resolves the launcher activity from the manifest, taps
 * agree, builds the game screen from the recorded intent, then asks ModelView, VivoInsertImgView
 * and VivoNativeModelView for ads in turn. The main looper is idled after each load because the
 * SDK posts its answers there. The print helpers walk the tree depth first, and button finds the
 * Button pressed as the close control.
 */
package com.meltevia.minigame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meltevia.moduleplatform_vivo.VIVOAD.ModelView;
import com.meltevia.moduleplatform_vivo.VIVOAD.VivoInsertImgView;
import com.meltevia.moduleplatform_vivo.VIVOAD.VivoManagerHolder;
import com.meltevia.moduleplatform_vivo.VIVOAD.VivoNativeModelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone's launcher does and prints each screen; on the game screen it then
 * plays the Unity scripts' part and asks for each ad. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    private static void print(String title, View root) {
        System.out.println("== " + title);
        print(root, "  ");
    }

    private static void print(View view, String indent) {
        // Hidden and gone views are skipped together with their whole subtree, so only what is on
        // screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Only positive ids are named; View.NO_ID is -1 and has no resource entry.
        if (view.getId() > 0) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof WebView) {
            line += " showing " + shadowOf((WebView) view).getLastLoadedUrl();
        } else if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        // Depth first, children in index order: the first Button found wins, and null means the
        // tree has none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // get(0) takes the first activity matching MAIN and LAUNCHER in this package and throws if
        // there is none.
        ActivityInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
        launcher.setClassName(info.packageName, info.name);
        Activity privacy = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher).setup().get();
        print("launcher started " + info.name, privacy.getWindow().getDecorView());

        System.out.println("== tap agree");
        privacy.findViewById(com.wbt.hlzjmn.vivo.R.id.agree).performClick();
        // The click only records the intent under Robolectric; the game screen is then built from
        // it by hand, which runs its onCreate and so the SDK init.
        Intent next = shadowOf(privacy).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("== opened " + next.getComponent().getClassName()
                + "; vivo ad SDK " + (VivoManagerHolder.vivoAdManager != null ? "initialised" : "failed"));

        // A JSON array of position ids, as the game scripts may pass; GameScreenAdsTest shows they
        // are tried in order until one loads.
        ModelView.getInstance().loadNativeExpress("[\"native-2\", \"native-1\"]", game);
        idle();
        print("native template ad, showing " + ModelView.getInstance().IsShowing(), game.getWindow().getDecorView());
        // The first Button on the whole screen is taken as the ad's close control; if the ad added
        // none, button returns null and this line throws.
        button(game.getWindow().getDecorView()).performClick();
        System.out.println("== closed; showing " + ModelView.getInstance().IsShowing());

        VivoInsertImgView.getInstance().loadAD("insert-1", game);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("interstitial ad", dialog.getWindow().getDecorView());
        button(dialog.getWindow().getDecorView()).performClick();
        idle();
        System.out.println("== closed; dialog showing " + dialog.isShowing());

        VivoNativeModelView window = VivoNativeModelView.getInstance(game, 1);
        window.loadAD("float-1");
        idle();
        print("floating ad window at bottom-right, showing " + window.isShowing(), window.getContentView().getRootView());
        button(window.getContentView()).performClick();
        System.out.println("== closed; window showing " + window.isShowing());
    }
}
