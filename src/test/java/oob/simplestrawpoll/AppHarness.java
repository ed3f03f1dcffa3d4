package oob.simplestrawpoll;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import pollserver.PollServer;

/**
 * Runs the stand-in poll server at the app's base_url and lets the main looper work while a test
 * waits.
 */
public final class AppHarness {

    private static PollServer server;

    public static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    public static void startServer() throws IOException {
        server = new PollServer(baseUrl());
        server.start();
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper's work until the condition holds, for ten seconds at most.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A tap, then the main looper's work, so the next debounced tap counts too.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Calls the stand-in server as another client would; the JSON answer of a 200, else null.
     */
    public static JsonObject send(String method, String path, String json) throws IOException {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.get("application/json"), json);
        Request request = new Request.Builder().url(baseUrl() + path).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code() == 200 ? JsonParser.parseString(response.body().string()).getAsJsonObject() : null;
        }
    }

    public static JsonObject createPoll(boolean multipleAnswersAvailable, String question, String... options)
            throws IOException {
        StringBuilder json = new StringBuilder("{\"question\":\"" + question + "\",\"multipleAnswersAvailable\":"
                + multipleAnswersAvailable + ",\"optionList\":[");
        for (int i = 0; i < options.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"description\":\"").append(options[i]).append("\"}");
        }
        return send("POST", "poll/", json.append("]}").toString());
    }

    /**
     * Votes for the option at that position of a poll that createPoll gave, under the given device id.
     */
    public static JsonObject vote(JsonObject poll, String uuid, int position) throws IOException {
        int optionId = poll.getAsJsonArray("optionList").get(position).getAsJsonObject().get("id").getAsInt();
        return send("PUT", "poll/" + poll.get("id").getAsInt(),
                "{\"uuid\":\"" + uuid + "\",\"options\":[{\"id\":" + optionId + "}]}");
    }
}
