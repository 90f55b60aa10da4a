/*
 * Stand-in for the school's server (not the real one): a small JDK HTTP server on 127.0.0.1 that
 * answers each API call (the last path segment, e.g. UserLogin) from a data folder:
 *   <Call>.json  the reply envelope {"result":"1","data":...}, or a list of cases
 *                [{"fields":{"UserPassword":"x"},"reply":{...}}, ...]: the first case whose fields
 *                all match the request's fields (names case-insensitive) answers; a case without
 *                "fields" matches any request;
 *   <Call>.<ext> any other file is served as it is (images, attachments).
 * A call with no file, or no matching case, gets the failure envelope {"result":"0"} with a message
 * that names it. Each request (path, fields, file part names) is logged.
 * Run: StubServer <dataFolder> <port> [logFile]; the app then needs -Dapp.baseUrl=<the url it prints>
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One logged request: its path, its call, its text fields and the names of its file parts. */
    public static class Request {
        public final String path;
        public final String call;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String> files = new ArrayList<>();

        Request(String path) {
            this.path = path;
            this.call = path.substring(path.lastIndexOf('/') + 1);
        }

        @Override
        public String toString() {
            return path + " " + fields + " files=" + files;
        }
    }

    /**
     * The base URL's path. The app's image addresses are BASE_URL + "/DataInterface/...", so at the
     * root they start with "//", which newer JDK servers reject (400) before any handler; below
     * this path they arrive, and the logged path is the part after it.
     */
    private static final String BASE = "/stub";

    private static StubServer shared;

    private final File dataDir;
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final PrintStream log;

    public StubServer(File dataDir, int port, PrintStream log) throws IOException {
        this.dataDir = dataDir;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The tests' server: started once on a free port with an empty temporary data folder, and set
     * as the app's base URL (before HttpUtil first loads).
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(Files.createTempDirectory("stubserver").toFile(), 0, null);
            System.setProperty("app.baseUrl", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE + "/";
    }

    public File dataDir() {
        return dataDir;
    }

    /** Writes the data file of a call: an envelope or a list of cases. */
    public void put(String call, String json) throws IOException {
        Files.write(new File(dataDir, call + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Empties the data folder and the log. */
    public void reset() {
        File[] files = dataDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        requests.clear();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String uri = ex.getRequestURI().toString();
        uri = uri.startsWith(BASE + "/") ? uri.substring(BASE.length()) : uri;
        Request req = new Request(uri.contains("?") ? uri.substring(0, uri.indexOf('?')) : uri);
        try {
            addQuery(req.fields, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                addQuery(req.fields, new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                readMultipart(req, body, type.substring(type.indexOf("boundary=") + 9));
            }
            if (log != null) {
                log.println(req);
            }
            File json = new File(dataDir, req.call + ".json");
            File raw = rawFile(req.call);
            if (json.exists()) {
                reply(ex, 200, "application/json; charset=utf-8", answer(req, json).getBytes(StandardCharsets.UTF_8));
            } else if (raw != null) {
                String mime = URLConnection.guessContentTypeFromName(raw.getName());
                reply(ex, 200, mime != null ? mime : "application/octet-stream", Files.readAllBytes(raw.toPath()));
            } else {
                reply(ex, 200, "application/json; charset=utf-8", failure(req.call).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            // logged once answered, so that a caller that waits for a request finds its reply sent
            requests.add(req);
        }
    }

    private File rawFile(String call) {
        File[] files = dataDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith(call + ".") && !f.getName().endsWith(".json")) {
                    return f;
                }
            }
        }
        return null;
    }

    private String answer(Request req, File file) throws IOException {
        JsonElement data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        if (!data.isJsonArray()) {
            return data.toString();
        }
        for (JsonElement c : (JsonArray) data) {
            JsonObject cas = c.getAsJsonObject();
            if (matches(req.fields, cas.getAsJsonObject("fields"))) {
                return cas.get("reply").toString();
            }
        }
        return failure(req.call + " (no case matches " + req.fields + ")");
    }

    private static boolean matches(Map<String, String> fields, JsonObject want) {
        if (want == null) {
            return true;
        }
        for (Map.Entry<String, JsonElement> w : want.entrySet()) {
            String value = null;
            for (Map.Entry<String, String> f : fields.entrySet()) {
                if (f.getKey().equalsIgnoreCase(w.getKey())) {
                    value = f.getValue();
                }
            }
            if (!w.getValue().getAsString().equals(value)) {
                return false;
            }
        }
        return true;
    }

    private static String failure(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "0");
        o.addProperty("message", "stub server: no reply for " + what);
        return new Gson().toJson(o);
    }

    private static void addQuery(Map<String, String> fields, String query) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts become fields; file parts (those with a filename) are logged by part name. */
    private static void readMultipart(Request req, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : all.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            Matcher m = name.matcher(head);
            if (!m.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                req.files.add(m.group(1));
            } else {
                String value = part.substring(end + 4, part.length() - 2);
                req.fields.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: StubServer <dataFolder> <port> [logFile]");
            System.exit(2);
        }
        PrintStream log = args.length > 2 ? new PrintStream(new FileOutputStream(args[2], true), true, "UTF-8") : System.err;
        StubServer s = new StubServer(new File(args[0]), Integer.parseInt(args[1]), log);
        System.err.println("stub server at " + s.url() + " serving " + args[0]);
    }
}
