/*
 * Returns one fixed prompt text that explains the storage permission request.
 */
package com.seldelix.new_comic_15.utils;

import android.content.Context;

public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限:用于把图片保存到相册";
    }
}
