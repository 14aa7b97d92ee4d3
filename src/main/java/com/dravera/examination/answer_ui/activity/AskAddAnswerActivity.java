/*
 * Lets the user write a text answer to a post, optionally attach one image, and submit both to the
 * forum comment endpoint. Tapping the add icon checks storage permission twice, first through
 * RxPermissions and then through MPermissionUtils, before opening the Matisse picker. The picked
 * image is previewed, compressed and uploaded, and the URL the server returns is kept in picUrl.
 * Saving checks the text, then waits until picUrl is filled if an image is attached, and posts the
 * JSON body built by createAdvice. isImage and picUrl are the shared state: isImage says an image
 * is attached, and picUrl says its upload has finished.
 */
package com.dravera.examination.answer_ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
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

public class AskAddAnswerActivity extends BaseAcitivity {
    Bitmap bm;
    Bitmap bitmap;
    private Context context = this;
    File photoFile = null;
    /**
     * loginString keeps the last JSON request body; commen keeps the trimmed answer text read when
     * save is tapped.
     */
    private String loginString, picUrl, commen;
    private int MaxLenth = 200;
    /**
     * Sent as the pid of every comment and never changed in this class.
     */
    private String pid = "0";
    private String postId;
    /**
     * 1 while an image is attached, 0 otherwise; save uses it to decide whether it must wait for
     * picUrl.
     */
    private int isImage = 0;
    private TextView tvToolBarTitle;

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        // Read once here and sent with every createAdvice request.
        postId = getIntent().getStringExtra("postId");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("回答");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iv_addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests write access through RxPermissions; requestPermission runs only if it
                // is granted, and errors are only printed.
                RxPermissions rxPermissions = new RxPermissions(AskAddAnswerActivity.this); // where this is an Activity instance
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                // Clears both flags, so a later save no longer waits for an upload, and restores
                // the placeholder icon and hint.
                isImage = 0;
                picUrl = "";
                iv_addicon.setImageResource(R.mipmap.ic_add_tu);
                tv_add.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the checks only when TotalUtil.isClickAllowed returns true; otherwise the
                // tap does nothing.
                if (TotalUtil.isClickAllowed()) {
                    try {
                        commen = edi_title.getText().toString().trim();
                        if (TextUtils.isEmpty(commen)) {
                            ToastUtils.getInstance(context).show("请输入你的回答", 3000);
                            return;
                        }
                        // Any match blocks sending; for example, a list of a and b prints as "[a,
                        // b]" and the brackets are stripped, giving "a, b" in the toast.
                        List<String> list = SensitiveWordsUtil.filterInfo(commen);
                        if (list.size() > 0) {
                            String badWords = list.toString().replace("[", "").replace("]", "");
                            Log.e("sensitive", list.toString() + "==");
                            ToastUtils.getInstance(context).show(badWords + " 是敏感词", 3000);
                            return;
                        }
                        // Counts UTF-16 chars of the trimmed text, so 201 chars are rejected while
                        // 200 pass; this runs after the sensitive-word check.
                        if (commen.length() > 200) {
                            ToastUtils.getInstance(context).show("请输入回答在200字以内", 3000);
                            return;
                        }
                        //有图片
                        if (isImage == 1) {
                            // A blank picUrl with isImage set means the upload has not returned a
                            // URL yet, so the user is told and must tap save again later.
                            if (StringUtils.isBlank(picUrl)) {
                                ToastUtils.getInstance(context).show("图片上传中...", 3000);
                                return;
                            } else {
                                createAdvice(commen);
                            }
                        } else {
                            //无图片
                            createAdvice(commen);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        edi_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the trimmed length against MaxLenth, for example "12 / 200" followed by
                // the unit label.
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
            public void afterTextChanged(Editable editable) {
                // Runs after onTextChanged, so its choice decides the final button background: red
                // for non-blank text, gray for blank.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    save.setBackgroundResource(R.drawable.bg_red);
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }
            }
        });
    }

    /**
     * Launches with no extras, so postId read in init is null for activities started this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AskAddAnswerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Wraps content, postId, pid and the current picUrl in a UserPhone, serializes it with Gson
     * and posts it with the stored access token. Code 0 shows the success dialog, code 1000 only
     * asks GetUserApi to refresh the token without resending, and any other code toasts the server
     * message.
     */
    private void createAdvice(String content) {
        UserPhone body = new UserPhone();
        body.setComment(content);
        body.setPostId(postId);
        body.setPid(pid);
        body.setPicUrl(picUrl);
        loginString = new Gson().toJson(body);
        OkGo.<String>post("https://api.exam-platform.example:9005/forum/comment/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumpPost", body);
                        WacherBean watcherBean = new Gson().fromJson(body, WacherBean.class);
                        switch (watcherBean.getCode()) {
                            case 0:
                                dialog1();
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(watcherBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Shows a dialog that cannot be cancelled; its only button finishes the activity, so back or
     * outside taps cannot dismiss it.
     */
    private void dialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提交成功");
        builder.setMessage("您的问题提交成功,为了保证质量,待系统审核通过后才能显示,请您耐心等待");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // 点击"确定"后的操作
                finish();
                dialog.dismiss();
            }
        });

        // Window attributes are changed after show(), when the dialog window exists; the width is
        // 95% of the display, for example 1080 px gives 1026 px.
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        // 获取dialog对应的window
        android.view.Window window = alertDialog.getWindow();
        // 获取屏幕尺寸
        Display display = getWindowManager().getDefaultDisplay();
        // 获取对应属性
        WindowManager.LayoutParams p = window.getAttributes();
        // 设置dialog的宽度为当前手机屏幕的多少
        p.width = (int) (display.getWidth() * 0.95);
        // 设置显示位置为居中
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Asks for read and write storage under request code 1, then opens a single-image picker that
     * filters GIFs by a 320 by 320 size and a 5 K times K byte limit. The picker result comes back
     * to onActivityResult under code 1.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        Matisse.from(AskAddAnswerActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "com.dravera.examination.provider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .setOnSelectedListener((uriList, pathList) -> {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                })
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .setOnCheckedListener(isChecked -> {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                })
                                .forResult(1);
                    }

                    @Override
                    public void onPermissionDenied() {
                        // On denial only a tips dialog is shown; no picker opens and the image
                        // state is unchanged.
                        MPermissionUtils.showTipsDialog(context);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets MPermissionUtils call the listener passed in
        // requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches forResult(1) in requestPermission; cancelled picks and other requests are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            try {
                // Set before the upload so a save tapped meanwhile waits for the new URL instead
                // of reusing an old one.
                isImage = 1;
                picUrl = "";
                List<Uri> mSelected = Matisse.obtainResult(data);
                Log.e("test", mSelected.get(0).toString());
                String[] projection = {MediaStore.Images.Media.DATA};
                // Resolves the picked content Uri to a file path through the DATA column; the
                // first row holds the single selected image.
                Cursor cursor = managedQuery(mSelected.get(0), projection, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String imgPatch = cursor.getString(columnIndex);
                File mFile = new File(imgPatch);
                // The preview is set only when the file exists, but compression is attempted
                // either way.
                if (mFile.exists()) {
                    Bitmap selectedBitmap = TotalUtil.getBitmapFromUri(context, mSelected.get(0));
                    iv_addicon.setImageBitmap(null);
                    iv_addicon.setImageBitmap(selectedBitmap);
                }
                tv_add.setVisibility(View.GONE);
                iv_delete.setVisibility(View.VISIBLE);
                compressor(mFile);
            } catch (Exception e) {
                // Any failure from the query through the call to compressor is reported as a toast
                // with the exception message.
                ToastUtils.getInstance(context).show(e.getMessage(), 3000);
            }
        }
    }


    private void compressor(File mFile) {
        try {
            // This directory is only logged; the compressed file goes to the public Pictures
            // directory set below.
            String externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            Log.e("test", TotalUtil.getSystemVersion() + "==" + externalFilesDir);
            // Scales the image to fit within 640 by 854 at quality 100 before it is uploaded.
            File photoFile = new Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(854)
                    .setQuality(100)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(mFile);
            // Reached only if compression did not throw; otherwise nothing is uploaded, the picture
            // is reset to the placeholder and a toast is shown.
            getUpLoadFila(photoFile);
        } catch (Exception e) {
            // Failure undoes the attachment the same way the delete icon does, then tells the user
            // the upload failed.
            e.printStackTrace();
            isImage = 0;
            picUrl = "";
            iv_addicon.setImageResource(R.mipmap.ic_add_tu);
            tv_add.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
            ToastUtils.getInstance(context).show("图片上传失败", 3000);
        }
    }

    //上传图片
    private void getUpLoadFila(File photo) {
        // Sends the compressed file as a multipart "file" part with the access token header.
        OkGo.<String>post("https://api.exam-platform.example:9005/forum/image/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("file", photo)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            Log.e("getUpLoadFila1", body.toString());
                            ImageBean headBean = new Gson().fromJson(body, ImageBean.class);
                            // Only code 0 fills picUrl from getData; on 1000 or any other code
                            // picUrl stays blank, so save keeps reporting that the upload is in
                            // progress.
                            switch (headBean.getCode()) {
                                case 0:
                                    ToastUtils.getInstance(context).show("图片上传成功", 3000);
                                    picUrl = headBean.getData();
                                    break;
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(headBean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent gets paired resume and pause calls so it can track time spent on
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    //返回当前页面布局
    @Override
    public int getLayoutId() {
        // Layout whose views the @BindView fields below point to.
        return R.layout.activity_ask_add_answer;
    }

    /**
     * Network changes and token refresh callbacks are left empty; this screen does not react to
     * them.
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
     * These six fields are filled by the generated binding class and set to null again on unbind.
     */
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
}
