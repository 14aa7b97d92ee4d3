/*
 * Shows a list of message records as list-view rows and turns a tap on a row into navigation to
 * another screen. getView inflates or recycles a row, keeps its child views in a ViewHolder stored
 * as the row's tag, then fills in the time, the content text and an icon chosen by message type.
 * Content that holds a ▷…◁ pair is rendered as HTML, so the marked text shows as a red link. Two
 * tap listeners, one on the content text and one on the ll_tit layout, read isJump, jumpType and
 * jumpUrl from the record when the tap happens and start one of many activities. In most types an
 * empty jumpUrl opens a list screen and a non-empty one opens a detail screen, with jumpUrl as the
 * id. Exceptions are caught separately during binding and inside each tap.
 */
package com.dravera.examination.news_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.activity.AskMyAllActivity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.BookH5Activity;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookPaperAllActivity;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.dravera.examination.Home_UI.activity.BroadcastDetailActivity;
import com.dravera.examination.Home_UI.activity.BroadcastListActivity;
import com.dravera.examination.Home_UI.activity.DreamBookListActivity;
import com.dravera.examination.Home_UI.activity.DreamFillinDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamInformationDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamInformationListActivity;
import com.dravera.examination.Home_UI.activity.DreamMainActivity;
import com.dravera.examination.Home_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.Home_UI.activity.EducationPromotionActivity;
import com.dravera.examination.Home_UI.activity.PackVideoDetailActivity;
import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoAllActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.activity.VocationalTrainingDetailActivity;
import com.dravera.examination.Home_UI.activity.VocationalTrainingListActivity;
import com.dravera.examination.Home_UI.activity.YearsTruthH5Activity;
import com.dravera.examination.Home_UI.activity.YearsTruthListActivity;
import com.dravera.examination.My_UI.activity.InviteFriendsActivity;
import com.dravera.examination.My_UI.activity.LogisticsActivity;
import com.dravera.examination.My_UI.activity.MyRefundListActivity;
import com.dravera.examination.My_UI.activity.MyRefundDetailActivity;
import com.dravera.examination.My_UI.activity.MyOrderDetailActivity;
import com.dravera.examination.news_UI.bean.MessageListBean;

import java.util.List;

/**
 * Adapter over MessageListBean.DataBean records. It reads each row straight from mList by
 * position, and the only per-row state it keeps is the ViewHolder attached to each row view.
 */
public class MsgListAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and as the context for every startActivity call made from the tap
     * listeners.
     */
    private final Context context;
    /**
     * Keeps the list reference it was given, with no copy made here, so later changes to that list
     * show once the list view redraws. It may be null, and getCount treats null as empty.
     */
    private List<MessageListBean.DataBean> mList;
    /**
     * Shared by every listener of every row. Each branch assigns a new Intent right before
     * starting it, so extras never carry over from one tap to the next. The type 11 branches with
     * an empty jumpUrl declare their own local Intent and leave this field as it was.
     */
    private Intent intent;

    /**
     * A null list and an empty list both give zero rows.
     */
    public MsgListAdapter(Context context, List<MessageListBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view never calls getView, and the mList.size()
        // call there cannot run against null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position. Nothing in this class calls it, because getView and the
        // listeners index mList directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Reports 0 for every position, and nothing in this adapter reads item ids.
        return 0;
    }

    /**
     * Binds the record at position into a row and attaches the two tap listeners. All binding sits
     * in one try block, so a failure at any step skips every step after it. The row is then
     * returned holding whatever its recycled child views already showed.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder is built
        // once. Otherwise the holder saved in the tag is reused, so the child views are not looked
        // up again on every scroll.
        if (view == null) {
            // Inflated with a null parent, so the root's layout_ attributes are not resolved
            // against the list here.
            view = LayoutInflater.from(context).inflate(R.layout.item_message_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {

            // Only the last position shows the view bound as R.id.view, and every other row sets
            // it to GONE so it takes no space. Both branches are needed, because a recycled row
            // may have last shown the final position with the view visible. With 5 items, only
            // position 4 shows it.
            if (mList.size() - 1 == position) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            // The record is read by index at bind time, and the tap listeners below read mList
            // again at tap time.
            MessageListBean.DataBean bean = mList.get(position);

            // Drops the first five characters of createTime, then the last three of what remains.
            // For a 10-character value "abcdefghij" this gives "fghij" and then "fg". A value
            // shorter than eight characters makes one of the two substring calls throw, and so
            // does a null createTime. Either way, binding for this row ends there.
            String nTime=bean.getCreateTime().substring(5);
            String times=nTime.substring(0,nTime.length()-3);

            holder.tv_times.setText(times);
            // A null content throws on the indexOf call below and ends binding for this row.
            String content = bean.getContent();
            //带有特殊字符需要转html
            if ((content.indexOf("▷") != -1) && (content.indexOf("◁") != -1)) {
                //▷ 与 ◁ 之间的文字显示为可点击的红色链接
                String head = content.substring(0, content.indexOf("▷"));
                // Worked example: "ab▷cd◁ef" gives head "ab", clickString "cd", center "◁ef" and
                // end "ef". Only the first ▷ and the first ◁ are used to cut the text. The order
                // of the two markers is not checked here, and a substring exception ends the rest
                // of this row's binding.
                String center = content.substring(content.indexOf("◁"));
                // The linked text is everything strictly between the two markers, with neither
                // marker included.
                String clickString = content.substring(content.indexOf("▷") + 1, content.indexOf("◁"));
                // replace removes every ◁, not just the first, so any later ◁ in the message also
                // disappears from the display. A second ▷ stays in the text.
                String end = center.replace("◁", "");

                // Wraps the marked text in a red font tag and an anchor with an empty href. The
                // anchor makes Html.fromHtml produce a link span, which can react to taps once a
                // LinkMovementMethod is set. head, clickString and end are not escaped, so any
                // markup in the message content is parsed as HTML too.
                String name = head + "<font color='" + "#FF262D" + "'><a href=\"\">" + clickString + "</a></font>";
                String html = name + end;
                // The fromHtml overload that takes flags exists from API 24 (N) on. Older devices
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tv_content.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.tv_content.setText(Html.fromHtml(html));
                }
                // Without a LinkMovementMethod, the link span would not respond to touch events.
                holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                // Both markers must be present for the HTML path, so content with only ▷ or only ◁
                // is shown literally.
                holder.tv_content.setText(content);
            }

            // messageType is a string parsed to an int. A null or non-numeric value throws
            // NumberFormatException, which skips the icon and both tap listeners for this row.
            int mType = Integer.parseInt(mList.get(position).getMessageType());
            // Types 1 to 6 each choose one icon. Any other number sets no image, so the ImageView
            // keeps whatever it already held.
            if (mType == 1) { //物流消息
                holder.iv_image.setImageResource(R.mipmap.ic_wuliu);
            } else if (mType == 2) { //通知消息
                holder.iv_image.setImageResource(R.mipmap.ic_tongzhi);
            } else if (mType == 3) { //优惠消息
                holder.iv_image.setImageResource(R.mipmap.ic_youhui_msg);
            } else if (mType == 4) { //问答消息
                holder.iv_image.setImageResource(R.mipmap.ic_wenda);
            } else if (mType == 5) { //课程消息
                holder.iv_image.setImageResource(R.mipmap.ic_kecheng);
            } else if (mType == 6) { //客服提醒消息
                holder.iv_image.setImageResource(R.mipmap.kefu);
            }

            // Tapping the content text runs the jump dispatch. position is captured as final, so
            // the record is looked up in mList when the tap happens, not when the row was bound.
            holder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // isJump 0, or any value other than 1, makes the tap do nothing.
                        int type=mList.get(position).getIsJump();
                        // jumpUrl holds the target id, the value passed as h5url for type 1, or a
                        // comma-separated pair for types 9 and 12.
                        String url=mList.get(position).getJumpUrl();
                        if (type==0){

                        } else if (type==1){
                            // jumpType is converted to a string and parsed back, which yields the
                            // same int the ll_tit listener reads directly. Log.e writes isJump and
                            // jumpType on every dispatch with isJump 1.
                            String jump=""+mList.get(position).getJumpType();
                            Log.e("isJump",type+"--"+jump);
                            int ntype=Integer.parseInt(jump);
                            // jumpType 0 leaves the tap without effect. Values below 0 or above 22
                            // match no branch and do nothing either.
                            if (TextUtils.isEmpty(String.valueOf(ntype))||ntype==0){

                            }else if (ntype==1){
                                // Type 1 passes jumpUrl unchanged to BookH5Activity as h5url, with
                                // an empty title.
                                intent = new Intent(context, BookH5Activity.class);
                                intent.putExtra("h5url", url);
                                intent.putExtra("title", "");
                                context.startActivity(intent);

                            }else if (ntype==2){ //图书列表 id
                                // Types 2 to 8, 10, 13, 14, 15, 18, 19 and 21 share one pattern:
                                // an empty jumpUrl opens a list screen, and a non-empty one opens
                                // a detail screen with jumpUrl as its id extra. Most branches also
                                // add from "my_message_detail".
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, BookListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, BookDetailActivity.class);
                                    intent.putExtra("boookid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==3){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    // Types 3, 4, 5 and 6 differ only in the current extra sent to
                                    // VideoAllActivity when jumpUrl is empty: 3 sends "1", 4 sends
                                    // "2", 5 sends "0" and 6 sends "3". With an id, all four open
                                    // VideoDetailActivitys with the same extras.
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "1");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }


                            }else if (ntype==4){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "2");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==5){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "0");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==6){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "3");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==7){    //辅导课程列表
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, TutoringAllActivity.class);
                                    intent.putExtra("current", "0");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, TutoringDetailActivity.class);
                                    // Type 7 sends the id under courseId, the same key type 8 uses
                                    // for its own detail screen.
                                    intent.putExtra("courseId", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }


                            }else if (ntype==8){ //职业培训
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VocationalTrainingListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VocationalTrainingDetailActivity.class);
                                    intent.putExtra("courseId", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    // The type 8 detail screen always gets directoryId "0"
                                    // alongside the course id.
                                    intent.putExtra("directoryId", "0");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==9){  //物流id
                                // Type 9 with an empty jumpUrl does nothing. A value with a comma
                                // opens the shipment screen, and a value without one is taken
                                // whole as an order id.
                                if (!TextUtils.isEmpty(url)){
                                    if (url.indexOf(",")!=-1){
                                        // Example: "X,123" gives shippingName "X" and shippingCode
                                        // "123". Anything after a second comma is ignored. A url
                                        // that is only "X," splits into one element, so parts[1]
                                        // throws and the catch below absorbs it.
                                        String[] parts=   url.split("[,]");
                                        intent = new Intent(context, LogisticsActivity.class);
                                        intent.putExtra("shippingCode", parts[1]);
                                        intent.putExtra("shippingName", parts[0]);
                                        intent.putExtra("from", "my_message_detail");
                                        context.startActivity(intent);
                                    }else {
                                        // Without a comma, jumpUrl is passed whole as orderId.
                                        intent = new Intent(context, MyOrderDetailActivity.class);
                                        intent.putExtra("orderId", url+"");
                                        intent.putExtra("from", "my_message_detail");
                                        context.startActivity(intent);
                                    }

                                }

                            }else if (ntype==10){   //售后退款列表  id

                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, MyRefundListActivity.class);
                                    // The refund list opens with OrderType "6" and a fixed title.
                                    // The detail branch below sends refundId alone, with no from
                                    // extra.
                                    intent.putExtra("OrderType", "6");
                                    intent.putExtra("title", "售后退款");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }else {
                                    intent = new Intent(context, MyRefundDetailActivity.class);
                                    intent.putExtra("refundId", url+"");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==11){ //问答列表 id
                                if (TextUtils.isEmpty(url)) {
                                    //跳转到主页的问答tab
                                    Intent intent = new Intent(context, MainActivity.class);
                                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to
                                    // the front and finishes any activities above it in the task.
                                    // The int extra intentType 1 goes with it. In this listener,
                                    // the branch adds no from extra.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("intentType", 1);
                                    context.startActivity(intent);
                                } else {
                                    //帖子id
                                    intent = new Intent(context, AskAnswerDetailActivity.class);
                                    intent.putExtra("postId", url+"");
                                    // Type 11 sends mytype "2" with postId only. Type 12 sends
                                    // mytype "1" with both postId and commentId.
                                    intent.putExtra("mytype", "2");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==12){  //问答 id1(post) id2 (comment)
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, AskMyAllActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    // jumpType 12 expects "postId,commentId", for example "10,20"
                                    // gives postId "10" and commentId "20". A url without a comma
                                    // has no parts[1], and the tap ends in the catch below without
                                    // navigating.
                                    String[] parts=   url.split("[,]");
                                    //主贴问答
                                    //评论
                                    intent = new Intent(context, AskAnswerDetailActivity.class);
                                    intent.putExtra("postId", parts[0]+"");
                                    intent.putExtra("mytype", "1");
                                    intent.putExtra("commentId", parts[1]+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==13){  //课程包视频  id

                                if (TextUtils.isEmpty(url)){
                                    // Type 13 with no id opens the same VideoAllActivity tab as
                                    // type 3 (current "1"). With an id, it opens
                                    // PackVideoDetailActivity rather than VideoDetailActivitys.
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "1");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, PackVideoDetailActivity.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==14){  //历年 id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, YearsTruthListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, YearsTruthH5Activity.class);
                                    // h5url is built as a query string, not a full address. A
                                    // jumpUrl of "42" gives "?paperId=42&Authorization=" followed
                                    // by the value from TotalUtil.getRefreshToken, read at tap
                                    // time. jumpUrl is inserted without URL encoding, so any & or
                                    // = in it becomes part of the query.
                                    intent.putExtra("h5url", "?paperId=" + url + "&Authorization=" + TotalUtil.getRefreshToken(context));
                                    intent.putExtra("title", "历年真题");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==15){  //直播 id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, BroadcastListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, BroadcastDetailActivity.class);
                                    // Type 15 sends the id as broadcastId.
                                    intent.putExtra("broadcastId", url + "");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==16){  //教育优惠
                                // Type 16 ignores jumpUrl and always opens
                                // EducationPromotionActivity, as do types 20 and 22 for their own
                                // screens.
                                intent = new Intent(context, EducationPromotionActivity.class);
                                intent.putExtra("from", "my_message_detail");
                                context.startActivity(intent);
                            }else if (ntype==17){  //批次详情  id
                                // Type 17 checks for a non-empty jumpUrl first. With a value, it
                                // opens DreamBookListActivity with that value as bookId. With
                                // none, it opens DreamMainActivity, the same screen type 18 opens
                                // when its jumpUrl is empty.
                                if (!TextUtils.isEmpty(url)){
                                    intent = new Intent(context, DreamBookListActivity.class);
                                    intent.putExtra("bookId", url + "");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }else {
                                    intent = new Intent(context, DreamMainActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==18){  //志愿vip套餐
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, DreamMainActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    // Type 18 sends its id under the same bookId key as type 17,
                                    // but to DreamVipDetailActivity.
                                    intent = new Intent(context, DreamVipDetailActivity.class);
                                    intent.putExtra("bookId", url + "");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==19){  //学校详情  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, DreamInformationListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, DreamInformationDetailActivity.class);
                                    // Type 19 sends the id as collegeId.
                                    intent.putExtra("collegeId", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==20){  //志愿填报
                                intent = new Intent(context, DreamFillinDetailActivity.class);
                                intent.putExtra("from", "my_message_detail");
                                context.startActivity(intent);
                            }else if (ntype==21){  //模拟真题
                                if (TextUtils.isEmpty(url)){
                                    // Type 21 follows type 2 with the paper screens: current "0"
                                    // for the list, and the same boookid key for the detail.
                                    intent = new Intent(context, BookPaperAllActivity.class);
                                    intent.putExtra("current", "0");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, BookPaperDetailActivity.class);
                                    intent.putExtra("boookid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==22){  //邀请好友
                                intent = new Intent(context, InviteFriendsActivity.class);
                                intent.putExtra("from", "my_message_detail");
                                context.startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during the tap, such as a failed parse or a comma split
                        // with no second part, is printed here. The tap then ends without further
                        // navigation.
                        e.printStackTrace();
                    }

                }
            });


            // The ll_tit layout gets the same dispatch as the content text, so a tap anywhere on
            // it jumps too. This copy differs in two extras: type 9 with a comma sends no from,
            // and type 11 with an empty jumpUrl adds one.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int type=mList.get(position).getIsJump();
                        String url=mList.get(position).getJumpUrl();
                        if (type==0){

                        } else if (type==1){
                            // getJumpType is read straight into an int here, while the content
                            // listener converts it to a string and back.
                            int ntype=mList.get(position).getJumpType();
                            Log.e("isJump",type+"--"+ntype);
                            if (TextUtils.isEmpty(String.valueOf(ntype))||ntype==0){

                            }else if (ntype==1){
                                intent = new Intent(context, BookH5Activity.class);
                                intent.putExtra("h5url", url);
                                intent.putExtra("title", "");
                                context.startActivity(intent);
                            }else if (ntype==2){ //图书列表 id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, BookListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, BookDetailActivity.class);
                                    intent.putExtra("boookid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==3){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "1");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }


                            }else if (ntype==4){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "2");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==5){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "0");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==6){   //视频列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "3");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VideoDetailActivitys.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==7){    //辅导课程列表
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, TutoringAllActivity.class);
                                    intent.putExtra("current", "0");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, TutoringDetailActivity.class);
                                    intent.putExtra("courseId", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }


                            }else if (ntype==8){ //职业培训
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VocationalTrainingListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, VocationalTrainingDetailActivity.class);
                                    intent.putExtra("courseId", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    intent.putExtra("directoryId", "0");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==9){  //物流id
                                if (!TextUtils.isEmpty(url)){
                                    if (url.indexOf(",")!=-1){
                                        String[] parts=   url.split("[,]");
                                        // Unlike the content listener, this tap opens the shipment
                                        // screen without a from extra.
                                        intent = new Intent(context, LogisticsActivity.class);
                                        intent.putExtra("shippingCode", parts[1]);
                                        intent.putExtra("shippingName", parts[0]);
                                        context.startActivity(intent);
                                    }else {
                                        intent = new Intent(context, MyOrderDetailActivity.class);
                                        intent.putExtra("orderId", url+"");
                                        intent.putExtra("from", "my_message_detail");
                                        context.startActivity(intent);
                                    }

                                }

                            }else if (ntype==10){   //售后退款列表  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, MyRefundListActivity.class);
                                    intent.putExtra("OrderType", "6");
                                    intent.putExtra("title", "售后退款");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }else {
                                    intent = new Intent(context, MyRefundDetailActivity.class);
                                    intent.putExtra("refundId", url+"");
                                    context.startActivity(intent);

                                }


                            }else if (ntype==11){ //问答列表 id
                                if (TextUtils.isEmpty(url)) {
                                    //跳转到主页的问答tab
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("intentType", 1);
                                    // This from extra is the one the content listener's type 11
                                    // branch leaves out.
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                } else {
                                    //帖子id跳转详情
                                    intent = new Intent(context, AskAnswerDetailActivity.class);
                                    intent.putExtra("postId", url+"");
                                    intent.putExtra("mytype", "2");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==12){  //问答 id1(post) id2 (comment)
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, AskMyAllActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    //主贴问答
                                    //评论
                                    String[] parts=   url.split("[,]");
                                    intent = new Intent(context, AskAnswerDetailActivity.class);
                                    intent.putExtra("postId", parts[0]+"");
                                    intent.putExtra("mytype", "1");
                                    intent.putExtra("commentId", parts[1]+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==13){  //课程包视频  id

                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, VideoAllActivity.class);
                                    intent.putExtra("current", "1");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, PackVideoDetailActivity.class);
                                    intent.putExtra("videoid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==14){  //历年 id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, YearsTruthListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, YearsTruthH5Activity.class);
                                    // Builds the same query string as the content listener's type
                                    // 14 branch, reading the refresh token when the tap happens.
                                    intent.putExtra("h5url", "?paperId=" + url + "&Authorization=" + TotalUtil.getRefreshToken(context));
                                    intent.putExtra("title", "历年真题");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==15){  //直播 id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, BroadcastListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, BroadcastDetailActivity.class);
                                    intent.putExtra("broadcastId", url + "");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==16){  //教育优惠
                                intent = new Intent(context, EducationPromotionActivity.class);
                                intent.putExtra("from", "my_message_detail");
                                context.startActivity(intent);
                            }else if (ntype==17){  //批次详情  id
                                if (!TextUtils.isEmpty(url)){
                                    intent = new Intent(context, DreamBookListActivity.class);
                                    intent.putExtra("bookId", url + "");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }else {
                                    intent = new Intent(context, DreamMainActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==18){  //志愿vip套餐
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, DreamMainActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, DreamVipDetailActivity.class);
                                    intent.putExtra("bookId", url + "");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);

                                }

                            }else if (ntype==19){  //学校详情  id
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, DreamInformationListActivity.class);
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, DreamInformationDetailActivity.class);
                                    intent.putExtra("collegeId", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }

                            }else if (ntype==20){  //志愿填报

                                intent = new Intent(context, DreamFillinDetailActivity.class);
                                intent.putExtra("from", "my_message_detail");
                                context.startActivity(intent);
                            }else if (ntype==21){  //模拟真题
                                if (TextUtils.isEmpty(url)){
                                    intent = new Intent(context, BookPaperAllActivity.class);
                                    intent.putExtra("current", "0");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }else {
                                    intent = new Intent(context, BookPaperDetailActivity.class);
                                    intent.putExtra("boookid", url+"");
                                    intent.putExtra("from", "my_message_detail");
                                    context.startActivity(intent);
                                }


                            }else if (ntype==22){  //邀请好友
                                intent = new Intent(context, InviteFriendsActivity.class);
                                intent.putExtra("from", "my_message_detail");
                                context.startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        // Prints the exception, and the tap has no other effect.
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
        }
        // The row is returned even when binding stopped early, because the outer catch discards
        // the exception. The list therefore still gets a view for this position.
        return view;
    }

    /**
     * Callback shape that receives the clicked view and its position.
     */
    public interface OnItemClickListener { //item点击事件
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any listener stored earlier, and passing null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds the row's five child views. They are looked up once when the row is inflated, and the
     * holder is kept as the view's tag, so a recycled row only needs new content set.
     */
    static class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_times)
        TextView tv_times;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;

        ViewHolder(View view) {
            // ButterKnife fills each @BindView field by finding its id inside the given row view.
            ButterKnife.bind(this, view);
        }
    }
}
