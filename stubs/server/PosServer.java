// Stands in for the POS server that the app talks to (pairing, print jobs, printers, caller ID).
// A small program on the JDK's com.sun.net.httpserver; all state lives in memory and changes only
// through the endpoints below. Start it with `java stubs/server/PosServer.java [port]`, or in-process
// with `PosServer.start(0)` (127.0.0.1, an ephemeral port) and `stop()`.
//
// Device calls (header "Authorization: Bearer <token>" from pairing; 401 {"reason":"UNAUTHORIZED"}):
//   POST /api/pair {"code"}                      -> {"deviceId","token","storeName"} | 404 {"reason":"UNKNOWN_CODE"}
//   GET  /api/print-jobs/pending?limit=N         -> [{"jobId","printerId","deviceId","role","markup","fetch",
//                                                    "copies","generation","kickDrawer","orderId","createdAt"}]
//   GET  /api/print-jobs/{jobId}                 -> the job with its "markup"
//   POST /api/print-jobs/{jobId}/ack {"printed","errorMessage"}
//   GET  /api/printers                           -> [printer]   (keys as the app's printers table)
//   POST /api/printers {printer, "id" when known} -> the stored printer with "id" and "updatedAt"
//   DELETE /api/printers/{id}
//   POST /api/caller-id {"number","name"}
//   POST /api/till-sign-in {"action","nonce"}     -> {"name","ticket"} (both null while waiting) | 404 {"reason":"UNKNOWN_NONCE"}
//        "now" opens a sign-in under the page's nonce; "resume" and "poll" ask how it stands
// Page (no token):
//   GET  /                                       -> the POS page; it calls the app's bridge, window.FastPrinter
// Release calls (no token):
//   GET  /api/releases/latest                    -> {"versionCode","version","url","sha256"} | 404 {"reason":"NO_RELEASE"}
//   GET  /api/releases/{versionCode}.apk         -> the APK's bytes
// Operator calls (no token):
//   POST /admin/pairing-codes {"storeName"?}     -> {"code"} (six digits, single use)
//   POST /admin/devices/{deviceId}/print-jobs {"printerId","markup"?,"role"?,"copies"?,"kickDrawer"?,
//        "orderId"?,"fetch"?,"createdAt"?}        -> the queued job; GET lists the device's jobs with their acks
//   GET|POST /admin/devices/{deviceId}/printers, DELETE /admin/devices/{deviceId}/printers/{id}
//   GET  /admin/devices/{deviceId}/caller-id    -> the caller-ID events received
//   POST /admin/till-sign-in {"nonce","name"}    -> the sign-in, now with "name" and a "ticket"
//   POST /admin/releases?versionCode=N&version=V[&sha256=H], body the APK -> the release, now the latest (sha256
//        is the APK's own unless given)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class PosServer {
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new LinkedHashMap<>();          // code -> store name
    private final Map<String, Long> tokens = new LinkedHashMap<>();           // token -> device id
    private final Map<Long, List<Map<String, Object>>> jobs = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> printers = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> calls = new LinkedHashMap<>();
    private final Map<Long, byte[]> apks = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> signIns = new LinkedHashMap<>(); // nonce -> sign-in
    private Map<String, Object> release;
    private long nextDeviceId = 1, nextJobId = 1000, nextPrinterId = 500;

    private PosServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public static PosServer start(int port) throws IOException {
        PosServer server = new PosServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PosServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("POS server on " + server.url());
    }

    static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static Reply error(int status, String reason, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("reason", reason);
        body.put("message", message);
        return new Reply(status, body);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            synchronized (this) {
                body = route(ex.getRequestMethod(), ex.getRequestURI().getPath().split("/"), ex.getRequestURI().getQuery(),
                        ex.getRequestURI().getPath().equals("/admin/releases") ? raw : text.isEmpty() ? null : Json.parse(text), ex);
            }
        } catch (Reply r) {
            status = r.status;
            body = r.body;
        } catch (RuntimeException e) {
            status = 400;
            body = error(400, "BAD_REQUEST", String.valueOf(e.getMessage())).body;
        }
        byte[] out = body instanceof byte[] ? (byte[]) body : body instanceof String ? ((String) body).getBytes(StandardCharsets.UTF_8)
                : Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/vnd.android.package-archive"
                : body instanceof String ? "text/html; charset=utf-8" : "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private Object route(String method, String[] p, String query, Object in, HttpExchange ex) {
        Map<String, Object> req = in instanceof Map ? (Map<String, Object>) in : new LinkedHashMap<>();
        String key = method + " " + String.join("/", p).replaceAll("/\\d+", "/#");
        switch (key) {
            case "POST /admin/pairing-codes": {
                String code;
                do {
                    code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
                } while (codes.containsKey(code));
                codes.put(code, String.valueOf(req.getOrDefault("storeName", "Store")));
                return Map.of("code", code);
            }
            case "POST /api/pair": {
                String store = codes.remove(String.valueOf(req.get("code")));
                if (store == null) throw error(404, "UNKNOWN_CODE", "That code is not known or was already used");
                long deviceId = nextDeviceId++;
                String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                tokens.put(token, deviceId);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("deviceId", deviceId);
                out.put("token", token);
                out.put("storeName", store);
                return out;
            }
            case "GET /api/print-jobs/pending": {
                int limit = query != null && query.startsWith("limit=") ? Integer.parseInt(query.substring(6)) : 20;
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> job : list(jobs, device(ex))) {
                    if (out.size() >= limit) break;
                    if (job.get("ackedAt") != null) continue;
                    Map<String, Object> item = new LinkedHashMap<>(job);
                    item.remove("status");
                    if (Boolean.TRUE.equals(job.get("fetch"))) item.remove("markup");
                    out.add(item);
                }
                return out;
            }
            case "GET /api/print-jobs/#":
                return findJob(device(ex), Long.parseLong(p[3]));
            case "POST /api/print-jobs/#/ack": {
                Map<String, Object> job = findJob(device(ex), Long.parseLong(p[3]));
                job.put("status", Boolean.TRUE.equals(req.get("printed")) ? "PRINTED" : "FAILED");
                job.put("errorMessage", req.get("errorMessage"));
                job.put("ackedAt", now());
                return Map.of("ok", true);
            }
            case "GET /api/printers":
                return list(printers, device(ex));
            case "POST /api/printers":
                return savePrinter(device(ex), req);
            case "DELETE /api/printers/#":
                return removePrinter(device(ex), Long.parseLong(p[3]));
            case "POST /api/caller-id": {
                Map<String, Object> call = new LinkedHashMap<>();
                call.put("number", req.get("number"));
                call.put("name", req.get("name"));
                call.put("receivedAt", now());
                list(calls, device(ex)).add(call);
                return Map.of("ok", true);
            }
            case "GET ":
                return PAGE;
            case "POST /api/till-sign-in": {
                long deviceId = device(ex);
                String nonce = String.valueOf(req.get("nonce"));
                if ("now".equals(req.get("action"))) {
                    Map<String, Object> signIn = new LinkedHashMap<>();
                    signIn.put("deviceId", deviceId);
                    signIn.put("nonce", nonce);
                    signIn.put("name", null);
                    signIn.put("ticket", null);
                    signIns.put(nonce, signIn);
                }
                Map<String, Object> signIn = signIns.get(nonce);
                if (signIn == null || !signIn.get("deviceId").equals(deviceId)) throw error(404, "UNKNOWN_NONCE", "No sign-in was opened under that nonce");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("name", signIn.get("name"));
                out.put("ticket", signIn.get("ticket"));
                return out;
            }
            case "POST /admin/till-sign-in": {
                Map<String, Object> signIn = signIns.get(String.valueOf(req.get("nonce")));
                if (signIn == null) throw error(404, "UNKNOWN_NONCE", "No sign-in was opened under that nonce");
                signIn.put("name", req.getOrDefault("name", "Till"));
                signIn.put("ticket", Long.toHexString(random.nextLong()));
                return signIn;
            }
            case "POST /admin/devices/#/print-jobs": {
                if (!(req.get("printerId") instanceof Number)) throw error(400, "BAD_REQUEST", "printerId is required");
                Map<String, Object> job = new LinkedHashMap<>();
                job.put("jobId", nextJobId++);
                job.put("printerId", req.get("printerId"));
                job.put("deviceId", Long.parseLong(p[3]));
                job.put("role", req.getOrDefault("role", "RECEIPT"));
                job.put("markup", req.get("markup"));
                job.put("fetch", req.getOrDefault("fetch", false));
                job.put("copies", req.getOrDefault("copies", 1));
                job.put("generation", req.getOrDefault("generation", 0));
                job.put("kickDrawer", req.getOrDefault("kickDrawer", false));
                job.put("orderId", req.get("orderId"));
                job.put("createdAt", req.getOrDefault("createdAt", now()));
                job.put("status", "QUEUED");
                list(jobs, Long.parseLong(p[3])).add(job);
                return job;
            }
            case "GET /admin/devices/#/print-jobs":
                return list(jobs, Long.parseLong(p[3]));
            case "GET /admin/devices/#/printers":
                return list(printers, Long.parseLong(p[3]));
            case "POST /admin/devices/#/printers":
                return savePrinter(Long.parseLong(p[3]), req);
            case "DELETE /admin/devices/#/printers/#":
                return removePrinter(Long.parseLong(p[3]), Long.parseLong(p[5]));
            case "GET /admin/devices/#/caller-id":
                return list(calls, Long.parseLong(p[3]));
            case "GET /api/releases/latest": {
                if (release == null) throw error(404, "NO_RELEASE", "No release has been published");
                Map<String, Object> out = new LinkedHashMap<>(release);
                out.put("url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/api/releases/" + release.get("versionCode") + ".apk");
                return out;
            }
            case "GET /api/releases/#.apk": {
                byte[] apk = apks.get(Long.parseLong(p[3].substring(0, p[3].length() - 4)));
                if (apk == null) throw error(404, "NOT_FOUND", "No APK " + p[3]);
                return apk;
            }
            case "POST /admin/releases": {
                Map<String, String> q = new LinkedHashMap<>();
                for (String pair : (query == null ? "" : query).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) q.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
                if (q.get("versionCode") == null || ((byte[]) in).length == 0) throw error(400, "BAD_REQUEST", "versionCode and the APK are required");
                long code = Long.parseLong(q.get("versionCode"));
                apks.put(code, (byte[]) in);
                release = new LinkedHashMap<>();
                release.put("versionCode", code);
                release.put("version", q.getOrDefault("version", String.valueOf(code)));
                release.put("sha256", q.getOrDefault("sha256", sha256((byte[]) in)));
                return release;
            }
            default:
                throw error(404, "NOT_FOUND", "No such endpoint: " + method + " " + String.join("/", p));
        }
    }

    // The POS page: it reaches the app through window.FastPrinter and hears back through the events
    // "fast-print-result" and "fast-pair-result" and the "fast-till-sign-in" message.
    static final String PAGE = """
            <!doctype html>
            <html><head><meta charset="utf-8"><title>POS</title></head><body>
            <h1>POS</h1>
            <pre id="info"></pre>
            <p><textarea id="markup"><BOLD>Hello\n<CUT></textarea> <button onclick="printIt()">Print</button></p>
            <p><input id="code" placeholder="Pairing code"> <button onclick="FastPrinter.pairWithCode(code.value)">Pair</button></p>
            <p><select id="orientation" onchange="FastPrinter.setOrientation(this.value)">
              <option>auto</option><option>portrait</option><option>landscape</option></select>
              <label><input type="checkbox" checked onchange="FastPrinter.setSystemKeyboard(this.checked)"> System keyboard</label></p>
            <p><button onclick="signIn()">Sign in</button> <button onclick="FastPrinter.openPairing()">Pairing</button>
              <button onclick="FastPrinter.openSettings()">Printers</button></p>
            <pre id="log"></pre>
            <script>
            const log = t => document.getElementById('log').textContent += t + '\\n';
            function refresh() {
              info.textContent = FastPrinter.getInfo() + '\\n' + FastPrinter.listPrinters();
              orientation.value = FastPrinter.getOrientation();
            }
            function printIt() {
              FastPrinter.print(JSON.stringify({jobId: 'page-' + Date.now(), markup: markup.value}));
            }
            let nonce = null;
            function signIn() {
              nonce = crypto.randomUUID();
              FastPrinter.tillSignIn('now', nonce);
            }
            window.addEventListener('fast-print-result', e => log('print: ' + JSON.stringify(e.detail)));
            window.addEventListener('fast-pair-result', e => { log('pair: ' + JSON.stringify(e.detail)); refresh(); });
            window.addEventListener('message', e => {
              const m = JSON.parse(e.data);
              if (m.type !== 'fast-till-sign-in' || m.nonce !== nonce) return;
              if (m.ticket || m.error) log('sign-in: ' + e.data);
              else setTimeout(() => FastPrinter.tillSignIn('poll', nonce), 2000);
            });
            if (window.FastPrinter) refresh(); else log('Open this page in the app to reach its printers.');
            </script>
            </body></html>
            """;

    private long device(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Long id = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (id == null) throw error(401, "UNAUTHORIZED", "This device is not paired");
        return id;
    }

    private static List<Map<String, Object>> list(Map<Long, List<Map<String, Object>>> all, long deviceId) {
        return all.computeIfAbsent(deviceId, k -> new ArrayList<>());
    }

    private Map<String, Object> findJob(long deviceId, long jobId) {
        for (Map<String, Object> job : list(jobs, deviceId)) {
            if (((Number) job.get("jobId")).longValue() == jobId) return job;
        }
        throw error(404, "NOT_FOUND", "No job " + jobId + " for this device");
    }

    private Map<String, Object> savePrinter(long deviceId, Map<String, Object> req) {
        Map<String, Object> printer = new LinkedHashMap<>(req);
        Object id = req.get("id");
        List<Map<String, Object>> list = list(printers, deviceId);
        if (id instanceof Number) {
            list.removeIf(old -> ((Number) old.get("id")).longValue() == ((Number) id).longValue());
        } else {
            printer.put("id", nextPrinterId++);
        }
        printer.put("updatedAt", now());
        list.add(printer);
        return printer;
    }

    private Map<String, Object> removePrinter(long deviceId, long id) {
        if (!list(printers, deviceId).removeIf(old -> ((Number) old.get("id")).longValue() == id)) {
            throw error(404, "NOT_FOUND", "No printer " + id + " for this device");
        }
        return Map.of("ok", true);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Just enough JSON: objects, arrays, strings, numbers (Long or Double), booleans and null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.space();
            if (j.i != text.length()) throw new IllegalArgumentException("Trailing text in JSON");
            return v;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    space();
                    String k = string();
                    space();
                    expect(':');
                    m.put(k, value());
                    space();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    space();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("Bad JSON at " + start);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("Expected " + c + " at " + (i - 1));
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 'r': b.append('\r'); break;
                        case 't': b.append('\t'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
