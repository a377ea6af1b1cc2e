/*
 * Shows a privacy-policy page from a bundled HTML asset and sends the user on to MainActivity once
 * consent is given. The boolean intent extra "secoundIn" picks the mode: a first launch shows the
 * bottom button bar and skips ahead when consent is already stored, while a second entry hides
 * that bar and shows another view. Agreeing stores "Hilp_agree" through SPUtils before starting
 * MainActivity; refusing or pressing "know" only finishes. The static activity field points at the
 * live instance and is cleared on destroy.
 */
package com.meltevia.minigame;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.meltevia.modulebase.Utils.WindowHelper;
import com.wbt.hlzjmn.vivo.R;

public class PrivacyActivity1 extends Activity {
    public static Activity activity;
    private WebView webView;
    Button agree, refuse,know;
    boolean secoundIn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy1);
        // Defaults to false when the extra is absent, so a plain launch takes the first-launch
        // path.
        secoundIn=getIntent().getBooleanExtra("secoundIn",false);
        // Set to VISIBLE first so that only the second-entry branch below hides it.
        findViewById(R.id.bottom_btn).setVisibility(View.VISIBLE);
        if (secoundIn){
        findViewById(R.id.bottom_btn).setVisibility(View.GONE);
            findViewById(R.id.scound).setVisibility(View.VISIBLE);
        }



        WindowHelper.firstAct = this.getClass();
        webView = findViewById(R.id.MywebView);
        webView.loadUrl("file:///android_asset/web/SampleStudio.html");
        // Assigned before the consent check and the click listeners, which use activity as the
        // Intent context.
        activity = this;

        if(!secoundIn) {
            // On a first launch with consent already stored, go straight to MainActivity; the
            // listeners below are still attached to this finishing activity. Only the presence of
            // the key is checked, not its value, so any stored "Hilp_agree" counts as consent.
            if (SPUtils.contains(this, "Hilp_agree")) {

                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                finish();
            }
       }
        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        know = findViewById(R.id.know);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Written before MainActivity starts, so the next first-launch entry takes the
                // skip path above.
                SPUtils.put(activity, "Hilp_agree", true);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                finish();

            }
        });
        // Nothing is stored on refusal, so this screen appears again on the next launch.
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older
        // instance after a newer one was created keeps the newer reference.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // Full-screen immersive flags are reapplied each time the window regains focus.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The cutout field is only set on Android P and later, where it exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android P 以上系统适配需要设置
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            getWindow().setAttributes(lp);
        }
    }



}
