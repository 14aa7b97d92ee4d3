// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): the input dialog.
// "发送" sends the text to the live room's group as a TUIBarrage custom message through
// V2TIMManager; once sent, the barrage goes to the display view and the dialog closes.
package com.dravera.examination.tuibarrage.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.tuibarrage.model.TUIBarrageModel;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TUIBarrageSendView extends Dialog {
    private final String groupId;
    private ITUIBarrageDisplayView displayView;

    public TUIBarrageSendView(Context context, String groupId) {
        super(context);
        this.groupId = groupId;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        final EditText input = new EditText(context);
        input.setHint("说点什么...");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send);
        setContentView(bar);
        getWindow().setGravity(Gravity.BOTTOM);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            input.setText("");
            dismiss();
            sendBarrage(text);
        });
    }

    public void initDisplayView(ITUIBarrageDisplayView displayView) {
        this.displayView = displayView;
    }

    private void sendBarrage(String text) {
        final TUIBarrageModel model = new TUIBarrageModel();
        model.message = text;
        model.extInfo.put("userId", TotalUtil.getuserId(getContext()));
        model.extInfo.put("userName", TotalUtil.getnickname(getContext()));
        model.extInfo.put("userAvatar", "");
        Map<String, Object> data = new HashMap<>();
        data.put("version", "1.0");
        data.put("businessID", "TUIBarrage");
        data.put("data", model);
        byte[] custom = new Gson().toJson(data).getBytes(StandardCharsets.UTF_8);
        V2TIMManager.getInstance().sendGroupCustomMessage(custom, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (displayView != null) {
                            displayView.receiveBarrage(model);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getContext(), "发送失败：" + desc, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
