/*
 * Overrides queryRows and updateRow of CacheVideoFullscreenActivity so both go to a DBDao3 store
 * holding the current user's rows.
 */
package com.dravera.examination.Study_UI.activity;

import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao3;

import java.util.List;

//离线播放（考公，DBDao3）
public class CacheVideoFullscreenActivity3 extends CacheVideoFullscreenActivity {
    private DBDao3 dbDao3;

    @Override
    protected List<DownloadingBean> queryRows(int id) {
        dbDao3 = new DBDao3(this);
        dbDao3.openDataBase();
        String userId = TotalUtil.getuserId(this);
        // Yields null rather than an empty list when isDatanetworkUrl reports false.
        return dbDao3.isDatanetworkUrl(userId, id, 1L) ? dbDao3.queryDatanetworkUrl(userId, id, 1L) : null;
    }

    /**
     * Relies on queryRows having run first, since only it assigns dbDao3.
     */
    @Override
    protected void updateRow(int id, DownloadingBean bean) {
        dbDao3.updateData(id, bean);
    }
}
