/*
 * Lets the user file an after-sale refund request for one order item. init reads the item from
 * intent extras, fills the header views and the quantity stepper, loads the refund reasons into
 * jubaoList and asks for camera and storage permissions. The user picks a reason in a bottom
 * dialog, which sets name and tuiid, and sets the quantity within canRefundnum. A photo from the
 * camera or gallery is uploaded at once, and the returned link is kept in picUrl. Submit checks
 * the reason and the explanation length, then createAdvice posts everything as JSON and finishes
 * on success. All three requests send the same headers and send server code 3201 to a token
 * refresh and 3203 to GetUserApi.getDelete.
 */
package com.dravera.examination.My_UI.activity;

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
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.answer_ui.bean.ImageBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.dravera.examination.My_UI.adapter.TuiyinListAdapter;
import com.dravera.examination.My_UI.bean.TuiyinBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.receiver.NetUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class MyapplyAftersaleActivity extends BaseAcitivity implements View.OnClickListener{

    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.edi_number)
    EditText edi_number;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_yuanyin)
    LinearLayout ll_yuanyin;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_shuoming)
    EditText et_shuoming;
    @BindView(R.id.iv_addicon)
    ImageView iv_addicon;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_news_pic)
    ImageView iv_news_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_number)
    TextView tv_number;
    private TextView tvToolBarTitle;
    private TuiyinListAdapter juAdapter;
    private Dialog mDialog;
    /**
     * Reasons fetched by getTuiyin; the same list backs every adapter getYuanyin builds, and each
     * item's bodelete flag marks the current choice.
     */
    private List<TuiyinBean.DataBean> jubaoList = new ArrayList<>();
    @BindView(R.id.tv_yuanyin)
    TextView tv_yuanyin;
    TextView save;
    /**
     * Text of the chosen reason; submit refuses to proceed while it is empty, so choosing a reason
     * in the dialog is required.
     */
    private String name;
    private Context context = this;
    private int isImage = 0;
    private String loginString;
    /**
     * Link returned by the last successful image upload, sent as the voucher link; tapping
     * iv_delete sets it back to an empty string.
     */
    private String picUrl="";
    /**
     * Refund quantity, reparsed from edi_number on each stepper tap and on submit, and forced to 1
     * for goodType "4" in createAdvice.
     */
    private int number=1;
    /**
     * Bottom sheet for choosing camera or gallery, kept as a field so each of its buttons can
     * dismiss it.
     */
    private Dialog dialog;
    private String canRefundNumber;
    /**
     * Upper bound for the quantity stepper, parsed from the canRefundNumber extra.
     */
    private int canRefundnum;
    private String goodAttrName;
    private String goodCover;
    private String goodId;
    private String goodName;
    private String goodNumber;
    private String goodType;
    private String content;
    private String commen;
    /**
     * Id of the chosen reason, sent as the refund reason instead of its text.
     */
    private int tuiid;
    private String tuiname,tuitype;
    private ButtomDialogView dialogView;
    private String detailId;
    private String good_number;
    /**
     * Fixed file on external storage that the camera writes to and that onActivityResult reads
     * back for CAMERA_REQUEST_CODE.
     */
    private String mTempPhotoPath;

    /**
     * Launches this activity from any context with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyapplyAftersaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myapply_aftersale;
    }

    /**
     * Both goodNumber and canRefundNumber must be numeric strings, since they go straight into
     * Integer.parseInt and a bad value throws out of init.
     */
    @Override
    protected void init() {
        tuiname =getIntent().getStringExtra("tuiname");
        goodAttrName =getIntent().getStringExtra("goodAttrName");
        goodCover =getIntent().getStringExtra("goodCover");
        goodId =getIntent().getStringExtra("goodId");
        goodName =getIntent().getStringExtra("goodName");
        goodNumber =getIntent().getStringExtra("goodNumber");
        canRefundNumber =getIntent().getStringExtra("canRefundNumber");
        goodType =getIntent().getStringExtra("goodType");
        tuitype = getIntent().getStringExtra("tuitype");
        detailId = getIntent().getStringExtra("detailId");
        Log.e("isJump",tuiname+"--"+goodAttrName+"--"+goodId+"--"+goodName+"--"+goodNumber+"--"+canRefundNumber+"--"
                +goodType+"--"+tuitype+"--"+detailId);
        number = Integer.parseInt(goodNumber);
        canRefundnum = Integer.parseInt(canRefundNumber);
        tv_name.setText(tuiname+"原因");
        tv_title.setText(goodName);
        ImageUtils.LoadImgWith(context,goodCover,iv_news_pic);

        // For goodType "1" the header shows the refundable count and spec, and the plus/minus
        // stepper always starts at 1.
        if (goodType.equals("1")){
            tv_number.setText("x"+canRefundNumber);
            if (!TextUtils.isEmpty(goodAttrName)) {
                tv_guige.setText("规格："+goodAttrName);
            }if (number>1){
                iv_del.setVisibility(View.VISIBLE);
                edi_number.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.VISIBLE);
                iv_del.setImageResource(R.mipmap.ic_del_gray);
                iv_add.setImageResource(R.mipmap.ic_add_black);
                edi_number.setText("1");
            }else {
                iv_del.setImageResource(R.mipmap.ic_del_gray);
                iv_add.setImageResource(R.mipmap.ic_add_gray);
                edi_number.setText("1");
            }
        }else if (goodType.equals("4")){
            tv_number.setText("");
            if (!TextUtils.isEmpty(""+goodNumber)) {
                tv_guige.setText("课时："+goodNumber+"节");
            }
        }
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        save = findViewById(R.id.tv_save);
        save.setVisibility(View.VISIBLE);
        tvToolBarTitle =  findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("申请售后服务");
        save.setText("提交");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Starts the reason request now, so the list is usually filled before the user opens the
        // reason dialog.
        getTuiyin();
        initPermission();

        iv_addicon.setOnClickListener(this);
        ll_yuanyin.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        save.setOnClickListener(this);
        iv_del.setOnClickListener(this);
        iv_add.setOnClickListener(this);


        // Set last in init, before any camera or result callback can read it.
        mTempPhotoPath = Environment.getExternalStorageDirectory()
                + File.separator + "photo.jpeg";

    }

    /**
     * Central click handler for the bound views and the toolbar submit text.
     */
    @Override
    public void onClick(View v) {

        // Taps are dropped when TotalUtil.isClickAllowed returns false, which gates every case
        // below.
        if (!TotalUtil.isClickAllowed()){
            return;
        }
        switch (v.getId()){
            case R.id.iv_addicon:
                takePhoto();
                break;
            case R.id.ll_yuanyin:
                getYuanyin();
                break;
            // Clears the attached image: picUrl goes back to empty, so a later submit sends no
            // voucher link.
            case R.id.iv_delete:
                isImage = 0;
                picUrl="";
                iv_addicon.setImageResource(R.mipmap.ic_add_tu);
                tv_add.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                try {

                    // A non-numeric quantity throws NumberFormatException here, which the catch
                    // below prints, and nothing is submitted.
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    content = et_shuoming.getText().toString().trim();
                    if (TextUtils.isEmpty(name)){
                        ToastUtils.getInstance(context).show("请选择退款原因", 3000);
                        return;
                    }
                    // The explanation may be empty but may not exceed 50 characters after
                    // trimming.
                    if (content.length()>50){
                        ToastUtils.getInstance(context).show("退款说明在50字以内", 3000);

                        return;
                    }
                    // The loading dialog is cancelable, so the user can close it while the request
                    // is still running; createAdvice dismisses it on success.
                    mDialog = CustomProgressDialog.createLoadingDialog(this, "正在提交");
                    mDialog.setCancelable(true);
                    mDialog.show();
                    createAdvice();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Example: the field shows "3", so number is 3, both icons turn black and the field
            // becomes "2"; from "2" it becomes "1" and the minus icon turns gray.
            case R.id.iv_del:
                number = Integer.parseInt(edi_number.getText().toString().trim());
                if (number > 1) {
                    iv_del.setImageResource(R.mipmap.ic_del_black);
                    iv_add.setImageResource(R.mipmap.ic_add_black);
                    --number;
                }else {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                edi_number.setText(""+number);
                if (number==1){
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                break;
            // Example with canRefundnum 3: the field "2" becomes 3, and since 3 equals the limit
            // the plus icon turns gray; a further tap leaves it at 3.
            case R.id.iv_add:
                // A zero limit only shows a toast and never changes the field.
                if (canRefundnum==0){
                    ToastUtils.getInstance(context).show("退货数量不足", 3000);
                }else {
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    if (number >= 1) {
                        if (number < canRefundnum) {//是否小于可退的最大值
                            iv_del.setImageResource(R.mipmap.ic_del_black);
                            ++number;
                        }else {
                            iv_add.setImageResource(R.mipmap.ic_add_gray);
                        }
                        edi_number.setText(Integer.toString(number));
                        if (number==canRefundnum){
                            iv_add.setImageResource(R.mipmap.ic_add_gray);
                        }
                    } else {
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                }
                break;
        }
    }

    /**
     * Asks for camera and both storage permissions when the screen opens.
     */
    private void initPermission() {

        new RxPermissions(this).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The granted branch is empty, so this call only brings up the system prompt; the
                // camera and gallery paths check permission again themselves.
                if (aBoolean) {

                }
            }
        });
    }

    /**
     * Builds a fresh bottom dialog and adapter over jubaoList each time it opens, so reasons that
     * arrived after an earlier opening show up next time.
     */
    private void getYuanyin(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_tuiyin, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        ListView jubao_listview = view.findViewById(R.id.jubao_listview);
        juAdapter = new TuiyinListAdapter(this, jubaoList);
        jubao_listview.setAdapter(juAdapter);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        //滑动列表的单击事件
        jubao_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position,
                                    long arg3) {
                // Every flag is cleared first so at most one reason stays marked.
                for (TuiyinBean.DataBean bean : jubaoList) {
                    bean.setBodelete(false);
                }

                // The row's tag must be a TuiyinListAdapter.ViewHolder; the toggled checkbox state
                // is copied into the clicked item before the list is redrawn.
                TuiyinListAdapter.ViewHolder holder = (TuiyinListAdapter.ViewHolder) view.getTag();
                holder.checkbox.toggle();
                jubaoList.get(position).setBodelete(holder.checkbox.isChecked());
                juAdapter.notifyDataSetChanged();
                //更改该项的文字颜色
                holder.tv_title.setTextColor(getResources().getColor(R.color.text_color3));

                // Stores both the reason text, used for validation and display, and its id, which
                // is what createAdvice sends.
                name = jubaoList.get(position).getName();
                tuiid = jubaoList.get(position).getId();
                tv_yuanyin.setTextColor(getResources().getColor(R.color.text_color1));
                tv_yuanyin.setText(name);
                dialogView.cancel();

            }
        });
        dialogView.show();
    }
    /**
     * Posts the refund request; it relies on name, content and number having been set by the
     * submit click just before.
     */
    private void createAdvice() {

        // Lesson-type goods always refund a quantity of 1, whatever the stepper holds.
        if (goodType.equals("4")){
            number = 1;
        }

        // The request fields go into a UserPhone object and are sent as its Gson JSON form; picUrl
        // is an empty string when no upload has succeeded.
        UserPhone userPhone = new UserPhone();
        userPhone.setRefundType(tuitype);
        userPhone.setOrderDetailId(detailId);
        userPhone.setGoodNumber(""+number);
        userPhone.setRefundReason(tuiid+"");
        userPhone.setRefundExplain(content);
        userPhone.setVoucherLink(picUrl);

        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        Log.e("loginString2",loginString);
        // The sign header comes from AesUtil.encrypt2 over App.aesString joined with a fresh
        // TimeUtil.dateToStamp value, so it is rebuilt on every request.
        OkGo.<String>post("https://examapp.example/v1/xyRefund/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                 String body = response.body();
                                 Log.e("forumpPost",body);
                                 Gson gson = new Gson();
                                 WacherBean yaoqingyouhuidetail = gson.fromJson(body, WacherBean.class);
                                 int code1 = yaoqingyouhuidetail.getCode();
                                 // Only code 0 dismisses the loading dialog and closes the screen;
                                 // the other codes go to GetUserApi or show the server message.
                                 switch (code1){
                                     case 0:
                                         if (mDialog!=null){
                                             mDialog.dismiss();
                                         }
                                         ToastUtils.getInstance(context).show("提交成功", 3000);
                                         finish();
                                         break;
                                     // Codes 3101, 3104, 3203 and 3205 all lead to
                                     // GetUserApi.getDelete with argument 1.
                                     case 3101:
                                     case 3104:
                                         GetUserApi.getDelete((Activity) context,1);
                                         break;
                                     case 3203:
                                     case 3205:
                                         GetUserApi.getDelete((Activity) context,1);
                                         break;
                                     // 3201 asks GetUserApi to refresh the access token.
                                     case 3201:
                                         GetUserApi.refreshToken(context);
                                         break;
                                     default:
                                         ToastUtils.getInstance(context).show(yaoqingyouhuidetail.getMsg(), 3000);
                                         break;
                                 }
                             }
                         }
                );
    }

    /**
     * Success notice whose only button finishes the activity.
     */
    private void dialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyapplyAftersaleActivity.this);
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
        // Not cancelable, so back or an outside tap cannot close it; only the positive button
        // does.
        dialog.setCancelable(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Example: on a 1080-pixel-wide display the dialog becomes 1026 pixels wide (1080 × 0.95,
        // truncated).
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

    }

    /**
     * Shows a bottom sheet with camera, gallery and cancel choices; each choice dismisses it.
     */
    private void takePhoto() {
        dialog = new Dialog(MyapplyAftersaleActivity.this, R.style.ActionSheetDialogStyle);

        View view = LayoutInflater.from(MyapplyAftersaleActivity.this).inflate(R.layout.layout_picture_selector,
                null);
        TextView tv_paizhao = view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = view.findViewById(R.id.tv_xiangce);
        TextView tv_delete = view.findViewById(R.id.tv_delete);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write access it asks for that permission with request code 102 and does
                // not open the camera; once granted, a later tap takes the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            getString(R.string.permission_write_storage_rationale),
                            REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
                } else {
                    // The camera writes its full image to mTempPhotoPath, and onActivityResult
                    // then reads that same file.
                    File file = new File(mTempPhotoPath);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 判断版本大于等于7.0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android 7.0 a file URI passed to another app throws, so a
                        // FileProvider content URI with the package name plus ".fileprovider" as
                        // authority is used, and write permission on it is granted to the camera
                        // app.
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        String authority = context.getPackageName() + ".fileprovider";
                        Uri contentUri = FileProvider.getUriForFile(context, authority, file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    }
                    // The result comes back in onActivityResult under CAMERA_REQUEST_CODE.
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    dialog.dismiss();
                }

            }
        });
        // The gallery opens only after RxPermissions reports write access and then
        // MPermissionUtils grants both storage permissions.
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed right away, while the permission prompt may still be
                // showing.
                new RxPermissions(MyapplyAftersaleActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) requestPermission();
                        }, Throwable::printStackTrace);
                dialog.dismiss();

            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Anchors the sheet to the bottom edge, full width and as tall as its content.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows the rationale dialog first when the system says the user already refused once; its OK
     * button then makes the real request with the same code.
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
     * Builds an appcompat alert dialog; a null listener still closes it when the user taps that
     * button.
     */
    protected void showAlertDialog(String title, String message,
                                   DialogInterface.OnClickListener onPositiveButtonClickListener,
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
     * Asks through MPermissionUtils with its request code 1, which is why
     * onRequestPermissionsResult must forward results to it.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Opens the Matisse picker for a single image, without in-picker capture
                        // and locked to portrait, with results returned under
                        // GALLERY_REQUEST_CODE.
                        Matisse.from(MyapplyAftersaleActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)//有序选择图片
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "com.dravera.examination.provider"))
                                .maxSelectable(1)//设置只可以选择一张图片  1
                                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())  // 加载方式
                                .setOnSelectedListener((uri, path) -> {
                                })
                                .showSingleMediaType(true)
                                .originalEnable(true)  // 原图
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .setOnCheckedListener(isChecked -> {
                                })
                                .forResult(GALLERY_REQUEST_CODE);
                    }

                    // On refusal MPermissionUtils shows its tips dialog and the picker does not
                    // open.
                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(context);
                    }
                });
    }

    /**
     * Request codes: 102 for the write-storage request from the camera path, 0 for the gallery
     * result and 1 for the camera result.
     */
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    private static final int GALLERY_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * Forwarding lets MPermissionUtils call the granted or denied listener set up in
     * requestPermission().
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker or camera, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:
                    //拿到Pictures的URI
                    List<Uri> uris = Matisse.obtainResult(data);
                    // Only the first picked path is used, which matches maxSelectable(1).
                    List<String> result = Matisse.obtainPathResult(data);
                    File file = new File(result.get(0));
                    handleCropResult(file, result.get(0));
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera result carries no path, so the temp file path set in init is read
                    // back.
                    handleCropResult(new File(mTempPhotoPath), mTempPhotoPath);
                    break;
            }
        }
    }

    /**
     * Shows the picked or captured image in iv_addicon and uploads the file; nothing happens when
     * the file does not exist.
     */
    private void handleCropResult(File file, String substring) {
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            Bitmap bitmap = null;
            Bitmap bitmapFromUri = TotalUtil.getBitmapFromUri(context, uri);
            // The old bitmap is cleared before the new one is set.
            iv_addicon.setImageBitmap(null);
            int bitmapDegree = ImageUtils.getBitmapDegree(substring);
            // When ImageUtils.getBitmapDegree reports a nonzero angle, the bitmap is rotated by 90
            // before it is shown.
            if (bitmapDegree == 0){
                iv_addicon.setImageBitmap(bitmapFromUri);
            }else {
                bitmap = ImageUtils.rotateBitmapByDegree(bitmapFromUri,90);
                iv_addicon.setImageBitmap(bitmap);
            }
            tv_add.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            // The upload starts right after display, and picUrl changes only when the server
            // returns code 0.
            getUpLoadFila(file);

        }
    }

    /**
     * Deletes the camera temp file, but only when it exists and is a regular file.
     */
    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    /**
     * Logs the path and uploads the file, printing any exception thrown while starting the upload.
     */
    private void compressor(File file, String substring, List<String> strings) {

        try {
            Log.e("result1", "5---" + substring);
            getUpLoadFila(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the file as the multipart "file" parameter with the same auth and sign headers as the
     * other requests.
     */
    private void getUpLoadFila(File file) {
        OkGo.<String>post("https://examapp.example/v1/xyUpload/image")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            String str = response.body();
                            Gson gson = new Gson();
                            ImageBean yaoqingyouhuidetail = gson.fromJson(str, ImageBean.class);
                            int code1 = yaoqingyouhuidetail.getCode();
                            switch (code1) {
                                case 0:
                                    ToastUtils.getInstance(context).show("图片上传成功", 3000);
                                    // The returned data string becomes picUrl, which the next
                                    // submit sends as the voucher link.
                                    picUrl = yaoqingyouhuidetail.getData();
                                    break;
                                case 3201:
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 3203:
                                    GetUserApi.getDelete((Activity) context,1);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(yaoqingyouhuidetail.getMsg(), 3000);
                                    break;
                            }
                        }catch (Exception e){
                            // A body that Gson cannot parse ends up here, and its message is shown
                            // as a toast.
                            ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                        }
                    }
                });
    }

    /**
     * Loads the reasons for the current goodType; jubaoList grows only on code 0.
     */
    private void getTuiyin() {

        OkGo.<String>get("https://examapp.example/v1/xyRefund/reason")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("type", goodType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        TuiyinBean tuiyinBean = gson.fromJson(body, TuiyinBean.class);
                        int code1 = tuiyinBean.getCode();
                        switch (code1){
                            case 0:
                                List<TuiyinBean.DataBean> data = tuiyinBean.getData();
                                // An empty list leaves jubaoList as it was.
                                if (data.size() != 0) {
                                    jubaoList.addAll(data);
                                }
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete((Activity) context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tuiyinBean.getMsg(), 3000);
                                break;

                        }
                    }
                });
    }

    /**
     * Pairs the analytics resume and pause calls with this activity's lifecycle.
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

    /**
     * Required by the base class; this screen does nothing on a token refresh.
     */
    @Override
    public void tokenRefresh() {

    }

    /**
     * Network state changes need no handling on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
