package com.dravera.examination.View;

import java.util.List;

/**
 * FlowLayoutAdapter of the search history labels.
 */
public abstract class FlowLayoutAdapter1<T> extends FlowLayoutAdapter<T> {
    public FlowLayoutAdapter1(List<T> list) {
        super(list);
    }
}
