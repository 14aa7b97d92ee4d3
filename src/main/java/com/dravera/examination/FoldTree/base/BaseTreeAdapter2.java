/*
 * Runs the same flat-list tree logic over BaseModel2 nodes on top of BaseAdapter2. Expand splices
 * a node's sonList in after it, one level deeper, and collapse prunes listed descendants by pid.
 * oldCheck keeps one checked position across setCheck calls.
 */
package com.dravera.examination.FoldTree.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseTreeAdapter2
        <T extends RecyclerView.ViewHolder, E extends BaseModel2> extends BaseAdapter2<T, E> {

    private int oldCheck = -1;

    public BaseTreeAdapter2(List<E> list, Context context) {
        super(list, context);
    }

    /**
     * 选中
     *
     * @param mList
     * @param checkPos
     */

    public void setCheck(List<? extends BaseModel2> mList, int checkPos) {
        // Choosing position 2 and then position 5 unchecks item 2, checks item 5 and stores 5;
        // choosing the same position twice leaves it checked.
        if (oldCheck >= 0 && mList.size() > oldCheck) {
            BaseModel2 oldmodel = mList.get(oldCheck);
            oldmodel.setCheck(false);
        }
        BaseModel2 model = mList.get(checkPos);
        model.setCheck(true);
        oldCheck = checkPos;

    }


    /**
     * 展开或关闭
     *
     * @param mList
     * @param pos
     * @param <W>
     */
    public <W extends BaseModel2> void setOpenOrClose(List<W> mList, int pos) {

        W model = mList.get(pos);
        if (model.isOpen()) {
            //关闭
            model.setOpen(false);
            removeChild(model.getId(), mList, 0);
        } else {
            //展开
            model.setOpen(true);
            List<W> sonList = model.getSonList();
            int size = sonList.size();

            // A parent at level 1 gives each of its children level 2, whatever level they held
            // before.
            int level = model.getLevel() + 1;
            for (int i = 0; i < size; i++) {
                sonList.get(i).setLevel(level);
            }
            mList.addAll(pos + 1, sonList);

        }

    }

    /**
     * 移除下级节点
     *
     * @param parentId
     * @param mList
     * @param start
     * @param <W>
     */
    private <W extends BaseModel2> void removeChild(String parentId, List<W> mList, int start) {

        // With the list [A open, B child of A and open, C child of B, D child of A], closing A
        // removes B, then recursively C, then D, leaving [A]; i-- keeps the index on the item that
        // shifted into the removed slot.
        for (int i = start; i < mList.size(); i++) {
            W model = mList.get(i);
            if (parentId.equals(model.getPid())) {
                mList.remove(i);
                i--;
                if (model.getSonList() != null && model.getSonList().size() > 0 && model.isOpen()) {
                    // Clearing isOpen keeps the state consistent, because a later expand inserts
                    // only direct children and never grandchildren.
                    model.setOpen(false);
                    removeChild(model.getId(), mList, i);
                }
            }
        }


    }

    public void setCheck() {
    }

}
