/*
 * Runs a feedback form: the user picks one question category from a list loaded from the server,
 * types up to 200 characters and may attach one image from the camera or gallery. init wires the
 * listeners, loads the categories and records the network type. onClick validates the form and
 * calls createAdvice, which posts the report as JSON and finishes the activity on success. An
 * image goes from takePhoto through onActivityResult to handleCropResult, which previews it and
 * uploads it with getUpLoadFila; the address it returns is kept in picUrl and sent with the next
 * submission. questionType, picUrl and wangluo carry state between these steps.
 */
package com.dravera.examination.My_UI.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.dravera.examination.My_UI.adapter.yijiantypeListAdapter;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.My_UI.bean.questionTypeBean;
import com.dravera.examination.receiver.NetUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

/**
 * 意见反馈
 */
public class AdviceActivity extends BaseAcitivity implements View.OnClickListener{
    /**
     * Activity reference used for toasts, dialogs, permission checks and analytics calls,
     * including from inside the network callbacks.
     */
    private Context context=this;
    @BindView(R.id.edi_comment)
    EditText Commentedi;
    @BindView(R.id.tv_saves)
    TextView tv_save;
    @BindView(R.id.rl_addicon)
    RelativeLayout rl_addicon;
    @BindView(R.id.iv_addicon)
    ImageView iv_addicon;
    @BindView(R.id.inputSize)
    TextView inputSize;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    /**
     * Character limit used both by the input filter in init and by the counter text, which reads
     * for example "37 / 200".
     */
    private  int MaxLenth = 200;
    private String commen;
    /**
     * Address of the uploaded image. It is set only when getUpLoadFila gets code 0 and cleared by
     * the delete button, and createAdvice sends it only when it is non-empty.
     */
    private String picUrl;
    private String loginString;
    /**
     * Network type label filled once in init; it stays null when neither the mobile nor the Wi-Fi
     * network reports connected.
     */
    private String wangluo;
    private int isImage = 0;
    /**
     * Type of the category last tapped, held as a string; submission is refused while it is null
     * or empty.
     */
    private String questionType;
    @BindView(R.id.fenlei_listview)
    NoScrollListview fenlei_listview;//分类展示
    private yijiantypeListAdapter juAdapter;
    /**
     * Category rows shown by juAdapter. getquestionType fills the list in place, and the item
     * click handler reads it by position.
     */
    private List<questionTypeBean.DataBean.FeedbackQuestionBean> jubaoList=new ArrayList<>();
    private TextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content view.
        ButterKnife.bind(this);
    }
    /**
     * Starts this screen from the caller's context with an explicit intent.
     */
    public static void start(Context context){
        Intent intent =new Intent(context,AdviceActivity.class);
        context.startActivity(intent);

    }


    @Override
    protected void init() {
        // Replaces the action bar with the layout's toolbar, hides its built-in title in favour of
        // the toolbar_title text and routes the navigation arrow to onBackPressed.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("意见反馈");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_save.setOnClickListener(this);
        rl_addicon.setOnClickListener(this);
        iv_delete.setOnClickListener(this);//删除
        // The adapter starts on the empty list, and getquestionType fills it when its request
        // returns.
        juAdapter=new yijiantypeListAdapter(AdviceActivity.this,jubaoList);
        fenlei_listview.setAdapter(juAdapter);
        getquestionType();
        fenlei_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every item's flag is cleared first, so at most the tapped row
                // can end up flagged.
                Iterator<questionTypeBean.DataBean.FeedbackQuestionBean> iterator = jubaoList.iterator();
                while (iterator.hasNext())
                {
                    questionTypeBean.DataBean.FeedbackQuestionBean value = iterator.next();
                    value.setBodelete(false);
                }
                // The row view's tag must be the adapter's ViewHolder, otherwise this cast throws.
                // The item's flag follows the checkbox state after the toggle, so tapping a row
                // whose box is already checked leaves every flag false.
                yijiantypeListAdapter.ViewHolder viewHolder = (yijiantypeListAdapter.ViewHolder) view.getTag();
                viewHolder.checkbox.toggle();
                jubaoList.get(position).setBodelete(viewHolder.checkbox.isChecked());
                juAdapter.notifyDataSetChanged();
                // questionType is set to the tapped item's type on every tap, whichever way the
                // toggle went.
                questionType=jubaoList.get(position).getType()+"";
            }
        });


        // The length filter stops typed or pasted input beyond MaxLenth characters.
        Commentedi.setFilters( new InputFilter[]{ new InputFilter.LengthFilter( MaxLenth )});

        Commentedi.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            //监听输入内容
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the trimmed text, so leading and trailing spaces are not
                // counted; for example "  hello " displays "5 / 200".
                String edit = Commentedi.getText().toString().trim();
                if (s.length() > MaxLenth)
                    Toast.makeText( context , "最多可输入" + MaxLenth + "个字" , Toast.LENGTH_SHORT ).show();
                else
                    inputSize.setText( edit.length() + " / " + MaxLenth);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //判断网络状态
        ConnectivityManager connectMgr = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//没网络返回null
        NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is checked first, so when both networks report connected the label is the mobile
        // one.
        if (mobNetInfo != null && mobNetInfo.isConnected()) {
            wangluo="移动网络";
        } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            wangluo="WIFI";
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views, told apart by id.
        switch (v.getId()){
            case R.id.tv_saves:
                // Returns early when TotalUtil.isClickAllowed() is false, so rapid repeat taps are
                // dropped.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Validation runs category first, then content. Each failure shows a 3-second
                // toast and returns without sending a request.
                if (TextUtils.isEmpty(questionType)){
                    ToastUtils.getInstance(context).show("请选择问题分类",3000);
                    return;
                }
                // The trimmed text is what gets checked and sent, so input made only of whitespace
                // counts as empty.
                commen = Commentedi.getText().toString().trim();

                if (TextUtils.isEmpty(commen)){
                    ToastUtils.getInstance(context).show("请输入您的意见" , 3000);
                    return;
                }
                createAdvice(commen);
                break;
            case R.id.rl_addicon:
                //选择图片
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Opens the camera/gallery sheet; the chosen image arrives later in
                // onActivityResult.
                takePhoto();

                break;
            case R.id.iv_delete:
                //删除
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Removing the image clears picUrl, so a later submission carries no picture, and
                // the placeholder icon comes back.
                isImage=0;
                picUrl="";
                iv_addicon.setImageResource(R.mipmap.ic_yijian_add);
                iv_delete.setVisibility(View.GONE);
                break;
            default:break;
        }
    }

    /**
     * Builds the feedback body from the form state plus device details: app version, brand and
     * model, OS release and the network label. It serialises the body with Gson and posts it as a
     * JSON string.
     */
    private void createAdvice(String commen) {
        UserPhone regUser =new UserPhone();
        regUser.setFeedbackType("1");//反馈类型
        regUser.setQuestionType(questionType);//问题类型
        regUser.setQuestionContent(commen);//问题内容
        // The picture field stays unset until an upload has succeeded, so a submission made while
        // an upload is still running sends no picture.
        if (!TextUtils.isEmpty(picUrl)){
            regUser.setQuestionPic(picUrl);//问题截图
        }
        regUser.setAppVersion(TotalUtil.getVersionName(context)+"");//app 版本号
        regUser.setOsType(Build.BRAND + " " + Build.MODEL);//手机型号
        regUser.setOsVersion(Build.VERSION.RELEASE+"");//系统版本
        regUser.setNetworkEnvironment(wangluo);//网络环境
        Gson gson =new Gson();
         // The request carries the stored access token along with the sign, source and timeStamp
         // headers, and the body is sent with the media type from GetUserApi.dataType.
         loginString = gson.toJson(regUser);
        Log.e("loginString",loginString  );
        //快速创建一个post请求，并添加params
        OkGo.<String>post( "https://api.service.example:8181/user/feedback/v1" )
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .upString(loginString , MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Malformed JSON or an empty body ends the callback silently, without any
                        // message to the user.
                        String body = response.body();
                        Log.e("userFeedback",body);
                        WacherBean bean;
                        try {
                            bean = new Gson().fromJson(body, WacherBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (bean == null) {
                            return;
                        }
                        int code = bean.getCode();
                        // Code 0 confirms the report and closes the screen. Codes 3103 to 3107
                        // call GetUserApi.refreshToken without resending, so the user has to
                        // submit again. Any other code shows the server's message.
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("您的建议已经反馈成功！", 3000);
                                finish();
                                break;
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }

                    }
                });

    }
    /**
     * Loads the category list with the fixed config id "11" and no authorization header. On code 0
     * it replaces jubaoList's contents with the feedback_question entries and refreshes the
     * adapter; on any other code it shows the server's message.
     */
    private void getquestionType() {
        //快速创建一个get请求，并添加params
        OkGo.<String>get("https://api.service.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("id","11")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Log.e("normalConfig",body.toString());
                        Gson gson=new Gson();
                        // Any exception in parsing or in reading the data, such as a missing data
                        // block, is swallowed and nothing is shown.
                        try {
                            questionTypeBean bean = gson.fromJson(body, questionTypeBean.class);
                            if(bean.getCode()!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }else{
                                List<questionTypeBean.DataBean.FeedbackQuestionBean> feedback_question = bean.getData().getFeedback_question();
                                jubaoList.clear();
                                // The size check only skips an empty addAll; an empty response
                                // still clears the list.
                                if(feedback_question.size()!=0){
                                    jubaoList.addAll(feedback_question);
                                }
                                juAdapter.notifyDataSetChanged();

                            }

                        } catch (Exception e) {


                        }
                    }
                });
    }
    /**
     * Network changes and token refresh need no handling on this screen; the network label is read
     * only once, in init.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Paired with the MobclickAgent.onPause call below, so analytics can time the period this
     * screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }
    /**
     * Hides the soft keyboard only when a focused view with a window token exists; any exception
     * is printed and ignored.
     */
    @Override
    public void hintKeyBoard() {
        //拿到InputMethodManager
        try {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            //如果window上view获取焦点 && view不为空
            if (imm.isActive() && getCurrentFocus()!=null && getCurrentFocus().getWindowToken()!=null) {
                //拿到view的token 不为空
                //表示从软键盘中这个view输入
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Shows a bottom sheet with camera, gallery and cancel actions. The Dialog is kept in a field
     * so that each action's listener can dismiss it.
     */
    private void takePhoto() {
        // 相机拍摄
        dialog = new Dialog(AdviceActivity.this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(AdviceActivity.this).inflate(R.layout.layout_picture_selector, null);
        TextView tvPaizhao = inflate.findViewById(R.id.tv_paizhao);
        TextView tvXiangce = inflate.findViewById(R.id.tv_xiangce);
        TextView tvDelete = inflate.findViewById(R.id.tv_delete);
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage write permission, this tap only requests it and leaves the sheet
                // open, with a rationale dialog first when the system asks for one. The camera
                // starts on a later tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
                } else {
                    File mPhotoFile = new File(mTempPhotoPath);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//对目录读写
                        //content://需要FileProvider返回
                        String packageName = context.getPackageName() + ".fileprovider";
                        Uri imageUri = FileProvider.getUriForFile(context, packageName, mPhotoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));

                    }

                    // The camera writes the photo to mTempPhotoPath, and onActivityResult reads
                    // the same path under CAMERA_REQUEST_CODE.
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);

                    dialog.dismiss();
                }


            }
        });

        tvXiangce.setOnClickListener(new View.OnClickListener() {
            @TargetApi(23)
            @Override
            public void onClick(View v) {
                // Requests storage write through RxPermissions, then the no-argument
                // requestPermission asks for read and write before opening the picker. The sheet
                // is dismissed right away, without waiting for the grant.
                RxPermissions rxPermissions = new RxPermissions(AdviceActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) { // Always true pre-M

                                requestPermission();
                            }
                        }, Throwable::printStackTrace);
                dialog.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The sheet sits at the bottom edge, spans the full width and is as tall as its content.
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    private Dialog dialog;
    /**
     * Request codes must stay distinct. 0 and 2 are matched in onActivityResult, 102 is the
     * storage request from the camera action, and 1 is passed to MPermissionUtils for the gallery.
     */
    private static final int GALLERY_REQUEST_CODE = 0;    // 相册选图标记
    private static final int CAMERA_REQUEST_CODE = 2;    // 相机拍照标记
    /**
     * 打开SD卡读写的权限
     */
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * Asks for one runtime permission. When the system says a rationale should be shown, the
     * request waits until the user presses OK in the explanation dialog, and Cancel drops it.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        if (shouldShowRequestPermissionRationale(permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                    new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.M)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                        }
                    }, getString(R.string.btn_ok), null, getString(R.string.btn_cancel));
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }
    /**
     * Requests read and write storage through MPermissionUtils with code 1. Once granted, it opens
     * the Matisse picker for a single image, whose result comes back under GALLERY_REQUEST_CODE.
     * If denied, it shows MPermissionUtils' tips dialog.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(AdviceActivity.this,1
                , new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Picker settings: images only, one selectable, in-picker camera off,
                        // portrait only, thumbnails scaled to 0.85, loaded through GlideEngine,
                        // and a GifSizeFilter. The selection and check listeners are empty.
                        Matisse.from(AdviceActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                //相机展示
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true,  context.getPackageName()+".fileprovider"))
                                //一次最大选择1张图片
                                .maxSelectable(1)
                                //图片过滤
                                .addFilter(new GifSizeFilter(320,320,5*1024*1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                //缩放
                                .thumbnailScale(0.85f)
                                //图片加载引擎
                                .imageEngine(new GlideEngine())
                                .setOnSelectedListener((uriList, pathList) -> {
                                })
                                .showSingleMediaType(true)
                                //原图
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .setOnCheckedListener(isChecked -> {
                                })
                                .forResult(GALLERY_REQUEST_CODE);
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(context);
                    }
                });
    }

    /**
     * 弹出对话框
     *
     * @param title                           标题
     * @param message                         提示消息
     * @param onPositiveButtonClickListener   确认按钮点击事件
     * @param positiveText                    确认按钮上的文本
     * @param onNegativeButtonClickListener   取消按钮点击事件
     * @param negativeText                    取消按钮上的文本
     */
    protected void showAlertDialog (String title, String message,
            DialogInterface.OnClickListener onPositiveButtonClickListener,
            String positiveText, DialogInterface.OnClickListener onNegativeButtonClickListener,
            String negativeText) {

        // A null listener leaves its button to just dismiss the dialog, as the Cancel button does
        // in the permission rationale.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        builder.show();
    }
    //回调 申请权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 将每次申请权限的请求码、请求结果码等信息发送给对应的PermissionUtils单例处理
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or camera returns a code other than RESULT_OK and is ignored, so any
        // earlier image stays attached.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:  //相册
                    // Only the first path is used; a missing or empty result throws inside the try
                    // and is ignored.
                    List<String> mPath = Matisse.obtainPathResult(data);
                    try {
                        handleCropResult (new File( mPath.get(0)),mPath.get(0));
                    } catch (Exception e) {

                    }
                    break;
                case CAMERA_REQUEST_CODE:   //拍照
                    // Reads the file that the camera was told to write.
                    handleCropResult(new File(mTempPhotoPath),mTempPhotoPath);
                    break;
            }
        }
    }

    /**
     * Does nothing if the file does not exist, for example when the camera returned OK without
     * writing one. Otherwise it previews the image and uploads the file.
     */
    private void handleCropResult (File temp,String img_path) {
        if (temp.exists()) {
            Bitmap bitmap = TotalUtil.getBitmapFromUri(context,Uri.fromFile(temp));
            iv_addicon.setImageBitmap(null);
            // When ImageUtils reports a rotation other than 0, the preview shows a copy rotated by
            // 90 degrees. Only the preview bitmap is rotated; the file passed to the upload is
            // unchanged.
            if (ImageUtils.getBitmapDegree(img_path) == 0)
                iv_addicon.setImageBitmap(bitmap);
            else {
                Bitmap mBitmap = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                iv_addicon.setImageBitmap(mBitmap);
            }
            iv_delete.setVisibility(View.VISIBLE);
            // The upload starts at once, and picUrl changes only if it succeeds.
            getUpLoadFila(temp);

        }

    }



    /**
     * Posts the file as a multipart form together with folder "feedback", using the sign, source
     * and timeStamp headers without authorization. On code 0 the returned data string becomes
     * picUrl; otherwise the server's message is shown, and an exception shows its own message.
     */
    private void getUpLoadFila(File photoFile) {
        //快速创建一个post请求，并添加params
        OkGo.<String>post("https://api.service.example:8181/common/upload/file/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("file",photoFile)
                .params("folder","feedback")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            final String body = response.body();
                            Log.e("uploadFile1", body.toString());
                            Gson gson = new Gson();
                            TongBean bean = gson.fromJson(body, TongBean.class);
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }else {
                                ToastUtils.getInstance(context).show("图片上传成功", 3000);
                                picUrl = bean.getData();
                            }
                        } catch (Exception e) {
                            ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                        }
                    }
                });
    }
}
