/*
 * Builds one static float table at class initialization by dividing an integer array by 10000, and
 * offers a constructor that forwards any table and mode unchanged to the superclass. Because the
 * table is public and static, a caller can pass easeInTable into that constructor; nothing in this
 * class reads it directly.
 */
package interpolator;

import C1.d_2;

public final class EaseInInterpolator extends d_2 {
    public static final float[] easeInTable;

    public EaseInInterpolator(float[] table, int mode) {
        super(table, mode);
    }

    static {
        // The integers never decrease, running from 0, 0 at the start to 10000, 10000 at the end.
        int[] values = {0, 0, 2, 4, 8, 12, 17, 24, 31, 39, 48, 59, 70, 82, 95, 110,
                125, 142, 159, 178, 197, 218, 240, 262, 286, 311, 337, 364, 392, 422, 452, 484,
                516, 550, 585, 621, 658, 696, 735, 775, 817, 859, 903, 948, 993, 1040, 1088, 1138,
                1188, 1239, 1292, 1345, 1400, 1455, 1512, 1570, 1629, 1688, 1749, 1811, 1874, 1938,
                2003, 2068, 2135, 2203, 2272, 2341, 2411, 2483, 2555, 2628, 2702, 2776, 2852, 2928,
                3005, 3082, 3160, 3239, 3319, 3399, 3480, 3561, 3643, 3725, 3808, 3891, 3975, 4059,
                4143, 4228, 4313, 4398, 4484, 4570, 4656, 4742, 4828, 4914, 5000, 5086, 5172, 5258,
                5344, 5430, 5516, 5602, 5687, 5772, 5857, 5941, 6025, 6109, 6192, 6275, 6357, 6439,
                6520, 6601, 6681, 6761, 6840, 6918, 6995, 7072, 7148, 7224, 7298, 7372, 7445, 7517,
                7589, 7659, 7729, 7797, 7865, 7932, 7997, 8062, 8126, 8189, 8251, 8312, 8371, 8430,
                8488, 8545, 8600, 8655, 8708, 8761, 8812, 8862, 8912, 8960, 9007, 9052, 9097, 9141,
                9183, 9225, 9265, 9304, 9342, 9379, 9415, 9450, 9484, 9516, 9548, 9578, 9608, 9636,
                9663, 9689, 9714, 9738, 9760, 9782, 9803, 9822, 9841, 9858, 9875, 9890, 9905, 9918,
                9930, 9941, 9952, 9961, 9969, 9976, 9983, 9988, 9992, 9996, 9998, 10000, 10000};

        // Convert to float and divide by 10000
        easeInTable = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            // Dividing by the float 10000f keeps the fraction, so 5000 becomes 0.5 and the last
            // entry becomes exactly 1.0.
            easeInTable[i] = (float) values[i] / 10000f;
        }
    }
}
