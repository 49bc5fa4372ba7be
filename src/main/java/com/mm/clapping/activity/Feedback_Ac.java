/*
 * Checks that feedback text and a contact are filled in, then hands both to whatever app the user
 * picks in a share chooser and closes. ButterKnife wires the @BindView fields and the @OnClick
 * method once the activity is bound. initView only styles the status bar.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.RxToast;

/**
 * 意见反馈：填写反馈内容（my_ed_1）和联系方式（my_ed_2），发送时交给系统的分享/邮件应用
 */
public class Feedback_Ac extends BaseActivity {
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_ed_1)
    public EditText myEd1;
    @BindView(R.id.my_ed_2)
    public EditText myEd2;
    @BindView(R.id.my_fs_iv)
    public ImageView myFsIv;

    @Override
    public int setLayout() {
        return R.layout.activity_feedback_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
    }

    @Override
    public void setDatalogic() {

    }

    @OnClick({R.id.my_fh_iv, R.id.my_fs_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_fs_iv:
                // trim makes input of only spaces count as empty, so the checks below reject it.
                String content = myEd1.getText().toString().trim();
                String contact = myEd2.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    RxToast.normal("请输入反馈内容");
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    RxToast.normal("请输入联系方式");
                    return;
                }
                // The contact goes on its own line after the content.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈")
                        .putExtra(Intent.EXTRA_TEXT, content + "\n联系方式：" + contact);
                startActivity(Intent.createChooser(send, "发送反馈"));
                // The screen closes right after the chooser opens, whether or not anything is
                // sent.
                finish();
                break;
        }
    }
}
