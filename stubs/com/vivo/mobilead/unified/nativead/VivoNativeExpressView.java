/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A placeholder ad: a solid box with the word AD and a close button. */
public class VivoNativeExpressView extends FrameLayout {

    public VivoNativeExpressView(Context context, AdParams adParams, OnClickListener onClick, OnClickListener onClose) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int width = (int) ((adParams.getNativeExpressWidth() > 0 ? adParams.getNativeExpressWidth() : 300) * density);
        int height = adParams.getNativeExpressHeight() > 0 ? adParams.getNativeExpressHeight() : (int) (120 * density);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        word.setGravity(Gravity.CENTER);
        addView(word, new LayoutParams(width, height));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(view -> onClose.onClick(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(onClick);
    }

    /** The placeholder has no video, so the listener is never called. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        removeAllViews();
        setOnClickListener(null);
    }
}
