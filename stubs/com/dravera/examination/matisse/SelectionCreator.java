// Stand-in for the app's copy of Matisse's SelectionCreator (not served): the picker's settings
// are accepted; forResult opens the system's image picker. Filters and listeners are those of the
// com.zhihu.matisse stand-in, which the app's GifSizeFilter extends.
package com.dravera.examination.matisse;

import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

public final class SelectionCreator {
    private final Matisse matisse;

    SelectionCreator(Matisse matisse) {
        this.matisse = matisse;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    /**
     * This is ignored here: the system picker that forResult opens returns one image through
     * getData, where Matisse lets the user choose up to maxSelectable.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    /**
     * Filters are dropped here, so no filter such as GifSizeFilter ever checks the picked image,
     * unlike Matisse.
     */
    public SelectionCreator addFilter(Filter filter) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    public void forResult(int requestCode) {
        matisse.start(requestCode);
    }
}
