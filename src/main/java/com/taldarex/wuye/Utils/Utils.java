/*
 * Shared static helpers. They convert between dp and px, format and compare dates, and store
 * serialized objects in shared preferences. They also start the camera, album and file chooser
 * screens for results, open the dialer and draw a map arrow. Date helpers format with the device
 * locale, and the camera helpers create the target path before the camera screen runs.
 */
package com.taldarex.wuye.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.taldarex.wuye.BuildConfig;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.config.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: sizes, dates, shared objects, camera and album, phone calls.
 */
public class Utils {
    /**
     * All objects from setObjectToShare and getObjectFromShare live in this one preferences file.
     */
    private static final String SHARE_NAME = "taldarex_object_share";
    /**
     * Named by string and started with setClassName, so the class must exist in this package under
     * exactly this name.
     */
    private static final String CAMERA_ACTIVITY = "com.taldarex.wuye.CameraView.CameraActivity";

    /**
     * Uses the application's density, so these overloads need App's application to be created.
     */
    private static float density() {
        return App.getMyApplication().getResources().getDisplayMetrics().density;
    }

    public static int dip2px(int dpValue) {
        return dip2px((float) dpValue);
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * density() + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        // Same rounding the other way: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10
        // dp.
        return (int) (pxValue / density() + 0.5f);
    }

    public static boolean isStringEmpty(String s) {
        // A string of only spaces counts as empty.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isStringEquals(String a, String b) {
        // Two nulls are equal; null and any string are not.
        return a == null ? b == null : a.equals(b);
    }

    private static String format(String pattern, long time) {
        // A new formatter per call keeps callers on different threads apart, as SimpleDateFormat
        // is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return ymdLongParseString(System.currentTimeMillis());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Month of the year, 1 to 12. */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January is 0 before the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String ymdLongParseString(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getLongParseString(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** "2024-05-17" gives "2024-05". */
    public static String getTimeParseYearAndMonthString(String time) {
        // Null or strings shorter than seven characters come back unchanged.
        if (time == null || time.length() < 7) {
            return time;
        }
        return time.substring(0, 7);
    }

    /** Number of days in the month (1 to 12) of the year. */
    public static int getDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() removes the current time fields, and setting day 1 avoids a roll into the next
        // month when today is the 31st. getDay(2024, 2) gives 29.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days from end to start (yyyy-MM-dd): negative when start is before end. */
    public static long compareDay(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Only ParseException is caught, so a null argument throws.
            long startMillis = sdf.parse(start).getTime();
            long endMillis = sdf.parse(end).getTime();
            // Integer division truncates toward zero: start "2024-05-17", end "2024-05-10" gives
            // 7.
            return (startMillis - endMillis) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /** Host part of an address such as http://host:port/path. */
    public static String getServiceIP(String address) {
        if (address == null) {
            return "";
        }
        Uri uri = Uri.parse(address);
        return uri.getHost() == null ? address : uri.getHost();
    }

    public static boolean isNetConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The object must be Serializable; otherwise writeObject throws, the exception is printed and
     * nothing is stored.
     */
    public static void setObjectToShare(Context context, Object object, String key) {
        SharedPreferences sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            // Base64 makes the bytes fit a string preference; apply() writes to disk
            // asynchronously.
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decoding fails, and null comes back, when the stored class has changed incompatibly since it
     * was written.
     */
    public static Object getObjectFromShare(Context context, String key) {
        String value = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object o = ois.readObject();
            ois.close();
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the camera screen writing to a new file; the result comes back under requestCode with
     * the extra "phone_filepath". Returns the path at once.
     */
    public static String takePhoto(Activity activity, int requestCode, int quality) {
        String path = ImageCacheUtils.createImageFilePath();
        // The file does not exist yet; the camera screen writes it, so the returned path is valid
        // only after a successful result.
        activity.startActivityForResult(cameraIntent(activity, path, quality), requestCode);
        return path;
    }

    public static String takePhoto(Fragment fragment, int requestCode, int quality) {
        String path = ImageCacheUtils.createImageFilePath();
        fragment.startActivityForResult(cameraIntent(fragment.requireContext(), path, quality), requestCode);
        return path;
    }

    public static String takePhoto(Activity activity) {
        // Quality 100 is passed when the caller gives none.
        return takePhoto(activity, Constants.CAMERA_TAKE_PHOTO, 100);
    }

    public static String takePhotoAndCompress(Activity activity, int quality) {
        return takePhoto(activity, Constants.CAMERA_TAKE_PHOTO, quality);
    }

    /** The flag asks the camera screen whether to mark the photo; only the quality is used here. */
    public static String takePhotoAndCompress(Activity activity, int quality, boolean watermark) {
        String path = ImageCacheUtils.createImageFilePath();
        Intent intent = cameraIntent(activity, path, quality);
        // Same as takePhoto apart from this extra, which is always sent under
        // Constants.CAMERA_TAKE_PHOTO.
        intent.putExtra("watermark", watermark);
        activity.startActivityForResult(intent, Constants.CAMERA_TAKE_PHOTO);
        return path;
    }

    private static Intent cameraIntent(Context context, String path, int quality) {
        Intent intent = new Intent();
        intent.setClassName(context, CAMERA_ACTIVITY);
        intent.putExtra("phone_filepath", path);
        intent.putExtra("quality", quality);
        return intent;
    }

    public static void takePhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chosen image arrives in onActivityResult under Constants.TAKE_PHOTO_ALUM as a
        // content uri.
        activity.startActivityForResult(Intent.createChooser(intent, null), Constants.TAKE_PHOTO_ALUM);
    }

    public static void openFileChooserActivity(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), Constants.Choose_FILE);
    }

    public static void telephone(Activity activity, String tel) {
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static boolean IsCameraUseable() {
        Camera camera = null;
        try {
            // Camera.open returns null when there is no back camera and throws when the camera is
            // in use or denied; both give false.
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                // Released in finally so the check does not leave the camera held.
                camera.release();
            }
        }
    }

    /** A blue arrow marker of the given size (dp) with a white border (dp). */
    public static Bitmap getBlueArrow(Context context, int size, int border) {
        int sizePx = dip2px(context, size);
        // Half the border plus one pixel serves as both inset and stroke width. The stroke is
        // centred on the path, so the inset keeps it inside the bitmap. A border of 2 dp at
        // density 3 gives 6 / 2 + 1 = 4 px.
        int borderPx = dip2px(context, border) / 2 + 1;
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        path.moveTo(sizePx / 2f, borderPx);
        path.lineTo(sizePx - borderPx, sizePx - borderPx);
        // The notch at 70% of the height makes the base of the triangle concave. At 72 px the
        // points are (36,4), (68,68), (36,50.4) and (4,68).
        path.lineTo(sizePx / 2f, sizePx * 0.7f);
        path.lineTo(borderPx, sizePx - borderPx);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF3385FF);
        // The fill is drawn first and the white stroke over it, so the border covers the fill's
        // edge.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(borderPx);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
