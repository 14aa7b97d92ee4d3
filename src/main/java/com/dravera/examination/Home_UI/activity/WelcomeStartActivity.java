/*
 * Shows a full-screen, five-page welcome pager. On its last page the user picks entries from a
 * list fetched from the server; the picks are then stored and MainActivity opens. onCreate
 * inflates the pages, gives them to ViewPagerAdatper, and binds the grid on page five to nameList
 * through XuanNameAdapter. getXuanlist then refills nameList in place when the config response
 * arrives. Each tap on a grid cell toggles its checkbox and mirrors the choice into nameList2. The
 * next button serializes nameList2 with TotalUtil.setXuanid and finishes.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.adapter.XuanNameAdapter;
import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class WelcomeStartActivity extends AppCompatActivity {
    /**
     * The activity itself, kept as a field so anonymous listeners and callbacks can use it for
     * inflating, intents and storage.
     */
    private Activity context = this;
    private List<View> mViewList;
    private LayoutInflater lf;
    private Intent intent;

    @BindView(R.id.start_viewpager)
    ViewPager Viewpagerstart;

    /**
     * Rows shown in the grid. The same instance is held by apAdapter, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<normalConfigBean.DataBean> nameList = new ArrayList<>();
    /**
     * The checked subset of nameList, in the order the cells were ticked; this is what the next
     * button saves.
     */
    private List<normalConfigBean.DataBean> nameList2 = new ArrayList<>();
    private XuanNameAdapter apAdapter;
    private String applyPurpose;
    private String applyPurposeid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView; called later it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隱藏標題
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//設置全屏
        setContentView(R.layout.activity_welcome_start);
        // Must follow setContentView so that start_viewpager exists when the generated binding
        // looks it up and fills Viewpagerstart.
        ButterKnife.bind(context);
        lf = getLayoutInflater();
        lf = LayoutInflater.from(context);
        // Pages are inflated with no parent so the pager adapter can later add them to its
        // container.
        View view1 = lf.inflate(R.layout.we_indicator1, null);
        View view2 = lf.inflate(R.layout.we_indicator2, null);
        View view3 = lf.inflate(R.layout.we_indicator3, null);
        View view4 = lf.inflate(R.layout.we_indicator4, null);
        View view5 = lf.inflate(R.layout.we_indicator5, null);

        // The grid and the next button both live on the fifth page, the one the user reaches last.
        NoScrollGridView name_lv = view5.findViewById(R.id.name_lv);
        TextView tv_next = view5.findViewById(R.id.tv_next);

        mViewList = new ArrayList<View>();
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
        mViewList.add(view5);
        Viewpagerstart.setAdapter(new ViewPagerAdatper(mViewList));
        Viewpagerstart.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The next button gets its click listener only once a scroll callback sees the
                // pager on the last item (index 4 of a count of 5). Until then tapping it does
                // nothing. It is set again on each scroll callback while the pager stays there.
                if (Viewpagerstart.getCurrentItem() == Viewpagerstart.getAdapter().getCount() - 1) {
                    tv_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //把选择好的数据存到本地,自定义id调用
                            if (nameList2.size() > 0) {
                                // Picked beans are stored as a JSON array built with the shared
                                // App.gson.
                                String personListStr = App.gson.toJson(nameList2);
                                TotalUtil.setXuanid(context, personListStr);
                            } else {
                                // With nothing picked, an empty string is stored instead of JSON.
                                TotalUtil.setXuanid(context, "");
                            }
                            intent = new Intent(context, MainActivity.class);
                            startActivity(intent);
                            // Finishing removes the welcome screen, so Back from MainActivity does
                            // not return here.
                            finish();
                        }
                    });

                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // The adapter starts on the still-empty nameList; getXuanlist fills it and calls
        // notifyDataSetChanged once data arrives.
        name_lv.setAdapter(apAdapter = new XuanNameAdapter(context, nameList));
        getXuanlist();
        name_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell's tag is read as the XuanNameAdapter holder to reach its checkbox.
                XuanNameAdapter.ViewHolder holder = (XuanNameAdapter.ViewHolder) view.getTag();
                holder.checkbox.toggle();
                // The new checkbox state is also written to the bean's boxstatus, so the row keeps
                // it after the grid rebinds.
                nameList.get(position).setBoxstatus(holder.checkbox.isChecked());
                String name = nameList.get(position).getModuleName();
                if (holder.checkbox.isChecked()) {
                    nameList2.add(nameList.get(position));
                } else {
                    // Unticking walks nameList2 and drops the entries whose module name matches
                    // the tapped row.
                    for (int i = 0; i < nameList2.size(); i++) {
                        if (nameList2.get(i).getModuleName() == name) {
                            nameList2.remove(i);
                        }
                    }
                }
                apAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取自己选择定制的pindao
    private void getXuanlist() {
        String normalUrl = "https://api.example:8101/common/config";
        // Asynchronous GET carrying a sign from SignUtils, a source header and a timestamp from
        // TimeUtil, plus an id parameter. The result comes back in the StringCallback below.
        OkGo.<String>get(normalUrl)
                .headers("sign",SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "92")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig92", body.toString());

                        try {
                            normalConfigBean BeanResponse = App.gson.fromJson(body, normalConfigBean.class);
                            int code = BeanResponse.getCode();
                            // A code of 0 means success; any other code, with the server message
                            // and the endpoint path, goes to GetUserApi.setCode.
                            if (code == 0) {
                                List<normalConfigBean.DataBean> data = BeanResponse.getData();
                                // Cleared in place because apAdapter reads this same list.
                                nameList.clear();
                                if (data.size() != 0) {
                                    for (int i = 0; i<data.size(); i++) {
                                        // Only status 1 entries are kept, copied into fresh beans
                                        // with chstatus 1 and boxstatus false, so every row starts
                                        // unticked. For example, statuses [1, 0, 1] yield two
                                        // rows.
                                        if (data.get(i).getStatus() == 1) {//状态为1可用
                                            normalConfigBean.DataBean dataBean = new normalConfigBean.DataBean();
                                            dataBean.setModuleId(data.get(i).getModuleId());
                                            dataBean.setModuleName(data.get(i).getModuleName());
                                            dataBean.setStatus(data.get(i).getStatus());
                                            dataBean.setSort(data.get(i).getSort());
                                            dataBean.setChstatus(1);
                                            dataBean.setBoxstatus(false);
                                            nameList.add(dataBean);
                                        }
                                    }
                                }

                                apAdapter.notifyDataSetChanged();
                            } else {
                                try {
                                    GetUserApi.setCode(context, code, BeanResponse.getMsg(), "/common/config");
                                } catch (Exception e) {
                                }
                            }

                        } catch (Exception e) {
                        }
                    }

                    // Errors are not handled, so the grid keeps whatever it held.
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });

    }

    /**
     * Serves the five pre-inflated pages. Each page's key object is its View itself, which is why
     * isViewFromObject compares by identity.
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdatper(List<View> list) {
            this.mViewList = list;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view to the pager and returns that same view as the page key.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in mViewList and is added again if the pager needs
            // that page later.
            container.removeView(mViewList.get(position));
        }
    }
}
