/*
 * Drives three home-tab entries of a main screen started from the launcher. The message icon opens
 * the message list, after which the server's unread count falls to zero. A notice row opens the
 * web view on that notice's page. The sign-in button marks the user signed in, both in the app and
 * on the server.
 */
package com.taldarex.wuye.V2.main;

import static com.taldarex.wuye.V2.main.CoreTestSupport.call;
import static com.taldarex.wuye.V2.main.CoreTestSupport.clickRow;
import static com.taldarex.wuye.V2.main.CoreTestSupport.find;
import static com.taldarex.wuye.V2.main.CoreTestSupport.open;
import static com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher;
import static com.taldarex.wuye.V2.main.CoreTestSupport.tap;
import static com.taldarex.wuye.V2.main.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.news.activity.NewsListActivity;
import com.taldarex.wuye.V2.notify.activity.NotifyListActivity;
import com.taldarex.wuye.V2.sign.activity.SignInActivity;
import com.taldarex.wuye.V2.webView.activity.ZVWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The entries of the home tab: messages, notices (opened in the web view) and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
    }

    @Test
    public void messagesListAndAreReadOnOpening() throws Exception {
        NewMainActivity main = startFromLauncher();
        TextView badge = main.findViewById(R.id.msg_tv_count);
        // The badge fills in after setup, so it is polled; 2 matches the two message titles
        // checked in the list below.
        waitFor(() -> "2".contentEquals(badge.getText()) && badge.isShown());
        tap(main.findViewById(R.id.msg_iv));
        // The intent is only recorded, not run; open then builds the screen it names.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
        Activity news = open(next);
        waitFor(() -> find(news, "Lift maintenance on Monday") != null);
        assertNotNull(find(news, "Parking fee notice"));
        // Read on the server rather than from the badge, and polled, because the messages are
        // marked read some time after the list opens.
        waitFor(() -> unread() == 0);
    }

    @Test
    public void noticeOpensItsPageInTheWebView() throws Exception {
        NewMainActivity main = startFromLauncher();
        waitFor(() -> find(main, "Water off on Friday") != null);
        tap(main.findViewById(R.id.notify_tv_more));
        Activity notices = open(shadowOf(main).getNextStartedActivity());
        assertEquals(NotifyListActivity.class, notices.getClass());
        waitFor(() -> find(notices, "Water off on Friday") != null);
        clickRow(find(notices, "Water off on Friday"));
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(ZVWebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = open(page);
        WebView view = web.findViewById(R.id.static_webView);
        // Only the prefix is compared, so the loaded URL may carry more path or query after the
        // notice id.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(CoreTestSupport.base + "h5/notice/96001"));
    }

    @Test
    public void signInIsHeldByTheServer() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_sign));
        Activity sign = open(shadowOf(main).getNextStartedActivity());
        assertEquals(SignInActivity.class, sign.getClass());
        tap(sign.findViewById(R.id.btn_signIn));
        // The stored status turns true only after the server answers, so the toast and the
        // server's record are checked after this wait.
        waitFor(() -> UserInfoUtil.getInstance().getSignInStatus());
        assertEquals("签到" + sign.getString(R.string.app_abhe), ShadowToast.getTextOfLatestToast());
        assertEquals(true, call("userauth/sign/userSign", "userId=" + UserInfoUtil.getInstance().getUserId())
                .get("data").getAsBoolean());
    }

    /**
     * Uses the platform access token as a bearer header, not the app token of the two-argument
     * call. Any failure is rethrown as an AssertionError, because the caller is a BooleanSupplier
     * that cannot throw checked exceptions.
     */
    private static int unread() {
        try {
            return call("api-portal/portalMessages/internal/getMessCountByUserId", null, "Authorization",
                    "Bearer " + UserInfoUtil.getInstance().getZTLoginInfoBean().getAccess_token()).get("data").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
