/*
 * Runs a chat screen that sends typed questions or cropped photos to a streaming model client and
 * shows each reply as it arrives, with a slide-out side menu that lists saved conversations. At
 * startup a remote config request decides whether sending is allowed, fills the model picker and
 * turns photo mode on or off, while initData wires the two lists and the keyboard padding. A send
 * starts in onClick or in the crop result, goes through isVisibles and a worker thread into
 * getChoices, which builds the JSON request from the shared cmList history and streams chunks back
 * onto the UI thread. When a reply completes, is stopped, or a new chat begins, postAiChatCreate
 * saves the pending question and answer, and the server returns the chatId that later saves and
 * getAiChatInfo use. Shared fields such as question, picture, messageContent, chatId, isPosting
 * and isPlays carry state between these steps, so each path must set or reset them in the order
 * shown.
 */
package com.dravera.examination.AI_UI.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.AI_UI.adapter.AiMyListAdapter;
import com.dravera.examination.AI_UI.adapter.MessageRecyAdapter;
import com.dravera.examination.AI_UI.adapter.strModelsRecyAdapter;
import com.dravera.examination.AI_UI.bean.AiConfigBean;
import com.dravera.examination.AI_UI.bean.ChoicesBean;
import com.dravera.examination.AI_UI.bean.aiChatInfoBean;
import com.dravera.examination.AI_UI.bean.aiChatListBean;
import com.dravera.examination.AI_UI.bean.messageListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.PersonInfoActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ButtomDialogView4;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.MarkdownRenderer;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.VolcanoApiClient;
import com.dravera.examination.View.TypewriterTextView2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionContentPart;
import com.yalantis.ucrop.UCrop;

import io.github.kexanie.library.MathView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * onClick dispatches every wired view by id, and onTouch drives the menu drag. Both read and
 * change the same shared conversation and menu state fields.
 */
public class AiHomeFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
    @BindView(R.id.iv_my_list)
    ImageView iv_my_list;
    @BindView(R.id.iv_new_add)
    ImageView iv_new_add;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;
    @BindView(R.id.iv_new_icon)
    ImageView iv_new_icon;
    @BindView(R.id.tv_new_title)
    TextView tv_new_title;
    @BindView(R.id.tv_new_descr)
    TextView tv_new_descr;
    @BindView(R.id.ll_scrollview)
    LinearLayout ll_scrollview;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.aichat_recyclerview)
    RecyclerView aichat_recyclerview;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.ll_model)
    LinearLayout ll_model;
    @BindView(R.id.iv_modelid)
    ImageView iv_modelid;
    @BindView(R.id.tv_modelid)
    TextView tv_modelid;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_pictures)
    TextView tv_pictures;
    @BindView(R.id.tv_thinking)
    TextView tv_thinking;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.ll_thinking)
    LinearLayout ll_thinking;
    @BindView(R.id.tv_thinks)
    TypewriterTextView2 tv_think;
    @BindView(R.id.ted_content)
    TextView ted_content;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.content)
    LinearLayout content;
    //数学渲染
    @BindView(R.id.math_view)
    MathView math_view;

    @BindView(R.id.ll_all_content)
    LinearLayout ll_all_content;
    @BindView(R.id.ll_messages)
    LinearLayout ll_messages;
    @BindView(R.id.message_recyclerview)
    RecyclerView message_recyclerview;
    @BindView(R.id.ll_gone)
    LinearLayout ll_gone;
    @BindView(R.id.tv_send_content)
    TextView tv_send_content;
    @BindView(R.id.tv_receive_content)
    TextView tv_receive_content;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;
    @BindView(R.id.ll_visib)
    LinearLayout ll_visib;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    /**
     * The value 1 is used both as the camera capture result code and as the permission request
     * code in checkPermissionCameras.
     */
    private static final int CAMERA_REQUEST_CODE = 1;// 相机
    //request code
    private static final int GALLERY_REQUEST_CODE = 0;
    /**
     * Crop output target. startCropActivity rebuilds it as the same cache file name on every crop,
     * so each crop overwrites the previous one.
     */
    private Uri mDestination;
    /**
     * Path of the camera capture file. It is set on each picture-button tap before the camera
     * starts, and read again later as the crop source, for the EXIF rotation check and for
     * deletion.
     */
    private String mTempPhotoPath;

    //用于装载多重消息
    private List<ChatCompletionContentPart> multiParts = new ArrayList<>();
    /**
     * Holds only the models whose status is 1 in the config. It backs the model picker dialog and
     * decides whether that dialog may open at all.
     */
    private List<AiConfigBean.DataBean.StrModelsBean> strList = new ArrayList<>();
    /**
     * Saved conversations shown in the side menu. Each successful list fetch clears it and refills
     * it from the response.
     */
    private List<aiChatListBean.DataBean> aList = new ArrayList<>();
    private AiMyListAdapter aAdapter;
    /**
     * Earlier exchanges of the selected chat, drawn above the live exchange. A new chat clears it
     * and getAiChatInfo refills it.
     */
    private List<messageListBean> mList = new ArrayList<>();
    /**
     * Running history of user turns, sent as the messages array of every request. getChoices
     * appends the new turn, getAiChatInfo(1) rebuilds it from the text-only history, and both an
     * image upload and a new chat clear it.
     */
    private List<ChoicesBean.MessagesBean> cmList = new ArrayList<>();
    private MessageRecyAdapter mAdapter;
    /**
     * Model id that goes into the request and is saved with the exchange. getChoices reassigns it
     * on every send.
     */
    private String modelId;
    /**
     * Id of the image model. It is set only when the config marks that model as enabled.
     */
    private String picModelid;
    /**
     * True while the content pane is shown and the menu is hidden. scrollToMenu and
     * scrollToContent each flip it rather than set a fixed value, so every call must match the
     * current state.
     */
    private boolean isPlays = true;
    /**
     * True from a send until onComplete or a stop tap. It decides whether the send button stops
     * the running stream or starts a new one.
     */
    private boolean isPosting = false;
    /**
     * True while the blank new-chat banner is shown. In that state the new-chat button only shows
     * a toast.
     */
    private boolean isNew = true;
    /**
     * Stays empty until the server returns an id after the first save. After that, later saves
     * append to the same chat.
     */
    private String chatId = "";
    private String chatTitle = "";
    /**
     * postAiChatCreate puts this value back to stop whenever it finds it empty.
     */
    private String finishReason = "stop";
    /**
     * question, picture and messageContent together form the pending exchange that
     * postAiChatCreate saves. picture1 keeps the uploaded image URL for the preview tap after
     * picture has been cleared.
     */
    private String question, picture, picture1, messageContent = "", totalTokens = "";
    /**
     * Set to the loop index while mList is rebuilt, so after a load it holds the last history
     * position.
     */
    private int messageIndex = 0;
    /**
     * Prompt text from the config. It is used as the input hint and as the toast shown for empty
     * input.
     */
    private String inputStr;
    private String strMessage;
    /**
     * An int starts at 0, so sending and model selection stay blocked and show strMessage until a
     * config response sets a non-zero value.
     */
    private int strStatus;
    /**
     * Also 0 until the config enables image mode. It gates the picture button.
     */
    private int picModelstatus;
    /**
     * 0 means a typed question and 1 a photo question. It chooses the request content, the model
     * and which bubble isVisibles shows.
     */
    private int type = 0;
    /**
     * Set to 1 after a camera result and to 2 after a crop succeeds. onResume only logs it.
     */
    private int request_crop = 0;
    private ButtomDialogView4 newPeopleDialog;
    /**
     * Handler on the main looper, used for delayed scroll work posted from network callbacks.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static AiHomeFragment newInstance() {
        return new AiHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // On API 23 and above the window lays out behind the status bar and uses dark status
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //独立设置状态栏图标和字体颜色
            // 实现状态栏图标和文字颜色的改变
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Keeps the soft keyboard hidden when the window first appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    protected void initData() {
        // The config request starts first, because sending, the model label and photo mode all
        // wait on its response.
        getorderType();

        tv_receive_content.setSelected(true);
        // apiClient has to exist before any send or cancel, because onClick and isNew call it
        // without a null check.
        apiClient = new VolcanoApiClient(getActivity());

        setOnClick();
        //用于menu滑动
        initValues();
        //历史记录list
        aAdapter = new AiMyListAdapter(context, aList);
        aichat_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        aichat_recyclerview.setAdapter(aAdapter);
        aAdapter.setOnItemClickListener(mhItemClickListener);

        //消息list
        mAdapter = new MessageRecyAdapter(context, mList);
        message_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        message_recyclerview.setAdapter(mAdapter);
        // Nested scrolling is turned off so the outer NestedScrollView does all the scrolling for
        // this list.
        message_recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new MessageRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping an earlier user image opens that message's image URL in the preview
                // dialog. Tapping a reply closes the menu if it is open and hides the keyboard.
                switch (v.getId()) {
                    case R.id.iv_user_image:
                        Log.e("mAdapter", "点击图片-item：" + position);
                        guanggaoDialog(mList.get(position).getImageUrl());
                        break;
                    case R.id.left_bubble:
                    case R.id.math_view:
                    case R.id.tv_receive_content:
                        Log.e("mAdapter", "点击全部-item：" + position);
                        if (!isPlays) {
                            scrollToContent();
                        }
                        hintKeyBoard();
                        break;
                }
            }
        });
        //监听输入法高度
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ll_bottom.setPadding(0, 0, 0, 0);
            }

            @Override
            public void keyBoardHide(int height) {
                ll_bottom.setPadding(0, 0, 0, dp2px(64));
            }
        });
    }

    private void setOnClick() {
        ll_new.setOnClickListener(this);
        ll_scrollview.setOnClickListener(this);
        iv_my_list.setOnClickListener(this);
        iv_new_add.setOnClickListener(this);
        iv_send.setOnClickListener(this);
        ll_model.setOnClickListener(this);
        tv_pictures.setOnClickListener(this);
        ll_gone.setOnClickListener(this);
        iv_user_image.setOnClickListener(this);
        ll_messages.setOnClickListener(this);
        tv_receive_content.setOnClickListener(this);
        math_view.setOnClickListener(this);

        // One-shot listener: it scrolls to the bottom after the first layout, then removes itself
        // so later layouts don't jump the scroll position.
        scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollview.fullScroll(View.FOCUS_DOWN);   // 滚动到底层
                scrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens or closes the side menu depending on isPlays, and hides the keyboard in both
            // cases.
            case R.id.iv_my_list:
                if (isPlays) {
                    scrollToMenu();
                } else {
                    scrollToContent();
                }
                hintKeyBoard();
                break;
            case R.id.iv_new_add:
                // A blank chat has nothing to reset. Otherwise isNew saves any pending exchange
                // and clears the screen.
                if (isNew) {
                    ToastUtils.getInstance(context).show("已在新对话中", 3000);
                } else {
                    isNew();
                }
                break;
            case R.id.iv_send:
                // When strStatus is 0 the config has disabled chat, so the tap only shows
                // strMessage.
                if (strStatus == 0) {
                    ToastUtils.getInstance(context).show("" + strMessage, 3000);
                } else {
                    Log.e("choice33", "isPosting值：" + isPosting);
                    // A stream is running, so it is cancelled first. With empty input this acts as
                    // a stop: the partial answer is saved with token count 0 and the button
                    // returns to its idle image. With text, the new question starts at once, and
                    // isVisibles resets messageContent before the next stream.
                    if (isPosting) {
                        apiClient.ApiCancel();
                        if (TextUtils.isEmpty(ed_content.getText().toString())) {
                            totalTokens = "0";
                            postAiChatCreate(0);
                            iv_send.setImageResource(R.mipmap.ic_ai1);
                            isPosting = false;
                        } else {
                            question = ed_content.getText().toString();
                            iv_send.setImageResource(R.mipmap.ic_ai7);
                            isPosting = true;
                            picture = "";
                            type = 0;
                            hintKeyBoard();
                            isVisibles();
                            main_content();
                        }
                    } else {
                        // Idle case: empty input only shows the configured prompt, or a built-in
                        // default when the config gave none.
                        question = ed_content.getText().toString();
                        if (TextUtils.isEmpty(question)) {
                            if (TextUtils.isEmpty(inputStr)) {
                                inputStr = "请输入问题";
                            }
                            ToastUtils.getInstance(context).show(inputStr, 3000);
                            return;
                        }
                        // State is set before the worker starts. type 0 and an empty picture mark
                        // a text question, and isVisibles shows the pending question bubble.
                        iv_send.setImageResource(R.mipmap.ic_ai7);
                        isPosting = true;
                        picture = "";
                        type = 0;
                        hintKeyBoard();
                        isVisibles();
                        main_content();
                    }
                }
                break;
            // Taps on the content area close the menu if it is open and always hide the keyboard.
            case R.id.ll_scrollview:
            case R.id.tv_receive_content:
            case R.id.math_view: // 点击view
            case R.id.ll_new:
            case R.id.ll_messages:
                if (!isPlays) {
                    scrollToContent();
                }
                hintKeyBoard();
                break;
            case R.id.ll_model:
                if (strStatus == 0) {
                    ToastUtils.getInstance(context).show("" + strMessage, 3000);
                } else {
                    // The picker opens only when the config supplied at least one enabled model.
                    if (strList != null && strList.size() != 0) {
                        sort_Dialog();
                    }

                }
                break;
            case R.id.tv_pictures:
                if (picModelstatus == 0) {
                    ToastUtils.getInstance(context).show("" + strMessage, 3000);
                } else {
                    // Every tap reuses the same capture file name, so a new photo replaces the
                    // last one on disk.
                    mTempPhotoPath = TotalUtil.getSDPath2(getActivity()) + File.separator + "aiphoto.jpeg";
                    checkPermissionCameras();
                    hintKeyBoard();
                }
                break;
            // Shows the last uploaded image URL, which survives in picture1 after the save has
            // cleared picture.
            case R.id.iv_user_image:
                guanggaoDialog(picture1);
                break;
            // ll_gone is visible only when strStatus is 0, and tapping it repeats strMessage.
            case R.id.ll_gone:
                if (strStatus == 0) {
                    ToastUtils.getInstance(context).show("" + strMessage, 3000);
                }
                break;

        }
    }

    private void isNew() {
        // The stream is cancelled first, then postAiChatCreate(3) runs before isNulls. The save
        // builds its JSON from question and messageContent right away, so clearing them first
        // would make it skip. Status 3 makes a successful reply leave chatId empty. Any exception
        // is swallowed, and the screen stays however far the reset got.
        try {
            apiClient.ApiCancel();
            totalTokens = "0";
            postAiChatCreate(3);
            iv_send.setImageResource(R.mipmap.ic_ai1);
            isPosting = false;
            isNew = true;

            // Clears the highlighted history row, because no saved chat is selected any more.
            if (aList.size() != 0) {
                aAdapter.setThisPosition(-1);
            }
            if (mList.size() != 0) {
                mList.clear();
            }
            ll_new.setVisibility(View.VISIBLE);
            ll_messages.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
            isNulls();
        } catch (Exception e) {
        }

    }

    private void isNulls() {
        // Resets all state of the current conversation. With chatId empty the next save starts a
        // new chat, and the empty finishReason is turned back into stop when the next save runs.
        cmList.clear();
        multiParts.clear();
        ed_content.setText("");
        tv_receive_content.setText("");
        math_view.setText("");
        chatId = "";
        question = "";
        finishReason = "";
        picture = "";
        messageContent = "";
        totalTokens = "";
    }

    private void isVisibles() {
        // Prepares the live exchange area for a new request. It must run after question and type
        // are set, because it reads both.
        smoothScrollToBottom();
        // The list of earlier messages is shown only when it has rows.
        if (mList != null && mList.size() != 0) {
            message_recyclerview.setVisibility(View.VISIBLE);
        } else {
            message_recyclerview.setVisibility(View.GONE);
        }

        // Leaves the blank state, so from now on the new-chat button resets the chat instead of
        // showing a toast.
        isNew = false;
        ll_new.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
        ll_messages.setVisibility(View.VISIBLE);
        // The spinner shows and the reply area hides until onTextReceived delivers the first
        // chunk.
        progressBar1.setVisibility(View.VISIBLE);
        ll_all_content.setVisibility(View.GONE);

        tv_receive_content.setText("");
        math_view.setText("");
        messageContent = "";
        // type 0 shows the question text. type 1 shows the image bubble, whose bitmap
        // handleCropResult sets.
        if (type == 0) {
            iv_user_image.setVisibility(View.GONE);
            tv_send_content.setVisibility(View.VISIBLE);
            tv_send_content.setText(question);

        } else {
            tv_send_content.setVisibility(View.GONE);
            iv_user_image.setVisibility(View.VISIBLE);
        }
    }

    private void main_content() {
        // Runs getChoices on a new plain thread and swallows any exception. It is used for typed
        // questions.
        new Thread() {
            @Override
            public void run() {
                try {
                    getChoices();
                } catch (Exception e) {
                }
            }
        }.start();
    }

    public void main_Image() {
        // Does the same as main_content. The upload callback calls it once the image URL exists,
        // because the request needs that URL.
        new Thread() {
            @Override
            public void run() {
                try {
                    getChoices();
                } catch (Exception e) {
                }
            }
        }.start();
    }


    //核心聊天
    public void getChoices() throws Exception {
        // First starts an async refresh of the earlier messages, which only runs when a chatId
        // exists. All request building then happens on the UI thread, because it reads views and
        // shared fields. The new user turn is appended to cmList, so the request carries every
        // earlier user turn still in that list. Example: after two text questions in a fresh chat,
        // cmList holds two user entries, and both are sent with the second question.
        getAiChatInfo(0);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the thinking views and the input field. The question text was copied into
                // question earlier, so clearing the field loses nothing.
                tv_thinking.setVisibility(View.GONE);
                ll_thinking.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                ed_content.setText("");

                // 直接构建JSON请求
                ChoicesBean bean = new ChoicesBean();
                ChoicesBean.MessagesBean bean1 = new ChoicesBean.MessagesBean();
                // 消息内容列表
                List<ChoicesBean.MessagesBean.ContentBean> list = new ArrayList<>();
                // Text mode reads the chosen model from storage on every send, so a change in the
                // picker applies to the next question.
                if (type == 0) {
                    modelId = TotalUtil.getModelId(context);
                    ChoicesBean.MessagesBean.ContentBean bean2 = new ChoicesBean.MessagesBean.ContentBean();
                    bean2.setType("text");
                    bean2.setText(question);
                    list.add(bean2);
                } else {
                    ChoicesBean.MessagesBean.ContentBean bean2 = new ChoicesBean.MessagesBean.ContentBean();
                    bean2.setType("text");
                    bean2.setText(question);
                    list.add(bean2);

                    ChoicesBean.MessagesBean.ContentBean bean3 = new ChoicesBean.MessagesBean.ContentBean();
                    bean3.setType("image_url");
                    ChoicesBean.MessagesBean.ContentBean.ImageUrlBean bean4 = new ChoicesBean.MessagesBean.ContentBean.ImageUrlBean();
                    bean4.setUrl(picture);
                    bean3.setImage_url(bean4);
                    list.add(bean3);

                    if (!TextUtils.isEmpty(picModelid)) {
                        modelId = picModelid;
                    } else {
                        modelId = "doubao-1-5-vision-pro-32k-250115";
                    }
                }

                //判断消息列表的图片情况
                if (cmList.size() > 0) {
                    // Scans only earlier turns, because the new turn is appended afterwards. If
                    // any earlier turn holds an image part, the image model is used even for a
                    // text question, so a follow-up on a photo stays on a model that accepts
                    // images.
                    for (int i = 0; i < cmList.size(); i++) {
                        List<ChoicesBean.MessagesBean.ContentBean> content = cmList.get(i).getContent();
                        for (int i1 = 0; i1 < content.size(); i1++) {
                            String type1 = content.get(i1).getType();
                            if (type1.equals("image_url")) {
                                if (!TextUtils.isEmpty(picModelid)) {
                                    modelId = picModelid;
                                } else {
                                    modelId = "doubao-1-5-vision-pro-32k-250115";
                                }
                            }
                        }
                    }
                }

                bean1.setContent(list);
                bean1.setRole("user");
                // The new turn joins the shared history, and that same list object is set as the
                // request's messages.
                cmList.add(bean1);

                bean.setMessages(cmList);
                bean.setModel(modelId);
                bean.setStream(true); // 启用流式输出

                ChoicesBean.StreamOptionsBean bean2 = new ChoicesBean.StreamOptionsBean();
                // include_usage asks the stream to report token usage, which then reaches
                // onComplete as totalToken.
                bean2.setInclude_usage(true);
                bean.setStream_options(bean2);

                //转JSON
                String requestJson = App.gson.toJson(bean);
                Log.e("choice33", "请求json：" + requestJson.toString());

                // 直接在UI线程中进行流式请求
                apiClient.streamTextGeneration(requestJson, new VolcanoApiClient.StreamTextCallback() {
                    // Each chunk is appended both to messageContent, which is saved later, and to
                    // the reply view. The first chunk also swaps the spinner for the reply area.
                    @Override
                    public void onTextReceived(final String content) {
                        // 在主线程中更新UI
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // 实时打印更新后的文本
                                    messageContent += content;
                                    tv_receive_content.setVisibility(View.VISIBLE);
                                    tv_receive_content.append("" + content);

                                    // The visibility check makes the spinner swap happen only
                                    // once, on the first chunk.
                                    if (ll_all_content.getVisibility() != View.VISIBLE) {
                                        progressBar1.setVisibility(View.GONE);
                                        ll_all_content.setVisibility(View.VISIBLE);
                                    }
                                    smoothScrollToBottom();
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onComplete(String finishReason, String totalToken, final String content) {
                        // 在主线程中处理完成逻辑
                        Log.e("choice33", "生成完成结果：" + content);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    isPosting = false;
                                    messageContent = content;
                                    totalTokens = totalToken;

                                    // 处理完成后刷新显示
                                    if (StringUtils.containsMathFormulaCharacters2(content)) {
                                        tv_receive_content.setVisibility(View.GONE);
                                        math_view.setVisibility(View.VISIBLE);
                                        String generateHtml = StringUtils.generateHtml(content);
                                        math_view.config("MathJax.Hub.Config({\n" +
                                                "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                                                "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                                                "         SVG: { linebreaks: { automatic: true } }\n" +
                                                "});");
                                        math_view.setText(generateHtml);
                                    } else {
                                        tv_receive_content.setVisibility(View.VISIBLE);
                                        math_view.setVisibility(View.GONE);
                                        MarkdownRenderer markdownRenderer = new MarkdownRenderer(context, tv_receive_content);
                                        markdownRenderer.renderMarkdown(tv_receive_content, messageContent);
                                    }
                                    // The scroll is delayed by 500 ms so it runs after the
                                    // rendered reply has been laid out and its height is known.
                                    scrollview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollview.fullScroll(View.FOCUS_DOWN);
                                        }
                                    }, 500);

                                    iv_send.setImageResource(R.mipmap.ic_ai1);
                                    ed_content.setText("");
                                    // Saves the finished exchange. Status 1 keeps the returned
                                    // chatId, so later saves append to the same chat.
                                    postAiChatCreate(1);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Log.e("choice33", "请求失败: " + e.getMessage());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(messageContent)) {
                                    progressBar1.setVisibility(View.GONE);
                                    ll_all_content.setVisibility(View.VISIBLE);
                                    tv_receive_content.append("请求失败，请稍后重试！");
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void smoothScrollToBottom() {
        // Scrolls to the child's height minus the viewport height, which is the bottom offset.
        // Example: 3000 px of content in a 1800 px viewport gives 1200. It uses the layout as it
        // is right now.
        int scrollViewHeight = scrollview.getChildAt(0).getHeight() - scrollview.getHeight();
        scrollview.scrollTo(0, scrollViewHeight);
    }

    private void smoothScrollToBottom2() {
        // Does the same bottom scroll after 300 ms, so the message list can lay out its new rows
        // first.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int scrollViewHeight = scrollview.getChildAt(0).getHeight() - scrollview.getHeight();
                scrollview.scrollTo(0, scrollViewHeight);
            }
        }, 300);

    }


    //新建、保存
    private void postAiChatCreate(int status) {
        // Saves the pending exchange. Status 0 follows a stop, 1 a completed reply and 3 a new
        // chat. An empty finishReason or modelId gets a default. Nothing is sent unless question
        // and messageContent are both non-empty, so a stop before the first chunk, or a reset with
        // nothing pending, makes no request.
        try {
            if (TextUtils.isEmpty(finishReason)) {
                finishReason = "stop";
            }
            if (TextUtils.isEmpty(modelId)) {
                modelId = "deepseek-v3-250324";
            }
            if (TextUtils.isEmpty(question) || TextUtils.isEmpty(messageContent)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("question", question);
            jsonObject.put("modelId", modelId);
            jsonObject.put("finishReason", finishReason);
            jsonObject.put("chatId", chatId);
            jsonObject.put("picture", picture);
            jsonObject.put("messageContent", messageContent);
            jsonObject.put("totalTokens", totalTokens);
            String json = jsonObject.toString();
            Log.e("ai_Create_json", json.toString());

            // The request carries token, sign, source and timestamp headers, and the body is the
            // JSON string.
            OkGo.<String>post("https://api-service.example:8101/aiChat/create")
                    .headers("token", TotalUtil.getAccessToken(getActivity()))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            Log.e("ai_Create_data" + "_" + status, data.toString());
                            try {
                                TongBean customerchatBean = App.gson.fromJson(data, TongBean.class);
                                int code = customerchatBean.getCode();
                                // On success, status 3 leaves chatId empty so the next question
                                // starts a new chat, and every other status takes the id the
                                // server returns. All pending fields then clear, so a second call
                                // returns early instead of saving this exchange again.
                                if (code == 0) {
                                    if (status == 3) {
                                        chatId = "";
                                    } else {
                                        chatId = customerchatBean.getData();
                                    }
                                    picture = "";
                                    question = "";
                                    messageContent = "";
                                    finishReason = "";
                                    totalTokens = "";
                                } else {
                                    // A non-zero code goes to GetUserApi.setCode together with the
                                    // endpoint path.
                                    GetUserApi.setCode(context, code, customerchatBean.getMsg(), "/aiChat/create");
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }

    }

    //获取Ai会话列表
    private void getAiChatList(int type) {
        // Fetches the saved conversations and replaces aList. type 1, used after a delete, clears
        // the row highlight and resets to a new chat. type 0 only refreshes the list. An empty
        // list also shows the empty view and resets to a new chat.
        OkGo.<String>get("https://api-service.example:8101/aiChat/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("ai_ChatList", data);
                        try {
                            aiChatListBean bean = App.gson.fromJson(data, aiChatListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                aList.clear();
                                List<aiChatListBean.DataBean> dataBeans = bean.getData();
                                if (dataBeans != null && dataBeans.size() != 0) {
                                    aList.addAll(dataBeans);
                                }

                                // isNew calls postAiChatCreate itself; when nothing is pending,
                                // that save returns early.
                                if (type == 1) {
                                    aAdapter.setThisPosition(-1);
                                    isNew();
                                } else {
                                    aAdapter.notifyDataSetChanged();
                                }
                                if (aList.size() != 0) {
                                    tv_name.setVisibility(View.VISIBLE);
                                    aichat_recyclerview.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    tv_name.setVisibility(View.GONE);
                                    aichat_recyclerview.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                    isNew();
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/aiChat/list");
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    //获取单个会话
    private void getAiChatInfo(int type) {
        // Loads the messages of chatId into mList and does nothing while chatId is empty. type 1,
        // used when a history row is picked, also rebuilds cmList from that chat's text-only
        // questions so follow-ups carry the history. Turns with a picture are left out of that
        // rebuild. type 0, used from getChoices, only refreshes the display.
        if (!TextUtils.isEmpty(chatId)) {
            OkGo.<String>get("https://api-service.example:8101/aiChat/info")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("chatId", chatId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            Log.e("ai_ChatInfo", chatId + "=" + data);
                            try {
                                aiChatInfoBean bean = App.gson.fromJson(data, aiChatInfoBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    // mList is cleared on every success, even when the chat turns
                                    // out to have no messages.
                                    mList.clear();
                                    List<aiChatInfoBean.DataBean> dataBeans = bean.getData();
                                    if (dataBeans != null && dataBeans.size() != 0) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                message_recyclerview.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        for (int i = 0; i < dataBeans.size(); i++) {
                                            messageIndex = i;
                                            aiChatInfoBean.DataBean dataBean = dataBeans.get(i);
                                            messageListBean mBean = new messageListBean();
                                            mBean.setMessageId(messageIndex);
                                            mBean.setQuestion(dataBean.getQuestion());
                                            mBean.setImageUrl(dataBean.getPicture());
                                            mBean.setThinkText("");
                                            mBean.setMessageContent(dataBean.getAnswer());
                                            mBean.setChatId(dataBean.getChatId());
                                            mBean.setInfoId(dataBean.getInfoId());
                                            // A non-empty picture marks the row as an image
                                            // message for the adapter.
                                            if (!TextUtils.isEmpty(dataBean.getPicture())) {
                                                mBean.setType(1);
                                            } else {
                                                mBean.setType(0);
                                            }
                                            mList.add(mBean);

                                            if (type == 1 && TextUtils.isEmpty(dataBean.getPicture())) {

                                                ChoicesBean.MessagesBean bean1 = new ChoicesBean.MessagesBean();
                                                // 消息内容列表
                                                List<ChoicesBean.MessagesBean.ContentBean> list = new ArrayList<>();
                                                // modelId is reset to the stored text model for each
                                                // rebuilt turn.
                                                modelId = TotalUtil.getModelId(context);
                                                ChoicesBean.MessagesBean.ContentBean bean2 = new ChoicesBean.MessagesBean.ContentBean();
                                                bean2.setType("text");
                                                bean2.setText(dataBean.getQuestion());
                                                list.add(bean2);
                                                bean1.setContent(list);
                                                bean1.setRole("user");
                                                cmList.add(bean1);
                                            }
                                        }
                                        mAdapter.notifyDataSetChanged();

                                        // The scroll is delayed so the refreshed rows are laid out
                                        // first.
                                        smoothScrollToBottom2();
                                    }
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/aiChat/info");
                                }
                            } catch (Exception e) {
                            }

                        }
                    });
        }
    }

    //删除
    private void postAiChatDelete(String chatId) {
        // Deletes the chat on the server. On success, getAiChatList(1) reloads the menu and resets
        // the screen to a new chat, whichever chat was deleted.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("chatId", chatId);

            String json = jsonObject.toString();
            Log.e("ai_Delete_json", json.toString());

            OkGo.<String>post("https://api-service.example:8101/aiChat/delete")
                    .headers("token", TotalUtil.getAccessToken(getActivity()))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            Log.e("ai_Delete_data", data.toString());
                            try {
                                TongBean customerchatBean = App.gson.fromJson(data, TongBean.class);
                                int code = customerchatBean.getCode();
                                if (code == 0) {
                                    getAiChatList(1);
                                } else {
                                    GetUserApi.setCode(context, code, customerchatBean.getMsg(), "/aiChat/delete");
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    //修改
    private void postAiChatUpdate(String chatId) {
        // Renames a chat using chatTitle, which the edit dialog sets just before this call.
        // Success reloads the list with type 0, so the open chat stays as it is.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("chatId", chatId);
            jsonObject.put("chatTitle", chatTitle);

            String json = jsonObject.toString();
            Log.e("ai_Update_json", json.toString());

            OkGo.<String>post("https://api-service.example:8101/aiChat/update")
                    .headers("token", TotalUtil.getAccessToken(getActivity()))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            Log.e("ai_Update_data", data.toString());
                            try {
                                TongBean customerchatBean = App.gson.fromJson(data, TongBean.class);
                                int code = customerchatBean.getCode();
                                if (code == 0) {
                                    getAiChatList(0);
                                } else {
                                    GetUserApi.setCode(context, code, customerchatBean.getMsg(), "/aiChat/update");
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    //上传文件
    private void getUpLoadFila(File headimage) {
        // Uploads the cropped image as a multipart file into the avatar folder. Success clears
        // cmList so the photo question starts a fresh history. It stores the URL in picture for
        // the request and save and in picture1 for the preview, starts the request, then deletes
        // the camera temp file. A parse error is shown as a toast with its message.
        OkGo.<String>post("https://api-service.example:8101/file/upload")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("file", headimage)
                .params("folder", "avatar")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String data = response.body();
                            Log.e("ai_uploadFile", data.toString());
                            TongBean customerchatBean = App.gson.fromJson(data, TongBean.class);
                            int code = customerchatBean.getCode();
                            if (code == 0) {
                                cmList.clear();
                                picture = customerchatBean.getData();
                                picture1 = customerchatBean.getData();
                                main_Image();
                                deleteTempPhotoFile();
                            } else {
                                GetUserApi.setCode(context, code, customerchatBean.getMsg(), "/file/upload");
                            }
                        } catch (Exception e) {
                            ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                    }
                });
    }

    //获取系统配置信息
    private void getorderType() {
        // Loads the AI config and applies it: the chat on/off switch, the prompt and banner texts,
        // the text model list and the image model.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "98")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("Config98_ai", data);
                        try {
                            AiConfigBean configBean = App.gson.fromJson(data, AiConfigBean.class);
                            int code = configBean.getCode();
                            if (code == 0) {
                                strList.clear();
                                AiConfigBean.DataBean dataBean = configBean.getData();
                                String icon = dataBean.getIcon();
                                String title = dataBean.getTitle();
                                String descr = dataBean.getDescr();
                                inputStr = dataBean.getInputStr();
                                strStatus = dataBean.getStrStatus();
                                strMessage = dataBean.getStrMessage();
                                // strStatus 0 greys the model button and shows ll_gone in place of
                                // ll_visib. Any other value uses the active style.
                                if (strStatus == 0) {
                                    tv_modelid.setTextColor(context.getResources().getColor(R.color.gray1));
                                    ll_model.setBackgroundResource(R.drawable.bg_biank_gray14);
                                    iv_modelid.setImageResource(R.mipmap.ic_ai5);
                                    ll_gone.setVisibility(View.VISIBLE);
                                    ll_visib.setVisibility(View.GONE);
                                } else {
                                    tv_modelid.setTextColor(context.getResources().getColor(R.color.blues3));
                                    ll_model.setBackgroundResource(R.drawable.bg_biank_bull1);
                                    iv_modelid.setImageResource(R.mipmap.ic_ai4);
                                    ll_visib.setVisibility(View.VISIBLE);
                                    ll_gone.setVisibility(View.GONE);
                                }

                                List<AiConfigBean.DataBean.StrModelsBean> list = dataBean.getStrModels();
                                AiConfigBean.DataBean.PicModelBean picModel = dataBean.getPicModel();
                                // Label selection: with no stored model, the first listed model is
                                // stored and shown. Otherwise the label follows the enabled model
                                // whose id matches the stored one. If nothing matched and the
                                // label is still empty, the first model is stored and shown.
                                // Example: stored id B with list [A enabled, B disabled] leaves no
                                // match, so the empty-label check falls back to A.
                                if (list != null && list.size() != 0) {
                                    if (TextUtils.isEmpty(TotalUtil.getModelId(context))) {
                                        modelId = list.get(0).getId();
                                        TotalUtil.setModelId(context, modelId);
                                        tv_modelid.setText("" + list.get(0).getName());
                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i).getStatus() == 1) {
                                                modelId = TotalUtil.getModelId(context);
                                                if (list.get(i).getId().equals(modelId)) {
                                                    tv_modelid.setText("" + list.get(i).getName());
                                                }
                                            }
                                        }
                                        if (TextUtils.isEmpty(tv_modelid.getText().toString())) {
                                            tv_modelid.setText("" + list.get(0).getName());
                                            modelId = list.get(0).getId();
                                            TotalUtil.setModelId(context, modelId);
                                        }
                                    }

                                    // Only enabled models go into strList, which the picker shows.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getStatus() == 1) {
                                            strList.add(list.get(i));
                                        }
                                    }
                                }
                                // Each text from the config replaces its default only when it is
                                // non-empty.
                                if (!TextUtils.isEmpty(inputStr)) {
                                    ed_content.setHint(inputStr);
                                    ted_content.setText(inputStr);
                                }
                                if (!TextUtils.isEmpty(title)) {
                                    tv_new_title.setText(title);
                                }
                                if (!TextUtils.isEmpty(descr)) {
                                    tv_new_descr.setText(descr);
                                }
                                if (!TextUtils.isEmpty(icon)) {
                                    ImageUtils.LoadImgWith(context, icon, iv_new_icon);
                                }

                                // The picture button is always shown with the image model's name.
                                // Status 1 gives it the active style and records picModelid.
                                // Otherwise it stays grey and taps only show a toast.
                                tv_pictures.setVisibility(View.VISIBLE);
                                tv_pictures.setText("" + picModel.getName());
                                picModelstatus = picModel.getStatus();
                                if (picModelstatus == 1) {
                                    tv_pictures.setTextColor(context.getResources().getColor(R.color.blues3));
                                    tv_pictures.setBackgroundResource(R.drawable.bg_biank_bull1);
                                    picModelid = picModel.getId();
                                } else {
                                    tv_pictures.setTextColor(context.getResources().getColor(R.color.gray1));
                                    tv_pictures.setBackgroundResource(R.drawable.bg_biank_gray14);
                                }

                            } else {
                                GetUserApi.setCode(context, code, configBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 编辑弹窗
     */
    private void getaiChatUpdate(final int position) {
        // Rename dialog for the row at position. It pre-fills the current title. Confirm rejects
        // an empty title; otherwise it stores the title in chatTitle, calls postAiChatUpdate and
        // closes.
        final Dialog dialog = new AlertDialog.Builder(context).create();// 创建对话框
        LayoutInflater infla = LayoutInflater.from(getActivity());
        View view = infla.inflate(R.layout.dialog_aichatupdate_layout, null);
        LinearLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        // Inside the dialog, this local EditText hides the chat input field of the same name.
        final EditText ed_content = view.findViewById(R.id.ed_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        ed_content.setText("" + aList.get(position).getChatTitle());
        if (rela != null) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the dialog body only run the debounce check and do nothing else.
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                }
            });
        }
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        if (tv_sure != null) {
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat id is read from aList when confirm is pressed, not when the dialog
                    // opens.
                    String chatId = aList.get(position).getChatId();
                    chatTitle = ed_content.getText().toString();
                    if (TextUtils.isEmpty(chatTitle)) {
                        ToastUtils.getInstance(context).show("会话不能为空", 3000);
                    } else {
                        postAiChatUpdate(chatId);
                        dialog.cancel();
                    }
                }
            });
        }

        // Content and size are set after show(). The width is 85% of the display width, so 1080 px
        // gives 918, and the background is dimmed by half.
        dialog.show();
        dialog.getWindow().setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp2 = window.getAttributes();
        lp2.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85); // 设置宽度
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp2.softInputMode = (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        lp2.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp2.dimAmount = 0.5f;
        window.setAttributes(lp2);
    }

    //聊天列表的菜单点击
    private AiMyListAdapter.OnItemClickListener mhItemClickListener = new AiMyListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Tapping a row selects that chat. It highlights the row, switches chatId, closes the
            // menu, leaves the blank state and reloads the messages with getAiChatInfo(1), which
            // rebuilds cmList after it is cleared here.
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        aAdapter.setThisPosition(position);
                        //切换会话
                        chatId = aList.get(position).getChatId();
                        if (isPlays) {
                            scrollToMenu();
                        } else {
                            scrollToContent();
                        }
                        iv_send.setImageResource(R.mipmap.ic_ai1);
                        isPosting = false;
                        isNew = false;
                        //下面的更新
                        ll_new.setVisibility(View.GONE);
                        ll_messages.setVisibility(View.GONE);
                        scrollview.setVisibility(View.VISIBLE);
                        cmList.clear();
                        getAiChatInfo(1);

                    } catch (Exception e) {
                    }
                    break;
            }
        }

        @Override
        public void handleMenuItemClick(MenuItem menuItem, int adapterPosition) {
            // Long-press menu items open either the delete confirmation or the rename dialog for
            // that row.
            switch (menuItem.getItemId()) {
                case R.id.action_delete:
                    Delete_dialog(adapterPosition);
                    break;

                case R.id.action_edit:
                    getaiChatUpdate(adapterPosition);
                    break;
            }
        }
    };

    /**
     * 删除会话弹窗
     */
    private void Delete_dialog(final int position) {
        // Confirmation dialog. The row's chatId is read only when delete is pressed, and cancel
        // does nothing beyond closing.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("\n永久删除对话");
        builder.setMessage("删除后，该对话将不可恢复。\n确认删除吗？");
        builder.setPositiveButton("删除", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                String chatId = aList.get(position).getChatId();
                postAiChatDelete(chatId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Ai模型弹窗
     */
    private void sort_Dialog() {
        // Model picker placed at the model button. Picking a row stores its id through TotalUtil,
        // updates the label and closes; getChoices reads that stored id on the next text send. The
        // row that matches the stored id is pre-selected.
        final Dialog ding_dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle3);
        View ditu_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_deep, null);
        LinearLayout ll_tit = ditu_view.findViewById(R.id.ll_tit);
        final RecyclerView recyclerview = ditu_view.findViewById(R.id.recyclerview);
        // This local adapter hides the history adapter field inside the dialog.
        final strModelsRecyAdapter aAdapter = new strModelsRecyAdapter(context, strList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(aAdapter);

        aAdapter.setOnItemClickListener(new strModelsRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                aAdapter.setThisPosition(position);
                TotalUtil.setModelId(context, strList.get(position).getId());
                tv_modelid.setText(strList.get(position).getName());
                ding_dialog.cancel();
            }
        });
        //设置默认
        String modelId = TotalUtil.getModelId(context);
        for (int i = 0; i < strList.size(); i++) {
            if (modelId.equals(strList.get(i).getId())) {
                aAdapter.setThisPosition(i);
            }
        }

        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(ditu_view);
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //弹出的界面在哪里
        dialogWindow.setGravity(Gravity.TOP);


        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int[] location = new int[2];
        ll_model.getLocationOnScreen(location);
        // The height is the distance from the model button's top to the bottom of the screen, plus
        // 100dp for one model or 140dp for more. Example: a 2000 px screen with the button at y
        // 1700 gives 300 px plus the extra. With gravity TOP, the window top sits at the button's
        // y.
        if (strList.size() == 1) {
            lp.height = metrics.heightPixels - location[1] + dp2px(100);
        } else {
            lp.height = metrics.heightPixels - location[1] + dp2px(140);
        }
        // This is the same attributes object as lp, so height and y are applied together.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.y = location[1];
        dialogWindow.setAttributes(layoutParams);

        ding_dialog.show();
    }


    //平移
    private VelocityTracker mVelocityTracker;// 用于滑屏判断
    /**
     * initValues sets this to minus the menu width. It is the lower clamp for leftMargin, where
     * the menu is fully hidden.
     */
    private int leftEdge;// menu完全隐藏时menu的leftMargin
    /**
     * A leftMargin of 0 means the menu is fully shown. This is the upper clamp.
     */
    private int rightEdge = 0;// menu完全显示时menu的leftMargin
    /**
     * Pixels added to a left swipe in shouldScrollToContent, so a shorter swipe is enough to
     * close.
     */
    private int menuPadding = 170;// menu完全显示时，留给content的宽度值
    private LinearLayout.LayoutParams menuParams;
    /**
     * Raw screen x at finger down, the latest move and finger up, used to measure the swipe
     * distance.
     */
    private float xDown;
    private float xMove;
    private float xUp;
    private int screenWidth;
    /**
     * 菜单是否显示
     */
    private boolean isMenuVisible;
    // 滑动判断的临界值
    public static final int SNAP_VELOCITY = 200;

    private void initValues() {
        // The menu width is half the screen, and the menu starts hidden at leftMargin equal to
        // minus that width. Content takes the full width. Example: a 1080 px screen gives a 540 px
        // menu and leftEdge -540.
        screenWidth = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        menuParams = (LinearLayout.LayoutParams) menu.getLayoutParams();
        // menu宽度为屏幕宽度的一半
        menuParams.width = screenWidth / 2;
        leftEdge = -menuParams.width;
        menuParams.leftMargin = leftEdge;
        content.getLayoutParams().width = screenWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Drags the menu with the finger and snaps it on release. Every event is fed to the
        // velocity tracker, and every event is consumed.
        createVelocityTracker(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                xMove = event.getRawX();
                // The margin equals the drag distance when the menu is open, or leftEdge plus the
                // distance when it is closed, clamped to [leftEdge, 0]. Example with leftEdge
                // -540: dragging 200 px right from closed gives -340, and 700 px gives 160, which
                // is clamped to 0.
                int distanceX = (int) (xMove - xDown);
                if (isMenuVisible) {
                    menuParams.leftMargin = distanceX;
                } else {
                    menuParams.leftMargin = leftEdge + distanceX;
                }
                if (menuParams.leftMargin < leftEdge) {
                    menuParams.leftMargin = leftEdge;
                } else if (menuParams.leftMargin > rightEdge) {
                    menuParams.leftMargin = rightEdge;
                }
                menu.setLayoutParams(menuParams);
                break;
            case MotionEvent.ACTION_UP:
                // On release, a right swipe from closed either opens the menu or bounces back, and
                // a left swipe from open either closes it or bounces back. Other gestures leave
                // the dragged margin where it is. The tracker is recycled at the end of each
                // gesture.
                xUp = event.getRawX();
                if (wantToShowMenu()) {
                    if (shouldScrollToMenu()) {
                        scrollToMenu();
                    } else {
                        scrollToContent();
                    }
                } else if (wantToShowContent()) {
                    if (shouldScrollToContent()) {
                        scrollToContent();
                    } else {
                        scrollToMenu();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * 判断是否想要显示content界面
     */
    private boolean wantToShowContent() {
        // A left swipe while the menu is open.
        return xUp - xDown < 0 && isMenuVisible;
    }

    /**
     * 判断是否想要显示menu界面
     */
    private boolean wantToShowMenu() {
        // A right swipe while the menu is closed.
        return xUp - xDown > 0 && !isMenuVisible;
    }

    /**
     * 判断是否应该滚动将menu完全显示出来。
     */
    private boolean shouldScrollToMenu() {
        // Opens when the swipe covers more than half the screen or the speed is above 200 px/s. On
        // a 1080 px screen, a 600 px swipe opens, while a slow 300 px swipe does not.
        return xUp - xDown > screenWidth / 2 || getScrollVelocity() > SNAP_VELOCITY;
    }

    /**
     * 判断是否应该滚动将menu隐藏，完全显示content界面。
     */
    private boolean shouldScrollToContent() {
        // menuPadding lowers the distance needed to close. On 1080 px, a 400 px left swipe scores
        // 400 + 170 = 570, which is more than 540, so the menu closes.
        return xDown - xUp + menuPadding > screenWidth / 2 || getScrollVelocity() > SNAP_VELOCITY;
    }

    /**
     * 将menu完全显示出来。
     */
    private void scrollToMenu() {
        // Animates the menu open in 50 px steps and flips isPlays. While the menu is open, the
        // model and picture buttons lose their listeners and the input can't take focus. Each call
        // also reloads the chat list.
        new ScrollTask().execute(50);
        isPlays = !isPlays;

        //点击其他屏幕
        ll_model.setOnClickListener(null);
        tv_pictures.setOnClickListener(null);
        ed_content.setFocusable(false);
        ed_content.setFocusableInTouchMode(false); //将控件设置为不可获取焦点

        getAiChatList(0);
        hintKeyBoard();
    }

    /**
     * 将menu隐藏，完全显示content界面。
     */
    private void scrollToContent() {
        // Animates the menu closed in 50 px steps, flips isPlays, and gives back the button
        // listeners and input focus that scrollToMenu removed.
        new ScrollTask().execute(-50);
        isPlays = !isPlays;

        //点击其他屏幕
        ll_model.setOnClickListener(this);
        tv_pictures.setOnClickListener(this);
        ed_content.setFocusable(true);
        ed_content.setFocusableInTouchMode(true);
    }

    /**
     * 创建VelocityTracker对象，并将触摸content界面滑动事件加入到VelocityTracker当中。
     */
    private void createVelocityTracker(MotionEvent event) {
        // The tracker is obtained lazily, once per gesture, and reused until
        // recycleVelocityTracker.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 获取手指在content界面滑动的速度。
     */
    private int getScrollVelocity() {
        // A unit of 1000 gives pixels per second. The sign is dropped so swipes in both directions
        // compare against SNAP_VELOCITY.
        mVelocityTracker.computeCurrentVelocity(1000);
        int velocity = (int) mVelocityTracker.getXVelocity();
        return Math.abs(velocity);
    }

    /**
     * 回收VelocityTracker对象。
     */
    private void recycleVelocityTracker() {
        mVelocityTracker.recycle();
        // Set to null so the next gesture obtains a fresh tracker.
        mVelocityTracker = null;
    }

    //平移屏幕
    class ScrollTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected Integer doInBackground(Integer... speed) {
            // On a worker thread, moves leftMargin by speed every 20 ms and publishes each value,
            // until it passes an edge; it then returns the clamped edge. Example from -540 with
            // +50: ten published steps from -490 to -40, then 10, which is clamped to 0.
            // isMenuVisible follows the sign of speed.
            int leftMargin = menuParams.leftMargin;
            // 根据传入的速度来滚动界面，当滚动到达左边界或右边界时，跳出循环。
            while (true) {
                leftMargin = leftMargin + speed[0];
                if (leftMargin > rightEdge) {
                    leftMargin = rightEdge;
                    break;
                }
                if (leftMargin < leftEdge) {
                    leftMargin = leftEdge;
                    break;
                }
                publishProgress(leftMargin);
                // 为了要有滚动效果产生，每次循环使线程睡眠20毫秒，这样肉眼才能够看到滚动动画。
                sleep(20);
            }
            if (speed[0] > 0) {
                isMenuVisible = true;
            } else {
                isMenuVisible = false;
            }
            return leftMargin;
        }

        @Override
        protected void onProgressUpdate(Integer... leftMargin) {
            // Applies each step to the menu on the UI thread.
            menuParams.leftMargin = leftMargin[0];
            menu.setLayoutParams(menuParams);
        }

        @Override
        protected void onPostExecute(Integer leftMargin) {
            // Sets the final clamped edge, because the loop never publishes that value itself.
            menuParams.leftMargin = leftMargin;
            menu.setLayoutParams(menuParams);

        }
    }

    /**
     * 使当前线程睡眠指定的毫秒数。
     *
     * @param millis 指定当前线程睡眠多久，以毫秒为单位
     */
    private void sleep(long millis) {
        try {
            // An interruption is printed and the animation loop keeps going.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计：页面(Activity)的时长统计
        MobclickAgent.onResume(getActivity());
        if (request_crop == 1) {
            Log.e("ai_cropResult", "相机图片返回: " + request_crop);
        } else if (request_crop == 2) {
            Log.e("ai_cropResult", "裁剪图片返回: " + request_crop);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计：页面(Activity)的时长统计
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Created in initData. It streams replies and cancels the running request.
     */
    private VolcanoApiClient apiClient;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
    }

    //隐藏软键盘
    public void hintKeyBoard() {
        //拿到InputMethodManager
        try {
            // Hides the keyboard using the input field's window token. Any failure is printed and
            // ignored.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_content.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检测相机权限
    public void checkPermissionCameras() {
        try {
            // On API 23 and above, collects the camera and storage permissions that are still
            // missing. When all are granted it starts the camera writing to mTempPhotoPath, using
            // a FileProvider content URI on API 24 and above, where plain file URIs can't be
            // shared with other apps, and a file URI below that. When any is missing it requests
            // them with code 1 and shows the explanation toast; the camera does not start in that
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检测是否有相机权限
                List<String> permissions = new ArrayList<String>();
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissions.size() == 0) {
                    File file = new File(mTempPhotoPath);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri contentUri;
                        contentUri = FileProvider.getUriForFile(context,
                                "com.dravera.examination.fileprovider", file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    }
                    getActivity().startActivityForResult(intent, CAMERA_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[0]), CAMERA_REQUEST_CODE);
                    PermissionDescription(1);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * 权限说明：1 拍照解题所需的相机与存储权限
     */
    private void PermissionDescription(int type) {
        // Only type 1 has a message. Any other value shows nothing.
        if (type == 1) {
            ToastUtils.getInstance(context).show("拍照解题需要相机和存储权限，用于拍摄、裁剪并上传题目图片", 3000);
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Bottom sheet with camera, album and cancel. The camera option asks for storage write
        // permission first, otherwise starts the capture into mTempPhotoPath and closes the sheet.
        // The album option requests write permission through RxPermissions and opens the picker
        // through requestPermissions() when granted.
        final Dialog dialogView = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.layout_picture_ai, null);
        TextView tv_paizhao = view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = view.findViewById(R.id.tv_xiangce);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        dialogView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 判断是否有存储权限
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // 没有权限就申请
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);
                        PermissionDescription(1);
                    } else {
                        // 跳转到调用系统相机
                        File file = new File(mTempPhotoPath);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri contentUri;
                            contentUri = FileProvider.getUriForFile(context,
                                    "com.dravera.examination.fileprovider", file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        }
                        startActivityForResult(intent, CAMERA_REQUEST_CODE);  //启动系统相机
                        dialogView.dismiss();
                    }

                } catch (Exception e) {
                }
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用相册
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                requestPermissions();
                            } else {
                                PermissionDescription(1);
                            }
                        }, Throwable::printStackTrace);
                dialogView.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
        dialogView.setContentView(view);
        Window window = dialogView.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;// 新位置Y坐标
        window.setAttributes(lp);
        dialogView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.show();
    }

    //检测读写权限
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // On API 23 and above, shows the rationale dialog first when the system asks for one, and
        // requests on OK. Otherwise it requests at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否需要说明权限用途
            if (shouldShowRequestPermissionRationale(permission)) {
                //请求权限
                showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{permission}, requestCode);
                            }
                        }, getString(R.string.btn_ok), null, getString(R.string.btn_cancel));
            } else {
                requestPermissions(new String[]{permission}, requestCode);
            }
        }
    }

    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        // Two-button alert. A null listener on either button just closes the dialog.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        builder.show();
    }


    public interface OnPictureSelectedListener {
        void onPictureSelected(Uri fullImageUri, Bitmap bitmap);
    }

    private PersonInfoActivity.OnPictureSelectedListener mOnPictureSelectedListener;

    public void setOnPictureSelectedListener(PersonInfoActivity.OnPictureSelectedListener listener) {
        mOnPictureSelectedListener = listener;
    }

    //调用相册
    public void requestPermissions() {
        // Asks for storage read and write through MPermissionUtils with code 1, then opens the
        // Matisse picker: one image only, no in-picker capture, GIFs limited by GifSizeFilter(320,
        // 320, 5 MiB = 5242880 bytes), portrait only. The result comes back with
        // GALLERY_REQUEST_CODE. If permission is denied, the tips dialog is shown.
        MPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            Matisse.from(getActivity())
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .capture(false)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.dravera.examination.fileprovider"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                    .gridExpectedSize(
                                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener((uriList, pathList) -> {
                                    })
                                    .showSingleMediaType(true)
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(isChecked -> {
                                    })
                                    .forResult(GALLERY_REQUEST_CODE);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(getActivity());
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to MPermissionUtils first, so the pending listener from requestPermissions
        // receives the result.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled picks, captures and crops are ignored here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:
                    // The picker allows only one image, so the first Uri is the selection.
                    List<Uri> uris = Matisse.obtainResult(data);
                    Uri uri = uris.get(0);
                    startCropActivity(uri);
                    break;
                case CAMERA_REQUEST_CODE:
                    Log.e("ai_cropResult", "调用相机拍照-1");
                    // The camera wrote to the fixed capture path, so that file is cropped.
                    Uri uri1 = Uri.fromFile(new File(mTempPhotoPath));
                    startCropActivity(uri1);
                    request_crop = 1;
                    break;
                case UCrop.REQUEST_CROP:
                    ToastUtils.getInstance(context).show("裁剪图片成功", 1000);
                    // Crop success leads on to the upload and the photo question.
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    Log.e("ai_cropResult", "裁剪图片错误-1");
                    ToastUtils.getInstance(context).show("裁剪图片错误", 1000);
                    handleCropError(data);
                    break;
            }
        }

    }

    /**
     * Crops at a 3:4 ratio, at most 1080x1080, as JPEG with quality 90, with free-style handles
     * and the bottom controls hidden. The output always goes to the same cache file. A null source
     * or any exception shows a toast instead.
     */
    public void startCropActivity(Uri source) {
        try {
            if (source != null) {
                UCrop.Options options = new UCrop.Options();
                options.setToolbarColor(getResources().getColor(R.color.white));
                options.setStatusBarColor(getResources().getColor(R.color.black));

                options.setHideBottomControls(true);
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(90);
                options.setFreeStyleCropEnabled(true);

                mDestination = Uri.fromFile(new File(context.getCacheDir(), "aicropImage.jpeg"));

                UCrop.of(source, mDestination)
                        .withAspectRatio(3, 4)
                        .withMaxResultSize(1080, 1080)
                        .withOptions(options)
                        .start(getActivity());
                Log.e("ai_cropResult", "裁剪图片方法实现-1");
            } else {
                ToastUtils.getInstance(context).show("无法剪切选择的图片", 1000);
            }
        } catch (Exception e) {
            ToastUtils.getInstance(context).show("无法剪切选择的图片", 1000);
        }

    }

    //处理裁剪结果：显示图片并上传

    private void handleCropResult(final Intent data) {
        // Sets up a photo question: fixed question text, type 1 and posting state. It shows the
        // image bubble before uploading, and the request itself starts from the upload callback
        // once the URL exists. Rotation is read from the camera capture file, and any nonzero
        // degree turns the preview by 90.
        Log.e("ai_cropResult", "处理剪切成功的返回值-1");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    request_crop = 2;
                    try {
                        question = "解答图片中的题目";
                        iv_send.setImageResource(R.mipmap.ic_ai7);
                        isPosting = true;
                        type = 1;
                        Log.e("ai_cropResult", "处理剪切成功的返回值-2");
                        isVisibles();
                        File image = TotalUtil.getFileFromUri(getActivity(), resultUri);
                        getUpLoadFila(image);
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);

                        iv_user_image.setImageBitmap(null);
                        int i = ImageUtils.getBitmapDegree(mTempPhotoPath);
                        if (i == 0) {
                            iv_user_image.setImageBitmap(bitmap);
                        } else {
                            Bitmap bitmap1 = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                            iv_user_image.setImageBitmap(bitmap1);
                        }
                    } catch (Exception e) {
                        ToastUtils.getInstance(context).show("无法剪切选择的图片，请重新拍照", 3000);
                    }
                } else {
                    ToastUtils.getInstance(context).show("无法剪切选择的图片", 3000);
                }
            }
        });
    }

    private void handleCropError(Intent result) {
        // Deletes the capture file, then shows the crop error message, or a generic text when none
        // is attached.
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);

        if (cropError != null) {
            ToastUtils.getInstance(context).show(cropError.getMessage(), 1000);
        } else {
            ToastUtils.getInstance(context).show("无法剪切选择图片", 1000);
        }
    }

    private void deleteTempPhotoFile() {
        // Removes the camera capture only if it exists as a regular file.
        File tempFile = new File(mTempPhotoPath);
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 广告
     */
    private void guanggaoDialog(String data) {
        // Shows the given URL in a WebView inside a bottom dialog. It is used to preview images
        // from the message list and from the live image bubble. Taps on the surrounding views
        // close it, and the page can close it through the JavaScript bridge named Android.
        LayoutInflater infla = LayoutInflater.from(getActivity());
        View view = infla.inflate(R.layout.huodong_layout1, null);
        // The field is replaced on every call, so closing always targets the most recently shown
        // dialog.
        newPeopleDialog = new ButtomDialogView4(getActivity(), view, true, true);
        final RelativeLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_chakan = view.findViewById(R.id.ll_chakan);
        ImageView iv_goods = view.findViewById(R.id.iv_goods);
        FrameLayout webContainer = view.findViewById(R.id.web_container);
        WebView webView = view.findViewById(R.id.webview);

        try {
            ll_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                }
            });
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                }
            });
            //点击关闭
            webContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                }
            });

            // 获取 WebView 设置
            WebSettings webSettings = webView.getSettings();
            // 添加一个 JavaScript 接口，名为 "Android"
            webView.addJavascriptInterface(new WebAppInterface(context), "Android");
            // 设置 WebView 的一些属性
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);

            // 加载网页内容
            webView.loadUrl(data);

            webView.setOnClickListener(v -> newPeopleDialog.dismiss());

            // A load whose URL contains the marker substring closes the dialog instead of
            // navigating. Any other URL loads in the WebView.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 处理特定 URL
                    if (url.contains("your-specific-url")) {
                        // 执行特定操作
                        newPeopleDialog.dismiss();
                        return true;  // 返回 true 表示拦截加载
                    }
                    return false;  // 返回 false 允许继续加载
                }
            });

        } catch (Exception e) {
        }

        if (iv_goods != null) {
            iv_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                }
            });
        }
        newPeopleDialog.show();
    }

    /**
     * Exposes handleClick to page scripts. It cancels the dialog currently held in
     * newPeopleDialog.
     */
    public class WebAppInterface {
        Context mContext;

        // 构造函数
        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void handleClick() {
            // 关闭弹窗
            newPeopleDialog.cancel();
        }
    }
}
