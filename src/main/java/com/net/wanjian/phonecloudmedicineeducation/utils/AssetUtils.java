/*
 * Reads a named file from the app's assets as UTF-8 text and returns it as one trimmed string, or
 * an empty string if opening or reading fails.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {
    public static String getJson(Context context, String name) {

        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();

        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();

        //通过管理器打开文件并读取
        try {

            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(name), "UTF-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks and none are re-added, so lines are joined directly.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            //读取失败时清空已读内容
            stringBuilder.delete(0, stringBuilder.length());
        }


        // trim removes whitespace only at the ends of the joined text.
        String json = stringBuilder.toString().trim();
        return json;
    }

}
