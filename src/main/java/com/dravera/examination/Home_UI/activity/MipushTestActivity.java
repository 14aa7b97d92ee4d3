/*
 * Handles a tap on a push notification: it parses the "body" extra as JSON into a PushBean and
 * chooses where to go next. A non-empty URL opens that page in BookH5Activity, a non-empty
 * activity field opens BookListActivity, and anything else falls back to MainActivity. Each branch
 * finishes this activity so it does not stay on the back stack.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dravera.examination.MainActivity;
import com.dravera.examination.Home_UI.bean.PushBean;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {


    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.e("push",body);
        PushBean pushBean = new Gson().fromJson(body, PushBean.class);
        String  url = pushBean.getBody().getUrl();
        String  activity = pushBean.getBody().getActivity();
        Log.e("push","推送跳转-----");

        // The URL is checked first, so a push that carries both a URL and an activity opens the
        // web page; for the activity field only its emptiness matters, not its value.
        if (!TextUtils.isEmpty(url)){
            Intent h5Intent =new Intent(this, BookH5Activity.class);
            h5Intent.putExtra("h5url",url);
            // The title extra is passed as an empty string.
            h5Intent.putExtra("title","");
            startActivity(h5Intent);
            finish();
        }else if (!TextUtils.isEmpty(activity)){
            startActivity(new Intent(this, BookListActivity.class));
            finish();
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

}
