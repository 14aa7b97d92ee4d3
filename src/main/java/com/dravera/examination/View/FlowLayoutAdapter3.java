package com.dravera.examination.View;

import java.util.List;

/**
 * FlowLayoutAdapter of the labels in FlowLayoutScrollView3.
 */
public abstract class FlowLayoutAdapter3<T> extends FlowLayoutAdapter<T> {
    public FlowLayoutAdapter3(List<T> list) {
        super(list);
    }
}
