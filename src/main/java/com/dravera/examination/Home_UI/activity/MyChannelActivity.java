/*
 * Lets the user build an ordered list of channel modules: the top grid shows the chosen ones
 * (normalList1) and the bottom grid the available ones (normalList2), headed by a module-id-0
 * entry that picks everything at once. init wires both grids and their tap handlers, then
 * getTopcategory fetches the module config, keeps entries with status 1 and restores the previous
 * choice from the JSON saved through TotalUtil, marking matching available entries with chstatus
 * 1. Tapping an available entry adds it to the chosen list, and tapping a chosen entry's delete
 * icon or title removes it and clears its mark. The complete button saves the chosen list as JSON,
 * sets the App status flags to 1 and finishes with RESULT_OK.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.adapter.TypeChannelAdapter1;
import com.dravera.examination.Home_UI.adapter.TypeChannelAdapter2;
import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.MyItemTouchHelper1;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyChannelActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.recycler_my)
    RecyclerView recycler_my;
    @BindView(R.id.recycler_add)
    RecyclerView recycler_add;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    private TypeChannelAdapter1 tAdapter1;
    private TypeChannelAdapter2 tAdapter2;
    /**
     * Chosen modules in display order; this is exactly what the complete button serializes. Its
     * items can be the very objects held in normalList2, because the add handler inserts list2
     * elements directly.
     */
    private List<normalConfigBean.DataBean> normalList1 = new ArrayList<>();
    /**
     * Available modules; once loaded, index 0 always holds the module-id-0 entry, and chstatus 1
     * marks an entry that is already in normalList1.
     */
    private List<normalConfigBean.DataBean> normalList2 = new ArrayList<>();
    private Context context = this;
    private List<String> applyPurposeid = new ArrayList<>();


    /**
     * Starts the screen with startActivity, so the RESULT_OK set on finishing reaches only callers
     * that launch it for a result some other way.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyChannelActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {

        tv_complete.setOnClickListener(this);
        // The three App flags are reset to 0 on opening and set back to 1 only by the complete
        // button, so leaving through back or the toolbar arrow leaves them at 0.
        App.channle_status = 0;
        App.study_status = 0;
        App.all_status = 0;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("定制频道");
        // The toolbar arrow ends with RESULT_OK without saving, so edits made on this visit are
        // discarded.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        recycler_my.setLayoutManager(new GridLayoutManager(context, 3));
        tAdapter1 = new TypeChannelAdapter1(context, normalList1);
        recycler_my.setAdapter(tAdapter1);
        tAdapter1.setOnItemClickListener(new TypeChannelAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Module id is read before removal because the loop below needs it to find the
                // matching available entry.
                int moduleId = normalList1.get(position).getModuleId();
                String moduleName = normalList1.get(position).getModuleName();
                int status = normalList1.get(position).getStatus();

                switch (view.getId()) {
                    // Both the delete icon and the title of a chosen item remove it.
                    case R.id.iv_delete:
                    case R.id.ll_tit:
                        normalList1.remove(position);
                        for (int i = 0; i < normalList2.size(); i++) {
                            int moduleId_2 = normalList2.get(i).getModuleId();
                            String moduleName_2 = normalList2.get(i).getModuleName();

                            // Rather than setting chstatus on the existing object, a copy with
                            // chstatus 0 replaces it; the original may be the same instance that
                            // was in normalList1, so editing it in place would also change a
                            // chosen item.
                            if (moduleId == moduleId_2) {
                                normalConfigBean.DataBean dataBean = new normalConfigBean.DataBean();
                                dataBean.setModuleId(moduleId_2);
                                dataBean.setModuleName(moduleName_2);
                                dataBean.setStatus(normalList2.get(i).getStatus());
                                dataBean.setSort(normalList2.get(i).getSort());
                                dataBean.setBoxstatus(normalList2.get(i).isBoxstatus());
                                dataBean.setChstatus(0);
                                normalList2.set(i, dataBean);
                            }
                        }
                        // Removing any module means not everything is chosen, so index 0 is
                        // overwritten with a fresh module-id-0 entry whose chstatus is 0. This
                        // relies on index 0 being that entry.
                        normalConfigBean.DataBean allEntry = new normalConfigBean.DataBean();
                        allEntry.setModuleId(0);
                        allEntry.setModuleName("全部");
                        allEntry.setStatus(1);
                        allEntry.setSort(1);
                        allEntry.setBoxstatus(false);
                        allEntry.setChstatus(0);
                        normalList2.set(0, allEntry);

                        tAdapter1.notifyDataSetChanged();
                        tAdapter2.notifyDataSetChanged();

                        // With nothing chosen, the hint text replaces the empty top grid; the add
                        // handler reverses this.
                        if (normalList1.size() == 0)  {
                            tv_add.setVisibility(View.VISIBLE);
                            recycler_my.setVisibility(View.GONE);
                        }

                        break;
                }
            }
        });

        // The drag helper works on the same normalList1 and tAdapter1, so any reordering it makes
        // is the order the complete button saves.
        ItemTouchHelper.Callback callback = new MyItemTouchHelper1(MyChannelActivity.this, normalList1, tAdapter1);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recycler_my);

        recycler_add.setLayoutManager(new GridLayoutManager(context, 3));
        tAdapter2 = new TypeChannelAdapter2(context, normalList2);
        recycler_add.setAdapter(tAdapter2);
        tAdapter2.setOnItemClickListener(new TypeChannelAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                int moduleId2 = normalList2.get(position).getModuleId();
                String moduleName2 = normalList2.get(position).getModuleName();

                // Entries already marked 1 are rejected with a toast, which keeps normalList1 free
                // of duplicates; the size check below depends on that.
                int chStatus = normalList2.get(position).getChstatus();
                if (chStatus != 1) {
                    tv_add.setVisibility(View.GONE);
                    recycler_my.setVisibility(View.VISIBLE);
                    // Tapping the module-id-0 entry rebuilds the chosen list from every real
                    // module in normalList2 order and marks every entry, index 0 included, as
                    // chosen. Each mark is again a replacement copy, so normalList1 keeps the
                    // original objects with their old chstatus.
                    if (moduleId2 == 0) {
                        normalList1.clear();
                        for (int i = 0; i < normalList2.size(); i++) {
                            if (normalList2.get(i).getModuleId() != 0) {
                                normalList1.add(normalList2.get(i));
                            }
                            normalConfigBean.DataBean dataBean = new normalConfigBean.DataBean();
                            dataBean.setModuleId(normalList2.get(i).getModuleId());
                            dataBean.setModuleName(normalList2.get(i).getModuleName());
                            dataBean.setStatus(normalList2.get(i).getStatus());
                            dataBean.setSort(normalList2.get(i).getSort());
                            dataBean.setBoxstatus(normalList2.get(i).isBoxstatus());
                            dataBean.setChstatus(1);
                            normalList2.set(i, dataBean);
                        }
                    } else {
                        normalList1.add(normalList2.get(position));
                        // normalList2 has one extra entry (the module-id-0 one), so for example
                        // with 4 real modules it has 5 items; adding the 4th module makes
                        // normalList1 size 4 == 5 - 1 and the module-id-0 entry is marked chosen
                        // too.
                        if (normalList1.size() == normalList2.size() - 1) {
                            normalConfigBean.DataBean dataBean0 = new normalConfigBean.DataBean();
                            dataBean0.setModuleId(normalList2.get(0).getModuleId());
                            dataBean0.setModuleName(normalList2.get(0).getModuleName());
                            dataBean0.setStatus(normalList2.get(0).getStatus());
                            dataBean0.setSort(normalList2.get(0).getSort());
                            dataBean0.setBoxstatus(normalList2.get(0).isBoxstatus());
                            dataBean0.setChstatus(1);
                            normalList2.set(0, dataBean0);
                        }
                        normalConfigBean.DataBean dataBean = new normalConfigBean.DataBean();
                        dataBean.setModuleId(moduleId2);
                        dataBean.setModuleName(moduleName2);
                        dataBean.setStatus(normalList2.get(position).getStatus());
                        dataBean.setSort(normalList2.get(position).getSort());
                        dataBean.setBoxstatus(normalList2.get(position).isBoxstatus());
                        dataBean.setChstatus(1);
                        normalList2.set(position, dataBean);
                    }
                    // Here only tAdapter1 gets notifyDataSetChanged; the bottom grid is given just
                    // the tapped position through setThisPosition.
                    tAdapter2.setThisPosition(position);
                    tAdapter1.notifyDataSetChanged();
                } else  {
                    ToastUtils.getInstance(context).show("已添加", 3000);
                }
            }
        });
        // Called last, since the response handler notifies both adapters and they must already
        // exist.
        getTopcategory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_channel;
    }

    @Override
    public void onClick(View view) {
        // Returns early when TotalUtil.isClickAllowed rejects the click.
        if (!TotalUtil.isClickAllowed())
            return;
        switch (view.getId()) {

            case R.id.tv_complete:
                applyPurposeid.clear();
                App.channle_status = 1;
                App.study_status = 1;
                App.all_status = 1;

                // An empty chosen list is saved as an empty string, which getTopcategory treats
                // through TextUtils.isEmpty as no saved choice.
                if (normalList1.size() > 0) {
                    String xida = App.gson.toJson(normalList1);
                    TotalUtil.setXuanid(context, xida);
                } else  {
                    TotalUtil.setXuanid(context, "");
                }

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Requests the module config (param id 92) with sign, source and timestamp headers, then
     * rebuilds both lists from the response. Only entries with status 1 become available, as fresh
     * copies with boxstatus false and chstatus 0. Any exception while parsing or filling the lists
     * is caught and ends the handler with no further UI change.
     */
    private void getTopcategory() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "92")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        Log.e("home_Config92", body);
                        try {
                            normalConfigBean homeIndexInf = App.gson.fromJson(body, normalConfigBean.class);

                            int code = homeIndexInf.getCode();
                            if (code == 0) {

                                List<normalConfigBean.DataBean> dataBeanList = homeIndexInf.getData();
                                // Both lists are cleared before refilling, so a repeated call does
                                // not stack duplicates.
                                normalList1.clear();
                                normalList2.clear();

                                if (dataBeanList.size() != 0) {
                                    for (int i = 0; i < dataBeanList.size(); i++) {

                                        normalConfigBean.DataBean dataBean = new normalConfigBean.DataBean();
                                        if (dataBeanList.get(i).getStatus() == 1) {
                                            dataBean.setModuleId(dataBeanList.get(i).getModuleId());
                                            dataBean.setModuleName(dataBeanList.get(i).getModuleName());
                                            dataBean.setStatus(dataBeanList.get(i).getStatus());
                                            dataBean.setSort(dataBeanList.get(i).getSort());
                                            dataBean.setBoxstatus(false);
                                            dataBean.setChstatus(0);
                                            normalList2.add(dataBean);
                                        }
                                    }
                                    String xuanid = TotalUtil.getXuanid(context);
                                    Log.e("xuanid_channel0", normalList1.size() + "--" + xuanid);
                                    // With no saved choice, the hint is shown and the module-id-0
                                    // entry goes to index 0 unmarked.
                                    if (TextUtils.isEmpty(xuanid)) {
                                        tv_add.setVisibility(View.VISIBLE);
                                        recycler_my.setVisibility(View.GONE);
                                        normalConfigBean.DataBean allEntry = new normalConfigBean.DataBean();
                                        allEntry.setModuleId(0);
                                        allEntry.setModuleName("全部");
                                        allEntry.setStatus(1);
                                        allEntry.setSort(1);
                                        allEntry.setBoxstatus(false);
                                        allEntry.setChstatus(0);
                                        normalList2.add(0, allEntry);
                                    } else  {
                                        tv_add.setVisibility(View.GONE);
                                        recycler_my.setVisibility(View.VISIBLE);

                                        Type typeList = new TypeToken<List<normalConfigBean.DataBean>>() {}.getType();
                                        List<normalConfigBean.DataBean> thisList = App.gson.fromJson(xuanid, typeList);
                                        normalList1.addAll(thisList);

                                        Log.e("xuanid_channel1", normalList1.size() + "--" + xuanid);

                                        // Each saved module that matches an available one by id
                                        // marks that entry with a chstatus-1 copy. Saved modules
                                        // whose id is no longer in the config stay in normalList1
                                        // and simply match nothing.
                                        for (int i = 0; i < normalList1.size(); i++) {
                                            int moduleId_1 = normalList1.get(i).getModuleId();
                                            for (int j = 0; j < normalList2.size(); j++) {
                                                int moduleId_2 = normalList2.get(j).getModuleId();

                                                if (moduleId_1 == moduleId_2) {
                                                    normalConfigBean.DataBean dataBean = new normalConfigBean.DataBean();
                                                    dataBean.setModuleId(normalList2.get(j).getModuleId());
                                                    dataBean.setModuleName(normalList2.get(j).getModuleName());
                                                    dataBean.setStatus(normalList2.get(j).getStatus());
                                                    dataBean.setSort(normalList2.get(j).getSort());
                                                    dataBean.setBoxstatus(normalList2.get(j).isBoxstatus());
                                                    dataBean.setChstatus(1);
                                                    normalList2.set(j, dataBean);
                                                }
                                            }
                                        }

                                        normalConfigBean.DataBean allEntry = new normalConfigBean.DataBean();
                                        allEntry.setModuleId(0);
                                        allEntry.setModuleName("全部");
                                        allEntry.setStatus(1);
                                        allEntry.setSort(1);
                                        allEntry.setBoxstatus(false);
                                        // This comparison runs before the module-id-0 entry is
                                        // inserted, so normalList2 holds only real modules; for
                                        // example 3 available and 3 saved gives 3 == 3 and the
                                        // entry starts marked.
                                        if (normalList1.size() == normalList2.size()) {
                                            allEntry.setChstatus(1);
                                        } else  {
                                            allEntry.setChstatus(0);
                                        }
                                        normalList2.add(0, allEntry);
                                    }

                                    tAdapter1.notifyDataSetChanged();
                                    tAdapter2.notifyDataSetChanged();
                                }
                            } else {
                                // A non-zero code passes the code, message and request path to
                                // GetUserApi.setCode instead of touching the lists.
                                GetUserApi.setCode(context, code, homeIndexInf.getMsg(), "/common/config");

                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also finishes with RESULT_OK without saving; if that throws, the activity still
        // finishes and the key counts as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            try {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                return true;
            } catch (Exception e) {
                finish();
                return true;
            }
        } else {
            // Other keys return false without calling super, so the base class never handles them
            // here.
            return false;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent session tracking is paired with onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
