/*
 * Lets the user edit an existing forum answer. init() pre-fills the text and an optional picture
 * from intent extras, and the save button validates the text and sends it with the picture URL in
 * a PUT request. Picking a new picture goes through two storage-permission requests, the image
 * picker with request code 1, onActivityResult, compressor() and getUpLoadFila(), which stores the
 * server's URL in picUrl. The picker path and save share picUrl and isImage: while a new picture
 * is uploading, isImage is 1 and picUrl is blank, so save refuses to submit. A zero response code
 * from the edit request shows a non-cancelable dialog that closes the screen.
 */
package com.dravera.examination.answer_ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.answer_ui.bean.ImageBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Compressor;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.SensitiveWordsUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;

public class AskEditAnswerActivity extends BaseAcitivity {
    /**
     * The activity kept as a Context for toasts, image loading and the network callbacks, which
     * cast it back to Activity.
     */
    private Context context = this;
    @BindView(R.id.edi_title)
    EditText edi_title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.iv_addicon)
    ImageView iv_addicon;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.inputSize)
    TextView inputSize;
    private String loginString;
    Bitmap photoBitmap;
    Bitmap bm;
    File file;
    Bitmap bitmap;
    File photoFile = null;
    /**
     * Shown as the second number of the live counter; for example, 12 trimmed characters give "12
     * / 50汉字".
     */
    private int MaxLenth = 50;
    private TextView tvToolBarTitle;
    private String pid="0";
    /**
     * Id of the answer being edited, from the "commentId" extra; sent as the id field of the PUT
     * body.
     */
    private String commentId;
    private String comment;
    /**
     * URL of the picture sent with the answer. It is pre-filled from the extra, emptied on delete
     * and when a new picture is chosen, and set from the upload response on success.
     */
    private String picUrl;
    private String commen;
    /**
     * Set to 1 when a new picture is picked and back to 0 when it is deleted or compression fails;
     * together with a blank picUrl it blocks save.
     */
    private int isImage=0;
    private String postId;
    /**
     * Starts the screen with no extras, so init() reads null for commentId, comment and picUrl,
     * and the empty placeholder is shown.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AskEditAnswerActivity.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        // Layout resource for this screen, returned to the base class.
        return R.layout.activity_ask_add_answer;
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) { }
    @Override
    protected void onNetworkDisConnected() { }
    @Override
    public void tokenRefresh() { }
    @Override
    protected void init() {
        // All three extras may be absent; setText(null) on the text field then shows it empty.
        picUrl=getIntent().getStringExtra("picUrl");
        commentId=getIntent().getStringExtra("commentId");
        comment=getIntent().getStringExtra("comment");
        Log.e("log51",commentId+"="+comment+"="+picUrl);
        save.setBackgroundResource(R.drawable.bg_red);
        edi_title.setText(comment);
        // A null or empty picUrl shows the add placeholder and hint and hides delete; otherwise
        // the existing picture is loaded from its URL. isImage stays 0 here, so an existing URL
        // passes the upload check on save.
        if (TextUtils.isEmpty(picUrl)) {
            iv_addicon.setImageResource(R.mipmap.ic_add_tu);
            tv_add.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
        } else {
            tv_add.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            ImageUtils.LoadImgWith(context, picUrl, iv_addicon);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("回答");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow behaves like the system back key.
                AskEditAnswerActivity.this.onBackPressed();
            }
        });
        iv_addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for write access first; only if that is granted does requestPermission()
                // ask again and open the picker. A denial here shows nothing.
                RxPermissions rxPermissions = new RxPermissions(AskEditAnswerActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                requestPermission();
                            }
                        }, Throwable::printStackTrace);
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the picture, so the next save sends an empty picUrl and is no longer held
                // by the pending-upload check.
                isImage=0;
                picUrl = "";
                iv_addicon.setImageResource(R.mipmap.ic_add_tu);
                tv_add.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which TotalUtil.isClickAllowed() returns false are ignored.
                if (TotalUtil.isClickAllowed()) {
                    try {
                        // The checks run in this order, and each failing one shows a toast and
                        // stops: blank text, sensitive words, more than 200 characters, then a
                        // picture still uploading.
                        commen = edi_title.getText().toString().trim();
                        if (TextUtils.isEmpty(commen)) {
                            ToastUtils.getInstance(context).show("请输入你的问题", 3000);
                            return;
                        }
                        List<String> sensitive = SensitiveWordsUtil.filterInfo(commen);
                        if (sensitive.size() > 0) {
                            // The list's toString such as "[a, b]" loses its brackets, so the
                            // toast lists "a, b".
                            String words = sensitive.toString().replace("[", "").replace("]", "");
                            Log.e("sensitive", sensitive.toString() + "==");
                            ToastUtils.getInstance(context).show(words + " 是敏感词", 3000);
                            return;
                        }
                        if (commen.length() > 200) {
                            ToastUtils.getInstance(context).show("请输入回答在200字以内", 3000);
                            return;
                        }
                        // picUrl is emptied when a new picture is chosen and filled only by a
                        // successful upload, so this check holds save until then. An upload
                        // answered with a non-zero code leaves save blocked until the picture is
                        // deleted or replaced.
                        if (isImage==1) {
                            if (StringUtils.isBlank(picUrl)){
                                ToastUtils.getInstance(context).show("图片上传中...", 3000);
                                return;
                            }
                        }
                        createAdvice(commen);
                    } catch (Exception e) {
                        // Any exception during validation or request setup is only printed; the
                        // user sees nothing.
                        e.printStackTrace();
                    }
                }
            }
        });
        edi_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Refreshes the counter on every edit using the trimmed length; for example, "
                // abc " shows "3 / 50汉字".
                String trim = edi_title.getText().toString().trim();
                if (trim != null) {
                    save.setBackgroundResource(R.drawable.bg_red);
                    inputSize.setVisibility(View.VISIBLE);
                    inputSize.setText(trim.length() + " / " + MaxLenth + "汉字");
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so this decides the final button background: red for
                // non-blank text, gray when the text is blank.
                if (!TextUtils.isEmpty((s.toString().trim()))) {
                    save.setBackgroundResource(R.drawable.bg_red);
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }
            }
        });
    }
    /**
     * Sends the edit as JSON with the answer id, the trimmed text and picUrl, plus the stored
     * access token in the Authorization header. Code 0 shows the confirmation dialog, 1000 calls
     * GetUserApi.refreshToken without resending, and any other code shows the server's message.
     */
    private void createAdvice(String commen) {
        UserPhone user = new UserPhone();
        user.setId(commentId);
        user.setComment(commen);
        user.setPicUrl(picUrl);
        loginString = new Gson().toJson(user);
        Log.e("loginString", loginString);
        String url = "https://api.examapp.example:9005/forum/comment/v1";
        OkGo.<String>put(url)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("ditforumComment", body);
                        WacherBean bean = new Gson().fromJson(body, WacherBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                dialog1();
                                break;
                            case 1000:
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
     * The dialog cannot be cancelled, so its only exit is the positive button, which finishes the
     * activity.
     */
    private void dialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提交成功");
        builder.setMessage("您的问题提交成功,为了保证质量,待系统审核通过后才能显示,请您耐心等待");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // For example, a 1080-pixel-wide display gives (int) (1080 * 0.95) = 1026 pixels.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }
    /**
     * Requests read and write storage through MPermissionUtils with request code 1; the result
     * comes back through onRequestPermissionsResult, which must forward it. When access is
     * granted, the picker opens for one image in portrait without the camera.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(AskEditAnswerActivity.this, 1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Matisse.from(AskEditAnswerActivity.this)
                                .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                                .countable(true) // true:选中后显示数字;false:选中后显示对号
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "com.dravera.examination.provider"))//true 使用相机，和 captureStrategy 一指定, false 不使用相机， 默认false
                                .maxSelectable(1) // 图片选择的最多数量
                                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size)) // 展示大小
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED 或 ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE 为手机强制为竖屏或横屏
                                .thumbnailScale(0.85f) // 缩放比例
                                .imageEngine(new GlideEngine()) //图片加载引擎
                                .setOnSelectedListener((uriList, pathList) -> {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                })
                                .showSingleMediaType(true)
                                .originalEnable(true) //显示原图
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .setOnCheckedListener(isChecked -> {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                })
                                .forResult(1);
                    }

                    @Override
                    public void onPermissionDenied() {
                        // On denial only the helper's tips dialog appears; the current picture and
                        // state stay unchanged.
                        MPermissionUtils.showTipsDialog(context);
                    }
                });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets MPermissionUtils call the listener registered in requestPermission().
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with request code 1 is handled; cancelling leaves the
        // current picture and state untouched.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                try {
                    // Set before the other steps so save waits for the new upload. If a later step
                    // throws, isImage stays 1 with a blank picUrl, and the exception message is
                    // shown as a toast.
                    isImage=1;
                    picUrl = "";
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Only the first selected Uri is used, matching maxSelectable(1); its file
                    // path is read from the MediaStore DATA column.
                    Cursor cursor = managedQuery(mSelected.get(0), filePathColumn, null, null, null);
                    int colunm_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String imgPath = cursor.getString(colunm_index);
                    Log.e("test", imgPath + "==2");
                    File file = new File(imgPath);
                    // The preview is set only when the path names an existing file, but the hint
                    // and delete button still switch and compression still runs in either case.
                    if (file.exists()) {
                        Log.e("test", file.getPath() + "==3");
                        Bitmap preview = TotalUtil.getBitmapFromUri(context, mSelected.get(0));
                        iv_addicon.setImageBitmap(null);
                        iv_addicon.setImageBitmap(preview);
                    }
                    tv_add.setVisibility(View.GONE);
                    iv_delete.setVisibility(View.VISIBLE);
                    compressor(file);
                } catch (Exception e) {
                    ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                }

            }
        }
    }
    private void compressor(File file) {
        try {
            // ppath is only logged; the compressed file goes to the public Pictures directory set
            // below.
            String ppath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            Log.e("test", TotalUtil.getSystemVersion() + "==" + ppath);
            // Scales the image down to at most 640 x 854 at quality 100, then uploads the result.
            // On failure nothing is uploaded, the picture is reset to the placeholder and a toast is shown.
            Compressor compressedImage = new Compressor(context)
                    .setMaxWidth(640)
                    .setMaxHeight(854)
                    .setQuality(100)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath());
            File com = compressedImage.compressToFile(file);
            // The upload starts only after compression has returned a file.
            getUpLoadFila(com);
        } catch (Exception e) {
            e.printStackTrace();
            isImage=0;
            picUrl = "";
            iv_addicon.setImageResource(R.mipmap.ic_add_tu);
            tv_add.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
            ToastUtils.getInstance(context).show("图片上传失败", 3000);
        }
    }
    /**
     * Uploads the file as the "file" form parameter with the access token. Code 0 stores the
     * returned URL in picUrl, which releases the save check; code 1000 refreshes the token without
     * retrying and leaves picUrl blank; any other code shows the server's message.
     */
    private void getUpLoadFila(File file) {
        Log.e("test", file.length() + "==5");
        String url = "https://api.examapp.example:9005/forum/image/v1";
        OkGo.<String>post(url)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("file", file)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            Log.e("getUpLoadFila1", body.toString());
                            ImageBean bean = new Gson().fromJson(body, ImageBean.class);
                            int code = bean.getCode();
                            switch (code) {
                                case 0:
                                    ToastUtils.getInstance(context).show("图片上传成功", 3000);
                                    picUrl = bean.getData();
                                    break;
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to the analytics agent so its sessions are
        // measured.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Returns a power-of-two sample size for decoding within the given bounds, doubling until half
     * of each side divided by it fits. For example, 4000 x 3000 with limits 640 x 854 gives halves
     * 2000 and 1500; 2000 and 1000 exceed 640, while 500 and 375 fit at 4, so the result is 4. An
     * image already within both limits gets 1.
     */
    private int caculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        final int imageW = options.outWidth;
        final int imageH = options.outHeight;
        int inSampleSize = 1;
        if (imageW > maxWidth || imageH > maxHeight) {
            int halfWidth = imageW / 2;
            int halfHeight = imageH / 2;
            while ((halfWidth / inSampleSize) > maxWidth || (halfHeight / inSampleSize) > maxHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * Builds a "/TestDir/photo" path under external storage and creates it if needed; returns null
     * when that is not possible.
     */
    private String getImagesPath() {
        String path = "/" + "TestDir" + "/" + "photo";
        return createPathIfNotExist(path);
    }
    /**
     * Returns the absolute directory when external storage is mounted and the directory exists or
     * was just created. Returns null if storage is not mounted or mkdirs fails.
     */
    private String createPathIfNotExist(String path) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.e("path", "SD卡不存在");
            return null;
        }
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + path;
        System.out.println("dbDir->" + dir);
        File file = new File(dir);
        if (!file.exists()) {
            if (file.mkdirs()) {
                return dir;
            }
            Log.e("path", "文件夹创建失败");
            return null;
        }
        return dir;
    }
}
