/*
 * Stand-in for the app's backend and for the outside services the app talks to (the SMS gateway
 * that carries the one-time codes, Google Places nearby search, and the host of profile pictures
 * and report PDFs), for running and testing the app here. One HTTP server answers the paths of all
 * those hosts: the app's setting avtapp.server replaces the scheme and host of every URL it builds
 * and keeps the path. The state lives in memory, seeded at start from stubs/server/seed.json (or
 * the file named by the system property avtapp.seed); every answer is computed from that state and
 * the request.
 *
 * Run it from the project root (port 8080 unless given):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
 *        stubs/server/stubserver/StubServer.java [port]
 * Tests start one in-process with StubServer.start(0) and stop it with stop().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Gson GSON = new Gson();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    /** Read by CommonUtilsApp.getDateByMonth (lastUpdate, receiveTime). */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM d yyyy h:mma", Locale.US);
    /** Read by CommonUtilsApp.getExpiryDate (a vehicle's or an alert's expiryDate). */
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", Locale.US);
    /** The app's date pickers write yyyy-MM-dd (licence, maintenance and expiry dates, report days). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY_MS = 24 * HOUR;
    private static final int PARKING_ALERT = 19, DEFAULT_SPEED_LIMIT = 60;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final long start = System.currentTimeMillis();
    private final double todayScale;
    private final JsonObject account, smsBalance;
    private final List<JsonObject> countries, states, cities, vehicleTypes, idTypes, alertTypes, landmarks, places;
    private final List<JsonObject> devices, vehicles, drivers, alerts, messages;
    private final String deviceGroup, timeZone;
    private final Map<String, List<Pt>> track = new HashMap<>();   // IMEI -> points in time order
    private final Map<String, Long> tokens = new HashMap<>();      // login token -> expiry
    private final Map<String, byte[]> pictures = new HashMap<>();  // "<userID>_<file name>" -> bytes
    private final Map<String, byte[]> reports = new HashMap<>();   // "<type>_<userID>" and "<type>" -> PDF
    private final JsonArray outbox = new JsonArray();
    private final List<Route> routes = new ArrayList<>();
    private String fcmToken = "";
    private int uploads;

    /** One GPS fix: time, position, speed in km/hr and ignition (1 on, 0 off). */
    private record Pt(long t, double lat, double lng, int speed, int ign) {}

    /** A run of ignition-on points, closed by the ignition-off point when the vehicle parked. */
    private record Trip(List<Pt> pts, boolean parked) {
        Pt first() { return pts.get(0); }
        Pt last() { return pts.get(pts.size() - 1); }
        double km() {
            double km = 0;
            for (int i = 1; i < pts.size(); i++) km += StubServer.km(pts.get(i - 1), pts.get(i));
            return km;
        }
        /** Time moving: an interval counts when either end has speed. */
        long run() {
            long ms = 0;
            for (int i = 1; i < pts.size(); i++)
                if (pts.get(i - 1).speed > 0 || pts.get(i).speed > 0) ms += pts.get(i).t - pts.get(i - 1).t;
            return ms;
        }
        /** Time standing with the engine on. */
        long idle() {
            long ms = 0;
            for (int i = 1; i < pts.size(); i++) {
                Pt a = pts.get(i - 1), b = pts.get(i);
                if (a.speed == 0 && b.speed == 0 && a.ign == 1) ms += b.t - a.t;
            }
            return ms;
        }
        int averageSpeed() { return run() == 0 ? 0 : (int) Math.round(km() / (run() / (double) HOUR)); }
    }

    private interface Handler { Object handle(Req r); }
    private record Route(String method, Pattern path, boolean auth, Handler handler) {}
    private record Reply(int status, String type, byte[] body) {}

    /** A request the server refuses: answered with HTTP status http and validStatus false. */
    private static final class Bad extends RuntimeException {
        final int http;
        Bad(int http, String message) { super(message); this.http = http; }
        Bad(String message) { this(200, message); }
    }

    private static final class Req {
        final HttpExchange ex;
        final Matcher m;
        final Map<String, String> query = new HashMap<>();
        Req(HttpExchange ex, Matcher m) {
            this.ex = ex;
            this.m = m;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;   // the SMS gateway URL ends in "?", so the query may start with "&"
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String g(int group) { return m.group(group); }
        int n(int group) { return Integer.parseInt(m.group(group)); }
        String q(String name) { return query.getOrDefault(name, ""); }
        JsonObject body() {
            try {
                JsonElement e = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (IOException | RuntimeException ignored) {
            }
            throw new Bad(400, "The request body must be a JSON object");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Start, stop

    /** Starts a server with a fresh state from the seed; port 0 picks a free port. */
    public static StubServer start(int port) {
        Path seed = Path.of(System.getProperty("avtapp.seed", "stubs/server/seed.json"));
        try {
            return new StubServer(JsonParser.parseString(Files.readString(seed)).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The push token last sent by the app (empty after a logout). */
    public String fcmToken() { return fcmToken; }

    /** A fix the tracker with this IMEI sends now (ignition 1 on, 0 off), as the device in a vehicle does on the move. */
    public void report(String imei, double lat, double lng, int speed, int ignition) {
        track.computeIfAbsent(imei, k -> new ArrayList<>()).add(new Pt(System.currentTimeMillis(), lat, lng, speed, ignition));
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String address = "http://127.0.0.1:" + server.port();
        System.out.println("Stand-in server on " + address + " (start the app with -Davtapp.server=" + address + ")");
        System.out.println("Log in as " + s(server.account, "userName") + " / " + s(server.account, "password")
                + " or with mobile " + s(server.account, "mobileNo") + "; one-time codes: " + address + "/sms/outbox");
    }

    private StubServer(JsonObject seed, int port) throws IOException {
        account = seed.getAsJsonObject("account");
        countries = records(seed, "countries");
        states = records(seed, "states");
        cities = records(seed, "cities");
        vehicleTypes = records(seed, "vehicleTypes");
        idTypes = records(seed, "idTypes");
        alertTypes = records(seed, "alertTypes");
        landmarks = records(seed, "landmarks");
        places = records(seed, "places");
        smsBalance = seed.getAsJsonObject("smsBalance");
        deviceGroup = s(seed, "deviceGroup");
        timeZone = s(seed, "timeZone");
        devices = records(seed, "devices");
        vehicles = records(seed, "vehicles");
        drivers = records(seed, "drivers");
        alerts = records(seed, "alerts");
        messages = records(seed, "messages");

        // Today's times count minutes back from the start. When the day began less than that long
        // ago, they are squeezed into the part of today before the start, so they stay today.
        double maxAgo = 0;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("track").entrySet())
            for (JsonElement p : e.getValue().getAsJsonArray()) maxAgo = Math.max(maxAgo, minutesAgo(p.getAsJsonArray().get(0)));
        for (JsonObject m : messages) maxAgo = Math.max(maxAgo, minutesAgo(m.get("time")));
        double sinceMidnight = (start - startOfDay(start)) / (double) MIN;
        todayScale = maxAgo < sinceMidnight ? 1 : 0.95 * sinceMidnight / maxAgo;

        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("track").entrySet()) {
            List<Pt> pts = new ArrayList<>();
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                JsonArray a = p.getAsJsonArray();
                pts.add(new Pt(time(a.get(0)), a.get(1).getAsDouble(), a.get(2).getAsDouble(), a.get(3).getAsInt(), a.get(4).getAsInt()));
            }
            pts.sort(Comparator.comparingLong(Pt::t));
            track.put(e.getKey(), pts);
        }
        LocalDate today = LocalDate.ofInstant(Instant.ofEpochMilli(start), ZONE);
        for (JsonObject d : devices) {
            d.addProperty("activationDate", EXPIRY.format(today.minusDays(i(d, "activatedDaysAgo")).atTime(10, 0)));
            d.addProperty("expirationDate", EXPIRY.format(today.plusDays(i(d, "expiresInDays")).atTime(23, 59, 59)));
        }
        for (JsonObject a : alerts) {
            if (a.has("maintenanceInDays")) a.addProperty("maintenanceDate", DAY.format(today.plusDays(i(a, "maintenanceInDays"))));
            a.addProperty("createdAt", time(a.get("created")));
            if (!a.has("createdBy")) a.addProperty("createdBy", s(account, "userName"));
        }
        for (JsonObject m : messages) {
            m.addProperty("at", time(m.get("time")));
            m.addProperty("ackAt", m.get("acknowledged").isJsonNull() ? 0 : time(m.get("acknowledged")));
        }
        pictures.put(acct() + "_" + s(account, "profileImgFileName"), Base64.getDecoder().decode(s(account, "profilePicture")));

        // The backend (https://userauth.../ and https://api.../api/ keep their paths)
        on("POST", "/api/Auth/Login", false, this::login);
        on("POST", "/api/Auth/LoginOTP", false, this::loginOtp);
        on("POST", "/api/Auth/MobileVerification", false, this::mobileVerification);
        on("POST", "/api/Auth/ChangePassword", true, this::changePassword);
        on("POST", "/api/Auth/MobileReset", false, this::mobileReset);
        on("GET", "/api/MDashboard/(-?\\d+)", true, this::analytics);
        on("GET", "/api/DashboardAdmin/(-?\\d+)", true, this::dashboardAdmin);
        on("GET", "/api/GetGPSCustomerDetails/(-?\\d+)", true, this::profile);
        on("POST", "/api/UpdateProfile", true, this::editProfile);
        on("POST", "/api/UploadProfileImage", true, this::uploadImage);
        on("GET", "/api/GetCountry", true, r -> list(countries));
        on("GET", "/api/GetState/(-?\\d+)", true, this::statesOf);
        on("GET", "/api/GetCity/(-?\\d+)", true, this::citiesOf);
        on("GET", "/api/GetVehicleType", true, r -> list(vehicleTypes.stream()
                .map(t -> o("countryID", 0, "is_Active", 1, "vehicleID", i(t, "vehicleID"), "vehicleType", s(t, "vehicleType"))).toList()));
        on("GET", "/api/GetCardType", true, r -> list(idTypes));
        on("GET", "/api/GetAlertType/(-?\\d+)", true, r -> {
            user(r.n(1));
            return list(alertTypes.stream().map(t -> o("alertType", s(t, "alertType"), "alertTypeID", i(t, "alertTypeID"))).toList());
        });
        on("GET", "/api/GetVehicleList/(-?\\d+)/(-?\\d+)", true, r -> list(pick(r, vehicles).stream().map(this::vehicleJson).toList()));
        on("GET", "/api/VehicleListbyId/(-?\\d+)", true, this::vehicleById);
        on("POST", "/api/AddVehicle", true, this::addVehicle);
        on("POST", "/api/VehicleEnabled/(-?\\d+)/(-?\\d+)/(-?\\d+)", true, r -> enable(r, vehicles, "Vehicle"));
        on("GET", "/api/GetDriverList/(-?\\d+)/(-?\\d+)", true, r -> list(pick(r, drivers).stream().map(this::driverJson).toList()));
        on("GET", "/api/GetDriverDetails/(-?\\d+)/(-?\\d+)", true, this::driverDetails);
        on("GET", "/api/GetPendingDriverList/(-?\\d+)/(-?\\d+)", true, this::pendingDrivers);
        on("POST", "/api/AddDriver", true, this::addDriver);
        on("POST", "/api/DriverEnabled/(-?\\d+)/(-?\\d+)/(-?\\d+)", true, r -> enable(r, drivers, "Driver"));
        on("GET", "/api/GetDeviceList/(-?\\d+)/(-?\\d+)", true, r -> list(pick(r, devices).stream().map(this::deviceJson).toList()));
        on("GET", "/api/GetDeviceDetails/(-?\\d+)", true, this::deviceDetails);
        on("GET", "/api/GetImeiNumber/(-?\\d+)/(-?\\d+)", true, this::imeiNumbers);
        on("GET", "/api/GetAlertList/(-?\\d+)/(-?\\d+)", true, r -> list(pick(r, alerts).stream().map(this::alertJson).toList()));
        on("GET", "/api/GetAlertDetails/(-?\\d+)", true, this::alertDetails);
        on("POST", "/api/AddAlert", true, this::addAlert);
        on("POST", "/api/AlertEnabled/(-?\\d+)/(-?\\d+)/(-?\\d+)", true, r -> enable(r, alerts, "Alert"));
        on("GET", "/api/GetNotificationList/(-?\\d+)/(-?\\d+)", true, r -> list(pick(r, messages).stream()
                .sorted(Comparator.comparingLong((JsonObject m) -> l(m, "at")).reversed()).map(this::messageJson).toList()));
        on("POST", "/api/Acknowledge/(-?\\d+)/(-?\\d+)", true, this::acknowledge);
        on("POST", "/api/SendFCMToken", true, this::fcmToken);
        on("GET", "/api/MonitorLive/([^/]+)", true, this::monitorLive);
        on("GET", "/api/AllDeviceLocation/(-?\\d+)(?:/[^/]*)*", true, this::allDeviceLocation);
        on("GET", "/api/GetAddress", true, this::address);
        on("GET", "/api/Externaltoken/([^/]+)/(\\d+)", true, this::shareToken);
        on("POST", "/api/EngineCommand", true, this::engineCommand);
        on("POST", "/api/GPSHistory", true, this::gpsHistory);
        on("GET", "/api/GetHistoryWithRoute", true, this::historyWithRoute);
        on("GET", "/api/GetRouteList", true, this::routeList);
        on("POST", "/api/ClientReport/([A-Za-z]+)", true, r -> report(r, r.g(1).toLowerCase(Locale.US)));
        on("POST", "/api/ReportforDistance/?", true, r -> report(r, "distance"));
        // The report and picture host
        on("GET", "/Profile/Report/([^/]+)\\.pdf", false, this::reportPdf);
        on("GET", "/profile/([^/]+)", false, this::picture);
        // The SMS gateway, its outbox, and Places nearby search
        on("GET", "/api/v1/sendsms", false, this::sendSms);
        on("GET", "/sms/outbox", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : outbox) if (r.q("number").isEmpty() || s(e.getAsJsonObject(), "number").equals(r.q("number"))) out.add(e);
            return out;
        });
        on("GET", "/maps/api/place/nearbysearch/json", false, this::nearbySearch);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.start();
    }

    private void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path, Pattern.CASE_INSENSITIVE), auth, handler));
    }

    private void dispatch(HttpExchange ex) {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Bad e) {
            reply = json(e.http, fail(e.http == 200 ? 400 : e.http, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, fail(500, "Server error: " + e));
        }
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        } catch (IOException e) {
            System.err.println("[stub] " + e);
        }
    }

    private Reply route(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method.equals(ex.getRequestMethod())) continue;
            if (rt.auth && !loggedIn(ex.getRequestHeaders().getFirst("Authorization")))
                return json(401, fail(401, "Log in first: no valid token in the Authorization header"));
            Object out = rt.handler.handle(new Req(ex, m));
            return out instanceof Reply r ? r : json(200, (JsonElement) out);
        }
        return known ? json(405, fail(405, "Method not allowed")) : json(404, fail(404, "Not found: " + path));
    }

    /** "Bearer <token>", with a token this server issued that has not expired. */
    private boolean loggedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return false;
        Long expiry = tokens.get(authorization.substring("Bearer ".length()).trim());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    // ---------------------------------------------------------------------------------------------
    // Log in, account and profile

    private Object login(Req r) {
        JsonObject b = r.body();
        if (!s(b, "Username").trim().equalsIgnoreCase(s(account, "userName")) || !s(b, "Password").equals(s(account, "password")))
            return fail(401, "Invalid user name or password");
        return session();
    }

    private Object loginOtp(Req r) {
        String mobile = s(r.body(), "MobileNumber").trim();
        return mobile.equals(s(account, "mobileNo")) ? session() : fail(404, "Mobile number " + mobile + " is not registered");
    }

    private Object mobileVerification(Req r) {
        String mobile = s(r.body(), "MobileNumber").trim();
        if (!mobile.equals(s(account, "mobileNo"))) return fail(404, "Mobile number " + mobile + " is not registered");
        return o("message", "Mobile number verified", "name", s(account, "fullName"), "userName", s(account, "userName"),
                "userID", acct(), "statusCode", 200, "validStatus", true);
    }

    private JsonObject session() {
        String token = hex(24);
        long expiry = System.currentTimeMillis() + DAY_MS;
        tokens.put(token, expiry);
        return o("token", token, "refreshToken", hex(24),
                "expiration", DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(expiry).truncatedTo(ChronoUnit.SECONDS)),
                "userID", acct(), "name", s(account, "fullName"), "userName", s(account, "userName"), "userRole", "Customer",
                "message", "Login successful", "statusCode", 200, "validStatus", true);
    }

    private Object changePassword(Req r) {
        JsonObject b = r.body();
        String current = s(b, "CurrentPassword"), next = s(b, "NewPassword");
        if (!s(b, "Username").trim().equalsIgnoreCase(s(account, "userName"))) return fail(404, "Unknown user " + s(b, "Username"));
        if (!current.equals(s(account, "password"))) return fail(400, "The current password is not correct");
        String problem = passwordProblem(next, s(b, "ConfirmNewPassword"));
        if (problem != null) return fail(400, problem);
        if (next.equals(current)) return fail(400, "The new password must differ from the current one");
        account.addProperty("password", next);
        return done("Password changed successfully. Log in with the new password.", acct());
    }

    /** Sets a new password for the mobile number the one-time code went to; needs no login. */
    private Object mobileReset(Req r) {
        JsonObject b = r.body();
        String mobile = s(b, "MobileNumber").trim();
        if (!mobile.equals(s(account, "mobileNo"))) return fail(404, "Mobile number " + mobile + " is not registered");
        String problem = passwordProblem(s(b, "Password"), s(b, "ConfirmPassword"));
        if (problem != null) return fail(400, problem);
        account.addProperty("password", s(b, "Password"));
        return done("Password reset successfully. Log in with the new password.", acct());
    }

    /** The app's rule: at least 8 characters with a digit, an upper and a lower case letter and a special character. */
    private static String passwordProblem(String password, String confirm) {
        boolean strong = password.length() >= 8 && password.chars().anyMatch(Character::isDigit)
                && password.chars().anyMatch(Character::isUpperCase) && password.chars().anyMatch(Character::isLowerCase)
                && password.chars().anyMatch(c -> !Character.isLetterOrDigit(c));
        if (!strong) return "The password needs at least 8 characters with upper and lower case letters, a digit and a special character";
        return password.equals(confirm) ? null : "The passwords do not match";
    }

    private Object profile(Req r) {
        user(r.n(1));
        JsonObject p = account.deepCopy();
        p.remove("password");
        p.remove("profilePicture");
        return list(List.of(p));
    }

    private Object editProfile(Req r) {
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        if (s(b, "fullName").isBlank()) return fail(400, "Enter name");
        if (!s(b, "mobileNo").matches("[1-9]\\d{9}")) return fail(400, "Enter a 10-digit mobile number not starting with 0");
        if (!s(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Enter a valid e-mail address");
        placeProblem(i(b, "countryID"), i(b, "stateID"));
        if (s(b, "city").isBlank()) return fail(400, "Enter city");
        if (!s(b, "pinCode").matches("[1-9]\\d{5}")) return fail(400, "Enter a 6-digit pin code not starting with 0");
        if (s(b, "address").isBlank()) return fail(400, "Enter address");
        // userName is the login name: the app sends the display name there, so it is not taken.
        for (String k : List.of("fullName", "company", "contactName", "contactEmail", "contactPhone", "email", "mobileNo",
                "address", "city", "pinCode", "countryID", "stateID", "gstNumber", "website"))
            if (b.has(k) && !b.get(k).isJsonNull()) account.add(k, b.get(k));
        return done("Profile updated successfully", acct());
    }

    private Object uploadImage(Req r) {
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(s(b, "fileByte"));
        } catch (IllegalArgumentException e) {
            return fail(400, "The picture is not valid Base64");
        }
        if (bytes.length == 0) return fail(400, "No picture received");
        String ext = s(b, "extenName").trim().toLowerCase(Locale.US);
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
        String name = s(b, "fileName").replaceAll("[^A-Za-z0-9_-]", "_");
        String file = (name.isEmpty() ? "profile" : name) + "_" + ++uploads + ext;
        pictures.put(acct() + "_" + file, bytes);
        account.addProperty("profileImgFileName", file);
        return done("Profile picture updated successfully", acct());
    }

    private Object picture(Req r) {
        byte[] bytes = pictures.get(r.g(1));
        if (bytes == null) return json(404, fail(404, "No picture " + r.g(1)));
        String ext = r.g(1).substring(r.g(1).lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            default -> "application/octet-stream";
        };
        return new Reply(200, type, bytes);
    }

    private Object statesOf(Req r) {
        if (byId(countries, "id", r.n(1)) == null) return fail(404, "Select a country");
        return list(states.stream().filter(st -> i(st, "country_ID") == r.n(1)).toList());
    }

    private Object citiesOf(Req r) {
        if (byId(states, "id", r.n(1)) == null) return fail(404, "Select a state");
        return list(cities.stream().filter(c -> i(c, "state_ID") == r.n(1))
                .map(c -> o("city_Name", s(c, "city_Name"), "created_By", "admin", "created_On", "", "deleted_By", "",
                        "deleted_On", "", "id", i(c, "id"), "is_Active", true, "is_Deleted", false, "modified_By", "",
                        "modified_On", "", "state_ID", i(c, "state_ID")))
                .toList());
    }

    private Object fcmToken(Req r) {
        if (!r.q("userName").equalsIgnoreCase(s(account, "userName"))) return fail(404, "Unknown user " + r.q("userName"));
        fcmToken = r.q("fcmToken");
        return done(fcmToken.isEmpty() ? "Push messages turned off for this device" : "Push messages turned on for " + r.q("deviceType"), acct());
    }

    // ---------------------------------------------------------------------------------------------
    // Dashboard and live positions

    private Object analytics(Req r) {
        user(r.n(1));
        Map<String, Integer> count = new HashMap<>();
        for (JsonObject v : vehicles) count.merge(state(latest(v)), 1, Integer::sum);
        long enabled = vehicles.stream().filter(v -> b(v, "enabled")).count();
        long assigned = drivers.stream().filter(d -> vehicleOfDriver(d) != null).count();
        return list(List.of(o("accountID", acct(), "idle", count.getOrDefault("Idle", 0), "moving", count.getOrDefault("Moving", 0),
                "notUpdated", count.getOrDefault("Not updated", 0), "parked", count.getOrDefault("Parked", 0),
                "allVehicle", vehicles.size(), "enabledVehicle", enabled, "disabledVehicle", vehicles.size() - enabled,
                "allDrivers", drivers.size(), "assignedDrivers", assigned, "unAssignedDrivers", drivers.size() - assigned)));
    }

    private Object dashboardAdmin(Req r) {
        user(r.n(1));
        long vehiclesOn = vehicles.stream().filter(v -> b(v, "enabled")).count();
        long driversOn = drivers.stream().filter(d -> b(d, "enabled")).count();
        return list(List.of(o("accountID", acct(), "disabledDriver", drivers.size() - driversOn, "disabledVehicle", vehicles.size() - vehiclesOn,
                "enabledDriver", driversOn, "enabledVehicle", vehiclesOn, "totalDriver", drivers.size(), "totalVehicle", vehicles.size())));
    }

    /** The device's latest point, with today's distance and stops and its parking alert. */
    private Object monitorLive(Req r) {
        JsonObject dev = deviceByImei(r.g(1));
        if (dev == null) return fail(404, "No device with IMEI " + r.g(1));
        Pt p = latest(dev);
        if (p == null) return fail(404, "No position received yet from " + r.g(1));
        JsonObject v = vehicleOf(dev), parking = alertOf(dev, PARKING_ALERT);
        long now = System.currentTimeMillis();
        List<Trip> today = trips(points(dev, startOfDay(now), now + 1));
        return list(List.of(o("lat", p.lat, "lng", p.lng, "speed", p.speed, "acc", p.ign,
                "parkingAlertStatus", parking != null && b(parking, "enabled") ? 1 : 0,
                "vehicleNumber", v == null ? "" : s(v, "vehicleNumber"), "lastUpdate", fmt(MONTH, p.t),
                "vehicleType", vehicleType(v), "alertID", parking == null ? 0 : i(parking, "id"),
                "totalDistance", round2(today.stream().mapToDouble(Trip::km).sum()), "imgPath", "",
                "totalStopCount", today.stream().filter(Trip::parked).count())));
    }

    private Object allDeviceLocation(Req r) {
        user(r.n(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vehicles) {
            JsonObject dev = byId(devices, "id", i(v, "deviceID")), drv = byId(drivers, "id", i(v, "driverID"));
            Pt p = latest(v);
            if (p == null) continue;
            out.add(o("acc", String.valueOf(p.ign), "address", address(p.lat, p.lng), "deviceId", i(dev, "id"),
                    "deviceName", s(dev, "deviceName"), "driverName", s(drv, "driverName"), "driverNo", s(drv, "contactNumber"),
                    "imeiNumber", s(dev, "imeiNumber"), "latitude", p.lat, "logDateTime", fmt(MONTH, p.t), "longitude", p.lng,
                    "speed", String.valueOf(p.speed), "status", state(p), "vehicleType", vehicleType(v), "vehicleNumber", s(v, "vehicleNumber")));
        }
        return list(out);
    }

    private Object address(Req r) {
        try {
            double lat = Double.parseDouble(r.q("lat")), lng = Double.parseDouble(r.q("lng"));
            return o("address", address(lat, lng), "message", "Address found", "statusCode", 200, "validStatus", true);
        } catch (NumberFormatException e) {
            return fail(400, "Give lat and lng as numbers");
        }
    }

    private Object shareToken(Req r) {
        JsonObject dev = deviceByImei(r.g(1));
        if (dev == null || vehicleOf(dev) == null) return fail(404, "No vehicle with IMEI " + r.g(1));
        return list(List.of(o("token", hex(16))), "Share this link to show " + s(vehicleOf(dev), "vehicleNumber")
                + " live for " + r.g(2) + " hours");
    }

    /** relay,1# cuts the engine (commandStatus ON), relay,0# restores it (commandStatus OFF). */
    private Object engineCommand(Req r) {
        JsonObject b = r.body();
        String command = s(b, "command").trim(), imei = s(b, "imeiNumber").trim();
        JsonObject dev = deviceByImei(imei), v = dev == null ? null : vehicleOf(dev);
        if (v == null) return fail(404, "No vehicle with IMEI " + imei);
        String status = command.equalsIgnoreCase("relay,1#") ? "ON" : command.equalsIgnoreCase("relay,0#") ? "OFF" : null;
        if (status == null) return fail(400, "Unknown command " + command);
        boolean relay = b(dev, "relay");
        String message;
        if (relay) {
            v.addProperty("commandStatus", status);
            message = (status.equals("ON") ? "Engine turned off for " : "Engine turned on for ") + s(v, "vehicleNumber");
            System.out.println("[stub] " + command + " sent to " + imei + " (" + s(v, "vehicleNumber") + ") by " + s(b, "user"));
        } else {
            message = s(v, "vehicleNumber") + " has no engine relay";
        }
        return list(List.of(o("imeiNumber", imei, "message", message, "mobileNumber", s(dev, "simNumber"), "status", relay)),
                relay ? "Command sent" : message);
    }

    // ---------------------------------------------------------------------------------------------
    // Vehicles, drivers, devices

    private JsonObject vehicleJson(JsonObject v) {
        JsonObject dev = byId(devices, "id", i(v, "deviceID")), drv = byId(drivers, "id", i(v, "driverID"));
        Pt p = latest(v);
        return o("address", p == null ? "" : address(p.lat, p.lng), "contactNumber", s(drv, "contactNumber"),
                "countryId", i(v, "countryID"), "countryName", s(byId(countries, "id", i(v, "countryID")), "country_Name"),
                "deviceID", i(v, "deviceID"), "driverID", i(v, "driverID"), "driverName", s(drv, "driverName"),
                "enginNumber", s(v, "enginNumber"), "expiryDate", s(dev, "expirationDate"), "fasTag", s(v, "fasTag"),
                "id", i(v, "id"), "imeiNumber", s(dev, "imeiNumber"), "imgPath", "", "plateNumber", s(v, "plateNumber"),
                "regYear", s(v, "regYear"), "stateID", i(v, "stateID"), "stateName", s(byId(states, "id", i(v, "stateID")), "state_Name"),
                "status", status(v), "vehicleBrand", s(v, "vehicleBrand"), "vehicleID", i(v, "id"), "vehicleModel", s(v, "vehicleModel"),
                "vehicleNumber", s(v, "vehicleNumber"), "vehicleType", vehicleType(v), "vehicleTypeID", i(v, "vehicleTypeID"),
                "acc", p == null ? 0 : p.ign, "speed", p == null ? 0 : p.speed, "odInitialReading", i(v, "odInitialReading"),
                "vin", s(v, "vin"), "mileage", s(v, "mileage"), "commandStatus", s(v, "commandStatus"),
                "iS_Relay", dev != null && b(dev, "relay"));
    }

    private Object vehicleById(Req r) {
        JsonObject v = byId(vehicles, r.n(1));
        return v == null ? fail(404, "No vehicle " + r.n(1)) : list(List.of(vehicleJson(v)));
    }

    /** vehicleId 0 adds a vehicle, any other edits that vehicle. */
    private Object addVehicle(Req r) {
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        int id = i(b, "vehicleId");
        boolean adding = id == 0;
        JsonObject v = adding ? new JsonObject() : byId(vehicles, id);
        if (v == null) return fail(404, "No vehicle " + id);
        String number = s(b, "vehicleNumber").trim().toUpperCase(Locale.US);
        if (number.isEmpty()) return fail(400, "Enter vehicle number");
        for (JsonObject other : vehicles)
            if (other != v && plain(s(other, "vehicleNumber")).equals(plain(number))) return fail(400, "Vehicle " + number + " is already registered");
        JsonObject dev = deviceByImei(s(b, "imeiNumber"));
        if (dev == null) return fail(400, "Select IMEI");
        JsonObject onDevice = vehicleOf(dev);
        if (onDevice != null && onDevice != v) return fail(400, "IMEI " + s(dev, "imeiNumber") + " is already on " + s(onDevice, "vehicleNumber"));
        if (byId(vehicleTypes, "vehicleID", i(b, "vehicleTypeID")) == null) return fail(400, "Select vehicle type");
        placeProblem(i(b, "countryID"), i(b, "stateID"));
        String year = s(b, "regYear").trim();
        if (!year.isEmpty() && !(year.matches("\\d{4}") && Integer.parseInt(year) > 1990
                && Integer.parseInt(year) <= LocalDate.now(ZONE).getYear())) return fail(400, "Enter valid registration year");
        JsonObject drv = byId(drivers, i(b, "driverID"));
        if (drv == null) return fail(400, "Select driver");
        JsonObject driving = vehicleOfDriver(drv);
        if (driving != null && driving != v) return fail(400, s(drv, "driverName") + " already drives " + s(driving, "vehicleNumber"));
        if (!s(b, "mileage").isBlank() && !s(b, "mileage").trim().matches("\\d+(\\.\\d+)?")) return fail(400, "Enter mileage in km per litre");
        if (!s(b, "odInitialReading").isBlank() && !s(b, "odInitialReading").trim().matches("\\d+")) return fail(400, "Enter the odometer reading in whole km");
        if (adding) {
            id = nextId(vehicles);
            v.addProperty("id", id);
            v.addProperty("enabled", true);
            v.addProperty("commandStatus", "OFF");
            vehicles.add(v);
        }
        v.addProperty("vehicleNumber", number);
        v.addProperty("deviceID", i(dev, "id"));
        v.addProperty("driverID", i(drv, "id"));
        for (String k : List.of("vehicleTypeID", "countryID", "stateID"))
            v.addProperty(k, i(b, k));
        for (String k : List.of("plateNumber", "vehicleBrand", "vehicleModel", "enginNumber", "vin", "regYear"))
            v.addProperty(k, s(b, k).trim());
        v.addProperty("fasTag", s(b, "fastTag").trim());
        v.addProperty("mileage", s(b, "mileage").trim());
        v.addProperty("odInitialReading", s(b, "odInitialReading").isBlank() ? 0 : Integer.parseInt(s(b, "odInitialReading").trim()));
        return done("Vehicle " + number + (adding ? " added successfully" : " updated successfully"), id);
    }

    private JsonObject driverJson(JsonObject d) {
        JsonObject v = vehicleOfDriver(d);
        JsonObject dev = v == null ? null : byId(devices, "id", i(v, "deviceID"));
        return o("accountID", acct(), "address", s(d, "address"), "contactNumber", s(d, "contactNumber"),
                "countryID", i(d, "countryID"), "country_Name", s(byId(countries, "id", i(d, "countryID")), "country_Name"),
                "driverID", i(d, "id"), "driverName", s(d, "driverName"), "fatherName", s(d, "fatherName"), "id", i(d, "id"),
                "identityNumber", s(d, "identityNumber"), "imeiNumber", s(dev, "imeiNumber"), "imgPath", "",
                "issueCountry", s(byId(countries, "id", i(d, "issueCountryID")), "country_Name"), "issueCountryID", i(d, "issueCountryID"),
                "issueState", s(byId(states, "id", i(d, "issueStateID")), "state_Name"), "issueStateID", i(d, "issueStateID"),
                "licenceIssueFrom", s(d, "licenceIssueFrom"), "licenceNumber", s(d, "licenceNumber"),
                "licenceValidity", s(d, "licenceValidity"), "stateID", i(d, "stateID"),
                "state_Name", s(byId(states, "id", i(d, "stateID")), "state_Name"), "status", status(d),
                "idType", s(byId(idTypes, "cardId", i(d, "cardId")), "cardType"));
    }

    private Object driverDetails(Req r) {
        user(r.n(1));
        JsonObject d = byId(drivers, r.n(2));
        return d == null ? fail(404, "No driver " + r.n(2)) : list(List.of(driverJson(d)));
    }

    /** Drivers not assigned to any vehicle. */
    private Object pendingDrivers(Req r) {
        user(r.n(1));
        return list(drivers.stream().filter(d -> vehicleOfDriver(d) == null)
                .map(d -> o("driverID", i(d, "id"), "driverName", s(d, "driverName"))).toList());
    }

    /** id 0 adds a driver, any other edits that driver. */
    private Object addDriver(Req r) {
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        int id = i(b, "id");
        JsonObject d = id == 0 ? new JsonObject() : byId(drivers, id);
        if (d == null) return fail(404, "No driver " + id);
        if (s(b, "driverName").isBlank()) return fail(400, "Enter driver name");
        if (s(b, "fatherName").isBlank()) return fail(400, "Enter father name");
        if (!s(b, "contactNumber").trim().matches("[1-9]\\d{9}")) return fail(400, "Enter a 10-digit contact number not starting with 0");
        if (s(b, "address").isBlank()) return fail(400, "Enter address");
        placeProblem(i(b, "countryID"), i(b, "stateID"));
        if (i(b, "cardId") != 0 && byId(idTypes, "cardId", i(b, "cardId")) == null) return fail(400, "Select ID card type");
        LocalDate issued, valid;
        try {
            issued = LocalDate.parse(s(b, "licenceIssueFrom").trim(), DAY);
            valid = LocalDate.parse(s(b, "licenceValidity").trim(), DAY);
        } catch (DateTimeException e) {
            return fail(400, "Give the licence dates as yyyy-MM-dd");
        }
        if (!valid.isAfter(issued)) return fail(400, "Expiry date should be greater than issue date");
        if (id == 0) {
            id = nextId(drivers);
            d.addProperty("id", id);
            d.addProperty("enabled", true);
            drivers.add(d);
        }
        for (String k : List.of("driverName", "fatherName", "contactNumber", "address", "identityNumber", "licenceNumber"))
            d.addProperty(k, s(b, k).trim());
        for (String k : List.of("countryID", "stateID", "issueCountryID", "issueStateID"))
            d.addProperty(k, i(b, k));
        d.addProperty("cardId", i(b, "cardId"));
        d.addProperty("licenceIssueFrom", DAY.format(issued));
        d.addProperty("licenceValidity", DAY.format(valid));
        return done(i(b, "id") == 0 ? "Driver " + s(d, "driverName") + " added successfully"
                : "Driver " + s(d, "driverName") + " updated successfully", id);
    }

    private JsonObject deviceJson(JsonObject d) {
        return o("activationDate", s(d, "activationDate"), "createdBy", s(account, "userName"), "deviceID", i(d, "id"),
                "deviceName", s(d, "deviceName"), "expirationDate", s(d, "expirationDate"), "groupName", deviceGroup,
                "id", i(d, "id"), "imeiNumber", s(d, "imeiNumber"), "mobileNo", s(d, "simNumber"), "model", s(d, "model"),
                "status", "Enabled", "timeZone", timeZone);
    }

    private Object deviceDetails(Req r) {
        JsonObject d = byId(devices, r.n(1));
        if (d == null) return fail(404, "No device " + r.n(1));
        JsonObject v = vehicleOf(d), drv = v == null ? null : byId(drivers, "id", i(v, "driverID"));
        JsonObject out = deviceJson(d);
        out.remove("mobileNo");
        out.remove("imeiNumber");
        for (Map.Entry<String, JsonElement> e : o("company", s(account, "company"), "groupID", 1, "iemiNumber", s(d, "imeiNumber"),
                "is_Active", 1, "mobileNumber", s(d, "simNumber"), "vehicleNumber", s(v, "vehicleNumber"),
                "vehicleTypeID", i(v, "vehicleTypeID"), "idType", s(byId(idTypes, "cardId", i(drv, "cardId")), "cardType")).entrySet())
            out.add(e.getKey(), e.getValue());
        if (drv != null) for (String k : List.of("address", "contactNumber", "driverName", "fatherName", "identityNumber",
                "licenceIssueFrom", "licenceNumber", "licenceValidity"))
            out.add(k, drv.get(k));
        if (v != null) for (String k : List.of("enginNumber", "vehicleBrand", "vehicleModel", "vin"))
            out.add(k, v.get(k));
        return list(List.of(out));
    }

    /** The devices not yet on a vehicle. */
    private Object imeiNumbers(Req r) {
        user(r.n(1));
        return list(devices.stream().filter(d -> vehicleOf(d) == null)
                .map(d -> o("id", i(d, "id"), "imeiNumber", s(d, "imeiNumber"))).toList());
    }

    private Object enable(Req r, List<JsonObject> records, String what) {
        user(r.n(1));
        JsonObject rec = byId(records, r.n(2));
        if (rec == null) return fail(404, "No " + what.toLowerCase(Locale.US) + " " + r.n(2));
        rec.addProperty("enabled", r.n(3) != 0);
        return done(what + (r.n(3) != 0 ? " enabled successfully" : " disabled successfully"), r.n(2));
    }

    // ---------------------------------------------------------------------------------------------
    // Alerts and alert messages

    private JsonObject alertJson(JsonObject a) {
        JsonObject v = vehicleOf(byId(devices, "id", i(a, "deviceID")));
        String type = alertTypeName(a);
        String rule = switch (type) {
            case "Speeding Alert" -> "Speed above " + s(a, "maxSpeed") + " km/hr";
            case "Parking Alert" -> "Moves more than " + i(a, "distance") + " m while parked";
            case "Geo-fence Alert", "Landmark Alert", "Enter Landmark Alert", "Leave Landmark Alert" ->
                    "Within " + i(a, "distance") + " m of " + s(a, "latitude") + ", " + s(a, "longitude");
            case "Ignition ON Alert", "Ignition OFF Alert" -> "Ignition " + (i(a, "ignitionStatus") == 1 ? "ON" : "OFF");
            case "Excess Idle Alert", "Long Stop Alert", "Long STOP Alert", "Late Start Alert" -> "After " + i(a, "excessIdle") + " minutes";
            case "Unauthorized Usage Alert" -> "Use between " + s(a, "fromTime") + " and " + s(a, "toTime");
            default -> s(a, "maintenanceDate").isEmpty() ? type : "Due on " + s(a, "maintenanceDate");
        };
        return o("accountID", acct(), "alertID", i(a, "alertTypeID"), "alertType", type, "createdBy", s(a, "createdBy"),
                "createdON", fmt(MONTH, l(a, "createdAt")), "id", i(a, "id"),
                "priorities", s(byId(alertTypes, "alertTypeID", i(a, "alertTypeID")), "priority"), "smsContent", rule,
                "status", status(a), "vehicleNumber", s(v, "vehicleNumber"));
    }

    private Object alertDetails(Req r) {
        JsonObject a = byId(alerts, r.n(1));
        if (a == null) return fail(404, "No alert " + r.n(1));
        JsonObject dev = byId(devices, "id", i(a, "deviceID"));
        return list(List.of(o("alertType", alertTypeName(a), "alertTypeID", i(a, "alertTypeID"), "deviceID", i(a, "deviceID"),
                "distance", String.valueOf(i(a, "distance")), "duration", s(a, "duration"), "excessIdle", String.valueOf(i(a, "excessIdle")),
                "expiryDate", s(dev, "expirationDate"), "fromTime", s(a, "fromTime"), "id", i(a, "id"),
                "ignitionStatus", i(a, "ignitionStatus") == 1 ? "ON" : "OFF", "is_Enable", b(a, "enabled"),
                "lateStart", String.valueOf(i(a, "lateStart")), "latitude", s(a, "latitude"), "longStop", String.valueOf(i(a, "longStop")),
                "longitude", s(a, "longitude"), "maintenanceDate", s(a, "maintenanceDate"), "maxSpeed", s(a, "maxSpeed"),
                "maxTemprature", String.valueOf(i(a, "maxTemprature")), "minTempratute", String.valueOf(i(a, "minTempratute")),
                "toTime", s(a, "toTime"), "vehicleNumber", s(vehicleOf(dev), "vehicleNumber"))));
    }

    /** alertID 0 adds an alert, any other edits that alert (the parking switch sends the one MonitorLive named). */
    private Object addAlert(Req r) {
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        JsonObject type = byId(alertTypes, "alertTypeID", i(b, "alertTypeID"));
        if (type == null) return fail(400, "Select alert type");
        JsonObject dev = byId(devices, "id", i(b, "deviceID"));
        if (dev == null || vehicleOf(dev) == null) return fail(400, "Select vehicle");
        String name = s(type, "alertType"), vehicle = s(vehicleOf(dev), "vehicleNumber");
        int id = i(b, "alertID");
        JsonObject a = id == 0 ? new JsonObject() : byId(alerts, id);
        if (a == null) return fail(404, "No alert " + id);
        JsonObject same = alertOf(dev, i(type, "alertTypeID"));
        if (same != null && same != a) return fail(400, name + " is already set for " + vehicle);
        switch (name) {
            case "Speeding Alert" -> {
                if (!s(b, "maxSpeed").trim().matches("\\d+(\\.\\d+)?") || Double.parseDouble(s(b, "maxSpeed").trim()) <= 0)
                    return fail(400, "Enter max. speed (km/hr)");
            }
            case "Geo-fence Alert", "Landmark Alert", "Enter Landmark Alert", "Leave Landmark Alert" -> {
                if (!between(s(b, "latitude"), 90)) return fail(400, "Enter valid geofence latitude range(-90 to 90)");
                if (!between(s(b, "longitude"), 180)) return fail(400, "Enter valid geofence longitude range(-180 to 180)");
                if (i(b, "distance") <= 0) return fail(400, "Enter radius");
            }
            case "Parking Alert" -> {
                if (i(b, "distance") <= 0) return fail(400, "Enter radius");
            }
            case "Unauthorized Usage Alert" -> {
                if (s(b, "fromTime").isBlank() || s(b, "toTime").isBlank()) return fail(400, "Select from and to time");
            }
            case "Excess Idle Alert", "Long Stop Alert", "Long STOP Alert", "Late Start Alert" -> {
                if (i(b, "excessIdle") <= 0) return fail(400, "Enter minutes");
            }
            case "Maintenance Status Alert", "Permit Expiry", "Fitness Tax Expiry", "Road Tax Expiry", "Green Tax Expiry",
                    "Insurance Expiry", "Pollution Expiry" -> {
                try {
                    LocalDate.parse(s(b, "maintenancedate").trim(), DAY);
                } catch (DateTimeException e) {
                    return fail(400, "Select a date (yyyy-MM-dd)");
                }
            }
            default -> { }
        }
        if (id == 0) {
            id = nextId(alerts);
            a.addProperty("id", id);
            a.addProperty("createdAt", System.currentTimeMillis());
            a.addProperty("createdBy", s(b, "CreatedBy"));
            alerts.add(a);
        }
        a.addProperty("alertTypeID", i(type, "alertTypeID"));
        a.addProperty("deviceID", i(dev, "id"));
        a.addProperty("enabled", !b.has("Is_Enable") || b(b, "Is_Enable"));
        for (String k : List.of("distance", "excessIdle", "ignitionStatus", "lateStart", "longStop", "maxTemprature", "minTempratute"))
            a.addProperty(k, i(b, k));
        for (String k : List.of("duration", "fromTime", "toTime", "latitude", "longitude", "maxSpeed"))
            a.addProperty(k, s(b, k).trim());
        a.addProperty("maintenanceDate", s(b, "maintenancedate").trim());
        return done((i(b, "alertID") == 0 ? name + " added for " : name + " updated for ") + vehicle, id);
    }

    private JsonObject messageJson(JsonObject m) {
        JsonObject dev = byId(devices, "id", i(m, "deviceID")), v = vehicleOf(dev);
        JsonObject drv = v == null ? null : byId(drivers, "id", i(v, "driverID"));
        JsonObject type = byId(alertTypes, "alertTypeID", i(m, "alertTypeID"));
        Pt p = null, last = latest(dev);
        for (Pt q : points(dev, 0, l(m, "at") + 1)) p = q;   // the fix the alert was raised on
        if (p == null) p = new Pt(l(m, "at"), 0, 0, 0, 0);
        JsonObject near = nearest(p.lat, p.lng);
        String content = s(type, "alertType") + ": " + s(v, "vehicleNumber") + " near " + s(near, "name") + ", " + p.speed + " km/hr";
        return o("acc", String.valueOf(p.ign), "accountID", String.valueOf(acct()), "ackTime", l(m, "ackAt") == 0 ? "" : fmt(MONTH, l(m, "ackAt")),
                "alertType", s(type, "alertType"), "contactNumber", s(drv, "contactNumber"), "deviceID", i(m, "deviceID"),
                "deviceName", s(dev, "deviceName"), "driverName", s(drv, "driverName"), "iS_Active", 1,
                "iS_Read", l(m, "ackAt") == 0 ? 0 : 1, "id", i(m, "id"), "imeiNumber", s(dev, "imeiNumber"),
                "lastUpdated", last == null ? "" : fmt(MONTH, last.t), "latitude", p.lat, "longitude", p.lng, "msgid", i(m, "id"),
                "priorities", s(type, "priority"), "receiveTime", fmt(MONTH, l(m, "at")), "sender", "System",
                "smsContent", content, "speed", p.speed, "status", l(m, "ackAt") == 0 ? "New" : "Acknowledged",
                "vehicleNumber", s(v, "vehicleNumber"), "vehicleTypeID", i(v, "vehicleTypeID"));
    }

    /** messageId 0 acknowledges every unread message of the account. */
    private Object acknowledge(Req r) {
        user(r.n(1));
        long now = System.currentTimeMillis();
        if (r.n(2) == 0) {
            int n = 0;
            for (JsonObject m : messages)
                if (l(m, "ackAt") == 0) {
                    m.addProperty("ackAt", now);
                    n++;
                }
            return done(n == 0 ? "No unread alerts" : count(n, "alert") + " acknowledged", 0);
        }
        JsonObject m = byId(messages, r.n(2));
        if (m == null) return fail(404, "No alert message " + r.n(2));
        if (l(m, "ackAt") == 0) m.addProperty("ackAt", now);
        return done("Alert acknowledged", r.n(2));
    }

    // ---------------------------------------------------------------------------------------------
    // Trips, stops and routes cut from the track

    private Object gpsHistory(Req r) {
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        JsonObject dev = device(s(b, "vehicleNumber"));
        if (dev == null) return fail(404, "No vehicle " + s(b, "vehicleNumber"));
        long[] w = window(s(b, "fromDate"), s(b, "endDate"));
        List<Trip> trips = trips(points(dev, w[0], w[1]));
        if (trips.isEmpty()) return fail(404, "No Trip History Found");
        JsonObject v = vehicleOf(dev);
        long run = trips.stream().mapToLong(Trip::run).sum(), idle = trips.stream().mapToLong(Trip::idle).sum(), stop = stopTime(trips);
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < trips.size(); k++) {
            Trip t = trips.get(k);
            out.add(o("averageSpeed", t.averageSpeed(), "distance", round2(t.km()), "endAddress", address(t.last().lat, t.last().lng),
                    "end_Latitude", t.last().lat, "end_Longitude", t.last().lng, "haltAddress", t.parked() ? address(t.last().lat, t.last().lng) : "",
                    "haltFromPreviousTrip", k == 0 ? "00:00" : hm(t.first().t - trips.get(k - 1).last().t),
                    "startAddress", address(t.first().lat, t.first().lng), "start_Latitude", t.first().lat, "start_Longitude", t.first().lng,
                    "tripEndDateTime", fmt(CLOCK, t.last().t), "tripStartDateTime", fmt(CLOCK, t.first().t),
                    "totalStopTime", hm(stop), "totalRunTime", hm(run), "totalIdleTime", hm(idle), "tripno", k + 1,
                    "mileage", (int) Math.round(mileage(v)), "vehicleNumber", s(v, "vehicleNumber")));
        }
        return list(out, count(trips.size(), "trip"));
    }

    /**
     * The stops of the days asked, in order: where the first trip started, every place the vehicle
     * parked between trips, and where it is (or parked) last. Each carries the points driven from it
     * to the next stop in subdata, and the totals of the days.
     */
    private Object historyWithRoute(Req r) {
        JsonObject dev = device(r.q("imei"));
        if (dev == null) return fail(404, "No device " + r.q("imei"));
        long[] w = window(r.q("startDate"), r.q("endDate"));
        List<Trip> trips = trips(points(dev, w[0], w[1]));
        if (trips.isEmpty()) return fail(404, "No Trip History Found");
        JsonObject v = vehicleOf(dev);
        String run = hm(trips.stream().mapToLong(Trip::run).sum()), idle = hm(trips.stream().mapToLong(Trip::idle).sum()), stop = hm(stopTime(trips));
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k <= trips.size(); k++) {
            Pt at = k == 0 ? trips.get(0).first() : trips.get(k - 1).last();
            Trip leg = k < trips.size() ? trips.get(k) : null;
            List<JsonObject> sub = new ArrayList<>();
            for (Pt p : leg == null ? List.of(at) : leg.pts()) sub.add(o("id", sub.size() + 1, "lat", p.lat, "lng", p.lng, "speed", (double) p.speed));
            Pt end = leg == null ? at : leg.last();
            out.add(o("address", address(at.lat, at.lng), "averageSpeed", leg == null ? 0 : leg.averageSpeed(),
                    "distance", leg == null ? 0.0 : round2(leg.km()), "endlat", end.lat, "endlng", end.lng,
                    "haltFromPreviousTrip", k == 0 || leg == null ? "00:00" : hm(leg.first().t - at.t), "id", k + 1,
                    "lat", at.lat, "lng", at.lng, "mileage", mileage(v), "recordId", k + 1, "subdata", sub,
                    "totalIdleTime", idle, "totalRunTime", run, "totalStopTime", stop, "vehicleNumber", s(v, "vehicleNumber")));
        }
        return list(out, count(trips.size(), "trip"));
    }

    /** The points of trip tripId of the days asked (tripId 0: of every trip). */
    private Object routeList(Req r) {
        JsonObject dev = device(r.q("vehicleNumber"));
        if (dev == null) return fail(404, "No vehicle " + r.q("vehicleNumber"));
        long[] w = window(r.q("startDate"), r.q("endDate"));
        List<Trip> trips = trips(points(dev, w[0], w[1]));
        int tripId = r.q("tripId").matches("\\d+") ? Integer.parseInt(r.q("tripId")) : 0;
        if (tripId > trips.size() || trips.isEmpty()) return fail(404, "No Trip History Found");
        JsonObject v = vehicleOf(dev);
        List<Trip> chosen = tripId == 0 ? trips : List.of(trips.get(tripId - 1));
        String run = hm(chosen.stream().mapToLong(Trip::run).sum()), idle = hm(chosen.stream().mapToLong(Trip::idle).sum());
        List<JsonObject> out = new ArrayList<>();
        for (Trip t : chosen) {
            int k = trips.indexOf(t);
            for (int j = 0; j < t.pts().size(); j++) {
                Pt p = t.pts().get(j), next = t.pts().get(Math.min(j + 1, t.pts().size() - 1));
                out.add(o("id", out.size() + 1, "lat", p.lat, "lng", p.lng, "endlat", next.lat, "endlng", next.lng, "speed", (double) p.speed,
                        "distance", Math.round(km(p, next) * 1000) / 1000.0, "mileage", (int) Math.round(mileage(v)),
                        "haltFromPreviousTrip", k == 0 ? "00:00" : hm(t.first().t - trips.get(k - 1).last().t),
                        "vehicleNumber", s(v, "vehicleNumber"), "totalStopTime", hm(stopTime(chosen)), "totalRunTime", run, "totalIdleTime", idle));
            }
        }
        return list(out);
    }

    /** Splits points into trips: ignition-on runs, each closed by the ignition-off point if it parked. */
    private static List<Trip> trips(List<Pt> pts) {
        List<Trip> out = new ArrayList<>();
        List<Pt> cur = null;
        for (Pt p : pts) {
            if (p.ign == 1) {
                if (cur == null) cur = new ArrayList<>();
                cur.add(p);
            } else if (cur != null) {
                cur.add(p);
                out.add(new Trip(cur, true));
                cur = null;
            }
        }
        if (cur != null) out.add(new Trip(cur, false));
        return out;
    }

    /** Time parked between the trips. */
    private static long stopTime(List<Trip> trips) {
        long ms = 0;
        for (int k = 1; k < trips.size(); k++) ms += trips.get(k).first().t - trips.get(k - 1).last().t;
        return ms;
    }

    // ---------------------------------------------------------------------------------------------
    // Reports

    /** Computes the report for the vehicle and days asked and keeps it as a PDF at /Profile/Report/. */
    private Object report(Req r, String type) {
        if (!List.of("distance", "stoppage", "history", "overspeed").contains(type)) return fail(404, "Unknown report " + type);
        JsonObject b = r.body();
        if (i(b, "accountID") != acct()) return fail(404, "Unknown account " + s(b, "accountID"));
        JsonObject dev = device(s(b, "vehicleNumber"));
        if (dev == null || vehicleOf(dev) == null) return fail(404, "No vehicle " + s(b, "vehicleNumber"));
        JsonObject v = vehicleOf(dev);
        long[] w = window(s(b, "fromDate"), s(b, "endDate"));
        List<Pt> pts = points(dev, w[0], w[1]);
        String days = s(b, "fromDate").trim().equals(s(b, "endDate").trim()) ? s(b, "fromDate").trim()
                : s(b, "fromDate").trim() + " to " + s(b, "endDate").trim();
        if (pts.isEmpty()) return fail(404, "No data for " + s(v, "vehicleNumber") + " on " + days);
        List<Trip> trips = trips(pts);
        List<String> lines = new ArrayList<>(List.of(
                switch (type) {
                    case "distance" -> "Distance report";
                    case "stoppage" -> "Stoppage report";
                    case "history" -> "Trip history report";
                    default -> "Over-speed report";
                },
                "Vehicle: " + s(v, "vehicleNumber") + " (" + vehicleType(v) + ", IMEI " + s(dev, "imeiNumber") + ")",
                "Date: " + days, "Created: " + fmt(STAMP, System.currentTimeMillis()), ""));
        String message;
        switch (type) {
            case "distance" -> {
                double km = trips.stream().mapToDouble(Trip::km).sum();
                lines.add(String.format(Locale.US, "Distance: %.2f km in %s", km, count(trips.size(), "trip")));
                lines.add("Run time: " + hm(trips.stream().mapToLong(Trip::run).sum()) + "   Idle time: "
                        + hm(trips.stream().mapToLong(Trip::idle).sum()) + "   Stop time: " + hm(stopTime(trips)));
                for (int k = 0; k < trips.size(); k++)
                    lines.add(String.format(Locale.US, "Trip %d: %s - %s  %.2f km", k + 1, fmt(CLOCK, trips.get(k).first().t),
                            fmt(CLOCK, trips.get(k).last().t), trips.get(k).km()));
                message = String.format(Locale.US, "Distance report ready: %.2f km", km);
            }
            case "history" -> {
                for (int k = 0; k < trips.size(); k++) {
                    Trip t = trips.get(k);
                    lines.add(String.format(Locale.US, "Trip %d: %s - %s, %.2f km, average %d km/hr", k + 1, fmt(CLOCK, t.first().t),
                            fmt(CLOCK, t.last().t), t.km(), t.averageSpeed()));
                    lines.add("   from " + address(t.first().lat, t.first().lng));
                    lines.add("   to " + address(t.last().lat, t.last().lng));
                }
                message = "Trip history report ready: " + count(trips.size(), "trip");
            }
            case "stoppage" -> {
                int n = 0;
                for (int k = 0; k < trips.size(); k++) {
                    Trip t = trips.get(k);
                    if (!t.parked()) continue;
                    long until = k + 1 < trips.size() ? trips.get(k + 1).first().t : Math.min(w[1], System.currentTimeMillis());
                    lines.add(String.format(Locale.US, "Stop %d: %s - %s (%s) at %s", ++n, fmt(CLOCK, t.last().t), fmt(CLOCK, until),
                            hm(until - t.last().t), address(t.last().lat, t.last().lng)));
                }
                lines.add(4, "Stops: " + n);
                message = "Stoppage report ready: " + count(n, "stop");
            }
            default -> {
                JsonObject rule = alertOf(dev, 1);
                int limit = rule != null && s(rule, "maxSpeed").matches("\\d+(\\.\\d+)?")
                        ? (int) Double.parseDouble(s(rule, "maxSpeed")) : DEFAULT_SPEED_LIMIT;
                List<Pt> fast = pts.stream().filter(p -> p.speed > limit).toList();
                lines.add("Speed limit: " + limit + " km/hr   Readings above it: " + fast.size()
                        + "   Top speed: " + pts.stream().mapToInt(Pt::speed).max().orElse(0) + " km/hr");
                for (Pt p : fast) lines.add(fmt(CLOCK, p.t) + "  " + p.speed + " km/hr  near " + s(nearest(p.lat, p.lng), "name"));
                message = "Over-speed report ready: " + count(fast.size(), "reading") + " above " + limit + " km/hr";
            }
        }
        byte[] pdf = pdf(lines);
        reports.put(type + "_" + acct(), pdf);
        reports.put(type, pdf);
        return done(message, 0);
    }

    /** /Profile/Report/Rpt<Type>_<userID>.pdf or /Profile/Report/<type>report.pdf, any case. */
    private Object reportPdf(Req r) {
        String key = r.g(1).toLowerCase(Locale.US).replaceFirst("^rpt", "").replaceFirst("report$", "");
        byte[] pdf = reports.get(key);
        return pdf == null ? json(404, fail(404, "No report " + r.g(1) + ".pdf has been made yet")) : new Reply(200, "application/pdf", pdf);
    }

    /** A one-page PDF 1.4 with the lines in Helvetica. */
    private static byte[] pdf(List<String> lines) {
        List<String> shown = new ArrayList<>(lines.size() > 54 ? lines.subList(0, 53) : lines);
        if (lines.size() > 54) shown.add("... and " + (lines.size() - 53) + " more lines");
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
        for (String line : shown)
            text.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int k = 0; k < objects.length; k++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------------------------------------
    // The SMS gateway and Places nearby search

    /** Records the message in the outbox (GET /sms/outbox?number=...) and prints it. */
    private Object sendSms(Req r) {
        String number = r.q("number").replaceAll("\\s", ""), text = r.q("message");
        boolean sent = number.matches("[1-9]\\d{9}") && !text.isBlank();
        if (sent) {
            long now = System.currentTimeMillis();
            outbox.add(o("number", number, "message", text, "time", fmt(STAMP, now)));
            smsBalance.addProperty("OTP", i(smsBalance, "OTP") - 1);
            System.out.println("[sms] to " + number + ": " + text);
        }
        String msg = sent ? "Message sent to " + number : text.isBlank() ? "The message is empty" : "Invalid mobile number " + number;
        return o("data", o("balanceLeft", smsBalance.deepCopy(), "msg", msg, "transactionId", sent ? "TX" + outbox.size() : ""), "success", sent);
    }

    /** The known places matching keyword and type, nearest first (up to 50 km, 20 results). */
    private Object nearbySearch(Req r) {
        // Only location, keyword and type are read; the key, radius and rankby parameters of
        // Places nearby search are ignored, so a request with no valid API key still gets results,
        // unlike the public service, which refuses such a request.
        double lat, lng;
        try {
            String[] at = r.q("location").split(",");
            lat = Double.parseDouble(at[0].trim());
            lng = Double.parseDouble(at[1].trim());
        } catch (RuntimeException e) {
            return o("results", List.of(), "status", "INVALID_REQUEST", "error_message", "location must be lat,lng");
        }
        String keyword = r.q("keyword").trim().toLowerCase(Locale.US), type = r.q("type").trim().toLowerCase(Locale.US);
        Pt here = new Pt(0, lat, lng, 0, 0);
        // open_now compares the server's current local hour with the place's seeded pair of hours,
        // whereas the public service works it out from the place's own opening periods.
        int hour = LocalTime.now(ZONE).getHour();
        // The radius is always 50 km (the largest the public service accepts), and results are
        // sorted nearest first. The public service ranks by prominence unless rankby=distance is
        // asked for. No next_page_token is ever returned, so at most 20 results come back in all,
        // where the public service can page further.
        List<JsonObject> results = places.stream()
                .filter(p -> type.isEmpty() || p.getAsJsonArray("types").asList().stream().anyMatch(t -> t.getAsString().equals(type)))
                .filter(p -> keyword.isEmpty() || terms(p).stream().anyMatch(t -> t.contains(keyword) || keyword.contains(t)))
                .filter(p -> km(here, at(p)) <= 50)
                .sorted(Comparator.comparingDouble(p -> km(here, at(p))))
                .limit(20)
                .map(p -> o("name", s(p, "name"), "vicinity", s(p, "vicinity"), "rating", p.get("rating"),
                        "user_ratings_total", p.get("user_ratings_total"),
                        "geometry", o("location", o("lat", p.get("lat"), "lng", p.get("lng"))), "types", p.get("types"),
                        "place_id", s(p, "place_id"), "opening_hours", o("open_now",
                                i(p.getAsJsonArray("hours").get(0)) <= hour && hour < i(p.getAsJsonArray("hours").get(1)))))
                .toList();
        return o("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private static List<String> terms(JsonObject place) {
        List<String> terms = new ArrayList<>(List.of(s(place, "name").toLowerCase(Locale.US)));
        for (String list : List.of("types", "keywords"))
            for (JsonElement e : place.getAsJsonArray(list)) terms.add(e.getAsString().toLowerCase(Locale.US).replace('_', ' '));
        terms.removeIf(t -> t.length() < 3);
        return terms;
    }

    // ---------------------------------------------------------------------------------------------
    // State look-ups

    private int acct() { return i(account, "accountID"); }

    private void user(int id) {
        if (id != acct()) throw new Bad("Unknown user " + id);
    }

    /** The records of a list call: path group 1 is the user, group 2 an id (0 for all). */
    private List<JsonObject> pick(Req r, List<JsonObject> records) {
        user(r.n(1));
        return records.stream().filter(rec -> r.n(2) == 0 || i(rec, "id") == r.n(2)).toList();
    }

    private void placeProblem(int countryID, int stateID) {
        if (byId(countries, "id", countryID) == null) throw new Bad("Select country");
        JsonObject st = byId(states, "id", stateID);
        if (st == null || i(st, "country_ID") != countryID) throw new Bad("Select state");
    }

    private JsonObject deviceByImei(String imei) {
        return devices.stream().filter(d -> s(d, "imeiNumber").equals(imei.trim())).findFirst().orElse(null);
    }

    /** The device named by an IMEI, a vehicle number or a vehicle id (the app sends each of them). */
    private JsonObject device(String key) {
        JsonObject d = deviceByImei(key);
        if (d != null) return d;
        for (JsonObject v : vehicles)
            if (plain(s(v, "vehicleNumber")).equals(plain(key)) || String.valueOf(i(v, "id")).equals(key.trim()))
                return byId(devices, "id", i(v, "deviceID"));
        return null;
    }

    private JsonObject vehicleOf(JsonObject device) {
        if (device == null) return null;
        return vehicles.stream().filter(v -> i(v, "deviceID") == i(device, "id")).findFirst().orElse(null);
    }

    private JsonObject vehicleOfDriver(JsonObject driver) {
        return vehicles.stream().filter(v -> i(v, "driverID") == i(driver, "id")).findFirst().orElse(null);
    }

    private JsonObject alertOf(JsonObject device, int alertTypeID) {
        return alerts.stream().filter(a -> i(a, "deviceID") == i(device, "id") && i(a, "alertTypeID") == alertTypeID).findFirst().orElse(null);
    }

    private String alertTypeName(JsonObject alert) {
        return s(byId(alertTypes, "alertTypeID", i(alert, "alertTypeID")), "alertType");
    }

    private String vehicleType(JsonObject vehicle) {
        return vehicle == null ? "" : s(byId(vehicleTypes, "vehicleID", i(vehicle, "vehicleTypeID")), "vehicleType");
    }

    private double mileage(JsonObject vehicle) {
        return s(vehicle, "mileage").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(s(vehicle, "mileage")) : 0;
    }

    private List<Pt> points(JsonObject device, long from, long to) {
        if (device == null) return List.of();
        return track.getOrDefault(s(device, "imeiNumber"), List.of()).stream().filter(p -> p.t >= from && p.t < to).toList();
    }

    /** The latest point of a device, or of a vehicle's device. */
    private Pt latest(JsonObject deviceOrVehicle) {
        if (deviceOrVehicle == null) return null;
        JsonObject dev = deviceOrVehicle.has("imeiNumber") ? deviceOrVehicle : byId(devices, "id", i(deviceOrVehicle, "deviceID"));
        List<Pt> pts = dev == null ? List.of() : track.getOrDefault(s(dev, "imeiNumber"), List.of());
        return pts.isEmpty() ? null : pts.get(pts.size() - 1);
    }

    /** Moving, Idle (engine on, standing), Parked (engine off), or Not updated (nothing in 24 hours). */
    private static String state(Pt p) {
        if (p == null || System.currentTimeMillis() - p.t > DAY_MS) return "Not updated";
        return p.ign == 0 ? "Parked" : p.speed > 0 ? "Moving" : "Idle";
    }

    private JsonObject nearest(double lat, double lng) {
        Pt here = new Pt(0, lat, lng, 0, 0);
        return landmarks.stream()
                .min(Comparator.comparingDouble(m -> km(here, at(m)))).orElse(new JsonObject());
    }

    private String address(double lat, double lng) {
        JsonObject m = nearest(lat, lng);
        return s(m, "address").startsWith(s(m, "name")) ? s(m, "address") : s(m, "name") + ", " + s(m, "address");
    }

    private long[] window(String from, String to) {
        try {
            LocalDate a = LocalDate.parse(from.trim().substring(0, 10)), b = LocalDate.parse(to.trim().substring(0, 10));
            if (b.isBefore(a)) throw new Bad("The end date is before the start date");
            return new long[]{a.atStartOfDay(ZONE).toInstant().toEpochMilli(), b.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli()};
        } catch (DateTimeException | IndexOutOfBoundsException e) {
            throw new Bad("Give the dates as yyyy-MM-dd");
        }
    }

    /** A seed time: minutes before the start (today), or "D HH:mm" D days from the start day. */
    private long time(JsonElement e) {
        if (e.getAsJsonPrimitive().isNumber()) return start - Math.round(e.getAsDouble() * todayScale * MIN);
        String[] p = e.getAsString().trim().split("\\s+");
        return LocalDate.ofInstant(Instant.ofEpochMilli(start), ZONE).plusDays(Integer.parseInt(p[0]))
                .atTime(LocalTime.parse(p[1])).atZone(ZONE).toInstant().toEpochMilli();
    }

    private static double minutesAgo(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : 0;
    }

    // ---------------------------------------------------------------------------------------------
    // Small helpers

    private static List<JsonObject> records(JsonObject seed, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(List<JsonObject> records, int id) {
        return records.stream().filter(r -> i(r, "id") == id).findFirst().orElse(null);
    }

    private static JsonObject byId(List<JsonObject> records, String key, int id) {
        return records.stream().filter(r -> i(r, key) == id).findFirst().orElse(null);
    }

    private static int nextId(List<JsonObject> records) {
        return records.stream().mapToInt(r -> i(r, "id")).max().orElse(0) + 1;
    }

    private static String status(JsonObject record) { return b(record, "enabled") ? "Enabled" : "Disabled"; }

    private static String plain(String vehicleNumber) { return vehicleNumber.replaceAll("[\\s-]", "").toUpperCase(Locale.US); }

    private static boolean between(String number, double limit) {
        try {
            return Math.abs(Double.parseDouble(number.trim())) <= limit;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Pt at(JsonObject o) { return new Pt(0, o.get("lat").getAsDouble(), o.get("lng").getAsDouble(), 0, 0); }

    /** Great-circle distance in km. */
    private static double km(Pt a, Pt b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static String count(long n, String thing) { return n + " " + thing + (n == 1 ? "" : "s"); }

    private static String hm(long ms) { return String.format(Locale.US, "%02d:%02d", ms / HOUR, ms % HOUR / MIN); }

    private static String fmt(DateTimeFormatter f, long ms) { return f.format(Instant.ofEpochMilli(ms).atZone(ZONE)); }

    private static long startOfDay(long ms) {
        return LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : i(e, k);
    }

    private static int i(JsonElement e) { return i(e, "value"); }

    private static int i(JsonElement e, String name) {
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            throw new Bad(name + " must be a whole number");
        }
    }

    private static long l(JsonObject o, String k) { return o.get(k).getAsLong(); }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static JsonObject list(Collection<?> data) {
        return list(data, data.isEmpty() ? "No records found" : count(data.size(), "record"));
    }

    private static JsonObject list(Collection<?> data, String message) {
        return o("data", data, "id", 0, "message", message, "statusCode", 200, "validStatus", true);
    }

    private static JsonObject done(String message, int id) {
        return o("message", message, "refNo", id == 0 ? "" : String.valueOf(id), "statusCode", 200, "id", id, "validStatus", true);
    }

    private static JsonObject fail(int code, String message) {
        return o("data", List.of(), "id", 0, "message", message, "refNo", "", "statusCode", code, "validStatus", false);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
