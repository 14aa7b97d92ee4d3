/*
 * Scans text left to right for words from a fixed set, taking the longest match at each position.
 * Each distinct word is returned once, in order of first appearance.
 */
package com.dravera.examination.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 论坛发帖、回答的敏感词检查
 */
public class SensitiveWordsUtil {

    private static final Set<String> WORDS = new HashSet<>(Arrays.asList(
            "赌博", "博彩", "色情", "裸聊", "毒品", "枪支", "代考", "替考", "作弊器",
            "办证", "刷单", "套现", "高利贷"));
    /**
     * Length of the longest word, set once in the static block. It caps how far each position
     * looks ahead, which is 3 characters with the current set.
     */
    private static int maxLength;

    static {
        for (String word : WORDS) {
            maxLength = Math.max(maxLength, word.length());
        }
    }

    /**
     * 找出文本中的敏感词：从左到右，每处取最长的一个；同一个词只列一次，按出现顺序
     */
    public static List<String> filterInfo(String text) {
        List<String> found = new ArrayList<>();
        // Null input gives an empty list rather than an exception.
        if (text == null) {
            return found;
        }
        int i = 0;
        while (i < text.length()) {
            String match = null;
            // Tries the longest slice first and shrinks to 1 character, stopping at the first hit.
            // Near the end of the text the length is capped by the characters left.
            for (int len = Math.min(maxLength, text.length() - i); len > 0 && match == null; len--) {
                String s = text.substring(i, i + len);
                if (WORDS.contains(s)) {
                    match = s;
                }
            }
            if (match == null) {
                i++;
            } else {
                if (!found.contains(match)) {
                    found.add(match);
                }
                // A match consumes its characters, so overlapping words are not reported. In 赌博彩,
                // 赌博 is found and 博彩 is skipped.
                i += match.length();
            }
        }
        return found;
    }
}
