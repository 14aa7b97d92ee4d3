/*
 * Fills a ListView of message categories. Each MessageBean gives its row's name and icon, and the
 * matching per-type entry in cList overwrites that row's preview text, date and unread badge. Row
 * positions and message types are tied by a fixed table, so mList must hold the categories in that
 * order for the counts to land on the right rows. Rows are recycled through a ViewHolder kept as
 * the view's tag.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Bean.MessageBean;
import com.dravera.examination.Bean.MessagecountBean;
import com.dravera.examination.R;

import java.util.List;

public class MsgAdapter extends BaseAdapter {
    private Context context;
    private List<MessageBean> mList;
    /**
     * One summary per message type, each with its type number, unread count and latest message.
     * The whole list is scanned for every row that is bound.
     */
    private List<MessagecountBean.DataBean> cList;

    public MsgAdapter(Context context, List<MessageBean> mlist, List<MessagecountBean.DataBean> clist) {
        this.context = context;
        this.cList = clist;
        this.mList = mlist;
    }

    @Override
    public int getCount() {
        // The row count comes from mList only. A cList entry whose type has no row in the table is
        // skipped.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The divider view is hidden on the first row only.
            if (position == 0) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            MessageBean bean = mList.get(position);
            holder.tv_title1.setText(bean.getName());
            // A placeholder preview is set first; the row whose name matches the fixed string
            // below gets a fixed greeting instead. A matching cList entry can still replace either
            // one.
            holder.tv_content1.setText("暂无消息");
            holder.iv_notify_order1.setImageResource(bean.getImage());
            if (bean.getName().equals("客服消息")) {
                holder.tv_content1.setText("81之家军考为您服务");
            }
            // Fixed mapping from type to row: 4 to 0, 3 to 1, 1 to 2, 2 to 3, and 5 to 4. For
            // example, an entry with type 1 and count 3 sets row 2's preview and date and shows a
            // badge reading "3"; with count 0 the badge is hidden. If two entries share a type,
            // the later one wins.
            for (final MessagecountBean.DataBean bean2 : cList) {
                int type = bean2.getType();
                int count = bean2.getCount();
                MessagecountBean.DataBean.LatestMsgBean latestMsg = bean2.getLatestMsg();
                // A null latest message or a createTime shorter than ten characters throws. The
                // catch below then ends the scan, so later cList entries are not applied to this
                // row.
                String content = latestMsg.getContent();
                String createTime = latestMsg.getCreateTime();
                String title = latestMsg.getTitle();
                // The first ten characters are the date part of a "yyyy-MM-dd ..." timestamp.
                String substring = createTime.substring(0, 10);
                if (type == 4 && position == 0) {
                    holder.tv_content1.setText(content);
                    holder.tv_time1.setText(substring);
                    holder.tv_number1.setVisibility(View.GONE);
                    if (count==0){
                        holder.tv_number1.setVisibility(View.GONE);
                    }else {
                        holder.tv_number1.setVisibility(View.VISIBLE);
                    }
                    holder.tv_number1.setText("" + count);
                } else if (type == 3 && position == 1) {
                    holder.tv_content1.setText(content);
                    holder.tv_time1.setText(substring);
                    if (count==0){
                        holder.tv_number1.setVisibility(View.GONE);
                    }else {
                        holder.tv_number1.setVisibility(View.VISIBLE);
                    }
                    holder.tv_number1.setText("" + count);
                } else if (type == 1 && position == 2) {
                    holder.tv_content1.setText(content);
                    holder.tv_time1.setText(substring);
                    if (count==0){
                        holder.tv_number1.setVisibility(View.GONE);
                    }else {
                        holder.tv_number1.setVisibility(View.VISIBLE);
                    }
                    holder.tv_number1.setText("" + count);
                } else if (type == 2 && position == 3) {
                    holder.tv_content1.setText(content);
                    holder.tv_time1.setText(substring);
                    if (count==0){
                        holder.tv_number1.setVisibility(View.GONE);
                    }else {
                        holder.tv_number1.setVisibility(View.VISIBLE);
                    }
                    holder.tv_number1.setText("" + count);
                } else if (type == 5 && position == 4) {
                    holder.tv_content1.setText(content);
                    holder.tv_time1.setText(substring);
                    if (count==0){
                        holder.tv_number1.setVisibility(View.GONE);
                    }else {
                        holder.tv_number1.setVisibility(View.VISIBLE);
                    }
                    holder.tv_number1.setText("" + count);
                }
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through MsgAdapter$ViewHolder_ViewBinding, which assigns
     * them directly, so they must not be private.
     */
    static class ViewHolder {
        ImageView iv_notify_order1;
        TextView tv_content1;
        TextView tv_title1;
        TextView tv_time1;
        TextView tv_number1;
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
