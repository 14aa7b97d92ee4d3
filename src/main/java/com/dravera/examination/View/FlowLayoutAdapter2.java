package com.dravera.examination.View;

import java.util.List;

/**
 * FlowLayoutAdapter of the labels in FlowLayoutScrollView2.
 */
public abstract class FlowLayoutAdapter2<T> extends FlowLayoutAdapter<T> {
    public FlowLayoutAdapter2(List<T> list) {
        super(list);
    }
}
