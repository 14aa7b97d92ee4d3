// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): the view that shows
// the barrages sent from TUIBarrageSendView.
package com.dravera.examination.tuibarrage.view;

import com.dravera.examination.tuibarrage.model.TUIBarrageModel;

public interface ITUIBarrageDisplayView {
    void receiveBarrage(TUIBarrageModel model);
}
