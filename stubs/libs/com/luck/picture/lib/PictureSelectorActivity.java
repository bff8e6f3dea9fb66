// Stand-in for the picker screen of PictureSelector 2.x. The picker is a device service: this
// activity shows nothing, takes the image files that a run or test put in
// getExternalFilesDir("picker") (in name order, at most the max count), returns them as the result
// and finishes. With fewer files than the min count (or none) the pick counts as cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX_SELECT_NUM = "max_select_num";
    static final String EXTRA_MIN_SELECT_NUM = "min_select_num";
    static final String EXTRA_RESULT_PATHS = "extra_result_paths";
    static final String EXTRA_RESULT_TYPES = "extra_result_types";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        int min = getIntent().getIntExtra(EXTRA_MIN_SELECT_NUM, 0);
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        File[] files = getExternalFilesDir("picker").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String type = imageType(file.getName());
                if (paths.size() < max && file.isFile() && type != null) {
                    paths.add(file.getAbsolutePath());
                    types.add(type);
                }
            }
        }
        if (paths.isEmpty() || paths.size() < min) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT_PATHS, paths);
            data.putStringArrayListExtra(EXTRA_RESULT_TYPES, types);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    //由扩展名得到图片类型，不是图片返回 null
    private static String imageType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return null;
    }
}
