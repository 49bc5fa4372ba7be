/*
 * Drives a screen with three image buttons. The photo button opens a dialog that chooses between
 * camera and album, and either choice starts only after an AdManager reward ad reports onDone and
 * the needed permissions are granted. onActivityResult chains the results: a camera or album image
 * goes to TailoringActivity, and the cropped path it returns opens ActivityPzResult. The field
 * mImageUri is shared between gotoXiangJi, which creates it, and the camera result branch, which
 * reads it. The jiangli button compares the stored install time with the current day to pick one
 * of two screens.
 */
package com.mm.clapping.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.mm.clapping.R;
import com.mm.clapping.activity.ActivityPzResult;
import com.mm.clapping.activity.LearnTheSecretAc;
import com.mm.clapping.activity.LearnTheSecretNoAc;
import com.mm.clapping.activity.QuestionSearchRecord_Ac;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.base.BaseFragment;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.SharedPsUtil;
import com.mm.clapping.util.dialog.CameraRollDialog;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;
import com.mm.clapping.util.ty.Photograph;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import app.ad.manager.AdCallback;
import app.ad.manager.AdManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Category_One_Fr extends BaseFragment {
    @BindView(R.id.my_souti_iv)
    public ImageView mySoutiIv;
    @BindView(R.id.my_sousuojl_iv)
    public ImageView mySousuojlIv;
    private String ceshitxt;

    /**
     * Uses the default time zone and a new formatter on every call. Text that does not match the
     * pattern, such as an empty string, throws ParseException.
     */
    public static Date ConverToDate(String strDate) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse(strDate);
    }

    /**
     * Compares only year, month and day of month in the default calendar. For example, 23:59 and
     * 00:01 of the following day give false. The order of the two arguments does not matter, and a
     * null argument gives false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        } else {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date2);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date1);
            return calendar1.get(Calendar.YEAR) == calendar2
                    .get(Calendar.YEAR)
                    && calendar1.get(Calendar.MONTH) == calendar2
                    .get(Calendar.MONTH)
                    && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2
                    .get(Calendar.DAY_OF_MONTH);
        }
    }


    @Override
    public void initView(View self) {

    }


    /**
     * The three ids are wired to this method by the binding class, which also drops rapid repeat
     * clicks.
     */
    @OnClick({R.id.my_souti_iv, R.id.my_sousuojl_iv, R.id.my_jiangli_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_souti_iv:
                // confirm true leads to the camera and false to the album. The dialog is dismissed
                // right after the ad is requested, whichever was chosen.
                new CameraRollDialog(getContext(),R.style.unifiedDialog,new CameraRollDialog.OnCloseListener(){
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            AdManager.instance.showRewardAd(getActivity(), false, new AdCallback() {
                                @Override
                                public void onDone() {
                                    gotoXiangJi();
                                }
                            });
                        }
                        else{
                            AdManager.instance.showRewardAd(getActivity(), false, new AdCallback() {
                                @Override
                                public void onDone() {
                                    gotoXiangCe();
                                }
                            });
                        }
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.my_sousuojl_iv:
                startActivity(new Intent(getContext(),QuestionSearchRecord_Ac.class));
                break;
            case R.id.my_jiangli_iv:
                // This value is read only so that it can be logged.
                Object oldtime=SharedPsUtil.getSharedPs(getContext(),"installTime","");
                MyLogUtils.e("安装的时间   "+oldtime);
                // The empty default makes ConverToDate throw, and the catch below turns that into
                // a click that does nothing.
                String oldTime = SharedPsUtil.getSharedPs(getContext(),"installTime","").toString();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                MyLogUtils.e("今天的时间    "+sdf.format(date));
                // The current time is formatted and parsed again so that both sides pass through
                // the same pattern.
                String newtime = sdf.format(date);
                try {
                    boolean result =isSameDay(ConverToDate(oldTime), ConverToDate(newtime));
                    // If today is the install day, the click leads to LearnTheSecretNoAc. Any
                    // later day leads to LearnTheSecretAc, and in both cases only after the ad
                    // finishes.
                    if(result){
                        AdManager.instance.showRewardAd(getActivity(), false, new AdCallback() {
                            @Override
                            public void onDone() {
                                startActivity(new Intent(getContext(), LearnTheSecretNoAc.class));
                            }
                        });
                    }
                    else{
                        AdManager.instance.showRewardAd(getActivity(), false, new AdCallback() {
                            @Override
                            public void onDone() {
                                startActivity(new Intent(getContext(), LearnTheSecretAc.class));
                            }
                        });
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.category_one_fr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }


    /**
     * Holds the camera output file between gotoXiangJi and the camera result, because that result
     * returns no path of its own.
     */
    private File mImageUri;
    //自定义路径
    private String zilujing = "mytx";
    /**
     * The three codes must stay distinct, because onActivityResult chooses its branch by comparing
     * them.
     */
    private int REQUEST_JUST_ALBUM_CODE = 0x51;
    private int REQUEST_JUST_CAMERA_CODE = 0x52;
    private int REQUEST_EXTRACT_TAILORING_CODE = 0x43;

    //相册
    public void gotoXiangCe() {
        // The album opens only when permission is granted. On denial nothing happens.
        AdManager.instance.requestPermissions(getActivity(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Photograph.toAlbum(Category_One_Fr.this, REQUEST_JUST_ALBUM_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        }, PermissionBean.READ_EXTERNAL_STORAGE, PermissionBean.WRITE_EXTERNAL_STORAGE);
    }

    //拍照
    public void gotoXiangJi() {
        AdManager.instance.requestPermissions(getActivity(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A name built from the current milliseconds plus ".png" gives each capture its
                // own file.
                mImageUri = new File(WenjianjiaUtil.getPathName(zilujing, System.currentTimeMillis() + ".png"));
                Photograph.toTakePhoto(Category_One_Fr.this, mImageUri, REQUEST_JUST_CAMERA_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        }, PermissionBean.CAMERA);
    }

    /**
     * Results whose code is not RESULT_OK, or whose request code is unknown, fall through without
     * action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLogUtils.e(requestCode + "          " + resultCode);
        if (requestCode == REQUEST_JUST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {// 返回相机照片
            Intent intent = new Intent(getContext(), TailoringActivity.class);
            // The photo is already at the path chosen in gotoXiangJi, so that path is sent to the
            // cropper.
            intent.putExtra("zhaoppath", mImageUri.getPath());
            startActivityForResult(intent, REQUEST_EXTRACT_TAILORING_CODE);
        } else if (requestCode == REQUEST_JUST_ALBUM_CODE && resultCode == Activity.RESULT_OK) {//返回相册照片
            Intent intent = new Intent(getContext(), TailoringActivity.class);
            // An album pick returns a content URI, which Photograph resolves to a file path.
            intent.putExtra("zhaoppath", Photograph.getPathFromUri(getContext(), data.getData()));
            startActivityForResult(intent, REQUEST_EXTRACT_TAILORING_CODE);
        } else if (requestCode == REQUEST_EXTRACT_TAILORING_CODE && resultCode == Activity.RESULT_OK) {
            MyLogUtils.e("裁剪好的图片    " + data.getStringExtra("dataPath"));

            Intent intent = new Intent(getContext(), ActivityPzResult.class);
            intent.putExtra("imgfile", data.getStringExtra("dataPath"));
            startActivity(intent);
        }
    }


}
