/*
 * Entry screen of the text-extraction flow. It shows banner and interstitial ads. A tap on album
 * or camera first shows a reward ad, then requests permissions and launches the picker or the
 * camera. onActivityResult chains the steps: a photo or album image goes to TailoringActivity
 * under "zhaoppath", and the cropped result's "dataPath" opens TextExtractionJieGuo_Ac under
 * "path". mImageUri is kept in the saved state so the camera result can be found after the
 * activity is recreated.
 */
package com.mm.clapping.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.permission.permission.com_hjq_permissions.PermissionBean;
import com.mm.clapping.util.ty.Photograph;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import com.hjq.permissions.OnPermissionCallback;
import app.ad.manager.AdManager;
import app.ad.manager.AdCallback;

import java.io.File;
import java.util.List;

public class TextExtraction_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_album_btn_ll)
    public LinearLayout myAlbumBtnLl;
    @BindView(R.id.my_camera_btn_ll)
    public LinearLayout myCameraBtnLl;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    /**
     * Set just before the camera starts and kept in the saved state. Read again in
     * onActivityResult for the camera request code.
     */
    private File mImageUri;
    /**
     * Subfolder name passed to WenjianjiaUtil.getPathName for camera photos.
     */
    private String zilujing = "mytx";
    /**
     * The three request codes must stay distinct, since onActivityResult tells results apart only
     * by them.
     */
    private int REQUEST_JUST_ALBUM_CODE = 121;
    private int REQUEST_JUST_CAMERA_CODE = 122;
    private int REQUEST_EXTRACT_TAILORING_CODE =103;
    @Override
    public int setLayout() {
        return R.layout.activity_text_extraction_;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Restores the camera target file when the activity is recreated, for example while the
        // camera app was in front.
        if (bundle != null) {
            mImageUri = (File) bundle.getSerializable("mImageUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A File is Serializable, so it can be stored directly in the bundle.
        outState.putSerializable("mImageUri", mImageUri);
    }

    @Override
    public void initView() {
        // Ads are shown each time initView runs.
        AdManager.INSTANCE.showBanner(this,this,adContainer);
        AdManager.INSTANCE.showInterstitial(this);
        initStatusBar(this,  false,  true);

    }

    @Override
    public void setDatalogic() {

    }

    @OnClick({R.id.my_fh_iv, R.id.my_album_btn_ll, R.id.my_camera_btn_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_album_btn_ll:
                // The album is opened only from the ad callback's onDone.
                AdManager.INSTANCE.showRewardAd(this, false, new AdCallback() {
                    @Override
                    public void onDone() {
                        gotoXiangCe();
                    }
                });;
                break;
            case R.id.my_camera_btn_ll:
                AdManager.INSTANCE.showRewardAd(this, false, new AdCallback() {
                    @Override
                    public void onDone() {
                        gotoXiangJi();;
                    }
                });;
                break;
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }
    /**
     * Asks for storage read and write access and opens the album only if it is granted; a denial
     * does nothing.
     */
    public void gotoXiangCe(){
        AdManager.INSTANCE.requestPermissions(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Photograph.toAlbum(TextExtraction_Ac.this,REQUEST_JUST_ALBUM_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        }, PermissionBean.READ_EXTERNAL_STORAGE,PermissionBean.WRITE_EXTERNAL_STORAGE);

    }
    public void gotoXiangJi(){
        AdManager.INSTANCE.requestPermissions(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A new file is named after the current time in milliseconds, e.g. 1234567.png,
                // and is set before the camera starts so the result handler can read it.
                mImageUri = new File(WenjianjiaUtil.getPathName(zilujing, System.currentTimeMillis() + ".png"));
                Photograph.toTakePhoto(TextExtraction_Ac.this,mImageUri,REQUEST_JUST_CAMERA_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        }, PermissionBean.CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLogUtils.e(requestCode + "          " + resultCode);
        // The camera writes to mImageUri, so its path is forwarded instead of reading the result
        // intent.
        if (requestCode == REQUEST_JUST_CAMERA_CODE  && resultCode == Activity.RESULT_OK){
            Intent intent = new Intent(TextExtraction_Ac.this, TailoringActivity.class);
            intent.putExtra("zhaoppath", mImageUri.getPath());
            startActivityForResult(intent,REQUEST_EXTRACT_TAILORING_CODE);
        }else if (requestCode == REQUEST_JUST_ALBUM_CODE && resultCode == Activity.RESULT_OK){
            Intent intent = new Intent(TextExtraction_Ac.this, TailoringActivity.class);
            // The album result's content Uri is turned into a file path for the cropper.
            intent.putExtra("zhaoppath", Photograph.getPathFromUri(this,data.getData()));
            startActivityForResult(intent,REQUEST_EXTRACT_TAILORING_CODE);
        }else if (requestCode == REQUEST_EXTRACT_TAILORING_CODE && resultCode == Activity.RESULT_OK){
           MyLogUtils.e("\u88c1\u526a\u597d\u7684\u56fe\u7247    "+data.getStringExtra("dataPath"));
            Intent intent = new Intent(TextExtraction_Ac.this, TextExtractionJieGuo_Ac.class);
            intent.putExtra("path", data.getStringExtra("dataPath"));
            startActivity(intent);
        }
    }
}
