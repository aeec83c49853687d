/*
 * Builds two static float tables at class initialization, each by dividing an integer array by
 * 10000, and offers two constructors into the superclass. The static blocks run once, in the order
 * written, before any instance exists, so both tables are filled by the time either constructor
 * runs. The no-argument constructor always supplies easeOutTable with mode 1, while the
 * two-argument one forwards whatever table and mode the caller gives.
 */
package interpolator;

import C1.d_2;

public final class EaseOutInterpolator extends d_2 {
    /**
     * A separate field from EaseInInterpolator.easeInTable despite the shared name, and it is
     * filled from a different integer array.
     */
    public static final float[] easeInTable;

    public EaseOutInterpolator(float[] table, int mode) {
        super(table, mode);
    }

    static {
        // Climbs from 0 to 10000 with steps that start tiny (0, 0, 2, 4) and widen to about 85 by
        // the end.
        int[] values = {0, 0, 2, 4, 7, 11, 16, 22, 29, 36, 45, 54, 64, 74, 86, 98,
                111, 125, 139, 154, 170, 187, 204, 222, 241, 260, 280, 300, 322, 343, 366, 389,
                413, 437, 462, 487, 513, 540, 567, 595, 623, 652, 681, 711, 741, 772, 804, 836,
                868, 901, 935, 969, 1003, 1038, 1073, 1109, 1146, 1183, 1220, 1258, 1296, 1334, 1373, 1413,
                1453, 1493, 1534, 1575, 1617, 1659, 1702, 1745, 1788, 1832, 1876, 1920, 1965, 2010, 2056, 2102,
                2149, 2195, 2243, 2290, 2338, 2386, 2435, 2484, 2534, 2583, 2633, 2684, 2735, 2786, 2837, 2889,
                2941, 2994, 3047, 3100, 3154, 3207, 3262, 3316, 3371, 3426, 3482, 3537, 3594, 3650, 3707, 3764,
                3821, 3879, 3937, 3995, 4054, 4113, 4172, 4231, 4291, 4351, 4412, 4472, 4533, 4595, 4656, 4718,
                4780, 4843, 4905, 4968, 5032, 5095, 5159, 5223, 5288, 5352, 5417, 5483, 5548, 5614, 5680, 5746,
                5813, 5880, 5947, 6015, 6082, 6150, 6219, 6287, 6356, 6425, 6494, 6564, 6634, 6704, 6775, 6845,
                6916, 6988, 7059, 7131, 7203, 7275, 7348, 7421, 7494, 7568, 7641, 7715, 7790, 7864, 7939, 8014,
                8090, 8165, 8241, 8318, 8394, 8471, 8548, 8626, 8704, 8782, 8860, 8939, 9018, 9098, 9178, 9258,
                9338, 9419, 9501, 9582, 9665, 9748, 9831, 9915, 10000};

        // Convert to float and divide by 10000
        easeInTable = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            // Example: 4968 becomes 0.4968.
            easeInTable[i] = (float) values[i] / 10000f;
        }
    }
    public static final float[] easeOutTable;

    /**
     * Callers who want a different table or mode must use the two-argument constructor instead.
     */
    public EaseOutInterpolator() {
        super(easeOutTable, 1);
    }

    static {
        // The reverse shape has steep early steps (0, 5, 20, 45) that shrink to 9993, 9997, 10000
        // at the end.
        int[] values = {0, 5, 20, 45, 78, 119, 168, 224, 286, 355, 429, 508, 592, 681, 774, 870,
                969, 1072, 1177, 1285, 1395, 1507, 1621, 1736, 1853, 1970, 2089, 2208, 2328, 2448,
                2569, 2689, 2810, 2930, 3050, 3170, 3289, 3408, 3526, 3644, 3760, 3876, 3991, 4105, 4218,
                4330, 4440, 4550, 4658, 4765, 4871, 4975, 5078, 5180, 5280, 5379, 5477, 5573, 5668, 5761,
                5853, 5944, 6033, 6120, 6206, 6291, 6374, 6456, 6537, 6616, 6693, 6770, 6845, 6918, 6990,
                7061, 7130, 7199, 7265, 7331, 7395, 7458, 7520, 7580, 7640, 7698, 7755, 7810, 7865, 7918,
                7971, 8022, 8072, 8121, 8169, 8216, 8262, 8307, 8351, 8394, 8436, 8477, 8517, 8557, 8595, 8633,
                8669, 8705, 8740, 8775, 8808, 8841, 8873, 8904, 8934, 8964, 8993, 9022, 9049, 9076, 9103, 9129,
                9154, 9178, 9202, 9226, 9249, 9271, 9293, 9314, 9335, 9355, 9375, 9394, 9413, 9431, 9449, 9466, 9483,
                9500, 9516, 9532, 9547, 9562, 9576, 9591, 9605, 9618, 9631, 9644, 9657, 9669, 9681, 9692, 9703, 9714,
                9725, 9736, 9746, 9756, 9765, 9775, 9784, 9793, 9802, 9810, 9818, 9826, 9834, 9842, 9849, 9856, 9863,
                9870, 9877, 9883, 9890, 9896, 9902, 9908, 9913, 9919, 9924, 9930, 9935, 9940, 9944, 9949, 9954, 9958,
                9963, 9967, 9971, 9975, 9979, 9983, 9986, 9990, 9993, 9997, 10000};

        // Convert to float and divide by 10000
        easeOutTable = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            // Same scaling as the first block, so 5078 becomes 0.5078 and the final entry is
            // exactly 1.0.
            easeOutTable[i] = (float) values[i] / 10000f;
        }
    }
}
