// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not served by any
// registry): writes the SOAP 1.1 request from the SoapObject's properties and parses the reply body.
package org.ksoap2.serialization;

import android.util.Base64;
import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** true: the request element declares its namespace as the default, so its children are in it (.NET style). */
    public boolean dotNet;
    /** true: no xsi:type attributes on the properties. */
    public boolean implicitTypes;
    boolean base64;
    SoapObject bodyOut;
    SoapObject bodyIn;
    String faultString;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** The first child of the reply's body element (a SoapObject when it has child elements, else its text). */
    public Object getResponse() throws IOException {
        // A fault is thrown here as a plain IOException. The library throws SoapFault, an
        // IOException subclass that carries the fault's code and string.
        if (faultString != null) {
            throw new IOException("SOAP fault: " + faultString);
        }
        if (bodyIn == null || bodyIn.values.isEmpty()) {
            return null;
        }
        // Only the first child is returned here. The library returns a Vector of all children when
        // the body element has more than one.
        return bodyIn.values.get(0);
    }

    public void write(OutputStream out) throws IOException {
        XmlSerializer s = Xml.newSerializer();
        s.setOutput(out, "UTF-8");
        s.startDocument("UTF-8", null);
        s.setPrefix("soap", ENV);
        s.setPrefix("xsi", XSI);
        s.setPrefix("xsd", XSD);
        s.startTag(ENV, "Envelope");
        s.startTag(ENV, "Body");
        String ns = bodyOut.namespace;
        s.setPrefix(dotNet ? "" : "n0", ns);
        s.startTag(ns, bodyOut.name);
        for (int i = 0; i < bodyOut.names.size(); i++) {
            Object value = bodyOut.values.get(i);
            s.startTag(dotNet ? ns : "", bodyOut.names.get(i));
            if (value == null) {
                s.attribute(XSI, "nil", "true");
            } else {
                String type = "string";
                String text = value.toString();
                if (value instanceof byte[]) {
                    if (!base64) {
                        throw new IOException("Cannot serialize byte[] without MarshalBase64");
                    }
                    type = "base64Binary";
                    text = Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
                } else if (value instanceof Integer) {
                    type = "int";
                } else if (value instanceof Long) {
                    type = "long";
                } else if (value instanceof Boolean) {
                    type = "boolean";
                }
                if (!implicitTypes) {
                    s.attribute(XSI, "type", "xsd:" + type);
                }
                s.text(text);
            }
            s.endTag(dotNet ? ns : "", bodyOut.names.get(i));
        }
        s.endTag(ns, bodyOut.name);
        s.endTag(ENV, "Body");
        s.endTag(ENV, "Envelope");
        s.endDocument();
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(in, null);
        bodyIn = null;
        faultString = null;
        p.nextTag();
        p.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (p.nextTag() == XmlPullParser.START_TAG && !"Body".equals(p.getName())) {
            skip(p);
        }
        p.require(XmlPullParser.START_TAG, ENV, "Body");
        if (p.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        SoapObject body = (SoapObject) read(p, true);
        if (ENV.equals(body.namespace) && "Fault".equals(body.name)) {
            faultString = body.names.contains("faultstring") ? String.valueOf(body.getProperty("faultstring")) : "";
        } else {
            bodyIn = body;
        }
    }

    /** Reads the element at the parser: a SoapObject of its children, or (for a leaf unless keepObject) its text. */
    private Object read(XmlPullParser p, boolean keepObject) throws IOException, XmlPullParserException {
        SoapObject so = new SoapObject(p.getNamespace(), p.getName());
        String type = p.getAttributeValue(XSI, "type");
        boolean nil = "true".equals(p.getAttributeValue(XSI, "nil"));
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = p.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                so.addProperty(p.getName(), read(p, false));
            } else if (event == XmlPullParser.TEXT) {
                text.append(p.getText());
            }
        }
        if (keepObject || !so.names.isEmpty()) {
            return so;
        }
        if (nil) {
            return null;
        }
        if (base64 && type != null && type.endsWith("base64Binary")) {
            return Base64.decode(text.toString(), Base64.DEFAULT);
        }
        // Leaf elements come back here as String. The library wraps their text in SoapPrimitive,
        // whose toString gives the text, so a cast to SoapPrimitive does not hold against this
        // stub.
        return text.toString();
    }

    private static void skip(XmlPullParser p) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = p.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
        }
    }
}
