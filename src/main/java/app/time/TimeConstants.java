/*
 * Loading this class converts one day to milliseconds through TimeUnit.
 */
package app.time;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
    static {
        TimeUnit.DAYS.toMillis(1L);
    }
}
