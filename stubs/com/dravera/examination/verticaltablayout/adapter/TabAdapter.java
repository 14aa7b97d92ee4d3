// Stand-in for the app's copy of the VerticalTabLayout library (q.rorbin.verticaltablayout, not
// served): the adapter that describes each tab; getBackground answers a drawable id, or -1.
package com.dravera.examination.verticaltablayout.adapter;

import com.dravera.examination.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
