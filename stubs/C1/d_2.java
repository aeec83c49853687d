package C1;

import android.view.animation.Interpolator;

/**
 * Stand-in for a library's lookup-table interpolator base (`C1.d_2` in the compiled build): the
 * table holds the curve at evenly spaced inputs from 0 to 1, read linearly between two samples.
 * The callers' mode is taken but not read: nothing in them tells what it changes.
 */
public class d_2 implements Interpolator {
    private final float[] table;

    public d_2(float[] table, int mode) {
        this.table = table;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) return table[0];
        if (input >= 1f) return table[table.length - 1];
        float position = input * (table.length - 1);
        int index = (int) position;
        return table[index] + (position - index) * (table[index + 1] - table[index]);
    }
}
