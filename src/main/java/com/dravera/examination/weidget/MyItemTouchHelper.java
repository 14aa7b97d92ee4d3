/*
 * Lets users reorder channel modules in a RecyclerView by long-press drag in any direction, with
 * swiping disabled. Each move step reorders the shared module list, tells ChannelTypeAdapter which
 * row moved, and saves the new order of module ids through TotalUtil, setting App's channel, study
 * and all status fields to 1.
 */
package com.dravera.examination.weidget;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.adapter.ChannelTypeAdapter;
import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  class MyItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Same list instance the adapter was given; reordering it here changes what the adapter
     * displays.
     */
    private List<moduleConfigBean.DataBean.AppModuleBean> appMList;
    private List<String> applyPurposeLs = new ArrayList<>();
    private List<String> applyPurposeid = new ArrayList<>();
    ChannelTypeAdapter recycleViewAdapter;
    Activity activity;

    public MyItemTouchHelper(Activity activity,List<moduleConfigBean.DataBean.AppModuleBean> pictureBeans, ChannelTypeAdapter recycleViewAdapter) {
        this.appMList = pictureBeans;
        this.recycleViewAdapter = recycleViewAdapter;
        this.activity = activity;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //允许上下左右的拖动
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        //不允许有手势动作，设为0
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Stops parent views from taking over the touch stream in the middle of a drag.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

        //拖拽的起止位置
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();


        // Adjacent swaps move the dragged item and shift those in between by one: from 1 to 3 on
        // [A,B,C,D], the list becomes [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(appMList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(appMList, i, i - 1);
            }
        }
        recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);

        applyPurposeLs.clear();
        applyPurposeid.clear();
        // These fields are set to 1 on every move.
        App.channle_status = 1;
        App.study_status = 1;
        App.all_status = 1;

        // The id order is rebuilt and saved on every move step, not only when the drag ends.
        for (int i = 0; i <appMList.size(); i++) {
            applyPurposeLs.add(appMList.get(i).getModuleName());
            applyPurposeid.add(appMList.get(i).getModuleId()+"");
        }

        TotalUtil.setXuanid(activity,TotalUtil.ListToString(applyPurposeid));
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the item
        // at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //是否可拖拽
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
