// Stand-in for ksoap2-android's org.ksoap2.serialization.MarshalBase64 (not served by any registry):
// registering it lets the envelope write byte[] properties as xsd:base64Binary and read such replies back.
package org.ksoap2.serialization;

public class MarshalBase64 {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64 = true;
    }
}
