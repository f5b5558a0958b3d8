package com.seldelix.new_comic_15.utils;

public class VTBTimeUtils {
    /** The current time in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
