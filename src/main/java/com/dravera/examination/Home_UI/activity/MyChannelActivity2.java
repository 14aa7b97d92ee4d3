/*
 * Lets the user build a personal channel list from a server-supplied catalog, shown as two
 * three-column grids. normalList1 holds the chosen channels (recycler_my), and normalList2 holds
 * the full catalog (recycler_add) with a synthetic "全部" entry of type 0 at index 0. init wires
 * both adapters' click handlers, then calls getTopcategory, which fills normalList2 from the
 * network and restores normalList1 from the string saved by TotalUtil.setJobXuanid. Clicks move
 * entries between the lists and keep each catalog entry's chstatus (1 added, 0 not) in step with
 * normalList1. Only tv_complete saves the selection; back and toolbar navigation finish with
 * RESULT_OK without saving.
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
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Home_UI.adapter.TypeChannelAdapter3;
import com.dravera.examination.Home_UI.adapter.TypeChannelAdapter4;
import com.dravera.examination.JobPosition_UI.bean.JobTypeBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.MyItemTouchHelper3;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyChannelActivity2 extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.tv_complete)
    TextView tv_complete;


    @BindView(R.id.recycler_add)
    RecyclerView recycler_add;

    @BindView(R.id.recycler_my)
    RecyclerView recycler_my;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    /**
     * Shown in place of recycler_my whenever normalList1 is empty, and hidden again as soon as a
     * channel is added.
     */
    @BindView(R.id.tv_add)
    TextView tv_add;//还未添加

    /**
     * tAdapter1 renders normalList1 in recycler_my and tAdapter2 renders normalList2 in
     * recycler_add; both lists are only changed in place (clear, add, set, remove), never
     * reassigned, and each change is followed by a notify or setThisPosition call.
     */
    private TypeChannelAdapter3 tAdapter1;
    private TypeChannelAdapter4 tAdapter2;

    /**
     * Chosen channels in display order, serialized as-is on completion; entries are either catalog
     * objects added by reference in tAdapter2's handler or beans deserialized from the saved
     * string.
     */
    private List<JobTypeBean.DataBean> normalList1 = new ArrayList<>();
    /**
     * Catalog: once loaded, index 0 is the "全部" entry of type 0, and chstatus 1 marks entries
     * whose type is present in normalList1.
     */
    private List<JobTypeBean.DataBean> normalList2 = new ArrayList<>();

    private Context context = this;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyChannelActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_channel;
    }

    @Override
    protected void init() {
        tv_complete.setOnClickListener( this);
        // Stays 0 if the screen is left by back or toolbar navigation; only the tv_complete
        // handler sets it to 1.
        App.Job_status = 0;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//默认显示Activity标签，设置false不显示
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("定制频道");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns RESULT_OK with an empty intent but saves nothing, so changes made on
                // this screen are dropped unless tv_complete was pressed.
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                //关闭掉这个Activity
                finish();
            }
        });


        //初始化
        recycler_my.setLayoutManager(new GridLayoutManager(MyChannelActivity2.this, 3));//设置3列网格布局
        tAdapter1 = new TypeChannelAdapter3(context, normalList1);
        recycler_my.setAdapter(tAdapter1);

        tAdapter1.setOnItemClickListener(new TypeChannelAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The type is read before the removal below so the matching catalog entries can
                // still be found.
                int moduleId1 = normalList1.get(position).getType();
                final int id = view.getId();
                // Only taps on the delete icon or the title area remove the channel; other views
                // inside the item do nothing.
                if (id == R.id.iv_delete||id == R.id.ll_tit) {
                    normalList1.remove(position);
                    // Every catalog entry of the same type is replaced with a copy whose chstatus
                    // is 0, making it addable again; replacing rather than mutating leaves any
                    // other reference to the old object unchanged.
                    for (int i1 = 0; i1 < normalList2.size(); i1++) {
                        int moduleId2 = normalList2.get(i1).getType();
                        String moduleName2 = normalList2.get(i1).getName();
                        if (moduleId1 == moduleId2) {
                            JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                            bean.setType(moduleId2);
                            bean.setName(moduleName2);
                            bean.setValue((normalList2.get(i1).getValue()));
                            bean.setSort((normalList2.get(i1).getSort()));
                            bean.setChstatus(0);
                            normalList2.set(i1, bean);//如果存在，就修改
                        }
                    }
                    // After a removal not every channel is chosen, so index 0 ("全部") is reset to
                    // an unselected entry; this relies on normalList2 having been filled by
                    // getTopcategory.
                    JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                    bean.setType(0);
                    bean.setName("全部");
                    bean.setValue("");
                    bean.setSort(1);
                    bean.setChstatus(0);
                    normalList2.set(0, bean);//如果存在，就修改

                    tAdapter1.notifyDataSetChanged();
                    tAdapter2.notifyDataSetChanged();
                    // An empty selection swaps the grid for tv_add, matching what getTopcategory
                    // shows when nothing is saved.
                    if (normalList1.size() == 0) {
                        tv_add.setVisibility(View.VISIBLE);
                        recycler_my.setVisibility(View.GONE);
                    }

                }
            }
        });

        //通过定义的MyItemTouchHelper创建ItemTouchHelper对象
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper3(MyChannelActivity2.this, normalList1, tAdapter1));
        //最后把它绑定到RecyclerView
        mItemTouchHelper.attachToRecyclerView(recycler_my);


        //初始化
        recycler_add.setLayoutManager(new GridLayoutManager(MyChannelActivity2.this, 3));//设置3列网格布局
        tAdapter2 = new TypeChannelAdapter4(context, normalList2);
        recycler_add.setAdapter(tAdapter2);

        tAdapter2.setOnItemClickListener(new TypeChannelAdapter4.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int moduleId = normalList2.get(position).getType();
                String moduleName = normalList2.get(position).getName();
                // Entries already added (chstatus 1) only get the "已添加" toast; otherwise the
                // selection grid is shown because entries are about to be added.
                if (normalList2.get(position).getChstatus() != 1) {

                    tv_add.setVisibility(View.GONE);
                    recycler_my.setVisibility(View.VISIBLE);

                    // "全部" selects everything: normalList1 is rebuilt from every catalog entry
                    // except type 0, in catalog order, discarding any earlier order. Every catalog
                    // entry, index 0 included, is then replaced by a chstatus 1 copy. normalList1
                    // keeps the original objects, so their chstatus is untouched.
                    if (moduleId == 0) {
                        normalList1.clear();
                        for (int i1 = 0; i1 < normalList2.size(); i1++) {

                            if (normalList2.get(i1).getType() != 0) {
                                normalList1.add(normalList2.get(i1));
                            }

                            JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                            bean.setType(normalList2.get(i1).getType());
                            bean.setName(normalList2.get(i1).getName());
                            bean.setValue(normalList2.get(i1).getValue());
                            bean.setSort(normalList2.get(i1).getSort());
                            bean.setChstatus(1);
                            normalList2.set(i1, bean);//如果存在，就修改
                        }

                    } else {
                        // Adds the catalog object itself; the set further down swaps a copy into
                        // normalList2, so this object's chstatus is not changed.
                        normalList1.add(normalList2.get(position));

                        // normalList2 also contains "全部", so one less than its size means every
                        // real channel is chosen. For example, "全部" plus 4 channels gives size 5;
                        // adding the fourth channel makes normalList1.size() 4, and "全部" is marked
                        // added.
                        if (normalList1.size() == normalList2.size() - 1) {

                            JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                            bean.setType(normalList2.get(0).getType());
                            bean.setName(normalList2.get(0).getName());
                            bean.setValue(normalList2.get(0).getValue());
                            bean.setSort(normalList2.get(0).getSort());
                            bean.setChstatus(1);
                            normalList2.set(0, bean);//如果存在，就修改

                        }

                        JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                        bean.setType(moduleId);
                        bean.setName(moduleName);
                        bean.setValue(normalList2.get(position).getValue());
                        bean.setSort(normalList2.get(position).getSort());
                        bean.setChstatus(1);
                        normalList2.set(position, bean);//如果存在，就修改

                    }

                    // recycler_add is refreshed through setThisPosition with the clicked position
                    // rather than a notify call here.
                    tAdapter2.setThisPosition(position);
                    tAdapter1.notifyDataSetChanged();

                } else {

                    ToastUtils.getInstance(context).show("已添加", 3000);

                }


            }
        });


        // Both grids start empty and are filled asynchronously when the request succeeds.
        getTopcategory();


    }


    @Override
    public void onClick(View view) {
        // Continues only when TotalUtil.isClickAllowed() returns true; other taps are ignored.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }

        // Saves normalList1 in its current order as JSON, both through TotalUtil.setJobXuanid
        // (read back by getTopcategory) and App.setProfile_getui under "moduleConfig". An empty
        // selection stores "" locally only, which getTopcategory treats as nothing saved.
        if (view.getId() == R.id.tv_complete) {
            applyPurposeid.clear();
            App.Job_status = 1;

            if (normalList1.size() > 0) {
                String APPTypeJobTemp = App.gson.toJson(normalList1);
                TotalUtil.setJobXuanid(context, APPTypeJobTemp);
                App.setProfile_getui("moduleConfig",APPTypeJobTemp);
            } else {
                TotalUtil.setJobXuanid(context, "");
            }

            Intent mIntent = new Intent();
            setResult(RESULT_OK, mIntent);
            //关闭掉这个Activity
            finish();


        }
    }

    /**
     * Requests the catalog with sign, source and timeStamp headers and rebuilds both lists in
     * onSuccess; any exception during parsing is caught and leaves the lists as they are at that
     * point.
     */
    private void getTopcategory() {


        GetRequest<String> Request = OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "133");

        Request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("configId133", json);

                try {
                    JobTypeBean sinWeatherBean = App.gson.fromJson(json, JobTypeBean.class);
                    int code = sinWeatherBean.getCode();
                    // Only code 0 is treated as data; any other code is passed to
                    // GetUserApi.setCode with the server message and the endpoint path.
                    if (code == 0) {

                        List<JobTypeBean.DataBean> configbeans = sinWeatherBean.getData();

                        // Clearing both lists first makes a repeated call replace the contents
                        // instead of appending to them.
                        normalList1.clear();
                        normalList2.clear();

                        if (configbeans != null && configbeans.size() != 0) {


                            // Each server item is copied with chstatus reset to 0; selection marks
                            // are applied afterwards from the saved string.
                            for (int i = 0; i < configbeans.size(); i++) {

                                JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                                bean.setType(configbeans.get(i).getType());
                                bean.setName(configbeans.get(i).getName());
                                bean.setValue(configbeans.get(i).getValue());
                                bean.setSort(configbeans.get(i).getSort());
                                bean.setChstatus(0);

                                normalList2.add(bean);

                            }

                            String APPTypeJobTemp = TotalUtil.getJobXuanid(context);
                            // With no saved selection, tv_add is shown and an unselected "全部" is
                            // prepended.
                            if (TextUtils.isEmpty(APPTypeJobTemp)) {

                                tv_add.setVisibility(View.VISIBLE);
                                recycler_my.setVisibility(View.GONE);

                                JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                                bean.setType(0);
                                bean.setName("全部");
                                bean.setValue("");
                                bean.setSort(1);
                                bean.setChstatus(0);
                                normalList2.add(0, bean);


                            } else {

                                tv_add.setVisibility(View.GONE);
                                recycler_my.setVisibility(View.VISIBLE);
                                // The TypeToken carries the generic List element type, so Gson
                                // builds DataBean elements rather than generic maps.
                                Type typechannel = new TypeToken<List<JobTypeBean.DataBean>>() {
                                }.getType();
                                List<JobTypeBean.DataBean> chxuan =
                                        App.gson.fromJson(APPTypeJobTemp, typechannel);


                                // Restored entries keep their saved order and the field values
                                // stored at save time, and they are separate objects from the
                                // catalog entries.
                                normalList1.addAll(chxuan);


                                // For every saved entry, each catalog entry with the same type is
                                // replaced by a chstatus 1 copy; a saved type absent from the
                                // catalog stays in normalList1 but marks nothing.
                                for (int i1 = 0; i1 < normalList1.size(); i1++) {
                                    int moduleId2 = normalList1.get(i1).getType();
                                    for (int i2 = 0; i2 < normalList2.size(); i2++) {
                                        int moduleId1 = normalList2.get(i2).getType();
                                        Log.e("xuanid_channel1", moduleId1 + "--moduleId2:" + moduleId2 + "--" + i2 + "--" + i1);

                                        if (moduleId2 == moduleId1) {

                                            JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                                            bean.setType(normalList2.get(i2).getType());
                                            bean.setName(normalList2.get(i2).getName());
                                            bean.setValue(normalList2.get(i2).getValue());
                                            bean.setSort(normalList2.get(i2).getSort());
                                            bean.setChstatus(1);
                                            normalList2.set(i2, bean);//如果存在，就修改

                                        }
                                    }
                                }

                                JobTypeBean.DataBean bean = new JobTypeBean.DataBean();
                                bean.setType(0);
                                bean.setName("全部");
                                bean.setValue("");
                                bean.setSort(1);
                                // Compared before "全部" is inserted, so equal sizes mean as many
                                // saved entries as catalog channels; for example, 4 saved and 4
                                // returned marks "全部" added, while 3 of 4 leaves it addable.
                                if (normalList1.size() == normalList2.size()) {
                                    bean.setChstatus(1);
                                } else {
                                    bean.setChstatus(0);
                                }
                                normalList2.add(0, bean);
                            }
                            tAdapter1.notifyDataSetChanged();
                            tAdapter2.notifyDataSetChanged();
                        }
                    } else {
                        GetUserApi.setCode(context, code, sinWeatherBean.getMsg(), "/common/config");
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Back finishes with RESULT_OK without saving, and the catch finishes even if setResult
     * throws. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
                return true;
            } catch (Exception e) {
                finish();
                return true;
            }
        }
        return false;
    }

    private List<String> applyPurposeid = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * MobclickAgent.onResume is paired with MobclickAgent.onPause in onPause below, using the same
     * context.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);//友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);//友盟统计
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }



}
