/*
 * Hosts the app's main screen: a bottom tab bar built from a bundled JSON menu config, with one
 * fragment per tab inside main_activity_frameLayout, swapped by hiding and showing. On startup it
 * refreshes the login token, opens two local databases, fills empty preferences with defaults and
 * routes any deep link in the launch intent to a detail screen. On each resume, setTimes resets
 * the daily update reminder and may call checkVersion, which can show an update dialog. Accepting
 * the update downloads the APK on a worker thread, reports progress through a Handler and launches
 * the system installer. fragments, fragmentTags and orderTypeList are filled in the same order, so
 * one grid position indexes all three; the static selectedTab and the App flags carry state across
 * instances.
 */
package com.dravera.examination;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyExamination_UI.activity.DreamFillinDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamInformationDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.BrushingQuestion_UI.fragment.BrushingAllFragment;
import com.dravera.examination.CourseSelection_UI.fragment.AllCourseSelectionFragment;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Education_UI.bean.checkVersionBean;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.adapter.VersionListAdapter;
import com.dravera.examination.Home_UI.adapter.buttomGvAdapter;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.bottomTypeBean;
import com.dravera.examination.Home_UI.fragment.HomeAllFragment;
import com.dravera.examination.JobPosition_UI.fragment.AllJobPositionFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.fragment.MineFragment;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
import com.dravera.examination.Utils.ActivityUtil;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ButtomDialogView1;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ScreenUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.db.DBDao2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAcitivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Holds this activity; it is used for preferences, toasts, dialogs and intents, including from
     * the network callbacks and the download thread.
     */
    private Context context = MainActivity.this;

    /**
     * Bound by ButterKnife; getbottomType hides it and shows gridview2 instead.
     */
    @BindView(R.id.gridview)
    NoScrollGridView gridview;//底部按钮

    /**
     * The grid that is actually shown; getbottomType gives it bgAdapter and the item click
     * handler.
     */
    @BindView(R.id.gridview2)
    NoScrollGridView gridview2;//底部按钮

    /**
     * Assigned in initFragment; switchFragment uses it, so initFragment must run before any tab
     * switch.
     */
    private FragmentManager fm;

    /**
     * The fragment currently shown; switchFragment compares against it to skip a switch to the
     * same tab and hides it when another tab is chosen.
     */
    private Fragment mContent;
    private HomeAllFragment homeFragment;
    private BrushingAllFragment bruAllFragment;
    private AllCourseSelectionFragment courAllFragment;
    private AllJobPositionFragment jobposAllFragment;
    private MineFragment myFragment;

    /**
     * Filled by getbottomType in the same order as the visible menu entries, so a grid position is
     * also an index here.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Parallel to fragments; switchFragment uses the tag at the same position when it first adds a
     * fragment, so both lists must grow together.
     */
    private List<String> fragmentTags = new ArrayList<>();

    private String accessToken;
    private String mPackageName;
    /**
     * The update dialog; it is built in dialog_update and cancelled by the download thread once
     * the installer has been launched.
     */
    private Dialog dialog;
    private String versonName;
    /**
     * Set only when the getDownloadUrl response arrives; until then it is null, and the update
     * button re-requests it instead of downloading.
     */
    private String apkUrl;

    /**
     * Written by the download thread in NewVersionProgress and handed straight to installApk.
     */
    private File file;
    /**
     * Shown in the dialog text only when the server sent no size.
     */
    private String apksize = "48M"; // 默认文件大小
    private static final int REQUEST_CODE_APP_INSTALL = 2;
    /**
     * Static, so it is shared by all instances; every tab click in getItemClick sets it back to 0.
     */
    public static int quannum;

    private LinearLayout rela1, ll_updata1, ll_updata2;

    private ImageView iv_delete, iv_dongtu;

    private TextView btn_update, tv_title, tv_verson;

    private AnimationDrawable anim;

    private ProgressBar progressBar;

    private TextView tv_bai;

    /**
     * Taken from the version response only when the server's size is non-empty; dialog_update
     * falls back to apksize otherwise.
     */
    private String apksizess; //服务器端的App大小

    /**
     * Release notes from the version response; it is set together with apksizess and fed to
     * VersionListAdapter in the dialog.
     */
    private List<String> introList;

    /**
     * Read in onNewIntent; it is -1 when the intent has no such extra, and that value falls to the
     * default case.
     */
    private int intentType; //要切换到的底部按钮位置

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    /**
     * Created by guanggaoDialog; most tab branches in getItemClick dismiss it when it is non-null.
     */
    private Dialog newPeopleDialog;
    private int guanggao; //弹窗广告：2 显示中，1 已关闭
    /**
     * Banner items for the popup banner; the image loader and the click handler both index it by
     * banner position.
     */
    private List<bannerListBean.DataBean> headerData = new ArrayList<>();
    /**
     * Visible menu entries (status 1) in config order; getItemClick maps a grid position back to a
     * menuId through it.
     */
    private List<bottomTypeBean.DataBean> orderTypeList = new ArrayList<>();

    private buttomGvAdapter bgAdapter;

    private DBDao dbDao;
    private DBDao2 dbDao2;

    /**
     * Static, so it survives a new MainActivity instance; start() resets it to 0, and
     * getbottomType highlights this position when the grid is built.
     */
    private static int selectedTab = 0; //当前选中的底部按钮位置
    /**
     * A non-zero value makes selectTab pass it to homeFragment.setcurrent once and then reset it
     * to 0. onNewIntent stores -1 when the extra is missing, and -1 also counts as non-zero there.
     */
    private int moduleId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds gridview and gridview2; getbottomType uses them, so this must have run before that
        // call.
        ButterKnife.bind(this);
        // The translucent flag is added here and cleared on the next step, so after both steps it
        // is not set on any API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //取消状态栏透明
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // From API 23, content lays out under the status bar and the status bar icons are drawn
        // dark so they show on a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏，状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Status bar colour is only settable from API 21; a transparent colour lets the content
        // laid out beneath it show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));//设置状态栏颜色
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Startup order matters here: bgAdapter must exist before getbottomType attaches it to the
     * grid, and initFragment must create the fragment instances before getbottomType adds them to
     * the fragments list. If either came later, the grid or the list would get null references.
     */
    @Override
    protected void init() {
        //已登录时刷新token
        try {
            // The token is refreshed only for a logged-in user. Any exception is swallowed so that
            // a failed refresh cannot stop the rest of startup.
            if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                GetUserApi.refreshToken(context);
            }
        } catch (Exception e) {
        }
        bgAdapter = new buttomGvAdapter(context, orderTypeList);

        // Creates all five fragments and shows the home fragment before the tab config is read.
        initFragment();//底部按钮的fragment
        getbottomType(0); //首页底部按钮分类
        // One try covers the databases and the preference defaults. An exception here skips the
        // remaining defaults and the analytics event, but shareUrl below still runs.
        try {
            dbDao = new DBDao(this);
            dbDao.openDataBase();

            dbDao2 = new DBDao2(this);
            dbDao2.openDataBase();   //模拟卷、往年卷


            //获取信息
            SharedPreferences sharedPreferences = getSharedPreferences("FirstRuns", Context.MODE_PRIVATE);
            // A missing key reads as true, so only the very first launch takes the branch below.
            // The flag is written with commit, which is synchronous, and it is never set back to
            // true.
            Boolean isFirsts = sharedPreferences.getBoolean("Firsts", true);

            if (isFirsts == true) {
                sharedPreferences.edit().putBoolean("Firsts", false).commit();

                TotalUtil.setpdf(this, "1");//设置pdf默认字体大小，中
                TotalUtil.setwangluo(this, "2");//设置网络连接方式，默认为Wi-Fi连接
                TotalUtil.setPlayerType(this, "2");//视频播放器 1:IjkPlayer   2:JZVideoPlayer
                TotalUtil.setAccessToken(this, "");//默认退出登录，置为空
                TotalUtil.setisdelete(context, "0");//设置错题本，没有删除
                TotalUtil.setzuoti(context, "1");//标记做题情况，未做
                TotalUtil.settiyears(context, "");
                TotalUtil.setisFilter(context, "0");
                TotalUtil.settinumber(context, "10");
                TotalUtil.setcdescending(context, "0");
                TotalUtil.setwdescending(context, "0");
            } else {
                String usid = TotalUtil.getuserId(context);
                if (TextUtils.isEmpty(usid) ){
                } else {

                }
            }

            // Runs on every start, not only the first: each setting whose stored value is empty
            // gets its default again. This covers settings that a later screen cleared.
            String pdf = TotalUtil.getpdf(context);
            if (pdf == null || pdf.equals("")) {
                TotalUtil.setpdf(this, "1");//设置pdf默认字体大小，中
            }
            String playertype = TotalUtil.getPlayerType(context);
            // The first test already covers null and empty, so the other two checks never change
            // the outcome.
            if (TextUtils.isEmpty(playertype) || playertype == null || playertype.equals("")) {
                TotalUtil.setPlayerType(this, "2");//视频播放器 1:IjkPlayer   2:JZVideoPlayer
            }
            String wangluo = TotalUtil.getwangluo(context);
            if (wangluo == null || wangluo.equals("")) {
                TotalUtil.setwangluo(this, "2");//设置网络连接方式，默认为Wi-Fi连接
            }
            if (TextUtils.isEmpty(TotalUtil.getisdelete(context))) {
                TotalUtil.setisdelete(context, "0");//设置错题本，没有删除
            }
            if (TextUtils.isEmpty(TotalUtil.getzuoti(context))) {
                TotalUtil.setzuoti(context, "1");//标记做题情况，未做
            }
            if (TextUtils.isEmpty(TotalUtil.gettiyears(context))) {
                TotalUtil.settiyears(context, "");
            }
            if (TextUtils.isEmpty(TotalUtil.getisFilter(context))) {
                TotalUtil.setisFilter(context, "0");
            }
            if (TextUtils.isEmpty(TotalUtil.gettinumber(context))) {
                TotalUtil.settinumber(context, "10");
            }
            if (TextUtils.isEmpty(TotalUtil.getcdescending(context))) {
                TotalUtil.setcdescending(context, "0");
            }
            if (TextUtils.isEmpty(TotalUtil.getwdescending(context))) {
                TotalUtil.setwdescending(context, "0");
            }
            // Sends a page event for the home screen to the analytics helper in App.
            App.onEventId_getui("首页");
        } catch (Exception e) {

        }
        // Runs last, after the tabs and databases are set up, and may start a detail activity on
        // top of this one.
        shareUrl(); //分享链接打开App
    }

    /**
     * Resets App.isMy and the static selectedTab so the first grid position is highlighted next
     * time. With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity are finished;
     * the launch mode decides whether that instance gets onNewIntent or is recreated.
     */
    public static void start(Context context, int type) {
        App.isMy = 0;
        selectedTab = 0;
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentType", type);
        context.startActivity(intent);
    }

    /**
     * Unlike start, this leaves selectedTab and App.isMy alone and adds a moduleId. selectTab
     * later forwards the moduleId to the home fragment.
     */
    public static void start2(Context context, int type, int id) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentType", type);
        intent.putExtra("moduleId", id);
        context.startActivity(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentType = intent.getIntExtra("intentType", -1);
        moduleId = intent.getIntExtra("moduleId", -1);

        switch (intentType) {
            case 0:
                bgAdapter.changeSelected(0);
                selectTab(0);
                break;
            case 1:
                bgAdapter.changeSelected(1);
                selectTab(1);
                break;
            case 2:
                bgAdapter.changeSelected(2);
                selectTab(2);
                break;
            case 3:
                bgAdapter.changeSelected(3);
                selectTab(3);
                break;
            case 4:
                bgAdapter.changeSelected(4);
                selectTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * All five fragments are created up front, but only the home fragment is added to the
     * container now. The others are added on their first switchFragment call.
     * commitAllowingStateLoss commits even after state has been saved, instead of throwing, at the
     * cost of losing this transaction if the activity is restored.
     */
    private void initFragment() {
        fm = getSupportFragmentManager();
        homeFragment = HomeAllFragment.newInstance();
        bruAllFragment = BrushingAllFragment.newInstance();
        courAllFragment = AllCourseSelectionFragment.newInstance();
        jobposAllFragment = AllJobPositionFragment.newInstance();
        myFragment = MineFragment.newInstance();

        // Starts mContent at the home fragment so the first tab switch hides it.
        mContent = homeFragment;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.main_activity_frameLayout, mContent);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 5000 ms exit the app. For example, a press at 10000 ms (exitTime
        // 0, gap 10000) shows the toast and stores 10000. A press at 13000 (gap 3000) exits, while
        // a press at 16000 (gap 6000) only shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 5000) {
                ToastUtils.getInstance(context).show("再按一次退出程序", 3000);
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtil.getInstance().exitSystem();
            }
            // Returning true consumes the key, so the default back handling never finishes the
            // activity by itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //底部按钮的选择
    private void selectTab(int position) {
        // The position indexes fragments, so a position past the end of the list is ignored.
        // Exceptions from the switch are swallowed.
        try {
            if (fragments.size() > position) {
                // A pending moduleId is applied after the switch and reset to 0, so it reaches the
                // home fragment once. The switch targets fragments.get(position), which need not
                // be the home fragment.
                if (moduleId != 0) {
                    switchFragment(mContent, fragments.get(position), position);
                    homeFragment.setcurrent(moduleId);
                    moduleId = 0;
                } else {
                    switchFragment(mContent, fragments.get(position), position);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fragment切换
     *
     * @param from 当前的Fragment mShowFragment
     * @param to   要切换的Fragment fragment_manager
     */
    public void switchFragment(Fragment from, Fragment to, int position) {
        // Callers pass mContent as from; mContent is reassigned before the transaction, while from
        // still holds the outgoing fragment. Hiding rather than replacing keeps every added
        // fragment and its state alive between tab switches.
        if (mContent != to) {
            mContent = to;
            // add是平铺的，而我们需要的是替换内容
            FragmentTransaction transaction = fm.beginTransaction();
            // Adding a fragment that is already added throws an IllegalStateException, so a
            // fragment is added only the first time it is shown and merely shown after that.
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.main_activity_frameLayout, to, fragmentTags.get(position)).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the stored coupon id every time this screen comes back to the foreground.
        TotalUtil.setcouponId(context, "");
        // Page start and resume are reported to the analytics SDK here and matched by the page end
        // and pause calls in onPause, so session time covers only the visible period.
        MobclickAgent.onPageStart("MainActivity");
        MobclickAgent.onResume(this);

        // May start a version check on every resume; setTimes skips it while App.gengxin is
        // greater than 0.
        setTimes();

    }

    @Override
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPageEnd("MainActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 客户端版本检测
     */
    private void checkVersion() {
        // Sends the installed version name with the signed headers shared with getDownloadUrl. On
        // code 0 it compares versions by removing the dots and parsing integers: "1.2.3" gives 123
        // and "1.2.4" gives 124, so the server is newer. A newer version with needUpdate 1 leads
        // to a forced dialog (isForce 1) or an optional one; every other outcome goes to
        // getAdvertisement. Parse errors and null data are caught silently, and no dialog appears.
        versonName = TotalUtil.getVersionName(this);
        OkGo.<String>get("https://api-service.exam-platform.example:8101/common/checkVersion")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("code", "android")
                .params("version", versonName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("checkVersion", json.toString());
                        try {
                            checkVersionBean bean = App.gson.fromJson(json, checkVersionBean.class);
                            int coderesult = bean.getCode();
                            if (coderesult == 0) {
                                // The response can arrive after the user has left; a closing
                                // activity cannot host the dialog, so nothing is shown then.
                                if (!MainActivity.this.isFinishing()) {
                                    String version = bean.getData().getVersion();
                                    String newVersionDigits = version.replace(".", "");
                                    String oldVersionDigits = versonName.replace(".", "");
                                    int newVersion = Integer.parseInt(newVersionDigits);
                                    int oldVersion = Integer.parseInt(oldVersionDigits);
                                    // Size and notes are taken together only when a size is
                                    // present; otherwise introList keeps its earlier value, which
                                    // is null on first use.
                                    if (!TextUtils.isEmpty(bean.getData().getSize())) {
                                        apksizess = bean.getData().getSize();
                                        introList = bean.getData().getIntro();
                                    }
                                    if (oldVersion < newVersion) {
                                        if (bean.getData().getNeedUpdate() == 1) {
                                            if (bean.getData().getIsForce() == 1) {
                                                dialog_update(version, 1); //强制更新
                                            } else {
                                                // An empty value or "2" means the optional dialog
                                                // may be shown. The close button stores "1", which
                                                // suppresses the dialog until setTimes sees a later
                                                // day and writes "2" again.
                                                String gx = TotalUtil.getverson(context);
                                                if (TextUtils.isEmpty(gx) || gx.equals("2")) {
                                                    dialog_update(version, 2);//有更新，看下次是否还需要
                                                } else {
                                                    getAdvertisement();
                                                }
                                            }
                                        } else {
                                            getAdvertisement();
                                        }
                                    } else if (oldVersion == newVersion) {
                                        // Being up to date also re-enables the optional reminder
                                        // for any later release.
                                        TotalUtil.setverson(context, "2");//没有升级
                                        getAdvertisement();
                                    } else {
                                        getAdvertisement();
                                    }
                                }
                            } else {
                                // Non-zero codes go to the shared handler, which receives the
                                // request path as a label.
                                GetUserApi.setCode(context, coderesult, bean.getMsg(), "/common/checkVersion");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 有新版本的时候选择框
     */
    private void dialog_update(String version, int updateMode) {
        // The download URL is requested as soon as the dialog opens, so it has usually arrived by
        // the time the user taps update. App.gengxin is set to 1 so that setTimes skips further
        // version checks while the dialog is up.
        getDownloadUrl();
        if (TextUtils.isEmpty(apksizess)) {
            apksizess = apksize;
        }
        App.gengxin = 1;
        dialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View view = inflater.inflate(R.layout.version_update_layout, null);
        rela1 = view.findViewById(R.id.rela);
        tv_title = view.findViewById(R.id.tv_title);
        tv_verson = view.findViewById(R.id.tv_verson);
        iv_dongtu = view.findViewById(R.id.iv_dongtu);
        iv_delete = view.findViewById(R.id.iv_delete);
        ll_updata1 = view.findViewById(R.id.ll_updata1);
        ll_updata2 = view.findViewById(R.id.ll_updata2);
        btn_update = view.findViewById(R.id.btn_update);
        progressBar = view.findViewById(R.id.progressBar);
        tv_bai = view.findViewById(R.id.tv_bai);
        ListView listView = view.findViewById(R.id.listview);
        // Without cancellation, back and outside taps cannot close the dialog; only the close icon
        // can, and that icon is hidden in forced mode.
        dialog.setCancelable(false);
        dialog.show();
        // 注意此处要放在show之后 否则会报异常
        dialog.getWindow().setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, a 1080 px wide display gives a dialog 918 px wide.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85); // 宽度,设置为屏幕的0.85
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;//始终隐藏键盘
        // Assigning the flags replaces any flags the window had before with DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; //背景变暗
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        // Mode 1 removes the close icon, which leaves updating as the only way out of the dialog.
        if (updateMode == 1) {
            iv_delete.setVisibility(View.GONE);
        } else if (updateMode == 2) {
            iv_delete.setVisibility(View.VISIBLE);
        }
        iv_dongtu.setImageResource(R.drawable.frameanimation_fore);
        anim = (AnimationDrawable) iv_dongtu.getDrawable();
        // Stopping before starting restarts the frame animation from its first frame.
        anim.stop();
        anim.start();
        // For example, version "1.2.4" with size "52M" is shown as "1.2.4（约52M）".
        tv_verson.setText(version + "（约" + apksizess + "）");
        VersionListAdapter adapter = new VersionListAdapter(this, introList);
        listView.setAdapter(adapter);
        if (rela1 != null) {
            // The listener does nothing beyond the repeat-click check, but setting it makes the
            // panel take taps itself.
            rela1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        //判断是否多次点击
                        return;
                    }
                }
            });
        }
        if (btn_update != null) {
            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        //判断是否多次点击
                        return;
                    }
                    // If the URL has not arrived yet, the tap only requests it again; the user has
                    // to tap once more after it arrives.
                    if (TextUtils.isEmpty(apkUrl)) {
                        getDownloadUrl();
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The choice panel is swapped for the progress panel before the download
                        // starts, so the progress text view is on screen when updates arrive.
                        tv_title.setText("正在更新");
                        iv_dongtu.setVisibility(View.GONE);
                        iv_delete.setVisibility(View.GONE);
                        ll_updata1.setVisibility(View.GONE);
                        ll_updata2.setVisibility(View.VISIBLE);
                        NewVersionProgress(apkUrl, progressBar, tv_bai);
                        // 应用升级
                        String WangLuo = App.WangLuoString(context);
                        // The mobile-network toast appears only when App.WangLuoString returns
                        // exactly "4G".
                        if (WangLuo.equals("4G")) {
                            Toast.makeText(context, "运营商网络下载", Toast.LENGTH_SHORT).show();

                        } else if (WangLuo.equals("WIFI")) {

                        }
                    } else {
                        tv_title.setText("正在更新");
                        iv_dongtu.setVisibility(View.GONE);
                        iv_delete.setVisibility(View.GONE);
                        ll_updata1.setVisibility(View.GONE);
                        ll_updata2.setVisibility(View.VISIBLE);
                        NewVersionProgress(apkUrl, progressBar, tv_bai);
                        String WangLuo = App.WangLuoString(context);
                        if (WangLuo.equals("4G")) {
                            Toast.makeText(context, "运营商网络下载", Toast.LENGTH_SHORT).show();
                        } else if (WangLuo.equals("WIFI")) {
                        }
                    }
                }
            });
        }
        if (iv_delete != null) {
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1" hides the optional dialog until another day. Resetting App.gengxin lets
                    // the next resume run checkVersion again, and setTimes decides whether the
                    // dialog reappears.
                    TotalUtil.setverson(context, "1");//点击取消更新
                    App.gengxin = 0;
                    dialog.dismiss();
                    getAdvertisement();
                }
            });
        }
    }

    /**
     * 更新进度
     */
    public void NewVersionProgress(final String uri, final ProgressBar progressBar, final TextView tv_bai) {
        // Network I/O on the main thread throws NetworkOnMainThreadException, so the download runs
        // on a new thread. The steps are: download, pause one second, launch the installer, close
        // the dialog. Any exception, including one caused by a null file when storage is not
        // mounted, is printed and the dialog stays open.
        new Thread() {
            public void run() {//这是一个子线程
                try {
                    file = getFileServer(uri, progressBar);//下载新版本安装包
                    sleep(1000); //1000 ms(毫秒) = 1秒。
                    //安装新版本
                    installApk(file);
                    dialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将 onActivityResult 回调传递给 Fragment
        Fragment fragment =
                getSupportFragmentManager().findFragmentById(R.id.main_activity_frameLayout);
        // While no fragment is found for the container, the result goes nowhere.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void installApk(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(context, "com.dravera.examination.fileprovider", file);
            Intent intent =
                    new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            ActivityUtil.getInstance().exitSystem();
        } else {
            Intent install = new Intent(Intent.ACTION_VIEW);//跳转
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//加入标记
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(install);
            ActivityUtil.getInstance().exitSystem();
        }
    }


    /**
     * 下载服务器端的APK文件
     */
    public File getFileServer(String urlPath, ProgressBar progressBar) throws Exception {
        //判断sd卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When external storage is not mounted, the method returns null without opening a
            // connection.
            URL url = new URL(urlPath);//创建URL对象
            HttpURLConnection connect = (HttpURLConnection) url.openConnection();//http connection连接
            // Only the connect phase has a 5-second limit; reads have no timeout set here.
            connect.setConnectTimeout(5 * 1000);//连接等待时间
            // The server's content length is used both as the progress bar maximum and as the
            // divisor for the percentage.
            int TotalSize = connect.getContentLength();//获取服务器端的文件大小
            progressBar.setMax(connect.getContentLength());
            InputStream input = connect.getInputStream();//输入流
            // The millisecond prefix gives each download a new file name of the form
            // <millis>updata.apk, so an earlier file is never overwritten.
            long temp = System.currentTimeMillis();
            File files = new File(TotalUtil.getSDPath2(context), temp + "updata.apk");
            FileOutputStream fileOutputStream = new FileOutputStream(files);//输出流
            BufferedInputStream bis = new BufferedInputStream(input);
            // Reads in 1024-byte chunks, and each chunk triggers one progress update and one
            // handler message.
            byte[] bys = new byte[1024];
            // len 和 progress 都是代表读取的大小
            // len 主要用于马上读取到的大小 。
            // progress 主要是用来data存储的，为了计算出实时的进度值。
            int len = 0;
            int progress = 0;
            while ((len = bis.read(bys)) != -1) {//依次读取数据
                fileOutputStream.write(bys, 0, len);//输出,存储数据到系统
                // Running byte total. For example, with TotalSize 2,000,000 and 500,000 bytes
                // read, the percent is round(0.25 × 100) = 25 and the message text is "25%".
                progress += len;
                progressBar.setProgress(progress);

                //    计算百分比
                int percent = Math.round(((float) progress / TotalSize) * 100);
                // 通知下载进度
                String bai = "" + percent + "%";
                // tv_bai is a view and may only be changed on the main thread, so the percent text
                // is posted to the handler instead of being set here.
                Message message = new Message();
                message.what = 0;
                message.obj = bai;
                handler.sendMessage(message);
            }
            // The streams are closed only after a complete read; an exception in the loop leaves
            // them open and passes the exception up to the thread's catch.
            fileOutputStream.close();//关闭数据流
            bis.close();
            input.close();
            return files;
        }
        return null;
    }

    /**
     * The field is created while the activity is constructed on the main thread, so the handler
     * runs there. Message what 0 carries the percent string for tv_bai.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String progress = (String) msg.obj;
                    tv_bai.setText(progress);
                    break;
            }
        }
    };

    private void dialog_huodong(String imageUrl, String descUrl, int type) {
        if (App.gengxin != 1) {
            int current = guanggao;
        }
    }

    private void shareUrl() {
        // The launch intent's data string has its fixed scheme prefix removed, and the rest is
        // tested against the keys in the order below; the first key found wins. The id is whatever
        // remains after removing "key=". For example, "video_id=42" gives "42". Any other
        // parameters would remain in the id.
        Intent intent = getIntent();
        Log.e("scheme1", intent.getScheme() + "=1=");
        // A normal launcher start has no data, so nothing is routed.
        if (intent.getData() != null) {
            String id = intent.getDataString();
            Log.e("scheme1", "1==" + id);
            String ids = id.replace("examapp://jp.app/openwith?", "");
            if (ids.indexOf("video_id") != -1) {  //视频
                String videoid = ids.replace("video_id=", "");
                if (!TextUtils.isEmpty(videoid)) {
                    Intent detailIntent = new Intent(context, VideoDetailActivity.class);
                    detailIntent.putExtra("videoid", videoid);
                    detailIntent.putExtra("from", "home");
                    startActivity(detailIntent);
                }
            } else if (ids.indexOf("book_id") != -1) {//图书
                String bookid = ids.replace("book_id=", "");
                if (!TextUtils.isEmpty(bookid)) {
                    Intent detailIntent = new Intent(context, BookDetailActivity.class);
                    detailIntent.putExtra("bookid", "" + bookid);
                    detailIntent.putExtra("from", "home");
                    startActivity(detailIntent);
                }
            } else if (ids.indexOf("live_id") != -1) {//直播
            } else if (ids.indexOf("news_id") != -1) {//资讯
                String newsid = ids.replace("news_id=", "");
                if (!TextUtils.isEmpty(newsid)) {
                }
            } else if (ids.indexOf("1v1_id") != -1) {//1v1课程
                String courseId = ids.replace("1v1_id=", "");
                if (!TextUtils.isEmpty(courseId)) {
                    Intent detailIntent = new Intent(context, V1CourseDetailActivity.class);
                    detailIntent.putExtra("courseId", "" + courseId);
                    startActivity(detailIntent);
                }
            } else if (ids.indexOf("authenticate_id") != -1) {//官微认证
                String topicid = ids.replace("authenticate_id=", "");
                if (!TextUtils.isEmpty(topicid)) {
                }
            } else if (ids.indexOf("paidItem_id") != -1) {//图文
                String paidItemid = ids.replace("paidItem_id=", "");
                Log.e("scheme1", "paidItem_id==" + paidItemid);
                if (!TextUtils.isEmpty(paidItemid)) {
                    Intent detailIntent = new Intent(context, DreamVipDetailActivity.class);
                    detailIntent.putExtra("serviceId", "" + paidItemid);
                    detailIntent.putExtra("from", "home");
                    startActivity(detailIntent);
                }
            } else if (ids.indexOf("college_id") != -1) {//学校详情
                String collegeid = ids.replace("college_id=", "");
                Log.e("scheme1", "college_id==" + collegeid);
                if (!TextUtils.isEmpty(collegeid)) {
                    Intent detailIntent = new Intent(context, DreamInformationDetailActivity.class);
                    detailIntent.putExtra("collegeId", "" + collegeid);
                    detailIntent.putExtra("from", "home");
                    startActivity(detailIntent);
                }
            } else if (ids.indexOf("fill_id") != -1) {//志愿填报
                // This route opens its screen without passing any id.
                Intent detailIntent = new Intent(context, DreamFillinDetailActivity.class);
                detailIntent.putExtra("from", "home");
                startActivity(detailIntent);
            } else if (ids.indexOf("trainItem_id") != -1) { //技能培训
                String skillid = ids.replace("trainItem_id=", "");
                Log.e("scheme1", "trainItem_id==" + skillid);
                if (!TextUtils.isEmpty(skillid)) {
                    Intent detailIntent = new Intent(context, SkillDetailActivity.class);
                    detailIntent.putExtra("courseId", "" + skillid);
                    detailIntent.putExtra("from", "home");
                    detailIntent.putExtra("directoryId", "0");
                    startActivity(detailIntent);
                }

            }


        }
    }

    private void guanggaoDialog(String imageUrl, String descUrl, int type) {
        // guanggao is 2 while the popup is showing. It becomes 1 when the popup is closed through
        // the close image or a banner tap.
        guanggao = 2;
        View view = LayoutInflater.from(this).inflate(R.layout.huodong_layout, null);

        newPeopleDialog = new ButtomDialogView1(this, view, false, false);

        ImageView iv_goods = view.findViewById(R.id.iv_goods);
        RecyclerViewBanner recyclerBanner = view.findViewById(R.id.home_recycle_banner);

        try {
            // Makes the banner square with the screen width as its height; any layout-params error
            // is ignored and the XML size is kept.
            int width = ScreenUtil.getInstance(context).getWidth();
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) recyclerBanner.getLayoutParams();
            ll.weight = width;
            ll.height = width;
            recyclerBanner.setLayoutParams(ll);
        } catch (Exception e) {

        }
        recyclerBanner.setRvAutoPlaying(true);
        recyclerBanner.setRvBannerData(headerData);
        // Each banner page loads its cover from headerData at the page position; a failed load
        // leaves the image empty without an error.
        recyclerBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView imageView) {
                //加载图片
                try {
                    ImageUtils.LoadImgWith(imageView.getContext(), headerData.get(position).getCover(), imageView);
                } catch (Exception e) {

                }
            }
        });
        recyclerBanner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int tempPosition) {
                // Taps that come too soon after the previous one are dropped.
                boolean fastClick = TotalUtil.isClickAllowed();//防止重复点击
                if (!fastClick) {
                    return;
                }
                try {
                    if (headerData != null && headerData.size() > 0) {
                        // The jump type and URL of the tapped item decide the target, and the tap
                        // is logged before the popup closes.
                        String bannerRequestUrl = headerData.get(tempPosition).getJumpUrl();
                        int bannerType = headerData.get(tempPosition).getJumpType();
                        bannerUtils.bannerIntent(context, bannerType, bannerRequestUrl, 0);
                        postXyAppLog(context, "home", "home", "advers", "home", "");
                    }
                    guanggao = 1;
                    newPeopleDialog.cancel();
                } catch (Exception e) {

                }
            }
        });
        iv_goods.setImageResource(R.mipmap.ic_huodong_delete);
        if (iv_goods != null) {
            iv_goods.setOnClickListener(new View.OnClickListener() {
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
     * 按日期重置更新提醒，并检测新版本
     */
    private void setTimes() {
        // Builds a day number by joining year, month + 1 and day. For example, year 2024, month
        // index 2 and day 7 give "202437", which parses to 202437. Every branch saves today. Only
        // a day later than the saved one sets the update reminder back to "2", so an optional
        // update dismissed earlier is offered again. The version check runs only while App.gengxin
        // is not above 0.
        Time t = new Time();
        t.setToNow();
        String todayText = "" + t.year + (t.month + 1) + t.monthDay;
        int today = Integer.valueOf(todayText);
        String savedDayText = TotalUtil.getguangs(context);

        if (!TextUtils.isEmpty(savedDayText)) {
            int savedDay = Integer.valueOf(savedDayText);
            if (today > savedDay) { //当前系统日期，大于本app起初日期
                TotalUtil.setverson(context, "2");//当过了今天，可以提醒
                TotalUtil.setguangs(context, "" + today);
            } else if (today == savedDay) {
                TotalUtil.setguangs(context, "" + today);
            } else if (today < savedDay) {
                TotalUtil.setguangs(context, "" + today);
            }
            if (App.gengxin > 0) {
            } else {
                checkVersion(); //app版本升级检测
            }
        } else {  //第一次进入app
            // An empty saved day is treated as the first run: the reminder is enabled and today is
            // stored.
            TotalUtil.setverson(context, "2");//没有升级
            TotalUtil.setguangs(context, "" + today);
            if (App.gengxin > 0) {
            } else {
                checkVersion(); //app版本升级检测
            }

        }
    }


    private void getbottomType(int id) {
        // Reads the tab config from the bundled file through TotalUtil.getJson and keeps entries
        // with status 1. It maps menuIds 101 to 105 to the five fragments, in config order. The
        // index match that selectTab relies on holds only while every visible entry has one of
        // those menuIds. Any exception, such as a missing file, leaves the grid without an
        // adapter.
        try {
            String data = TotalUtil.getJson (context,"buttonfenlei2.json");  //首页底部按钮配置
            Log.e("normalConfig95", data.toString());
            bottomTypeBean bean = App.gson.fromJson(data, bottomTypeBean.class);
            int coderesult = bean.getCode();
            if (coderesult == 0) {
                List<bottomTypeBean.DataBean> datas = bean.getData();
                if (datas.size() != 0) {
                    Log.e("moduleConfig9", datas.size() + "--");
                    // Only the menu list is cleared before refilling; fragments and fragmentTags
                    // are only appended to.
                    orderTypeList.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getStatus() == 1) {  //0欄目不顯示  1顯示
                            orderTypeList.add(datas.get(i));
                            int menuId = datas.get(i).getMenuId();
                            if (menuId == 101) {
                                fragments.add(homeFragment);
                                fragmentTags.add("HomeAllFragment");
                            } else if (menuId == 102) {
                                fragments.add(bruAllFragment);
                                fragmentTags.add("BrushingAllFragment");
                            } else if (menuId == 103) {
                                fragments.add(courAllFragment);
                                fragmentTags.add("AllCourseSelectionFragment");
                            } else if (menuId == 104) {
                                fragments.add(jobposAllFragment);
                                fragmentTags.add("AllJobPositionFragment");
                            } else if (menuId == 105) {
                                fragments.add(myFragment);
                                fragmentTags.add("MineFragment");
                            }
                        }

                    }
                }
                gridview.setVisibility(View.GONE);
                gridview2.setVisibility(View.VISIBLE);
                gridview2.setAdapter(bgAdapter);

                gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        getItemClick(position);
                    }
                });

                Log.e("moduleConfig9", "isVisibiai--" + selectedTab + "，isMy--" + App.isMy);
                // Highlights the static selectedTab, which may come from an earlier instance;
                // start() sets it back to 0.
                bgAdapter.changeSelected(selectedTab);
            } else {
                // The shared error handler gets a path label for this request.
                GetUserApi.setCode(context, coderesult, bean.getMsg(), "/common/config");
            }
        } catch (Exception e) {

        }


    }

    private void getItemClick(int position) {
        try {
            // The position is mapped through the visible menu list, and the branch is chosen by
            // menuId, not by position. The token is read on every tap so a login made elsewhere
            // takes effect at once.
            int menuId = orderTypeList.get(position).getMenuId();
            accessToken = TotalUtil.getAccessToken(context);
            if (menuId == 101) {
                App.isMy = 0;
                selectedTab = position;
                bgAdapter.changeSelected(position);
                quannum = 0;
                TotalUtil.setOrigin(context, "");
                // The home tab is the only one that sets App.gengxin to 0, which lets the next
                // resume run a version check; the other tabs set it to 1.
                App.gengxin = 0;
                selectTab(position);
                try {
                    getAdvertisement();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (menuId == 102) {
                App.pointList_status = 0;
                // The question bank tab needs a login. Without a token the login screen opens and
                // the tab is not switched, but the flag and counter updates below still run.
                if (TextUtils.isEmpty(accessToken)) {
                    //去登陆页面
                    LoginActivity.start(context);
                } else {
                    App.isMy = 0;
                    selectedTab = position;
                    bgAdapter.changeSelected(position);
                    selectTab(position);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0
                        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                    }
                    if (newPeopleDialog != null) {
                        newPeopleDialog.dismiss();
                    }
                    GetUserApi.getUserInfo(context);
                }
                App.gengxin = 1;
                quannum = 0;
                TotalUtil.setOrigin(context, "");
                // App.bru_status 1 sends the question bank fragment back to its first page, and
                // the flag is then reset.
                if (App.bru_status == 1) {
                    bruAllFragment.setcurrent(0);
                    App.bru_status = 0;
                }
                App.onEventId_getui("题库");
            } else if (menuId == 103) {
                App.isMy = 0;
                selectedTab = position;
                bgAdapter.changeSelected(position);
                selectTab(position);
                if (newPeopleDialog != null) {
                    newPeopleDialog.dismiss();
                }
                App.gengxin = 1;
                quannum = 0;
                TotalUtil.setOrigin(context, "");
                // App.channle_status 1 sends the course fragment back to its first page once.
                if (App.channle_status == 1) {
                    courAllFragment.setcurrent(0);
                    App.channle_status = 0;
                }
                App.onEventId_getui("选课");
            } else if (menuId == 104) {
                App.isMy = 0;
                selectedTab = position;
                bgAdapter.changeSelected(position);
                selectTab(position);
                if (newPeopleDialog != null) {
                    newPeopleDialog.dismiss();
                }
                App.gengxin = 1;
                quannum = 0;
                TotalUtil.setOrigin(context, "");
                if (App.study_status == 1) {
                    App.study_status = 0;
                }
                App.onEventId_getui("岗位");
            } else if (menuId == 105) { //个人中心
                // App.isMy is 1 only while the personal tab is selected.
                App.isMy = 1;
                selectedTab = position;
                bgAdapter.changeSelected(position);
                selectTab(position);
                App.gengxin = 1;
                quannum = 0;
                TotalUtil.setOrigin(context, "");
                if (newPeopleDialog != null) {
                    newPeopleDialog.dismiss();
                }
                App.onEventId_getui("我的");
            }
            // Every tap with a known position is logged with its menuId, even a tap that opened
            // the login screen instead.
            App.onEvent_getui("MainActivity", menuId + "", "onclick");
        } catch (Exception e) {

        }
    }

    /**
     * 获取下载Url
     */
    private void getDownloadUrl() {
        // Uses the same signed headers as checkVersion. On code 0 the response data is the
        // download URL, stored in apkUrl for the update button; other codes go to the shared
        // handler, and parse errors leave apkUrl unchanged.
        OkGo.<String>get("https://api-service.exam-platform.example:8101/file/downloadUrl")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("downloadUrl", json.toString());
                        try {
                            TongBean bean = App.gson.fromJson(json, TongBean.class);
                            int coderesult = bean.getCode();
                            if (coderesult == 0) {
                                apkUrl = bean.getData();
                            } else {
                                GetUserApi.setCode(context, coderesult, bean.getMsg(), "/file/downloadUrl");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private void getAdvertisement() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity reference held by App, so code that reaches the main screen through
        // App does not keep using this destroyed instance.
        App.setMainActivity(null);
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
