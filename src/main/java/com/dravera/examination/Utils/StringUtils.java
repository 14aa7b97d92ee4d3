/*
 * String helpers for emptiness tests, joining, cutting out delimited ranges and preparing LaTeX
 * text for MathJax-style HTML display.
 */
package com.dravera.examination.Utils;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // The literal text null also counts as empty, which catches values that were turned into
        // strings from null. A single space is not empty.
        return str == null || str.length() == 0 || "null".equals(str);
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings are blank, but "null" is not, unlike with isEmpty.
        return str == null || str.trim().length() == 0;
    }

    public static String List2String(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The separator goes only between items: [a, b, c] with "," gives a,b,c. An empty list
            // gives an empty string.
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** 去掉 start 与 end 之间 (含两端) 的内容，例如 HTML 标签 */
    public static String subRangeString(String body, String start, String end) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        while (true) {
            int s = body.indexOf(start, from);
            // The end marker is searched after the whole start marker, so start and end may be the
            // same text.
            int e = s < 0 ? -1 : body.indexOf(end, s + start.length());
            // An unmatched start, or no start at all, keeps the rest of body as is. Example:
            // a<b>c<d with < and > gives ac<d.
            if (s < 0 || e < 0) {
                sb.append(body.substring(from));
                return sb.toString();
            }
            sb.append(body, from, s);
            from = e + end.length();
        }
    }

    /** LaTeX 定界符 \( \) \[ \] 换成 MathJax 的 $ 与 $$ */
    public static String convertToHtml(String text) {
        if (text == null) {
            return "";
        }
        // Display brackets become $$ and inline parentheses become $, so \(x\) turns into $x$.
        return text.replace("\\[", "$$").replace("\\]", "$$").replace("\\(", "$").replace("\\)", "$");
    }

    /** 是否含数学公式 (MathJax 定界符或常见 LaTeX 命令) */
    public static boolean containsMathFormulaCharacters2(String text) {
        if (text == null) {
            return false;
        }
        // Looks for $, \( or \[ delimiters and for \frac, \sqrt, ^{ or _{. A plain x^2 without
        // braces is not detected.
        return text.contains("$") || text.contains("\\(") || text.contains("\\[")
                || text.contains("\\frac") || text.contains("\\sqrt") || text.contains("^{") || text.contains("_{");
    }

    /** MathView 显示用：换行变 <br/> */
    public static String generateHtml(String text) {
        // \r\n is replaced before \n so a Windows line break leaves no stray \r. Null input
        // becomes an empty string through convertToHtml.
        return convertToHtml(text).replace("\r\n", "<br/>").replace("\n", "<br/>");
    }
}
