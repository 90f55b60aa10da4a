/*
 * Opens the large photo view with a lab operation image ID and checks that it fetches that photo
 * from the stub server, replacing the placeholder drawable once the image arrives. The request
 * must carry the ID from the ImageBig extra and the hospital ID of the logged-in user.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** A lab operation's photo, shown large (as the lab operation screen opens it). */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    @Test
    public void thePhotoIsFetchedAndShown() throws Exception {
        StubServer server = loggedIn();
        // A blank PNG saved under the call's name gives SearchDeviceOperationPhoto an image to
        // return.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(server.dataDir(), "SearchDeviceOperationPhoto.png"));
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, new Intent().putExtra("ImageBig", "OP1")).setup().get();
        ImageView photo = activity.findViewById(R.id.photo_view_imageview);
        // This is the drawable shown before the fetch ends; a different object later means the
        // loaded photo was set.
        Drawable placeholder = photo.getDrawable();
        await(() -> photo.getDrawable() != placeholder);
        StubServer.Request request = calls(server, "SearchDeviceOperationPhoto").get(0);
        assertEquals("OP1", request.fields.get("LabReserveMemberOperationImageID"));
        // H1 is the logged-in hospital and is not passed in the intent.
        assertEquals("H1", request.fields.get("CustomerInfoID"));
    }
}
