/*
 * Keeps app state as string values in one private SharedPreferences file named TotalUtil, with a
 * getter and a setter per key. It also gathers unrelated helpers for click throttling, number and
 * size formatting, list de-duplication, text truncation, file and asset access, and device and
 * network info. Every getter and setter goes through sp, get and put, so each value is a string
 * and a key never written reads back as an empty string. The click throttles keep their last
 * allowed times in static fields shared across the process.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dravera.examination.BuildConfig;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 本地保存 (SharedPreferences "TotalUtil")：令牌、用户信息、设置、搜索记录等；以及常用的小工具。
 * 未保存的值读出为 ""。
 */
public class TotalUtil {

    /**
     * The application context lets callers pass any Activity or Service and still reach the same
     * file. MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences("TotalUtil", Context.MODE_PRIVATE);
    }

    /**
     * Missing keys yield an empty string rather than null, which is why callers test for empty.
     * Every write in this class uses putString, so getString meets no other value type under these
     * keys.
     */
    private static String get(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /**
     * apply() updates the in-memory values at once, so a get right after sees the new value, while
     * the disk write runs in the background. Passing null removes the key, after which get returns
     * an empty string.
     */
    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Each getter reads the key spelled exactly as in its setter. Keys are case-sensitive, so
     * "AccessToken" must stay identical in both places.
     */
    public static String getAccessToken(Context context) {
        return get(context, "AccessToken");
    }

    public static String getBrushingid(Context context) {
        return get(context, "Brushingid");
    }

    public static String getDeviceToken(Context context) {
        return get(context, "DeviceToken");
    }

    public static String getJobXuanid(Context context) {
        return get(context, "JobXuanid");
    }

    public static String getModelId(Context context) {
        return get(context, "ModelId");
    }

    public static String getOrigin(Context context) {
        return get(context, "Origin");
    }

    public static String getPlayerType(Context context) {
        return get(context, "PlayerType");
    }

    public static String getRefreshToken(Context context) {
        return get(context, "RefreshToken");
    }

    public static String getShopname(Context context) {
        return get(context, "Shopname");
    }

    public static String getTimes(Context context) {
        return get(context, "Times");
    }

    public static String getToststatus(Context context) {
        return get(context, "Toststatus");
    }

    public static String getType(Context context) {
        return get(context, "Type");
    }

    public static String getUserSig(Context context) {
        return get(context, "UserSig");
    }

    public static String getXuanid(Context context) {
        return get(context, "Xuanid");
    }

    /**
     * The stored string is returned as is; any structure inside it, such as JSON, is for the
     * caller to parse.
     */
    public static String getanswerList(Context context) {
        return get(context, "answerList");
    }

    public static String getappstatus(Context context) {
        return get(context, "appstatus");
    }

    public static String getcList(Context context) {
        return get(context, "cList");
    }

    public static String getcList2(Context context) {
        return get(context, "cList2");
    }

    public static String getcList3(Context context) {
        return get(context, "cList3");
    }

    public static String getcdescending(Context context) {
        return get(context, "cdescending");
    }

    public static String getchannel_code(Context context) {
        return get(context, "channel_code");
    }

    public static String getcouponId(Context context) {
        return get(context, "couponId");
    }

    public static String getcurrent(Context context) {
        return get(context, "current");
    }

    public static String getdirectoryId(Context context) {
        return get(context, "directoryId");
    }

    public static String getduration(Context context) {
        return get(context, "duration");
    }

    public static String getexamVideoId(Context context) {
        return get(context, "examVideoId");
    }

    public static String getguangao1(Context context) {
        return get(context, "guangao1");
    }

    public static String getguangao2(Context context) {
        return get(context, "guangao2");
    }

    public static String getguangao3(Context context) {
        return get(context, "guangao3");
    }

    public static String getguangs(Context context) {
        return get(context, "guangs");
    }

    public static String getinvitationCode(Context context) {
        return get(context, "invitationCode");
    }

    public static String getisAdministrator(Context context) {
        return get(context, "isAdministrator");
    }

    public static String getisCivilPayed(Context context) {
        return get(context, "isCivilPayed");
    }

    public static String getisFilter(Context context) {
        return get(context, "isFilter");
    }

    public static String getisPayed(Context context) {
        return get(context, "isPayed");
    }

    public static String getisSet(Context context) {
        return get(context, "isSet");
    }

    public static String getisdelete(Context context) {
        return get(context, "isdelete");
    }

    public static String getmianze(Context context) {
        return get(context, "mianze");
    }

    public static String getmianzev(Context context) {
        return get(context, "mianzev");
    }

    public static String getmobile(Context context) {
        return get(context, "mobile");
    }

    public static String getnickname(Context context) {
        return get(context, "nickname");
    }

    public static String getorderId(Context context) {
        return get(context, "orderId");
    }

    public static String getoriginalRequest1(Context context) {
        return get(context, "originalRequest1");
    }

    public static String getoriginalRequest2(Context context) {
        return get(context, "originalRequest2");
    }

    public static String getoriginalRequest3(Context context) {
        return get(context, "originalRequest3");
    }

    public static String getpaperId(Context context) {
        return get(context, "paperId");
    }

    public static String getpdf(Context context) {
        return get(context, "pdf");
    }

    public static String getquanping(Context context) {
        return get(context, "quanping");
    }

    public static String getrecordId(Context context) {
        return get(context, "recordId");
    }

    public static String getsearchCourse(Context context) {
        return get(context, "searchCourse");
    }

    public static String getsearchGood(Context context) {
        return get(context, "searchGood");
    }

    public static String getsearchPosition(Context context) {
        return get(context, "searchPosition");
    }

    public static String getshopPrice(Context context) {
        return get(context, "shopPrice");
    }

    public static String getstart(Context context) {
        return get(context, "start");
    }

    public static String getstartdown(Context context) {
        return get(context, "startdown");
    }

    public static String getstutype(Context context) {
        return get(context, "stutype");
    }

    public static String getsubRemark(Context context) {
        return get(context, "subRemark");
    }

    public static String gettinumber(Context context) {
        return get(context, "tinumber");
    }

    public static String gettiyears(Context context) {
        return get(context, "tiyears");
    }

    public static String getuserId(Context context) {
        return get(context, "userId");
    }

    public static String getuserIds(Context context) {
        return get(context, "userIds");
    }

    public static String getverson(Context context) {
        return get(context, "verson");
    }

    public static String getvtype(Context context) {
        return get(context, "vtype");
    }

    public static String getwangluo(Context context) {
        return get(context, "wangluo");
    }

    public static String getwdescending(Context context) {
        return get(context, "wdescending");
    }

    public static String getyinsi(Context context) {
        return get(context, "yinsi");
    }

    public static String getzuoti(Context context) {
        return get(context, "zuoti");
    }

    /**
     * Setters overwrite any earlier value for their key. The only way to clear a key here is to
     * pass null.
     */
    public static void setAccessToken(Context context, String value) {
        put(context, "AccessToken", value);
    }

    public static void setBrushingid(Context context, String value) {
        put(context, "Brushingid", value);
    }

    public static void setDeviceToken(Context context, String value) {
        put(context, "DeviceToken", value);
    }

    public static void setJobXuanid(Context context, String value) {
        put(context, "JobXuanid", value);
    }

    public static void setModelId(Context context, String value) {
        put(context, "ModelId", value);
    }

    public static void setOrigin(Context context, String value) {
        put(context, "Origin", value);
    }

    public static void setOriginx(Context context, String value) {
        put(context, "Originx", value);
    }

    public static void setPlayerType(Context context, String value) {
        put(context, "PlayerType", value);
    }

    public static void setPrice(Context context, String value) {
        put(context, "Price", value);
    }

    public static void setRefreshToken(Context context, String value) {
        put(context, "RefreshToken", value);
    }

    public static void setTimes(Context context, String value) {
        put(context, "Times", value);
    }

    public static void setToststatus(Context context, String value) {
        put(context, "Toststatus", value);
    }

    public static void setType(Context context, String value) {
        put(context, "Type", value);
    }

    public static void setVimage(Context context, String value) {
        put(context, "Vimage", value);
    }

    public static void setXuanid(Context context, String value) {
        put(context, "Xuanid", value);
    }

    public static void setalipayId(Context context, String value) {
        put(context, "alipayId", value);
    }

    public static void setanswerList(Context context, String value) {
        put(context, "answerList", value);
    }

    public static void setappstatus(Context context, String value) {
        put(context, "appstatus", value);
    }

    public static void setattrId(Context context, String value) {
        put(context, "attrId", value);
    }

    public static void setavatarUrl(Context context, String value) {
        put(context, "avatarUrl", value);
    }

    public static void setcList(Context context, String value) {
        put(context, "cList", value);
    }

    public static void setcList2(Context context, String value) {
        put(context, "cList2", value);
    }

    public static void setcdescending(Context context, String value) {
        put(context, "cdescending", value);
    }

    public static void setchannel_code(Context context, String value) {
        put(context, "channel_code", value);
    }

    public static void setcouponId(Context context, String value) {
        put(context, "couponId", value);
    }

    public static void setcurrent(Context context, String value) {
        put(context, "current", value);
    }

    public static void setdirectoryId(Context context, String value) {
        put(context, "directoryId", value);
    }

    public static void setduration(Context context, String value) {
        put(context, "duration", value);
    }

    public static void setexamOpenid(Context context, String value) {
        put(context, "examOpenid", value);
    }

    public static void setexamVideoId(Context context, String value) {
        put(context, "examVideoId", value);
    }

    public static void setgoodType(Context context, String value) {
        put(context, "goodType", value);
    }

    public static void setguangao1(Context context, String value) {
        put(context, "guangao1", value);
    }

    public static void setguangao2(Context context, String value) {
        put(context, "guangao2", value);
    }

    public static void setguangao3(Context context, String value) {
        put(context, "guangao3", value);
    }

    public static void setguangs(Context context, String value) {
        put(context, "guangs", value);
    }

    public static void setinvitationCode(Context context, String value) {
        put(context, "invitationCode", value);
    }

    public static void setisAdministrator(Context context, String value) {
        put(context, "isAdministrator", value);
    }

    public static void setisFilter(Context context, String value) {
        put(context, "isFilter", value);
    }

    public static void setisPayed(Context context, String value) {
        put(context, "isPayed", value);
    }

    public static void setisSet(Context context, String value) {
        put(context, "isSet", value);
    }

    public static void setisdelete(Context context, String value) {
        put(context, "isdelete", value);
    }

    public static void setmianze(Context context, String value) {
        put(context, "mianze", value);
    }

    public static void setmianzev(Context context, String value) {
        put(context, "mianzev", value);
    }

    public static void setmobile(Context context, String value) {
        put(context, "mobile", value);
    }

    public static void setnickname(Context context, String value) {
        put(context, "nickname", value);
    }

    public static void setorderId(Context context, String value) {
        put(context, "orderId", value);
    }

    public static void setoriginalRequest1(Context context, String value) {
        put(context, "originalRequest1", value);
    }

    public static void setoriginalRequest2(Context context, String value) {
        put(context, "originalRequest2", value);
    }

    public static void setoriginalRequest3(Context context, String value) {
        put(context, "originalRequest3", value);
    }

    public static void setpaperId(Context context, String value) {
        put(context, "paperId", value);
    }

    public static void setpayPrice(Context context, String value) {
        put(context, "payPrice", value);
    }

    public static void setpdf(Context context, String value) {
        put(context, "pdf", value);
    }

    public static void setqqId(Context context, String value) {
        put(context, "qqId", value);
    }

    public static void setquanping(Context context, String value) {
        put(context, "quanping", value);
    }

    public static void setrecordId(Context context, String value) {
        put(context, "recordId", value);
    }

    public static void setsearchCourse(Context context, String value) {
        put(context, "searchCourse", value);
    }

    public static void setsearchGood(Context context, String value) {
        put(context, "searchGood", value);
    }

    public static void setsearchPosition(Context context, String value) {
        put(context, "searchPosition", value);
    }

    public static void setshopPrice(Context context, String value) {
        put(context, "shopPrice", value);
    }

    public static void setstart(Context context, String value) {
        put(context, "start", value);
    }

    public static void setstartdown(Context context, String value) {
        put(context, "startdown", value);
    }

    public static void setstatus(Context context, String value) {
        put(context, "status", value);
    }

    public static void setstatusvb(Context context, String value) {
        put(context, "statusvb", value);
    }

    public static void setstutype(Context context, String value) {
        put(context, "stutype", value);
    }

    public static void setsubRemark(Context context, String value) {
        put(context, "subRemark", value);
    }

    public static void settinumber(Context context, String value) {
        put(context, "tinumber", value);
    }

    public static void settiyears(Context context, String value) {
        put(context, "tiyears", value);
    }

    public static void settypeId(Context context, String value) {
        put(context, "typeId", value);
    }

    public static void setuserId(Context context, String value) {
        put(context, "userId", value);
    }

    public static void setuserIds(Context context, String value) {
        put(context, "userIds", value);
    }

    public static void setverson(Context context, String value) {
        put(context, "verson", value);
    }

    public static void setwangluo(Context context, String value) {
        put(context, "wangluo", value);
    }

    public static void setwdescending(Context context, String value) {
        put(context, "wdescending", value);
    }

    public static void setyinsi(Context context, String value) {
        put(context, "yinsi", value);
    }

    public static void setzuoti(Context context, String value) {
        put(context, "zuoti", value);
    }

    /**
     * Two independent timestamps, each starting at 0, so the first call to either check passes.
     * Because they are static, every caller in the process shares them.
     */
    private static long lastClickTime, lastClickTime2;

    /** 防重复点击：距上次放行超过 1 秒返回 true */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // Returns true only when at least 1000 ms have passed since the last allowed click, and
        // only then moves the mark, so rejected clicks do not extend the wait. With an allowed
        // click at 0, a tap at 999 ms is rejected and a tap at 1000 ms passes. The sense is the
        // opposite of OneClick.check, which returns true for a duplicate.
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Same rule as isClickAllowed on its own timestamp, so a click checked here never blocks one
     * checked by isClickAllowed.
     */
    public static boolean isClickAllowed2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 >= 1000) {
            lastClickTime2 = now;
            return true;
        }
        return false;
    }

    /** 价格去掉末尾的 0：12.50 → 12.5，100.00 → 100 */
    public static String replace(String price) {
        // Strings without a dot are returned untouched; without this guard the trailing-zero strip
        // would turn 100 into 1.
        if (price == null || !price.contains(".")) {
            return price;
        }
        // Strips trailing zeros, then a dot left at the end: 12.50 gives 12.5, 100.00 gives 100.
        // and then 100, and 3.0 gives 3.
        return price.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * Null, blank or non-numeric input returns defaultValue, since parseDouble throws for each and
     * the catch takes any exception.
     */
    public static double convertToDouble(String number, double defaultValue) {
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** 四舍五入保留 scale 位小数 */
    public static double round(double value, int scale) {
        // Going through Double.toString rounds the decimal as printed, not the binary expansion.
        // With scale 2, 2.675 gives 2.68, whereas new BigDecimal(2.675) would start from 2.67499…
        // and give 2.67. Halves round away from zero.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Picks the largest unit the size reaches, in steps of 1024. 1572864 gives 1.5MB, and 1536
     * gives 2KB because KB shows no decimals. Sizes below 1024, negatives included, print in
     * bytes, for example 500B.
     */
    public static String byteToMB(long size) {
        long kb = 1024, mb = kb * 1024, gb = mb * 1024;
        if (size >= gb) {
            return String.format(Locale.CHINA, "%.1fGB", (float) size / gb);
        } else if (size >= mb) {
            return String.format(Locale.CHINA, "%.1fMB", (float) size / mb);
        } else if (size >= kb) {
            return String.format(Locale.CHINA, "%.0fKB", (float) size / kb);
        }
        return size + "B";
    }

    /** 下载速度 (字节/秒) */
    public static String bytes2kb(long bytes) {
        // Same unit scale as byteToMB with /s appended, so 2048 gives 2KB/s.
        return byteToMB(bytes) + "/s";
    }

    public static String formatSize(long size) {
        // Gives the same text as byteToMB.
        return byteToMB(size);
    }

    public static String ListToString(List<?> list) {
        // Joins each element's toString with commas and no spaces. An empty list gives an empty
        // string.
        return TextUtils.join(",", list);
    }

    /** 去重，保持顺序 */
    public static List<String> getList(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each string in its original place, so [a, b,
        // a, c] gives [a, b, c].
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /** 去掉内容相同的重复项，保持顺序 */
    public static <T> List<T> getRemoveList(List<T> list) {
        // Items count as equal when Gson serializes them to the same JSON. Two distinct objects
        // with the same serialized fields are therefore duplicates, and fields Gson skips play no
        // part.
        Gson gson = new Gson();
        Map<String, T> map = new LinkedHashMap<>();
        for (T item : list) {
            // A repeated key keeps its first position in the LinkedHashMap but takes the later
            // object. [A1, B, A2], where A1 and A2 serialize alike, gives [A2, B].
            map.put(gson.toJson(item), item);
        }
        return new ArrayList<>(map.values());
    }

    /**
     * This and the next three methods pass straight through to getRemoveList.
     */
    public static <T> List<T> getRemoveList2(List<T> list) {
        return getRemoveList(list);
    }

    public static <T> List<T> getRemoveList31(List<T> list) {
        return getRemoveList(list);
    }

    public static <T> List<T> getRemoveList32(List<T> list) {
        return getRemoveList(list);
    }

    public static <T> List<T> getRemoveList33(List<T> list) {
        return getRemoveList(list);
    }

    /** 不是 2 的倍数 */
    public static boolean judge(int number) {
        // Works for negatives too: -3 % 2 is -1, not 0, so judge(-3) is true; 0 gives false.
        return number % 2 != 0;
    }

    public static boolean isEmail(String email) {
        // Requires one @, a local part of letters, digits or ._%+-, and a domain ending in a dot
        // plus at least two letters. Null gives false.
        return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    /** 手机号中间四位打星：138****1234 */
    public static String getStarMobile(String mobile) {
        // Null or anything shorter than 11 characters comes back unchanged. Longer strings keep
        // everything from index 7, so only positions 3 to 6 are masked: abcdefghijk gives
        // abc****hijk.
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** 用户编号 (uniqueCode) 作本地用户 id */
    public static String getUserIdzhuan(String uniqueCode) {
        // Null becomes an empty string; any other code is returned unchanged.
        return uniqueCode == null ? "" : uniqueCode;
    }

    /** 链接的文件名 */
    public static String splitString(String url) {
        // Returns the part after the last slash, so a/b/c.pdf gives c.pdf. With no slash,
        // lastIndexOf gives -1, so the whole string is returned. url must not be null.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /** 超过 maxLines 行时截断并在末尾加上 expandText (colorId 颜色)；expand 为 true 时显示全文 */
    public static void toggleEllipsize(final Context context, final TextView textView, final int maxLines,
                                       final String text, final String expandText, final int colorId, final boolean expand) {
        // The full text is set first so the view can lay it out; the shortened version replaces it
        // only after layout.
        textView.setText(text);
        if (expand || TextUtils.isEmpty(text)) {
            return;
        }
        // post defers the check to a later message on the UI thread, by which the new text has
        // normally been laid out. If there is still no Layout, or the text fits, the full text
        // stays.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= maxLines) {
                    return;
                }
                // getLineEnd(maxLines − 1) is the character offset just past the last allowed
                // line, with lines counted from 0.
                int end = textView.getLayout().getLineEnd(maxLines - 1);
                // Leaves room for the ellipsis and expandText so the result ends near the same
                // offset. With end 60 and a 2-character expandText, cut is 57, giving 57
                // characters, then …, then 2 characters. Math.max stops cut going negative for a
                // very short line.
                int cut = Math.max(0, end - expandText.length() - 1);
                SpannableStringBuilder sb = new SpannableStringBuilder(text.substring(0, cut)).append("…");
                int start = sb.length();
                sb.append(expandText);
                // Only the expandText range is coloured. SPAN_EXCLUSIVE_EXCLUSIVE stops the span
                // from growing if text is later inserted at its edges. No click handling is
                // attached here.
                sb.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(sb);
            }
        });
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            // Any failure, such as a URI that cannot be opened, returns null. decodeStream itself
            // also yields null for data it cannot decode.
            InputStream in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /** content:// 的内容复制到缓存目录 */
    public static File getFileFromUri(Context context, Uri uri) {
        // file URIs point at a real path and are used directly, without copying.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try {
            // The copy is named by the current time in milliseconds with a .jpg suffix, whatever
            // the content type.
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            FileOutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            return file;
        } catch (Exception e) {
            // Any exception, including failing to open the URI, returns null.
            return null;
        }
    }

    /** 视频下载目录，以 / 结尾 */
    public static String getSDPath(Context context) {
        // Makes sure the app-specific external video directory exists; mkdirs does nothing when it
        // already does. The trailing slash lets callers append a file name directly.
        File dir = new File(context.getExternalFilesDir(null), "video");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** 安装包、照片目录 */
    public static String getSDPath2(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal app storage when external storage is unavailable. Unlike
        // getSDPath, the result has no trailing slash.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** assets 中的文本 */
    public static String getJson(Context context, String fileName) {
        // Reads the whole asset into memory in 4 KB chunks and decodes it as UTF-8. A missing
        // asset or a read error gives an empty string.
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        // The value comes from the build configuration, so no PackageManager lookup is needed and
        // the context is not used.
        return BuildConfig.VERSION_NAME;
    }

    public static String getSystemVersion() {
        // The user-visible Android release string of the device.
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidId(Context context) {
        // Settings.Secure may return null; this maps it to an empty string so callers always get a
        // string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid(Context context) {
        // Returns the same value as getAndroidId.
        return getAndroidId(context);
    }

    public static String getDeviceId() {
        // Returns App.androidId as it stands at call time; no context is needed because the field
        // is static.
        return com.dravera.examination.base.App.androidId;
    }

    /** 网络类型：WIFI、4G、无网络 */
    public static String getAPNType(Context context) {
        // A null manager or no connected active network gives 无网络. A connected network that is not
        // Wi-Fi, mobile or otherwise, is reported as 4G.
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mgr == null ? null : mgr.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "4G";
    }
}
