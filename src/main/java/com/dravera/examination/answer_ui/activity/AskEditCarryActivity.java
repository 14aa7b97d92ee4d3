/*
 * Lets the user fill in or edit a forum question and publish it. The form holds a title, a
 * description, an optional image and one of four categories, and it is prefilled from intent
 * extras. The image goes through the camera or the gallery picker, then a square crop, and the
 * cropped file path is kept in filePath. On publish, the input is validated and a loading dialog
 * is shown. If there is a new cropped file, it is uploaded first and the returned URL goes into
 * picUrl before createAdvice posts the edit; otherwise createAdvice posts at once. init must run
 * before any capture or crop, because it sets the camera temp path and the crop destination.
 */
package com.dravera.examination.answer_ui.activity;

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
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.SensitiveWordsUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.answer_ui.adapter.fenleiListAdapter;
import com.dravera.examination.answer_ui.bean.ImageBean;
import com.dravera.examination.answer_ui.bean.fenleiBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.receiver.NetUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 提问
 */
public class AskEditCarryActivity extends BaseAcitivity {

    @BindView(R.id.edi_title)
    EditText edi_title;

    @BindView(R.id.edi_content)
    EditText edi_content;

    /**
     * Title counter: the first title change makes it visible, and it shows the trimmed length
     * against MaxLenth.
     */
    @BindView(R.id.inputSize)
    TextView inputSize;
    @BindView(R.id.inputSize2)
    TextView inputSize2;

    @BindView(R.id.save)
    TextView save;

    @BindView(R.id.iv_addicon)
    ImageView iv_addicon;

    @BindView(R.id.ll_fenlei)
    LinearLayout ll_fenlei;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;

    /**
     * Used for toasts, dialogs and image loading, and cast to Activity when a response handler
     * passes it to GetUserApi.getDelete.
     */
    private Context context = this;
    /**
     * Limit text shown in the title counter only, for example "12 / 50汉字"; the publish check
     * compares against its own literal.
     */
    private int MaxLenth = 50;
    /**
     * Limit text shown in the description counter; publish rejects a trimmed description longer
     * than 500 characters.
     */
    private int MaxLenth2 = 500;
    private int isImage = 0;
    /**
     * Local path of the latest cropped image. Null or empty means there is no new image, so
     * publish skips the upload and sends picUrl as it stands.
     */
    private String filePath;

    /**
     * Trimmed title captured when publish is tapped; the upload callback reads it again to call
     * createAdvice.
     */
    private String commen;
    /**
     * Trimmed description captured at publish time; createAdvice reads this field directly rather
     * than taking a parameter.
     */
    private String content;
    private String loginString;
    private TextView tvToolBarTitle;

    /**
     * Category bottom sheet, rebuilt on every call to fenlei_dialog so its list listener refers to
     * the current instance.
     */
    private ButtomDialogView dialog;
    private fenleiListAdapter juAdapter;
    private Dialog dialogView;

    private String description;

    /**
     * The four category choices, filled once in init; list row positions index straight into this
     * list.
     */
    private List<fenleiBean> fenleiList = new ArrayList<>();
    /**
     * Loading dialog shown on publish and cancelled when a request succeeds or fails.
     */
    private Dialog mDialog;
    /**
     * Id of the post being edited, taken from the intent and sent back unchanged in the request
     * body.
     */
    private String postId;
    /**
     * Image URL sent with the post. It comes from the intent, is cleared by the delete icon and is
     * replaced by the upload response.
     */
    private String picUrl;
    private String title;
    /**
     * Category id, 1 to 4, from the intent or the category dialog. The default of 0 means no
     * choice yet, and publish refuses it.
     */
    private int type;
    private String name;

    /**
     * Launches with no extras, so init reads null for every extra and shows an empty form with the
     * add-image placeholder.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AskEditCarryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_addcarry;
    }

    @Override
    protected void init() {

        // All prefill values are optional extras; when they are missing they stay null and the
        // matching UI branches below are skipped.
        picUrl = getIntent().getStringExtra("picUrl");
        postId = getIntent().getStringExtra("postId");
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        String stringExtra = getIntent().getStringExtra("type");

        // With no image URL, the placeholder and "add" label are shown; otherwise the remote image
        // is loaded and the delete icon appears.
        if (TextUtils.isEmpty(picUrl)) {
            iv_addicon.setImageResource(R.mipmap.ic_add_tu);
            tv_add.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
        } else {
            tv_add.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            ImageUtils.LoadImgWith(context, picUrl, iv_addicon);
        }

        // A prefilled title turns the publish button red at once, since the title watcher only
        // fires on later edits.
        if (!TextUtils.isEmpty(title)) {
            save.setBackgroundResource(R.drawable.bg_red);
            edi_title.setText(title);
        }
        if (!TextUtils.isEmpty(description)) {
            edi_content.setText(description);
        }
        // Maps the type extra "1" to "4" to the same labels as fenleiList and stores its numeric
        // value; for example "3" shows the third label and sets type to 3. A non-numeric string
        // makes parseInt throw.
        if (!TextUtils.isEmpty(stringExtra)) {
            if (stringExtra.equals("1")) {
                tv_fenlei.setText("地方高中");
            } else if (stringExtra.equals("2")) {
                tv_fenlei.setText("士兵高中");
            } else if (stringExtra.equals("3")) {
                tv_fenlei.setText("士兵大专");
            } else if (stringExtra.equals("4")) {
                tv_fenlei.setText("提干保送");
            }
            type = Integer.parseInt(stringExtra);
        }

        //返回
        Toolbar mTopToolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar with its built-in title hidden, so the custom
        // toolbar_title view carries the screen title.
        setSupportActionBar(mTopToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("提问");

        save.setText("发布");

        // The toolbar's up arrow behaves exactly like the system back key.
        mTopToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // TotalUtil.isClickAllowed guards against rapid repeat taps opening several picker sheets.
        iv_addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 快速点击
                if (TotalUtil.isClickAllowed() == false) {
                    return;
                }
                takePhoto();
            }
        });

        // Clearing both picUrl and filePath means the next publish skips the upload and sends an
        // empty image URL.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isImage = 0;
                picUrl = "";
                filePath = "";
                iv_addicon.setImageResource(R.mipmap.ic_add_tu);
                tv_add.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
            }
        });

        // Category ids here match the numeric type extras handled above, so a prefilled type and a
        // dialog choice use the same values.
        fenleiBean bean1 = new fenleiBean(1,"地方高中");
        fenleiBean bean2 = new fenleiBean(2,"士兵高中");
        fenleiBean bean3 = new fenleiBean(3,"士兵大专");
        fenleiBean bean4 = new fenleiBean(4,"提干保送");

        fenleiList.add(bean1);
        fenleiList.add(bean2);
        fenleiList.add(bean3);
        fenleiList.add(bean4);

        // 分类
        ll_fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 快速点击
                if (TotalUtil.isClickAllowed() == false) {
                    return;
                }
                fenlei_dialog();
            }
        });

        // 发布
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 快速点击
                if (TotalUtil.isClickAllowed() == false) {
                    return;
                }
                try {
                    commen = edi_title.getText().toString().trim();
                    content = edi_content.getText().toString().trim();

                    if (TextUtils.isEmpty(commen)) {
                        ToastUtils.getInstance(context).show("请输入你的问题", 3000);
                        return;
                    }
                    // filterInfo returns the matched words. The list's toString, such as "[a, b]",
                    // has its brackets stripped so the toast reads "a, b 是敏感词".
                    List<String> strings = SensitiveWordsUtil.filterInfo(commen);
                    if (strings.size() > 0) {
                        String words = strings.toString().replace("[", "").replace("]", "");
                        ToastUtils.getInstance(context).show(words + " " + "是敏感词", 3000);
                        return;
                    }

                    List<String> sensitive = SensitiveWordsUtil.filterInfo(content);
                    if (sensitive.size() > 0) {
                        String words = sensitive.toString().replace("[", "").replace("]", "");
                        ToastUtils.getInstance(context).show(words + " " + "是敏感词", 3000);
                        return;
                    }
                    // length() counts UTF-16 code units of the trimmed title, so each common
                    // Chinese character counts as one.
                    if (commen.length() > 200) {
                        ToastUtils.getInstance(context).show("请输入问题在50字以内", 3000);
                        return;
                    }
                    if (content.length() > 500) {
                        ToastUtils.getInstance(context).show("请输入问题描述在500字以内", 3000);
                        return;
                    }
                    // type stays 0 until the intent or the category dialog sets it, so a fresh
                    // form cannot be published without a category.
                    if (type <= 0) {
                        ToastUtils.getInstance(context).show("请选择分类", 3000);
                        return;
                    }
                    // The dialog can be dismissed with back, but the request keeps running and its
                    // callbacks still act when it finishes.
                    mDialog = CustomProgressDialog.createLoadingDialog(context, "正在上传");
                    mDialog.setCancelable(true); //设置可以通过回退键取消
                    mDialog.show();

                    // A non-empty filePath means a new crop exists. The upload runs first, and its
                    // success handler calls createAdvice once picUrl holds the server URL.
                    if (TextUtils.isEmpty(filePath)) {
                        createAdvice(commen);
                    } else {
                        File proiflesFile = new File(filePath);
                        getUpLoadFila(proiflesFile);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Title watcher: it keeps the counter current and sets the publish button colour from
        // whether the trimmed title is empty.
        edi_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the trimmed text; for example, "abc  " shows "3 / 50汉字".
                String content = edi_title.getText().toString().trim();
                if (content != null) {
                    save.setBackgroundResource(R.drawable.bg_red);
                    inputSize.setVisibility(View.VISIBLE);
                    inputSize.setText(content.length() + " / " + MaxLenth + "汉字");
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, so this branch sets the final
                // background: gray when the trimmed title is empty, red otherwise.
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

                // Same trimmed-length counter for the description, shown against MaxLenth2.
                String content = edi_content.getText().toString().trim();
                if (content != null) {
                    inputSize2.setVisibility(View.VISIBLE);
                    inputSize2.setText(content.length() + " / " + MaxLenth2 + "汉字");
                } else {
                    save.setBackgroundResource(R.drawable.shape_gray_nest);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The crop output goes to the app cache, and camera shots go to a fixed file on external
        // storage. Both paths must exist before takePhoto or startCropActivity run.
        mDestination = Uri.fromFile(new File(context.getCacheDir(), "cropImage.jpeg"));
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
    }

    /**
     * Builds a bottom sheet listing fenleiList with a close row; picking a row stores its name and
     * type, updates the label and closes the sheet.
     */
    private void fenlei_dialog() {

        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_layout_fenlei, null);
        dialog = new ButtomDialogView(this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        ListView listView = view.findViewById(R.id.jubao_listview);

        juAdapter = new fenleiListAdapter(this, fenleiList);
        listView.setAdapter(juAdapter);

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // The adapter is built from fenleiList itself, so position i picks the matching bean
        // directly.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name = fenleiList.get(i).getName();
                type = fenleiList.get(i).getType();
                tv_fenlei.setText(name);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * 问答执行请求
     *
     * @param commen
     */
    private void createAdvice(String commen) {
        UserPhone userLoginParam = new UserPhone();
        userLoginParam.setPostId(postId);
        // The category goes out as a string; for example, type 3 becomes "3".
        userLoginParam.setType("" + type);
        userLoginParam.setTitle(commen);
        userLoginParam.setDescription(content);
        // picUrl can be the intent value, the upload result, or an empty string after the image
        // was deleted.
        userLoginParam.setPicUrl(picUrl);


        Gson gson = new Gson();
        String params = gson.toJson(userLoginParam);
        Log.e("loginString1", params);

        // The sign header encrypts App.aesString joined with the current timestamp, so each
        // request computes a fresh value.
        PostRequest<String> request = OkGo.<String>post("https://examapp.example/v1/xyForumPost/edit")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(params, MediaType.parse(com.dravera.examination.callback.GetUserApi.dataType));

        // Only onSuccess is overridden here, so a transport failure goes to the library's default
        // onError handling.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();
                WacherBean walletBean = new Gson().fromJson(body, WacherBean.class);
                switch (walletBean.getCode()) {
                    case 0:
                        if (mDialog != null) {
                            mDialog.cancel();
                        }
                        dialog1();

                        break;
                    case 3203:
                        com.dravera.examination.callback.GetUserApi.getDelete((Activity) context, 1);
                        break;
                    case 3201:
                        com.dravera.examination.callback.GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(walletBean.getMsg(), 3000);
                        break;
                }

            }
        });
    }

    /**
     * Success notice that cannot be dismissed with back. Its OK button finishes the activity, so
     * the user returns to the previous screen only through it.
     */
    private void dialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提交成功");
        builder.setMessage("您的问题提交成功,为了保证质量,待系统审核通过后才能显示,请您耐心等待");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
        AlertDialog dlg = builder.create();
        dlg.setCancelable(false);
        dlg.show();
        // The width is set after show() because the dialog window's attributes apply from then on;
        // for example, a 1080-pixel-wide display gives 1026 pixels.
        Window dialogWindow = dlg.getWindow();

        //设置宽高
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

    }

    /**
     * Request codes for the camera and Matisse results. onActivityResult tells them apart from
     * UCrop.REQUEST_CROP, which routes the crop result.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int GALLERY_REQUEST_CODE = 0;
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * Bottom sheet with camera, album and cancel rows. Each path ends in onActivityResult, then
     * the crop screen, then handleCropResult.
     */
    private void takePhoto() {
        dialogView = new Dialog(AskEditCarryActivity.this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(AskEditCarryActivity.this);
        View view = inflater.inflate(R.layout.layout_picture_selector, null);
        TextView tvPaizhao = view.findViewById(R.id.tv_paizhao);
        TextView tvXiangce = view.findViewById(R.id.tv_xiangce);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        dialogView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage write permission, the camera branch only requests it and leaves
                // the sheet open, so the user must tap again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            getString(R.string.permission_write_storage_rationale),
                            REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);

                } else {
                    File file = new File(mTempPhotoPath);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        String authority = context.getPackageName() + ".fileprovider";
                        Uri imageUri = FileProvider.getUriForFile(context, authority, file);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        Uri imageUri = Uri.fromFile(file);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    }
                    // The camera writes the photo to mTempPhotoPath, and CAMERA_REQUEST_CODE leads
                    // onActivityResult to crop that file.
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
                    dialogView.dismiss();
                }
            }
        });

        tvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RxPermissions asks for storage write access; only when it is granted does
                // requestPermission() open the gallery. The sheet closes at once either way.
                new RxPermissions(AskEditCarryActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(integer -> {
                            if (integer) {
                                requestPermission();
                            }
                        }, Throwable::printStackTrace);
                dialogView.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.dismiss();
            }
        });
        // Content is set before the window is adjusted, then the sheet is pinned to the bottom
        // edge at full width and content height.
        dialogView.setContentView(view);//将布局设置给Dialog
        Window dialogWindow = dialogView.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取窗口属性
        lp.y = 0;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.show();//显示对话框
    }


    /**
     * If the system says a rationale is due, an explanation dialog appears first and only its OK
     * button fires the request; cancel does nothing. Otherwise the request goes out directly.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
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

    /**
     * Generic two-button dialog; a null listener just closes the dialog when that button is
     * tapped.
     */
    protected void showAlertDialog(String title, String message, DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   String positiveText, DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   String negativeText) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        builder.show();
    }

    /**
     * 申请存储权限后打开相册选择图片
     */

    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1
                , new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        Matisse.from(AskEditCarryActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "com.dravera.examination.provider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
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
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(context);
                    }
                });
    }


    /**
     * Results are forwarded to MPermissionUtils so its granted or denied listener from
     * requestPermission() actually fires.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera, gallery or crop leaves the current
     * image and filePath unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:
                    List<Uri> uris = Matisse.obtainResult(imageReturnIntent);
                    // maxSelectable(1) means the result list holds the single chosen image at
                    // index 0.
                    startCropActivity(uris.get(0));
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera gave no URI back, so the known temp path is wrapped as a file URI
                    // for the crop screen.
                    Uri uri = Uri.fromFile(new File(mTempPhotoPath));
                    startCropActivity(uri);
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(imageReturnIntent);
                    break;
                case UCrop.RESULT_ERROR:
                    handleCropError(imageReturnIntent);
                    break;
            }
        }
    }

    private Uri mDestination;
    private String mTempPhotoPath;

    /**
     * Opens the crop screen with a 1:1 starting ratio that free-style mode lets the user change.
     * The output is JPEG at quality 100, at most 512 by 512 pixels, written to mDestination and
     * returned under UCrop.REQUEST_CROP.
     */
    public void startCropActivity(Uri uri) {

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.white));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);// 设置图片的清晰度，值越大照片越清晰
        options.setFreeStyleCropEnabled(true); // 设置为自由模式，默认为遵循固定比例
        //设置长宽比
        UCrop.of(uri, mDestination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withOptions(options)
                .start(this);
    }

    /**
     * Removes the camera temp file, decodes the crop output into the preview and stores its path
     * in filePath, so the next publish uploads it. A null output only shows a toast.
     */
    private void handleCropResult(Intent result) {
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {

            Bitmap bitmap = null;
            // If decoding fails, bitmap stays null and the preview is simply emptied, while
            // filePath is still set from the output URI.
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            iv_addicon.setImageBitmap(null);
            // The rotation only affects the on-screen preview; the file later uploaded is the crop
            // output at filePath, unrotated.
            int bitmapDegree = ImageUtils.getBitmapDegree(mTempPhotoPath);
            if (bitmapDegree == 0) {
                iv_addicon.setImageBitmap(bitmap);
            } else {
                Bitmap rotated = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                iv_addicon.setImageBitmap(rotated);
            }

            tv_add.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            filePath = resultUri.getEncodedPath();
            Uri.decode(filePath);

        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the camera temp file and shows the crop error message, or a generic toast when the
     * result carries no error.
     */
    private void handleCropError(Intent result) {
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Deletes only an existing regular file, so a gallery pick with no camera shot is a no-op.
     */
    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    /**
     * Multipart upload of the cropped file as "file", with the same auth and sign headers as
     * createAdvice. On code 0 the returned URL becomes picUrl and createAdvice runs, leaving the
     * loading dialog open until that post finishes. Other codes, exceptions and transport errors
     * close it.
     */
    private void getUpLoadFila(File file) {
        PostRequest<String> okGo = OkGo.<String>post("https://examapp.example/v1/xyUpload/image")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("file", file);
        okGo.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    ImageBean imageBean = new Gson().fromJson(body, ImageBean.class);
                    switch (imageBean.getCode()) {
                        case 0:
                            // picUrl must be set before createAdvice runs, since that method reads
                            // the field when building the request body.
                            picUrl = imageBean.getData();
                            createAdvice(commen);
                            break;
                        case 3203:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        case 3201:
                            GetUserApi.refreshToken(context);
                            break;

                        default:
                            if (mDialog != null) {
                                mDialog.cancel();
                            }
                            ToastUtils.getInstance(context).show(imageBean.getMsg(), 3000);
                            break;
                    }

                } catch (Exception e) {
                    if (mDialog != null) {
                        mDialog.cancel();
                    }
                    ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mDialog != null) {
                    mDialog.cancel();
                }
            }
        });
    }

    /**
     * onResume and onPause report to MobclickAgent as a pair so each visit to this screen is timed
     * as one session.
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
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
