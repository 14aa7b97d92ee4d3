/*
 * Builds one vertical view holding a tab row, a spinner and a list, and fetches the first level at
 * construction. Three fields carry the state: picks, items and level. A row tap changes picks and
 * starts a fetch. Only a successful fetch moves level, replaces the rows and rebuilds the tabs, so
 * the screen changes when the server answers rather than on the tap.
 */
package com.dravera.examination.addressselector.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravera.examination.R;
import com.dravera.examination.addressselector.utils.Dev;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级联动选择器：每一级的列表按上一级的 id（第一级为 "0"）从 url?pid= 取得，点一项进入下一级。
 * 选满 levels 级、或下一级没有数据时，把各级选中项交给 OnPicked（未到的级别不在其中）。
 * 上方的标签显示各级已选项，点标签回到那一级重选。
 */
public class AddressSelector {
    /**
     * Gets a new list on every call, so keeping or editing it leaves the selector's own picks
     * untouched.
     */
    interface OnPicked {
        void onPicked(List<JsonObject> picks);
    }

    private final Context context;
    private final int levels;
    private final String url;
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ProgressBar progressBar;
    /**
     * Index i is the item chosen at level i. It can run one past level while the next fetch is
     * pending or after it failed, and it keeps deeper picks after a tab jumps back until a row is
     * tapped.
     */
    private final List<JsonObject> picks = new ArrayList<>();
    private final List<JsonObject> items = new ArrayList<>();
    private final BaseAdapter adapter;
    /**
     * Level whose rows are showing; it is set only when a fetch succeeds.
     */
    private int level;
    private OnPicked onPicked;
    /**
     * Colour resource ids, resolved on each redraw; indicatorColor is already a colour value, and
     * null means the indicator follows selectedColor.
     */
    private int selectedColor = R.color.red, unSelectedColor = R.color.text_color1;
    private Integer indicatorColor;
    private float textSize = 14;

    public AddressSelector(Context context, int levels, String url) {
        this.context = context;
        this.levels = levels;
        this.url = url;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        view.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dev.dp2px(context, 44)));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        view.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row only when it is a TextView; any other view is replaced.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                int pad = Dev.dp2px(context, 12);
                // Left padding is a third wider: 12 dp at density 3.0 gives pad 36 and a left
                // inset of 48.
                tv.setPadding(pad * 4 / 3, pad, pad, pad);
                tv.setTextSize(textSize);
                JsonObject item = items.get(position);
                tv.setText(name(item));
                // Marks the row whose id matches the pick stored for this level, which is what
                // shows the earlier choice after a tab jumps back.
                boolean picked = level < picks.size() && id(picks.get(level)).equals(id(item));
                tv.setTextColor(ContextCompat.getColor(context, picked ? selectedColor : unSelectedColor));
                return tv;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, rowId) -> pick(items.get(position)));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Level 0 never calls done, so the listener can be set after construction without missing
        // a callback.
        load(0);
    }

    private static String id(JsonObject o) {
        return o.has("id") ? o.get("id").getAsString() : "";
    }

    private static String name(JsonObject o) {
        return o.has("name") ? o.get("name").getAsString() : "";
    }

    /** Shows the list of level index, the children of the item picked one level up. */
    private void load(final int index) {
        // The parent id is the pick one level up, e.g. loading level 2 sends the id of
        // picks.get(1).
        final String pid = index == 0 ? "0" : id(picks.get(index - 1));
        progressBar.setVisibility(View.VISIBLE);
        OkGo.<String>get(url).params("pid", pid).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                progressBar.setVisibility(View.GONE);
                JsonArray data = null;
                // Malformed JSON, a non-object body or a missing code or data key all throw here
                // and are swallowed; with a non-zero code or non-array data, data also stays null,
                // and only the spinner changes.
                try {
                    JsonObject body = JsonParser.parseString(response.body()).getAsJsonObject();
                    if (body.get("code").getAsInt() == 0 && body.get("data").isJsonArray()) {
                        data = body.getAsJsonArray("data");
                    }
                } catch (RuntimeException e) {
                }
                if (data == null) {
                    return;
                }
                // No children below the first level ends the selection early with the picks so
                // far; e.g. with levels 4, a county without streets reports three picks. An empty
                // first level is shown as an empty list.
                if (data.size() == 0 && index > 0) {
                    done();
                    return;
                }
                level = index;
                items.clear();
                for (JsonElement e : data) {
                    items.add(e.getAsJsonObject());
                }
                adapter.notifyDataSetChanged();
                // Rebuilt after level is set, so the new level's tab gets the highlight.
                updateTabs();
            }

            @Override
            public void onError(Response<String> response) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void pick(JsonObject item) {
        // Drops picks at or beyond the current level before adding; e.g. back at level 1 with
        // three picks, two are removed and the new pick becomes the second.
        while (picks.size() > level) {
            picks.remove(picks.size() - 1);
        }
        picks.add(item);
        // The last level fetches nothing more, so rows and tabs are redrawn here to show the final
        // pick highlighted; level stays put.
        if (picks.size() == levels) {
            adapter.notifyDataSetChanged();
            updateTabs();
            done();
        } else {
            // The current level stays in place until this fetch succeeds.
            load(level + 1);
        }
    }

    private void done() {
        if (onPicked != null) {
            onPicked.onPicked(new ArrayList<>(picks));
        }
    }

    private void updateTabs() {
        tabs.removeAllViews();
        // There is a tab for each pick and at least one for the current level: level 1 with three
        // picks gives three tabs, and level 2 with two picks gives three, the last a placeholder.
        int count = Math.max(level + 1, picks.size());
        for (int i = 0; i < count; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setText(i < picks.size() ? name(picks.get(i)) : "请选择");
            tv.setTextColor(ContextCompat.getColor(context, i == level ? selectedColor : unSelectedColor));
            tab.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
            View line = new View(context);
            line.setBackgroundColor(indicatorColor != null ? indicatorColor : ContextCompat.getColor(context, selectedColor));
            line.setVisibility(i == level ? View.VISIBLE : View.INVISIBLE);
            tab.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dev.dp2px(context, 2)));
            tab.setPadding(Dev.dp2px(context, 12), 0, Dev.dp2px(context, 12), 0);
            // Refetches that level from its parent pick; picks is left alone until a row is tapped
            // there.
            tab.setOnClickListener(v -> load(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The pick of level i as a bean of type c, null when that level was not reached. */
    static <T> T bean(List<JsonObject> picks, int i, Class<T> c) {
        // Gson copies matching keys of the JSON object onto fields of c, so the bean's field names
        // must match the keys.
        return i < picks.size() ? new Gson().fromJson(picks.get(i), c) : null;
    }

    void setOnPicked(OnPicked onPicked) {
        this.onPicked = onPicked;
    }

    public View getView() {
        return view;
    }

    /** 选中项文字颜色（颜色资源 id） */
    public void setTextSelectedColor(int colorRes) {
        selectedColor = colorRes;
        adapter.notifyDataSetChanged();
        updateTabs();
    }

    /** 未选中项文字颜色（颜色资源 id） */
    public void setTextUnSelectedColor(int colorRes) {
        unSelectedColor = colorRes;
        adapter.notifyDataSetChanged();
        updateTabs();
    }

    /** 文字大小（sp） */
    public void setTextSize(float sp) {
        textSize = sp;
        adapter.notifyDataSetChanged();
        updateTabs();
    }

    /** 背景颜色（颜色资源 id） */
    public void setBackgroundColor(int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** 指示器颜色（颜色资源 id） */
    public void setIndicatorBackgroundColor(int colorRes) {
        indicatorColor = ContextCompat.getColor(context, colorRes);
        updateTabs();
    }

    /** 指示器颜色（如 "#ff0000"） */
    public void setIndicatorBackgroundColor(String color) {
        indicatorColor = Color.parseColor(color);
        updateTabs();
    }
}
