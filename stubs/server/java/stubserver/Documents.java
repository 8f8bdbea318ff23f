/*
 * Stand-in for the company's backend and the scoring API: the files they hand back. The report
 * PDF is written from the submitted inspection, the label PDF from the stored building, and a
 * plain placeholder PNG stands in for images nobody uploaded (seeded company logos). PDFs are
 * written directly (Helvetica, text pages) so they need no library.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Documents {

    static final String[][] TITLES = {{"About", "About this home"}, {"Roof", "Roof / Attic"}, {"Floor", "Foundation"}, {"Walls", "Walls"},
            {"Windows", "Windows"}, {"Skylights", "Skylights"}, {"Systems", "Heating and cooling"}, {"HotWater", "Hot water"},
            {"Solar", "Solar"}, {"Zone", "Construction options"}, {"Order", "Order details"}};
    static final List<String> SKIP = Arrays.asList("guid", "srid", "statuscode", "statusmessage", "id_pk", "pdf", "createddate", "inspectorid", "companyid");

    private Documents() {
    }

    /** Report PDF: header, estimated score, every filled field of every section, the ticked checklist. */
    static byte[] report(StubServer.Inspection in, JsonObject inspector, List<String> checked) {
        JsonObject o = in.form.getAsJsonObject("Order");
        List<String> l = new ArrayList<>();
        l.add("#Home Energy Assessment Report");
        l.add("SRID " + in.srid + "    Building ID " + in.buildingId + "    Generated " + StubServer.now());
        l.add("Homeowner: " + s(o, "FirstName") + " " + s(o, "LastName"));
        l.add("Address: " + s(o, "Address") + ", " + s(o, "City") + ", " + s(o, "State") + " " + s(o, "Zip"));
        l.add("Assessor: " + s(inspector, "FirstName") + " " + s(inspector, "LastName") + ", " + s(inspector, "CompanyName"));
        l.add("Estimated Home Energy Score: " + in.score + " out of 10");
        for (String[] t : TITLES) {
            List<JsonObject> items = items(in.form, t[0]);
            if (items.isEmpty()) continue;
            l.add("");
            l.add("#" + t[1]);
            for (int i = 0; i < items.size(); i++) {
                if (items.size() > 1) l.add("-- " + t[1] + " " + (i + 1) + " --");
                for (Map.Entry<String, JsonElement> e : items.get(i).entrySet()) {
                    String v = s(items.get(i), e.getKey());
                    if (!v.isEmpty() && !v.equals("null") && !SKIP.contains(e.getKey().toLowerCase())) l.add(e.getKey() + ": " + v);
                }
            }
        }
        l.add("");
        l.add("#Checklist");
        if (checked.isEmpty()) l.add("No checklist items ticked");
        for (String c : checked) l.add("[x] " + c);
        return pdf(l);
    }

    /** Label PDF of the scoring API for one building. */
    static byte[] label(StubServer.Inspection in, JsonObject inspector) {
        JsonObject o = in.form.getAsJsonObject("Order"), a = in.form.getAsJsonObject("About");
        StringBuilder scale = new StringBuilder();
        for (int i = 1; i <= 10; i++) scale.append(i == in.score ? "[" + i + "]" : " " + i + " ").append(' ');
        return pdf(Arrays.asList("#Home Energy Score", "#" + in.score + " out of 10", scale.toString(), "",
                "Address: " + s(o, "Address") + ", " + s(o, "City") + ", " + s(o, "State") + " " + s(o, "Zip"),
                "Building ID: " + in.buildingId, "Year built: " + s(a, "year_built"), "Conditioned floor area: " + s(a, "conditioned_floor_area") + " sq ft",
                "Assessment type: " + s(a, "assessment_type"), "Assessor ID: " + s(inspector, "AssessorsId").split(",")[0],
                "Assessor: " + s(inspector, "FirstName") + " " + s(inspector, "LastName") + ", " + s(inspector, "CompanyName"),
                "Issued: " + StubServer.now()));
    }

    /** A 1..10 estimate from the data the scoring depends on. */
    static int score(JsonObject f) {
        JsonObject a = f.getAsJsonObject("About");
        int score = 5, year = StubServer.num(s(a, "year_built"));
        double area = StubServer.dbl(s(a, "conditioned_floor_area")), heat = 0, cool = 0, roofR = 0;
        if (year >= 2000) score++;
        if (year > 0 && year < 1960) score--;
        if (area > 3500) score--;
        if (area > 0 && area < 1500) score++;
        for (JsonObject r : items(f, "Roof")) roofR = Math.max(roofR, StubServer.dbl(s(r, "InsulationValue")));
        if (roofR >= 30) score++;
        for (JsonObject x : items(f, "Systems")) {
            heat = Math.max(heat, StubServer.dbl(s(x, "HEfficncyvalue")));
            cool = Math.max(cool, StubServer.dbl(s(x, "CEfficncyvalue")));
        }
        if (heat >= 90) score++;
        if (cool >= 16) score++;
        for (JsonObject w : items(f, "Windows")) if (s(w, "Panes").toLowerCase().contains("single")) { score--; break; }
        for (JsonObject x : items(f, "Solar")) if (s(x, "IsSolar").matches("(?i)yes|true|1")) score++;
        return Math.max(1, Math.min(10, score));
    }

    static List<JsonObject> items(JsonObject f, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = f.get(key);
        if (e != null && e.isJsonObject()) l.add(e.getAsJsonObject());
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    /** A text PDF: lines starting with '#' in bold; long lines wrapped, 52 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            String t = line;
            while (t.length() > 95) { wrapped.add(t.substring(0, 95)); t = "    " + t.substring(95); }
            wrapped.add(t);
        }
        List<String> objs = new ArrayList<>();
        int pages = Math.max(1, (wrapped.size() + 51) / 52);
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(5 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder c = new StringBuilder("BT 50 750 Td 14 TL\n");
            for (String line : wrapped.subList(p * 52, Math.min(wrapped.size(), p * 52 + 52))) {
                boolean bold = line.startsWith("#");
                c.append(bold ? "/F2 13 Tf (" : "/F1 10 Tf (").append(pdfText(bold ? line.substring(1) : line)).append(") Tj T*\n");
            }
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents " + (6 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '\\' || ch == '(' || ch == ')') b.append('\\');
            b.append(ch < 32 ? ' ' : ch > 255 ? '?' : ch);
        }
        return b.toString();
    }

    /** A 64x64 PNG in a colour taken from the seed, with a darker border. */
    static byte[] png(String seed) {
        int w = 64, rgb = seed.hashCode() | 0x404040;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = x < 4 || y < 4 || x >= w - 4 || y >= w - 4 ? (rgb >> 1) & 0x7f7f7f : rgb;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    static String s(JsonObject o, String k) {
        return StubServer.s(o, k);
    }
}
