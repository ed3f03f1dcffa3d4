// Stand-in for the poll server that the app's two PollClientServiceInterfaces talk to. It keeps the
// polls in memory and answers over HTTP on this machine, at the host and port of the base URL it is
// given (the app's base_url setting). Start it with new PollServer(baseUrl).start().
package pollserver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PollServer {

    // Field names are those of the app's models, as Gson writes them.
    static class Option {
        int id;
        String description;
        int votes;
    }

    static class Poll {
        int id;
        String question;
        List<Option> optionList;
        boolean multipleAnswersAvailable;
    }

    static class VoteRequest {
        String uuid;
        List<Option> options;
    }

    private final HttpServer server;
    private final String root;
    private final Gson gson = new Gson();
    private final Map<Integer, Poll> polls = new HashMap<>();
    private final Map<Integer, Set<String>> voters = new HashMap<>();
    private int lastPollId;
    private int lastOptionId;

    public PollServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        root = uri.getPath();
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(root, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(root.length());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("maintenance") && method.equals("GET")) {
                send(exchange, 204, null);
            } else if (path.equals("poll/") && method.equals("POST")) {
                create(exchange, gson.fromJson(body, Poll.class));
            } else if (path.matches("poll/\\d+") && method.equals("GET")) {
                Poll poll = polls.get(Integer.parseInt(path.substring(5)));
                send(exchange, poll == null ? 404 : 200, poll);
            } else if (path.matches("poll/\\d+") && method.equals("PUT")) {
                vote(exchange, Integer.parseInt(path.substring(5)), gson.fromJson(body, VoteRequest.class));
            } else {
                send(exchange, 404, null);
            }
        } catch (JsonParseException e) {
            send(exchange, 400, null);
        }
    }

    private void create(HttpExchange exchange, Poll poll) throws IOException {
        if (poll == null || poll.question == null || poll.question.isEmpty()
                || poll.optionList == null || poll.optionList.size() < 2) {
            send(exchange, 400, null);
            return;
        }
        poll.id = ++lastPollId;
        for (Option option : poll.optionList) {
            option.id = ++lastOptionId;
            option.votes = 0;
        }
        polls.put(poll.id, poll);
        voters.put(poll.id, new HashSet<>());
        send(exchange, 200, poll);
    }

    private void vote(HttpExchange exchange, int pollId, VoteRequest request) throws IOException {
        Poll poll = polls.get(pollId);
        if (poll == null) {
            send(exchange, 404, null);
            return;
        }
        Map<Integer, Option> pollOptions = new HashMap<>();
        for (Option option : poll.optionList) {
            pollOptions.put(option.id, option);
        }
        Set<Integer> chosen = new LinkedHashSet<>();
        if (request != null && request.options != null) {
            for (Option option : request.options) {
                chosen.add(option.id);
            }
        }
        if (chosen.isEmpty() || !pollOptions.keySet().containsAll(chosen)
                || (!poll.multipleAnswersAvailable && chosen.size() > 1)) {
            send(exchange, 400, null);
            return;
        }
        if (!voters.get(pollId).add(request.uuid)) {
            send(exchange, 403, null);
            return;
        }
        for (int optionId : chosen) {
            pollOptions.get(optionId).votes++;
        }
        send(exchange, 200, poll);
    }

    private void send(HttpExchange exchange, int code, Object answer) throws IOException {
        if (answer == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
