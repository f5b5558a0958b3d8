/*
 * Gives the current wall-clock time as milliseconds since the Unix epoch.
 */
package com.seldelix.new_comic_15.utils;

public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
