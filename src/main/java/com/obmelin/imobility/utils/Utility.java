package com.obmelin.imobility.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utility {

    /**
     * Writes the bitmap as a JPEG into the app's cache dir under a new name and returns the file.
     */
    public static File saveImage(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "IMG_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
