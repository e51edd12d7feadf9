/*
 * Runs the card info call against a local CloudServer on a loopback port and checks both sides:
 * the JSON request the server recorded and what the listener received. Each test gets a fresh
 * server with the gateway property pointed at it, and teardown clears both properties so a session
 * set by one test does not carry into the next.
 */
package com.calverex.smart.intelligence_bridge.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.intelligence.api.bean.IntelResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class IntelligenceBusinessTest {
    private CloudServer cloud;
    private IntelResult result;
    private String failure;

    private final Business.ResultListener<IntelResult> listener = new Business.ResultListener<>() {
        @Override
        public void onSuccess(IntelResult r) {
            result = r;
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            failure = errorCode;
        }
    };

    @Before
    public void startCloud() throws Exception {
        // Port 0 lets the system choose a free port, and port() returns the one actually bound, so
        // the gateway URL can only be built after construction.
        cloud = new CloudServer(0);
        System.setProperty("calverex.gateway", "http://127.0.0.1:" + cloud.port() + "/");
    }

    @After
    public void stopCloud() {
        cloud.stop();
        System.clearProperty("calverex.gateway");
        System.clearProperty("calverex.session");
    }

    private JsonObject awaitAnswer() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. The answer is posted to the main looper,
        // which runs here only when idled, so without idle() the listener never fires.
        for (int i = 0; i < 500 && result == null && failure == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the request even after a timeout; with no request recorded, get(0) throws
        // IndexOutOfBoundsException.
        return cloud.requests.get(0);
    }

    @Test
    public void cardInfoReachesTheCloudAndComesBackParsed() throws Exception {
        System.setProperty("calverex.session", "session-1");
        new IntelligenceBusiness().getCardInfo(42L, "30.5", "120.1", "kit-2.1",
                new JSONObject().put("tempUnit", "c"), listener);
        // Nothing has idled the main looper yet, so no listener call could have run.
        assertNull("answered before the main looper ran", result);

        JsonObject request = awaitAnswer();
        assertEquals("m.life.app.smart.smart.get.card.info", request.get("a").getAsString());
        assertEquals("8.0", request.get("v").getAsString());
        assertEquals("session-1", request.get("sid").getAsString());
        JsonObject data = request.getAsJsonObject("postData");
        assertEquals(42L, data.get("homeId").getAsLong());
        assertEquals("home,smart", data.get("cardTypes").getAsString());
        assertEquals("kit-2.1", data.get("kitNameVersion").getAsString());
        // weatherInfo arrives as a JSON string inside postData, so it is parsed a second time
        // before its fields are read.
        JsonObject weather = JsonParser.parseString(data.get("weatherInfo").getAsString()).getAsJsonObject();
        assertEquals(42L, weather.get("gid").getAsLong());
        assertEquals(10, weather.get("limit").getAsInt());
        assertEquals("c", weather.getAsJsonObject("options").get("tempUnit").getAsString());
        assertEquals("30.5", weather.get("lat").getAsString());
        assertEquals("120.1", weather.get("lon").getAsString());

        assertEquals(42L, result.getHomeId());
        assertEquals(2, result.getCards().size());
        assertEquals("home", result.getCards().get(0).getType());
        assertEquals("smart", result.getCards().get(1).getType());
    }

    @Test
    public void withoutSessionTheListenerGetsTheCloudsErrorAndNullUnitSendsEmptyOptions() throws Exception {
        // With no session property set, no sid goes out and the server answers
        // USER_SESSION_INVALID.
        new IntelligenceBusiness().getCardInfo(7L, "1", "2", "kit", null, listener);

        JsonObject request = awaitAnswer();
        JsonObject weather = JsonParser.parseString(
                request.getAsJsonObject("postData").get("weatherInfo").getAsString()).getAsJsonObject();
        assertEquals("", weather.get("options").getAsString());
        assertEquals("USER_SESSION_INVALID", failure);
        assertNull(result);
    }
}
