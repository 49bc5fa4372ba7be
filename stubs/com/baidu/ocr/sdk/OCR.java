// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk). No text recogniser is rebuilt here: an image
// carries its words in pixels. Each line of text is a run of pixels in one row that starts and ends
// with a pure magenta pixel (#FF00FF); the red, green and blue values of the pixels between are the
// line's UTF-8 bytes (zero bytes are padding). The sign-in (access token) always refuses; the
// recognition needs none. Results come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        main.post(() -> listener.onError(new OCRError("no OCR licence on this machine")));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        Bitmap image = BitmapFactory.decodeFile(params.getImageFile().getPath());
        if (image == null) {
            main.post(() -> listener.onError(new OCRError("image not readable: " + params.getImageFile())));
            return;
        }
        List<WordSimple> lines = new ArrayList<>();
        int[] row = new int[image.getWidth()];
        for (int y = 0; y < image.getHeight(); y++) {
            image.getPixels(row, 0, row.length, 0, y, row.length, 1);
            ByteArrayOutputStream line = null;
            for (int pixel : row) {
                if ((pixel & 0xFFFFFF) == 0xFF00FF) {
                    if (line != null && line.size() > 0) {
                        String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
                        lines.add(new WordSimple(text));
                    }
                    line = new ByteArrayOutputStream();
                } else if (line != null) {
                    for (int shift = 16; shift >= 0; shift -= 8) {
                        if ((pixel >> shift & 0xFF) != 0) line.write(pixel >> shift & 0xFF);
                    }
                }
            }
        }
        String json;
        try {
            JSONArray words = new JSONArray();
            for (WordSimple line : lines) words.put(new JSONObject().put("words", line.getWords()));
            json = new JSONObject().put("log_id", String.valueOf(System.currentTimeMillis()))
                    .put("direction", "0").put("words_result_num", String.valueOf(lines.size()))
                    .put("words_result", words).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onResult(new GeneralResult(lines, json)));
    }
}
