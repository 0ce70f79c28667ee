// Stands in for the operator's REST backend, which can't be had: a small working server on loopback that serves
// every path the app calls, from data.json beside this file (stops, routes, buses, fares, plans, cards, contact,
// ads) and from what earlier calls stored (OTPs, KYC, feedback, transactions). The OTP's SMS goes to System.out.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    private static final double SPEED_KMPH = 18;
    private static final int TICKET_HOURS = 2;
    // OTPs live in System properties, which every class loader of the JVM shares (Robolectric loads per sandbox).
    private static final String OTP_PROPERTY = "imobility.backend.otp.";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Gson GSON = new Gson();
    private static BackendServer started;

    private final HttpServer http;
    private final Path dataDir;
    private final Path uploads;
    private final JsonObject data;
    private final Map<Integer, JsonObject> stops = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> routes = new LinkedHashMap<>();
    private final List<JsonObject> buses = new ArrayList<>();
    private final Map<String, JsonObject> cards = new HashMap<>();
    private final Map<String, JsonObject> kyc = new HashMap<>();
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> feedback = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Random random = new Random();
    private int counter;

    private interface Handler {
        JsonObject answer(Request r) throws Exception;
    }

    /** A request's JSON body, query and multipart text fields in one object, plus the URLs of uploaded files. */
    private static class Request {
        final JsonObject in = new JsonObject();
        final List<String> files = new ArrayList<>();
        String base;
    }

    /** A business failure: answered with status "FAIL" and this message. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** Serves on 127.0.0.1:port from data.json in the directory named by -Dimobility.backend.dir (stubs/backend). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty("imobility.backend.dir", "stubs/backend")));
    }

    /** Starts the server once; a port already served (by a start from another class loader) is taken as started. */
    public static synchronized void ensureStarted(int port) {
        if (started != null) {
            return;
        }
        try {
            started = start(port);
        } catch (BindException e) {
            // served already
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The OTP last sent to this mobile number (the SMS), or null. */
    public static String latestOtp(String mobileNo) {
        return System.getProperty(OTP_PROPERTY + mobileNo);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("[backend] serving http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        http.stop(0);
    }

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        data = JsonParser.parseString(Files.readString(dataDir.resolve("data.json"))).getAsJsonObject();
        for (JsonObject stop : all(data.getAsJsonArray("stops"), o -> true)) {
            stops.put(i(stop, "id"), stop);
        }
        for (JsonObject route : all(data.getAsJsonArray("routes"), o -> true)) {
            routes.put(i(route, "routeId"), route);
        }
        buses.addAll(all(data.getAsJsonArray("buses"), o -> true));
        for (JsonObject card : all(data.getAsJsonArray("cards"), o -> true)) {
            cards.put(s(card, "cardSerialNo"), card);
        }
        uploads = Files.createTempDirectory("backend-files");
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private void register() {
        handlers.put("public/public_app_ads", this::ads);
        handlers.put("public/public_contact_us", r -> ok("Contact details", data.get("contact")));
        handlers.put("public/public_app_login", this::login);
        handlers.put("public/public_app_verify_otp", this::verifyOtp);
        handlers.put("public/save_kyc", this::saveKyc);
        handlers.put("public/view_kyc", this::viewKyc);
        handlers.put("public/search", this::search);
        handlers.put("public/nearest_stop_eta", this::nearestStopEta);
        handlers.put("public/search_eta_by_stop", r -> ok("ETAs", etas(stop(num(r.in, "toStopId")), bus -> true)));
        handlers.put("public/search_eta_by_stop_name", this::etaByStopName);
        handlers.put("public/search_eta_by_route", this::etaByRoute);
        handlers.put("public/get_stopwise_bus", this::stopwiseBus);
        handlers.put("public/search_bus_by_route_both_direction", this::routeBothDirections);
        handlers.put("public/view_route_line", this::routeLine);
        handlers.put("public/view_live_buses", this::liveBuses);
        handlers.put("public/public_app_monthly_transaction_details", this::trips);
        handlers.put("public/add_feedback", this::addFeedback);
        handlers.put("public/view_feedback", r -> ok("Feedback", feedback.getOrDefault(mobile(r.in), List.of())));
        handlers.put("aims/view_route", this::viewRoutes);
        handlers.put("aims/view_stops_fare", this::stopsFare);
        handlers.put("hrms/view_route_stops_by_route_id", this::routeStops);
        handlers.put("hrms/view_pass_fare_by_application_type", this::passPlans);
        handlers.put("hrms/view_pass_fare_by_id", this::passFareById);
        handlers.put("hrms/view_pass_fare_for_etvm", this::rechargePlans);
        handlers.put("rms/get_passenger_detail_by_card_no", this::cardHolder);
        handlers.put("rms/transaction_initiated", this::ticketInitiated);
        handlers.put("rms/transaction_completed", r -> completed(r, true));
        handlers.put("rms/pass_transaction_initiated", this::passInitiated);
        handlers.put("rms/pass_transaction_initiated_with_file", this::passInitiated);
        handlers.put("rms/pass_transaction_completed", r -> completed(r, false));
        handlers.put("rms/get_tickets", this::tickets);
        handlers.put("rms/get_pass", this::passes);
        handlers.put("paytm/letspay.php", r -> ok("Token generated", obj("orderId", text(r.in, "order_id"),
                "amount", text(r.in, "amount"), "txnToken", UUID.randomUUID().toString().replace("-", ""))));
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            Handler handler = handlers.get(path);
            if (path.startsWith("files/")) {
                sendFile(ex, path.substring("files/".length()));
            } else if (handler == null) {
                send(ex, 404, "text/plain", ("No such path: " + path).getBytes(UTF_8));
            } else {
                JsonObject out;
                try {
                    out = handler.answer(read(ex));
                } catch (Fail e) {
                    out = fail(e.getMessage());
                } catch (RuntimeException e) {
                    out = fail("Bad request: " + e);
                }
                send(ex, 200, "application/json; charset=UTF-8", out.toString().getBytes(UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            r.in.addProperty(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part.substring(0, Math.max(split, 0)));
                if (split < 0 || !name.find()) {
                    continue;
                }
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
                Matcher file = FILE_NAME.matcher(part.substring(0, split));
                if (file.find()) {
                    String saved = (++counter) + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(uploads.resolve(saved), content);
                    r.files.add(r.base + "files/" + saved);
                } else {
                    r.in.addProperty(name.group(1), new String(content, UTF_8).trim());
                }
            }
        } else if (body.length > 0) {
            JsonObject json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
            json.entrySet().forEach(e -> r.in.add(e.getKey(), e.getValue()));
        }
        return r;
    }

    /** Uploaded files first, then the images beside data.json. */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        Path file = Files.isRegularFile(uploads.resolve(name)) ? uploads.resolve(name) : dataDir.resolve(name);
        if (name.contains("/") || name.startsWith(".") || name.endsWith(".json") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", ("No such file: " + name).getBytes(UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, Objects.requireNonNullElse(type, "application/octet-stream"), Files.readAllBytes(file));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    // ---- login, KYC, feedback, contact, ads ----

    private JsonObject ads(Request r) {
        JsonObject images = new JsonObject();
        JsonArray names = data.getAsJsonArray("ads");
        for (int k = 0; k < names.size(); k++) {
            images.addProperty("image" + (k + 1), r.base + "files/" + names.get(k).getAsString());
        }
        return ok("Ads", images);
    }

    private JsonObject login(Request r) {
        String mobile = text(r.in, "mobileNo");
        if (!mobile.matches("\\d{10}")) {
            throw new Fail("Enter a valid 10-digit mobile number");
        }
        String otp = String.valueOf(1000 + random.nextInt(9000));
        System.setProperty(OTP_PROPERTY + mobile, otp);
        System.out.println("[sms] OTP for " + mobile + ": " + otp);
        return ok("OTP sent to " + mobile, null);
    }

    private JsonObject verifyOtp(Request r) {
        String mobile = mobile(r.in);
        String otp = latestOtp(mobile);
        if (otp == null) {
            throw new Fail("No OTP was sent to " + mobile);
        }
        if (num(r.in, "otp") != Long.parseLong(otp)) {
            throw new Fail("Invalid OTP");
        }
        return ok("Logged in", obj("KYC", kyc.containsKey(mobile)));
    }

    private JsonObject saveKyc(Request r) {
        String mobile = mobile(r.in);
        JsonObject k = obj("fullName", text(r.in, "fullName"), "gender", text(r.in, "gender"),
                "dateOfBirth", text(r.in, "dateOfBirth"), "email", opt(r.in, "email", ""),
                "mobileNo", Long.parseLong(mobile), "mobileDeviceId", opt(r.in, "mobileDeviceId", ""));
        if (r.files.isEmpty()) {
            throw new Fail("A photo is required");
        }
        k.addProperty("photo", r.files.get(0));
        k.add("documents", GSON.toJsonTree(r.files));
        kyc.put(mobile, k);
        return ok("KYC details saved", null);
    }

    private JsonObject viewKyc(Request r) {
        JsonObject k = kyc.get(mobile(r.in));
        if (k == null) {
            throw new Fail("No KYC details for this mobile number");
        }
        return ok("KYC details", List.of(pick(k, "fullName", "mobileNo", "dateOfBirth", "gender", "photo")));
    }

    private JsonObject addFeedback(Request r) {
        String mobile = mobile(r.in);
        JsonObject f = obj("fullName", opt(r.in, "fullName", ""), "mobileNo", Long.parseLong(mobile),
                "description", text(r.in, "description"));
        feedback.computeIfAbsent(mobile, m -> new ArrayList<>()).add(0, f);
        return ok("Thank you for your feedback", null);
    }

    // ---- routes, stops, buses, ETAs ----

    private JsonObject search(Request r) {
        String text = text(r.in, "searchText").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject route : routes.values()) {
            if (routeName(route).toLowerCase(Locale.ROOT).contains(text)) {
                found.add(obj("routeId", i(route, "routeId"), "routeName", routeName(route)));
            }
        }
        for (JsonObject stop : stops.values()) {
            if (s(stop, "name").toLowerCase(Locale.ROOT).contains(text)) {
                places.add(obj("stopId", i(stop, "id"), "stopName", s(stop, "name")));
            }
        }
        return ok(found.size() + " routes, " + places.size() + " stops", obj("routes", found, "stops", places));
    }

    private JsonObject nearestStopEta(Request r) {
        JsonObject here = obj("lat", dec(r.in, "lat"), "lng", dec(r.in, "lng"));
        JsonObject nearest = Collections.min(stops.values(), Comparator.comparingDouble(stop -> km(stop, here)));
        return ok("Nearest stop", etas(nearest, bus -> true));
    }

    private JsonObject etaByStopName(Request r) {
        String name = text(r.in, "stopName");
        List<JsonObject> named = all(data.getAsJsonArray("stops"), stop -> s(stop, "name").equalsIgnoreCase(name));
        if (named.isEmpty()) {
            throw new Fail("Unknown stop " + name);
        }
        return ok("ETAs", etas(named.get(0), bus -> true));
    }

    /** Each bus of the route with its ETA at its next stop. */
    private JsonObject etaByRoute(Request r) {
        JsonObject route = route(r.in);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bus : buses) {
            if (i(bus, "routeId") == i(route, "routeId")) {
                int next = i(busSide(bus).get(nextIndex(bus)), "id");
                list.add(eta(bus, next, minutesTo(bus, next)));
            }
        }
        return ok(list.size() + " buses", obj("stopId", i(side(route, 1).get(0), "id"),
                "nearestStop", routeName(route), "eta", list));
    }

    /** Buses that will reach the first stop and then the second, on the same side of their route. */
    private JsonObject stopwiseBus(Request r) {
        JsonObject from = stop(num(r.in, "fromStopId"));
        JsonObject to = stop(num(r.in, "toStopId"));
        return ok("Buses from " + s(from, "name") + " to " + s(to, "name"), etas(from, bus -> {
            List<JsonObject> side = busSide(bus);
            return side.indexOf(from) < side.indexOf(to);
        }));
    }

    private JsonObject routeBothDirections(Request r) {
        JsonObject route = route(r.in);
        List<JsonObject> vehicles = new ArrayList<>();
        for (JsonObject bus : buses) {
            if (i(bus, "routeId") == i(route, "routeId")) {
                List<JsonObject> side = busSide(bus);
                int next = nextIndex(bus);
                vehicles.add(obj("current_lat_lng", obj("coordinates", List.of(d(bus, "lng"), d(bus, "lat")),
                                "device_direction", i(bus, "direction")),
                        "next_stop", stopOfBus(bus, side.get(next), "nextStop"),
                        "last_stop", stopOfBus(bus, side.get(next - 1), "lastStop")));
            }
        }
        List<JsonObject> aSide = sideStops(side(route, 1));
        return ok(routeName(route), obj("stops", aSide, "stopASide", aSide, "stopBSide", sideStops(side(route, 2)),
                "routeBusUrl", r.base + "files/" + s(data, "busIcon"), "vehicles", vehicles));
    }

    private JsonObject routeLine(Request r) {
        JsonObject route = route(r.in);
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject stop : side(route, 1)) {
            // the app reads "longitude" as the latitude and "lattitude" as the longitude
            points.add(obj("lattitude", String.valueOf(d(stop, "lng")), "longitude", String.valueOf(d(stop, "lat"))));
        }
        return ok(routeName(route), List.of(obj("lineThickness", 8, "color", s(route, "color"), "coordinates", points)));
    }

    private JsonObject liveBuses(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bus : buses) {
            list.add(obj("routeId", i(bus, "routeId"), "deviceId", i(bus, "deviceId"),
                    "deviceName", s(bus, "deviceName"), "vehicleNo", s(bus, "vehicleNo"),
                    "deviceIcon", r.base + "files/" + s(data, "busIcon"),
                    "lattitude", List.of(String.valueOf(d(bus, "lat"))), "longitude", List.of(String.valueOf(d(bus, "lng"))),
                    "dateTime", List.of(System.currentTimeMillis()), "speed", List.of((int) SPEED_KMPH),
                    "placeAddress", List.of("Near " + s(busSide(bus).get(nextIndex(bus)), "name")),
                    "routeNo", List.of(s(routes.get(i(bus, "routeId")), "routeNo"))));
        }
        return ok(list.size() + " buses", list);
    }

    private JsonObject viewRoutes(Request r) {
        long id = num(r.in, "routeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject route : routes.values()) {
            if (id == 0 || id == i(route, "routeId")) {
                List<JsonObject> a = side(route, 1);
                double length = 0;
                for (int k = 1; k < a.size(); k++) {
                    length += km(a.get(k - 1), a.get(k));
                }
                long fleet = buses.stream().filter(bus -> i(bus, "routeId") == i(route, "routeId")).count();
                list.add(obj("routeId", i(route, "routeId"), "routeNo", s(route, "routeNo"),
                        "startStopId", i(a.get(0), "id"), "startStopName", s(a.get(0), "name"),
                        "endStopId", i(a.get(a.size() - 1), "id"), "endStopName", s(a.get(a.size() - 1), "name"),
                        "routeLength", Math.round(length * 10) / 10.0, "noOfBusPlan", fleet));
            }
        }
        if (list.isEmpty()) {
            throw new Fail("Unknown route id " + id);
        }
        return ok(list.size() + " routes", list);
    }

    /** Side A's stops in order, each with its twin at the same place on side B. */
    private JsonObject routeStops(Request r) {
        JsonObject route = route(r.in);
        List<JsonObject> a = side(route, 1);
        List<JsonObject> b = side(route, 2);
        List<JsonObject> list = new ArrayList<>();
        for (int k = 0; k < a.size(); k++) {
            JsonObject twin = b.get(b.size() - 1 - k);
            list.add(obj("routeId", i(route, "routeId"), "routeNo", List.of(s(route, "routeNo")), "sequenceNo", k + 1,
                    "stopASideId", i(a.get(k), "id"), "stopASideName", s(a.get(k), "name"),
                    "stopBSideId", i(twin, "id"), "stopBSideName", s(twin, "name"),
                    "routeStopId", i(route, "routeId") * 100 + k + 1));
        }
        return ok(routeName(route), list);
    }

    /** The route's base fare plus its per-stop fare for each stop travelled. */
    private JsonObject stopsFare(Request r) {
        JsonObject route = route(r.in);
        int travelled = stopsBetween(route, num(r.in, "fromStopId"), num(r.in, "toStopId"));
        double fare = d(route, "baseFare") + d(route, "perStopFare") * travelled;
        return ok(travelled + " stops", List.of(obj("adultFare", fare)));
    }

    private int stopsBetween(JsonObject route, long from, long to) {
        for (int direction = 1; direction <= 2; direction++) {
            List<JsonObject> side = side(route, direction);
            int f = side.indexOf(stop(from));
            int t = side.indexOf(stop(to));
            if (f >= 0 && f < t) {
                return t - f;
            }
        }
        throw new Fail("Route " + s(route, "routeNo") + " does not run from stop " + from + " to stop " + to);
    }

    /** The ETAs at the stop of the buses (passing the test) that still have it ahead of them, soonest first. */
    private JsonObject etas(JsonObject stop, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bus : buses) {
            Integer minutes = minutesTo(bus, i(stop, "id"));
            if (minutes != null && test.test(bus)) {
                list.add(eta(bus, i(stop, "id"), minutes));
            }
        }
        list.sort(Comparator.comparingInt(e -> i(e, "expTime")));
        return obj("stopId", i(stop, "id"), "nearestStop", s(stop, "name"), "eta", list);
    }

    private JsonObject eta(JsonObject bus, int stopId, int minutes) {
        List<JsonObject> side = busSide(bus);
        return obj("routeId", i(bus, "routeId"), "deviceId", i(bus, "deviceId"), "deviceName", s(bus, "deviceName"),
                "directionId", i(bus, "direction"), "expTime", minutes, "stopName", s(stops.get(stopId), "name"),
                "nextName", s(side.get(nextIndex(bus)), "name"), "lastStop", s(side.get(side.size() - 1), "name"),
                "routeName", s(routes.get(i(bus, "routeId")), "routeNo"), "dateTime", now());
    }

    /** Minutes until the bus reaches the stop along its side at SPEED_KMPH, or null if the stop is not ahead. */
    private Integer minutesTo(JsonObject bus, int stopId) {
        List<JsonObject> side = busSide(bus);
        int next = nextIndex(bus);
        int target = side.indexOf(stops.get(stopId));
        if (target < next) {
            return null;
        }
        double distance = km(bus, side.get(next));
        for (int k = next; k < target; k++) {
            distance += km(side.get(k), side.get(k + 1));
        }
        return (int) Math.round(distance / SPEED_KMPH * 60);
    }

    /** Index on the bus's side of its next stop: the end of the leg it lies on (the leg it detours least from). */
    private int nextIndex(JsonObject bus) {
        List<JsonObject> side = busSide(bus);
        int next = 1;
        double least = Double.MAX_VALUE;
        for (int k = 1; k < side.size(); k++) {
            double detour = km(side.get(k - 1), bus) + km(bus, side.get(k)) - km(side.get(k - 1), side.get(k));
            if (detour < least) {
                least = detour;
                next = k;
            }
        }
        return next;
    }

    private JsonObject stopOfBus(JsonObject bus, JsonObject stop, String nameKey) {
        return obj("stopId", i(stop, "id"), nameKey, s(stop, "name"),
                "latLng", obj("coordinates", List.of(d(stop, "lng"), d(stop, "lat"))),
                "deviceId", i(bus, "deviceId"), "deviceName", s(bus, "deviceName"));
    }

    private List<JsonObject> sideStops(List<JsonObject> side) {
        List<JsonObject> list = new ArrayList<>();
        for (int k = 0; k < side.size(); k++) {
            JsonObject stop = side.get(k);
            List<String> through = new ArrayList<>();
            for (JsonObject route : routes.values()) {
                if (side(route, 1).contains(stop)) {
                    through.add(s(route, "routeNo"));
                }
            }
            list.add(obj("srNo", k + 1, "stopId", i(stop, "id"), "routeNo", through, "stopName", s(stop, "name"),
                    "latlng", d(stop, "lat") + "," + d(stop, "lng")));
        }
        return list;
    }

    private List<JsonObject> side(JsonObject route, int direction) {
        List<JsonObject> side = new ArrayList<>();
        for (JsonElement id : route.getAsJsonArray(direction == 1 ? "aSide" : "bSide")) {
            side.add(stops.get(id.getAsInt()));
        }
        return side;
    }

    private List<JsonObject> busSide(JsonObject bus) {
        return side(routes.get(i(bus, "routeId")), i(bus, "direction"));
    }

    private String routeName(JsonObject route) {
        List<JsonObject> a = side(route, 1);
        return s(route, "routeNo") + " " + s(a.get(0), "name") + " - " + s(a.get(a.size() - 1), "name");
    }

    private JsonObject route(JsonObject in) {
        JsonObject route = routes.get((int) num(in, "routeId"));
        if (route == null) {
            throw new Fail("Unknown route id " + num(in, "routeId"));
        }
        return route;
    }

    private JsonObject stop(long id) {
        JsonObject stop = stops.get((int) id);
        if (stop == null) {
            throw new Fail("Unknown stop id " + id);
        }
        return stop;
    }

    /** Great-circle distance in km between two objects with "lat" and "lng". */
    private static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(d(a, "lat"));
        double lat2 = Math.toRadians(d(b, "lat"));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(d(b, "lng") - d(a, "lng")) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // ---- fares, plans, cards ----

    private JsonObject passPlans(Request r) {
        if (!text(r.in, "fareType").equals("public_app")) {
            throw new Fail("Unknown fare type " + text(r.in, "fareType"));
        }
        JsonObject out = ok("Pass plans", data.get("passPlans"));
        out.addProperty("token", s(data, "passNotice"));
        return out;
    }

    private JsonObject passFareById(Request r) {
        List<JsonObject> plans = all(data.getAsJsonArray("passPlans"), plan(r.in, "passCategoryId"));
        if (plans.isEmpty()) {
            throw new Fail("No fare for this pass");
        }
        return ok("Pass fare", plans);
    }

    private JsonObject rechargePlans(Request r) {
        if (!text(r.in, "fareType").equals("recharge")) {
            throw new Fail("Unknown fare type " + text(r.in, "fareType"));
        }
        return ok("Recharge plans", data.get("rechargePlans"));
    }

    private Predicate<JsonObject> plan(JsonObject in, String categoryKey) {
        return p -> i(p, "passTypeId") == num(in, "passTypeId") && i(p, "passCategoryId") == num(in, categoryKey)
                && i(p, "passengerTypeId") == num(in, "passengerTypeId");
    }

    private JsonObject cardHolder(Request r) {
        JsonObject card = card(text(r.in, "cardSerialNo"));
        return ok("Card holder", List.of(obj("cardSerialNo", s(card, "cardSerialNo"), "mobileNo", card.get("mobileNo"),
                "fullName", List.of(s(card, "fullName")), "dateOfBirth", List.of(s(card, "dateOfBirth")),
                "gender", List.of(s(card, "gender")), "totalTrips", i(card, "totalTrips"), "isStudent", "false",
                "passengerTypeName", List.of("General"))));
    }

    private JsonObject card(String serialNo) {
        JsonObject card = cards.get(serialNo);
        if (card == null) {
            throw new Fail("Unknown card " + serialNo);
        }
        return card;
    }

    // ---- transactions: tickets, passes, card recharges ----

    private JsonObject ticketInitiated(Request r) {
        stopsBetween(route(r.in), num(r.in, "fromStopId"), num(r.in, "toStopId"));
        JsonObject t = r.in.deepCopy();
        t.addProperty("mobileNo", Long.parseLong(mobile(r.in)));
        t.addProperty("paidAmount", dec(r.in, "totalFare"));
        t.addProperty("referenceNo", "TKT" + reference());
        t.addProperty("transactionFor", "ticket");
        t.addProperty("transactionStatus", "initiated");
        t.addProperty("transactionDateTime", System.currentTimeMillis());
        transactions.put(s(t, "referenceNo"), t);
        return ok("Transaction initiated", pick(t, "referenceNo", "mobileNo", "totalFare", "paidAmount", "routeId",
                "fromStopId", "toStopId", "transactionStatus", "transactionFor", "transactionDateTime"));
    }

    /** A pass from a plan (students must send documents), or a travel card's recharge from the plan of that amount. */
    private JsonObject passInitiated(Request r) {
        JsonObject in = r.in;
        JsonObject t = in.deepCopy();
        boolean recharge = text(in, "applicationType").equals("public_app_physical_pass_recharge");
        JsonObject plan;
        JsonObject holder;
        if (recharge) {
            holder = card(text(in, "cardSerialNo"));
            double amount = dec(in, "passFare");
            plan = first(all(data.getAsJsonArray("rechargePlans"), p -> d(p, "passFare") + d(p, "cardFare") == amount),
                    "No recharge plan costs " + amount).deepCopy();
            plan.addProperty("fare", amount);
            plan.add("passTypeName", GSON.toJsonTree(List.of("Card recharge")));
            plan.add("passCategoryName", GSON.toJsonTree(List.of("Travel card")));
            plan.add("passengerTypeName", GSON.toJsonTree(List.of("General")));
        } else {
            holder = kyc.getOrDefault(mobile(in), new JsonObject());
            plan = first(all(data.getAsJsonArray("passPlans"), plan(in, "categoryId")), "Unknown pass plan");
            if (!s(plan, "status").equals("true")) {
                throw new Fail("This pass is not available currently");
            }
            if (plan.getAsJsonArray("passengerTypeName").get(0).getAsString().contains("Student") && r.files.isEmpty()) {
                throw new Fail("A student pass needs the student's documents");
            }
        }
        for (String key : List.of("passTypeName", "passCategoryName", "passengerTypeName", "noOfDays")) {
            t.add(key, plan.get(key));
        }
        for (String key : List.of("fullName", "dateOfBirth", "gender")) {
            t.addProperty(key, opt(holder, key, ""));
        }
        if (holder.has("photo")) {
            t.add("photo", holder.get("photo"));
        }
        t.addProperty("mobileNo", recharge ? holder.get("mobileNo").getAsLong() : Long.parseLong(mobile(in)));
        t.addProperty("passStartDate", LocalDate.parse(opt(in, "passStartDate", LocalDate.now().toString())).toString());
        t.addProperty("passDuration", s(plan, "noOfDays"));
        t.addProperty("passFare", d(plan, "fare"));
        t.addProperty("availableAmount", d(plan, "fare"));
        t.addProperty("paidAmount", d(plan, "fare"));
        t.addProperty("totalTrips", i(plan, "noOfTrips"));
        t.add("documents", GSON.toJsonTree(r.files));
        t.addProperty("referenceNo", (recharge ? "RCH" : "PAS") + reference());
        t.addProperty("transactionFor", recharge ? "recharge" : "pass");
        t.addProperty("transactionStatus", "initiated");
        transactions.put(s(t, "referenceNo"), t);
        return ok("Transaction initiated", pick(t, "referenceNo", "mobileNo", "passFare", "availableAmount",
                "totalTrips", "passDuration", "transactionStatus", "transactionFor"));
    }

    /**
     * Success, with the gateway's payment id and the amount due, issues the ticket or pass (a recharge adds its trips
     * to the card); rejected issues nothing.
     */
    private JsonObject completed(Request r, boolean ticket) throws Exception {
        String reference = text(r.in, "referenceNo");
        JsonObject t = transactions.get(reference);
        if (t == null || ticket != s(t, "transactionFor").equals("ticket")) {
            throw new Fail("Unknown reference number " + reference);
        }
        if (!s(t, "transactionStatus").equals("initiated")) {
            throw new Fail("Transaction " + reference + " is already " + s(t, "transactionStatus"));
        }
        String status = text(r.in, "transactionStatus");
        if (!status.equals("success") && !status.equals("rejected")) {
            throw new Fail("transactionStatus must be success or rejected");
        }
        if (status.equals("success")) {
            if (dec(r.in, "paidAmount") != d(t, "paidAmount")) {
                throw new Fail("paidAmount " + dec(r.in, "paidAmount") + " is not the amount due, " + d(t, "paidAmount"));
            }
            t.addProperty("razorpayPaymentId", text(r.in, "razorpayPaymentId"));
        }
        t.addProperty("transactionStatus", status);
        t.addProperty("transactionId", num(r.in, "transactionId"));
        t.addProperty("paidAt", opt(r.in, "transactionDateTime", now()));
        if (status.equals("success") && ticket) {
            t.addProperty("validUpto", LocalDateTime.now().plusHours(TICKET_HOURS).format(DATE_TIME));
        } else if (status.equals("success")) {
            LocalDate start = LocalDate.parse(s(t, "passStartDate"));
            t.addProperty("validUpto", start.plusDays(i(t, "noOfDays") - 1).toString());
            t.addProperty("qrcode", qrImage(reference, r.base));
            if (s(t, "transactionFor").equals("recharge")) {
                JsonObject card = card(s(t, "cardSerialNo"));
                card.addProperty("totalTrips", i(card, "totalTrips") + i(t, "totalTrips"));
            }
        }
        return ok("Transaction " + status, pick(t, "referenceNo", "mobileNo", "paidAmount", "transactionId",
                "transactionStatus", "transactionFor"));
    }

    private JsonObject tickets(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : issued(mobile(r.in), true)) {
            list.add(pick(t, "referenceNo", "validUpto"));
        }
        return listed(list, "No tickets found");
    }

    private JsonObject passes(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : issued(mobile(r.in), false)) {
            JsonObject pass = pick(t, "qrcode", "referenceNo", "fullName", "dateOfBirth", "gender", "passStartDate",
                    "passDuration", "passFare", "passTypeName", "passCategoryName", "mobileNo", "passengerTypeName", "photo");
            boolean expired = LocalDate.parse(s(t, "validUpto")).isBefore(LocalDate.now());
            pass.addProperty("validUpto", s(t, "validUpto") + (expired ? " Validity expired." : ""));
            list.add(pass);
        }
        return listed(list, "No bus pass found");
    }

    /** The tickets paid on the days from fromDate to toDate. */
    private JsonObject trips(Request r) {
        String from = text(r.in, "fromDate").substring(0, 10);
        String to = text(r.in, "toDate").substring(0, 10);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : issued(mobile(r.in), true)) {
            String day = s(t, "paidAt").substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                list.add(obj("fromStop", s(stops.get(i(t, "fromStopId")), "name"),
                        "toStop", s(stops.get(i(t, "toStopId")), "name"),
                        "dateTime", s(t, "paidAt"), "totalAmount", d(t, "totalFare")));
            }
        }
        return listed(list, "No trips from " + from + " to " + to);
    }

    private List<JsonObject> issued(String mobile, boolean tickets) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : transactions.values()) {
            if (s(t, "transactionStatus").equals("success") && s(t, "mobileNo").equals(mobile)
                    && tickets == s(t, "transactionFor").equals("ticket")) {
                list.add(t);
            }
        }
        return list;
    }

    private String reference() {
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++counter);
    }

    private String qrImage(String text, String base) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        String name = "qr-" + text + ".png";
        ImageIO.write(image, "png", uploads.resolve(name).toFile());
        return base + "files/" + name;
    }

    // ---- JSON helpers ----

    private static JsonObject ok(String message, Object result) {
        JsonObject out = obj("status", "SUCCESS", "message", message);
        if (result != null) {
            out.add("result", GSON.toJsonTree(result));
        }
        return out;
    }

    private static JsonObject fail(String message) {
        return obj("status", "FAIL", "message", message);
    }

    /** A list, or a failure carrying an empty list when there is nothing. */
    private static JsonObject listed(List<JsonObject> list, String none) {
        JsonObject out = list.isEmpty() ? fail(none) : ok(list.size() + " found", null);
        out.add("result", GSON.toJsonTree(list));
        return out;
    }

    /** An object from key, value pairs; values are strings, numbers, booleans, lists or JSON. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            o.add((String) pairs[k], GSON.toJsonTree(pairs[k + 1]));
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                o.add(key, from.get(key));
            }
        }
        return o;
    }

    private static List<JsonObject> all(JsonArray items, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                list.add(item.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject first(List<JsonObject> list, String none) {
        if (list.isEmpty()) {
            throw new Fail(none);
        }
        return list.get(0);
    }

    /** A required request field, trimmed. */
    private static String text(JsonObject in, String key) {
        JsonElement e = in.get(key);
        if (e == null || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) {
            throw new Fail(key + " is required");
        }
        return e.getAsString().trim();
    }

    private static long num(JsonObject in, String key) {
        try {
            return Long.parseLong(text(in, key));
        } catch (NumberFormatException e) {
            throw new Fail(key + " must be a whole number");
        }
    }

    private static double dec(JsonObject in, String key) {
        try {
            return Double.parseDouble(text(in, key));
        } catch (NumberFormatException e) {
            throw new Fail(key + " must be a number");
        }
    }

    private static String mobile(JsonObject in) {
        return String.valueOf(num(in, "mobileNo"));
    }

    private static String opt(JsonObject in, String key, String otherwise) {
        JsonElement e = in.get(key);
        return e == null || !e.isJsonPrimitive() ? otherwise : e.getAsString();
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static double d(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }
}
