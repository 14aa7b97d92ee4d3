/*
 * Builds a tabbed ViewPager whose pages come from the urlValue intent extra. init parses that
 * string into urlValueBean entries, turns each entry into a video fragment or a list fragment, and
 * attaches the tabs to the pager. All parsing and setup run inside one try block, so a missing or
 * malformed extra is logged and the pager is not set up. The back icon finishes the activity when
 * TotalUtil.isClickAllowed permits.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianQualityAllListFragment3;
import com.dravera.examination.ArmyExamination_UI.bean.urlValueBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment2;
import com.dravera.examination.Live_UI.bean.liveTypeListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout8;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ManageAllActivity extends BaseAcitivity implements View.OnClickListener{

    private static final String TAG = "ManageAll";
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout8 tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private CustomFragmentPagerAdapter adapter;
    private List<liveTypeListBean.DataBean> cList = new ArrayList<>();
    public static void start(Context mContext){
        Intent intent = new Intent(mContext,ManageAllActivity.class);
        mContext.startActivity(intent);
    }

    private Context context = this;
    private String requestModel ="book_junguan";
    private String request_source ="exam";
    private String value ="";
    /**
     * Index of the selected page, updated by onPageSelected.
     */
    private int current;
    private String urlValue;
    /**
     * Parsed entries in tab order, one entry per tab.
     */
    private List<urlValueBean> uList = new ArrayList<>();
    private String type;
    private String categoryId;
    private Intent intent;
    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        try{
            // start() sets no extras, so an intent without urlValue yields null here. The indexOf
            // below then throws, and the outer catch logs it.
            urlValue = getIntent().getStringExtra("urlValue");
            String title = getIntent().getStringExtra("title");
            Log.e(TAG,urlValue+"---"+title);
            // Cleared before parsing so each init rebuilds the entries from the extra alone.
            uList.clear();
            // 格式: 名称-类型-类型id，多项以逗号分隔
            if(urlValue.indexOf(",") !=-1){
                // Example: "Videos-video-12,Papers-paper-34" splits into two entries, giving tab
                // Videos (type video, id 12) and tab Papers (type paper, id 34).
                String[] entries = urlValue.split(",");
                for(int i = 0;i<entries.length;i++){
                    // Only indexes 0 to 2 are read. Extra dash-separated parts are ignored, and
                    // fewer than three throw ArrayIndexOutOfBoundsException, which aborts the
                    // whole setup through the catch. A dash inside a name shifts every later
                    // field.
                    String[] parts = entries[i].split("-");
                    urlValueBean urlValueBean = new urlValueBean();
                    urlValueBean.setName(parts[0]);
                    urlValueBean.setType(parts[1]);
                    urlValueBean.setTypeid(parts[2]);
                    uList.add(urlValueBean);
                }
            }else {
                // Without a comma the whole string is one entry; for example, "All-video-3" gives
                // a single tab.
                String[] parts = urlValue.split("-");
                urlValueBean urlValueBean = new urlValueBean();
                urlValueBean.setName(parts[0]);
                urlValueBean.setType(parts[1]);
                urlValueBean.setTypeid(parts[2]);
                uList.add(urlValueBean);
            }
            tabLayout.setViewHeight(dp2px(35f));//tab高度
            tabLayout.setBottomLineWidth(dp2px(20f));//设置底部线条长度
            tabLayout.setBottomLineHeight(dp2px(3f));//底部线条高度
            tabLayout.setBottomLineHeightBgResId(R.color.transparent);//底部线条颜色
            tabLayout.setItemInnerPaddingLeft(dp2px(1f));//tab左右间距
            tabLayout.setItemInnerPaddingRight(dp2px(1f));
            tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));//选中字体颜色
            tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray5));//未选中字体颜色
            tabLayout.setTextSize(18);
            // Created before the empty check, but attached to the pager only after every fragment
            // has been added.
            adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
            if(uList==null || uList.size() ==0){
                return;
            }
            for (int i = 0; i < uList.size(); i++) {
                String name = uList.get(i).getName();
                // This local shadows the field of the same name; the field is never assigned in
                // this class.
                String type = uList.get(i).getType();
                String typeid = uList.get(i).getTypeid();
                //判断是否为视频
                if(type.equals("video")){
                    // Type video gets HomeVideoFragment2 with only the id. Every other type string
                    // goes to CivilianQualityAllListFragment3 with both type and id. Tabs follow
                    // the order of entries in urlValue.
                    HomeVideoFragment2 cListFg = new HomeVideoFragment2(typeid);
                    adapter.addFrag(cListFg,name);
                }else {
                    CivilianQualityAllListFragment3  cListFg = new CivilianQualityAllListFragment3(type,typeid);
                    adapter.addFrag(cListFg,name);
                }
            }
            // The offscreen limit equals the page count, so every page is kept alive once created
            // and switching tabs does not rebuild it.
            viewpager.setOffscreenPageLimit(adapter.getCount());
            viewpager.setAdapter(adapter);
            // Runs after setAdapter, when the adapter already holds every fragment and its name.
            tabLayout.setupWithViewPager(viewpager);
            // current is still 0 on the first init, so the first tab is shown.
            viewpager.setCurrentItem(current);//设置当前显示标签页为第几页
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the index is recorded; swiping changes no other state.
                    current = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }catch (Exception e){
            // The exception is passed along so the log shows which parsing or setup step failed.
            Log.e(TAG, "init failed", e);
        }
    }

    private void postAppLog(){
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_all;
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

    @Override
    public void onClick(View v) {
        // Back acts only when TotalUtil.isClickAllowed() returns true. Otherwise the tap is dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);//统计时长
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
