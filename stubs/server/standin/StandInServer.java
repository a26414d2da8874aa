package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the IoT platform server (not rebuilt: it commands devices). Listens on 127.0.0.1 only and answers
 * the app's POST endpoints in the envelope the app reads (BaseResponse: status, message, data; page answers also
 * carry results, totalRow, pageNo, pageSize at the top).
 *
 * Answers come from a data folder:
 * - routes.txt: one endpoint a line, "path op [args]", ops below; a path with no line is answered from
 *   answers/<path>.json (that file's JSON is the data) or, when that is missing too, with status 404.
 * - <name>.json: a collection, a JSON array of records (objects with an "id"); loaded on first use and kept in
 *   memory, so adds, edits and deletes last until the server stops (the files are not written).
 * Ops: list C [f..]  data = C's records that pass the filters f (of the parameters given): "f" field f equals
 *                    parameter f, "p=f" field f equals parameter p, "p~f|g" field f or g contains parameter p
 *      wrap C key [f..]  the same as data = {key: records}
 *      page C [f..]  the same, one page (pageNo from 1, pageSize)
 *      detail C k [w..] data = the record whose id (or field k) equals parameter k (as {w: record, ..} when w is given;
 *                    w "." adds the record's fields themselves)
 *      report C k    the same as detail, but a k that no record has gives success with no data (a day without readings)
 *      add C [j..]   a new record from the parameters, with a new id (parameters j hold JSON text, kept as JSON)
 *      edit C k [j..]  the parameters set on the record found as for detail (j as for add; j=f keeps j as field f)
 *      save C f..    add or update: the parameters set on the record whose fields f all equal parameters f (each
 *                    given), else a new record of them (new id)
 *      delete C k    the record found as for detail removed
 *      deletes C f:v [g..]  every record whose field f equals v and that passes the filters g (as for list) removed
 *      edits C p k   for each object of the JSON array parameter p, the record whose id equals the object's field k
 *                    gets the object's other fields
 *      adds C p J k  for each object of the JSON array parameter p, a new record of C (new id): the fields of the
 *                    record of collection J whose id equals the object's field k, then the object's own fields
 *      count C f=v:name..  data = {name: how many records have field f equal to v, ..., "total": all}
 *      split C f=v:name.. [g..]  data = {name: the records (passing the filters g) whose field f equals v, ..}
 *      pick C f..    data = the first record passing the filters f (as for list); none: success, no data (no readings)
 *      login C       data = the record of C whose account and password equal the parameters, plus a new token
 *      token C       data = the record of C that logged in with the request's token
 *      logout        the request's token forgotten
 *      version C p   data = the newest record of C whose field p equals parameter p, with isUpdate = its version is
 *                    newer than parameter version; a url without a scheme is made one of this server (request's Host)
 *      owners C      data = {list: the records of C whose mobile or email equals parameter mobile}
 *      piccode       data = {vcodeImage: a PNG (Base64) showing a new picture code}
 *      sendcode C [k]  checks parameter picCode against the picture codes issued (each good once), then "sends" a new
 *                    code to parameter mobile/newMobile/newEmail/email or else the account's mobile (logged to stderr);
 *                    the account is the record whose id equals parameter k, else the token's
 *      checkcode C [k]  data = {uid: a new one-use ticket} when parameter smsCode is the code last sent to the account
 *      setpwd C p    the record of ticket uid gets password = parameter p (no longer the default one: isDefault 0)
 *      change C      the record of ticket uid gets name/mobile/email when smsCode is the code sent to that new value
 *      self C        the parameters set on the token's record
 *      mail C        with the code sent to parameter email (smsCode): bind it as the token's email, or unbind it
 *                    when the path ends in unbandUserEmail
 *      upload        data = {list: [{id, url, name}]} for the files of a multipart request, kept in memory and
 *                    served back at url (GET files/<id>/<name>); GET files/<name> serves that file of the data folder
 *      sms           "sends" a reminder to parameter phone (logged to stderr, as sendcode's codes): success
 *      link C p      a new record of C from the parameters (new id) and its url, p?id=<id> on this server (request's Host)
 * An account record with "data": F reads each collection C from F/C.json where that file is there (its own devices).
 * Codes are random, or the "code" of the record of codes.json whose id is "picture" or "sms", when the data has it.
 * A request carrying a "token" header that no login gave is answered with status -400 (login expired).
 */
public class StandInServer {
    private final File dataDir;
    private final Map<String, String[]> routes = new LinkedHashMap<>();
    private final Map<String, JsonArray> collections = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;
    private final Map<String, Boolean> picCodes = new ConcurrentHashMap<>();
    private final Map<String, String[]> sentCodes = new ConcurrentHashMap<>(); // account id -> {code, where}
    private final Map<String, String> tickets = new ConcurrentHashMap<>(); // uid -> account id
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // uploaded file id -> bytes

    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        File routesFile = new File(dataDir, "routes.txt");
        for (String line : Files.readAllLines(routesFile.toPath(), StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length >= 2 && !parts[0].startsWith("#")) routes.put(trimSlash(parts[0]), parts);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and gives the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = trimSlash(exchange.getRequestURI().getPath());
            File served = new File(dataDir, path); // files/<name> of the data folder (the update package), else an upload
            if (path.startsWith("files/") && (served.isFile() || files.containsKey(path.split("/")[1]))) {
                byte[] file = served.isFile() ? Files.readAllBytes(served.toPath()) : files.get(path.split("/")[1]);
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseQuery(body, params);
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), params,
                        "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/");
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            answer = token != null && !tokens.containsKey(token) ? envelope(-400, "登录超时!请重新登录!", null)
                    : answer(path, params, token, exchange.getRequestHeaders().getFirst("Host"));
            System.err.println("stand-in server: " + path + " " + params + " -> " + answer.get("status"));
        } catch (RuntimeException e) {
            answer = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject answer(String path, Map<String, String> params, String token, String host) {
        String[] route = routes.get(path);
        if (route == null) {
            File file = new File(dataDir, "answers/" + path + ".json");
            if (!file.isFile()) return envelope(404, "stand-in server has no answer for " + path, null);
            return envelope(200, "success", readJson(file));
        }
        String op = route[1];
        JsonArray records = route.length > 2 ? collection(scoped(route[2], token)) : null;
        switch (op) {
            case "list":
                return envelope(200, "success", filter(records, route, params));
            case "wrap": {
                JsonObject data = new JsonObject();
                data.add(route[3], filter(records, java.util.Arrays.copyOfRange(route, 1, route.length), params));
                return envelope(200, "success", data);
            }
            case "page": {
                JsonArray all = filter(records, route, params);
                int pageNo = Math.max(1, parseInt(params.get("pageNo"), 1));
                int pageSize = Math.max(1, parseInt(params.get("pageSize"), 10));
                JsonArray page = new JsonArray();
                for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) page.add(all.get(i));
                JsonObject data = new JsonObject();
                data.add("list", page);
                data.add("results", page);
                data.addProperty("totalRow", all.size());
                JsonObject answer = envelope(200, "success", data);
                answer.add("results", page);
                answer.addProperty("totalRow", all.size());
                answer.addProperty("pageNo", pageNo);
                answer.addProperty("pageSize", pageSize);
                return answer;
            }
            case "report": {
                // a day (month, hour) without readings: no record, an empty report
                JsonObject record = find(records, route[3], params);
                if (record == null) return envelope(200, "success", null);
            }
            case "detail": {
                JsonObject record = find(records, route[3], params);
                // answers/<path>.json, when there, holds the option lists answered beside the record (or alone)
                File options = new File(dataDir, "answers/" + path + ".json");
                if (record == null && !options.isFile()) return envelope(404, "not found", null);
                if (route.length < 5) return envelope(200, "success", record);
                JsonObject data = options.isFile() ? readJson(options).getAsJsonObject() : new JsonObject();
                // w "." puts the record's own fields beside the wrapped copies
                for (int i = 4; record != null && i < route.length; i++)
                    if (route[i].equals(".")) record.entrySet().forEach(e -> data.add(e.getKey(), e.getValue())); else data.add(route[i], record);
                return envelope(200, "success", data);
            }
            case "add": {
                JsonObject record = new JsonObject();
                params.forEach((k, v) -> put(record, k, v, route, 3));
                record.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                synchronized (records) {
                    records.add(record);
                }
                return envelope(200, "success", record);
            }
            case "edit": {
                JsonObject record = find(records, route[3], params);
                if (record == null) return envelope(404, "not found", null);
                synchronized (records) {
                    params.forEach((k, v) -> {
                        if (!k.equals("id")) put(record, k, v, route, 4);
                    });
                }
                return envelope(200, "success", record);
            }
            case "save": {
                boolean keyed = route.length > 3;
                for (int i = 3; i < route.length; i++) keyed &= !params.getOrDefault(route[i], "").isEmpty();
                JsonArray same = keyed ? filter(records, route, params) : new JsonArray();
                JsonObject record = same.size() > 0 ? same.get(0).getAsJsonObject() : new JsonObject();
                synchronized (records) {
                    params.forEach((k, v) -> { if (!k.equals("id")) record.addProperty(k, v); });
                    if (same.size() == 0) {
                        record.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                        records.add(record);
                    }
                }
                return envelope(200, "success", record);
            }
            case "delete": {
                JsonObject record = find(records, route[3], params);
                if (record == null) return envelope(404, "not found", null);
                synchronized (records) {
                    records.remove(record);
                }
                return envelope(200, "success", null);
            }
            case "deletes": {
                // every record whose field f is v ("f:v") and that passes the filters after it (as for list) removed
                String[] fv = route[3].split(":", 2);
                JsonArray hits = filter(records, java.util.Arrays.copyOfRange(route, 1, route.length), params);
                synchronized (records) {
                    for (JsonElement e : hits) if (fv[1].equals(text(e.getAsJsonObject().get(fv[0])))) records.remove(e);
                }
                return envelope(200, "success", null);
            }
            case "edits": {
                for (JsonElement e : JsonParser.parseString(params.getOrDefault(route[3], "[]")).getAsJsonArray()) {
                    JsonObject change = e.getAsJsonObject();
                    JsonObject record = find(records, "id", Map.of("id", text(change.get(route[4]))));
                    if (record == null) return envelope(404, "not found", null);
                    synchronized (records) {
                        change.entrySet().forEach(c -> { if (!c.getKey().equals(route[4])) record.add(c.getKey(), c.getValue()); });
                    }
                }
                return envelope(200, "success", null);
            }
            case "adds": {
                for (JsonElement e : JsonParser.parseString(params.getOrDefault(route[3], "[]")).getAsJsonArray()) {
                    JsonObject record = new JsonObject();
                    JsonObject joined = find(collection(scoped(route[4], token)), "id", Map.of("id", text(e.getAsJsonObject().get(route[5]))));
                    if (joined != null) joined.entrySet().forEach(f -> record.add(f.getKey(), f.getValue()));
                    e.getAsJsonObject().entrySet().forEach(f -> record.add(f.getKey(), f.getValue()));
                    record.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                    synchronized (records) {
                        records.add(record);
                    }
                }
                return envelope(200, "success", null);
            }
            case "count": {
                JsonObject counts = new JsonObject();
                for (int i = 3; i < route.length; i++) {
                    String field = route[i].substring(0, route[i].indexOf('='));
                    String value = route[i].substring(field.length() + 1, route[i].lastIndexOf(':'));
                    int n = 0;
                    for (JsonElement e : records) if (value.equals(text(e.getAsJsonObject().get(field)))) n++;
                    counts.addProperty(route[i].substring(route[i].lastIndexOf(':') + 1), n);
                }
                counts.addProperty("total", records.size());
                return envelope(200, "success", counts);
            }
            case "split": {
                JsonArray passed = filter(records, java.util.Arrays.stream(route).filter(a -> !a.contains(":")).toArray(String[]::new), params);
                JsonObject data = new JsonObject();
                for (int i = 3; i < route.length; i++) {
                    if (!route[i].contains(":")) continue;
                    String field = route[i].substring(0, route[i].indexOf('='));
                    String value = route[i].substring(field.length() + 1, route[i].lastIndexOf(':'));
                    JsonArray group = new JsonArray();
                    for (JsonElement e : passed) if (value.equals(text(e.getAsJsonObject().get(field)))) group.add(e);
                    data.add(route[i].substring(route[i].lastIndexOf(':') + 1), group);
                }
                return envelope(200, "success", data);
            }
            case "pick": {
                JsonArray hits = filter(records, route, params);
                return envelope(200, "success", hits.size() > 0 ? hits.get(0) : null);
            }
            case "token": {
                JsonObject account = token == null ? null : tokens.get(token);
                if (account == null) return envelope(-400, "登录超时!请重新登录!", null);
                for (JsonElement e : records) {
                    if (text(e.getAsJsonObject().get("id")).equals(text(account.get("id")))) {
                        JsonObject data = e.getAsJsonObject().deepCopy();
                        data.remove("password");
                        return envelope(200, "success", data);
                    }
                }
                return envelope(404, "not found", null);
            }
            case "version": {
                JsonObject newest = null;
                for (JsonElement e : filter(records, route, params)) {
                    JsonObject v = e.getAsJsonObject();
                    if (newest == null || compareVersions(text(v.get("version")), text(newest.get("version"))) > 0) newest = v;
                }
                if (newest == null) return envelope(200, "success", null);
                JsonObject data = newest.deepCopy();
                // a url without a scheme (files/...) is a file of this server, on the host the request came to
                if (newest.has("url") && !text(newest.get("url")).contains("://")) data.addProperty("url", "http://" + host + "/" + text(newest.get("url")));
                data.addProperty("isUpdate", compareVersions(text(newest.get("version")), params.getOrDefault("version", "")) > 0);
                return envelope(200, "success", data);
            }
            case "login":
                for (JsonElement e : records) {
                    JsonObject account = e.getAsJsonObject();
                    if (text(account.get("account")).equals(params.get("account"))
                            && text(account.get("password")).equals(params.get("password"))) {
                        JsonObject data = account.deepCopy();
                        data.remove("password");
                        String newToken = UUID.randomUUID().toString();
                        tokens.put(newToken, account);
                        data.addProperty("token", newToken);
                        return envelope(200, "success", data);
                    }
                }
                return envelope(404, "账号或密码错误", null);
            case "logout":
                if (token != null) tokens.remove(token);
                return envelope(200, "success", null);
            case "owners": {
                JsonArray list = new JsonArray();
                for (JsonElement e : records) {
                    JsonObject a = e.getAsJsonObject();
                    String m = params.getOrDefault("mobile", "");
                    if (!m.isEmpty() && (m.equals(text(a.get("mobile"))) || m.equals(text(a.get("email"))))) {
                        JsonObject o = new JsonObject();
                        o.add("id", a.get("id"));
                        o.add("account", a.get("account"));
                        list.add(o);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("totalRow", list.size());
                return envelope(200, "success", data);
            }
            case "piccode": {
                String code = newCode("picture", "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
                picCodes.put(code.toUpperCase(), true);
                JsonObject data = new JsonObject();
                data.addProperty("vcodeImage", picture(code));
                return envelope(200, "success", data);
            }
            case "sendcode": {
                if (picCodes.remove(params.getOrDefault("picCode", "").toUpperCase()) == null)
                    return envelope(400, "图片验证码错误", null);
                JsonObject account = route.length > 3 ? find(records, route[3], params) : token == null ? null : tokens.get(token);
                if (account == null) return envelope(404, "账号不存在", null);
                String where = firstGiven(params, "newMobile", "newEmail", "mobile", "email");
                if (where.isEmpty()) where = text(account.get("mobile"));
                else if (route.length > 3 && !where.equals(text(account.get("mobile"))) && !where.equals(text(account.get("email"))))
                    return envelope(400, "手机号/邮箱与账号不符", null);
                String code = newCode("sms", "0123456789", 6);
                sentCodes.put(text(account.get("id")), new String[]{code, where});
                System.err.println("stand-in server: verification code " + code + " sent to " + where);
                return envelope(200, "success", new JsonObject());
            }
            case "checkcode": {
                JsonObject account = route.length > 3 ? find(records, route[3], params) : token == null ? null : tokens.get(token);
                if (account == null) return envelope(404, "账号不存在", null);
                String id = text(account.get("id"));
                String[] sent = sentCodes.get(id);
                if (sent == null || !sent[0].equals(params.get("smsCode"))) return envelope(400, "验证码错误", null);
                sentCodes.remove(id);
                String uid = UUID.randomUUID().toString().replace("-", "");
                tickets.put(uid, id);
                JsonObject data = new JsonObject();
                data.addProperty("uid", uid);
                return envelope(200, "success", data);
            }
            case "setpwd":
            case "change": {
                String id = tickets.get(params.getOrDefault("uid", ""));
                JsonObject account = id == null ? null : find(records, "id", Map.of("id", id));
                if (account == null) return envelope(400, "验证已失效,请重新获取验证码", null);
                if (op.equals("setpwd")) {
                    account.addProperty("password", params.getOrDefault(route[3], ""));
                    account.addProperty("isDefault", 0);
                } else {
                    String where = firstGiven(params, "mobile", "email");
                    String[] sent = sentCodes.get(id);
                    if (!where.isEmpty() && (sent == null || !sent[1].equals(where) || !sent[0].equals(params.get("smsCode"))))
                        return envelope(400, "验证码错误", null);
                    sentCodes.remove(id);
                    for (String k : new String[]{"name", "mobile", "email"})
                        if (params.containsKey(k)) account.addProperty(k, params.get(k));
                }
                tickets.remove(params.get("uid"));
                JsonObject data = account.deepCopy();
                data.remove("password");
                return envelope(200, "success", data);
            }
            case "self":
            case "mail": {
                JsonObject account = token == null ? null : tokens.get(token);
                if (account == null) return envelope(-400, "登录超时!请重新登录!", null);
                if (op.equals("mail")) {
                    String[] sent = sentCodes.get(text(account.get("id")));
                    String email = params.getOrDefault("email", "");
                    if (sent == null || !sent[1].equals(email) || !sent[0].equals(params.get("smsCode")))
                        return envelope(400, "验证码错误", null);
                    sentCodes.remove(text(account.get("id")));
                    account.addProperty("email", path.endsWith("unbandUserEmail") ? "" : email);
                } else {
                    params.forEach((k, v) -> {
                        if (!k.equals("id") && !k.equals("password")) account.addProperty(k, v);
                    });
                }
                return envelope(200, "success", null);
            }
            case "sms":
                System.err.println("stand-in server: reminder for " + params.getOrDefault("name", "") + " (device "
                        + params.getOrDefault("deviceSn", "") + ") sent to " + params.getOrDefault("phone", ""));
                return envelope(200, "success", new JsonObject());
            case "link": {
                JsonObject record = new JsonObject();
                params.forEach(record::addProperty);
                String id = UUID.randomUUID().toString().replace("-", "");
                record.addProperty("id", id);
                record.addProperty("url", "http://" + host + "/" + route[3] + "?id=" + id);
                synchronized (records) {
                    records.add(record);
                }
                return envelope(200, "success", record);
            }
            case "upload": {
                JsonObject data = new JsonObject();
                data.add("list", JsonParser.parseString(params.getOrDefault("uploaded", "[]")));
                return envelope(200, "success", data);
            }
            default:
                return envelope(500, "stand-in server: unknown op " + op + " for " + path, null);
        }
    }

    /** Sets parameter k on the record: as JSON when the route names k from index first on, else as text. */
    /**
     * Form fields of a multipart body go into params; each file part is kept under a new id, and params "uploaded"
     * gets the JSON list of {id, url, name} of this request's files.
     */
    private void parseMultipart(byte[] raw, String boundary, Map<String, String> params, String filesUrl) {
        String latin = new String(raw, StandardCharsets.ISO_8859_1);
        JsonArray uploaded = new JsonArray();
        for (String part : latin.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fileName.find()) {
                String id = UUID.randomUUID().toString().replace("-", "");
                files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                JsonObject file = new JsonObject();
                file.addProperty("id", id);
                file.addProperty("url", filesUrl + id + "/" + fileName.group(1));
                file.addProperty("name", fileName.group(1));
                uploaded.add(file);
            } else if (name.find()) {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        params.put("uploaded", uploaded.toString());
    }

    private static void put(JsonObject record, String k, String v, String[] route, int first) {
        for (int i = first; i < route.length; i++) {
            String[] j = route[i].split("=", 2); // "j=f": kept under field f
            if (j[0].equals(k) && !v.isEmpty()) {
                record.add(j[j.length - 1], JsonParser.parseString(v));
                return;
            }
        }
        record.addProperty(k, v);
    }

    private String newCode(String kind, String alphabet, int length) {
        if (new File(dataDir, "codes.json").isFile()) {
            JsonObject given = find(collection("codes"), "id", Map.of("id", kind));
            if (given != null) return text(given.get("code"));
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return code.toString();
    }

    /** The code drawn in dark letters on a light picture, as PNG bytes in Base64. */
    private static String picture(String code) {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2FA));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x1F3A93));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 24, 32);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static String firstGiven(Map<String, String> params, String... keys) {
        for (String k : keys) if (!params.getOrDefault(k, "").isEmpty()) return params.get(k);
        return "";
    }

    /** An account whose record names a data folder ("data") reads collection C from <folder>/C.json when that is there. */
    private String scoped(String name, String token) {
        JsonObject account = token == null ? null : tokens.get(token);
        if (account == null || !account.has("data")) return name;
        String own = account.get("data").getAsString() + "/" + name;
        return new File(dataDir, own + ".json").isFile() ? own : name;
    }

    private JsonArray collection(String name) {
        return collections.computeIfAbsent(name, n -> readJson(new File(dataDir, n + ".json")).getAsJsonArray());
    }

    private static JsonArray filter(JsonArray records, String[] route, Map<String, String> params) {
        JsonArray out = new JsonArray();
        synchronized (records) {
            outer:
            for (JsonElement e : records) {
                for (int i = 3; i < route.length; i++) {
                    // f: parameter f equals field f; p=f: parameter p equals field f; p~f|g: field f or g contains p
                    boolean like = route[i].contains("~");
                    String[] pf = route[i].split("[=~]", 2);
                    String wanted = params.get(pf[0]);
                    if (wanted == null || wanted.isEmpty()) continue;
                    boolean hit = false;
                    for (String field : (pf.length > 1 ? pf[1] : pf[0]).split("\\|")) {
                        String have = text(e.getAsJsonObject().get(field));
                        hit |= like ? have.contains(wanted) : have.equals(wanted);
                    }
                    if (!hit) continue outer;
                }
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject find(JsonArray records, String key, Map<String, String> params) {
        String wanted = params.get(key);
        synchronized (records) {
            for (JsonElement e : records) {
                JsonObject record = e.getAsJsonObject();
                if (wanted != null && (wanted.equals(text(record.get("id"))) || wanted.equals(text(record.get(key))))) return record;
            }
        }
        return null;
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    private static JsonElement readJson(File file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data unreadable: " + file, e);
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Compares dotted version numbers part by part, e.g. 1.8.74 < 1.9.0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? parseInt(x[i], 0) : 0, i < y.length ? parseInt(y[i], 0) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String trimSlash(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** java -cp <gson jar>:stubs/server standin.StandInServer [port] [data folder] */
    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        int port = new StandInServer(data).start(args.length > 0 ? Integer.parseInt(args[0]) : 8990);
        System.err.println("stand-in server on 127.0.0.1:" + port + " from " + data);
    }
}
