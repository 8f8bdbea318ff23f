// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not served by any registry):
// the SOAP version constant the callers pass and the namespaces of a SOAP 1.1 envelope.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** Only SOAP 1.1 (VER11, the version every caller passes) is written. */
    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
