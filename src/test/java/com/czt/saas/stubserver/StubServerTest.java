/*
 * Checks over plain HTTP the server sequence the app relies on. A wrong password gets code 1 and a
 * message. A right one yields an access token, which is exchanged for an app token and a user.
 * Adding a bill with an unknown token gets 4011, and a bill added with the real token appears in
 * the pool list. call sends one request and parses the whole response body as a JSON object.
 */
package com.czt.saas.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

/** The server rules the app's jobs rest on: sign-in checks, token checks, and saved records coming back in lists. */
public class StubServerTest {

    /**
     * start is called once for each test instance. Paths are appended to baseUrl with no
     * separator, so baseUrl has to end with one.
     */
    private final String base = StubServer.start().baseUrl();

    @Test
    public void signInThenSavedRecordComesBackInItsList() throws Exception {
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        // The client credentials travel as HTTP Basic in the authorization header, and the grant
        // travels in a form body.
        JsonObject wrong = call("api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=000000", "authorization", client);
        assertEquals("1", wrong.get("code").getAsString());
        assertEquals("Wrong mobile number or password", wrong.get("message").getAsString());

        String access = call("api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", "authorization", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        // The header x with an empty value only fills call's signature. A null body leaves output
        // off, so HttpURLConnection sends a GET.
        JsonObject login = call("userauth/login/open/getAppToken?token=" + access + "&source=APP", null, "x", "").getAsJsonObject("data");
        assertEquals("30001", login.getAsJsonObject("currentTenantUser").get("userId").getAsString());
        String token = login.getAsJsonObject("token").get("token").getAsString();

        // The unknown token is tried before the real one, so the test shows the server refuses it
        // and does not just ignore it.
        assertEquals(4011, call("workbill/bill/addBill", "{\"title\":\"Leaking pipe\"}", "token", "unknown").get("code").getAsInt());
        String id = call("workbill/bill/addBill", "{\"title\":\"Leaking pipe\"}", "token", token).get("data").getAsString();
        String list = call("workbill/bill/getPoolBillList", "pageNum=1&pageSize=20", "token", token).get("data").toString();
        // The message argument prints the list if the check fails. The id is matched as a bare
        // number, so the list must carry it unquoted.
        assertTrue(list, list.contains("\"id\":" + id) && list.contains("Leaking pipe"));
    }

    private JsonObject call(String path, String body, String header, String value) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty(header, value);
        if (body != null) {
            c.setDoOutput(true);
            // The first character of the body picks the content type: bodies starting with "{" go
            // as JSON, and everything else goes as a form.
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for an error status, so the refusals checked above must still
        // arrive with a success status.
        return JsonParser.parseString(new String(StubServer.readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
