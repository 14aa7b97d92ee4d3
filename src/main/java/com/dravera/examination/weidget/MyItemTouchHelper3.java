/*
 * Lets the user reorder a RecyclerView of job-type entries by long-press dragging in any
 * direction, with swiping turned off. The callback shares one list with the adapter. Each drag
 * step rearranges that list, notifies the adapter, sets App.Job_status to 1 and saves the whole
 * list as JSON through TotalUtil.setJobXuanid, so the stored order follows what is shown.
 */
package com.dravera.examination.weidget;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.adapter.TypeChannelAdapter3;
import com.dravera.examination.JobPosition_UI.bean.JobTypeBean;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

import java.util.Collections;
import java.util.List;

public class MyItemTouchHelper3 extends ItemTouchHelper.Callback {
    /**
     * 结构数据源
     */
    private List<JobTypeBean.DataBean> appMList;
    TypeChannelAdapter3 recycleViewAdapter;
    Activity activity;
    public MyItemTouchHelper3(Activity activity, List<JobTypeBean.DataBean> pictureBeans, TypeChannelAdapter3 muchTypeRecycleViewAdapter) {
        this.appMList = pictureBeans;
        this.recycleViewAdapter = muchTypeRecycleViewAdapter;
        this.activity = activity;
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true; //返回true表示可以长按拖动
    }

    //返回可以拖动的方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |ItemTouchHelper.LEFT |ItemTouchHelper.RIGHT;
        // A swipe flag of 0 means no swipe ever starts, so onSwiped is never reached.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Keeps ancestor views from intercepting the touch stream while an item is being dragged.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        int srcPos = srcViewHolder.getAdapterPosition();
        int tarPos = targetViewHolder.getAdapterPosition();
        //逐个相邻交换，把源位置的项移到目标位置
        if(srcPos < tarPos){
            // Adjacent swaps keep the other items in order; for srcPos 1 and tarPos 3 the swaps
            // are (1,2) then (2,3), so the dragged item ends at 3 and the old items at 2 and 3
            // move up to 1 and 2.
            for (int i = srcPos; i < tarPos; i++) {
                Collections.swap(appMList, i, i + 1);
            }
        } else {
            for (int i = srcPos; i > tarPos; i--) {
                Collections.swap(appMList, i, i - 1);
            }
        }
        recycleViewAdapter.notifyItemMoved(srcPos, tarPos);
        App.Job_status=1;
        // The list is saved on every drag step, not once when the drag ends; an empty list is
        // stored as an empty string.
        if (appMList.size() > 0) {
            String jobChannels = App.gson.toJson(appMList);
            TotalUtil.setJobXuanid(activity,jobChannels);
        } else {
            TotalUtil.setJobXuanid(activity,"");
        }
        return true;

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

    }

}
