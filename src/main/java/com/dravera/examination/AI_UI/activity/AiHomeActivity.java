/*
 * Runs an AI chat screen: a slide-in side menu lists saved conversations, a text box sends
 * questions that are answered by streaming, and a photo path captures or picks an image, crops it,
 * uploads it and asks a vision model about it. A send goes through isVisibles, which shows the
 * question bubble and a spinner, then getChoices on a worker thread. getChoices builds the request
 * from cmList plus the new user message and streams the answer into tv_receive_content. On
 * completion the answer is rendered and postAiChatCreate saves the turn, storing the returned
 * chatId for later turns. Most methods read and write shared fields such as chatId, question,
 * messageContent, picture, totalTokens, isPosting and cmList. The config request made in init sets
 * strStatus and picModelstatus, which decide whether sending, model picking and pictures are
 * allowed.
 */
package com.dravera.examination.AI_UI.activity;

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
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.dravera.examination.receiver.NetUtils;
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
 * The activity is its own click and touch listener: onClick switches on the view id, and onTouch
 * drags the side menu by changing its left margin.
 */
public class AiHomeActivity extends BaseAcitivity implements View.OnClickListener, View.OnTouchListener {
    @BindView(R.id.iv_my_list)
    ImageView iv_my_list;
    @BindView(R.id.iv_new_add)
    ImageView iv_new_add;
    @BindView(R.id.tv_new_title)
    TextView tv_new_title;
    @BindView(R.id.tv_new_descr)
    TextView tv_new_descr;
    @BindView(R.id.iv_new_icon)
    ImageView iv_new_icon;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.ll_all_content)
    LinearLayout ll_all_content;
    @BindView(R.id.ll_messages)
    LinearLayout ll_messages;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ll_visib)
    LinearLayout ll_visib;
    @BindView(R.id.ll_gone)
    LinearLayout ll_gone;
    /**
     * Tapping this area, like ll_new and math_view, closes an open menu and hides the keyboard.
     */
    @BindView(R.id.ll_scrollview)
    LinearLayout ll_scrollview;//对话框
    @BindView(R.id.ll_thinking)
    LinearLayout ll_thinking;
    @BindView(R.id.ll_model)
    LinearLayout ll_model;
    @BindView(R.id.iv_modelid)
    ImageView iv_modelid;
    @BindView(R.id.tv_modelid)
    TextView tv_modelid;
    @BindView(R.id.tv_thinking)
    TextView tv_thinking;
    @BindView(R.id.tv_pictures)
    TextView tv_pictures;
    @BindView(R.id.tv_thinks)
    TypewriterTextView2 tv_think;
    @BindView(R.id.tv_name)
    TextView tv_name;//历史记录
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_send_content)
    TextView tv_send_content;
    @BindView(R.id.tv_receive_content)
    TextView tv_receive_content;
    @BindView(R.id.math_view)
    MathView math_view;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.aichat_recyclerview)
    RecyclerView aichat_recyclerview;
    @BindView(R.id.message_recyclerview)
    RecyclerView message_recyclerview;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;
    @BindView(R.id.ted_content)
    TextView ted_content;
    /**
     * Set once in initValues from the display width. Half of it is both the menu width and the
     * drag distance that snaps the menu open.
     */
    private int screenWidth;
    /**
     * The negative menu width. A leftMargin equal to this value puts the menu fully off screen to
     * the left.
     */
    private int leftEdge;
    /**
     * A leftMargin of 0 means the menu is fully shown. Drag and slide margins are clamped between
     * leftEdge and this value.
     */
    private int rightEdge = 0;
    /**
     * Added to a leftward drag in shouldScrollToContent. With a 1080 px screen the threshold is
     * 540, so a leftward drag of more than 370 px already snaps the content back.
     */
    private int menuPadding = 170;
    /**
     * Raw screen X coordinates of the current gesture. They are compared in the want/should
     * helpers to choose the snap direction.
     */
    private float xDown;
    private float xMove;
    private float xUp;
    private LinearLayout.LayoutParams menuParams;
    /**
     * Pixels per second. It is compared with the absolute horizontal velocity, so a fast flick
     * snaps the menu even when the drag was short.
     */
    public static final int SNAP_VELOCITY = 200;
    private VelocityTracker mVelocityTracker;
    /**
     * Written by ScrollTask only after a slide reaches its edge, while isPlays flips as soon as a
     * slide starts.
     */
    private boolean isMenuVisible;// 菜单栏是否可见
    private Context context = this;
    private AiMyListAdapter aAdapter;
    private MessageRecyAdapter mAdapter;
    /**
     * Within this class it is only cleared, in isNulls.
     */
    private List<ChatCompletionContentPart> multiParts = new ArrayList<>();
    /**
     * Holds only the models whose status is 1 in the config response. It feeds the model picker
     * dialog.
     */
    private List<AiConfigBean.DataBean.StrModelsBean> strList = new ArrayList<>();
    /**
     * Conversation rows for the side menu. getAiChatList rebuilds it, and row taps and dialogs
     * index into it by adapter position.
     */
    private List<aiChatListBean.DataBean> aList = new ArrayList<>();
    /**
     * Past turns of the open conversation as shown in message_recyclerview. getAiChatInfo rebuilds
     * it from the server.
     */
    private List<messageListBean> mList = new ArrayList<>();
    /**
     * The messages array sent with each request. Each send appends one user message, and reopening
     * a chat re-adds its past text questions. Streamed answers are not added to it.
     */
    private List<ChoicesBean.MessagesBean> cmList = new ArrayList<>();
    /**
     * Starts true with the menu hidden and flips on every scrollToMenu or scrollToContent. While
     * true, the next list-button or row tap opens the menu; otherwise it closes it.
     */
    private boolean isPlays=true;
    /**
     * True while an answer is being streamed. In that state the send button acts as a stop button
     * and shows the ic_ai7 icon.
     */
    private boolean isPosting=false;
    /**
     * True while the blank new-conversation panel is shown. It stops the new-chat button from
     * resetting an already empty conversation.
     */
    private boolean isNew=true;
    /**
     * An empty value means the conversation has not been saved yet. getAiChatInfo then returns at
     * once, and postAiChatCreate sends the empty id and stores the one the server returns.
     */
    private String chatId="";//对话id
    private String chatTitle="";//对话标题
    /**
     * finishReason starts at "stop" and is put back to "stop" before saving if it is empty.
     * strMessage is the config text shown as a toast when a feature is disabled.
     */
    private String modelId,picModelid,finishReason="stop",strMessage;//模型id
    /**
     * Comes from the config. A value of 0 makes send, model and ll_gone taps show strMessage
     * instead of acting. It stays 0 until the config response arrives.
     */
    private int strStatus;//模型状态
    /**
     * Collects the streamed chunks and is replaced by the full message on completion.
     * postAiChatCreate skips saving while it is empty.
     */
    private String messageContent="";//回复内容
    private String question;//问题
    /**
     * picture is the uploaded image URL of the current question and is cleared after each save.
     * picture1 keeps the last uploaded URL so the preview bubble can still open it.
     */
    private String picture,picture1;//图片链接
    /**
     * Token usage as a string from the completion callback. It is set to "0" when a stream is
     * stopped or a new chat is started.
     */
    private String totalTokens="";
    /**
     * Hint text from the config. It also serves as the toast for an empty question, with a fixed
     * default when the config gave none.
     */
    private String inputStr;
    /**
     * Picture-question status from the config. Only 1 lets tv_pictures start the camera flow.
     */
    private int picModelstatus;
    /**
     * Set to each loop index while history loads, so message ids run 0 to n-1.
     */
    private int messageIndex=0;
    /**
     * 0 for a text question and 1 for a photo question. It decides which bubble isVisibles shows,
     * the content parts getChoices sends, and the model used.
     */
    private int type=0;//问题类型
    private VolcanoApiClient apiClient;
    /**
     * Bound to the main looper, so smoothScrollToBottom2 can post its delayed scroll from any
     * thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Row taps open a saved conversation. The tap selects the row, takes its chatId, slides the
     * menu the same way the list button does, resets the send button to idle, then reloads the
     * history with status 1.
     */
    private AiMyListAdapter.OnItemClickListener mhItemClickListener = new AiMyListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (v.getId() == R.id.ll_tit) {
                try {
                    aAdapter.setThisPosition(position);
                    chatId = aList.get(position).getChatId();
                    // The menu is open when a row can be tapped, so isPlays is false here and
                    // scrollToContent closes the menu.
                    if (isPlays) {
                        scrollToMenu();
                    } else {
                        scrollToContent();
                    }
                    iv_send.setImageResource(R.mipmap.ic_ai1);
                    isPosting = false;
                    isNew = false;
                    ll_new.setVisibility(View.GONE);
                    ll_messages.setVisibility(View.GONE);
                    scrollview.setVisibility(View.VISIBLE);
                    // Cleared first because getAiChatInfo(1) appends the reopened chat's past text
                    // questions to cmList. Without this, context from the previous conversation
                    // would be sent as well.
                    cmList.clear();
                    getAiChatInfo(1);
                } catch (Exception e) {

                }
            }
        }

        // Delete asks for confirmation before calling the server. Edit opens the rename dialog
        // prefilled with the row title.
        @Override
        public void handleMenuItemClick(MenuItem item, int position) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_delete) {
                Delete_dialog(position);
            } else if (itemId == R.id.action_edit) {
                getaiChatUpdate(position);
            }
        }
    };

    /**
     * Convenience launcher that starts this activity from any context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AiHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_main;
    }

    /**
     * The network and token-refresh hooks required by the base class have empty bodies, so these
     * events have no effect on this screen.
     */
    @Override
    protected void onNetworkConnected(final NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {
    }

    /**
     * Sets up the screen. The config request goes out first and fills in model and picture state
     * asynchronously. The chat client, click wiring and menu sizing come next, and then the two
     * lists get their adapters.
     */
    @Override
    protected void init() {


        // Asynchronous. Until its response arrives strStatus stays 0, so send and model taps take
        // their disabled branch.
        getorderType();
        tv_receive_content.setSelected(true);

        apiClient = new VolcanoApiClient(context);
        setOnClick();
        // Sizes the menu to half the screen and parks it off screen before any slide or drag reads
        // menuParams.
        initValues();
        aAdapter = new AiMyListAdapter(context, aList);
        aichat_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        aichat_recyclerview.setAdapter(aAdapter);
        aAdapter.setOnItemClickListener(mhItemClickListener);


        mAdapter = new MessageRecyAdapter(context, mList);
        message_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        message_recyclerview.setAdapter(mAdapter);
        // The message list sits inside the NestedScrollView, so it scrolls as part of the outer
        // view and not on its own.
        message_recyclerview.setNestedScrollingEnabled(false);
        // Taps on an answer bubble close an open menu and hide the keyboard. A tap on a history
        // image opens that turn's image URL in the web-view dialog.
        mAdapter.setOnItemClickListener(new MessageRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.left_bubble:
                    case R.id.tv_receive_content:
                    case R.id.math_view:
                        Log.e("mAdapter","点击全部-item："+position);
                        if (!isPlays) {
                            scrollToContent();
                        }
                        hintKeyBoard();
                        break;
                    case R.id.iv_user_image:
                        Log.e("mAdapter","点击图片-item："+position);
                        // Reads the row's stored picture URL. Text-only turns have an empty or
                        // null URL.
                        String imageUrl = mList.get(position).getImageUrl();
                        guanggaoDialog(imageUrl);
                        break;
                }
            }
        });

        // Both keyboard callbacks are empty, so keyboard changes do not move any views.
        SoftKeyBoardListener.setListener(((Activity) context), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });

    }
    /**
     * Routes every tappable view to onClick. It also scrolls the conversation to the bottom once
     * after the first layout pass.
     */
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
        iv_delete.setOnClickListener(this);
        scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself after the first call, so later layout passes, such
                // as each streamed chunk, do not force a jump to the bottom.
                scrollview.fullScroll(View.FOCUS_DOWN);
                scrollview.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the menu according to isPlays and hides the keyboard, so the input cannot
            // stay open under the menu.
            case R.id.iv_my_list:
                if (isPlays) {
                    scrollToMenu();
                } else {
                    scrollToContent();
                }
                hintKeyBoard();
                break;
            case R.id.iv_delete:
                finish();
                break;
            // Ignored with a toast when the blank conversation is already shown. Otherwise isNew
            // saves any pending turn and resets the screen.
            case R.id.iv_new_add://新对话
                if (isNew) {
                    ToastUtils.getInstance(context).show("已在新对话中",3000);
                    return;
                } else {
                    isNew();
                }
                break;
            case R.id.iv_send://发送
                // Sending is disabled when the config reports strStatus 0. The toast then shows
                // the config message.
                if (strStatus==0) {
                    ToastUtils.getInstance(context).show(""+strMessage, 3000);
                    return;
                }

                Log.e("choice33", "isPosting值：" + isPosting);
                // While an answer streams, the button stops it first. An empty input then saves
                // whatever arrived with totalTokens "0" and returns to idle. Non-empty input is
                // sent at once as the next question.
                if (isPosting) {
                    apiClient.ApiCancel();
                    if (TextUtils.isEmpty(ed_content.getText().toString())) {
                        totalTokens = "0";
                        // postAiChatCreate returns without saving when nothing has streamed yet,
                        // because messageContent is still empty.
                        postAiChatCreate(0);

                        iv_send.setImageResource(R.mipmap.ic_ai1);
                        isPosting = false;
                    } else {
                        // The stop-then-send path repeats the normal send steps. picture and type
                        // are reset so the new turn is treated as text.
                        question = ed_content.getText().toString();
                        iv_send.setImageResource(R.mipmap.ic_ai7);
                        isPosting = true;
                        picture="";
                        type=0;
                        hintKeyBoard();
                        isVisibles();
                        main_content();
                    }
                } else {
                    question = ed_content.getText().toString();
                    if (TextUtils.isEmpty(question)) {
                        // An empty question shows the config hint as a toast. If the config
                        // supplied none, a fixed default prompt is used.
                        if (TextUtils.isEmpty(inputStr)) {
                            inputStr = "请输入问题";
                        }
                        ToastUtils.getInstance(context).show(inputStr, 3000);
                        return;
                    } else {
                        // The order matters. picture and type 0 are set before isVisibles so the
                        // text bubble is shown, and isVisibles clears messageContent before
                        // main_content starts the stream.
                        iv_send.setImageResource(R.mipmap.ic_ai7);
                        isPosting = true;
                        picture="";
                        type=0;
                        hintKeyBoard();
                        isVisibles();
                        main_content();
                    }

                }
                break;
            // The model picker opens only when sending is enabled and at least one enabled model
            // came from the config.
            case R.id.ll_model:
                if (strStatus==0) {
                    ToastUtils.getInstance(context).show(""+strMessage,3000);
                }else {
                    if (strList!=null&&strList.size()!=0) {
                        sort_Dialog();
                    }
                }

                break;
            // Taps on the question area close an open menu and hide the keyboard.
            case R.id.ll_messages:
            case R.id.tv_receive_content: {
                if (!isPlays) {
                    scrollToContent();
                }
                hintKeyBoard();
                break;
            }
            // Opens the last uploaded image URL kept in picture1, because picture itself is
            // cleared after each save.
            case R.id.iv_user_image: {
                guanggaoDialog(picture1);
                break;
            }
            case R.id.math_view:
            case R.id.ll_scrollview:
            case R.id.ll_new: {
                if (!isPlays) {
                    scrollToContent();
                }
                hintKeyBoard();
                break;
            }
            // The picture button is gated by the config's picture status. The temp photo path is
            // set before the camera starts because the camera intent, the crop step and the later
            // delete all read it.
            case R.id.tv_pictures: {
                if (picModelstatus==0) {
                    ToastUtils.getInstance(context).show(""+strMessage,3000);
                    return;
                }

                mTempPhotoPath = TotalUtil.getSDPath2(context) + File.separator + "aiphoto.jpeg";
                checkPermissionCameras();//调用相机
                hintKeyBoard();
                break;
            }
            // ll_gone is shown only when the config disabled the model, so the tap only explains
            // why.
            case R.id.ll_gone: {

                if (strStatus==0) {
                    ToastUtils.getInstance(context).show(""+strMessage,3000);
                }
                break;
            }
        }
    }

    /**
     * Starts a fresh conversation. The stream is cancelled and any pending turn is saved with
     * status 3, so the id the server returns is discarded. The list selection, the messages and
     * all per-turn fields are then cleared.
     */
    private void isNew(){
        try {
            apiClient.ApiCancel();//关闭会话
            totalTokens = "0";
            // The request JSON is built synchronously from question and messageContent, so the
            // pending turn is captured before isNulls clears those fields below.
            postAiChatCreate(3);
            iv_send.setImageResource(R.mipmap.ic_ai1);
            isPosting = false;
            isNew = true;
            // A position of -1 clears the highlighted row in the menu list.
            if (aList.size()!=0) {
                aAdapter.setThisPosition(-1);
            }
            if (mList.size()!=0) {
                mList.clear();
            }
            ll_new.setVisibility(View.VISIBLE);
            ll_messages.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
            // Resets the input, answer views and per-turn fields, and also clears chatId so later
            // questions start a new saved conversation.
            isNulls();

        }catch (Exception e){

        }
    }

    /**
     * Clears everything tied to the current conversation. With chatId empty, getAiChatInfo does
     * nothing and the next save sends an empty id.
     */
    private void isNulls() {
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


    /**
     * Prepares the screen for a new answer. It shows the question bubble, either text or the image
     * preview depending on type. It hides the old answer behind a spinner and clears
     * messageContent so streamed text starts from nothing.
     */
    private void isVisibles() {
        smoothScrollToBottom();
        // The history list is shown only when earlier turns exist, so the first question of a new
        // chat shows just the current bubble.
        if (mList!=null&&mList.size()!=0) {
            message_recyclerview.setVisibility(View.VISIBLE);
        }else {
            message_recyclerview.setVisibility(View.GONE);
        }
        isNew = false;
        ll_new.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
        ll_messages.setVisibility(View.VISIBLE);
        progressBar1.setVisibility(View.VISIBLE);
        ll_all_content.setVisibility(View.GONE);
        tv_receive_content.setText("");
        math_view.setText("");
        messageContent="";
        // Type 0 shows the typed question as text. Type 1 shows the image view, which
        // handleCropResult fills with the cropped bitmap.
        if (type==0) {
            iv_user_image.setVisibility(View.GONE);
            tv_send_content.setVisibility(View.VISIBLE);
            tv_send_content.setText(question);
        }else{
            tv_send_content.setVisibility(View.GONE);
            iv_user_image.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Runs getChoices on a new thread and swallows any exception. The view work inside getChoices
     * goes through runOnUiThread.
     */
    private void main_content() {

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

    /**
     * Same as main_content. It is reached from a successful upload, when picture already holds the
     * uploaded URL.
     */
    public void main_Image() {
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
    /**
     * Builds and starts one streamed request. It first refreshes the history, then on the UI
     * thread assembles the user message, picks the model, appends the message to cmList and sends
     * the whole list. Stream callbacks update the answer views and save the turn when done.
     */
    public void getChoices() throws Exception {

        // Refreshes the saved turns shown above the new question. It uses status 0, so cmList is
        // not extended, and it returns at once while chatId is empty.
        getAiChatInfo(0);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_thinking.setVisibility(View.GONE);
                ll_thinking.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);

                // The input is cleared only here, after question was already copied from it in
                // onClick.
                ed_content.setText("");

                ChoicesBean bean0 = new ChoicesBean();
                ChoicesBean.MessagesBean bean1 = new ChoicesBean.MessagesBean();
                List<ChoicesBean.MessagesBean.ContentBean> mList1 = new ArrayList<>();

                // A text question sends a single text part with the model saved by the picker or
                // the config. An image question adds an image_url part pointing at the uploaded
                // picture.
                if (type==0) {
                    modelId = TotalUtil.getModelId(context);
                    ChoicesBean.MessagesBean.ContentBean mBean1 = new ChoicesBean.MessagesBean.ContentBean();
                    mBean1.setType("text");
                    mBean1.setText(question);
                    mList1.add(mBean1);
                }else {
                    ChoicesBean.MessagesBean.ContentBean mBean1 = new ChoicesBean.MessagesBean.ContentBean();
                    mBean1.setType("text");
                    mBean1.setText(question);
                    mList1.add(mBean1);
                    ChoicesBean.MessagesBean.ContentBean mBean2 = new ChoicesBean.MessagesBean.ContentBean();
                    mBean2.setType("image_url");
                    ChoicesBean.MessagesBean.ContentBean.ImageUrlBean iBean2 = new ChoicesBean.MessagesBean.ContentBean.ImageUrlBean();
                    iBean2.setUrl(picture);
                    mBean2.setImage_url(iBean2);
                    mList1.add(mBean2);

                    // Image questions use the picture model id from the config when present,
                    // otherwise a fixed vision model id.
                    if (!TextUtils.isEmpty(picModelid)) {
                        modelId = picModelid;
                    }else {
                        modelId = "doubao-1-5-vision-pro-32k-250115";
                    }

                }

                // Any earlier image part in cmList forces the vision model too. For example, a
                // text follow-up to a photo question in the same chat still goes to the picture
                // model and not to the saved text model.
                if (cmList.size()>0) {
                    for (int i = 0; i < cmList.size(); i++) {
                        List<ChoicesBean.MessagesBean.ContentBean> content = cmList.get(i).getContent();
                        for (int j = 0; j < content.size(); j++) {
                            if (content.get(j).getType().equals("image_url")) {
                                if (!TextUtils.isEmpty(picModelid)) {
                                    modelId = picModelid;
                                }else {
                                    modelId = "doubao-1-5-vision-pro-32k-250115";
                                }
                            }
                        }
                    }
                }

                bean1.setContent(mList1);
                bean1.setRole("user");
                // The new user message is appended to the shared context list. bean0 references
                // that same list, and Gson serializes it right away below.
                cmList.add(bean1);
                bean0.setMessages(cmList);
                bean0.setModel(modelId);
                // stream true asks for chunked output, and include_usage asks for token counts,
                // which arrive as the total passed to onComplete.
                bean0.setStream(true);
                ChoicesBean.StreamOptionsBean sBean0 = new ChoicesBean.StreamOptionsBean();
                sBean0.setInclude_usage(true);
                bean0.setStream_options(sBean0);
                String requestJson = App.gson.toJson(bean0);
                // The serialized request is logged and then streamed by the client. Each callback
                // moves its view work onto the UI thread.
                Log.e("choice33", "请求json：" + requestJson.toString());

                // 执行流式对话调用
                apiClient.streamTextGeneration(requestJson,new VolcanoApiClient.StreamTextCallback() {

                    // Each chunk is appended both to messageContent and to the visible text. The
                    // first chunk swaps the spinner for the answer area.
                    @Override
                    public void onTextReceived(String text) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    messageContent+=text;
                                    tv_receive_content.setVisibility(View.VISIBLE);
                                    tv_receive_content.append(""+text);

                                    if (ll_all_content.getVisibility()!=View.VISIBLE) {
                                        progressBar1.setVisibility(View.GONE);
                                        ll_all_content.setVisibility(View.VISIBLE);
                                    }
                                    smoothScrollToBottom();
                                } catch (Exception e) {

                                }
                            }
                        });

                    }

                    // userMessage is taken as the full answer and replaces the accumulated chunks.
                    // totalTokens takes the reported count. The text is then rendered, the view
                    // scrolls, and postAiChatCreate(1) saves the turn and keeps the returned
                    // chatId.
                    @Override
                    public void onComplete(String finish,String total,String userMessage) {
                        Log.e("choice33", "生成完成结果："+ userMessage);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    isPosting = false;
                                    messageContent =userMessage;
                                    totalTokens = total;

                                    // Answers containing formula characters go to the MathJax view
                                    // as generated HTML with automatic line breaking. All other
                                    // answers are rendered as Markdown into the TextView.
                                    if (StringUtils.containsMathFormulaCharacters2(userMessage)) {
                                        tv_receive_content.setVisibility(View.GONE);
                                        math_view.setVisibility(View.VISIBLE);

                                        String message = StringUtils.generateHtml(userMessage);
                                        math_view.config("" +
                                                "MathJax.Hub.Config({\n" +
                                                "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                                                "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                                                "         SVG: { linebreaks: { automatic: true } }\n" +
                                                "});");

                                        math_view.setText(message);
                                    } else {
                                        tv_receive_content.setVisibility(View.VISIBLE);
                                        math_view.setVisibility(View.GONE);

                                        MarkdownRenderer renderer = new MarkdownRenderer(context, tv_receive_content);
                                        renderer.renderMarkdown(tv_receive_content,messageContent);
                                    }

                                    // Delayed by 500 ms so the scroll happens after the newly
                                    // rendered answer has had time to lay out.
                                    scrollview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollview.fullScroll(View.FOCUS_DOWN);
                                        }
                                    }, 500);
                                    iv_send.setImageResource(R.mipmap.ic_ai1);
                                    ed_content.setText("");
                                    // Status 1 makes the save store the returned chatId, so the
                                    // next question belongs to the same conversation.
                                    postAiChatCreate(1);
                                } catch (Exception e) {

                                }
                            }
                        });
                    }

                    // Error text is written only when nothing has streamed yet. A partial answer
                    // stays on screen as it is.
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("choice33", "请求失败: " + e.getMessage());
                        runOnUiThread(new Runnable() {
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
    /**
     * 向下滚动滑动视图的方法
     */
    private void smoothScrollToBottom() {
        // Jumps without animation to the bottom: the content height minus the viewport height. For
        // example, 2400 minus 1600 gives a scroll position of 800.
        View childAt = scrollview.getChildAt(0);
        int scrollHeight = childAt.getHeight() - scrollview.getHeight();
        scrollview.scrollTo(0, scrollHeight);
    }

    /**
     * Same bottom jump, but posted 300 ms later on the main handler so rows just added to the
     * message list are laid out first.
     */
    private void smoothScrollToBottom2() {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View childAt = scrollview.getChildAt(0);
                int scrollHeight = childAt.getHeight() - scrollview.getHeight();
                scrollview.scrollTo(0, scrollHeight);
            }
        }, 300);
    }

    /**
     *   保存对话  status 3：新对话，清空chatId  其他：记录返回的chatId
     */
    private void postAiChatCreate(int status){
        // Saves one question and answer pair. Empty finishReason and modelId get default values
        // first, and nothing is sent unless both question and messageContent are non-empty.
        try {
            if (TextUtils.isEmpty(finishReason)) {
                finishReason="stop";
            }

            if (TextUtils.isEmpty(modelId)) {
                modelId="deepseek-v3-250324";
            }

            // For example, a stream stopped before its first chunk leaves messageContent empty, so
            // no save happens.
            if (TextUtils.isEmpty(question)||TextUtils.isEmpty(messageContent)) {
                return;
            }


            // The body carries the current chatId. An empty id is sent for the first turn of a
            // conversation, and the response's data becomes the id.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("question",question);
            jsonObject.put("modelId",modelId);
            jsonObject.put("finishReason",finishReason);
            jsonObject.put("chatId",chatId);
            jsonObject.put("picture",picture);
            jsonObject.put("messageContent",messageContent);
            jsonObject.put("totalTokens",totalTokens);

            String json = jsonObject.toString();
            Log.e("ai_Create_json",json.toString());
            // The request carries the user token, a signature, a fixed source code and a timestamp
            // in its headers, the same set used by the other chat endpoints.
            OkGo.<String>post("https://api.service.example:8101/aiChat/create").headers("token",TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType)).
                    execute(new StringCallback() {
                        // A non-zero code is passed to GetUserApi.setCode with the endpoint path,
                        // so an expired token is handled there.
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();
                            Log.e("ai_Create_data_"+status, result.toString());
                            try {
                                TongBean tongBaen = App.gson.fromJson(result, TongBean.class);
                                int code = tongBaen.getCode();
                                String msg = tongBaen.getMsg();
                                if (0 == code) {
                                    // Status 3 comes from starting a new chat, so the returned id
                                    // is dropped. Any other status keeps it for the next save.
                                    if (status==3) {
                                        chatId = "";
                                    }else {
                                        chatId = tongBaen.getData();
                                    }
                                    // The per-turn fields are cleared only after a successful
                                    // save. A failed save leaves them in place for the next
                                    // attempt.
                                    picture = "";
                                    question = "";
                                    messageContent = "";
                                    finishReason = "";
                                    totalTokens="";
                                } else {
                                    //token失效
                                    GetUserApi.setCode(context, code, msg,"/aiChat/create");
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }catch (Exception e){

        }
    }

    /**
     *   status 0:刷新列表   1：删除对话后刷新列表并开始新对话
     */
    private void getAiChatList(int status) {

        // Status 1 follows a delete. It drops the selection and starts a new conversation instead
        // of only refreshing the list. An empty list shows the empty placeholder, and also starts a
        // new conversation when no question is pending.
        OkGo.<String>get("https://api.service.example:8101/aiChat/list")
                .headers("token",TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    // The response replaces the menu rows and then updates the header, list and
                    // empty placeholder visibility.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("ai_ChatList", result);
                        try {
                            aiChatListBean bean = App.gson.fromJson(result, aiChatListBean.class);
                            int code = bean.getCode();
                            String msg = bean.getMsg();
                            if (0 == code) {
                                // The list is rebuilt from scratch, so deleted or renamed chats
                                // disappear or update without any per-item handling.
                                aList.clear();
                                List<aiChatListBean.DataBean> data = bean.getData();
                                if (data != null && data.size() != 0) {
                                    aList.addAll(data);
                                }
                                if (status==1) {
                                    aAdapter.setThisPosition(-1);
                                    isNew();
                                }else {
                                    aAdapter.notifyDataSetChanged();
                                }

                                // With rows present, the history header and list are shown. With
                                // none, the empty placeholder is shown instead.
                                if (aList.size()!=0) {
                                    tv_name.setVisibility(View.VISIBLE);
                                    aichat_recyclerview.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    tv_name.setVisibility(View.GONE);
                                    aichat_recyclerview.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(question)) {
                                        isNew();
                                    }
                                }

                            } else {
                                //token失效
                                GetUserApi.setCode(context, code, msg,"/aiChat/list");
                            }
                        }catch (Exception e){

                        }
                    }
                });

    }

    /**
     *   status 0:刷新消息列表   1：同时把历史文字问题加入对话上下文
     */
    private void getAiChatInfo(int status) {

        // A new conversation has no saved turns to load.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }


        // Fetches every saved turn of chatId and rebuilds mList, and with status 1 also rebuilds
        // cmList.
        OkGo.<String>get("https://api.service.example:8101/aiChat/info")
                .headers("token",TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("chatId", chatId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("ai_ChatInfo", chatId+"="+result);
                        try {
                            aiChatInfoBean bean = App.gson.fromJson(result, aiChatInfoBean.class);
                            int code = bean.getCode();
                            String msg = bean.getMsg();
                            if (0 == code) {
                                // mList is cleared even when the server returns no turns.
                                mList.clear();
                                List<aiChatInfoBean.DataBean> data = bean.getData();
                                if (data != null && data.size() != 0) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            message_recyclerview.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    // Each server turn becomes one list row. A turn with a picture
                                    // gets type 1 so the adapter shows an image bubble.
                                    for (int i = 0; i < data.size(); i++) {
                                        messageIndex=i;
                                        aiChatInfoBean.DataBean dataBean = data.get(i);
                                        messageListBean mBean = new messageListBean();
                                        mBean.setMessageId(messageIndex);
                                        mBean.setQuestion(dataBean.getQuestion());
                                        mBean.setImageUrl(dataBean.getPicture());
                                        mBean.setThinkText("");
                                        mBean.setMessageContent(dataBean.getAnswer());
                                        mBean.setChatId(dataBean.getChatId());
                                        mBean.setInfoId(dataBean.getInfoId());
                                        if (!TextUtils.isEmpty(dataBean.getPicture())) {
                                            mBean.setType(1);
                                        }else{
                                            mBean.setType(0);
                                        }
                                        mList.add(mBean);

                                        // Status 1 re-adds only the text questions as user
                                        // messages, and resets modelId to the saved model. For
                                        // history [text A, photo B, text C], cmList ends up
                                        // holding A and C.
                                        if (status==1) {
                                            if (TextUtils.isEmpty(dataBean.getPicture())) {
                                                ChoicesBean.MessagesBean mBean0 =new ChoicesBean.MessagesBean();
                                                List<ChoicesBean.MessagesBean.ContentBean> mList0 =new ArrayList<>();
                                                modelId = TotalUtil.getModelId(context);
                                                ChoicesBean.MessagesBean.ContentBean bean0 =new ChoicesBean.MessagesBean.ContentBean();
                                                bean0.setType("text");
                                                bean0.setText(dataBean.getQuestion());
                                                mList0.add(bean0);
                                                mBean0.setContent(mList0);
                                                mBean0.setRole("user");
                                                cmList.add(mBean0);
                                            }

                                        }
                                    }

                                    // The delayed scroll waits for the refreshed rows to be laid
                                    // out before jumping to the bottom.
                                    mAdapter.notifyDataSetChanged();
                                    smoothScrollToBottom2();
                                }

                            } else {
                                //token失效
                                GetUserApi.setCode(context, code, msg,"/aiChat/info");
                            }
                        }catch (Exception e){

                        }
                    }
                });

    }

    /**
     *   删除对话
     */
    private void postAiChatDelete(String chatId){
        // The parameter shadows the field, so the open conversation's id is not touched here. A
        // successful delete refreshes the list with status 1, which resets the screen to a new
        // conversation.
        try {


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("chatId",chatId);

            String json = jsonObject.toString();
            Log.e("ai_Delete_json",json.toString());
            OkGo.<String>post("https://api.service.example:8101/aiChat/delete").headers("token",TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType)).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();
                            Log.e("ai_Delete_data", result.toString());
                            try {
                                TongBean tongBaen = App.gson.fromJson(result, TongBean.class);
                                int code = tongBaen.getCode();
                                String msg = tongBaen.getMsg();
                                if (0 == code) {
                                    getAiChatList(1);
                                } else {
                                    //token失效
                                    GetUserApi.setCode(context, code, msg,"/aiChat/delete");
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }catch (Exception e){

        }
    }
    /**
     *   修改对话
     */
    private void postAiChatUpdate(String chatId){
        // Sends the chatId with the chatTitle field, which the rename dialog sets just before this
        // call. Success refreshes the list with status 0, keeping the current selection.
        try {


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("chatId",chatId);
            jsonObject.put("chatTitle",chatTitle);

            String json = jsonObject.toString();
            Log.e("ai_Update_json",json.toString());
            OkGo.<String>post("https://api.service.example:8101/aiChat/update").headers("token",TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType)).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();
                            Log.e("ai_Update_data", result.toString());
                            try {
                                TongBean tongBaen = App.gson.fromJson(result, TongBean.class);
                                int code = tongBaen.getCode();
                                String msg = tongBaen.getMsg();
                                if (0 == code) {
                                    getAiChatList(0);
                                } else {
                                    //token失效
                                    GetUserApi.setCode(context, code, msg,"/aiChat/update");
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }catch (Exception e){

        }
    }

    /**
     * 上传图片
     */
    private void getUpLoadFila(File file) {

        // Uploads the cropped photo as a multipart form with a folder parameter. This request
        // carries no user token header.
        OkGo.<String>post("https://api.service.example:8101/file/upload")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("file", file)
                .params("folder", "avatar")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String result = response.body();
                            Log.e("ai_uploadFile", result.toString());

                            TongBean dataProduct = App.gson.fromJson(result, TongBean.class);
                            int code = dataProduct.getCode();
                            String msg = dataProduct.getMsg();
                            // The returned URL drives the rest of the photo flow: the question
                            // request starts, and the local camera file is deleted.
                            if (code == 0) {

                                    // Cleared so a photo question starts with no earlier text
                                    // context. Its request then holds just this image message.
                                    cmList.clear();
                                    // picture goes into the request and the save. picture1
                                    // survives the save so the preview bubble can still open the
                                    // image.
                                    picture = dataProduct.getData();
                                    picture1 = dataProduct.getData();


                                    main_Image();//调用接口

                                    deleteTempPhotoFile();//删除本地存储

                            } else {
                                GetUserApi.setCode(context, code, msg,"/file/upload");
                            }
                        } catch (Exception e) {
                            // A parse or flow error shows the exception message as a toast.
                            ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads this screen's config: the welcome title, description and icon, the input hint, the
     * model status and list, and the picture model. These values drive the model chip, the picker
     * and the picture button.
     */
    private void getorderType() {
        OkGo.<String>get("https://api.service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "98")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("Config98_ai", result);
                        try {

                            AiConfigBean aiConfigBaen = App.gson.fromJson(result, AiConfigBean.class);
                            int code = aiConfigBaen.getCode();
                            String msg = aiConfigBaen.getMsg();
                            if (0 == code) {
                                strList.clear();
                                AiConfigBean.DataBean dataBean = aiConfigBaen.getData();
                                String icon = dataBean.getIcon();
                                String title = dataBean.getTitle();
                                String descr = dataBean.getDescr();
                                inputStr = dataBean.getInputStr();
                                strStatus = dataBean.getStrStatus();
                                strMessage = dataBean.getStrMessage();

                                // Status 0 greys out the model chip and shows ll_gone in place of
                                // ll_visib. Any other value shows the active style.
                                if (strStatus==0) {
                                    tv_modelid.setTextColor(context.getResources().getColor(R.color.gray1));
                                    ll_model.setBackgroundResource(R.drawable.bg_biank_gray14);
                                    iv_modelid.setImageResource(R.mipmap.ic_ai5);
                                    ll_gone.setVisibility(View.VISIBLE);
                                    ll_visib.setVisibility(View.GONE);
                                }else {
                                    tv_modelid.setTextColor(context.getResources().getColor(R.color.blues3));
                                    ll_model.setBackgroundResource(R.drawable.bg_biank_bull1);
                                    iv_modelid.setImageResource(R.mipmap.ic_ai4);
                                    ll_visib.setVisibility(View.VISIBLE);
                                    ll_gone.setVisibility(View.GONE);
                                }

                                List<AiConfigBean.DataBean.StrModelsBean> strModels = dataBean.getStrModels();
                                AiConfigBean.DataBean.PicModelBean picModel = dataBean.getPicModel();
                                if (strModels!=null&&strModels.size()!=0) {

                                    // With no saved model, the first entry of strModels, whatever
                                    // its status, becomes the saved model and its name is shown.
                                    if (TextUtils.isEmpty(TotalUtil.getModelId(context))) {
                                         modelId = strModels.get(0).getId();
                                        TotalUtil.setModelId(context,modelId);
                                        tv_modelid.setText(""+strModels.get(0).getName());
                                    }else {
                                        // Otherwise the chip shows the name of the saved model if
                                        // it is among the enabled entries. If the label is still
                                        // empty after the loop, the first entry is saved and shown
                                        // instead.
                                        for (int i = 0; i < strModels.size(); i++) {
                                            if (strModels.get(i).getStatus()==1) {
                                                modelId = TotalUtil.getModelId(context);
                                                if (strModels.get(i).getId().equals(modelId)) {
                                                    tv_modelid.setText(""+strModels.get(i).getName());
                                                }
                                            }
                                        }

                                        if (TextUtils.isEmpty(tv_modelid.getText().toString())) {
                                            tv_modelid.setText(""+strModels.get(0).getName());
                                            modelId = strModels.get(0).getId();
                                            TotalUtil.setModelId(context,modelId);
                                        }
                                    }


                                    // Only enabled models are offered in the picker.
                                    for (int i = 0; i < strModels.size(); i++) {
                                        if (strModels.get(i).getStatus()==1) {
                                            strList.add(strModels.get(i));
                                        }
                                    }
                                }
                                // The hint goes both to the input and to ted_content.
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
                                    ImageUtils.LoadImgWith(context,icon,iv_new_icon);
                                }
                                tv_pictures.setVisibility(View.VISIBLE);
                                tv_pictures.setText(""+picModel.getName());
                                // Status 1 enables the picture button and records picModelid.
                                // Otherwise picModelid keeps its earlier value, which is null on
                                // first load, and getChoices falls back to the fixed vision model
                                // id.
                                picModelstatus = picModel.getStatus();
                                if (picModelstatus==1) {
                                    tv_pictures.setTextColor(context.getResources().getColor(R.color.blues3));
                                    tv_pictures.setBackgroundResource(R.drawable.bg_biank_bull1);
                                    picModelid = picModel.getId();
                                }else {
                                    tv_pictures.setTextColor(context.getResources().getColor(R.color.gray1));
                                    tv_pictures.setBackgroundResource(R.drawable.bg_biank_gray14);
                                }
                            } else {
                                //token失效
                                GetUserApi.setCode(context, code, msg,"/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 编辑对话标题dialog
     */
    private void getaiChatUpdate(int position) {
        // Opens the rename dialog with the row's current title. A non-empty title is sent through
        // postAiChatUpdate.
        final Dialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_aichatupdate_layout, null);
        LinearLayout ll_all = view.findViewById(R.id.rela);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        // A local EditText from the dialog layout that shadows the activity's input field of the
        // same name.
        EditText ed_content = view.findViewById(R.id.ed_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        ed_content.setText(""+aList.get(position).getChatTitle());

        if (ll_all != null) {
            ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId()))
                        return;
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
                    // The row's chatId is read when the button is pressed, so the position must
                    // still point at the same row.
                    String chatId = aList.get(position).getChatId();
                    // Stored in the field because postAiChatUpdate reads chatTitle from there, not
                    // from a parameter.
                    chatTitle = ed_content.getText().toString();
                    if (TextUtils.isEmpty(chatTitle)) {
                        ToastUtils.getInstance(context).show("会话不能为空",3000);
                        return;
                    } else {
                        postAiChatUpdate(chatId);
                        dialog.cancel();
                    }
                }
            });
        }
        dialog.show();
        // Called after show() so the custom view replaces the content the AlertDialog installs
        // when shown.
        dialog.getWindow().setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 85 percent of the display width; a 1080 px wide display gives 918 px.
        int wight = ((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85));
        lp.width = wight;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Keeps the soft keyboard hidden when the dialog opens, and the window behind is dimmed by
        // half.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

    }
    /**
     * 删除对话dialog
     */
    private void Delete_dialog(int position) {
        // Confirmation dialog for deleting a chat. Only the positive button acts: it reads the
        // row's chatId at tap time and calls postAiChatDelete.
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
     * 模型选择框
     */
    private void sort_Dialog() {

        // Shows the model picker as a top-anchored sheet under the model button. Picking a model
        // saves its id and updates the chip label. getChoices reads the saved id on the next text
        // question.
        final Dialog ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        View view_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_layout_deep, null);
        LinearLayout ll_tit = view_dialog.findViewById(R.id.ll_tit);
        RecyclerView recyclerview = view_dialog.findViewById(R.id.recyclerview);
        strModelsRecyAdapter aAdapter = new strModelsRecyAdapter(context, strList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(aAdapter);
        aAdapter.setOnItemClickListener(new strModelsRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                aAdapter.setThisPosition(position);
                TotalUtil.setModelId(context,strList.get(position).getId());
                tv_modelid.setText(strList.get(position).getName());
                ding_dialog.cancel();
            }
        });
        // A local that shadows the field. It marks the saved model as the highlighted row when the
        // picker opens.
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
        ding_dialog.setContentView(view_dialog);
        // 以下三行设置dialog出现的位置等
        Window window = ding_dialog.getWindow();
        // FLAG_ALT_FOCUSABLE_IM keeps this dialog from interacting with the soft keyboard.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.TOP);

        WindowManager.LayoutParams lp = window.getAttributes();//获取一个窗口参数集合
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm); //取得窗口属性  自适应最大高度

        // 获取屏幕的高度
        int[] location = new int[2];
        // Gets the model button's on-screen position, which is used for both the sheet height and
        // its top offset.
        ll_model.getLocationOnScreen(location);
        int screenHeight = dm.heightPixels;
        // Height is the screen height minus the button's Y plus an extra margin, which is larger
        // when more than one model is listed. For example, a 2400 px screen, a button at Y 2000
        // and dp2px(100) giving 300 produce 700 px.
        if (strList.size()==1) {
            lp.height = screenHeight - location[1] + dp2px(100); // 屏幕高度减去模型按钮的纵坐标，再加上额外高度
        }else {
            lp.height = screenHeight - location[1] + dp2px(140); // 屏幕高度减去模型按钮的纵坐标，再加上额外高度
        }


        // The window's Y offset is set to the button's screen Y, so the sheet's top lines up with
        // the button.
        WindowManager.LayoutParams param = window.getAttributes();
        param.y = location[1]; // 将最上面的布局添加的距离上方
        window.setAttributes(param);

        ding_dialog.show();

    }

    /**
     * 侧拉栏布局属性初始化
     */
    private void initValues() {
        // Sizes the side menu to half the screen width and hides it with a negative left margin.
        // The content is fixed to the full screen width so it keeps its size while the menu margin
        // changes.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        menuParams = (LinearLayout.LayoutParams) menu.getLayoutParams();
        // 将menu的宽度设置为屏幕宽度的一半
        menuParams.width = screenWidth/2;
        // 将左边缘设置为menu宽度的负数
        leftEdge = -menuParams.width;
        // menu的leftMargin设置为左边缘值，相当于隐藏
        menuParams.leftMargin =leftEdge;
        // 将content的宽度设置为屏幕宽度
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        // For example, a 1080 px display gives a menu width of 540 and leftEdge of -540.
        contentParams.width = screenWidth;
    }

    /**
     * Drag handling for the menu. During a move, the margin follows the finger relative to the
     * down point. On release, the want/should helpers choose a snap. Returning true consumes every
     * event passed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is fed to the velocity tracker, so the release can measure how fast the
        // finger was moving.
        createVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                xMove = event.getRawX();
                // Measured from the down point, not the last move, so the margin is recomputed
                // from the start each time.
                int distanceX = (int) (xMove - xDown);
                // 判断当前菜单栏的可见性
                if (isMenuVisible) {
                    // From the open state the margin starts at 0 and follows the drag. From the
                    // closed state it starts at leftEdge, so with -540 a 200 px right drag gives
                    // -340.
                    menuParams.leftMargin = distanceX;
                } else {
                    menuParams.leftMargin = leftEdge + distanceX;
                }
                // Clamped so the menu never goes past fully hidden or fully shown.
                if (menuParams.leftMargin < leftEdge) {
                    menuParams.leftMargin = leftEdge;
                } else if (menuParams.leftMargin > rightEdge) {
                    menuParams.leftMargin = rightEdge;
                }
                menu.setLayoutParams(menuParams);
                break;
            case MotionEvent.ACTION_UP:
                xUp = event.getRawX();
                // A release that matches neither want-case leaves the margin where the drag put
                // it, for example a left drag while the menu is already hidden.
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
                // Recycled on every release, so the next gesture's first event obtains a new
                // tracker.
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * 判断当前手势是否想显示内容布局。当手指抬起位置小于按下位置，且当前菜单栏可见时，认为当前手势是想显示内容布局。
     *
     * @return 当前手势想显示内容布局返回true，否则返回false。
     */
    private boolean wantToShowContent() {
        // xUp - xDown < 0 means the finger ended to the left of where it started.
        return xUp - xDown < 0 && isMenuVisible;
    }

    /**
     * 判断当前手势是否想显示菜单栏。当手指抬起位置大于按下位置，且当前菜单栏不可见时，认为当前手势是想显示菜单栏。
     *
     * @return 当前手势想显示菜单栏返回true，否则返回false。
     */
    private boolean wantToShowMenu() {
        // xUp - xDown > 0 means the finger ended to the right of where it started.
        return xUp - xDown > 0 && !isMenuVisible;
    }

    /**
     * 判断是否应该滚动将menu展示出来。如果手指移动距离大于屏幕的1/2，或者手指移动速度大于SNAP_VELOCITY，
     * 就认为应该滚动将menu展示出来。
     *
     * @return 如果应该滚动将menu展示出来返回true，否则返回false。
     */
    private boolean shouldScrollToMenu() {
        // For example, with a 1080 px screen, a 600 px right drag passes the 540 threshold. A 300
        // px drag passes too if it is faster than 200 px per second.
        return xUp - xDown > screenWidth / 2 || getScrollVelocity() > SNAP_VELOCITY;
    }

    /**
     * 判断是否应该滚动将content展示出来。如果手指移动距离加上menuPadding大于屏幕的1/2，
     * 或者手指移动速度大于SNAP_VELOCITY，就认为应该滚动将content展示出来。
     *
     * @return 如果应该滚动将content展示出来返回true，否则返回false。
     */
    private boolean shouldScrollToContent() {
        // The padding lowers the distance needed. With 1080 px, xDown - xUp + 170 > 540 holds for
        // any leftward drag longer than 370 px.
        return xDown - xUp + menuPadding > screenWidth / 2 || getScrollVelocity() > SNAP_VELOCITY;
    }

    /**
     * 将屏幕滚动到menu界面，滚动速度设定为50.
     */
    private void scrollToMenu() {
        // A step of 50 px every 20 ms. Opening from -540 takes about eleven steps. Opening also
        // disables the model and picture taps and the input focus, and reloads the conversation
        // list.
        new ScrollTask().execute(50);
        // The flip happens right away, before the slide ends, so a second tap during the slide
        // picks the opposite direction.
        isPlays=!isPlays;
        ll_model.setOnClickListener(null);
        tv_pictures.setOnClickListener(null);
        ed_content.setFocusable(false);
        ed_content.setFocusableInTouchMode(false);
        getAiChatList(0);
        hintKeyBoard();
    }

    /**
     * 将屏幕滚动到content界面，滚动速度设定为-50.
     */
    private void scrollToContent() {
        // Slides back to hidden with -50 px steps and restores the taps and input focus that
        // scrollToMenu removed.
        new ScrollTask().execute(-50);
        isPlays=!isPlays;
        ll_model.setOnClickListener(this);
        tv_pictures.setOnClickListener(this);
        ed_content.setFocusable(true);
        ed_content.setFocusableInTouchMode(true);
    }

    /**
     * Animates the menu margin. doInBackground steps the margin and sleeps on a worker thread, and
     * publishProgress hands each value to the UI thread, where it is applied to the layout params.
     */
    class ScrollTask extends AsyncTask<Integer, Integer, Integer> {


        @Override
        protected Integer doInBackground(Integer... speed) {
            // Starts from the current margin, so a slide continues smoothly from wherever a drag
            // left the menu.
            int leftMargin = menuParams.leftMargin;
            // 根据传入的速度来滚动界面，当滚动到达左边界或右边界时，跳出循环。
            while (true) {
                // From -540 with a step of 50, the values run -490 up to -40. The next value, 10,
                // passes rightEdge, is clamped to 0 and ends the loop, so ten values are published
                // before the final 0.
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
            // The sign of the step decides the final state, so isMenuVisible changes only once the
            // slide has finished.
            if (speed[0] > 0) {
                isMenuVisible = true;
            } else {
                isMenuVisible = false;
            }
            return leftMargin;
        }

        @Override
        protected void onProgressUpdate(Integer... leftMargin) {
            menuParams.leftMargin = leftMargin[0];
            menu.setLayoutParams(menuParams);
        }

        /**
         * Applies the clamped end margin, which the loop breaks on without publishing.
         */
        @Override
        protected void onPostExecute(Integer leftMargin) {
            menuParams.leftMargin = leftMargin;
            menu.setLayoutParams(menuParams);
        }
    }

    /**
     * 创建用于检测手势速度的VelocityTracker对象。
     *
     * @param event 当前手势事件
     */
    private void createVelocityTracker(MotionEvent event) {
        // The tracker is obtained lazily on the first event of a gesture and reused until
        // recycleVelocityTracker releases it.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 获取手指在content界面滑动的速度。
     *
     * @return 滑动速度，以每秒钟移动了多少像素值为单位。
     */
    private int getScrollVelocity() {
        // Units of 1000 give pixels per second. The absolute value is returned because the want
        // helpers already decide the direction.
        mVelocityTracker.computeCurrentVelocity(1000);
        int velocity = (int) mVelocityTracker.getXVelocity();
        return Math.abs(velocity);
    }

    /**
     * 回收VelocityTracker对象。
     */
    private void recycleVelocityTracker() {
        // Set to null after recycling so createVelocityTracker obtains a new one for the next
        // gesture.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    /**
     * 使当前线程睡眠指定的毫秒数。
     *
     * @param millis 指定当前线程睡眠多长时间，以毫秒为单位
     */
    private void sleep(long millis) {
        // An interrupt only prints the stack trace, and the slide loop carries on.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // request_crop is only logged here: 1 after returning from the camera, 2 after a
        // successful crop.
        if (request_crop == 1) {
            // 从相机拍照返回
            Log.e("ai_cropResult", "相机图片返回: " + request_crop);

        } else if (request_crop == 2) {
            // 从裁剪图片返回
            Log.e("ai_cropResult", "裁剪图片返回: " + request_crop);

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    /**
     * 收起键盘
     */
    @Override
    public void hintKeyBoard() {
        //拿到InputMethodManager
        try {
            // Hides the keyboard using the input field's window token, which works whichever view
            // has focus in this window.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_content.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 检查访问相机的权限
     */
    public void checkPermissionCameras() {
        // On API 23 and above, collects any missing camera and storage permissions. If any are
        // missing, it requests them and shows the explanation toast without starting the camera.
        // Only when all three are granted does it launch the camera. On lower API levels the whole
        // body is skipped.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissions = new ArrayList<>();
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (permissions.size() != 0) {
                    //有权限没有通过，需要申请
                    ActivityCompat.requestPermissions(this,
                            permissions.toArray(new String[0]), CAMERA_REQUEST_CODE);
                    // The explanation toast appears together with the system permission prompt.
                    PermissionDescription(1);
                } else {
                    //拍照
                    File photoFile = new File(mTempPhotoPath);//照片路径
                    // The camera writes its photo to mTempPhotoPath, which onActivityResult then
                    // hands to the cropper.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // From API 24 a file URI given to another app throws, so the path is shared
                    // through this app's FileProvider with write permission granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(context, "com.dravera.examination.fileprovider",
                                        photoFile));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    }
                    // The camera result returns with CAMERA_REQUEST_CODE, and onActivityResult
                    // then starts the crop.
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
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
     * 拍照或选择相册
     */
    private void takePhoto(){


        // Bottom sheet with camera, gallery and cancel. The camera option needs write-storage
        // permission first. The gallery option requests it through RxPermissions and then opens
        // the picker.
        final Dialog dialogView = new Dialog(context, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_picture_ai, null);
        TextView tv_paizhao = inflate.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = inflate.findViewById(R.id.tv_xiangce);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);

        dialogView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                try {
                    // Without write permission, the request goes through requestPermission, which
                    // may show a rationale dialog first. The sheet stays open in that case.
                    if ((android.os.Build.VERSION.SDK_INT >= 16)
                            && (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)) {
                        //没有存储权限，则申请
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.permission_write_storage_rationale),
                                REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);

                        PermissionDescription(1);
                    } else {
                        //拍照
                        File photoFile = new File(mTempPhotoPath);//照片路径
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(context, "com.dravera.examination.fileprovider",
                                            photoFile));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        }
                        startActivityForResult(intent, CAMERA_REQUEST_CODE);

                        dialogView.dismiss();
                    }
                }catch (Exception e){

                }

            }
        });

        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启相册，选取图片
                RxPermissions permissions = new RxPermissions(AiHomeActivity.this);
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {

                            // A grant goes on to the storage permission helper and the picker. A
                            // denial only shows the explanation toast.
                            if (aBoolean) {
                                requestPermissions();
                            } else {
                                PermissionDescription(1);
                            }
                        }, Throwable::printStackTrace);
                // The sheet closes right after the tap, while the permission result arrives later.
                dialogView.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });

        dialogView.setContentView(inflate);
        Window dialogWindow = dialogView.getWindow();
        // Pinned to the bottom at full width with zero Y offset.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.show();
    }
    /**
     * Used both as the permission request code and as the camera activity result code.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * Set only by the picture button tap. The crop, EXIF check and delete steps all read it
     * afterwards.
     */
    private String mTempPhotoPath;//照片路径

    /**
     * Does nothing below API 23. When the system says a rationale should be shown, the request
     * waits for OK in an alert dialog.
     */
    protected void requestPermission(final String permission,
                                     String rationale,
                                     final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(permission)) {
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

    /**
     * Builds an AppCompat alert with the given title, message and two buttons. A null listener
     * makes that button only close the dialog.
     */
    protected void showAlertDialog(String title, String message,
                                   DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   String positiveText,
                                   DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   String negativeText) {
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
        this.mOnPictureSelectedListener = listener;
    }
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    private Uri mDestination;


    /**
     * A no-argument overload separate from Activity.requestPermissions. It asks for storage access
     * through MPermissionUtils with code 1, and on a grant opens the image picker for a single
     * image.
     */
    public void requestPermissions() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            // Picks one still image with a GIF size filter. The result returns
                            // under GALLERY_REQUEST_CODE, and onActivityResult takes its first URI
                            // for cropping.
                            Matisse.from(AiHomeActivity.this)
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
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(context);
                    }
                });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarded first so MPermissionUtils can fire the granted or denied callback it
        // registered.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 0 for the gallery result. request_crop below records which step last returned.
     */
    private static final int GALLERY_REQUEST_CODE = 0;//系统相册 请求码
    private int request_crop = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the crop starts only after a successful
        // capture or pick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE://调用相机后返回
                    Log.e("ai_cropResult", "调用相机拍照-1");

                    // Crops the file the camera just wrote at mTempPhotoPath.
                    startCropActivity(Uri.fromFile(new File(mTempPhotoPath))); // 直接启动裁剪

                    request_crop = 1;
                    break;
                case GALLERY_REQUEST_CODE://调用相册后返回
                    // 用户从图库选择了图片，启动裁剪
                    startCropActivity(Matisse.obtainResult(data).get(0));

                    break;
                // The crop result continues the photo flow through handleCropResult.
                case UCrop.REQUEST_CROP: // 处理裁剪结果
                    ToastUtils.getInstance(context).show("裁剪图片成功", 1000);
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
     * Starts the cropper on the selected image. The result returns under UCrop.REQUEST_CROP, and a
     * null URI or a failed launch only shows a toast.
     */
    public void startCropActivity(Uri selectedStream) {


        try {
            // 检查传入的 uri 是否为空或无效
            if (selectedStream == null) {
                ToastUtils.getInstance(context).show("无法剪切选择的图片", 1000);
                return;
            }
            // 配置裁剪参数
            UCrop.Options options = new UCrop.Options();
            // The cropper saves JPEG at quality 90 with a freely adjustable crop box. Its output
            // file in the cache directory is overwritten on every crop.
            options.setToolbarColor(getResources().getColor(R.color.white)); // 设置工具栏颜色
            options.setStatusBarColor(getResources().getColor(R.color.black)); // 设置状态栏颜色
            options.setHideBottomControls(true); // 隐藏底部控件
            //输出格式
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            //设置压缩后的图片精度
            options.setCompressionQuality(90);
            //是否能调整裁剪框
            options.setFreeStyleCropEnabled(true);

            // 创建裁剪输出路径
            mDestination = Uri.fromFile(new File(context.getCacheDir(), "aicropImage.jpeg"));
            // 启动裁剪活动，并设置期望宽高比
            UCrop.of(selectedStream, mDestination)
                    .withAspectRatio(3, 4)
                    .withMaxResultSize(1080, 1080)

                    .withOptions(options)
                    .start(this);
            // The crop opens at a 3:4 ratio, and its output is at most 1080 by 1080 pixels.
            Log.e("ai_cropResult", "裁剪图片方法实现-1");

        } catch (Exception e) {
            // 处理选择图片的异常情况
            ToastUtils.getInstance(context).show("无法剪切选择的图片", 1000);
        }
    }
    /**
     * Turns a successful crop into a photo question. It sets a fixed question text and type 1,
     * shows the image bubble, and uploads the cropped file, whose success starts the request. It
     * then shows the cropped bitmap as the preview.
     */
    private void handleCropResult(Intent result) {
        Log.e("ai_cropResult", "处理剪切成功的返回值-1");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri resultUri = UCrop.getOutput(result);

                if (resultUri != null) {
                    request_crop = 2;

                    try {
                        // A fixed prompt is sent as the text part alongside the uploaded image.
                        question = "解答图片中的题目";
                        iv_send.setImageResource(R.mipmap.ic_ai7);
                        isPosting = true;
                        type=1;

                        Log.e("ai_cropResult", "处理剪切成功的返回值-2");
                        isVisibles();
                        // The upload starts before the preview is decoded, and the request itself
                        // begins only in the upload callback.
                        File resultFile = TotalUtil.getFileFromUri(context, resultUri);
                        getUpLoadFila(resultFile);

                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), resultUri);
                        iv_user_image.setImageBitmap(null);
                        // The rotation is read from the camera temp file, not the cropped output.
                        // Any nonzero degree rotates the preview by 90.
                        int isvertical = ImageUtils.getBitmapDegree(mTempPhotoPath);//判断图片是否需要顺时针旋转90度

                        if(isvertical==0){
                            iv_user_image.setImageBitmap(bitmap);
                        }else {
                            Bitmap bitmap1 = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                            iv_user_image.setImageBitmap(bitmap1);
                        }
                    }catch (Exception e){
                        ToastUtils.getInstance(context).show("无法剪切选择的图片，请重新拍照", 3000);
                    }

                }else {
                    ToastUtils.getInstance(context).show("无法剪切选择的图片", 3000);
                }
            }
        });


    }

    /**
     * Deletes the camera temp file, then shows the crop error message or a fixed fallback text.
     */
    private void handleCropError(Intent result) {
        deleteTempPhotoFile();
        Throwable mError = UCrop.getError(result);
        if (mError != null) {
            ToastUtils.getInstance(context).show(mError.getMessage(), 1000);
        } else {
            ToastUtils.getInstance(context).show("无法剪切选择图片", 1000);
        }
    }


    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        // Only an existing regular file is deleted, so a missing file causes no error.
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Kept in a field so the JavaScript bridge's handleClick can close the current dialog. Each
     * call to guanggaoDialog replaces it.
     */
    private ButtomDialogView4 newPeopleDialog;
    /**
     * Shows a dialog whose WebView loads the given URL, which here is a question image URL. Taps
     * on the surrounding views, the WebView, the image or a page call to Android.handleClick close
     * it.
     */
    private void guanggaoDialog(String guanggao){
        View view = LayoutInflater.from(context).inflate(R.layout.huodong_layout1, null);
        newPeopleDialog = new ButtomDialogView4(context, view, true, true);
        RelativeLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_chakan = view.findViewById(R.id.ll_chakan);
        ImageView iv_goods = view.findViewById(R.id.iv_goods);
        FrameLayout web_container = view.findViewById(R.id.web_container);
        WebView webview = view.findViewById(R.id.webview);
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
            web_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPeopleDialog.cancel();
                }
            });
            WebSettings settings = webview.getSettings();
            // Registered before loadUrl so the page can call handleClick on the "Android" object
            // once it loads.
            webview.addJavascriptInterface(new WebAppInterface(context), "Android");

            // Wide viewport and overview mode fit the page to the view width. Pinch zoom is
            // enabled and the on-screen zoom buttons are hidden.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            webview.loadUrl(guanggao);
            webview.setOnClickListener(v -> {
                // 关闭对话框
                newPeopleDialog.dismiss();
            });

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A URL containing the marker string closes the dialog and is not loaded. Any
                    // other URL loads inside this WebView.
                    if (url.contains("your-specific-url")) {
                        newPeopleDialog.dismiss();
                        return true; // 阻止加载URL
                    }
                    return false; // 允许加载URL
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


        // Shown after all listeners are set, including when the try block above stopped partway
        // through.
        newPeopleDialog.show();

    }

    // JavaScript接口类
    public class WebAppInterface {
        /**
         * Stored by the constructor, though handleClick only uses the activity's dialog field.
         */
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Calls from the page arrive on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        public void handleClick() {
            // 网页中调用时关闭对话框
            newPeopleDialog.cancel();
        }
    }
}
