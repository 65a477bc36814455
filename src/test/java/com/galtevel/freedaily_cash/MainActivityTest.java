/*
 * Runs the app against a MockWebServer whose queued bodies answer requests in arrival order, then
 * checks Launcher's screen text and the recorded requests. start points RetroClient at the server
 * through the api.url property before launching, so each test's first queued body answers the
 * initial history load. The cases cover history and balance, the offline dialog, earning by tasks
 * and friend code, and the share and open intents.
 */
package com.galtevel.freedaily_cash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    private String start(String... answers) throws Exception {
        // Must be set before the launch, because RetroClient reads the property each time it
        // builds a client.
        System.setProperty("api.url", server.url("/").toString());
        for (String answer : answers) {
            server.enqueue(new MockResponse().setBody(answer));
        }
        activity = Launcher.start();
        return Launcher.screen(activity);
    }

    private String tap(String tap) throws Exception {
        Launcher.tap(activity, tap);
        return Launcher.screen(activity);
    }

    private void assertRequest(String path, String key, String value) throws Exception {
        RecordedRequest request = server.takeRequest();
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // Joining both sides checks the path, the uniqueId and the chosen field in one assertion;
        // takeRequest returns requests in the order they arrived.
        assertEquals(path + Application.preferences.getUniqueId() + value, request.getPath() + body.get("uniqueId") + body.get(key));
    }

    @Test
    public void showsHistoryAndBalance() throws Exception {
        // Credits 3 and 20.5 sum to 23.50; the second entry has no name or date.
        assertEquals("Balance: 23.50\n  Quiz  3.0  d1\n    20.5  ",
                start("{'data':[{'tagName':'Quiz','tagCredit':3,'date':'d1'},{'tagCredit':20.5}]}"));
        assertRequest("/getCreaditeHistory", "token", Application.preferences.getToken());
    }

    @Test
    public void withoutNetworkShowsMessageAndSendsNothing() throws Exception {
        // Removes the active network so the app sees no connection at start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("\ndialog: No internet connection.", start());
        // After the dialog's OK is clicked the screen is empty, and no request has reached the
        // server.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertEquals("", Launcher.screen(activity));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void tasksAndFriendCodeEarnCredit() throws Exception {
        // Bodies answer in order: the initial history, the Quiz earn, the reload its true flag
        // triggers, the check-in, then the friend code.
        start("{}", "{'response':true,'message':'Earned'}", "{'data':[]}", "{'message':'Done'}", "{}");
        // The balance stays 0.00 because the reload returns an empty list.
        assertEquals("Balance: 0.00\ntoast: Earned", tap("btnQuiz"));
        assertEquals("Balance: 0.00\ntoast: Done", tap("btnDailyCheckIn"));
        // An empty code only toasts, so it uses up no queued body.
        assertEquals("Balance: 0.00\ntoast: Enter your friend's code.", tap("btnInputFriendCode="));
        tap("btnInputFriendCode=friend-1");
        // Skips the initial history request.
        server.takeRequest();
        assertRequest("/addCreadit", "tagName", "Quiz");
        assertRequest("/getCreaditeHistory", "token", Application.preferences.getToken());
        // No reload follows the check-in, because its reply lacks a true response flag.
        assertRequest("/addCreadit", "tagName", "Daily check-in");
        assertRequest("/addFriendCode", "friendCode", "friend-1");
    }

    @Test
    public void sharesInviteAndOpensAddresses() throws Exception {
        start("{}");
        // The expected invite text ends with this device's uniqueId as the user's code.
        String invite = " Earn credit daily: https://play.google.com/store/apps/details?id=com.galtevel.freedaily_cash My code: " + Application.preferences.getUniqueId();
        assertEquals("\nintent: android.intent.action.SEND com.facebook.katana null" + invite, tap("btnFbShare"));
        assertEquals(true, tap("btnWhatsUpShare").contains(" com.whatsapp "));
        // The chooser itself has no package, data or text; its wrapped SEND intent carries the
        // invite.
        assertEquals("\nintent: android.intent.action.CHOOSER null null null > android.intent.action.SEND null null" + invite, tap("btnInviteEarn"));
        assertEquals("\nintent: android.intent.action.VIEW null https://www.youtube.com/ null", tap("btnYouTube"));
        assertEquals("\nintent: android.intent.action.VIEW null market://details?id=com.galtevel.freedaily_cash null", tap("btnRateUs"));
        // Strict activity checks make unresolved intents throw ActivityNotFoundException, which
        // leads to the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("\ntoast: App not installed.", tap("btnFbShare"));
    }
}
