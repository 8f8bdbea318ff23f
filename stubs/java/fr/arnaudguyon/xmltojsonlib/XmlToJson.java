// Stand-in for fr.arnaudguyon.xmltojsonlib.XmlToJson (not served by any registry): converts an XML
// string to JSON. Tag and attribute names keep their prefixes ("SOAP-ENV:Body"); repeated sibling
// elements become an array, a single one an object; an element with only text becomes that string;
// attributes become string members and the text beside children or attributes goes to "content".
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        /** The converted document; toJson() is null when the XML cannot be parsed. */
        public XmlToJson build() {
            try {
                XmlPullParser p = Xml.newPullParser();
                p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                p.setInput(new StringReader(xml));
                JSONObject root = new JSONObject();
                if (p.nextTag() == XmlPullParser.START_TAG) {
                    add(root, p.getName(), read(p));
                }
                return new XmlToJson(root);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        private static Object read(XmlPullParser p) throws Exception {
            JSONObject obj = new JSONObject();
            for (int i = 0; i < p.getAttributeCount(); i++) {
                obj.put(p.getAttributeName(i), p.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event;
            while ((event = p.next()) != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    add(obj, p.getName(), read(p));
                } else if (event == XmlPullParser.TEXT) {
                    text.append(p.getText());
                }
            }
            String content = text.toString().trim();
            if (obj.length() == 0) {
                return content;
            }
            if (content.length() > 0) {
                obj.put("content", content);
            }
            return obj;
        }

        private static void add(JSONObject parent, String name, Object value) throws JSONException {
            Object existing = parent.opt(name);
            if (existing == null) {
                parent.put(name, value);
            } else if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(value);
            } else {
                parent.put(name, new JSONArray().put(existing).put(value));
            }
        }
    }
}
