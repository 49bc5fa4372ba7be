package com.mm.clapping.util.baiduyuyin;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The offline engine's model files for one voice, copied from assets into the app's files, where the
 * engine reads them. Throws IOException when the app carries no such model.
 */
public class OfflineResource implements IOfflineResourceConst {
    private final String textFilename;
    private final String modelFilename;

    public OfflineResource(Context context, String voiceType) throws IOException {
        textFilename = copy(context, TEXT_MODEL);
        modelFilename = copy(context, String.format(SPEECH_MODEL, voiceType));
    }

    private static String copy(Context context, String asset) throws IOException {
        File file = new File(context.getFilesDir(), asset);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }

    public String getTextFilename() {
        return textFilename;
    }

    public String getModelFilename() {
        return modelFilename;
    }
}
