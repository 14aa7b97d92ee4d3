// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer (play package): see
// superplayer.SuperPlayerModel.
package com.dravera.examination.play;

public class SuperPlayerModel extends com.dravera.examination.superplayer.SuperPlayerModel {
}
