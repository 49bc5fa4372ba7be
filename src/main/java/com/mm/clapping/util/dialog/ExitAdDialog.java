/*
 * Builds a confirmation dialog whose content is set up in each constructor rather than in
 * onCreate. The window is sized to the screen width minus a fixed margin. The dialog shows the app
 * icon and a label filled from GetAPKinformation.packageName. sureBtn dismisses the dialog and
 * then calls the optional ExitListener, while cancelBtn only dismisses. Callers configure it
 * through chained setters before calling show().
 */
package com.mm.clapping.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mm.clapping.R;
import com.mm.clapping.util.ty.GetAPKinformation;

public class ExitAdDialog extends Dialog {
    /**
     * A total horizontal margin in dp, not pixels; init converts it to pixels with applyDimension.
     */
    public final int padding = 60;
    public Activity mActivity;
    public boolean dismissRefreshAd = true;

    public ExitAdDialog(@NonNull Context context) {
        super(context);
        // Every constructor casts the context to Activity, so passing a non-Activity context
        // throws ClassCastException.
        this.mActivity = (Activity) context;
        init();
    }

    public ExitAdDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mActivity = (Activity) context;
        init();
    }

    public ExitAdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mActivity = (Activity) context;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Example: on a screen 1080 pixels wide at density 3.0, 60 dp is 180 px, giving a width of
        // 900. The cast truncates any fraction.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getContext().getResources().getDisplayMetrics()));
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = width;
        dialogWindow.setAttributes(p);
        View layoutView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        // The same width is applied to the CardView. The cast requires the CardView's parent in
        // dialog_exit to be a FrameLayout.
        CardView realContentViewlayout = layoutView.findViewById(R.id.realContentViewlayout);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) realContentViewlayout.getLayoutParams();
        params.width = width;
        realContentViewlayout.setLayoutParams(params);
        setContentView(layoutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) findViewById(R.id.appVersionCode)).setText("版本:" + GetAPKinformation.packageName(getContext()));


        // Looks up a mipmap named myicon by name at runtime. getIdentifier returns 0 when no such
        // resource exists, which selects the ic_launcher fallback.
        int resId = mActivity.getResources().getIdentifier("myicon", "mipmap", mActivity.getPackageName());

        if (resId == 0){
            ((ImageView) findViewById(R.id.appIcon)).setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        }else {
            ((ImageView) findViewById(R.id.appIcon)).setImageDrawable(mActivity.getResources().getDrawable(resId));
        }

        findViewById(R.id.sureBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling onExit, so the listener runs with the dialog already
                // closed. Without a listener, the button only closes the dialog.
                dismiss();
                if (exitListener != null) {
                    exitListener.onExit();
                }
            }
        });

        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!dismissRefreshAd) {
        }
    }

    /**
     * Returns this so the call can be chained with setExitListener.
     */
    public ExitAdDialog dismissRefreshAd(boolean dismissRefreshAd) {
        this.dismissRefreshAd = dismissRefreshAd;
        return this;
    }

    public ExitAdDialog setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
        return this;
    }

    public ExitListener exitListener;

    public interface ExitListener {
        void onExit();
    }
}
