/*
 * Backs a profile-style screen: initView shows a banner ad, loads an avatar image into myTxOv and
 * sets up inline editing of the name label, while onClick sends taps on the bound rows to other
 * activities, web pages or local actions. Changing the avatar runs as a chain: openPopupWindow
 * offers two choices, each asks for permissions through AdManager before launching a picker, and
 * onActivityResult passes the chosen file path to TailoringActivity and, when that returns, stores
 * and shows the resulting path. The window dimming applied while the popup is open is undone by
 * onDismiss. The view fields are assigned by Category_Three_Fr_ViewBinding.
 */
package com.mm.clapping.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.zennomex.adintegration.privacypolicy.ContentWebActivity;
import com.mm.clapping.R;
import com.mm.clapping.activity.CollectRecords_Ac;
import com.mm.clapping.activity.Feedback_Ac;
import com.mm.clapping.activity.QuestionSearchRecord_Ac;
import com.mm.clapping.activity.ty.AboutMeActivity;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.base.BaseFragment;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.SharedPsUtil;
import com.mm.clapping.util.image.OvalImageView;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;
import com.mm.clapping.util.ty.DataCleanManager;
import com.mm.clapping.util.ty.Photograph;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import app.ad.manager.AdHelper;
import app.ad.manager.AdManager;

import java.io.File;
import java.util.List;
import java.util.Random;

/**
 * Implements PopupWindow.OnDismissListener so openPopupWindow can register this fragment itself to
 * restore the window alpha.
 */
public class Category_Three_Fr extends BaseFragment implements View.OnClickListener, PopupWindow.OnDismissListener {
    @BindView(R.id.my_tx_ov)
    public OvalImageView myTxOv;
    @BindView(R.id.my_name_tv)
    public TextView myNameTv;
    @BindView(R.id.my_gn_1)
    public LinearLayout myGn1;
    @BindView(R.id.my_gn_2)
    public LinearLayout myGn2;
    @BindView(R.id.my_gn_3)
    public LinearLayout myGn3;
    @BindView(R.id.my_gn_4)
    public LinearLayout myGn4;
    @BindView(R.id.my_gn_5)
    public LinearLayout myGn5;
    @BindView(R.id.my_gn_6)
    public LinearLayout myGn6;
    @BindView(R.id.my_scjl_ll)
    public LinearLayout myScjlLl;
    @BindView(R.id.my_stjl_ll)
    public LinearLayout myStjlLl;
    @BindView(R.id.my_text_tv)
    public TextView myTextTv;
    @BindView(R.id.my_name_ed)
    public EditText myNameEd;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;


    private String name;
    /**
     * Stored avatar path read in initView; when it is empty the bundled default drawable is loaded
     * instead of a file.
     */
    private String touxiang;


    /**
     * Checked by openPopupWindow to tell whether a popup is already showing; a new instance
     * replaces it each time a popup is opened.
     */
    private PopupWindow popupWindow;

    /**
     * The picker is started only inside onGranted, so the result reaches this fragment's
     * onActivityResult under REQUEST_JUST_ALBUM_CODE; a denial does nothing.
     */
    public void gotoXiangCe() {
        AdManager.instance.requestPermissions(getActivity(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean isAll) {
                Photograph.toAlbum(Category_Three_Fr.this, REQUEST_JUST_ALBUM_CODE);
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean quick) {

            }
        }, PermissionBean.READ_EXTERNAL_STORAGE, PermissionBean.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Target file for the camera shot; it must still be set when onActivityResult handles
     * REQUEST_JUST_CAMERA_CODE, because that branch reads its path instead of the returned intent.
     */
    private File mImageUri;
    private String zilujing = "";

    /**
     * On grant, builds a file name from the current time in milliseconds plus ".png" (for example
     * 123456789.png) under zilujing, then asks Photograph.toTakePhoto to write into that file.
     */
    public void gotoXiangJi() {
        AdManager.instance.requestPermissions(getActivity(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean isAll) {
                mImageUri = new File(WenjianjiaUtil.getPathName(zilujing, System.currentTimeMillis() + ".png"));
                Photograph.toTakePhoto(Category_Three_Fr.this, mImageUri, REQUEST_JUST_CAMERA_CODE);
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean quick) {

            }
        }, PermissionBean.RECORD_AUDIO, PermissionBean.CAMERA);
    }

    /**
     * Changes the alpha of the whole activity window, so 0.5 makes it half transparent behind the
     * popup and 1.0 restores it; getActivity() must be non-null when called.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes (an option, cancel, outside touch or back), so the window
        // is always returned to full opacity.
        setBackgroundAlpha(1.0f);
    }

    private void openPopupWindow(View v) {
        // Prevents stacking a second popup and a second dim while one is already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.zview_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus focusable and outside-touchable settings lets taps outside the popup
        // or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //底部样式
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setBackgroundAlpha(0.5f);

        // Each option starts its action and then dismisses the popup, which triggers onDismiss;
        // any permission dialog appears after the popup closes.
        contentView.findViewById(R.id.tv_pick_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择照相机
                gotoXiangJi();
                popupWindow.dismiss();
            }
        });


        contentView.findViewById(R.id.tv_pick_zone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //相册
                gotoXiangCe();
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.category_three_fr;
    }

    //隐藏键盘
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void initView(View view) {
        // The banner is placed into adContainer before the profile views are filled.
        AdManager.instance.showBanner(getActivity(), getContext(), adContainer);
        // 获取 名字
        name = SharedPsUtil.getSharedPs(getContext(), "", "").toString();
        touxiang = SharedPsUtil.getSharedPs(getContext(), "", "").toString();
        if (TextUtils.isEmpty(touxiang)) {
            // The same eight values are passed to setFids in both branches and again after
            // cropping, so the image shape does not depend on its source.
            myTxOv.setFids(new float[]{200, 200, 200, 200, 200, 200, 200, 200});
            Glide.with(getContext()).load(R.drawable.my_mr_tx_icon).into(myTxOv);
        } else {
            myTxOv.setFids(new float[]{200, 200, 200, 200, 200, 200, 200, 200});
            Glide.with(getContext()).load(new File(touxiang)).into(myTxOv);
        }
        // The label starts with the app_name string; the avatar and the edit field are hidden, and
        // a tap on myNameTv later swaps the label for the edit field.
        myNameTv.setText(getString(R.string.app_name) + "");
        myNameTv.setVisibility(View.VISIBLE);
        myTxOv.setVisibility(View.GONE);
        myNameEd.setVisibility(View.GONE);
        myNameEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled and consumed with true; other actions
                // return false so default handling goes on. Empty input shows a toast and leaves
                // the edit field open; non-empty input hides the keyboard, copies the text to the
                // label, saves it and swaps back.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的操作
                    if (!TextUtils.isEmpty(v.getText())) {
                        MyLogUtils.e("" + v.getText());
                        hideKeyboard(myNameEd);
                        myNameTv.setText(v.getText());
                        myNameTv.setVisibility(View.VISIBLE);
                        SharedPsUtil.putSharedPs(getContext(), "", myNameTv.getText().toString());
                        myNameEd.setVisibility(View.GONE);
                    } else {
                        RxToast.normal("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        MyLogUtils.e(requestCode + "          " + resultCode);
        // Camera result: the returned intent is ignored and the path comes from mImageUri, then
        // the image is sent to TailoringActivity, whose result returns under
        // REQUEST_EXTRACT_TAILORING_CODE.
        if (requestCode == REQUEST_JUST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {//JUST相机 完成
            Intent intent_cs = new Intent(getContext(), TailoringActivity.class);
            intent_cs.putExtra("zhaoppath", mImageUri.getPath());
            startActivityForResult(intent_cs, REQUEST_EXTRACT_TAILORING_CODE);
        } else if (requestCode == REQUEST_JUST_ALBUM_CODE && resultCode == Activity.RESULT_OK) {//JUST相册 完成
            // Gallery result: the content Uri in data is converted to a file path by
            // Photograph.getPathFromUri before being sent on.
            Uri uri = data.getData();
            path = Photograph.getPathFromUri(getContext(), uri);
            Intent intent_cs = new Intent(getContext(), TailoringActivity.class);
            intent_cs.putExtra("zhaoppath", path);
            startActivityForResult(intent_cs, REQUEST_EXTRACT_TAILORING_CODE);
        } else if (requestCode == REQUEST_EXTRACT_TAILORING_CODE && resultCode == Activity.RESULT_OK) {//裁剪完成
            MyLogUtils.e("裁剪好的图片    " + data.getStringExtra("dataPath"));
            SharedPsUtil.putSharedPs(getContext(), "", data.getStringExtra("dataPath"));
            myTxOv.setFids(new float[]{200, 200, 200, 200, 200, 200, 200, 200});
            Glide.with(getContext()).load(new File(data.getStringExtra("dataPath"))).into(myTxOv);
        }
    }

    /**
     * Three distinct values (121, 122, 103) let onActivityResult tell the album, camera and crop
     * flows apart; as field initializers they are set at construction, before any method reads
     * them.
     */
    private int REQUEST_JUST_ALBUM_CODE = 121;
    private int REQUEST_JUST_CAMERA_CODE = 122;
    private int REQUEST_EXTRACT_TAILORING_CODE = 103;

    /**
     * The id list matches the ten views the binding class wires to onClick, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.my_stjl_ll, R.id.my_tx_ov, R.id.my_gn_1, R.id.my_gn_2, R.id.my_gn_3, R.id.my_gn_4, R.id.my_gn_5, R.id.my_gn_6, R.id.my_scjl_ll, R.id.my_name_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_stjl_ll:
                startActivity(new Intent(getContext(), QuestionSearchRecord_Ac.class));
                break;
            case R.id.my_tx_ov:
                //更换头像
                openPopupWindow(v);
                break;
            case R.id.my_name_tv:
                //名字
                myNameEd.setVisibility(View.VISIBLE);
                myNameTv.setVisibility(View.GONE);
                break;
            case R.id.my_scjl_ll:
                //点击收藏记录
                startActivity(new Intent(getContext(), CollectRecords_Ac.class));
                break;
            case R.id.my_gn_1:
                //清除缓存
                try {
                    DataCleanManager.clearAllCache(getContext());
                    myTextTv.setText("");
                    RxToast.normal("");
                } catch (Exception e) {
                    myTextTv.setText("");
                    RxToast.normal("");
                }
                break;
            case R.id.my_gn_2:
                RxToast.normal("已是最新版本");
                break;
            case R.id.my_gn_3:
                // Returns early when the fragment is detached, then opens ContentWebActivity with
                // "heading" and "url" extras; the URL goes through Uri.parse and back to a string,
                // and any exception is ignored.
                try {
                    final Activity activity = getActivity();
                    if (activity == null) break;

                    Intent intent = new Intent(activity, ContentWebActivity.class);
                    intent.putExtra("heading", AdHelper.appHeading);
                    intent.putExtra("url", Uri.parse(AdHelper.getPrivacyUrl()).toString());
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.my_gn_4:
                // Same flow as the case above, but with the terms URL.
                try {
                    final Activity activity = getActivity();
                    if (activity == null) break;

                    Intent intent = new Intent(activity, ContentWebActivity.class);
                    intent.putExtra("heading", AdHelper.appHeading);
                    intent.putExtra("url", Uri.parse(AdHelper.getTermsUrl()).toString());
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.my_gn_5:
                //反馈
                startActivity(new Intent(getContext(), Feedback_Ac.class));
                break;
            case R.id.my_gn_6:
                //关于我们
                startActivity(new Intent(getContext(), AboutMeActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // nextInt(120) yields 0 to 119, written as text each time the fragment resumes; a draw of
        // 57 shows "57".
        Random r = new Random();
        int randomNumber = r.nextInt(120);
        myTextTv.setText(randomNumber + "");
    }
}
