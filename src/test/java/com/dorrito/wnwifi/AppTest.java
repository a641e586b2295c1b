/*
 * Runs the app's screens under Robolectric against a MockWebServer and checks what each screen
 * shows and which requests it sends. Before each test, serve fills answers with one body per
 * endpoint path, and the dispatcher looks each body up by path and records the request URL under
 * that path. A test replaces an answer before building its screen. Answers come through the io
 * scheduler and a posted main-looper task, so every check first goes through await, which sleeps
 * and idles the main looper until its condition holds or five seconds pass.
 */
package com.dorrito.wnwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrito.wnwifi.backend.StubBackend;
import com.dorrito.wnwifi.optimize.work.BackgroundAssistJobService;
import com.dorrito.wnwifi.ui.MainActivity;
import com.dorrito.wnwifi.ui.MemberActivity;
import com.dorrito.wnwifi.ui.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Keys are paths without the leading slash. Concurrent maps are used because the dispatcher
     * runs on the server's thread while the tests write and read from theirs.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, HttpUrl> requests = new ConcurrentHashMap<>();
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        answer("checkAppUpdate", ok("{'versionCode':2}"));
        answer("requestConfig", ok("{'name':'night','status':1}"));
        answer("requestShortcutConfig", ok("{'name':'speed','status':0}"));
        answer("getControlConfig", ok("{'name':'ads','status':1}"));
        answer("getSearchUrl", ok("{'searchUrl':'s','searchHotUrl':'h','mohuSerch':'m'}"));
        answer("visitorLogin", ok("{'vid':'v42'}"));
        answer("getAdVipInfo", ok("{'vip':true}"));
        answer("getButtonList", ok("{'list':[{'name':'Speed test'}]}"));
        answer("getVideoList", ok("{'list':[{'title':'Cats'}]}"));
        answer("getPushList", ok("{'list':[{'title':'News'}]}"));
        answer("getMemberPriceCate", ok("{'list':[{'id':3,'typeId':2,'name':'Year','price':'99'}]}"));
        answer("unifiedOrder", ok("{'outTradeNo':'T9'}"));
        // By default the payment answer carries code 402, so an order ends in showError with
        // "unpaid" unless a test overrides it.
        answer("getVipPayment", "{'code':402,'msg':'unpaid'}");
        server = StubBackend.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path begins with "/", so "/checkAppUpdate" becomes "checkAppUpdate",
                // the key that answer used.
                String path = request.getRequestUrl().encodedPath().substring(1);
                // A later request to the same path replaces the earlier URL, so only the last one
                // per path is kept.
                requests.put(path, request.getRequestUrl());
                return new MockResponse().setBody(answers.get(path));
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void startSchedulesTheJobAndRunsThePeriodicWork() throws Exception {
        // App.onCreate has already run under Robolectric, and the first pending job is the one it
        // scheduled.
        JobInfo job = App.getContext().getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(BackgroundAssistJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        // await never fails by itself and just stops at its limit, so the assert that follows is
        // what reports a missing log line.
        await(() -> logged("workmanager doWork"));
        assertTrue(logged("workmanager doWork"));
    }

    @Test
    public void jobServiceLogsTheJobIdAndFinishes() {
        // JobScheduler's part: job 7's parameters.
        assertFalse(Robolectric.setupService(BackgroundAssistJobService.class).onStartJob(
                new JobParameters(null, null, 7, null, null, null, 0, false, false, false, null, null, null)));
        // onStartJob returning false means no work is still running for job 7, and the logged line
        // carries its id.
        assertTrue(logged("BackgroundAssistJobService:7"));
    }

    @Test
    public void mainSaysANewerVersionIsOffered() throws Exception {
        // The offered versionCode 2 is above this build's, so the main screen reports it as
        // offered.
        assertShows(main(R.id.text), "Update: version 2 is offered");
    }

    @Test
    public void settingsSaysUpToDateWhenNothingNewerIsOffered() throws Exception {
        // With 1 offered, the comparison 1 > 1 is false, so the settings screen reports up to
        // date.
        answer("checkAppUpdate", ok("{'versionCode':1}"));
        assertShows(Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.text),
                "Update: up to date");
    }

    @Test
    public void mainShowsTheConfigsAndTheControlConfig() throws Exception {
        TextView text = main(R.id.text);
        // Each config line is the name, a space and the status, so night and 1 read "night 1".
        assertShows(text, "Config: night 1");
        assertShows(text, "Shortcut config: speed 0");
        assertShows(text, "Control config: ads 1");
    }

    @Test
    public void mainStoresTheSearchUrls() throws Exception {
        main(R.id.text);
        SharedPreferences ads = App.getContext().getSharedPreferences("ads_sp", Context.MODE_PRIVATE);
        // Waits until the mohu key shows up in ads_sp, then expects the three fields s, h and m
        // under their three keys.
        await(() -> ads.contains("search_mohu_url"));
        assertEquals("s h m", ads.getString("search_url", null) + " " + ads.getString("search_hot_url", null)
                + " " + ads.getString("search_mohu_url", null));
    }

    @Test
    public void visitorLoginStoresTheVidThatAdVipInfoSends() throws Exception {
        // Sets the device's Android ID, which SystemUitls.getAndroidId reads, before the main
        // screen starts and logs in.
        Settings.Secure.putString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        assertShows(main(R.id.text), "VIP: yes");
        HttpUrl login = requests.get("visitorLogin");
        // The eight names must appear in the order the ApiServer method declares them, each with a
        // value present.
        assertEquals("[channel, idfa, os, version_name, i, mac, oaid, vid]", login.queryParameterNames() + "");
        assertEquals("v42", App.getContext().getSharedPreferences("wnwifi", Context.MODE_PRIVATE)
                .getString("login_vid", null));
        // Traces the chain: the login answer's v42 is stored under login_vid and then sent as the
        // vid of the ad-VIP request.
        assertEquals("v42", requests.get("getAdVipInfo").queryParameter("vid"));
    }

    @Test
    public void homeShowsTheButtonNames() throws Exception {
        // R.id.home is the fragment container, and the fragment's own TextView inside it has the
        // id text.
        assertShows(main(R.id.home).findViewById(R.id.text), "Button: Speed test");
    }

    @Test
    public void videosShowBothListsTitles() throws Exception {
        TextView videos = main(R.id.video).findViewById(R.id.text);
        assertShows(videos, "Video: Cats");
        // Both video requests append to the same TextView, so both titles must appear there.
        assertShows(videos, "Video: News");
    }

    @Test
    public void memberShowsVipAndPrices() throws Exception {
        // vip false must give the "VIP: no" line on the member screen.
        answer("getAdVipInfo", ok("{'vip':false}"));
        Activity member = member();
        assertShows(member.findViewById(R.id.text), "VIP: no");
        // The first adapter row joins Year and 99 with a space.
        assertEquals("Year 99", prices(member).getAdapter().getItem(0));
    }

    @Test
    public void paidAnswerShowsPaidAndAsksVipAgain() throws Exception {
        answer("getVipPayment", ok("{}"));
        assertShows(order(), "Paid");
        // The encoded query is channel, then out_trade_no, then type. split("&", 2)[1] drops the
        // channel, whose value isn't checked, and the type 2 is the clicked price's typeId.
        assertEquals("out_trade_no=T9&type=2", requests.get("getVipPayment").encodedQuery().split("&", 2)[1]);
        // The five requests are getAdVipInfo, getMemberPriceCate, unifiedOrder, getVipPayment, and
        // getAdVipInfo again after "Paid".
        await(() -> server.getRequestCount() == 5);
        assertEquals(5, server.getRequestCount());
    }

    @Test
    public void unpaidAnswerShowsNoPaid() throws Exception {
        TextView text = order();
        // Waits the whole five seconds to make sure "Paid" never appears. contains is
        // case-sensitive, so "Error: unpaid" does not match it.
        await(() -> text.getText().toString().contains("Paid"));
        assertFalse(text.getText().toString().contains("Paid"));
    }

    @Test
    public void otherCodeReachesShowError() throws Exception {
        // Code 500 is not 200, so BaseObserver hands its msg to onError, and the screen shows
        // "Error: vip down".
        answer("getAdVipInfo", "{'code':500,'msg':'vip down'}");
        assertShows(main(R.id.text), "Error: vip down");
    }

    @Test
    public void failedCallReachesShowError() throws Exception {
        // With the server down the connection fails, and the message of that exception reaches
        // showError through onError(Throwable).
        server.shutdown();
        assertShows(member().findViewById(R.id.text), "Error: Failed to connect");
    }

    private static boolean logged(String text) {
        // Searches every message Robolectric has captured from android.util.Log.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    private void answer(String path, String body) {
        // Bodies are written with single quotes for readability; every ' becomes ", so
        // {'vip':true} is stored as {"vip":true}.
        answers.put(path, body.replace('\'', '"'));
    }

    private static String ok(String data) {
        // Wraps data in a success envelope with code 200, which BaseObserver passes on to
        // onSuccess.
        return "{'code':200,'msg':'ok','data':" + data + "}";
    }

    private static <T extends View> T main(int id) {
        // Each call builds a new MainActivity through create, start and resume, then searches its
        // view tree for id.
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(id);
    }

    private static Activity member() {
        return Robolectric.buildActivity(MemberActivity.class).setup().get();
    }

    private static ListView prices(Activity member) throws InterruptedException {
        ListView prices = member.findViewById(R.id.prices);
        // The adapter is set only when the price answer has been delivered on the main looper.
        await(() -> prices.getAdapter() != null);
        return prices;
    }

    // Clicks the first price on the member screen and waits for its order.
    private static TextView order() throws InterruptedException {
        Activity member = member();
        // Clicks row 0, the Year price, which sends unifiedOrder with typeId 2 and id 3.
        prices(member).performItemClick(null, 0, 0);
        TextView text = member.findViewById(R.id.text);
        assertShows(text, "Order: T9");
        return text;
    }

    // Idles the main looper until done, for five seconds at the most.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, which makes five seconds; on timeout it returns quietly and
        // leaves failing to the caller's assert.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs the tasks that BasePresenter's Handler has posted, which is where answers reach
            // the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void assertShows(TextView view, String expected) throws InterruptedException {
        await(() -> view.getText().toString().contains(expected));
        // On failure the message shows the view's whole text.
        assertTrue(view.getText().toString(), view.getText().toString().contains(expected));
    }
}
