/*
 * Stand-in for the fleet server (the enterprise vehicle service behind /mobile/enterprise/..., which can't be had).
 * A small HTTP server on loopback answering the plug-in's seven request paths from stubs/fleetserver/fleet-data.json,
 * with answers computed from the request. Host and port come from the string resource fleet_hosts
 * (src/main/res/values/hosts.xml, entry VEH=host:port), the same setting HostProvider reads.
 * Answer: {"status":200,"msg":"成功","data":...}; an unknown id, a bad parameter or an unknown path answers an error status.
 * Command line, from the project root: java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
 *     stubs/fleetserver/FleetServer.java
 * Tests: FleetServer server = FleetServer.start(); ... server.stop();
 * Paths are relative to the project root (the working directory).
 */
package fleetserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FleetServer implements HttpHandler {
    public static final String DATA_FILE = "stubs/fleetserver/fleet-data.json";
    public static final String HOSTS_FILE = "src/main/res/values/hosts.xml";
    private static final String PREFIX = "/mobile/enterprise/";

    private final HttpServer server;
    private final JsonObject data;

    private FleetServer(String host, int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts the server on the host and port of fleet_hosts' VEH entry, serving DATA_FILE. */
    public static FleetServer start() throws IOException {
        String xml = new String(Files.readAllBytes(Paths.get(HOSTS_FILE)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"fleet_hosts\"[^>]*>[^<]*VEH=([^,;:<\\s]+):(\\d+)").matcher(xml);
        if (!m.find()) {
            throw new IOException("no VEH=host:port in fleet_hosts of " + HOSTS_FILE);
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        return new FleetServer(m.group(1), Integer.parseInt(m.group(2)), data);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FleetServer fleetServer = start();
        System.out.println("FleetServer on " + fleetServer.server.getAddress() + " serving " + DATA_FILE);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath();
            JsonElement result = path.startsWith(PREFIX) ? answer(path.substring(PREFIX.length()), params) : null;
            if (result == null) {
                answer.addProperty("status", 404);
                answer.addProperty("msg", "接口不存在");
            } else {
                answer.addProperty("status", 200);
                answer.addProperty("msg", "成功");
                answer.add("data", result);
            }
        } catch (NotFound e) {
            answer.addProperty("status", 404);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException | ParseException e) {
            answer.addProperty("status", 400);
            answer.addProperty("msg", "参数错误");
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JsonElement answer(String name, Map<String, String> p) throws NotFound, ParseException {
        JsonArray trucks = data.getAsJsonArray("trucks");
        switch (name) {
            case "truck-list":
                return page(trucks, p);
            case "truck-alarm":
                return page(data.getAsJsonArray("alarms"), p);
            case "truck-detail":
                return find(trucks, "truckId", required(p, "truckId"));
            case "truck-location":
                return find(trucks, "plateNumber", required(p, "plateNumber"));
            case "truck-path":
                return path(p);
            case "truck-drive-log":
                return driveLog(p);
            case "truck-overview":
                return overview(trucks);
            default:
                return null;
        }
    }

    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int pageNum = Integer.parseInt(required(p, "pageNum"));
        int pageSize = Integer.parseInt(required(p, "pageSize"));
        if (pageNum < 1 || pageSize < 1) {
            throw new IllegalArgumentException();
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject find(JsonArray all, String key, String value) throws NotFound {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new NotFound();
    }

    /** Points of uniqueId whose gpsTime lies within beginTime..endTime. */
    private JsonArray path(Map<String, String> p) throws NotFound, ParseException {
        String uniqueId = required(p, "uniqueId");
        find(data.getAsJsonArray("trucks"), "uniqueId", uniqueId);
        Date begin = time(required(p, "beginTime"));
        Date end = time(required(p, "endTime"));
        JsonArray points = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("path")) {
            JsonObject point = e.getAsJsonObject();
            Date t = time(point.get("gpsTime").getAsString());
            if (point.get("uniqueId").getAsString().equals(uniqueId) && !t.before(begin) && !t.after(end)) {
                points.add(point);
            }
        }
        return points;
    }

    /**
     * Drive-log entries of uniqueId starting within beginTime..endTime, with the day's totals: drivingTime in
     * minutes (sum of the driving entries' seconds), dayDistance in km, accOpenCount = number of driving entries.
     */
    private JsonObject driveLog(Map<String, String> p) throws NotFound, ParseException {
        String uniqueId = required(p, "uniqueId");
        find(data.getAsJsonArray("trucks"), "uniqueId", uniqueId);
        Date begin = time(required(p, "beginTime"));
        Date end = time(required(p, "endTime"));
        JsonArray logInfos = new JsonArray();
        long drivingSeconds = 0;
        BigDecimal distance = BigDecimal.ZERO;
        int accOpenCount = 0;
        for (JsonElement e : data.getAsJsonArray("driveLog")) {
            JsonObject log = e.getAsJsonObject();
            JsonElement start = log.has("beginTime") ? log.get("beginTime") : log.get("offLineTime");
            Date t = time(start.getAsString());
            if (!log.get("uniqueId").getAsString().equals(uniqueId) || t.before(begin) || t.after(end)) {
                continue;
            }
            logInfos.add(log);
            if ("1".equals(log.get("logType").getAsString())) {
                drivingSeconds += log.get("drivingTotalTime").getAsLong();
                distance = distance.add(log.get("drivingDistance").getAsBigDecimal());
                accOpenCount++;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("drivingTime", drivingSeconds / 60);
        record.addProperty("dayDistance", distance.toPlainString());
        record.addProperty("accOpenCount", accOpenCount);
        record.add("logInfos", logInfos);
        return record;
    }

    private static JsonObject overview(JsonArray trucks) {
        BigDecimal day = BigDecimal.ZERO;
        BigDecimal month = BigDecimal.ZERO;
        for (JsonElement e : trucks) {
            JsonObject truck = e.getAsJsonObject();
            String dayMileage = truck.get("dayMileage").getAsString();
            day = day.add(dayMileage.isEmpty() ? BigDecimal.ZERO : new BigDecimal(dayMileage));
            month = month.add(truck.get("monthMileage").getAsBigDecimal());
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("truckCount", trucks.size());
        overview.addProperty("dayMileage", day);
        overview.addProperty("monthMileage", month);
        return overview;
    }

    private static Date time(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        return format.parse(text.replace('T', ' '));
    }

    private static String required(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(key);
        }
        return value;
    }

    /** Query string and form body parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        String query = exchange.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query) + "&" + body.toString("UTF-8");
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static class NotFound extends Exception {
        NotFound() {
            super("车辆不存在");
        }
    }
}
