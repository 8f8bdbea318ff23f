/*
 * Stand-in for the company's backend and the scoring API: the two SOAP parts of it.
 * Service.asmx AndroidErrorLogFile_new keeps crash logs (read back with /stub/crashlogs);
 * /st_api/serve answers the scoring-label operations the app's envelopes (Utils/Vars.java) send:
 * get_session_token, generate_label (building_label) and destroy_session_token, with the
 * SOAP-ENV: and ns1: prefixes Access_PDF_Server_New matches literally.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SoapApi {

    static final String ENV = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:ns1=\"http://hesapi.labworks.org/st_api/serve\"><SOAP-ENV:Body>";
    static final String END = "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
    static final String[] CRASH_FIELDS = {"ErrorMsg", "Deviceid", "ModelNumber", "Manufacturer", "OSVersion", "APILevel", "IPAddress", "from"};

    private SoapApi() {
    }

    /** POST Service.asmx, SOAPAction http://tempuri.org/AndroidErrorLogFile_new. */
    static StubServer.Reply crashLog(StubServer s, String xml) {
        if (tag(xml, "AndroidErrorLogFile_new") == null || tag(xml, "ErrorMsg") == null)
            return fault("SOAP-ENV:Client", "Expected AndroidErrorLogFile_new with ErrorMsg");
        JsonObject log = new JsonObject();
        for (String f : CRASH_FIELDS) log.addProperty(f, tag(xml, f) == null ? "" : tag(xml, f));
        log.addProperty("Id", s.crashLogs.size() + 1);
        log.addProperty("ReceivedDate", StubServer.now());
        s.crashLogs.add(log);
        return xml(200, "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<AndroidErrorLogFile_newResponse xmlns=\"http://tempuri.org/\"><AndroidErrorLogFile_newResult>"
                + "<AndroidErrorLogFileResult>Error log " + log.get("Id").getAsInt() + " saved</AndroidErrorLogFileResult>"
                + "</AndroidErrorLogFile_newResult></AndroidErrorLogFile_newResponse></soap:Body></soap:Envelope>");
    }

    /** POST /st_api/serve: the scoring-label API. */
    static StubServer.Reply label(StubServer s, String xml) {
        String key = tag(xml, "user_key") == null ? "" : tag(xml, "user_key");
        if (tag(xml, "get_session_token") != null) {
            Integer id = s.userKeys.get(key);
            JsonObject insp = id == null ? null : s.inspectors.get(id);
            if (insp == null) return fault("SOAP-ENV:Client", "Invalid user_key");
            String[] ids = StubServer.s(insp, "AssessorsId").split(","), pws = StubServer.s(insp, "AssessorsPassword").split(",", -1);
            boolean ok = false;
            for (int i = 0; i < ids.length && i < pws.length; i++)
                ok |= ids[i].trim().equals(tag(xml, "user_name")) && pws[i].equals(tag(xml, "password"));
            if (!ok) return fault("SOAP-ENV:Client", "Invalid user_name or password");
            return xml(200, ENV + "<ns1:get_session_tokenResponse><ns1:get_session_token_result><ns1:session_token>" + s.newSession(key)
                    + "</ns1:session_token></ns1:get_session_token_result></ns1:get_session_tokenResponse>" + END);
        }
        if (tag(xml, "building_label") != null) {
            String token = tag(xml, "session_token"), bid = tag(xml, "building_id");
            if (token == null || !key.equals(s.sessions.get(token))) return fault("SOAP-ENV:Client", "Invalid session_token");
            StubServer.Inspection in = bid == null ? null : s.find(bid, null);
            if (in == null || !bid.equals(in.buildingId) || in.reportUrl.isEmpty() || !Integer.valueOf(in.inspectorId).equals(s.userKeys.get(key)))
                return fault("SOAP-ENV:Client", "Building " + bid + " not found for this user_key");
            String url = s.putFile("/files/labels/" + in.buildingId + ".pdf", Documents.label(in, s.inspectors.get(in.inspectorId)));
            return xml(200, ENV + "<ns1:generate_labelResponse><ns1:building_label_result><ns1:result>OK</ns1:result>"
                    + "<ns1:file><ns1:type>label</ns1:type><ns1:url>" + url + "</ns1:url></ns1:file>"
                    + "<ns1:file><ns1:type>report</ns1:type><ns1:url>" + in.reportUrl + "</ns1:url></ns1:file>"
                    + "</ns1:building_label_result></ns1:generate_labelResponse>" + END);
        }
        if (tag(xml, "destroy_session_token") != null) {
            String token = tag(xml, "session_token");
            if (token == null || s.sessions.remove(token) == null) return fault("SOAP-ENV:Client", "Invalid session_token");
            return xml(200, ENV + "<ns1:destroy_session_tokenResponse><ns1:destroy_session_token_result><ns1:result>OK</ns1:result>"
                    + "</ns1:destroy_session_token_result></ns1:destroy_session_tokenResponse>" + END);
        }
        return fault("SOAP-ENV:Client", "Unknown operation");
    }

    /** Text of the first element with this local name (any prefix, any attributes), unescaped; null if absent. */
    static String tag(String xml, String name) {
        // The lazy match stops at the first closing tag with this local name, so when an element
        // holds a child of the same local name, the outer value is cut off at the inner closing
        // tag, which an XML parser would not do.
        Matcher m = Pattern.compile("<(?:[\\w.-]+:)?" + name + "(?:\\s[^>]*)?(/>|>(.*?)</(?:[\\w.-]+:)?" + name + "\\s*>)", Pattern.DOTALL).matcher(xml);
        if (!m.find()) return null;
        String v = m.group(2) == null ? "" : m.group(2);
        if (v.startsWith("<![CDATA[") && v.endsWith("]]>")) return v.substring(9, v.length() - 3);
        // Only the five predefined entities and &#13; are turned back into characters, whereas an
        // XML parser decodes every numeric character reference, such as &#10; or &#x27;. A value
        // wrapped whole in one CDATA section is returned without any decoding.
        return v.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&#13;", "\r").replace("&amp;", "&");
    }

    static StubServer.Reply fault(String code, String message) {
        return xml(500, ENV + "<SOAP-ENV:Fault><faultcode>" + code + "</faultcode><faultstring>" + StubServer.esc(message)
                + "</faultstring></SOAP-ENV:Fault>" + END);
    }

    static StubServer.Reply xml(int code, String body) {
        return StubServer.text(code, "text/xml; charset=utf-8", body);
    }
}
