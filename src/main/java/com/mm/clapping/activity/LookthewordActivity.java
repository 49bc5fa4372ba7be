/*
 * Shows a search field and six word slots. The slots are filled by independent random picks from
 * the built-in danci list, so the same word can show up in more than one slot. Tapping a slot, or
 * pressing the keyboard's search action with text entered, sends that text to toViewWords.
 * toViewWords asks for audio and storage permissions through AdManager and, only once they are
 * granted, opens ViewWordsActivity with the text as the "key" extra. The image beside the field
 * shows one of two icons depending on whether the field is empty, and tapping it clears the field.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;

import app.ad.manager.AdManager;

import java.util.List;
import java.util.Random;

public class LookthewordActivity extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;

    @BindView(R.id.my_search_et)
    public EditText mySearchEt;

    /**
     * Acts as both the search icon and the clear control. Its image follows the field's content,
     * set in afterTextChanged.
     */
    @BindView(R.id.my_sousuo_btn)
    public ImageView mySousuoBtn;

    @BindView(R.id.my_sousuo_rl)
    public RelativeLayout mySousuoRl;

    /**
     * Six slots, my_danci_1 to my_danci_6, filled by setData at positions 0 to 5.
     */
    @BindView(R.id.my_danci_1)
    public TextView myDanci1;

    @BindView(R.id.my_danci_2)
    public TextView myDanci2;

    @BindView(R.id.my_danci_3)
    public TextView myDanci3;

    @BindView(R.id.my_danci_4)
    public TextView myDanci4;

    @BindView(R.id.my_danci_5)
    public TextView myDanci5;

    @BindView(R.id.my_danci_6)
    public TextView myDanci6;

    /**
     * Container that AdManager fills with a banner in initView.
     */
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    /**
     * Word pool with 54 entries for the slots. Every entry is sent on as-is, spaces and hyphens
     * included.
     */
    private String[] danci = {"prologue", "epilogue", "forum", "form a traversal", "annotation", "error-prone", "excessive",
            "discriminative", "synthesize", "ubiquitous", "spam", "anomaly", "deviation", "benign", "granularity",
            "pseudo", "wrapper", "pervasive", "intractable", "rogue process", "implicate", "discritionary", "patch",
            "consensus", "variance", "thwart", "acquisition", "attestation", "mount", "obfuscation", "violation",
            "exhaustive", "henceforce", "subject to", "vendor", "pernicious", "surmount", "patronizing", "subtract",
            "garble", "rectify", "resilient to attack", "oyster", "communal", "irrevocable", "impetus", "auxiliary",
            "frugality", "elusive", "exhilarate", "postulate", "intrusion", "complacence", "salient"};

    @Override
    public int setLayout() {
        return R.layout.activity_looktheword;
    }

    @Override
    public void setDatalogic() {
        Random random = new Random();
        // Makes one draw per slot, six in all. Draws do not avoid repeats, so two slots can show
        // the same word.
        for (int j = 0; j < 6; j++) {
            // nextInt(danci.length) returns 0 to 53. For example, 3 picks "form a traversal".
            int nextInt = random.nextInt(danci.length);
            setData(j, danci[nextInt]);
        }
    }

    /**
     * Maps a slot position to its TextView. Positions outside 0 to 5 match no case and are
     * ignored.
     */
    public void setData( int position, String name) {
        switch (position) {
            case 0:
                myDanci1.setText(name);
                break;
            case 1:
                myDanci2.setText(name);
                break;
            case 2:
                myDanci3.setText(name);
                break;
            case 3:
                myDanci4.setText(name);
                break;
            case 4:
                myDanci5.setText(name);
                break;
            case 5:
                myDanci6.setText(name);
                break;
        }
    }

    @OnClick({R.id.my_fh_iv, R.id.my_sousuo_btn, R.id.my_danci_1, R.id.my_danci_2, R.id.my_danci_3, R.id.my_danci_4,
            R.id.my_danci_5, R.id.my_danci_6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sousuo_btn:
                // Clearing the field sets off afterTextChanged with length 0, which switches the
                // button back to search_icon.
                mySearchEt.setText("");
                break;
            case R.id.my_danci_1:
                // The slot's current text is the search key, so a tap sends whatever word
                // setDatalogic placed there.
                toViewWords(myDanci1.getText().toString());
                break;
            case R.id.my_danci_2:
                toViewWords(myDanci2.getText().toString());
                break;
            case R.id.my_danci_3:
                toViewWords(myDanci3.getText().toString());
                break;
            case R.id.my_danci_4:
                toViewWords(myDanci4.getText().toString());
                break;
            case R.id.my_danci_5:
                toViewWords(myDanci5.getText().toString());
                break;
            case R.id.my_danci_6:
                toViewWords(myDanci6.getText().toString());
                break;
        }
    }

    @Override
    public void initView() {
        // The banner goes into adContainer, and an interstitial is requested right after.
        AdManager.instance.showBanner(this, this, adContainer);
        AdManager.instance.showInterstitial(this);
        initStatusBar(this, false, true);
        mySousuoRl.setVisibility(View.VISIBLE);
        mySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows eliminate_icon; an empty field shows search_icon.
                if (s.length() > 0) {
                    mySousuoBtn.setImageResource(R.drawable.eliminate_icon);
                } else {
                    mySousuoBtn.setImageResource(R.drawable.search_icon);
                }
            }
        });

        mySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // 点击键盘的搜索按钮时会调用
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and returns true to consume it. Other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // For an empty field, a toast prompt appears and no navigation happens.
                    if (!TextUtils.isEmpty(v.getText())) {
                        toViewWords(v.getText().toString());
                    } else {
                        RxToast.normal("请输入搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    public void toViewWords(String key) {
        // Navigation is gated on the permission callback. If permissions are denied, onDenied does
        // nothing and the user stays on this screen.
        AdManager.instance.requestPermissions(this, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(LookthewordActivity.this, ViewWordsActivity.class);
                        // ViewWordsActivity reads the search text from the "key" extra.
                        intent.putExtra("key", key);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {}
                }, PermissionBean.RECORD_AUDIO, PermissionBean.MODIFY_AUDIO_SETTINGS,
                PermissionBean.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and @OnClick handlers to the decor view after
        // super.onCreate returns.
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
