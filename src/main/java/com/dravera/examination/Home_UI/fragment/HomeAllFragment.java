/*
 * Builds the app's home screen: a ViewPager with one page per chosen module, a tab strip bound to
 * it, a search entry, a channel-editing button and an AI entry icon. initData styles the tabs and
 * sends two config requests in parallel. The first fills normalList and rebuilds the pager's
 * adapter; the second decides whether the AI icon is visible. Selecting a page logs an analytics
 * event and, for modules 1, 2 and 9, may fetch an ad config and then a banner list that opens a
 * bottom dialog. The static guanggao flags hold each module's dialog state across fragment
 * instances, and an OK result from the channel screen rebuilds the tabs.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.AI_UI.activity.AiHomeActivity;
import com.dravera.examination.AI_UI.bean.AiConfigBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.CiviHomeFragment;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.ArmyExamination_UI.fragment.ExamHomeFragment;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Education_UI.fragment.EduHomeFragment;
import com.dravera.examination.Home_UI.activity.MyChannelActivity;
import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.Job_UI.fragment.JobHomeFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.PublicExamination_UI.fragment.PublicNewHomeFragment;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity;
import com.dravera.examination.Shopping_UI.fragment.ShopHomeFragment;
import com.dravera.examination.Skill_UI.fragment.SkillHomeFragment;
import com.dravera.examination.Utils.ButtomDialogView1;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ScreenUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout3;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own View.OnClickListener, so the search bar, the channel button and the AI
 * icon all go through the single onClick switch below.
 */
public class HomeAllFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Pages are added in normalList order during getTopcategory. A page position is therefore used
     * as an index into normalList by onPageSelected and setcurrent.
     */
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    /**
     * Styled once in initData and bound to the pager again by setupWithViewPager after each
     * rebuild of the adapter.
     */
    @BindView(R.id.tab_layout)
    ModifyTabLayout3 tabLayout;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    /**
     * Opens the AI home screen or the login screen. getorderType sets its visibility from config
     * id 98.
     */
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    /**
     * Opens MyChannelActivity through launcher, so that the result can trigger a reload of the
     * tabs.
     */
    @BindView(R.id.img_tab)
    ImageView img_tab;

    /**
     * Replaced by a new instance on every successful category load. It is built on the child
     * fragment manager, so the module pages belong to this fragment.
     */
    private CustomFragmentPagerAdapter adapter;
    /**
     * Banner items for the ad dialogs. Each of the three banner fetches clears and refills this
     * same list, so it holds whichever banner response arrived last, and an open dialog's
     * listeners read from it.
     */
    private List<bannerListBean.DataBean> headerData = new ArrayList<>();
    private List<bannerListBean.DataBean> headerData2 = new ArrayList<>();
    private List<bannerListBean.DataBean> headerData3 = new ArrayList<>();

    /**
     * Reused for every navigation in onClick. It holds only the most recently built intent.
     */
    private Intent intent;
    /**
     * Registered in initView. Its callback calls getTopcategory again when the channel screen
     * returns RESULT_OK with a data intent and App.channle_status is 1.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Modules currently shown as tabs. getTopcategory either clears and refills this list or
     * replaces it with a new list parsed from the saved selection, so other code should not keep a
     * reference to the old list.
     */
    private List<normalConfigBean.DataBean> normalList = new ArrayList<>();
    /**
     * Module id last requested through setcurrent. getTopcategory reuses it to choose the starting
     * page after a rebuild.
     */
    private int moduleIds;
    /**
     * Index of the selected page. setcurrent, onPageSelected and getTopcategory update it.
     */
    private int current = 0;

    /**
     * Static flags for the ad dialogs: guanggao for module 1, guanggao2 for module 2 and guanggao3
     * for module 9. 0 is the default before anything happens, 2 means the dialog has been opened,
     * and 1 means there is no ad type, or the dialog was closed or its banner tapped. No code here
     * resets a flag from 1, so value 1 holds for the life of the process.
     */
    public static int guanggao;
    public static int guanggao2;
    public static int guanggao3;


    public static HomeAllFragment newInstance() {
        return new HomeAllFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_all;
    }

    /**
     * Finds the index of moduleId in normalList; if several entries match, the last one wins. If
     * nothing matches, current keeps its earlier value and the pager shows that page again.
     * Example: with ids [1, 2, 9], setcurrent(9) gives current = 2. The id is also kept in
     * moduleIds, so a later rebuild opens the same module.
     */
    public void setcurrent(int moduleId) {

        this.moduleIds = moduleId;
        for (int i = 0; i < normalList.size(); i++) {
            int moduleId1 = normalList.get(i).getModuleId();
            if (moduleIds == moduleId1) {
                current = i;
            }
        }
        viewpager.setCurrentItem(current);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // AndroidX requires registerForActivityResult to run before the fragment is started, which
        // is why this is in initView and not in onClick. A result without data, or a cancelled
        // result, leaves the tabs unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                if (App.channle_status == 1) {
                    getTopcategory();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Listeners and tab styling are set first, then both requests are sent. Their responses
        // arrive later through callbacks, after the page change listener below has been added.
        ll_ss.setOnClickListener(this);
        img_tab.setOnClickListener(this);
        iv_shop.setOnClickListener(this);
        // Sizes pass through dp2px, so they scale with screen density. The text size of 15 is
        // passed to the tab layout without conversion.
        tabLayout.setViewHeight(dp2px(30));
        tabLayout.setBottomLineWidth(dp2px(24));
        tabLayout.setBottomLineHeight(dp2px(8));
        tabLayout.setBottomLineHeightBgResId(R.mipmap.ic_home_tab_bg);
        tabLayout.setItemInnerPaddingLeft(dp2px( 1));
        tabLayout.setItemInnerPaddingRight(dp2px( 1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.black));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.text_color46));
        tabLayout.setTextSize(15);
        // getTopcategory and getorderType run independently; neither uses the other's result.
        getTopcategory();
        getorderType();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                // current is stored before the bounds check, so a position with no normalList
                // entry is still remembered.
                current = position;
                // Stops normalList.get from throwing when the pager reports a position past the
                // end of the list.
                if (position >= normalList.size()) {
                    return;
                }
                // The module id chooses the analytics label. Modules 1, 2 and 9 also request their
                // ad config unless their flag is 1. Example: selecting module 2 while guanggao2 is
                // 0 calls getconfigId88; once that dialog has been closed (flag 1), later
                // selections only log the event.
                int moduleId = normalList.get(position).getModuleId();
                if (moduleId == 1) {
                    if (guanggao != 1) {
                        getconfigId86();
                    }
                    App.onEventId_getui("军考首页");
                } else if (moduleId == 2) {
                    if (guanggao2 != 1) {
                        getconfigId88();
                    }
                    App.onEventId_getui("文考首页");
                } else if (moduleId == 3) {
                    App.onEventId_getui("81商城首页");
                } else if (moduleId == 4) {
                    App.onEventId_getui("职业培训首页");
                } else if (moduleId == 5) {
                    App.onEventId_getui("学历提升首页");
                } else if (moduleId == 6) {
                    App.onEventId_getui("求职招聘首页");
                } else if (moduleId == 9) {
                    if (guanggao3 != 1) {
                        getconfigId87();
                    }
                    App.onEventId_getui("公考首页");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; views not listed here are ignored.
        switch (v.getId()) {
            case R.id.ll_ss://搜索
                intent = new Intent(getActivity(), SearchHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_shop:
                // The AI screen requires an access token. TextUtils.isEmpty is true for null or an
                // empty string, and in either case the login screen opens instead.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(context, AiHomeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_tab://切换
                intent = new Intent(getActivity(), MyChannelActivity.class);
                // Started through launcher instead of startActivity, so the callback registered in
                // initView can rebuild the tabs after the channel list is edited.
                launcher.launch(intent);
                break;
        }

    }

    /**
     * Requests config id 92, the list of home modules. Like every request in this class, it sends
     * the sign, source and timeStamp headers. On code 0 with a non-empty list, it rebuilds
     * normalList, creates one page per known module id, binds the pager and tabs, restores the
     * selected module, requests the module 1 ad config and logs the first tab's event. A non-zero
     * code goes to GetUserApi.setCode. Parse or runtime errors are swallowed and the current tabs
     * stay.
     */
    private void getTopcategory() {
//首页顶部分类
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "92")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            normalConfigBean normalBean = App.gson.fromJson(json, normalConfigBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                List<normalConfigBean.DataBean> data = normalBean.getData();
                                // normalList is cleared even when the server returns no modules.
                                // In that case the adapter and pager are not rebuilt.
                                normalList.clear();
                                if (data != null && data.size() != 0) {

//读取已选频道
                                    String xuanid = TotalUtil.getXuanid(getActivity());
                                    // With no saved selection, only server entries whose status is
                                    // 1 are kept, in server order. Example: statuses [1, 0, 1]
                                    // keep the first and third entries.
                                    if (TextUtils.isEmpty(xuanid)) {
                                        for (int i = 0; i < data.size(); i++) {
                                            if (data.get(i).getStatus() == 1) {
                                                normalList.add(data.get(i));
                                            }
                                        }
                                    } else {
                                        // With a saved selection, the stored JSON list replaces
                                        // normalList as it is. The server data is then used only
                                        // to confirm that the list is non-empty, and status is not
                                        // checked again.
                                        Type typeList = new TypeToken<List<normalConfigBean.DataBean>>() {
                                        }.getType();
                                        normalList = App.gson.fromJson(xuanid, typeList);
                                    }

                                    // A new adapter on the child fragment manager. cleanFrag and
                                    // setNewFragments are called before any page is added.
                                    adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
                                    adapter.cleanFrag();
                                    adapter.setNewFragments();

                                    for (int i = 0; i < normalList.size(); i++) {
                                        normalConfigBean.DataBean dataBean = normalList.get(i);
                                        int moduleId = dataBean.getModuleId();
                                        String moduleName = dataBean.getModuleName();
                                        // Module ids other than 1 to 6 and 9 add no page, but the
                                        // loop index still counts them when it sets current.
                                        if (moduleId == 1) {//军考
                                            adapter.addFrag(new ExamHomeFragment(), moduleName);
                                        } else if (moduleId == 2) {//文考
                                            adapter.addFrag(new CiviHomeFragment(), moduleName);
                                        } else if (moduleId == 3) {//商城
                                            adapter.addFrag(new ShopHomeFragment(), moduleName);
                                        } else if (moduleId == 4) {//技能
                                            adapter.addFrag(new SkillHomeFragment(), moduleName);
                                        } else if (moduleId == 5) {//教育
                                            adapter.addFrag(new EduHomeFragment(), moduleName);
                                        } else if (moduleId == 6) {//求职
                                            adapter.addFrag(new JobHomeFragment(), moduleName);
                                        } else if (moduleId == 9) {
                                            adapter.addFrag(new PublicNewHomeFragment(), moduleName);
                                        }
                                        // Restores the module last passed to setcurrent. If
                                        // nothing matches, current keeps its earlier value.
                                        if (moduleIds == moduleId) {
                                            current = i;
                                        }

                                    }
                                    // Setting the offscreen limit to the page count makes
                                    // ViewPager keep every module page once it is created, so
                                    // returning to a tab does not recreate it.
                                    viewpager.setOffscreenPageLimit(adapter.getCount());
                                    viewpager.setAdapter(adapter);
                                    tabLayout.setupWithViewPager(viewpager);
                                    // The adapter is set and the tabs are bound before the saved
                                    // page is selected, so the selection applies to the new pages.
                                    viewpager.setCurrentItem(current);
                                    adapter.notifyDataSetChanged();
                                    // Requested after every successful rebuild, whichever tab is
                                    // first. getconfigId86 does not check guanggao; the flag
                                    // checks come later, in getAdvertisement1 and dialog_huodong.
                                    getconfigId86();//获取广告
                                    // ViewPager does not report its first page to onPageSelected,
                                    // so the event for entry 0 is logged here. If the saved list
                                    // is empty, get(0) throws after the tabs are bound, and the
                                    // catch below absorbs it.
                                    int moduleId = normalList.get(0).getModuleId();
                                    if (moduleId == 1) {
                                        App.onEventId_getui("军考首页");
                                    } else if (moduleId == 2) {
                                        App.onEventId_getui("文考首页");
                                    } else if (moduleId == 3) {
                                        App.onEventId_getui("81商城首页");
                                    } else if (moduleId == 4) {
                                        App.onEventId_getui("职业培训首页");
                                    } else if (moduleId == 5) {
                                        App.onEventId_getui("学历提升首页");
                                    } else if (moduleId == 6) {
                                        App.onEventId_getui("求职招聘首页");
                                    } else if (moduleId == 9) {
                                        App.onEventId_getui("公考首页");
                                    }

                                }
                            } else {

                                // The endpoint path is passed along with the code and message so
                                // GetUserApi can handle the failure.
                                GetUserApi.setCode(context, code, normalBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Requests config id 98, which controls whether the AI icon iv_shop is shown. A non-zero code
     * goes to GetUserApi.setCode, and exceptions leave the icon's visibility unchanged.
     */
    private void getorderType() {
//AI入口是否显示
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "98")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            AiConfigBean aiConfigBean = App.gson.fromJson(json, AiConfigBean.class);
                            int code = aiConfigBean.getCode();
                            if (code == 0) {
                                AiConfigBean.DataBean data = aiConfigBean.getData();
                                String whiteIds = data.getWhiteIds();
                                String userId = TotalUtil.getuserIds(context);
                                // With a stored user id, visibility depends only on whether
                                // whiteIds contains that id's text (indexOf is a substring test).
                                // Without one, status 0 hides the icon and any other status shows
                                // it. Example: a logged-out user and status 1 give VISIBLE.
                                if (!TextUtils.isEmpty(userId)) {
                                    if (whiteIds.indexOf(userId) != -1) {
                                        iv_shop.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_shop.setVisibility(View.GONE);
                                    }
                                } else {
                                    int status = data.getStatus();
                                    if (status == 0) {
                                        iv_shop.setVisibility(View.GONE);
                                    } else {
                                        iv_shop.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GetUserApi.setCode(context, code, aiConfigBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

//=============================获取广告===========================================================


    private void getconfigId86(){
        // Requests config id 145 for the module 1 page. A non-empty adverType becomes the typeId
        // for getAdvertisement1. An empty one sets guanggao to 1, so onPageSelected stops asking
        // for module 1.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "145")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            examHomeBean normalBean = App.gson.fromJson(json, examHomeBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                String adverType = normalBean.getData().getAdverType();
                                    if (!TextUtils.isEmpty(adverType)) {
                                        getAdvertisement1(adverType);
                                    }else{
                                        guanggao = 1;
                                    }
                            } else {
                                GetUserApi.setCode(context, code, normalBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Same flow as getconfigId86, for the module 2 page. It requests config id 88, passes a
     * non-empty adverType to getAdvertisement2, and otherwise sets guanggao2 to 1.
     */
    private void getconfigId88(){

        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "88")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            examHomeBean normalBean = App.gson.fromJson(json, examHomeBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                String adverType = normalBean.getData().getAdverType();
                                    if (!TextUtils.isEmpty(adverType)) {
                                        getAdvertisement2(adverType);
                                    }else{
                                        guanggao2 = 1;
                                    }
                            } else {
                                GetUserApi.setCode(context, code, normalBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Same flow, for the module 9 page. It requests config id 87, passes a non-empty adverType to
     * getAdvertisement3, and otherwise sets guanggao3 to 1.
     */
    private void getconfigId87() {

        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "87")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            examHomeBean normalBean = App.gson.fromJson(json, examHomeBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                String adverType = normalBean.getData().getAdverType();
                                    if (!TextUtils.isEmpty(adverType)) {
                                        getAdvertisement3(adverType);
                                    }else{
                                        guanggao3 = 1;
                                    }
                            } else {
                                GetUserApi.setCode(context, code, normalBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Fetches the banner list for module 1's ad type. On code 0, headerData is cleared and then
     * refilled. The dialog step runs only when the list is non-empty. A non-zero code is ignored
     * here, unlike in the config requests.
     */
    private void getAdvertisement1(String typeId) {//军考
        OkGo.<String>get("https://api-service.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            bannerListBean normalBean = App.gson.fromJson(json, bannerListBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = normalBean.getData();
                                headerData.clear();
                                if (data != null && data.size() > 0) {
                                    headerData.addAll(data);
                                    // Value 2 means the dialog is already open, so a repeated
                                    // fetch, for example after selecting the page again, does not
                                    // stack a second dialog.
                                    if (guanggao != 2) {
                                        dialog_huodong();
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Same as getAdvertisement1 for module 2. It fills the shared headerData and checks guanggao2
     * before calling dialog_huodong2.
     */
    private void getAdvertisement2(String typeId) {//文考
        OkGo.<String>get("https://api-service.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            bannerListBean normalBean = App.gson.fromJson(json, bannerListBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = normalBean.getData();
                                headerData.clear();
                                if (data != null && data.size() > 0) {
                                    headerData.addAll(data);
                                    if (guanggao2 != 2) {
                                        dialog_huodong2();
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Same as getAdvertisement1 for module 9. It fills the shared headerData and checks guanggao3
     * before calling dialog_huodong3.
     */
    private void getAdvertisement3(String typeId) {//公考
        OkGo.<String>get("https://api-service.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            bannerListBean normalBean = App.gson.fromJson(json, bannerListBean.class);
                            int code = normalBean.getCode();
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = normalBean.getData();
                                headerData.clear();
                                if (data != null && data.size() > 0) {
                                    headerData.addAll(data);
                                    if (guanggao3 != 2) {
                                        dialog_huodong3();
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Two conditions must both pass: App.gengxin must not be 1, and the flag must not be 1. If
     * App.gengxin is 1, nothing opens and the flag is unchanged, so the next selection of the page
     * fetches the ad again.
     */
    private void dialog_huodong() {
        if (App.gengxin != 1) {
            if (guanggao != 1) {
                guanggaoDialog();
            }
        }
    }

    private void dialog_huodong2() {
        if (App.gengxin != 1) {
            if (guanggao2 != 1) {
                guanggaoDialog2();
            }
        }
    }

    private void dialog_huodong3() {
        if (App.gengxin != 1) {
            if (guanggao3 != 1) {
                guanggaoDialog3();
            }
        }
    }

    /**
     * Sets guanggao to 2 before anything else, so fetches that finish while the dialog is being
     * built see it as open. Builds a ButtomDialogView1 from huodong_layout containing an
     * auto-playing banner over headerData and a close image, then shows it. Tapping a banner or
     * the close image sets the flag to 1 and cancels the dialog.
     */
    private void guanggaoDialog() {
        guanggao = 2;
        View view = LayoutInflater.from(context).inflate(R.layout.huodong_layout, null);
        Dialog newPeopleDialog = new ButtomDialogView1(context, view, false, false);
        ImageView goodsImage = view.findViewById(R.id.iv_goods);
        RecyclerViewBanner home_recycle_banner = view.findViewById(R.id.home_recycle_banner);
//滚动图的宽度

        try {
            // The banner's height is set to the screen width from ScreenUtil. Example: a width of
            // 1080 gives a banner 1080 px tall. The cast expects LinearLayout parameters; if it
            // fails, the exception is swallowed and the layout's own size stays.
            int width = ScreenUtil.getInstance(context).getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_recycle_banner.getLayoutParams();
            layoutParams.weight = width;
            layoutParams.height = width;
            home_recycle_banner.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
//滚动图的宽度
        home_recycle_banner.setRvAutoPlaying(true);
        home_recycle_banner.setRvBannerData(headerData);

        home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView bannerView) {
                try {
                    // Loads the cover image of the entry at the shown position. An index past the
                    // end of headerData, or a load error, is swallowed and leaves the image view
                    // as it was.
                    ImageUtils.LoadImgWith(bannerView.getContext(), headerData.get(position).getCover(), bannerView);
                } catch (Exception e) {

                }
            }
        });
        home_recycle_banner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                // Clicks that TotalUtil.isClickAllowed rejects are ignored, and the dialog stays
                // open.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // With items present, the tapped entry's jumpType and jumpUrl go to
                    // bannerUtils.bannerIntent, and two analytics events are logged. The flag is
                    // set to 1 and the dialog is closed even when the list is empty.
                    if (headerData != null && headerData.size() > 0) {
                        String jumpUrl = headerData.get(position).getJumpUrl();
                        int jumpType = headerData.get(position).getJumpType();
                        bannerUtils.bannerIntent(context, jumpType, jumpUrl, 0);

                        //个推统计
                        App.onEventId_getui("点击广告");
                        //个推统计
                        //信要发统计
                        BaseAcitivity.postXyAppLog(context, "home", "home", "advers", "home", "");
                        //信要发统计

                    }
                    guanggao = 1;
                    newPeopleDialog.cancel();
                } catch (Exception e) {

                }
            }
        });

        // The close icon is set on iv_goods. Tapping it cancels the dialog and sets guanggao to 1,
        // so module 1 gets no further dialog.
        goodsImage.setImageResource(R.mipmap.ic_huodong_delete);
        if (goodsImage != null) {
            goodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                    guanggao = 1;
                }
            });
        }

        newPeopleDialog.show();

    }

    /**
     * Same dialog as guanggaoDialog, but guanggao2 tracks its state. Opening sets it to 2; tapping
     * a banner or the close icon sets it to 1.
     */
    private void guanggaoDialog2() {
        guanggao2 = 2;
        View view = LayoutInflater.from(context).inflate(R.layout.huodong_layout, null);
        Dialog newPeopleDialog = new ButtomDialogView1(context, view, false, false);
        ImageView goodsImage = view.findViewById(R.id.iv_goods);
        RecyclerViewBanner home_recycle_banner = view.findViewById(R.id.home_recycle_banner);
//滚动图的宽度

        try {
            int width = ScreenUtil.getInstance(context).getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_recycle_banner.getLayoutParams();
            layoutParams.weight = width;
            layoutParams.height = width;
            home_recycle_banner.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
//滚动图的宽度
        home_recycle_banner.setRvAutoPlaying(true);
        home_recycle_banner.setRvBannerData(headerData);

        home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView bannerView) {
                try {
                    ImageUtils.LoadImgWith(bannerView.getContext(), headerData.get(position).getCover(), bannerView);
                } catch (Exception e) {

                }
            }
        });
        home_recycle_banner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    if (headerData != null && headerData.size() > 0) {
                        String jumpUrl = headerData.get(position).getJumpUrl();
                        int jumpType = headerData.get(position).getJumpType();
                        bannerUtils.bannerIntent(context, jumpType, jumpUrl, 0);
                        //个推统计
                        App.onEventId_getui("点击广告");
                        //个推统计
                        //信要发统计
                        BaseAcitivity.postXyAppLog(context, "home", "home", "advers", "home", "");
                        //信要发统计

                    }
                    guanggao2 = 1;
                    newPeopleDialog.cancel();
                } catch (Exception e) {

                }
            }
        });

        goodsImage.setImageResource(R.mipmap.ic_huodong_delete);
        if (goodsImage != null) {
            goodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                    guanggao2 = 1;
                }
            });
        }

        newPeopleDialog.show();

    }

    /**
     * Same dialog as guanggaoDialog for the module 9 page. guanggao3 is set to 2 on opening and to
     * 1 when a banner or the close icon is tapped.
     */
    private void guanggaoDialog3() {
        guanggao3 = 2;
        View view = LayoutInflater.from(context).inflate(R.layout.huodong_layout, null);
        Dialog newPeopleDialog = new ButtomDialogView1(context, view, false, false);
        ImageView goodsImage = view.findViewById(R.id.iv_goods);
        RecyclerViewBanner home_recycle_banner = view.findViewById(R.id.home_recycle_banner);
//滚动图的宽度

        try {
            int width = ScreenUtil.getInstance(context).getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_recycle_banner.getLayoutParams();
            layoutParams.weight = width;
            layoutParams.height = width;
            home_recycle_banner.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
//滚动图的宽度
        home_recycle_banner.setRvAutoPlaying(true);
        home_recycle_banner.setRvBannerData(headerData);

        home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView bannerView) {
                try {
                    ImageUtils.LoadImgWith(bannerView.getContext(), headerData.get(position).getCover(), bannerView);
                } catch (Exception e) {

                }
            }
        });
        home_recycle_banner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    if (headerData != null && headerData.size() > 0) {
                        String jumpUrl = headerData.get(position).getJumpUrl();
                        int jumpType = headerData.get(position).getJumpType();
                        bannerUtils.bannerIntent(context, jumpType, jumpUrl, 0);
                        //个推统计
                        App.onEventId_getui("点击广告");
                        //个推统计
                        //信要发统计
                        BaseAcitivity.postXyAppLog(context, "home", "home", "advers", "home", "");
                        //信要发统计

                    }
                    guanggao3 = 1;
                    newPeopleDialog.cancel();
                } catch (Exception e) {

                }
            }
        });

        goodsImage.setImageResource(R.mipmap.ic_huodong_delete);
        if (goodsImage != null) {
            goodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                    guanggao3 = 1;
                }
            });
        }

        newPeopleDialog.show();

    }
    //============================友盟统计===================
    @Override
    public void onResume() {
        // MobclickAgent.onResume here and onPause below are paired with the fragment's own
        // lifecycle and passed the host activity, so the analytics session follows this fragment's
        // visibility.
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    //============================友盟统计===================

}
