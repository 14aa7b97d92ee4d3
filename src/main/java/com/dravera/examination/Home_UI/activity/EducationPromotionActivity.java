/*
 * Shows an education-upgrade page: a vertical list of promotional images fetched from a server,
 * two top bars that swap as the list scrolls, and tabs that open bottom sheets for the enrollment
 * process, for colleges with their majors, and for smart enrollment. init wires the image list and
 * starts three independent GET requests whose results fill imageUrls, epList and ecbList. The two
 * sheets are built from those lists on demand and kept in fields, so later taps usually reshow the
 * same Dialog. setTextBackground keeps the tab highlight in step across the page's tabs and the
 * copies inside each sheet, and each sheet calls it after binding its own copies. A disclaimer
 * dialog appears on entry until the user agrees, and refusing closes the page.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.CenterLayoutManager;
import com.dravera.examination.Utils.MianzeDialog;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.VersionManager2;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.BaoduRecyAdapter;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.Home_UI.adapter.XueliAdapter;
import com.dravera.examination.Home_UI.adapter.YuanxiaoGridAdapter;
import com.dravera.examination.Home_UI.adapter.YuanxiaoRecyAdapter;
import com.dravera.examination.Home_UI.bean.EducationCollegeBean;
import com.dravera.examination.Home_UI.bean.EducationProcessBean;
import com.dravera.examination.Home_UI.bean.EducationapplyBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/***
@description    学历提升页面
***/
public class EducationPromotionActivity extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_liucheng)
    TextView tv_liucheng;
    @BindView(R.id.tv_yuanxiao)
    TextView tv_yuanxiao;
    @BindView(R.id.tv_baoming)
    TextView tv_baoming;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_share2)
    ImageView iv_share2;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.rl_ding)
    RelativeLayout rl_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.rl_ding2)
    RelativeLayout rl_ding2;
    @BindView(R.id.recy_image)
    RecyclerView recy_image;
    @BindView(R.id.iv_lianxi)
    ImageView iv_lianxi;
    /**
     * Copies of the three tabs inside the process sheet (suffix 1) and the college sheet (suffix
     * 2); each stays null until its sheet is first built, which is why setTextBackground checks
     * them before use.
     */
    private TextView tv_baoming1, tv_baoming2, tv_liucheng1, tv_liucheng2, tv_yuanxiao1, tv_yuanxiao2;
    private VideoRecyAdapter vAdapter;
    private String shareUrl;

    /**
     * Index of the last promotional image, set to imageUrls.size() - 1 after the images load; with
     * 5 images it is 4, so only a tap on the fifth image opens the college sheet. An empty image
     * list sets it to -1.
     */
    private int size;
    /**
     * Number of idle stops at the bottom of the image list; the scroll listener uses it to decide
     * when the process sheet may open.
     */
    private int count;
    /**
     * First visible item of the college strip, captured before its layout manager is replaced so
     * the new manager can start from about the same spot.
     */
    private int lastPostion;
    private Gson gson = new Gson();
    /**
     * The activity itself, passed as the Context for adapters, toasts, sharing and dialogs.
     */
    private Activity context = this;
    /**
     * Each sheet is kept here after it is built; most callers call show() or cancel() on the
     * stored instance instead of inflating again.
     */
    private Dialog yuanxiao_dialog, baodu_dialog;

    /**
     * Toggle state for the college sheet's switch icon: true means the next tap shows the
     * horizontal strip and majors, false means it goes back to the grid. It starts true and is
     * also forced to false when a grid item is picked.
     */
    private boolean isPlay = true;
    private Intent intent;
    /**
     * Filled by getEducationPromotion and shown by VideoRecyAdapter; URLs are only appended, never
     * cleared.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Process steps appended by getEducationProcess and shown by the process sheet's adapter.
     */
    private List<EducationProcessBean.DataBean> epList = new ArrayList<>();
    /**
     * Colleges appended by getEducationCollege; the college sheet will not build while this is
     * empty, and positions in its click handlers index straight into it.
     */
    private List<EducationCollegeBean.DataBean> ecbList = new ArrayList<>();
    /**
     * Majors of the college currently chosen; cleared and refilled in place, after which the
     * XueliAdapter built over it is notified.
     */
    private List<EducationCollegeBean.DataBean.MajorsBean> majorsList = new ArrayList<>();
    /**
     * Kept as a field so the scroll listener can ask for the first visible image position.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 19 and later the status bar turns translucent and the layout extends beneath it,
        // so the image list can draw under the status bar while the top bars take turns above it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Launches this page from any Context with no extras; all data is fetched in init.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EducationPromotionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        // The adapter is built over imageUrls, which the promotion request appends to before
        // calling notifyDataSetChanged.
        vAdapter = new VideoRecyAdapter(context, imageUrls);
        mLayoutManager = new LinearLayoutManager(this);
        // Lets the list measure its height from its items.
        mLayoutManager.setAutoMeasureEnabled(true);
        recy_image.setLayoutManager(mLayoutManager);
        recy_image.setAdapter(vAdapter);
        // The three requests run in parallel and may finish in any order; nothing waits for them,
        // so taps that arrive before the data must cope with empty lists.
        getEducationPromotion();
        getEducationProcess();
        getEducationCollege();

        // The disclaimer check runs every time this page is created, not only on the first visit.
        mianze();
        vAdapter.setOnItemClickListener(new VideoRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    switch (view.getId()) {
                        case R.id.iv_shop:
                            if (!TotalUtil.isClickAllowed()) return;
                            // Only the last image, at index size, acts as a button: it highlights
                            // the college tab and calls yuanxiao_Dialog directly, which inflates a
                            // new sheet rather than reshowing yuanxiao_dialog.
                            if (position == size) {
                                setTextBackground(1);
                                yuanxiao_Dialog();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        recy_image.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 means the first image is still at least partly on screen: ll_ding2
                // shows and the status icons stay light. Once it scrolls past, ll_ding shows and
                // the icons turn dark.
                int position = mLayoutManager.findFirstVisibleItemPosition();
                if (position > 0) {
                    changStatusIconCollor(true);
                    ll_ding2.setVisibility(View.INVISIBLE);
                    ll_ding.setVisibility(View.VISIBLE);
                } else {
                    changStatusIconCollor(false);
                    ll_ding.setVisibility(View.INVISIBLE);
                    ll_ding2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Only settled scrolls are checked, so a fling that passes the bottom is
                    // counted once, when it stops.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //滚动到底部了
                        if (isBottom(recy_image)) {
                            if (count > 0) {
                                //显示dialog
                                if (!TotalUtil.isClickAllowed()) return;
                                setTextBackground(0);
                                // Reuses the process sheet if it was already built; otherwise
                                // baodu_Dialog inflates and shows it.
                                if (baodu_dialog != null) {
                                    baodu_dialog.show();
                                } else {
                                    baodu_Dialog();
                                }
                            }
                            // Counts every idle stop at the bottom of the list. The first stop
                            // only raises count from 0 to 1, so the process dialog opens from the
                            // second stop on. A call stopped by TotalUtil.isClickAllowed returns
                            // before this line and is not counted.
                            count++;
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        // All eight page controls share the onClick switch below; the tab copies inside each sheet
        // are added to it when that sheet is built.
        iv_share.setOnClickListener(this);
        iv_share2.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        tv_baoming.setOnClickListener(this);
        tv_yuanxiao.setOnClickListener(this);
        tv_liucheng.setOnClickListener(this);
        iv_lianxi.setOnClickListener(this);
    }

    /**
    @description    判断是否到底部了
    @param recyclerView recyclerView控件
    @return         true 到底部
    **/
    private boolean isBottom(RecyclerView recyclerView) {
        // A null view is never at the bottom. Range is the total content height, extent the
        // visible height and offset the distance scrolled: with range 3000, extent 1200 and offset
        // 1800 the sum is 3000, so it counts as the bottom, and >= also holds if the sum
        // overshoots.
        if (recyclerView == null) return false;
        //滚动条滚动的距离 + 整个View可见高度  = 响应滚动的View总高度时，证明到底部
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >=
                recyclerView.computeVerticalScrollRange();
    }

    private void mianze() {
        // Any exception while reading the flag or building the dialog is swallowed, and the page
        // goes on without the disclaimer.
        try {
            String mianze = TotalUtil.getmianze(App.context);
            if (TextUtils.isEmpty(mianze) || mianze.equals("0")) { //未设置或为0时弹出免责弹框
                MianzeDialog.Builder builder = new MianzeDialog.Builder(this);
                builder.setTitle("免责声明");
                builder.setMessage("        示例平台在此声明，对您使用示例平台军考APP内学历提升的任何内容、服务或其它链接至本APP的站点、内容均不作直接、间接、法定、约定的保证。\n" +
                        "        无论在任何原因下（包括但不限于疏忽原因），对您或任何人通过使用示例平台军考APP上的信息或由APP链接的信息，或其他与本APP链接的网站信息所导致的损失或损害 （包括直接、间接、特别或后果性的损失或损害，例如收入或利润之损失，电脑系统之损坏或数据丢失等后果），责任均由使用者自行承担（包括但不限于疏忽责任）。\n" +
                        "        使用者对示例平台军考的使用即表明同意承担浏览本网站的全部风险。由于示例平台关联公司未参与建设、制作或发展，APP或提供内容，对使用者在APP存取资料所导致的任何直接、相关的、后果性的、间接的或金钱上的损失不承担任何责任。");
                // Agreeing writes "1", so later visits skip the dialog.
                builder.setPositiveButton("同意", new MianzeDialog.OnClickListener() {
                    @Override
                    public void onClick(View v, MianzeDialog dialog, int values) {
                        TotalUtil.setmianze(App.context, "1");
                    }
                });
                // Refusing writes "0" and closes this page, so the disclaimer shows again on the
                // next visit.
                builder.setNegativeButton("不同意并退出", new MianzeDialog.OnClickListener() {
                    @Override
                    public void onClick(View v, MianzeDialog dialog, int values) {
                        TotalUtil.setmianze(App.context, "0");
                        finish();
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 改变状态栏的颜色
     *
     * @param setDark 是否是暗色
     */
    public void changStatusIconCollor(boolean setDark) {
        // The light-status-bar flag exists from API 23; below that this method does nothing.
        // Setting the flag asks for dark icons on a light bar and clearing it restores light
        // icons; only that one bit of vis changes, and the other visibility flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (setDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                // When Systemutils.isAppAlive reports false, MainActivity is started before this
                // page finishes, so the user lands back in the app.
                if (!Systemutils.isAppAlive(this)){
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share2:
                // When TotalUtil.isClickAllowed returns false, the tap is ignored before any state
                // changes.
                if (!TotalUtil.isClickAllowed()) return;
                // The share link and texts are fixed; shareUrl only holds the link in a field.
                shareUrl = "https://exam-app.example/h5/page/enroll.html";
                ShareUtil.Share(context, "你的名校录取通知书到啦", "“双一流”高校邀你入学，点击查看","", shareUrl );
                break;
            case R.id.tv_yuanxiao:
            case R.id.tv_yuanxiao1:
            case R.id.tv_yuanxiao2:
                if (!TotalUtil.isClickAllowed()) return;
                // Highlights the college tab and cancels the process sheet first, so only one
                // bottom sheet is open. If the college data has not arrived, yuanxiao_Dialog
                // returns without building, leaving yuanxiao_dialog null so that a later tap tries
                // again.
                setTextBackground(1);

                if (baodu_dialog != null) {
                    baodu_dialog.cancel();
                }

                if (yuanxiao_dialog != null) {
                    yuanxiao_dialog.show();
                } else {
                    yuanxiao_Dialog();
                }
                break;
            case R.id.tv_liucheng:
            case R.id.tv_liucheng1:
            case R.id.tv_liucheng2:
                if (!TotalUtil.isClickAllowed()) return;
                // Mirrors the college case: the college sheet is cancelled before the process
                // sheet shows. The process sheet builds even with no steps yet, and the process
                // request refreshes its adapter when the steps arrive.
                setTextBackground(0);
                if (yuanxiao_dialog != null) {
                    yuanxiao_dialog.cancel();
                }

                if (baodu_dialog != null) {
                    baodu_dialog.show();
                } else {
                    baodu_Dialog();
                }

                break;
            case R.id.tv_baoming:
            case R.id.tv_baoming1:
            case R.id.tv_baoming2: //智能报名
                // Enrollment needs a login: with no stored access token the login page opens
                // instead. Otherwise GetUserApi.refreshToken is called and the enrollment page
                // opens straight after; this case has no repeat-tap gate.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
                    LoginActivity.start(context);
                }else{
                    GetUserApi.refreshToken(context);
                    intent = new Intent(context, SmartEnrollmentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_lianxi: //联系我们
                if (!TotalUtil.isClickAllowed()) return;
                // A new contact dialog is built on every tap; it is not kept in a field.
                lianxi_Dialog();
                break;
        }
    }


    /**
     * Fetches the promotional image URLs. Each of the three requests sends the same headers: a
     * sign from AesUtil.encrypt2 over App.aesString plus the current timestamp, the app type and
     * the device id. Code 0 means success, 1000 is ignored without a message, and any other code
     * shows the server's message for 3000 ms.
     */
    private void getEducationPromotion() {
        OkGo.<String>get("https://examapp.example/education/apply/v1")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EducationapplyBean educationapplyBean = gson.fromJson(response.body(), EducationapplyBean.class);
                        switch (educationapplyBean.getCode()) {
                            case 0:
                                try {
                                    List<String> imageUrls1 = educationapplyBean.getData().getImageUrls();
                                    imageUrls.addAll(imageUrls1);
                                    vAdapter.notifyDataSetChanged();
                                    // A null data object or URL list throws inside the try, is
                                    // printed, and leaves size unchanged; otherwise size is
                                    // recomputed from the whole list after appending.
                                    size = imageUrls.size()-1;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(educationapplyBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches the enrollment process steps with the same headers and code handling as
     * getEducationPromotion.
     */
    private void getEducationProcess() {
        OkGo.<String>get("https://examapp.example/education/process/v1")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EducationProcessBean educationProcessBean = gson.fromJson(response.body(), EducationProcessBean.class);
                        switch (educationProcessBean.getCode()) {
                            case 0:
                                try {
                                    List<EducationProcessBean.DataBean> data = educationProcessBean.getData();
                                    // The process steps are stored here. BaoduRecyAdapter reads
                                    // epList when baodu_Dialog builds it, and is notified if that
                                    // dialog already exists.
                                    epList.addAll(data);
                                    // The lookup goes through the dialog's views by id because the
                                    // adapter is a local of baodu_Dialog and is not kept in a
                                    // field.
                                    if (baodu_dialog != null) {
                                        RecyclerView recy_baodu = baodu_dialog.findViewById(R.id.recy_baodu);
                                        if (recy_baodu != null && recy_baodu.getAdapter() != null) {
                                            recy_baodu.getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(educationProcessBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches the colleges with their majors, using the same headers and code handling. No view is
     * refreshed here; the college sheet reads ecbList when it is built.
     */
    private void getEducationCollege() {
        OkGo.<String>get("https://examapp.example/education/college/v1")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EducationCollegeBean educationCollegeBean = gson.fromJson(response.body(), EducationCollegeBean.class);
                        switch (educationCollegeBean.getCode()) {
                            case 0:
                                try {
                                    List<EducationCollegeBean.DataBean> data = educationCollegeBean.getData();
                                    ecbList.addAll(data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(educationCollegeBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Centered, full-width contact dialog. The copy button puts a fixed account string on the
     * clipboard and confirms with a toast; the call button passes a fixed number to
     * VersionManager2.callUs and then dismisses the dialog.
     */
    private void lianxi_Dialog() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_lianxi, null);
        TextView tv_phone = inflate.findViewById(R.id.tv_phone);
        TextView tv_fuzhi = inflate.findViewById(R.id.tv_fuzhi);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the android.text ClipboardManager, whose setText stores plain text; the
                // dialog stays open after copying.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText("demo_account");
                ToastUtils.getInstance(context).show("复制成功", 3000);
            }
        });
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VersionManager2.callUs(context, "13800000000");
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With centered gravity, y 0 keeps the dialog at the vertical center; setLayout then
        // stretches it to full width and fits its height to its content.
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    //院校专业的dialog
    private void yuanxiao_Dialog() {
        // With no colleges there is nothing to show: the method returns before creating a Dialog,
        // so yuanxiao_dialog keeps whatever it held before, possibly null.
        if (ecbList.isEmpty()) return;
        // Each call replaces the field with a newly inflated sheet, and the tv_*2 fields are
        // rebound to its views so setTextBackground updates the sheet that is showing.
        yuanxiao_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_yuanxiao_list, null);
        tv_liucheng2 = inflate.findViewById(R.id.tv_liucheng2);
        tv_yuanxiao2 = inflate.findViewById(R.id.tv_yuanxiao2);
        tv_baoming2 = inflate.findViewById(R.id.tv_baoming2);
        tv_baoming2.setOnClickListener(this);
        tv_yuanxiao2.setOnClickListener(this);
        tv_liucheng2.setOnClickListener(this);
        // Runs after the tv_*2 views exist, so the sheet's own tab copies get the college
        // highlight as well.
        setTextBackground(1);
        NoScrollGridView lv = inflate.findViewById(R.id.yuan_lv);
        LinearLayout ll_zhuanye = inflate.findViewById(R.id.ll_zhuanye);
        RecyclerView recy_yuan1 = inflate.findViewById(R.id.recy_yuan1);
        RelativeLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        ImageView iv_qiehuan = inflate.findViewById(R.id.iv_qiehuan);
        ScrollView scrollView = inflate.findViewById(R.id.scrollView);
        NoScrollListview xueli_lv = inflate.findViewById(R.id.xueli_lv);
        NoScrollListview zhuanye_lv = inflate.findViewById(R.id.zhuanye_lv);

        // The majors list starts with the first college's majors.
        majorsList.clear();
        majorsList.addAll(ecbList.get(0).getMajors());
        XueliAdapter xAdapter = new XueliAdapter(this, majorsList);
        xueli_lv.setAdapter(xAdapter);

        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet ignores back presses and outside touches (see setCancelable
                    // below), so this close area is how it is dismissed; it also clears both tab
                    // highlights.
                    yuanxiao_dialog.cancel();
                    setTextBackground(2);
                }
            });
        }

        YuanxiaoRecyAdapter bAdapter = new YuanxiaoRecyAdapter(context, ecbList);
        // Orientation 0 is horizontal, and false means the items are not in reverse order.
        recy_yuan1.setLayoutManager(new CenterLayoutManager(context, 0, false));
        recy_yuan1.setAdapter(bAdapter);

        if (iv_qiehuan != null) {
            iv_qiehuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With isPlay true the majors panel and the horizontal strip show and the grid
                    // hides; with false it is the reverse. The icon swaps to match, then the flag
                    // flips, so taps alternate between the two views.
                    if (isPlay) {
                        ll_zhuanye.setVisibility(View.VISIBLE);
                        iv_qiehuan.setImageResource(R.mipmap.ic_si_no);
                        lv.setVisibility(View.GONE);
                        recy_yuan1.setVisibility(View.VISIBLE);
                    } else {
                        ll_zhuanye.setVisibility(View.GONE);
                        lv.setVisibility(View.VISIBLE);
                        recy_yuan1.setVisibility(View.GONE);
                        iv_qiehuan.setImageResource(R.mipmap.ic_si_off);
                    }
                    isPlay = !isPlay;
                }
            });
        }

        YuanxiaoGridAdapter ipAdapter = new YuanxiaoGridAdapter(this, ecbList);
        lv.setAdapter(ipAdapter);

        bAdapter.setOnItemClickListener(new YuanxiaoRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes ecbList directly, so the strip's item order must
                // match that list.
                List<EducationCollegeBean.DataBean.MajorsBean> majors = ecbList.get(position).getMajors();
                majorsList.clear();
                majorsList.addAll(majors);
                xAdapter.notifyDataSetChanged();
                ll_zhuanye.setVisibility(View.VISIBLE);
                /**
                 * 网格布局时切换为横向列表
                 */
                if ((recy_yuan1.getLayoutManager() instanceof GridLayoutManager)) {
                    // The first visible item is captured before the swap; the new horizontal
                    // manager jumps there at once and then smoothly scrolls to the tapped college.
                    // Setting the adapter again attaches it under the new manager.
                    lastPostion = ((GridLayoutManager)recy_yuan1.getLayoutManager()).findFirstVisibleItemPosition();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recy_yuan1.setLayoutManager(linearLayoutManager);
                    recy_yuan1.setAdapter(bAdapter);
                    recy_yuan1.scrollToPosition(lastPostion);
                    recy_yuan1.smoothScrollToPosition(position);
                }
                // The sheet's outer ScrollView returns to the top so the refreshed majors start in
                // view, and the strip and the grid both mark the same college as selected.
                scrollView.scrollTo(0, 0);
                bAdapter.changeSelected(position);
                ipAdapter.changeSelected(position);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking from the grid switches straight to the strip-and-majors view that the
                // toggle shows when isPlay is true; isPlay is then set to false so the next toggle
                // returns to the grid.
                iv_qiehuan.setImageResource(R.mipmap.ic_si_no);
                lv.setVisibility(View.GONE);
                recy_yuan1.setVisibility(View.VISIBLE);
                ll_zhuanye.setVisibility(View.VISIBLE);

                // The majors are replaced, then the strip jumps to the chosen college with offset
                // 1 through a cast that expects the strip to still use the CenterLayoutManager set
                // when the sheet was built.
                List<EducationCollegeBean.DataBean.MajorsBean> majors = ecbList.get(position).getMajors();
                majorsList.clear();
                majorsList.addAll(majors);
                xAdapter.notifyDataSetChanged();

                ((CenterLayoutManager)recy_yuan1.getLayoutManager()).scrollToPositionWithOffset(position, 1);
                scrollView.scrollTo(0, 0);
                bAdapter.changeSelected(position);
                isPlay = false;
            }
        });
        // Not cancelable, so back presses and outside touches leave it open; the close area
        // handles dismissal and resets the tabs.
        yuanxiao_dialog.setCancelable(false);
        yuanxiao_dialog.setContentView(inflate);
        Window dialogWindow = yuanxiao_dialog.getWindow();
        // Anchored to the bottom as a sheet; width and height are requested as full width and
        // content height, and y 0 places it flush with the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp = dialogWindow.getAttributes();
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        yuanxiao_dialog.show();
    }

    //报读流程的dialog
    private void baodu_Dialog() {
        // Every call inflates a new Dialog and replaces baodu_dialog, though callers reuse the
        // field when it is set. The sheet's tab copies (tv_*1) are bound before
        // setTextBackground(0), so the page tabs and the sheet tabs all show the process
        // highlight.
        baodu_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_baodu_list, null);
        tv_liucheng1 = inflate.findViewById(R.id.tv_liucheng1);
        tv_yuanxiao1 = inflate.findViewById(R.id.tv_yuanxiao1);
        tv_baoming1 = inflate.findViewById(R.id.tv_baoming1);
        tv_baoming1.setOnClickListener(this);
        tv_yuanxiao1.setOnClickListener(this);
        tv_liucheng1.setOnClickListener(this);
        setTextBackground(0);
        RecyclerView recy_baodu = inflate.findViewById(R.id.recy_baodu);
        RelativeLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baodu_dialog.cancel();
                    setTextBackground(2);
                }
            });
        }

        // The adapter is built over epList, which getEducationProcess appends to before it
        // notifies this RecyclerView.
        BaoduRecyAdapter adapter = new BaoduRecyAdapter(context, epList);
        recy_baodu.setLayoutManager(new LinearLayoutManager(context));
        recy_baodu.setAdapter(adapter);

        // Uses the same bottom-sheet window setup as the college sheet and, like it, closes only
        // through its close area or when the other tab cancels it.
        baodu_dialog.setCancelable(false);
        baodu_dialog.setContentView(inflate);
        Window dialogWindow = baodu_dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp = dialogWindow.getAttributes();
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        baodu_dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_promotion;
    }

    @Override
    public void onResume() {
        // Pairs the analytics session: each onResume here is matched by the onPause call below
        // with the same context.
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Applies one highlight state to every copy of the process and college tabs: 0 marks process,
     * 1 marks college, 2 clears both, and any other value changes nothing. The marked tab gets
     * text_color3 and a red icon; the other gets text_color1 and the plain icon. The page tabs are
     * used without a null check, and one Drawable instance is shared by up to three views per tab.
     */
    public  void setTextBackground(int posion){
        switch (posion) {
            case 0: //报读流程选中
                tv_yuanxiao.setTextColor(getResources().getColor(R.color.text_color1));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_edication7);
                // setCompoundDrawables draws with the bounds already on the Drawable, so they are
                // set to its minimum size first; without bounds the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_yuanxiao.setCompoundDrawables(null, drawable, null, null);
                // Padding is in pixels: 3 px between the icon and the text.
                tv_yuanxiao.setCompoundDrawablePadding(3);
                if (tv_yuanxiao1 != null) {
                    tv_yuanxiao1.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_yuanxiao1.setCompoundDrawables(null, drawable, null, null);
                    tv_yuanxiao1.setCompoundDrawablePadding(3);
                }
                if (tv_yuanxiao2 != null) {
                    tv_yuanxiao2.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_yuanxiao2.setCompoundDrawables(null, drawable, null, null);
                    tv_yuanxiao2.setCompoundDrawablePadding(3);
                }
                tv_liucheng.setTextColor(getResources().getColor(R.color.text_color3));
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.ic_edication8_red);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv_liucheng.setCompoundDrawables(null, drawable1, null, null);
                tv_liucheng.setCompoundDrawablePadding(3);
                if (tv_liucheng1 != null) {
                    tv_liucheng1.setTextColor(getResources().getColor(R.color.text_color3));
                    tv_liucheng1.setCompoundDrawables(null, drawable1, null, null);
                    tv_liucheng1.setCompoundDrawablePadding(3);
                }
                if (tv_liucheng2 != null) {
                    tv_liucheng2.setTextColor(getResources().getColor(R.color.text_color3));
                    tv_liucheng2.setCompoundDrawables(null, drawable1, null, null);
                    tv_liucheng2.setCompoundDrawablePadding(3);
                }
                break;
            case 1: //院校专业选中
                // Mirrors case 0 with the roles swapped: the process tabs go plain and the college
                // tabs take the red icon and text_color3.
                tv_liucheng.setTextColor(getResources().getColor(R.color.text_color1));
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.ic_edication8);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_liucheng.setCompoundDrawables(null, drawable2, null, null);
                tv_liucheng.setCompoundDrawablePadding(3);
                if (tv_liucheng1 != null) {
                    tv_liucheng1.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_liucheng1.setCompoundDrawables(null, drawable2, null, null);
                    tv_liucheng1.setCompoundDrawablePadding(3);
                }
                if (tv_liucheng2 != null) {
                    tv_liucheng2.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_liucheng2.setCompoundDrawables(null, drawable2, null, null);
                    tv_liucheng2.setCompoundDrawablePadding(3);
                }
                tv_yuanxiao.setTextColor(getResources().getColor(R.color.text_color3));
                Drawable drawable3 = context.getResources().getDrawable(R.mipmap.ic_edication7_red);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tv_yuanxiao.setCompoundDrawables(null, drawable3, null, null);
                tv_yuanxiao.setCompoundDrawablePadding(3);
                if (tv_yuanxiao1 != null) {
                    tv_yuanxiao1.setTextColor(getResources().getColor(R.color.text_color3));
                    tv_yuanxiao1.setCompoundDrawables(null, drawable3, null, null);
                    tv_yuanxiao1.setCompoundDrawablePadding(3);
                }
                if (tv_yuanxiao2 != null) {
                    tv_yuanxiao2.setTextColor(getResources().getColor(R.color.text_color3));
                    tv_yuanxiao2.setCompoundDrawables(null, drawable3, null, null);
                    tv_yuanxiao2.setCompoundDrawablePadding(3);
                }
                break;
            case 2: //两个都不选中
                // Both tabs get text_color1 and their plain icons; the close areas of both sheets
                // use this state.
                tv_liucheng.setTextColor(getResources().getColor(R.color.text_color1));
                Drawable drawable4 = context.getResources().getDrawable(R.mipmap.ic_edication8);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                tv_liucheng.setCompoundDrawables(null, drawable4, null, null);
                tv_liucheng.setCompoundDrawablePadding(3);
                if (tv_liucheng1 != null) {
                    tv_liucheng1.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_liucheng1.setCompoundDrawables(null, drawable4, null, null);
                    tv_liucheng1.setCompoundDrawablePadding(3);
                }
                if (tv_liucheng2 != null) {
                    tv_liucheng2.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_liucheng2.setCompoundDrawables(null, drawable4, null, null);
                    tv_liucheng2.setCompoundDrawablePadding(3);
                }
                tv_yuanxiao.setTextColor(getResources().getColor(R.color.text_color1));
                Drawable drawable5 = context.getResources().getDrawable(R.mipmap.ic_edication7);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                tv_yuanxiao.setCompoundDrawables(null, drawable5, null, null);
                tv_yuanxiao.setCompoundDrawablePadding(3);
                if (tv_yuanxiao1 != null) {
                    tv_yuanxiao1.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_yuanxiao1.setCompoundDrawables(null, drawable5, null, null);
                    tv_yuanxiao1.setCompoundDrawablePadding(3);
                }
                if (tv_yuanxiao2 != null) {
                    tv_yuanxiao2.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_yuanxiao2.setCompoundDrawables(null, drawable5, null, null);
                    tv_yuanxiao2.setCompoundDrawablePadding(3);
                }
                break;
        }
    }
}
