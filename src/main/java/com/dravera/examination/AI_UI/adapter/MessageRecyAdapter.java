/*
 * Shows a chat transcript in a RecyclerView, one row per messageListBean, each row inflated from
 * activity_ai_home_info2. onCreateViewHolder inflates a row and MyHolder binds its views.
 * onBindViewHolder then reads the bean at that position and switches parts of the row on or off:
 * the user's image or question text, the reasoning text, and the reply. The reply goes to a
 * MathView when it appears to contain formulas, and otherwise to a TextView through
 * MarkdownRenderer. Clicks on four views of a row are forwarded, with the row position, to the
 * single OnItemClickListener set from outside.
 */
package com.dravera.examination.AI_UI.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravera.examination.AI_UI.bean.messageListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.MarkdownRenderer;
import com.dravera.examination.Utils.StringUtils;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MessageRecyAdapter extends RecyclerView.Adapter<MessageRecyAdapter.MyHolder> {
    private Context context;
    //数据源
    private List<messageListBean> bList;
    /**
     * Position kept for callers through getthisPosition(); it starts at -1 until setThisPosition()
     * is called.
     */
    private int thisPosition = -1;

    /**
     * Keeps the caller's list object itself, so later changes to it appear once the caller
     * notifies the adapter.
     */
    public MessageRecyAdapter(Context context, List<messageListBean> aList){
        this.context = context;
        this.bList = aList;
    }
    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the old and new positions.
     */
    public void setThisPosition(int position) {
        thisPosition = position;
        notifyDataSetChanged(); // 刷新RecyclerView
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView adds the view itself.
        View walletItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_ai_home_info2, parent, false);
        return new MyHolder(walletItemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {
            // Final copy of the position for the click listeners below; it shadows the
            // thisPosition field. The listeners are replaced on every bind, so a recycled holder
            // reports its current row, not the one it was first bound to.
            final int thisPosition = position;
            holder.left_bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows were bound
                    // still receives clicks.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, thisPosition);
                    }
                }
            });
            holder.iv_user_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, thisPosition);
                    }
                }
            });

            holder.tv_receive_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, thisPosition);
                    }
                }
            });
            holder.math_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, thisPosition);
                    }
                }
            });

            // Every branch below sets each view it governs both on and off, because holders are
            // recycled and would otherwise keep the previous row's state.
            holder.ll_messages.setVisibility(View.VISIBLE);
            messageListBean aMessageListBean = bList.get(position);
            String question = aMessageListBean.getQuestion();
            String thinkText = aMessageListBean.getThinkText();
            String messageContent = aMessageListBean.getMessageContent();

            String imageUrl = aMessageListBean.getImageUrl();
            // An image takes the place of the question text: the row shows either the picture or
            // the question, never both.
            if (!TextUtils.isEmpty(imageUrl)) {
                holder.iv_user_image.setVisibility(View.VISIBLE);
                holder.tv_send_content.setVisibility(View.GONE);
                try {
                    // Falls back to the text_color6 colour resource if the load fails.
                    RequestBuilder<Drawable> oplaceholders = Glide.with(context).load(imageUrl).error(R.color.text_color6);
                    oplaceholders.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on and show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Scales the view height so the picture keeps its aspect ratio at the
                            // view's current width. For example, an 800x600 image in a 400 px wide
                            // view gives 600 * 400 / 800 = 300 px. The float cast keeps the
                            // fraction until the final truncation. If the view has not been
                            // measured yet, its width is 0 and so is the new height.
                            int imageHeight = resource.getIntrinsicHeight();
                            int viewWidth = holder.iv_user_image.getWidth();
                            int imageWidth = resource.getIntrinsicWidth();
                            int viewHeight = (int) ((float) imageHeight * viewWidth / imageWidth);
                            ViewGroup.LayoutParams layoutParams = holder.iv_user_image.getLayoutParams();
                            layoutParams.height = viewHeight;
                            holder.iv_user_image.setLayoutParams(layoutParams);
                            // False lets Glide still place the drawable into the view after the
                            // resize.
                            return false;
                        }
                    }).into(holder.iv_user_image);
                } catch (Exception e) {

                }

            } else {
                holder.iv_user_image.setVisibility(View.GONE);
                // With no image and an empty or null question, the bubble text is hidden instead
                // of shown empty.
                if (!TextUtils.isEmpty(question)) {
                    holder.tv_send_content.setVisibility(View.VISIBLE);
                    holder.tv_send_content.setText("" + question);
                } else {
                    holder.tv_send_content.setVisibility(View.GONE);
                }
            }

            // The reasoning label and its container are shown together, and only when there is
            // reasoning text.
            if (!TextUtils.isEmpty(thinkText)) {
                holder.tv_thinking.setVisibility(View.VISIBLE);
                holder.ll_thinking.setVisibility(View.VISIBLE);
                holder.tv_thinks.setText("" + thinkText);
            } else {
                holder.tv_thinking.setVisibility(View.GONE);
                holder.ll_thinking.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(messageContent )) {
                holder.ll_all_content.setVisibility(View.VISIBLE);
                //显示的文本
                String aString;
                aString = messageContent;

                // The reply is converted to HTML first, and that converted text, not the raw
                // reply, decides which of the two renderers is used.
                String messagetext = StringUtils.convertToHtml(aString);
                Log.e("messagetext1", "0-item：" + messagetext);
                boolean formula = StringUtils.containsMathFormulaCharacters2(messagetext);
                if (formula) {
                    holder.tv_receive_content.setVisibility(View.GONE);
                    holder.math_view.setVisibility(View.VISIBLE);
                    String result = StringUtils.generateHtml(messagetext);
                    // MathJax setup that turns on automatic line breaking for its CommonHTML,
                    // HTML-CSS and SVG outputs, so long formulas wrap.
                    String meth = "MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});";
                    // config is called before setText so the setup is part of the page that
                    // setText builds.
                    holder.math_view.config(meth);
                    holder.math_view.setText(result);


                } else {
                    holder.tv_receive_content.setVisibility(View.VISIBLE);
                    holder.math_view.setVisibility(View.GONE);
                    // A new renderer is created on each bind and is given the already converted
                    // text.
                    new MarkdownRenderer(context, holder.tv_receive_content).renderMarkdown(holder.tv_receive_content, messagetext);
                }

            }else {
                // An empty reply hides the whole reply block together with both renderers.
                holder.ll_all_content.setVisibility(View.GONE);
                holder.tv_receive_content.setVisibility(View.GONE);
                holder.math_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Holds the row views; the fields are not private so that MyHolder_ViewBinding can assign
     * them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_messages)
        LinearLayout ll_messages;
        @BindView(R.id.right_bubble)
        LinearLayout right_bubble;
        @BindView(R.id.left_bubble)
        LinearLayout left_bubble;
        @BindView(R.id.tv_send_content)
        TextView tv_send_content;
        @BindView(R.id.iv_user_image)
        ImageView iv_user_image;

        @BindView(R.id.progressBar1)
        ProgressBar progressBar1;
        @BindView(R.id.progressBar2)
        ProgressBar progressBar2;

        @BindView(R.id.ll_all_content)
        LinearLayout ll_all_content;
        @BindView(R.id.ll_thinking)
        LinearLayout ll_thinking;

        @BindView(R.id.tv_thinking)
        TextView tv_thinking;
        @BindView(R.id.tv_thinks)
        TextView tv_thinks;

        @BindView(R.id.tv_receive_content)
        TextView tv_receive_content;
        @BindView(R.id.math_view)
        MathView math_view;

        @BindView(R.id.webview)
        WebView webview;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through MyHolder_ViewBinding; each of them
            // must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        /**
         * Receives the clicked view and the adapter position that was captured when the row was
         * bound.
         */
        void onItemClick(View v, int position);

    }
    //声明自定义的接口
    private OnItemClickListener mOnItemClickListener;
    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only one listener is held: a new call replaces the old one, and null stops click
        // forwarding.
        this.mOnItemClickListener = listener;
    }

    /**
     * Converts dp to pixels using the screen density and rounds to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Wraps the text in an HTML page whose head loads a polyfill and the MathJax script
     * asynchronously; the %23 variant of the text is only written to the log.
     */
    private String processMarkdownWithMath(String markdownText) {
        CharSequence charSequence = Html.fromHtml(markdownText);
        String escapeHtml = Html.escapeHtml(markdownText);

        String logText = markdownText.replace("#", "%23");
        Log.e("messagetext3", "3-item：" + logText);

        String markdownText2="<html><head><meta charset=\"UTF-8\">" +
                "<script src=\"https://polyfill.io/v3/polyfill.min.js?features=es6\"></script>" +
                "<script id=\"MathJax-script\" async src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>" +
                "<style>" +
                "body {font-family: Arial; padding: 0;}" +
                "</style>" +
                "</head><body>";
        String replace = markdownText.replace("\n###", "<h3>\n<h3>");
        markdownText2 = markdownText2 + replace;
        return markdownText2  +"</body></html>";
    }

    /**
     * Wraps an HTML fragment in a page with a viewport tag and loads highlight.js with its default
     * style. The page calls highlightAll after the fragment, so code blocks already in the body
     * get coloured.
     */
    private String wrapHtml(String html) {
        String head = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
        String css = "<link rel=\"stylesheet\" href=\"https://cdn.jsdelivr.net/gh/highlightjs/cdn-release@latest/build/styles/default.min.css\">";
        String jsh = "<script src=\"https://cdn.jsdelivr.net/gh/highlightjs/cdn-release@latest/build/highlight.min.js\"></script>";
        String style = "<style>body{padding:20px;font-family:sans-serif;}</style>";
        String body = "</head><body>";
        String scriptHighlight = "<script>hljs.highlightAll();</script>";
        String foot = "</body></html>";
        return head + css + jsh + style + body + html + scriptHighlight + foot;
    }

    // 渲染包含数学公式的 Markdown 文档
    private String renderMarkdownWithMath(String markdownText) {
        // Parses the Markdown with commonmark's default parser and renders it to HTML. That HTML
        // is then placed in a paragraph inside a formula div, in a page that loads MathJax.
        Parser parser = Parser.builder().build();

        // 将 Markdown 文本解析为节点
        Node document = parser.parse(markdownText);
        HtmlRenderer renderer = HtmlRenderer.builder().build();
        String html = renderer.render(document);

        // 生成 HTML 文档
        String htmlDoc = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <title>Math Formulas</title>\n" +
                "    <script src=\"https://polyfill.io/v3/polyfill.min.js?features=es6\"></script>\n" +
                "    <script id=\"MathJax-script\" async src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div class=\"formula\">\n" +
                "    <p>" + html + "</p>\n" +
                "    </div>\n" +
                "</body>\n" +
                "</html>";

        return htmlDoc;
    }

    /**
     * Applies six String.replace calls in a fixed order, each working on the previous result.
     */
    public  String mdToHtml(String md){
        String html  = "/^# (.*$)/gm";
        String replace = md.replace(html, "<h1>$1</h1>");

        String html1 = "/^## (.*$)/gm";
        String replace1 = replace.replace(html1, "<h2>$1</h2>");
        String html2 = "/^### (.*$)/gm";
        String replace2 = replace1.replace(html2, "<h3>$1</h3>");
        String html3 = "/^#### (.*$)/gm";
        String replace3 = replace2.replace(html3, "<h4>$1</h4>");

        String html5 = "/\\*\\*(.*?)\\*\\*/g";
        String replace5 = replace3.replace(html5, "<strong>$1</strong>");
        String html4 = "/^- (.*$)/gm";
        String replace4 = replace5.replace(html4, "<li>$1</li>");
        return replace4;
    }

    /**
     * Passes the text through mdToHtml and then through further replace calls. It then puts the
     * fixed head and foot strings around the result. The head holds a MathJax setup with inline
     * and display delimiters and the mhchem package.
     */
    public String htmlContent(String html){
        String head = "\"<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><script>MathJax = {tex: {" +
                "inlineMath: [['\\\\(','\\\\)'],['$','$']],displayMath: [['\\\\\\\\[','\\\\\\\\]']],processEscapes: true,packages: {'[+]': ['mhchem']}}," +
                "loader: {load: ['[tex]/mhchem']},startup: {pageReady: () => {return MathJax.startup.defaultPageReady().then(() => MathJax.typesetPromise());}}};</script>" +
                "<script src=\"resource://rawfile/mathjax/es5/tex-mml-chtml.js\"></script><style>body {font-size: 14px;padding: 10px;line-height:2;background-color: #F2F2F2;}</style></head><body>\"";

        String foot = "\"</body></html>\"";

        String mdToHtmlForStr = mdToHtml(html);
        String html6 = "/\\\\\\\\\\(/g";
        String replace1 = mdToHtmlForStr.replace(html6, "$");
        String html7 = "/\\\\\\\\\\)/g";
        String replace2 = replace1.replace(html7, "$");
        String html8 = "/align*/g";
        String replace3 = replace2.replace(html8, "align");

        String html9 = "/\\\\\\(/g";
        String replace4 = replace3.replace(html9, "$");
        String html10 = "/\\\\\\)/g";
        String replace5 = replace4.replace(html10, "$");


        return  head +  replace5+foot;
    }
}
