/*
 * Lists drawable ids for three nine-frame image runs, each in ascending frame order as the
 * resource names number them.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import cn.zenteria.mobile.yourmart.R;

public final class BallonFrameIds {
    
    /**
     * Frames 9 through 17; index 0 is the earliest frame of this run.
     */
    public static final int[] firstFrameIds = new int[]{
        R.drawable.ball_p4_f0009_00,
        R.drawable.ball_p4_f0010_02,
        R.drawable.ball_p4_f0011_04,
        R.drawable.ball_p4_f0012_06,
        R.drawable.ball_p4_f0013_08,
        R.drawable.ball_p4_f0014_10,
        R.drawable.ball_p4_f0015_12,
        R.drawable.ball_p4_f0016_14,
        R.drawable.ball_p4_f0017_16};
    /**
     * Frames 18 through 26, continuing straight on from the first array.
     */
    public static final int[] secondFrameIds = new int[]{
        R.drawable.ball_p4_f0018_18,
        R.drawable.ball_p4_f0019_20,
        R.drawable.ball_p4_f0020_22,
        R.drawable.ball_p4_f0021_24,
        R.drawable.ball_p4_f0022_26,
        R.drawable.ball_p4_f0023_28,
        R.drawable.ball_p4_f0024_30,
        R.drawable.ball_p4_f0025_32,
        R.drawable.ball_p4_f0026_34
    };
    /**
     * Frames 136 through 144, a separate run not adjacent to the other two.
     */
    public static final int[] thirdFrameIds = new int[]{
        R.drawable.ball_p4_f0136_172,
        R.drawable.ball_p4_f0137_174,
        R.drawable.ball_p4_f0138_176,
        R.drawable.ball_p4_f0139_178,
        R.drawable.ball_p4_f0140_180,
        R.drawable.ball_p4_f0141_182,
        R.drawable.ball_p4_f0142_184,
        R.drawable.ball_p4_f0143_186,
        R.drawable.ball_p4_f0144_188
    };
    
}
