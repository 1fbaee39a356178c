/*
 * Feeds hand-built OkHttp responses straight into the network callbacks and checks two things:
 * what each callback reports to a recording ProfileCallback, and what lands in the session
 * preferences. The token, result and simple callbacks are covered for success, refusal, a missing
 * field and call failure. The profile handler is reached by reflection and also tested through
 * fetchProfile. Five handlers must close a refused body, and each ErrorType's message is compared
 * with its string resource.
 */
package app.net;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.checkout.model.ToggleOption;
import app.listing.ListingSummaryCallback;
import app.listing.PaginationResponseHandler;

import bps.my.hafezlegalmanager.R;

import dte.my.legalmanager.views.TestSession;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Callback;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the sign-in, password-reset, password-change, profile and list answers go through.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    /**
     * Records the last onResult call. success is a boxed Boolean, so null shows the callback was
     * never called, which the missing-field test relies on.
     */
    static final class Result implements ProfileFetcher.ProfileCallback {
        Boolean success;
        ErrorType error;
        String message;

        @Override
        public void onResult(boolean success, ErrorType error, String message) {
            this.success = success;
            this.error = error;
            this.message = message;
        }
    }

    /**
     * Builds a response without any network round trip. The request is attached and message set to
     * an empty string because the OkHttp builder rejects a response lacking a request, protocol or
     * message.
     */
    static Response response(int code, String body) {
        Request request = new Request.Builder().url("https://firmb.example/api/manager/").build();
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }

    /**
     * An unexecuted call, passed only because the Callback methods take one; no test here enqueues
     * or executes it.
     */
    static okhttp3.Call call() {
        return new OkHttpClient().newCall(new Request.Builder().url("https://firmb.example/").build());
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Same file name the callbacks write to; any other name would make every session assert read
     * an empty store.
     */
    private SharedPreferences session() {
        return context.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE);
    }

    /**
     * Values are stored as the strings they arrive as, so expires_in stays "3600" rather than
     * becoming a number.
     */
    @Test
    public void tokenCallbackStoresTheFourSessionKeysOnSuccess() throws IOException {
        Result result = new Result();
        new TokenCallback(result, context).onResponse(call(), response(200,
                "{\"access_token\":\"a\",\"refresh_token\":\"r\",\"expires_in\":\"3600\",\"token_type\":\"Bearer\"}"));

        assertTrue(result.success);
        assertNull(result.error);
        assertEquals("a", session().getString("access_token", null));
        assertEquals("r", session().getString("refresh_token", null));
        assertEquals("3600", session().getString("expires_in", null));
        assertEquals("Bearer", session().getString("token_type", null));
    }

    /**
     * A 401 reports CUSTOM with the body's message so the screen can show the server's text.
     */
    @Test
    public void tokenCallbackPassesARefusalsMessageOnAndStoresNothing() throws IOException {
        Result result = new Result();
        new TokenCallback(result, context).onResponse(call(), response(401, "{\"message\":\"Wrong password\"}"));

        assertFalse(result.success);
        assertEquals(ErrorType.CUSTOM, result.error);
        assertEquals("Wrong password", result.message);
        assertTrue(session().getAll().isEmpty());
    }

    /**
     * With token_type absent, the JSON read throws out of onResponse: the callback is never
     * reached (success stays null), and none of the three present keys may be written either.
     */
    @Test
    public void tokenCallbackStoresNothingWhenAFieldIsMissing() {
        Result result = new Result();
        assertThrows(JSONException.class, () -> new TokenCallback(result, context).onResponse(call(),
                response(200, "{\"access_token\":\"a\",\"refresh_token\":\"r\",\"expires_in\":\"3600\"}")));

        assertNull(result.success);
        assertTrue(session().getAll().isEmpty());
    }

    /**
     * All three callbacks map an IOException from onFailure to SERVER_ERROR, not WAN_FAIL.
     */
    @Test
    public void aFailedCallIsAServerError() {
        Result token = new Result();
        new TokenCallback(token, context).onFailure(call(), new IOException());
        Result reset = new Result();
        new ResultCallback(reset).onFailure(call(), new IOException());
        Result change = new Result();
        new SimpleCallback(change).onFailure(call(), new IOException());

        assertEquals(ErrorType.SERVER_ERROR, token.error);
        assertEquals(ErrorType.SERVER_ERROR, reset.error);
        assertEquals(ErrorType.SERVER_ERROR, change.error);
    }

    /**
     * A 401 whose body claims success is still SERVER_ERROR, so the status alone can fail the
     * answer.
     */
    @Test
    public void simpleCallbackSucceedsOnlyOnTheSuccessFlag() throws IOException {
        Result done = new Result();
        new SimpleCallback(done).onResponse(call(), response(200, "{\"success\":true}"));
        assertTrue(done.success);
        assertNull(done.error);

        Result refused = new Result();
        new SimpleCallback(refused).onResponse(call(), response(200, "{\"success\":false}"));
        assertFalse(refused.success);
        assertEquals(ErrorType.SERVER_ERROR, refused.error);

        Result failed = new Result();
        new SimpleCallback(failed).onResponse(call(), response(401, "{\"success\":true}"));
        assertFalse(failed.success);
        assertEquals(ErrorType.SERVER_ERROR, failed.error);
    }

    /**
     * Unlike SimpleCallback, a 200 with success:false is CUSTOM and carries the message, which is
     * an empty string when the body has none.
     */
    @Test
    public void resultCallbackReadsTheSuccessFlagAndMessage() throws IOException {
        Result done = new Result();
        new ResultCallback(done).onResponse(call(), response(200, "{\"success\":true,\"message\":\"Sent\"}"));
        assertTrue(done.success);
        assertNull(done.error);
        assertEquals("Sent", done.message);

        Result refused = new Result();
        new ResultCallback(refused).onResponse(call(), response(200, "{\"success\":false}"));
        assertFalse(refused.success);
        assertEquals(ErrorType.CUSTOM, refused.error);
        assertEquals("", refused.message);

        Result failed = new Result();
        new ResultCallback(failed).onResponse(call(), response(500, "{\"success\":true}"));
        assertFalse(failed.success);
        assertEquals(ErrorType.SERVER_ERROR, failed.error);
    }

    /** The profile check's answer handler, as ProfileFetcher hands it to OkHttp. */
    private static Callback profileHandler(ProfileFetcher.ProfileCallback callback) throws ReflectiveOperationException {
        // Looks the nested handler up by its binary name (outer$inner) and opens its constructor,
        // since ordinary code here cannot reach it. Renaming the class or changing the parameter
        // breaks this at run time, not at compile time.
        Constructor<?> constructor = Class.forName("app.net.ProfileFetcher$ProfileResponseHandler")
                .getDeclaredConstructor(ProfileFetcher.ProfileCallback.class);
        constructor.setAccessible(true);
        return (Callback) constructor.newInstance(callback);
    }

    @Test
    public void aProfileCheckWithoutATokenOrWithABadAnswerIsAServerError() throws Exception {
        // With Realm cleared, fetchProfile must answer SERVER_ERROR before it returns, since the
        // assert follows the call with no wait.
        TestSession.clearRealm();
        Result noToken = new Result();
        ProfileFetcher.INSTANCE.fetchProfile(context, noToken);
        assertEquals(ErrorType.SERVER_ERROR, noToken.error);

        // A body that is not JSON and valid JSON of the wrong shape must fail the same way.
        for (String body : new String[] {"not json", "{\"name\":\"Amira Hassan\",\"email\":\"amira@firm.example\"}"}) {
            Result bad = new Result();
            profileHandler(bad).onResponse(call(), response(200, body));
            assertFalse(bad.success);
            assertEquals(ErrorType.SERVER_ERROR, bad.error);
        }
        assertNull(Realm.getDefaultInstance().where(ToggleOption.class).findFirst());
    }

    @Test
    public void aRefusedAnswerIsClosed() throws Exception {
        // Each handler gets a 500 whose body source records close(). The handler's class name
        // labels the assert, so a failure names the handler that left the body open.
        for (Callback handler : asList(new ResultCallback(new Result()), new SimpleCallback(new Result()), profileHandler(new Result()),
                new ListingSummaryCallback((ok, error, data) -> { }), new PaginationResponseHandler((ok, error, data) -> { }))) {
            AtomicBoolean closed = new AtomicBoolean();
            // Two is the byte length of "{}", so the declared content length matches the data.
            ResponseBody body = ResponseBody.create(Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("{}")) {
                @Override
                public void close() {
                    closed.set(true);
                }
            }), MediaType.get("application/json"), 2);
            handler.onResponse(call(), response(500, "").newBuilder().body(body).build());
            assertTrue(handler.getClass().getName(), closed.get());
        }
    }

    @Test
    public void errorTypesGiveTheirMessages() {
        // Only WAN_FAIL and SERVER_ERROR map to string resources; UNKNOWN and CUSTOM give an empty
        // string, so CUSTOM text has to come from the callback's message.
        assertEquals(context.getString(R.string.status_wan_title), ErrorType.WAN_FAIL.getMessage(context));
        assertEquals(context.getString(R.string.status_server_title), ErrorType.SERVER_ERROR.getMessage(context));
        assertEquals("", ErrorType.UNKNOWN.getMessage(context));
        assertEquals("", ErrorType.CUSTOM.getMessage(context));
    }
}
