// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer (play2 package): see
// superplayer.SuperPlayerModel.
package com.dravera.examination.play2;

public class SuperPlayerModel extends com.dravera.examination.superplayer.SuperPlayerModel {
}
