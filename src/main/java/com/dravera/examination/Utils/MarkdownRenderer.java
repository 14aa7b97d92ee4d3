/*
 * Converts Markdown to HTML with commonmark, then shows it as styled text via Html.fromHtml.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

/**
 * AI 回答的 Markdown 显示：commonmark 转成 HTML，再以富文本放进 TextView
 */
public class MarkdownRenderer {
    private Context context;
    private TextView textView;
    private Parser parser = Parser.builder().build();
    private HtmlRenderer renderer = HtmlRenderer.builder().build();

    public MarkdownRenderer(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void renderMarkdown(TextView textView, String markdown) {
        // Null input is treated as empty text.
        Node document = parser.parse(markdown == null ? "" : markdown);
        String html = renderer.render(document);
        // Html.fromHtml supports only a limited set of tags, so some Markdown constructs, such as
        // tables, lose their layout.
        textView.setText(Html.fromHtml(html));
    }
}
