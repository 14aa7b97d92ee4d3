/*
 * A queue that keeps at most limit elements, dropping the oldest on each offer past the limit.
 */
package com.dravera.examination.Utils;

import java.util.LinkedList;

/**
 * 定长队列：超出上限时丢掉最早加入的元素
 */
public class LimitQueue<E> {
    private int limit;
    private LinkedList<E> queue = new LinkedList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void offer(E e) {
        // With limit 3 holding a, b, c, offering d drops a and leaves b, c, d.
        if (queue.size() >= limit) {
            queue.poll();
        }
        queue.offer(e);
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public LinkedList<E> getArrayList() {
        return queue;
    }
}
