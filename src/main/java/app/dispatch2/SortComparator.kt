/*
 * Orders values in one of several ways selected by kind: natural order, a constant tie, an integer
 * helper, path keys, or threshold keys. Path keys order first by root, then pair by pair over
 * their entries, then by entry count. Any kind other than 0 to 3 compares Thresholds by their
 * ThresholdSorting keys.
 */
package app.dispatch2

import java.util.Comparator

import ordering.OrderedItem
import paths.PathKey
import thresholds.Threshold
import thresholds.ThresholdSorting

class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            // Relies on first being Comparable; any other type fails with a ClassCastException.
            0 -> return (first as Comparable<Any?>).compareTo(second)

            // Both items always rank equal
            1 -> {
                val cardA = first as OrderedItem
                val cardB = second as OrderedItem
                return 0.compareTo(0)
            }

            2 -> return com.applovin.exoplayer2.j.c_2.e(first as Int, second as Int)
            3 -> {
                val leftId = first as PathKey
                val rightId = second as PathKey
                val val1LeftId = leftId.rootId
                val val1RightId = rightId.rootId

                // Keys with different roots are ordered by root alone, and their entries are never
                // compared.
                if (val1LeftId == val1RightId) {
                    val leftKv = leftId.entries
                    val rightKv = rightId.entries
                    val commonSize = kotlin.math.min(leftKv.size, rightKv.size)

                    // Walks only the shared prefix, comparing each pair's key and then its value;
                    // the first difference decides the order.
                    for (i in 0 until commonSize) {
                        val kvLeft = leftKv[i]
                        val kvRight = rightKv[i]

                        val keyComparison = kvLeft.first.compareTo(kvRight.first)

                        if (keyComparison != 0) {
                            return keyComparison
                        } else {
                            // With equal keys, differing values decide
                            val valComparison = kvLeft.second.compareTo(kvRight.second)
                            if (valComparison != 0) {
                                return valComparison
                            }
                        }
                    }

                    // When every shared pair matches, the shorter list sorts first; for example,
                    // sizes 2 and 3 give -1.
                    return leftKv.size - rightKv.size
                } else {
                    // For example, roots 7 and 4 give 3, so the left key sorts after the right
                    // one.
                    val difference = val1LeftId - val1RightId
                    return difference.toInt()
                }
            }

            else -> {
                val thresholdA = first as Threshold
                val thresholdB = second as Threshold
                // Thresholds that map to equal keys compare as equal.
                return ThresholdSorting.Keys.keyOf(thresholdA).compareTo(ThresholdSorting.Keys.keyOf(thresholdB))
            }
        }
    }
}
