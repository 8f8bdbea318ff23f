/*
 * Stand-in for the company's backend (the one API behind every *.example host: Home/*, Import/*,
 * FileUpload/*, Service.asmx) and for the scoring-label SOAP API, for tests and local runs.
 * State is kept in memory; every reply is worked out from what was registered, submitted or
 * uploaded. JSON keys are spelled exactly as the app's Gson classes read them, and every API
 * answer is HTTP 200 with a status field. Files it hands back are served by itself.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** So many next photo uploads are answered 503, as by a server that is down for a moment. */
    public int photoUploadsRefused;

    /** One stored inspection: the submitted form (Req_Upload_Insp keys) plus what the server gave it. */
    public static final class Inspection {
        public String srid, buildingId, guid, createdDate, status = "", reportUrl = "", labelUrl = "";
        public int inspectorId, score;
        public JsonObject form;
        public final List<JsonObject> photos = new ArrayList<>();
    }

    /** A resumable video upload: created with its size, then filled by PATCHes at an offset. */
    public static final class Video {
        public String id, guid, caption, fileName, link;
        public long size;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        public long offset() { return data.size(); }
    }

    /** One multipart part. */
    static final class Part {
        String name, filename;
        byte[] data;
    }

    static final String[] SECTIONS = {"Order", "About", "Floor", "Windows", "Roof", "Walls", "Systems", "Skylights", "HotWater", "Solar", "Zone"};
    static final String[] PROFILE_KEYS = {"FirstName", "LastName", "Address", "inspe_address2", "Zipcode", "City", "State", "County",
            "Email", "PhoneNumber", "UserName", "Password", "AssessorsId", "AssessorsPassword", "HomeEnergyPartner"};
    /** Checklist items per tab (DocumentTypeId 0..12 = Order Info .. Submit); {CaptionId, Caption, Description}. */
    static final String[][][] CHECKLIST = {
            {{"ORD1", "Confirm homeowner name and address", "Check the order against the homeowner's ID and the street sign."}},
            {{"ABT1", "Photo of the front elevation", "One photo of the whole front of the home."},
                    {"ABT2", "Measure conditioned floor area", "Exterior measurements of every conditioned floor."}},
            {{"ROF1", "Photo of attic insulation", "Photo with a ruler showing the insulation depth."},
                    {"ROF2", "Note roof color and type", "Roof covering and color as seen from the street."}},
            {{"FND1", "Photo of foundation type", "Crawlspace, basement or slab as found."}},
            {{"WAL1", "Photo of each exterior wall", "One photo per side of the home."},
                    {"WAL2", "Check wall insulation", "Drill or outlet test to see the cavity insulation."}},
            {{"WIN1", "Photo of a typical window", "Shows panes and frame material."}},
            {{"SKY1", "Photo of skylights", "Each skylight from inside."}},
            {{"SYS1", "Heating equipment nameplate", "Photo of the nameplate with model and efficiency."},
                    {"SYS2", "Cooling equipment nameplate", "Photo of the outdoor unit nameplate."},
                    {"SYS3", "Duct location and sealing", "Where the ducts run and whether they are sealed."}},
            {{"HWT1", "Water heater nameplate", "Photo of the nameplate with fuel and capacity."}},
            {{"SOL1", "Photo of the solar array", "Panels and inverter label."}},
            {}, {}, {}};

    final HttpServer http;
    final ExecutorService pool;
    final String host;

    final Map<Integer, JsonObject> inspectors = new LinkedHashMap<>();
    final Map<String, JsonObject> companies = new LinkedHashMap<>();
    final List<Inspection> inspections = new ArrayList<>();
    final List<JsonObject> outbox = new ArrayList<>();
    final List<JsonObject> crashLogs = new ArrayList<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    final Map<String, Integer> userKeys = new LinkedHashMap<>();   // scoring API user_key -> inspector id
    final Map<String, String> sessions = new LinkedHashMap<>();    // scoring API session_token -> user_key
    final Map<String, Integer> resetTokens = new HashMap<>();
    String versionName = "1.0.70", versionCode = "70";
    int nextInspector = 1001, nextCompany = 1, nextSrid = 100001, nextBuilding = 200001, nextVideo = 1;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        for (String name : new String[]{"Inspection Depot", "Green Home Assessors", "Energy Audit Partners"}) addCompany(name, null);
    }

    // ---- test API ----

    /** Starts a server on the given port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    /** The value for BuildConfig.BASE_URL: http://127.0.0.1:PORT/api/ */
    public String baseUrl() { return host + "/api/"; }
    public String hostUrl() { return host; }
    public String serviceAsmxUrl() { return host + "/Service.asmx"; }
    public String labelApiUrl() { return host + "/st_api/serve"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public synchronized List<JsonObject> inspectors() { List<JsonObject> l = new ArrayList<>(); for (JsonObject o : inspectors.values()) l.add(o.deepCopy()); return l; }
    public synchronized JsonObject inspector(String userName) { JsonObject o = byName(userName); return o == null ? null : o.deepCopy(); }
    public synchronized List<JsonObject> companies() { List<JsonObject> l = new ArrayList<>(); for (JsonObject o : companies.values()) l.add(o.deepCopy()); return l; }
    public synchronized List<Inspection> inspections() { return new ArrayList<>(inspections); }
    /** By SRID, building id or GUID. */
    public synchronized Inspection inspection(String id) { return find(id, id); }
    public synchronized List<JsonObject> outbox() { return new ArrayList<>(outbox); }
    public synchronized List<JsonObject> crashLogs() { return new ArrayList<>(crashLogs); }
    /** Paths (/files/...) of every file the server holds: uploads, generated images, reports, labels, videos. */
    public synchronized Set<String> files() { return new LinkedHashSet<>(files.keySet()); }
    /** A held file by its URL or path, or null. */
    public synchronized byte[] file(String urlOrPath) { return files.get(urlOrPath.startsWith(host) ? urlOrPath.substring(host.length()) : urlOrPath); }
    public synchronized List<Video> videos() { return new ArrayList<>(videos.values()); }
    /** The scoring API user_key given to an inspector at registration (answered as DOEAPIKey on submit). */
    public synchronized String userKey(int inspectorId) { for (Map.Entry<String, Integer> e : userKeys.entrySet()) if (e.getValue() == inspectorId) return e.getKey(); return null; }
    public synchronized Set<String> sessions() { return new LinkedHashSet<>(sessions.keySet()); }
    /** What Home/CheckForUpdate answers (default "1.0.70", "70"). */
    public synchronized void setAppVersion(String name, String code) { versionName = name; versionCode = code; }
    /** Registers like FileUpload/upload with the same "json" text, without image parts; answers the same JSON. */
    public synchronized JsonObject register(String json) { return register(parse(json), null, null, null); }
    /** The office assigns an order to an inspector; it is then answered by Import/get_homeenergy_data. */
    public synchronized Inspection assignOrder(String userName, JsonObject order) {
        JsonObject insp = byName(userName);
        if (insp == null) throw new IllegalArgumentException("no inspector " + userName);
        Inspection in = newInspection(order.has("GUID") ? s(order, "GUID") : md5(UUID.randomUUID().toString()), num(s(insp, "InspectorId")));
        in.status = "Assigned";
        in.form = new JsonObject();
        in.form.add("Order", order.deepCopy());
        return in;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        StubServer s = start(port);
        System.out.println("Stub backend and scoring API listening: BASE_URL=" + s.baseUrl() + "  Service.asmx=" + s.serviceAsmxUrl() + "  label API=" + s.labelApiUrl());
    }

    // ---- HTTP plumbing ----

    static final class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        HttpExchange ex;
        String q(String k) { String v = query.get(k.toLowerCase(Locale.ROOT)); return v == null ? "" : v; }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        JsonObject json() { return parse(text()); }
    }

    static final class Reply {
        int code = 200;
        String type;
        byte[] body;
        Map<String, String> headers = new LinkedHashMap<>();
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                r.query.put(URLDecoder.decode(k, "UTF-8").toLowerCase(Locale.ROOT), URLDecoder.decode(v, "UTF-8"));
            }
            try (InputStream in = ex.getRequestBody()) { r.body = readAll(in); }
            Reply rep;
            try {
                synchronized (this) { rep = route(r); }
            } catch (RuntimeException e) {
                rep = text(500, "text/plain", "Server error: " + e);
            }
            rep.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", rep.type);
            boolean head = r.method.equals("HEAD");
            ex.sendResponseHeaders(rep.code, head || rep.body.length == 0 ? -1 : rep.body.length);
            if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(rep.body); }
        } finally {
            ex.close();
        }
    }

    Reply route(Req r) {
        String path = r.path;
        while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if (path.toLowerCase(Locale.ROOT).startsWith("/api/")) path = path.substring(4);
        String p = path.toLowerCase(Locale.ROOT);
        switch (p) {
            case "/home/login": return json(login(r.json()));
            case "/home/checkforupdate": return json(obj("VersionCode", versionCode, "VersionName", versionName, "Statuscode", "0", "StatusMessage", "Current version is " + versionName));
            case "/home/listofcompany": return json(companyList());
            case "/home/changepassword": return json(changePassword(r.q("username"), r.q("currpassword"), r.q("newpassword")));
            case "/home/forgotpassword": return json(new JsonPrimitive(forgotPassword(r.q("Username"))));
            case "/home/sendemail": return json(sendEmail(r.json()));
            case "/home/accessreport": return json(accessReport(r.q("SRID")));
            case "/home/updateinspectionstatus": return json(updateStatus(r.json()));
            case "/home/onlinedashboard": return json(dashboard(r.json()));
            case "/import/get_homeenergy_data": return json(importData(r.q("Username")));
            case "/import/importenergydata": return json(submit(r.json()));
            case "/import/get_check_list": return json(checkList(r.q("DocumentTypeId")));
            case "/fileupload/upload": {
                Map<String, Part> parts = multipart(r);
                Part j = parts.get("json");
                return json(register(j == null ? null : parse(new String(j.data, StandardCharsets.UTF_8)), parts.get("Headshot"), parts.get("Signature"), parts.get("Logo")));
            }
            case "/fileupload/uploadphotos":
                if (photoUploadsRefused > 0) { photoUploadsRefused--; return text(503, "text/plain", "Service unavailable"); }
                return json(uploadPhoto(multipart(r)));
            case "/fileupload/videos": return json(createVideo(r.json()));
            case "/service.asmx": return SoapApi.crashLog(this, r.text());
            case "/service.asmx/errorlogs": case "/stub/crashlogs": return json(GSON.toJsonTree(crashLogs));
            case "/stub/outbox": return json(GSON.toJsonTree(outbox));
            case "/st_api/serve": return SoapApi.label(this, r.text());
            case "/reset": return resetPage(r.q("t"), r.q("p"), r.q("u"));
            default:
        }
        if (p.startsWith("/fileupload/videos/")) return videoUpload(r, path.substring("/fileupload/videos/".length()));
        byte[] f = files.get(path);
        if (f != null) {
            String ext = p.substring(p.lastIndexOf('.') + 1);
            String type = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : ext.equals("mp4") ? "video/mp4"
                    : ext.equals("gif") ? "image/gif" : ext.startsWith("jp") ? "image/jpeg" : "application/octet-stream";
            return new Reply(200, type, f);
        }
        return text(404, "text/plain", "Not found: " + r.path);
    }

    // ---- Home/* ----

    JsonObject login(JsonObject b) {
        JsonObject insp = byName(s(b, "Username"));
        if (insp == null || !s(insp, "Password").equals(s(b, "Password")))
            return obj("StatusCode", "1", "StatusMessage", "Invalid username and password");
        JsonObject res = obj("Firstname", s(insp, "FirstName"), "Lastname", s(insp, "LastName"), "InspectorId", s(insp, "InspectorId"),
                "HomeEnergyPartner", s(insp, "HomeEnergyPartner"), "AssessorsId", s(insp, "AssessorsId"), "AssessorsPassword", s(insp, "AssessorsPassword"),
                "StatusCode", "0", "StatusMessage", "Welcome " + s(insp, "FirstName"));
        res.add("InspectorInfo", insp.deepCopy());
        return res;
    }

    JsonObject companyList() {
        JsonArray a = new JsonArray();
        for (JsonObject c : companies.values()) a.add(c.deepCopy());
        JsonObject res = obj("StatusCode", "0", "StatusMessage", a.size() + " companies");
        res.add("CompanyInfo", a);
        return res;
    }

    JsonObject changePassword(String user, String current, String next) {
        JsonObject insp = byName(user);
        if (insp == null) return obj("Statuscode", "1", "StatusMessage", "Unknown user " + user);
        if (!s(insp, "Password").equals(current)) return obj("Statuscode", "1", "StatusMessage", "Current password is incorrect");
        if (next.trim().isEmpty()) return obj("Statuscode", "1", "StatusMessage", "New password is required");
        insp.addProperty("Password", next);
        return obj("Statuscode", "0", "StatusMessage", "Password updated successfully");
    }

    /** Answers the link of a reset page (a JSON string) and mails it to the inspector, found by user name or e-mail address. */
    String forgotPassword(String user) {
        JsonObject insp = byName(user);
        for (JsonObject o : inspectors.values()) if (insp == null && s(o, "Email").equalsIgnoreCase(user.trim())) insp = o;
        if (insp == null) return host + "/reset?u=" + enc(user);
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, num(s(insp, "InspectorId")));
        String link = host + "/reset?t=" + token;
        JsonObject mail = obj("ToEmail", s(insp, "Email"), "CcEmail", "", "BccEmail", "", "EmailSubject", "Reset your Home Energy password",
                "Message", "Open this link to choose a new password: " + link, "Srid", "", "InspectorId", s(insp, "InspectorId"),
                "Inspectorname", s(insp, "FirstName") + " " + s(insp, "LastName"), "Attachment", "", "SentDate", now());
        outbox.add(mail);
        return link;
    }

    Reply resetPage(String token, String password, String user) {
        Integer id = resetTokens.get(token);
        String body;
        if (id == null) body = token.isEmpty() ? "No account is named '" + esc(user) + "'." : "This link is invalid or has already been used.";
        else if (password.isEmpty()) body = "<form method='get' action='/reset'><input type='hidden' name='t' value='" + token
                + "'/>New password for " + esc(s(inspectors.get(id), "UserName")) + ": <input type='password' name='p'/><input type='submit' value='Save'/></form>";
        else {
            inspectors.get(id).addProperty("Password", password);
            resetTokens.remove(token);
            body = "Password changed. You can log in with it now.";
        }
        return text(200, "text/html; charset=utf-8", "<html><body><h3>Home Energy password reset</h3><p>" + body + "</p></body></html>");
    }

    JsonObject sendEmail(JsonObject b) {
        List<String> to = addresses(ci(b, "ToEmail")), cc = addresses(ci(b, "CcEmail")), bcc = addresses(ci(b, "BccEmail"));
        if (to.isEmpty()) return obj("Statuscode", "1", "StatusMessage", "At least one recipient is required");
        for (List<String> l : Arrays.asList(to, cc, bcc))
            for (String a : l) if (!a.matches("[^@\\s,]+@[^@\\s,]+\\.[^@\\s,]+")) return obj("Statuscode", "1", "StatusMessage", "Invalid email address: " + a);
        String srid = ci(b, "Srid");
        Inspection in = srid.isEmpty() ? null : find(srid, null);
        outbox.add(obj("ToEmail", String.join(",", to), "CcEmail", String.join(",", cc), "BccEmail", String.join(",", bcc),
                "EmailSubject", ci(b, "EmailSubject"), "Message", ci(b, "Message"), "Srid", srid, "InspectorId", ci(b, "InspectorId"),
                "Inspectorname", ci(b, "Inspectorname"), "Attachment", in == null ? "" : in.reportUrl, "SentDate", now()));
        int n = to.size() + cc.size() + bcc.size();
        return obj("Statuscode", "0", "StatusMessage", "Mail sent to " + n + " recipient" + (n == 1 ? "" : "s"));
    }

    JsonObject accessReport(String id) {
        Inspection in = find(id, null);
        if (in == null || in.reportUrl.isEmpty()) return obj("Statuscode", "1", "StatusMessage", "No report for " + id);
        return obj("SRID", in.srid, "PDF_Link", in.reportUrl, "GUID", in.guid, "building_id", in.buildingId, "Statuscode", "0", "StatusMessage", "Report found");
    }

    JsonObject updateStatus(JsonObject b) {
        Inspection in = find(s(b, "SRID"), null);
        if (in == null) in = find(s(b, "building_id"), null);
        if (in == null) return obj("Statuscode", "1", "StatusMessage", "Inspection not found");
        in.labelUrl = s(b, "PDFLink");
        in.status = "Completed";
        return obj("Statuscode", "0", "StatusMessage", "Inspection " + in.srid + " completed");
    }

    JsonObject dashboard(JsonObject b) {
        int id = num(s(b, "InspectorId")), assigned = 0, submitted = 0, total = 0;
        for (Inspection in : inspections) {
            if (in.inspectorId != id) continue;
            total++;
            if (in.status.equals("Assigned")) assigned++; else submitted++;
        }
        return obj("InspectionType", "Home Energy Score", "Assign", "" + assigned, "Sch", "0", "TOTAL", "" + total, "UTS", "0", "CIO", "0",
                "COMPLETED", "" + submitted, "CAN", "0");
    }

    // ---- Import/* ----

    JsonObject importData(String user) {
        JsonObject insp = byName(user);
        Map<String, JsonArray> out = new LinkedHashMap<>();
        for (String k : SECTIONS) out.put(k, new JsonArray());
        int n = 0;
        if (insp != null) for (Inspection in : inspections) {
            if (in.inspectorId != num(s(insp, "InspectorId"))) continue;
            n++;
            for (String k : SECTIONS) {
                JsonElement e = in.form.get(k);
                List<JsonElement> items = new ArrayList<>();
                if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) items.add(x);
                else if (e != null && e.isJsonObject()) items.add(e);
                for (JsonElement x : items) {
                    JsonObject o = x.getAsJsonObject().deepCopy();
                    o.addProperty("GUID", in.guid);
                    if (k.equals("Order")) { o.addProperty("SRID", in.srid); o.addProperty("Pdf", in.reportUrl); o.addProperty("InspectorId", in.inspectorId); }
                    if (k.equals("About")) o.addProperty("SRID", in.srid);
                    out.get(k).add(o);
                }
            }
        }
        JsonObject res = insp == null ? obj("StatusCode", "2", "StatusMessage", "User " + user + " was not found. Please log in again.")
                : obj("StatusCode", "0", "StatusMessage", n + " inspection" + (n == 1 ? "" : "s"));
        for (String k : SECTIONS) res.add("_" + k, out.get(k));
        return res;
    }

    JsonObject checkList(String tab) {
        int t = tab.matches("\\d+") ? Integer.parseInt(tab) : -1;
        JsonArray a = new JsonArray();
        if (t < 0 || t >= CHECKLIST.length) {
            JsonObject res = obj("StatusCode", "1", "StatusMessage", "Unknown DocumentTypeId " + tab);
            res.add("_CheckListMaster", a);
            return res;
        }
        for (String[] item : CHECKLIST[t]) {
            JsonObject o = obj("Caption", item[1], "CaptionId", item[0], "Description", item[2], "documentTypeId", "" + t);
            o.addProperty("ID_PK", t * 100 + a.size() + 1);
            o.addProperty("isCheck", 0);
            a.add(o);
        }
        JsonObject res = obj("StatusCode", "0", "StatusMessage", a.size() + " items");
        res.add("_CheckListMaster", a);
        return res;
    }

    static String caption(String captionId) {
        for (String[][] tab : CHECKLIST) for (String[] item : tab) if (item[0].equals(captionId)) return item[1];
        return captionId;
    }

    /** Import/ImportEnergyData: validates, stores, gives SRID + building id, builds the report PDF. */
    JsonObject submit(JsonObject f) {
        if (f == null) f = new JsonObject();
        JsonObject order = f.has("Order") && f.get("Order").isJsonObject() ? f.getAsJsonObject("Order") : null;
        JsonObject about = f.has("About") && f.get("About").isJsonObject() ? f.getAsJsonObject("About") : null;
        if (about != null && s(about, "assessment_type").trim().isEmpty())
            return obj("Statusid", "1", "SRID", "", "StatusMessage", "Building::setAssessmentType() must be of the type string, null given");
        List<String[]> errors = validate(f, order, about);
        if (!errors.isEmpty()) {
            StringBuilder t = new StringBuilder("<table><tr><th>field</th><th>type</th><th>message</th></tr>");
            JsonArray list = new JsonArray();
            for (String[] e : errors) {
                t.append("<tr><td>").append(e[0]).append("</td><td>").append(e[1]).append("</td><td>").append(esc(e[2])).append("</td></tr>");
                list.add(obj("field", e[0], "type", e[1], "message", e[2]));
            }
            JsonObject res = obj("Statusid", "1", "SRID", "", "StatusMessage", t.append("</table>").toString());
            res.add("ValidateError", list);
            return res;
        }
        int inspectorId = num(s(order, "InspectorId"));
        JsonObject inspector = inspectors.get(inspectorId);
        if (inspector == null)
            return obj("Statusid", "2", "SRID", "", "StatusMessage", "Inspector " + inspectorId + " has no account here. Please log in again.");
        Inspection in = find(s(order, "SRID"), s(order, "GUID"));
        if (in == null || in.inspectorId != inspectorId)
            in = newInspection(s(order, "GUID").isEmpty() ? md5(UUID.randomUUID().toString()) : s(order, "GUID"), inspectorId);
        f = f.deepCopy();
        f.getAsJsonObject("Order").addProperty("SRID", in.srid);
        f.getAsJsonObject("About").addProperty("SRID", in.srid);
        in.form = f;
        in.score = Documents.score(f);
        List<String> checked = new ArrayList<>();
        if (f.has("CheckList") && f.get("CheckList").isJsonArray())
            for (JsonElement c : f.getAsJsonArray("CheckList")) checked.add(caption(s(c.getAsJsonObject(), "CaptionId")));
        in.reportUrl = putFile("/files/reports/" + in.buildingId + ".pdf", Documents.report(in, inspector, checked));
        f.getAsJsonObject("Order").addProperty("Pdf", in.reportUrl);
        in.status = "Submitted";
        String key = userKey(inspectorId);
        String token = newSession(key);
        return obj("Statusid", "0", "StatusMessage", "Inspection " + in.srid + " submitted; report generated", "SRID", in.srid,
                "building_id", in.buildingId, "pdf", in.reportUrl, "APILink", labelApiUrl(), "DOEAPIKey", key, "session_token", token);
    }

    List<String[]> validate(JsonObject f, JsonObject order, JsonObject about) {
        List<String[]> e = new ArrayList<>();
        if (order == null) e.add(new String[]{"order", "required", "Order information is missing"});
        else {
            if (num(s(order, "InspectorId")) == 0) e.add(new String[]{"inspector_id", "required", "The order has no inspector"});
            if (s(order, "Address").trim().isEmpty() && s(order, "InspAddress").trim().isEmpty())
                e.add(new String[]{"address", "required", "Street address is required"});
            if (s(order, "City").trim().isEmpty()) e.add(new String[]{"city", "required", "City is required"});
            if (s(order, "State").trim().isEmpty()) e.add(new String[]{"state", "required", "State is required"});
            if (!s(order, "Zip").trim().matches("\\d{5}(-\\d{4})?")) e.add(new String[]{"zip_code", "invalid", "Zip code must have 5 digits"});
        }
        if (about == null) e.add(new String[]{"about", "required", "About this home is missing"});
        else {
            if (s(about, "assessment_date").trim().isEmpty()) e.add(new String[]{"assessment_date", "required", "Assessment date is required"});
            int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
            range(e, about, "year_built", 1600, year, "Year built");
            range(e, about, "conditioned_floor_area", 250, 25000, "Conditioned floor area");
            range(e, about, "floor_to_ceiling_height", 6, 12, "Floor to ceiling height");
            range(e, about, "num_floor_above_grade", 1, 4, "Number of floors above grade");
            range(e, about, "number_bedrooms", 0, 10, "Number of bedrooms");
        }
        for (String[] sec : new String[][]{{"Roof", "roof", "At least one roof/attic is required"}, {"Floor", "foundation", "At least one foundation is required"},
                {"Walls", "wall", "Walls are required"}, {"Windows", "window", "Windows are required"}, {"Systems", "hvac", "At least one heating/cooling system is required"}})
            if (!f.has(sec[0]) || !f.get(sec[0]).isJsonArray() || f.getAsJsonArray(sec[0]).size() == 0) e.add(new String[]{sec[1], "required", sec[2]});
        if (f.has("Systems") && f.get("Systems").isJsonArray() && f.getAsJsonArray("Systems").size() > 0) {
            double sum = 0;
            for (JsonElement x : f.getAsJsonArray("Systems")) sum += dbl(s(x.getAsJsonObject(), "hvac_fraction"));
            if (Math.abs(sum - 100) > 0.01) e.add(new String[]{"hvac_fraction", "invalid", "HVAC fractions add up to " + sum + ", not 100"});
        }
        if (!f.has("HotWater") || !f.get("HotWater").isJsonObject() || s(f.getAsJsonObject("HotWater"), "fuel_primary").isEmpty() && s(f.getAsJsonObject("HotWater"), "category").isEmpty())
            e.add(new String[]{"hot_water", "required", "Hot water system is required"});
        return e;
    }

    static void range(List<String[]> e, JsonObject o, String key, int min, int max, String label) {
        double v = dbl(s(o, key));
        if (v < min || v > max) e.add(new String[]{key, "invalid", label + " must be between " + min + " and " + max + " (is " + s(o, key) + ")"});
    }

    Inspection newInspection(String guid, int inspectorId) {
        Inspection in = new Inspection();
        in.srid = String.valueOf(nextSrid++);
        in.buildingId = String.valueOf(nextBuilding++);
        in.guid = guid;
        in.inspectorId = inspectorId;
        in.createdDate = now();
        inspections.add(in);
        return in;
    }

    // ---- FileUpload/* ----

    JsonObject register(JsonObject j, Part head, Part sig, Part logo) {
        if (j == null) return obj("StatusCode", "1", "StatusMessage", "Registration data (json) is missing");
        int id = num(s(j, "InspectorId"));
        JsonObject existing = inspectors.get(id);
        String err = null;
        for (String k : new String[]{"FirstName", "LastName", "Email", "UserName", "Password"})
            if (err == null && s(j, k).trim().isEmpty()) err = k + " is required";
        if (err == null && !s(j, "Email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) err = "Email address is invalid";
        String[] ids = s(j, "AssessorsId").split(",", -1), pws = s(j, "AssessorsPassword").split(",", -1), partners = s(j, "HomeEnergyPartner").split(",", -1);
        if (err == null && (s(j, "AssessorsId").trim().isEmpty() || ids.length != pws.length || ids.length != partners.length))
            err = "Each Home Energy Assessor needs an ID, a password and a partner";
        JsonObject same = byName(s(j, "UserName"));
        if (err == null && same != null && same != existing) err = "Username " + s(j, "UserName") + " already exists";
        if (err == null && id != 0 && existing == null) err = "Inspector " + id + " not found";
        String cid = s(j, "CompanyId").trim();
        JsonObject company = companies.get(cid);
        if (err == null && company == null && !cid.isEmpty() && !cid.equals("0")) err = "Company " + cid + " not found";
        if (err == null && company == null && s(j, "CompanyName").trim().isEmpty()) err = "CompanyName is required";
        if (err != null) return obj("StatusCode", "1", "StatusMessage", err);

        if (existing == null) id = nextInspector++;
        JsonObject info = new JsonObject();
        for (String k : PROFILE_KEYS) info.addProperty(k, s(j, k));
        info.addProperty("UserName", s(j, "UserName").trim());
        info.addProperty("InspectorId", String.valueOf(id));
        String logoUrl = given(logo) ? putFile("/files/user/Logo_" + id + ext(logo.filename), logo.data) : null;
        if (company == null) company = addCompany(s(j, "CompanyName").trim(), logoUrl);
        boolean sameCompany = existing != null && s(existing, "CompanyId").equals(s(company, "CompanyId"));
        info.addProperty("CompanyId", s(company, "CompanyId"));
        info.addProperty("CompanyName", s(company, "CompanyName"));
        info.addProperty("Logo", logoUrl != null ? logoUrl : sameCompany ? s(existing, "Logo") : s(company, "Logo"));
        info.addProperty("Headshot", image("/files/user/HeadShot_" + id, head, existing == null ? null : s(existing, "Headshot"), "head" + id));
        info.addProperty("Signature", image("/files/user/Signature_" + id, sig, existing == null ? null : s(existing, "Signature"), "sig" + id));
        inspectors.put(id, info);
        if (existing == null) userKeys.put(UUID.randomUUID().toString().replace("-", ""), id);
        return obj("InspectorId", String.valueOf(id), "StatusCode", "0", "StatusMessage", existing == null ? "Registration completed" : "Profile updated");
    }

    static boolean given(Part p) { return p != null && p.data.length > 0 && !"No_Image.jpg".equalsIgnoreCase(p.filename); }

    /** Stores an uploaded image (or keeps the old one when none was picked) and answers its URL. */
    String image(String prefix, Part p, String old, String seed) {
        if (!given(p) && old != null && !old.isEmpty()) return old;
        if (p != null && p.data.length > 0) return putFile(prefix + ext(p.filename), p.data);
        return putFile(prefix + ".png", Documents.png(seed));
    }

    JsonObject addCompany(String name, String logoUrl) {
        String id = String.valueOf(nextCompany++);
        JsonObject c = obj("Logo", logoUrl != null ? logoUrl : putFile("/files/company/Logo_" + id + ".png", Documents.png(name)), "CompanyId", id, "CompanyName", name);
        companies.put(id, c);
        return c;
    }

    JsonObject uploadPhoto(Map<String, Part> parts) {
        Part jp = parts.get("json");
        JsonObject j = jp == null ? null : parse(new String(jp.data, StandardCharsets.UTF_8));
        if (j == null) return obj("StatusCode", "1", "StatusMessage", "Photo data (json) is missing");
        Inspection in = find(null, s(j, "GUID"));
        if (in == null) return obj("StatusCode", "1", "StatusMessage", "No inspection with GUID " + s(j, "GUID"));
        String url;
        if (s(j, "Isvideo").equals("1")) {
            url = s(j, "ImageName");
            if (file(url) == null) return obj("StatusCode", "1", "StatusMessage", "Video " + url + " has not been uploaded");
        } else {
            Part img = parts.get("Image");
            if (img == null || img.data.length == 0) return obj("StatusCode", "1", "StatusMessage", "Image file is missing");
            String name = img.filename == null ? "photo.jpg" : img.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            url = putFile("/files/photos/" + in.srid + "/" + name, img.data);
        }
        JsonObject photo = j.deepCopy();
        photo.addProperty("Url", url);
        in.photos.removeIf(o -> s(o, "ImageName").equals(s(j, "ImageName")));
        in.photos.add(photo);
        return obj("InspectorId", String.valueOf(in.inspectorId), "StatusCode", "0", "StatusMessage", "Saved " + in.photos.size() + " item(s) for " + in.srid);
    }

    /** Video upload, step 1: POST FileUpload/videos {"GUID","Caption","FileName","Size"} gives PatchLink and VideoLink. */
    JsonObject createVideo(JsonObject b) {
        long size = (long) dbl(s(b, "Size"));
        if (size <= 0) return obj("StatusCode", "1", "StatusMessage", "Size (bytes) is required");
        Video v = new Video();
        v.id = String.valueOf(nextVideo++);
        v.guid = s(b, "GUID");
        v.caption = s(b, "Caption");
        v.fileName = s(b, "FileName");
        v.size = size;
        v.link = host + "/files/videos/" + v.id + ".mp4";
        videos.put(v.id, v);
        JsonObject res = obj("StatusCode", "0", "StatusMessage", "Upload created", "PatchLink", host + "/api/FileUpload/videos/" + v.id, "VideoLink", v.link);
        res.addProperty("Offset", 0);
        res.addProperty("Size", size);
        return res;
    }

    /** Video upload, step 2: PATCH (or POST) PatchLink with header Upload-Offset and the bytes from there; HEAD/GET tells the offset. */
    Reply videoUpload(Req r, String id) {
        Video v = videos.get(id);
        if (v == null) return json(obj("StatusCode", "1", "StatusMessage", "No upload " + id));
        String status = "0", msg = "Status";
        if (r.method.equals("PATCH") || r.method.equals("POST") || r.method.equals("PUT")) {
            String h = r.ex.getRequestHeaders().getFirst("Upload-Offset");
            long off = h == null ? v.offset() : Long.parseLong(h.trim());
            if (off > v.offset()) { status = "1"; msg = "Upload-Offset " + off + " is past the received " + v.offset() + " bytes"; }
            else if (off + r.body.length > v.size) { status = "1"; msg = "More bytes than the declared size " + v.size; }
            else {
                byte[] kept = Arrays.copyOf(v.data.toByteArray(), (int) off);
                v.data = new ByteArrayOutputStream();
                v.data.write(kept, 0, kept.length);
                v.data.write(r.body, 0, r.body.length);
                msg = "Received " + v.offset() + " of " + v.size + " bytes";
                if (v.offset() == v.size) files.put("/files/videos/" + v.id + ".mp4", v.data.toByteArray());
            }
        }
        JsonObject res = obj("StatusCode", status, "StatusMessage", msg, "VideoLink", v.link);
        res.addProperty("Offset", v.offset());
        res.addProperty("Size", v.size);
        res.addProperty("Complete", v.offset() == v.size);
        Reply rep = json(res);
        rep.headers.put("Upload-Offset", String.valueOf(v.offset()));
        rep.headers.put("Upload-Length", String.valueOf(v.size));
        return rep;
    }

    static Map<String, Part> multipart(Req r) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String ct = r.ex.getRequestHeaders().getFirst("Content-Type");
        // The boundary parameter is searched for only as lower-case "boundary=", while MIME
        // parameter names are case-insensitive. So a Content-Type written with "Boundary=" leaves
        // every part unread, and an empty map is returned.
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) return parts;
        String b = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1), body = r.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = param(headers, "name");
            p.filename = param(headers, "filename");
            p.data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            if (p.name != null) parts.put(p.name, p);
            pos = next;
        }
        return parts;
    }

    static String param(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- helpers ----

    String putFile(String path, byte[] data) { files.put(path, data); return host + path; }

    String newSession(String userKey) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userKey);
        return token;
    }

    JsonObject byName(String user) {
        for (JsonObject o : inspectors.values()) if (s(o, "UserName").equalsIgnoreCase(user.trim())) return o;
        return null;
    }

    /** By SRID or building id (id), or by GUID. */
    Inspection find(String id, String guid) {
        for (Inspection in : inspections)
            if (id != null && !id.isEmpty() && (id.equals(in.srid) || id.equals(in.buildingId)) || guid != null && !guid.isEmpty() && guid.equals(in.guid)) return in;
        return null;
    }

    static JsonObject parse(String s) {
        try { return GSON.fromJson(s, JsonObject.class); } catch (RuntimeException e) { return null; }
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A value as text: "" when absent or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A value found by a key in any letter case (for request classes whose field case is not fixed). */
    static String ci(JsonObject o, String k) {
        if (o != null) for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return s(o, e.getKey());
        return "";
    }

    static List<String> addresses(String list) {
        List<String> l = new ArrayList<>();
        for (String a : list.split("[,;]")) if (!a.trim().isEmpty()) l.add(a.trim());
        return l;
    }

    static int num(String s) { return (int) dbl(s); }

    static double dbl(String s) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    static String ext(String filename) {
        String e = filename == null || filename.lastIndexOf('.') < 0 ? "" : filename.substring(filename.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        return e.matches("\\.(jpg|jpeg|png|gif)") ? e : ".jpg";
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;"); }

    static String enc(String s) {
        try { return URLEncoder.encode(s, "UTF-8"); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Reply json(JsonElement e) { return text(200, "application/json; charset=utf-8", GSON.toJson(e)); }

    static Reply text(int code, String type, String body) { return new Reply(code, type, body.getBytes(StandardCharsets.UTF_8)); }
}
