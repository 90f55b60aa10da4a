package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneAppStoreUtils {

    /**
     * An empty appPage lets the system choose any handler. NEW_TASK allows a non-activity context,
     * and failures such as having no handler are caught and printed.
     */
    public static void toPhoneAppStore(Context context, String appId, String appPage){

        try{
            Uri uri = Uri.parse("market://details?id="+appId);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            if(!appPage.equals("")) {
                intent.setPackage(appPage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch(Exception ex){
            ex.printStackTrace();
        }

    }


}
