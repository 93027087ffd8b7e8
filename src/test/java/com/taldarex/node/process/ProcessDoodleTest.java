/*
 * Runs the doodle screen on its own, on a JPEG written to the cache directory. It fills
 * DoodleParams with the image path, a brush size and a directory save target. It then draws one
 * stroke by dispatching raw touch events and presses back. The screen must finish with RESULT_OK
 * and return the path of a non-empty file saved inside that directory.
 */
package com.taldarex.node.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.taldarex.node.R;
import com.taldarex.node.process.doodle.ProcessDoodleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cn.hzw.doodle.DoodleParams;

/** Doodling on an acceptance photo, opened with the parameters the create screen gives it: the marked photo is saved and handed back. */
@RunWith(RobolectricTestRunner.class)
public class ProcessDoodleTest {

    @Test
    public void markedPhotoIsSavedAndHandedBack() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doodle");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 200 by 100 bitmap is enough, since only the existence and size of the marked
            // copy are checked, not its pixels.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DoodleParams params = new DoodleParams();
        params.mImagePath = photo.getAbsolutePath();
        params.mPaintPixelSize = 15f;
        params.mSavePath = dir.getAbsolutePath();
        // With mSavePathIsDir set, mSavePath names a folder, which is why the saved file's parent
        // is compared to dir.
        params.mSavePathIsDir = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessDoodleActivity.class).putExtra("key_doodle_params", params);

        ProcessDoodleActivity doodle = Robolectric.buildActivity(ProcessDoodleActivity.class, intent).setup().get();
        View canvas = ((ViewGroup) doodle.findViewById(R.id.doodle_container)).getChildAt(0);
        // The canvas is given an explicit 400 by 200 size so the touch points, up to (200, 120),
        // land inside its bounds.
        canvas.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share down time t and advance by 10 ms each, forming one
        // stroke from (20, 20) to (200, 120).
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 120, 0));
        // The assertions below read the result that pressing back leaves behind.
        doodle.onBackPressed();

        assertTrue(doodle.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(doodle).getResultCode());
        File saved = new File(shadowOf(doodle).getResultIntent().getStringExtra("key_image_path"));
        assertEquals(dir, saved.getParentFile());
        assertTrue(saved.length() > 0);
    }
}
