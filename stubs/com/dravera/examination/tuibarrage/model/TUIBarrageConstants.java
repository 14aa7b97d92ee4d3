// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): its constants.
package com.dravera.examination.tuibarrage.model;

import com.dravera.examination.R;

public class TUIBarrageConstants {
    /** Colours for the sender names in the barrage list. */
    public static final int[] MESSAGE_USERNAME_COLOR = {
            R.color.tuibarrage_color_msg_1, R.color.tuibarrage_color_msg_2, R.color.tuibarrage_color_msg_3,
            R.color.tuibarrage_color_msg_4, R.color.tuibarrage_color_msg_5};
}
