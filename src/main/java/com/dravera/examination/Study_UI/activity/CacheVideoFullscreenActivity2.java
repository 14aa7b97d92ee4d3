/*
 * Overrides queryRows and updateRow of CacheVideoFullscreenActivity so both go to a DBDao2 store
 * holding the current user's rows.
 */
package com.dravera.examination.Study_UI.activity;

import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao2;

import java.util.List;

//离线播放（文职，DBDao2）
public class CacheVideoFullscreenActivity2 extends CacheVideoFullscreenActivity {
    private DBDao2 dbDao2;

    @Override
    protected List<DownloadingBean> queryRows(int id) {
        dbDao2 = new DBDao2(this);
        dbDao2.openDataBase();
        String userId = TotalUtil.getuserId(this);
        // Yields null rather than an empty list when isDatanetworkUrl reports false.
        return dbDao2.isDatanetworkUrl(userId, id, 1L) ? dbDao2.queryDatanetworkUrl(userId, id, 1L) : null;
    }

    /**
     * Relies on queryRows having run first, since only it assigns dbDao2.
     */
    @Override
    protected void updateRow(int id, DownloadingBean bean) {
        dbDao2.updateData(id, bean);
    }
}
