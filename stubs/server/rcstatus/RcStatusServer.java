// A small local stand-in for the RC status web service the app queries,
// for running and testing here. It is not the real service: its answers
// come only from the records in the data file (vehicles.csv).
// Run from the project root: java stubs/server/rcstatus/RcStatusServer.java 8089
package rcstatus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RcStatusServer {

    static final String PATH = "/rcdlstatus/vahsar/vahsarStatus/rcStatus";
    static final String DEFAULT_DATA_FILE = "stubs/server/rcstatus/vehicles.csv";

    static final String[] COLUMNS = {
            "regn_no", "owner_name", "maker", "fuel_type", "rto", "engine_no",
            "chasi_no", "regn_dt", "state", "vh_class", "fitUpto"
    };

    static final String[] RESPONSE_FIELDS = {
            "regn_no", "owner_name", "maker", "fuel_type", "rto", "engine_no",
            "chasi_no", "regn_dt", "state", "vehicle_age", "vh_class", "fitUpto"
    };

    static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    private final Map<String, Map<String, String>> records;
    private final HttpServer server;

    public RcStatusServer(int port, Path dataFile) throws IOException {
        records = readRecords(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/rcstatus/RcStatusServer.java <port> [data file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dataFile = Path.of(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        RcStatusServer rc = new RcStatusServer(port, dataFile);
        System.out.println("RC status replacement on http://127.0.0.1:" + rc.port()
                + " (" + rc.records.size() + " vehicles from " + dataFile + ")");
    }

    static Map<String, Map<String, String>> readRecords(Path dataFile) throws IOException {
        List<String> lines = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
        String[] header = lines.get(0).split(",", -1);
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < header.length; i++) {
            index.put(header[i].trim(), i);
        }
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] values = line.split(",", -1);
            Map<String, String> record = new HashMap<>();
            for (String column : COLUMNS) {
                record.put(column, values[index.get(column)].trim());
            }
            result.put(key(record.get("regn_no")), record);
        }
        return result;
    }

    static String key(String number) {
        return number.trim().toUpperCase(Locale.ROOT);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String reg1 = query.get("reg1");
            String reg2 = query.get("reg2");
            Map<String, String> record = null;
            if (reg1 != null && reg2 != null) {
                record = records.get(key(reg1.trim() + reg2.trim()));
            }
            String body = record == null ? failure() : success(record);
            send(exchange, body);
        }
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    static String failure() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<rcServiceResponse><status>FAILURE</status></rcServiceResponse>";
    }

    static String success(Map<String, String> record) {
        Map<String, String> values = new HashMap<>(record);
        values.put("vehicle_age", vehicleAge(record.get("regn_dt"), LocalDate.now()));
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xml.append("<rcServiceResponse><status>SUCCESS</status><veh_dts>");
        for (String field : RESPONSE_FIELDS) {
            xml.append('<').append(field).append('>')
                    .append(escape(values.get(field)))
                    .append("</").append(field).append('>');
        }
        xml.append("</veh_dts></rcServiceResponse>");
        return xml.toString();
    }

    static String vehicleAge(String registrationDate, LocalDate today) {
        Period age = Period.between(LocalDate.parse(registrationDate, DATE_FORMAT), today);
        return age.getYears() + " Years " + age.getMonths() + " Months";
    }

    static String escape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
