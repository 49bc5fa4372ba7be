/*
 * Adapts VideoExplainBean.DataBean.ListBean items to rows with a rounded cover loaded from
 * getCover_src, the title, the author and the kemu string given at construction. Row taps call
 * attention, with the row position, on the listener set by setItemClick. getKemu separately turns
 * a numeric code into a display label.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.VideoExplainBean;
import com.mm.clapping.util.image.OvalImageView;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 教学视频适配器
 */
public class VideoCourse_Ad extends BaseAdapter<VideoExplainBean.DataBean.ListBean>{

    /**
     * Overwritten in each convert call, so it refers to the image view of the last row bound.
     */
    private OvalImageView ovalImageView;
    private OnItemClick onItemClick;
    /**
     * Set once in the constructor and shown unchanged in the my_daibiao_1 view of every row. No
     * setter exists, so showing a different value needs a new adapter.
     */
    private String kemu;
    private Context mContext;

    public VideoCourse_Ad(Context context, List<VideoExplainBean.DataBean.ListBean> mDatas, int layoutId,String kemu) {
        super(context, mDatas, layoutId);
        this.kemu=kemu;
    }

    public void setItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, VideoExplainBean.DataBean.ListBean data, final int position) {
        ovalImageView = (OvalImageView) ((BaseViewHolder) holder).getView(R.id.my_zhentu_ov);
        ovalImageView.setFids(new float[]{20, 20, 20, 20, 20, 20, 20, 20});//弧形切圆角：依次左上角，右上角，右下角，左下角圆角；
        // Glide loads getCover_src into the rounded view only after its radii are set, on every
        // bind, because recycled holders reuse the same view.
        Glide.with(mContext).load(data.getCover_src()).into(ovalImageView);
        ((BaseViewHolder) holder).setText(R.id.my_title_tv, data.getTitle());
        ((BaseViewHolder) holder).setText(R.id.my_name_tv, data.getAuthor());
        ((BaseViewHolder) holder).setText(R.id.my_daibiao_1, kemu);
        ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The listener has to be registered
                // before the first tap.
                onItemClick.attention(v, position);
            }
        });
    }

    /**
     * Maps codes 1 to 8 to fixed Chinese labels; for example, 1 gives 语文 and 3 gives 英语. Zero,
     * negatives and anything above 8 fall to default and return an empty string, never null.
     */
    public String getKemu(int kemu) {
        String name;
        switch (kemu) {
            case 1:
                name = "语文";
                break;
            case 2:
                name = "数学";
                break;
            case 3:
                name = "英语";
                break;
            case 4:
                name = "品德";
                break;
            case 5:
                name = "科学";
                break;
            case 6:
                name = "体育";
                break;
            case 7:
                name = "音乐";
                break;
            case 8:
                name = "美术";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }



    public interface OnItemClick {
        void attention(View v, int position);
    }
}
