/*
 * Shows a vertical list of the MyNiShiGuangBean rows stored through LitePal whose myType column is
 * "1", and swaps between that list and an empty-state layout. initView first registers a local
 * broadcast receiver. It then runs the query, sets which view is visible, attaches the
 * AgainstTime_Ad adapter, and makes each item click open CreateTime_Ac with that row's fields.
 * When an intent carries type 1, the receiver runs the query and the visibility step again and
 * passes the new rows to the adapter. onDestroy unregisters the receiver, and the click handler
 * always reads whichever list the latest query stored in myNiShiGuangBeans.
 */
package com.mm.clapping.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mm.clapping.R;
import com.mm.clapping.activity.CreateTime_Ac;
import com.mm.clapping.adapter.AgainstTime_Ad;
import com.mm.clapping.base.BaseFragment;
import com.mm.clapping.bean.MyNiShiGuangBean;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.recyclerViewAdapter.SpacesItemDecoration;
import com.mm.clapping.util.ty.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 倒计时
 */
public class CountDown_Fr extends BaseFragment {
    /**
     * Empty-state container, visible only when the query returns zero rows.
     */
    @BindView(R.id.my_wushuju_ll)
    public LinearLayout myWushujuLl;
    /**
     * Visible only when at least one row exists; the two views are always toggled together.
     */
    @BindView(R.id.my_js_rv)
    public RecyclerView myJsRv;

    /**
     * Holds the latest query result, and click positions index into it; each refresh swaps in a
     * new list object.
     */
    private List<MyNiShiGuangBean> myNiShiGuangBeans;
    private AgainstTime_Ad againstTimeAd;

    @Override
    public int setLayout() {
        return R.layout.countdown_fr;
    }

    @Override
    public void initData() {
    }

    /**
     * Set in activebroadcastReceiver and needed by onDestroy to unregister, so initView must have
     * run before the fragment is destroyed.
     */
    private LocalBroadcastManager broadcastManager;



    @Override
    public void initView(View v_) {
        // The receiver is registered before the first query, and onDestroy unregisters it using
        // the manager obtained here.
        activebroadcastReceiver();

        myNiShiGuangBeans = new ArrayList<>();
        // The "1" is bound to the ? placeholder, so only rows whose myType is 1 are returned.
        myNiShiGuangBeans = LitePal.where("myType = ?", "1").find(MyNiShiGuangBean.class);
        MyLogUtils.e(myNiShiGuangBeans.size() + "");
        // With zero rows the empty-state layout is shown and the list hidden; otherwise the
        // reverse.
        if (myNiShiGuangBeans.size() == 0) {
            myWushujuLl.setVisibility(View.VISIBLE);
            myJsRv.setVisibility(View.GONE);
        } else {
            myWushujuLl.setVisibility(View.GONE);
            myJsRv.setVisibility(View.VISIBLE);
        }


        // Spacing per side in pixels, converted from dp: 11 on the left and right, 0 on the top
        // and bottom.
        HashMap<String, Integer> map = new HashMap<>();//重写分隔符
        map.put("top_decoration", ConvertUtils.dip2px(getContext(), 0f));
        map.put("bottom_decoration", ConvertUtils.dip2px(getContext(), 0f));
        map.put("left_decoration", ConvertUtils.dip2px(getContext(), 11f));
        map.put("right_decoration", ConvertUtils.dip2px(getContext(), 11f));
        myJsRv.addItemDecoration(new SpacesItemDecoration(map));

        // The adapter gets the same list object the field holds at this moment.
        againstTimeAd = new AgainstTime_Ad(getContext(), myNiShiGuangBeans, R.layout
                .againsttimead, 1);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myJsRv.setLayoutManager(mLinearLayoutManager);
        myJsRv.setAdapter(againstTimeAd);

        //倒计时的点击事件
        againstTimeAd.setOnItemClick(new AgainstTime_Ad.OnItemClick() {
            @Override
            public void onClick(View mView, int postion) {
                // postion indexes the field's current list, so a click after a refresh reads from
                // the rows passed to addMore.
                Intent mIntent = new Intent(getContext(), CreateTime_Ac.class);
                mIntent.putExtra("title", myNiShiGuangBeans.get(postion).getTitle());
                mIntent.putExtra("shijian", myNiShiGuangBeans.get(postion).getMtTime());
                mIntent.putExtra("neirong", myNiShiGuangBeans.get(postion).getMyBz());
                mIntent.putExtra("", myNiShiGuangBeans.get(postion).getMyzd());
                mIntent.putExtra("", myNiShiGuangBeans.get(postion).getMyId());
                startActivity(mIntent);
            }
        });
    }



    @Override
    public void lazyLoadData() {
    }





    private void activebroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());    //获取本地广播
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(""); //添加广播的action
        broadcastManager.registerReceiver(broadcastReceiver, myIntentFilter);//注册广播
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without a type extra yields -1 and is ignored; only type 1 triggers a
            // reload.
            if (intent.getIntExtra("type", -1) == 1) {
                myNiShiGuangBeans = LitePal.where("myType = ?", "1").find(MyNiShiGuangBean.class);
                MyLogUtils.e(myNiShiGuangBeans.size() + "");
                if (myNiShiGuangBeans.size() == 0) {
                    myWushujuLl.setVisibility(View.VISIBLE);
                    myJsRv.setVisibility(View.GONE);
                } else {
                    myWushujuLl.setVisibility(View.GONE);
                    myJsRv.setVisibility(View.VISIBLE);
                }
                // The whole new result is passed on, not just the rows that changed.
                againstTimeAd.addMore(myNiShiGuangBeans);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // broadcastManager is assigned in initView, so it is non-null here only if initView ran.
        broadcastManager.unregisterReceiver(broadcastReceiver);
    }

}
