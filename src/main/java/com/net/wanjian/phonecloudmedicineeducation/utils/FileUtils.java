/*
 * Checks whether a path names a regular file, and reads a whole file into memory in 8 KB chunks.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File checks and reads.
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        // Returns false for null and for a folder.
        return path != null && new File(path).isFile();
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readFile2Bytes(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally runs on both success and failure, and any error from close is
            // dropped.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
