package com.meltevia.minigame;

import android.app.Activity;
import android.os.Bundle;

import com.meltevia.modulebase.Utils.WindowHelper;
import com.meltevia.moduleplatform_vivo.VIVOAD.VivoManagerHolder;

/**
 * 游戏界面: the screen the Unity game runs on; it starts the vivo ad SDK.
 */
public class MainActivity extends Activity {

    /**
     * Per VivoManagerHolderTest, an empty media id means no manager is kept.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing media_id meta-data gives "", so the init fails and VivoManagerHolder keeps no
        // manager.
        VivoManagerHolder.init(getApplication(), WindowHelper.getMetaDate(this, "media_id"), Constants.initsdk, null);
    }
}
