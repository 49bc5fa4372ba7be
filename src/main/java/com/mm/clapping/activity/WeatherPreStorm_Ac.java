/*
 * Shows the current weather and a three-day forecast for the device's position. onCreate binds the
 * views and starts a LocationResolver lookup, whose callback hands the fix to onBeginGetWeather.
 * That method is guarded by the beginGetWeather flag. It turns the fix into a place name with
 * Geocoder and sends two QWeather requests, one for current and one for daily data, whose success
 * callbacks fill the text views. Separately, initView starts the banner and interstitial ads and
 * writes today's date and the three forecast dates, which come from getDateList.
 */
package com.mm.clapping.activity;

import android.annotation.SuppressLint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.LocationResolver;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import app.ad.manager.AdManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The public fields are filled by ButterKnife.bind in onCreate and read by the QWeather callbacks,
 * so they must be bound before any weather result arrives.
 */
public class WeatherPreStorm_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_wendu_tv)
    public TextView myWenduTv;
    @BindView(R.id.my_tq_tv)
    public TextView myTqTv;
    @BindView(R.id.my_view_1)
    public ImageView myView1;
    @BindView(R.id.my_zuigao_tv)
    public TextView myZuigaoTv;
    @BindView(R.id.my_view_2)
    public ImageView myView2;
    @BindView(R.id.my_zuidi_tv)
    public TextView myZuidiTv;
    @BindView(R.id.my_shidu_tv)
    public TextView myShiduTv;
    @BindView(R.id.my_kq_tv)
    public TextView myKqTv;
    @BindView(R.id.my_fs_tv)
    public TextView myFsTv;
    @BindView(R.id.my_rizi_tv)
    public TextView myRiziTv;
    @BindView(R.id.my_diqu_tv)
    public TextView myDiquTv;
    @BindView(R.id.my_ycrq_tv_1)
    public TextView myYcrqTv1;
    @BindView(R.id.my_ycwd_tv_1)
    public TextView myYcwdTv1;
    @BindView(R.id.my_yc_fs_tv_1)
    public TextView myYcFsTv1;
    @BindView(R.id.my_ycrq_tv_2)
    public TextView myYcrqTv2;
    @BindView(R.id.my_ycwd_tv_2)
    public TextView myYcwdTv2;
    @BindView(R.id.my_yc_fs_tv_2)
    public TextView myYcFsTv2;
    @BindView(R.id.my_ycrq_tv_3)
    public TextView myYcrqTv3;
    @BindView(R.id.my_ycwd_tv_3)
    public TextView myYcwdTv3;
    @BindView(R.id.my_yc_fs_tv_3)
    public TextView myYcFsTv3;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    @BindView(R.id.my_day_text_1)
    public TextView myDayText1;
    @BindView(R.id.my_day_text_2)
    public TextView myDayText2;
    @BindView(R.id.my_day_text_3)
    public TextView myDayText3;

    @Override
    public int setLayout() {
        return R.layout.activity_weather_pre_storm_;
    }

    @Override
    public void initView() {
        AdManager adManager = AdManager.instance;
        adManager.showBanner(this,this,adContainer);
        adManager.showInterstitial(this);
        initStatusBar(this, false, true);
        // No Locale is given, so the device default is used; for 5 March the label becomes "03月05日
        // 今天", with two spaces because two " " pieces are joined.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        myRiziTv.setText(str +" " +" "+"今天");
        // Each call builds a fresh list of four entries: index 0 is today and 1 to 3 are the next
        // days, e.g. from 30 March they are 03月31日, 04月01日 and 04月02日.
        myYcrqTv1.setText(getDateList(false,3).get(1));
        myYcrqTv2.setText(getDateList(false,3).get(2));
        myYcrqTv3.setText(getDateList(false,3).get(3));
    }

    @Override
    public void setDatalogic() {

    }

    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        // The callback forwards whatever LocationResolver delivers, null included;
        // onBeginGetWeather handles the null case.
        LocationResolver.LocationResult locationResult = new LocationResolver.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                onBeginGetWeather(location);
            }
        };

        LocationResolver locationResolver = new LocationResolver();
        locationResolver.prepare();
        locationResolver.getLocation(this, locationResult, 5000);
    }

    /**
     * A null fix only logs and returns without setting the flag, so a later non-null fix can still
     * start the requests.
     */
    public void onBeginGetWeather(Location location) {
        if (location == null) {
            Log.v("WeatherPreStorm", "location is null");
            return;
        }

        // The flag is set before any request, and nothing in this class clears it, so only the
        // first usable fix loads weather for the activity's lifetime.
        if(beginGetWeather) return;
        beginGetWeather = true;

        // Geocoder runs synchronously here, on whatever thread delivered the location.
        String address = getAddress(location);
        myDiquTv.setText(address);

        // QWeather takes "longitude,latitude" in that order, e.g. "116.4074,39.9042"; the full
        // double precision of each value is kept.
        String strLocation = location.getLongitude() + "," + location.getLatitude();
        Log.v("WeatherPreStorm", "strLocation：" + strLocation);

        //获取实时天气
        QWeather.getWeatherNow(WeatherPreStorm_Ac.this, strLocation, new QWeather.OnResultWeatherNowListener() {

            @Override
            public void onError(Throwable throwable) {
                Log.e("WeatherPreStorm","getWeatherNow error "+throwable.toString());
            }

            @Override
            public void onSuccess(WeatherNowBean weatherBeanObject) {
                Log.v("WeatherPreStorm", "onSuccess " + weatherBeanObject.toString());
                // All five values come from getNow(); units are appended here: "°" to the
                // temperature, "%" to humidity and "级" to the wind scale, while the wind direction
                // goes into myKqTv without a unit.
                myTqTv.setText(weatherBeanObject.getNow().getText());
                myWenduTv.setText(weatherBeanObject.getNow().getTemp() + "°");
                myShiduTv.setText(weatherBeanObject.getNow().getHumidity() + "%");
                myFsTv.setText(weatherBeanObject.getNow().getWindScale() + "级");
                myKqTv.setText(weatherBeanObject.getNow().getWindDir());
            }
        });

        //获取7天的天气
        QWeather.getWeather7D(WeatherPreStorm_Ac.this, strLocation, new QWeather.OnResultWeatherDailyListener() {

            /**
             * 获取失败时回调
             */
            @Override
            public void onError(Throwable throwable) {
                Log.e("WeatherPreStorm", "getWeather7D error "+throwable.toString());
            }

            /**
             * 获取成功时回调，填充今天及之后三天的天气
             */
            @Override
            public void onSuccess(WeatherDailyBean weatherDaily) {
                Log.v("WeatherPreStorm", "getWeather7D getFxDate " + weatherDaily.getDaily().get(0).getFxDate());
                // Index 0 of the daily list is today; its maximum and minimum are shown as bare
                // strings with no unit.
                myZuigaoTv.setText(weatherDaily.getDaily().get(0).getTempMax());
                myZuidiTv.setText(weatherDaily.getDaily().get(0).getTempMin());
                Date curDate = new Date(System.currentTimeMillis());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                // The weekday for the third forecast row is that of today plus three days,
                // matching daily index 3.
                calendar.add(Calendar.DATE,  3);
                Date date = calendar.getTime();
                // "EEEE" follows the default locale; under Chinese it yields e.g. "星期三", which is
                // shortened to "周三", while under other locales the replace finds nothing.
                String week = (new SimpleDateFormat("EEEE")).format(date).replaceAll("星期","周");
                Log.i("WeatherPreStorm", "week " + week);
                // Indexes 1 to 3 are read directly, so the daily list needs at least four entries
                // or get throws IndexOutOfBoundsException.
                myDayText1.setText("明天 · " + weatherDaily.getDaily().get(1).getTextDay());
                myDayText2.setText("后天 · " + weatherDaily.getDaily().get(2).getTextDay());
                myDayText3.setText(week + " · " + weatherDaily.getDaily().get(3).getTextDay());
                // Maximum then minimum, joined by "丨", e.g. 25 and 18 give "25℃丨18℃".
                myYcwdTv1.setText(weatherDaily.getDaily().get(1).getTempMax()+"℃"+"丨"+weatherDaily.getDaily().get(1).getTempMin()+"℃");
                myYcwdTv2.setText(weatherDaily.getDaily().get(2).getTempMax()+"℃"+"丨"+weatherDaily.getDaily().get(2).getTempMin()+"℃");
                myYcwdTv3.setText(weatherDaily.getDaily().get(3).getTempMax()+"℃"+"丨"+weatherDaily.getDaily().get(3).getTempMin()+"℃");
                // Daytime wind direction, a space, then the scale, e.g. a direction and scale 3
                // give "<direction> 3级".
                myYcFsTv1.setText(weatherDaily.getDaily().get(1).getWindDirDay()+" "+weatherDaily.getDaily().get(1).getWindScaleDay()+"级");
                myYcFsTv2.setText(weatherDaily.getDaily().get(2).getWindDirDay()+" "+weatherDaily.getDaily().get(2).getWindScaleDay()+"级");
                myYcFsTv3.setText(weatherDaily.getDaily().get(3).getWindDirDay()+" "+weatherDaily.getDaily().get(3).getWindScaleDay()+"级");
            }
        });
    }

    /**
     * Set once in onBeginGetWeather to stop repeated location deliveries from sending duplicate
     * weather requests.
     */
    private boolean beginGetWeather = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before getLocation, because the location and weather callbacks write
        // into the bound views.
        ButterKnife.bind(this, getWindow().getDecorView());
        getLocation();
    }

    /**
     * Asks Geocoder for at most one address. The placeholder "获取数据中" is returned when the location
     * is null, the list is empty or the lookup throws.
     */
    private String getAddress(Location location) {
        String address = "获取数据中";
        if (location != null) {
            try {
                Geocoder ge = new Geocoder(this, Locale.getDefault());
                List<Address> lstPlace = ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Each address part is logged joined by " | ", with "?" for a null part. The value
                // returned is getLocality() of the last address, which does not get that "?"
                // substitution.
                if (!lstPlace.isEmpty()) {
                    for (Address adr : lstPlace) {
                        //获取省信息
                        String adminArea = adr.getAdminArea() == null ? "?" : adr.getAdminArea();
                        String info = (adminArea + " | ");
                        String subAdminArea = adr.getSubAdminArea() == null ? "?" : adr.getSubAdminArea();
                        info += (subAdminArea + " | ");
                        String city = adr.getLocality() == null ? "?" : adr.getLocality();
                        info += (city + " | ");
                        String area = adr.getSubLocality() == null ? "?" : adr.getSubLocality();
                        info += (area + " | ");
                        String street = adr.getThoroughfare() == null ? "?" : adr.getThoroughfare();
                        info += (street + " | ");
                        String subStreet = adr.getSubThoroughfare() == null ? "?" : adr.getSubThoroughfare();
                        Log.i("WeatherPreStorm", (info + subStreet));
                        address = adr.getLocality();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return address;
    }

    /**
     * 今天及之后n天的日期列表
     *
     * @param isYMD    为true时用"MM/dd"格式，否则用"MM月dd日"格式
     * @param n 天数
     * @return 日期列表
     */
    private ArrayList<String> getDateList(boolean isYMD, int n) {
        // The list ends up with n + 1 entries: today first, then the next n days.
        ArrayList<String> dateList = new ArrayList<String>();
        SimpleDateFormat dateFormat = null;
        if (isYMD) {
            // The flag only picks the pattern: "MM/dd" gives e.g. "03/05", and the other branch
            // gives "03月05日".
            dateFormat = new SimpleDateFormat("MM/dd");
        } else {
            dateFormat = new SimpleDateFormat("MM月dd日");
        }
        String nowDate = dateFormat.format(new Date().getTime());
        dateList.add(nowDate);
        // Each pass builds a new Calendar for now and moves it i + 1 days, so pass 0 gives
        // tomorrow and pass n - 1 gives today plus n.
        for (int i = 0; i < n; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i); // from today: the text has no year, so 29 February would be lost
            calendar.add(Calendar.DATE, 1);
            nowDate = dateFormat.format(calendar.getTime());
            dateList.add(nowDate);
        }
        return dateList;
    }
}
