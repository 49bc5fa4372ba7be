/*
 * Shows a fixed instructions layout in a themed dialog that closes when its confirm view is
 * tapped.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.mm.clapping.R;

/**
 * 语音计算器的使用说明
 */
public class IntroduceDialog extends Dialog {

    public IntroduceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introducedialog);
        // The views exist only after setContentView, so the listener is attached here and not in
        // the constructor.
        findViewById(R.id.my_qd_tv).setOnClickListener(v -> dismiss());
    }
}
