/*
 * Recording indicator whose views are bound once in the constructor, so callers can update the
 * prompt and a volume bar while recording.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mm.clapping.R;

/**
 * 录音时的提示框：音量，上滑取消
 */
public class VoiceDialog extends Dialog {

    private final TextView myStateTv;
    private final ProgressBar myVolumePb;

    public VoiceDialog(Context context) {
        super(context, R.style.unifiedDialog);
        setContentView(R.layout.voicedialog);
        myStateTv = findViewById(R.id.my_state_tv);
        myVolumePb = findViewById(R.id.my_volume_pb);
    }

    /** -1：松手即取消；0：正在录音 */
    public void setVolumeState(int state) {
        // Any negative state shows the release-to-cancel prompt; zero or any positive value shows
        // the slide-up prompt.
        myStateTv.setText(state < 0 ? "松开手指，取消计算" : "手指上滑，取消计算");
    }

    public void setVolume(int volume) {
        // Passed straight to the progress bar, which clamps values outside its range.
        myVolumePb.setProgress(volume);
    }
}
