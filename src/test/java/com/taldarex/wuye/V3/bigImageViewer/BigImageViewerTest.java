/*
 * Checks that a photo picked for a new certificate opens at full size, and that the viewer shows
 * exactly that photo's bytes. The test opens the certificate list, taps add, and answers the
 * picker with a temp file. It then taps the photo's cell in the grid and builds the started
 * BigImageViewerActivity by hand from its intent. The @Before step signs in, grants camera and
 * storage permissions, and sets the public external storage directory before any screen starts.
 */
package com.taldarex.wuye.V3.bigImageViewer;

import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.github.piasy.biv.view.BigImageView;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.bigImageViewer.activity.BigImageViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The big image viewer: a photo tapped in a photo grid (here a new certificate's) opens full size. */
@RunWith(RobolectricTestRunner.class)
public class BigImageViewerTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
        // The permissions are granted on the application's shadow, so the permission checks made
        // by the screens under test find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Makes the public external storage directory resolve to the external storage root, a real
        // directory on the file system of the machine running the test.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void tappedPhotoOpensFullSize() throws Exception {
        // Waiting for the project name shows the certificate list has loaded before the add button
        // is tapped.
        Activity certificates = menu("Certificates");
        waitFor(() -> shows(certificates.getWindow().getDecorView(), "Sunrise Garden"));
        tap(certificates.findViewById(R.id.btn_add));
        Activity add = next(certificates);
        // The picked photo is a temp file with fixed content, and the last assertion compares
        // these exact bytes with the file the viewer loaded.
        File photo = File.createTempFile("permit", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9});
        tap(add.findViewById(R.id.add_new_picture));
        // Robolectric records the chooser intent instead of opening anything. receiveResult
        // answers it with RESULT_OK and a file Uri, as a picker returns one.
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        RecyclerView grid = add.findViewById(R.id.mRecyclerView);
        // After one photo the grid holds two children, the photo at index 0 and the add slot at
        // index 1. The wait also needs the image view, so the tap lands on a bound photo cell.
        waitFor(() -> grid.getChildCount() == 2 && grid.getChildAt(0).findViewById(R.id.img) != null);  // the photo, then the add slot
        tap(grid.getChildAt(0));
        // The started viewer is not launched by Robolectric, so its intent is taken here, its
        // target class checked, and the activity built from it.
        Intent open = shadowOf(add).getNextStartedActivity();
        assertEquals(BigImageViewerActivity.class.getName(), open.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(BigImageViewerActivity.class, open).setup().get();
        BigImageView image = viewer.findViewById(R.id.mBigImage);
        // The BigImageView loads its image asynchronously, and getCurrentImageFile stays null
        // until a file has been loaded.
        waitFor(() -> image.getCurrentImageFile() != null);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(image.getCurrentImageFile().toPath()));
    }
}
