/*
 * Builds agreement text with clickable privacy-policy and user-agreement links and opens the
 * matching page in a web view activity. getSpannableString finds the two bracketed titles in
 * protocol_content and puts a click, underline and color span on each. A click calls gotoPrivacy
 * or gotoUserAgreement, which pick a URL by the app_name string resource and pass URL and title to
 * BaseWebViewActivity. isShowAgreement separately decides by package name whether the agreement
 * should appear.
 */
package com.taldarex.login.util;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.base.BaseWebViewActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.R;

/**
 * webview跳转
 */

public class ProtocolContentUtil {
    /**
     * URLs come in pairs, one privacy page and one user-agreement page, chosen by the app-name
     * switches below.
     */
    private final static String guomao_userAgreement = "https://service-one.example/agreement/userAgreement.html";
    private final static String guomao_privacy = "https://service-one.example/agreement/privacy.html";

    private final static String xinyuan_userAgreement = "https://erp.service-two.example/userAgreement.html";

    private final static String xinyuan_privacy = "https://erp.service-two.example/privacy.html";

    private final static String czt_userAgreement = "https://park.service-three.example/park_fwxy.html";

    private final static String czt_privacy = "https://park.service-three.example/park_ysxy.html";

    //saas协议
    private final static String xinyuan_saas_userAgreement = "https://erp.service-two.example/saas_userAgreement.html";

    private final static String xinyuan_saas_privacy = "https://erp.service-two.example/saas_privacy.html";


    /**
     * Used both for the color lookup and to start the web view activity.
     */
    private final Context context;
    /**
     * Set only by the two-argument constructor; getSpannableString needs it.
     */
    private String protocol_content;
    private ClickableSpan privacyClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            gotoPrivacy();

        }
    };

    /**
     * True only for three hard-coded package names; every other package returns false.
     */
    public  static boolean isShowAgreement(){
        String pkName= BaseApplication.application.getPackageName();
        return pkName.equals("com.xinyuan.wuye")
                ||pkName.equals("com.guomao.saas")
                ||pkName.equals("com.czt.saas");
    }

    /**
     * Enough for gotoPrivacy and gotoUserAgreement; getSpannableString needs the other constructor
     * because protocol_content stays null here.
     */
    public ProtocolContentUtil(Context context) {
        this.context = context;
    }

    public ProtocolContentUtil(Context context, String protocol_content) {
        this.context = context;
        this.protocol_content = protocol_content;
    }

    /**
     * Each end offset adds the marker's length in characters, brackets included: 6 for the privacy
     * title and 8 for the agreement title. Both markers must be present; if one is missing,
     * indexOf returns -1 and setSpan rejects the negative start with an exception. Only the first
     * occurrence of each is linked. The TextView showing the result needs a movement method such
     * as LinkMovementMethod for the click spans to fire.
     */
    public SpannableString getSpannableString() {
        int privacyStart = protocol_content.indexOf("《隐私政策》");
        int privacyEnd = privacyStart + 6;

        int userAgreementStart = protocol_content.indexOf("《用户服务协议》");
        int userAgreementEnd = userAgreementStart + 8;
        SpannableString spannableString = new SpannableString(protocol_content);
        UnderlineSpan privacyUnderlineSpan = new UnderlineSpan();

        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(context, R.color.color_178FFE));
        spannableString.setSpan(privacyClickableSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyUnderlineSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyColorSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        UnderlineSpan userAgreementUnderlineSpan = new UnderlineSpan();
        ForegroundColorSpan userAgreementColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(context, R.color.color_178FFE));

        spannableString.setSpan(userAgreementClickableSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreementUnderlineSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreementColorSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * Declared below the method that uses it, but as an instance field it is initialized at
     * construction, before getSpannableString can run.
     */
    private ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            gotoUserAgreement();

        }
    };

    /**
     * Shared by both goto methods; the title under TitleName and the address under url are the
     * only data passed to the web view activity.
     */
    private void gotoBrowser(String url, String nameById) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("TitleName", nameById);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public void gotoPrivacy() {
        // The switch compares the localized app_name text, so each listed name must match the
        // resource value exactly. Three name variants share one URL pair, one branch uses a fixed
        // title instead of a localized string, and any other name opens nothing.
        String appName = context.getString(R.string.app_name);
        switch (appName) {
            case "国贸云":
                gotoBrowser(guomao_privacy, I18Utils.INSTANCE.getString(this, R.string.module_login_aabv));
                break;
            case "首创数智园区":
            case "S首创数智园区":
            case "U首创数智园区":
                gotoBrowser(czt_privacy, "隐私政策");
                break;
            case "一家子":
                gotoBrowser(xinyuan_privacy, I18Utils.INSTANCE.getString(this, R.string.module_login_aabv));
                break;
            case "一家子SaaS":
                gotoBrowser(xinyuan_saas_privacy, I18Utils.INSTANCE.getString(this, R.string.module_login_aabv));
                break;
            default:
                break;
        }

    }

    public void gotoUserAgreement() {
        // Same selection as gotoPrivacy, using the user-agreement URL of each pair and the
        // agreement title resource.
        String appName = context.getString(R.string.app_name);
        switch (appName) {
            case "国贸云":
                gotoBrowser(guomao_userAgreement, I18Utils.INSTANCE.getString(this, R.string.module_login_aaca));
                break;
            case "首创数智园区":
            case "S首创数智园区":
            case "U首创数智园区":
                gotoBrowser(czt_userAgreement, "用户服务协议");
                break;
            case "一家子":
                gotoBrowser(xinyuan_userAgreement, I18Utils.INSTANCE.getString(this, R.string.module_login_aaca));
                break;
            case "一家子SaaS":
                gotoBrowser(xinyuan_saas_userAgreement, I18Utils.INSTANCE.getString(this, R.string.module_login_aaca));
                break;
            default:
                break;
        }
    }
}
