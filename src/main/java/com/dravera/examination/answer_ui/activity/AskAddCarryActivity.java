/*
 * Screen where a user writes a question title and description, may attach one picture, and posts
 * them to the forum service. Tapping the add icon asks for storage permissions, opens the Matisse
 * picker, and the result in onActivityResult shows a preview, compresses the file and uploads it
 * at once, keeping the returned URL in picUrl. Tapping save validates the text and the upload
 * state, then createAdvice posts title, description and picUrl as JSON. The fields isImage and
 * picUrl are shared by the delete button, the upload path and the save check: isImage 1 with a
 * blank picUrl means a picked picture has no uploaded URL yet. A successful post shows a dialog
 * that closes the screen.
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
import android.graphics.Matrix;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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

public class AskAddCarryActivity extends BaseAcitivity {


    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult to recognise the
     * picker's result.
     */
    private static final int REQUEST_PICK_IMAGE = 1;//选择相册
    private static final int REQUEST_PICTURE_CUT = 33;


    @BindView(R.id.edi_title) EditText edi_title;
    @BindView(R.id.edi_content) EditText edi_content;
    @BindView(R.id.save) TextView save;
    @BindView(R.id.iv_addicon) ImageView iv_addicon;
    @BindView(R.id.iv_delete) ImageView iv_delete;
    @BindView(R.id.tv_add) TextView tv_add;
    @BindView(R.id.inputSize) TextView inputSize;
    @BindView(R.id.inputSize2) TextView inputSize2;
    LinearLayout ll_fenlei;
    TextView tv_fenlei;

    private TextView tvToolBarTitle;
    private String imagePath;
    private Context context = this;

    /**
     * Trimmed title, written on each save click and passed to createAdvice.
     */
    private String commen;
    /**
     * Trimmed description, written on save click and read by createAdvice as the description.
     */
    private String content;
    Bitmap bitmap;//压缩后图片
    Bitmap bm;
    private Uri imageUri;
    private Uri outputUri;
    /**
     * URL returned by the image upload; empty when no picture is attached or the upload has not
     * succeeded, and sent as is with the post.
     */
    private String picUrl;
    private String loginString;
    File photoFile = null;

    /**
     * Title limit, used both by the save check and the counter text. The description check on save
     * compares with the literal 500, so changing MaxLenth2 alone changes only its counter.
     */
    private int MaxLenth = 50;
    private int MaxLenth2 = 500;

    /**
     * 1 from the moment a picture is picked until it is deleted or its compression fails, 0
     * otherwise.
     */
    private int isImage = 0;

    /**
     * Opens this screen with no extras; no state is passed in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AskAddCarryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_addcarry;
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("提问");

        // Routes the toolbar arrow to onBackPressed so it acts like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        iv_addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Write permission is asked through RxPermissions first; only on a grant does
                // requestPermission ask again for read and write through MPermissionUtils. A
                // refusal here shows nothing, and errors are only printed.
                RxPermissions permissions = new RxPermissions(AskAddCarryActivity.this);
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                //同意
                                requestPermission();
                            }
                        }, Throwable::printStackTrace);

            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the no-picture state, the same reset the compression failure path
                // does, so save no longer waits for an upload.
                isImage=0;
                picUrl = "";
                iv_addicon.setImageResource(R.mipmap.ic_add_tu);
                tv_add.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Everything below runs only when TotalUtil.isClickAllowed() returns true.
                if (TotalUtil.isClickAllowed()){

                    try {
                        // Checks run in a fixed order, each showing a toast and returning on
                        // failure: empty title, sensitive words in title, then in description,
                        // title length, description length, pending upload. For example a
                        // 51-character clean title stops at the 50-character check. An empty
                        // description passes.
                        commen = edi_title.getText().toString().trim();
                        content = edi_content.getText().toString().trim();
                        if (TextUtils.isEmpty(commen)) {
                            ToastUtils.getInstance(context).show("请输入你的问题", 3000);
                            return;
                        }

                        List<String> titleWords = SensitiveWordsUtil.filterInfo(commen);
                        if (titleWords.size() > 0) {
                            // A list such as [a, b] prints as "[a, b]"; removing both brackets
                            // leaves "a, b" for the toast.
                            String titleWordsText = titleWords.toString();
                            String titleWordsOpen = titleWordsText.replace("[", "");
                            String titleWordsPlain = titleWordsOpen.replace("]", "");
                            Log.e("sensitive", titleWords.toString() + "==");
                            ToastUtils.getInstance(context).show(titleWordsPlain + " " + "是敏感词", 3000);
                            return;
                        }

                        List<String> contentWords = SensitiveWordsUtil.filterInfo(content);
                        if (contentWords.size() > 0) {
                            String contentWordsText = contentWords.toString();
                            String contentWordsOpen = contentWordsText.replace("[", "");
                            String contentWordsPlain = contentWordsOpen.replace("]", "");
                            ToastUtils.getInstance(context).show(contentWordsPlain + " " + "是敏感词", 3000);
                            return;
                        }

                        // Counts characters of the trimmed text, so surrounding spaces do not
                        // count toward the limit.
                        if (commen.length() > MaxLenth) {
                            ToastUtils.getInstance(context).show("请输入问题在50字以内", 3000);
                            return;
                        }
                        if (content.length() > 500) {
                            ToastUtils.getInstance(context).show("请输入问题描述在500字以内", 3000);
                            return;
                        }
                        // A picture was picked but no URL came back yet, either because the upload
                        // is running or because the server answered with a non-zero code.
                        if (isImage==1&&StringUtils.isBlank(picUrl)) {
                            ToastUtils.getInstance(context).show("图片上传中...", 3000);
                            return;
                        }
                        createAdvice(commen);
                    } catch (Exception e) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() never returns null, so the first branch runs on each change; the button
                // background it sets is then replaced in afterTextChanged, which runs after this
                // method.
                String inputContent = edi_title.getText().toString().trim();
                Log.e("inputContent", inputContent + "");
                //此处只作为记录汉字数量显示
                if (inputContent != null) {
                    save.setBackgroundResource(R.drawable.bg_red);
                    inputSize.setVisibility(View.VISIBLE);
                    // Shows the trimmed length against the limit, e.g. "12 / 50汉字".
                    inputSize.setText("" + inputContent.length() + " / " + MaxLenth + "汉字");
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Decides the final save background: red when the trimmed title has text, gray
                // when it is empty. Only the title affects the button.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    save.setBackgroundResource(R.drawable.bg_red);
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }

            }
        });
        edi_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputContent2 = edi_content.getText().toString().trim();
                //此处只作为记录汉字数量显示
                if (inputContent2 != null) {
                    inputSize2.setVisibility(View.VISIBLE);
                    // Same counter for the description, e.g. "0 / 500汉字".
                    inputSize2.setText("" + inputContent2.length() + " / " + MaxLenth2 + "汉字");
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * The parameter carries the question title. The body is the Gson JSON of a UserPhone holding
     * title, description and picUrl, sent as a string with the access token header. Code 0 opens
     * the success dialog, 1000 refreshes the token without resending the post, and any other code
     * shows the server message.
     */
    private void createAdvice(String mobile) {

        UserPhone userPhone = new UserPhone();
        userPhone.setTitle(mobile);
        userPhone.setDescription(content);
        userPhone.setPicUrl(picUrl);
        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);

        PostRequest request = OkGo.post("https://api.forum.example:9005/forum/post/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType));
        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("forumpPost", json);
                Gson gson = new Gson();
                WacherBean mBean = gson.fromJson(json, WacherBean.class);
                int mCode = mBean.getCode();
                switch (mCode) {
                    case 0:
                        dialog1();
                        break;
                    case 1000:
                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(mBean.getMsg(), 3000);
                        break;
                }


            }
        });
    }

    /**
     * Success dialog that cannot be cancelled with the back key; its only button finishes the
     * activity, so leaving goes through it.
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
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);//设置不可通过返回键取消
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is set on the dialog window after show(): 95% of the display width, so a
        // 1080-pixel-wide display gives 1026.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * Opens Matisse for a single still image without camera capture, locked to portrait, with a
     * GIF size filter and original-size option. The chosen item returns to onActivityResult under
     * REQUEST_PICK_IMAGE. The selection and check listeners only log. A denial shows
     * MPermissionUtils' tips dialog instead.
     */
    private void requestPermission() {
        //选取图片
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Matisse.from(AskAddCarryActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)//按顺序显示数字
                                .capture(false)
                                .captureStrategy(
                                        new CaptureStrategy(true, "com.dravera.examination.provider"))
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
                                .forResult(REQUEST_PICK_IMAGE);

                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(context);
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system's answer to MPermissionUtils, which holds the listener given in
        // requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data is handled; a cancelled picker leaves the current
        // picture and state untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE && data != null) {
            try {
                // These are set before any step that can throw. If a later step fails, save stays
                // blocked until the image is deleted.
                isImage = 1;
                picUrl = "";
                // Only the first entry is read, since the picker allows one selection.
                List<Uri> mUris = Matisse.obtainResult(data);
                List<String> mPaths = Matisse.obtainPathResult(data);

                Log.e("test", mUris.get(0).toString() + "==" + mPaths.get(0).toString());

                String[] proj = {MediaStore.Images.Media.DATA};
                // Resolves the file path through the MediaStore DATA column of the picked URI; any
                // failure on the way lands in the catch and shows the exception message.
                Cursor cursor = managedQuery(mUris.get(0), proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String imagePath = cursor.getString(column_index);
                File photoFile = new File(imagePath);
                // The preview is drawn only when the file exists, but compression below is started
                // either way.
                if (photoFile.exists()) {
                   Bitmap bitmap=TotalUtil.getBitmapFromUri(context,mUris.get(0));
                    iv_addicon.setImageBitmap(null);
                    iv_addicon.setImageBitmap(bitmap);
                }

                // Switches to the picture-present layout before compression and upload finish.
                tv_add.setVisibility(View.GONE);
                iv_delete.setVisibility(View.VISIBLE);

                compressor(photoFile,imagePath,mPaths);
            } catch (Exception e) {
                ToastUtils.getInstance(context).show(e.getMessage(), 3000);
            }
        }
    }

    /**
     * Compresses the picked file to fit within 640 by 854 at quality 100, writing into the public
     * Pictures directory, then starts the upload.
     */
    private void compressor(File photoFile, String imagePath,List<String> mPaths) {
        Log.e("test", photoFile.length() + "==1");
        try {
            // This app-specific path is only logged; the compressed file goes to the public
            // Pictures directory set below.
            String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            Log.e("test", TotalUtil.getSystemVersion() + "==" + path);

            File compressedImageFile = new Compressor(this).setMaxWidth(640)
                    .setMaxHeight(854)
                    .setQuality(100)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(new File(imagePath));

            Log.e("test", compressedImageFile.getPath() + "==2");

            // The upload starts right after the pick, not on save. On a compression failure the
            // picture is reset to the placeholder and a toast is shown.
            getUpLoadFila(compressedImageFile);

        } catch (Exception e) {
            // On failure the screen is reset to the no-picture state so save is not blocked, and a
            // failure toast is shown.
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
     * Sends the compressed file as the multipart part "file" with the access token header. Code 0
     * stores the returned data as picUrl, which unblocks save. Code 1000 refreshes the token
     * without retrying, so picUrl stays empty and save keeps reporting the upload as running until
     * the picture is deleted and picked again.
     */
    private void getUpLoadFila(File compressedImageFile) {
        Log.e("test", compressedImageFile.getPath() + "==3");
        PostRequest request = OkGo.<String>post("https://api.forum.example:9005/forum/image/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("file", compressedImageFile);


        request.execute(new DialogCallback<String>((Activity) this.context) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String json = response.body();
                    Log.e("getUpLoadFila1", json.toString());
                    Gson gson = new Gson();
                    ImageBean mBean = gson.fromJson(json, ImageBean.class);
                    int mCode = mBean.getCode();
                    switch (mCode) {
                        case 0:
                            ToastUtils.getInstance(context).show("图片上传成功", 3000);
                            picUrl = mBean.getData();
                            break;
                        case 1000:
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(mBean.getMsg(), 3000);
                            break;
                    }
                }catch (Exception e){
                    // A body that cannot be parsed ends here, and its exception message is shown
                    // as a toast.
                    ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                }


            }
        });
    }

    /**
     * Halves both sides with filtering, e.g. 1000 by 800 becomes 500 by 400, and also stores the
     * result in the bitmap field.
     */
    private Bitmap compressImage(Bitmap image) {
        // 对图片进行缩放
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        bitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);

        bm = null;
        // 返回压缩后的图片
        return bitmap;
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
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics session covers the time this screen is
        // in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
