/*
 * Binds each MyNiShiGuangBean to a RecyclerView row. The row shows its title, getMyBz and
 * getMtTime values, and two spans from the current minute to getShijian: whole days from
 * CalculateTime and hours:minutes from CalculateTime1. Both helpers parse with "yyyy-MM-dd HH:mm"
 * and return zeros if either string fails to parse. The type flag set at construction picks the
 * label text, and row taps go to the listener from setOnItemClick, which must be set before any
 * tap.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.MyNiShiGuangBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AgainstTime_Ad extends BaseAdapter<MyNiShiGuangBean>{
	/**
	 * 1 shows the countdown label in convert; any other value shows the accumulated label.
	 */
	private int type;
	public AgainstTime_Ad(Context context, List<MyNiShiGuangBean> data, int layoutId, int type) {
		super(context, data, layoutId);
		this.type=type;
	}
	 /*
	 * 将时间转换为时间戳
	 */    
	public static String getTime(String user_time) {
		String timeStamp = null;    
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");    
		Date d;  
		try {
			d = sdf.parse(user_time);
			long l = d.getTime();
			String str = String.valueOf(l);    
			timeStamp = str.substring(0, 10);  
		} catch (ParseException e) {
		}
		return timeStamp;  
		}
	public String CalculateTime(String time1,String time2)
	{
		long day=0;
		try {
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date date = format.parse(time1);
			Date mydate = format.parse(time2);
			long diff = mydate.getTime() - date.getTime();
			// Division truncates toward zero: a target 47 hours ahead gives 1 and one 47 hours
			// past gives -1. A parse failure leaves the initial 0, and only this count is
			// returned.
			day=diff/(24*60*60*1000);
			long year=day/365;
			long diff1=diff - year*60*1000*60*24*365;
			long month=diff1/(24*60*60*1000)/30;
			long diff2=diff1-month*60*1000*60*24*30;
			long day2=diff2/(24*60*60*1000);
			long day3=(diff-day/30*60*1000*60*24*30)/(24*60*60*1000);
			long hour=diff/(60*60*1000);
			long min=(diff-hour*60*60*1000)/(60*1000);
			long dff=diff/(60*1000);
		}
		catch(Exception e)
		{
		}
		return day+"";
	} 
	public String CalculateTime1(String time1,String time2)
	{
		long hu = 0;
		long min=0;
		try {
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date date = format.parse(time1);
			Date mydate = format.parse(time2);
			long diff = mydate.getTime() - date.getTime();
			long day=diff/(24*60*60*1000);
			long year=day/365;
			long diff1=diff - year*60*1000*60*24*365;
			long month=diff1/(24*60*60*1000)/30;
			long diff2=diff1-month*60*1000*60*24*30;
			long day2=diff2/(24*60*60*1000);
			long day3=(diff-day/30*60*1000*60*24*30)/(24*60*60*1000);
			hu=diff/(60*60*1000);
	        // These are the minutes left after whole hours, so 90 minutes apart returns "1:30"
	        // with no padding. A past target gives negative parts such as "-1:-30".
	        min=((diff-hu*60*1000*60)/(60*1000));
			long dff=diff/(60*1000);
		}
		catch(Exception e)
		{
		}
		return hu+":"+min;
	}
	
	private OnItemClick onItemClick;
	public void setOnItemClick(OnItemClick onItemClick){
		this.onItemClick=onItemClick;
	}
	@Override
	public void convert(Context mContext, RecyclerView.ViewHolder viewHolder,
			MyNiShiGuangBean t, final int position) {
		// Formatting to the minute drops seconds, so both helpers measure from the same
		// minute-level "now" string.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = new Date(System.currentTimeMillis());
		BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.setText(R.id.my_title_tv, t.getTitle());
		holder.setText(R.id.my_neirong_tv, t.getMyBz());
		holder.setText(R.id.my_jiezhi_tv, t.getMtTime());
		holder.setText(R.id.my_tshu_tv, CalculateTime(format.format(date) , t.getShijian()));
		holder.setText(R.id.my_shijian_tv, CalculateTime1(format.format(date) , t.getShijian()));
		if(type==1){
			holder.setText(R.id.my_view_2, "倒计时");
		}else{
			holder.setText(R.id.my_view_2, "已累计");
		}
		holder.mItemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick.onClick(v, position);
			}
		});

	}

	public interface OnItemClick{
		void onClick(View view,int position);
	}
}
