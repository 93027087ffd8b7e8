/*
 * Reads and writes key-value settings through Android SharedPreferences. Every method taking a
 * Context goes through getSharedPreferences, which opens the file named by strPreferName. The NFC
 * methods use a separate file named by DEFAULT_KEY, opened from the application object, so the
 * same key in the two groups holds independent values. Writers built on commit block until the
 * write is saved, while writeNfcStr uses apply, which saves in the background.
 */
package com.taldarex.wuye.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldarex.wuye.V2.app.App;

public class SpUtils {
    /**
     * Public and static, so reassigning it makes every later call, from any caller, use a
     * different preferences file.
     */
    public static String strPreferName = "taldarex_data_cache";
    
    private static String DEFAULT_KEY = "NFC_BLUETOOTH";
    
    public static void writeStrConfig(String strOption, String strValue, Context context) {
        SharedPreferences.Editor spEditor = getSharedPreferences(context).edit();
        spEditor.putString(strOption, strValue);
        spEditor.commit();
    }

    //存储nfc配置相关信息
    public static void writeNfcStr(String strOption, String strValue) {
        // apply returns at once, and a readNfcStr right after still sees the new value because the
        // in-memory map is updated first.
        App.getMyApplication().getSharedPreferences(DEFAULT_KEY, Context.MODE_PRIVATE)
                .edit()
                .putString(strOption, strValue)
                .apply();
    }

    public static String readNfcStr(String strOption) {
        // A missing key reads as an empty string.
        return App.getMyApplication().getSharedPreferences(DEFAULT_KEY, Context.MODE_PRIVATE).getString(strOption, "");
    }

    /**
     * 获取配置信息
     * 
     * @param strOption
     *            配置字符串KEY
     * @param context
     *            上下文
     */
    public static String readStrConfig(String strOption, Context context) {
        // This overload returns an empty string for a null context instead of opening preferences;
        // the other overloads use the context directly.
        if (context == null) {
            return "";
        }
        return getSharedPreferences(context).getString(strOption, "");
    }

    /**
     * 获取配置信息
     * 
     * @param strOption
     *            配置字符串KEY
     * @param context
     *            上下文
     */
    public static String readStrConfig(String strOption, Context context, String strDefault) {
        return getSharedPreferences(context).getString(strOption, strDefault);
    }

    /**
     * 写Long配置信息
     */
    public static void writeLongConfig(String strOption, Long lValue, Context context) {
        SharedPreferences.Editor spEditor = getSharedPreferences(context).edit();
        spEditor.putLong(strOption, lValue);
        spEditor.commit();
    }

    /**
     * 获取Long配置信息
     */
    public static Long readLongConfig(String strOption, Context context) {
        // A missing key reads as 0, boxed to a Long.
        return getSharedPreferences(context).getLong(strOption, 0);
    }

    /**
     * 获取Long配置信息
     */
    public static Long readLongConfig(String strOption, Context context, Long lDefault) {
        return getSharedPreferences(context).getLong(strOption, lDefault);
    }

    /**
     * 获取int 配置信息
     */
    public static int readIntConfig(String strOption, Context context, int iDefault) {
        return getSharedPreferences(context).getInt(strOption, iDefault);
    }

    /**
     * 写int配置信息
     */
    public static void writeIntConfig(String strOption, int iValue, Context context) {
        SharedPreferences.Editor spEditor = getSharedPreferences(context).edit();
        spEditor.putInt(strOption, iValue);
        spEditor.commit();
    }

    /**
     * 写入布尔型参数
     */
    public static void writeBoolConfig(String strOption, Boolean value, Context context) {
        SharedPreferences.Editor spEditor = getSharedPreferences(context).edit();
        spEditor.putBoolean(strOption, value);
        spEditor.commit();
    }

    public static Boolean readBoolConfig(String strOption, Context context) {
        // getBoolean throws ClassCastException when the key holds a non-boolean value; that
        // exception is caught here and reported as false.
        try {
            return getSharedPreferences(context).getBoolean(strOption, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取布尔型参数 带默认参数
     * 
     * @param strOption
     *            配置字符串KEY
     * @param context
     *            上下文
     * @param bDefault
     *            默认值
     */
    public static Boolean readBoolConfig(String strOption, Context context, boolean bDefault) {
        return getSharedPreferences(context).getBoolean(strOption, bDefault);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        // MODE_MULTI_PROCESS asks the platform to recheck the file on disk for changes on each
        // call, even when it is already loaded in this process.
        return context.getSharedPreferences(strPreferName,
                Context.MODE_MULTI_PROCESS);
    }

    /**
     * 
     * @param sName
     *            需要删除的值
     */
    public static void RemoveStrConfig(String sName, Context context) {
        SharedPreferences.Editor spEditor = getSharedPreferences(context).edit();
        // remove drops the key whatever type its value was stored with.
        spEditor.remove(sName);
        spEditor.commit();
    }
}
