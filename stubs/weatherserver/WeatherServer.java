/*
 * Stand-in for the weather API the app's Retrofit services call (app/weather/WeatherApi, AqiApi, RadarApi, and the
 * WAQI feed WeatherApi names by absolute URL). The real service can't be had here: this small local HTTP server
 * (plain JDK com.sun.net.httpserver + Gson) answers every path of those services from a JSON data file that the person
 * running it writes (see stubs/weatherserver/example-data.json and the README), computing each answer from the request
 * (location key, coordinates -> nearest city, query text -> name match, N hours / N days -> slice, language, metric)
 * and that file. The app is pointed at it with the setting weather.api.base (network.ServiceCreator).
 *
 * Start:  java -cp <gson.jar> stubs/weatherserver/WeatherServer.java [data.json] [port]
 *         (or -Dweather.server.data=... -Dweather.server.port=...; defaults: stubs/weatherserver/example-data.json, 8089)
 *         The app's default setting is weather.api.base=http://127.0.0.1:8089/; another port needs that setting.
 *
 * The data file (UTF-8 JSON; it is read again on every request, so it can be edited while the server runs):
 *   { "cities": [ city, ... ],
 *     "unavailable": [ "regex", ... ]   optional: a request whose path matches answers 503 (to try the app's error paths)
 *     "aqiStatus": "success" }          optional: the "status" of the air quality v2 answer
 *   city: "key" (location key), "name", "names" {language: localized name}, "country"/"region"/"adminArea" {"id","name"},
 *     "latitude", "longitude", "elevation" (m), "timeZone" (IANA id), "rank", "topCity" (listed by topcities),
 *     "ip" [address prefixes] / "ipDefault" (which city the IP lookup answers; else the first city), "postalCode",
 *     "current" {"time" local ISO, "text", "icon", "isDay", "temperature", "realFeel", "humidity", "dewPoint",
 *        "wind" {"speed" km/h, "direction" deg, "gust"}, "pressure" mb, "pressureTendency" R|S|F, "visibility" km,
 *        "uvIndex", "cloudCover", "ceiling" m, "precipitation1h" mm, "pastPrecipitation" [mm in 1,3,6,9,12,18,24 h],
 *        "min24h", "max24h"},
 *     "hourly" {"start" local ISO hour, "hours" [{"text","icon","temperature","realFeel","dewPoint","humidity","wind",
 *        "precipitationProbability","rain" mm,"snow" mm,"ice" mm,"uvIndex","cloudCover","visibility"}, ...]},
 *     "daily" {"headline" {"text","category","severity"}, "days" [{"date","min","max","sunrise","sunset","moonrise",
 *        "moonset" (HH:mm),"moonPhase","moonAge","hoursOfSun","day" {half day},"night" {half day},"airAndPollen" [...]}]},
 *        half day: {"text","icon","precipitationProbability","rain","snow","ice","wind","cloudCover"},
 *     "alerts" [{"id","title","category","level","priority","color" #RRGGBB,"source","start","end","text"}],
 *     "indices" [{"id","name","ascending","groups" [group ids],"days" [{"value","category","categoryValue","text"}]}],
 *     "airQuality" {"pollutants" {"pm25","pm10","o3","no2","so2","co"} (µg/m³ / ppb), "station", "stationId", "source"
 *        ("aqi"/"dominant" override the index the server computes from the pollutants, US EPA breakpoints)},
 *     "minutePrecipitation" {"start" local ISO minute, "type" Rain|Snow|Ice, "mmPerHour" [one value per minute]}
 *   Values are metric; the server gives metric and imperial (or what "metric=" asks) and computes times, epochs,
 *   offsets, daylight saving, compass names, AQI sub-indices, radar frame times and minute-cast summaries.
 */
package weatherserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every request from one context: handle rereads the data file, wraps it with the path and
 * query in a Request, and route hands that to one builder, which turns a city object into JSON in
 * the shape of the service answers. The only instance state is dataFile and server. Builders read
 * nothing but their Request and arguments, so the four pool threads can serve requests at once
 * without sharing mutable data. Because the file is read per request, no city data survives from
 * one request to the next.
 */
public final class WeatherServer {
    /**
     * main uses this only when neither a second argument nor the weather.server.port property is
     * given.
     */
    public static final int DEFAULT_PORT = 8089;
    /**
     * A relative path, resolved against the JVM's working directory, so the default works only
     * when started from the directory that holds stubs/.
     */
    public static final String DEFAULT_DATA = "stubs/weatherserver/example-data.json";

    /**
     * With serializeNulls, a property set to a null value is written as null instead of being
     * dropped, so the key stays in the answer.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /**
     * The xxx pattern always writes the offset as +hh:mm, including +00:00 for UTC where XXX would
     * write Z; a 14:00:05 time in a zone two hours ahead ends in T14:00:05+02:00.
     */
    private static final DateTimeFormatter ISO_OFFSET = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    /**
     * Read anew by readData at start and on every request; never cached.
     */
    private final Path dataFile;
    /**
     * Null until start runs; stop checks for that, but port and baseUrl dereference it and so need
     * start first.
     */
    private HttpServer server;

    public WeatherServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * Arguments come in the order data file, then port; each falls back to a system property and
     * then to its default. A port argument that isn't an integer makes parseInt throw before
     * anything starts.
     */
    public static void main(String[] args) throws Exception {
        String data = args.length > 0 ? args[0] : System.getProperty("weather.server.data", DEFAULT_DATA);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("weather.server.port", DEFAULT_PORT);
        WeatherServer server = new WeatherServer(Paths.get(data));
        // start must come before baseUrl, which reads the bound port; with port 0 the printed URL
        // shows the port the system picked.
        server.start(port);
        System.out.println("Weather stand-in serving " + server.dataFile.toAbsolutePath() + " at " + server.baseUrl());
        System.out.println("Point the app at it with -Dweather.api.base=" + server.baseUrl());
    }

    /** Starts on 127.0.0.1:port (0 = any free port). The data file is read again for every request. */
    public WeatherServer start(int port) throws IOException {
        // readData throws IOException for a missing file or one that isn't an object with
        // "cities"; malformed JSON surfaces as Gson's own parse exception.
        readData(); // fail early on a broken file
        // Binding to the loopback address means only this machine can connect; a backlog of 0 lets
        // the system choose its default queue length.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context at "/" receives every path; route tells the services apart.
        server.createContext("/", this::handle);
        // Up to four requests run at once, each on a daemon thread named weather-server.
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    /**
     * Calling this before start does nothing; stop(0) does not wait for exchanges in progress to
     * finish.
     */
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * After start(0) this gives the port the system actually bound.
     */
    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The trailing slash lets the app append relative service paths directly.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ------------------------------------------------------------------ routing

    private static final Pattern MINUTE = Pattern.compile(".*/forecasts/v1/minute/(\\d+)minute/?");
    /**
     * Each pattern starts with .* so any prefix before the service path is accepted, and route
     * uses matches(), so the rest must cover the whole decoded path. A [^/]+ group cannot cross a
     * slash, so topcities/... or cities/ipaddress.json never match BY_KEY.
     */
    private static final Pattern BY_KEY = Pattern.compile(".*/locations/v1/([^/]+)\\.json");
    /**
     * The group may be empty: topcities/.json gives "", which topCities treats as no limit.
     */
    private static final Pattern TOP = Pattern.compile(".*/locations/v1/topcities/([^/]*)\\.json");
    private static final Pattern CURRENT = Pattern.compile(".*/currentconditions/v1/([^/]+)\\.json");
    /**
     * The digit groups here and in DAILY, INDICES and MINUTE go through Integer.parseInt; a digit
     * run too long for an int throws NumberFormatException, which handle answers with 500.
     */
    private static final Pattern HOURLY = Pattern.compile(".*/forecasts/v1/hourly/(\\d+)hour/([^/]+)\\.json");
    private static final Pattern DAILY = Pattern.compile(".*/forecasts/v1/daily/(\\d+)day/([^/]+)\\.json");
    private static final Pattern ALERTS = Pattern.compile(".*/alerts/v1/([^/]+)\\.json");
    /**
     * Unlike the other forecast paths, the indices path has no .json suffix and may end in a
     * slash.
     */
    private static final Pattern INDICES = Pattern.compile(".*/indices/v1/daily/(\\d+)day/([^/]+)/groups/([^/]+)/?");
    private static final Pattern AQI_V2 = Pattern.compile(".*/airquality/v2/currentconditions/([^/]+)\\.json");
    /**
     * Group 1 is everything up to the first ';', group 2 the rest up to an optional trailing
     * slash; number() parses both, so text that is not a number gives 400.
     */
    private static final Pattern WAQI = Pattern.compile(".*/feed/geo:([^;]+);([^/]+)/?");
    /**
     * The radar path carries no values; radarSeries reads only the filter query parameter.
     */
    private static final Pattern RADAR = Pattern.compile(".*/v3/TileServer/series/productSet/?");

    /**
     * Every outcome sends exactly one JSON body: 503 for a path listed as unavailable, 404 when no
     * route matches, 400 for a BadRequest, 500 for any other exception, else 200. The unavailable
     * check runs before routing, so a listed pattern wins even over paths route doesn't know.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            // The raw path is split from the raw query before decoding, so an escaped '&' or '?'
            // in the path cannot split it; an escaped %3B in the WAQI path becomes ';' here,
            // before WAQI sees it.
            String path = URLDecoder.decode(uri.getRawPath(), StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(uri.getRawQuery());
            // A file left broken mid-edit fails only the requests made while it is broken, each
            // with 500; the next request reads it again.
            JsonObject data = readData();
            // Each entry is a regular expression searched anywhere in the decoded path with
            // find(), so "daily" alone makes every daily forecast path answer 503. An entry that
            // is not a valid expression throws PatternSyntaxException, which becomes 500.
            for (JsonElement fail : array(data, "unavailable")) {
                if (Pattern.compile(fail.getAsString()).matcher(path).find()) {
                    send(exchange, 503, error("503", "unavailable: " + path));
                    return;
                }
            }
            Request req = new Request(data, path, query, exchange.getRemoteAddress().getAddress().getHostAddress());
            JsonElement answer = route(req);
            // Null means no route matched; a known path whose city or data block is missing throws
            // BadRequest instead and gets 400.
            if (answer == null) {
                send(exchange, 404, error("404", "no such resource: " + path));
            } else {
                send(exchange, 200, answer);
            }
        } catch (BadRequest e) {
            // The message of a BadRequest goes back as the answer's Message; other failures are
            // printed to stderr and their text sent with 500.
            send(exchange, 400, error("400", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, error("500", String.valueOf(e)));
        } finally {
            // Closing in finally releases the exchange even when send itself throws.
            exchange.close();
        }
    }

    /**
     * Tries each route in turn and returns the first builder's answer, or null when none fits.
     * Assigning m inside each condition lets the matched groups be read in the same branch.
     */
    private JsonElement route(Request r) {
        Matcher m;
        String p = r.path;
        // The IP lookup ignores the query; the geoposition search needs q. Both pass
        // details=false, so their DataSets list is empty.
        if (p.endsWith("/locations/v1/cities/ipaddress.json")) return geoPosition(r, cityByIp(r), false);
        if (p.endsWith("/locations/v1/cities/geoposition/search.json")) return geoPosition(r, nearestToQuery(r, r.q("q")), false);
        if (p.endsWith("/locations/v1/cities/autocomplete")) return autocomplete(r);
        if ((m = TOP.matcher(p)).matches()) return topCities(r, m.group(1));
        // Only the by-key lookup passes details=true, so only it lists DataSets.
        if ((m = BY_KEY.matcher(p)).matches()) return geoPosition(r, cityByKey(r, m.group(1)), true);
        // The minute forecast finds its city from the q position, not from a key; the path's
        // number is the step between intervals.
        if ((m = MINUTE.matcher(p)).matches()) return minuteCast(r, Integer.parseInt(m.group(1)), nearestToQuery(r, r.q("q")));
        if ((m = CURRENT.matcher(p)).matches()) return currentConditions(r, cityByKey(r, m.group(1)));
        if ((m = HOURLY.matcher(p)).matches()) return hourly(r, Integer.parseInt(m.group(1)), cityByKey(r, m.group(2)));
        if ((m = DAILY.matcher(p)).matches()) return daily(r, Integer.parseInt(m.group(1)), cityByKey(r, m.group(2)));
        if ((m = ALERTS.matcher(p)).matches()) return alerts(r, cityByKey(r, m.group(1)));
        if ((m = INDICES.matcher(p)).matches()) return indices(r, Integer.parseInt(m.group(1)), cityByKey(r, m.group(2)), m.group(3));
        if ((m = AQI_V2.matcher(p)).matches()) return aqiV2(r, cityByKey(r, m.group(1)));
        // The city nearest the path's coordinates answers, however far away it is.
        if ((m = WAQI.matcher(p)).matches()) return waqi(r, nearest(r, number(m.group(1)), number(m.group(2))));
        if (RADAR.matcher(p).matches()) return radarSeries(r);
        return null;
    }

    // ------------------------------------------------------------------ cities

    private static final class Request {
        /**
         * The file object read for this request; all builders of one request see this same
         * snapshot even if the file changes meanwhile.
         */
        final JsonObject data;
        final String path;
        final Map<String, String> query;
        final String remoteAddress;

        Request(JsonObject data, String path, Map<String, String> query, String remoteAddress) {
            this.data = data;
            this.path = path;
            this.query = query;
            this.remoteAddress = remoteAddress;
        }

        /**
         * Null when the parameter is absent, "" when it is given without '=' (see parseQuery).
         */
        String q(String name) {
            return query.get(name);
        }

        /**
         * Missing or empty gives "en"; otherwise lower-cased, so language=de-DE looks up "de-de",
         * and a "names" key must be written in lower case to match.
         */
        String language() {
            String lang = query.get("language");
            return lang == null || lang.isEmpty() ? "en" : lang.toLowerCase(Locale.ROOT);
        }

        /**
         * Only the text "false", in any case, selects imperial; a missing parameter, "0" or "no"
         * all keep metric.
         */
        boolean metric() {
            return !"false".equalsIgnoreCase(query.get("metric"));
        }

        /**
         * Builds a new list on every call by walking the array, so callers may sort it without
         * touching the file object. An entry that is not an object makes getAsJsonObject throw,
         * which handle answers with 500.
         */
        List<JsonObject> cities() {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : array(data, "cities")) list.add(e.getAsJsonObject());
            return list;
        }
    }

    private static final class BadRequest extends RuntimeException {
        /**
         * Unchecked, so a builder deep in a call chain can abort the request; handle turns it into
         * 400 with this message.
         */
        BadRequest(String message) {
            super(message);
        }
    }

    /**
     * Exact, case-sensitive match on "key"; with duplicate keys the first city in file order wins,
     * and a city without a key never matches.
     */
    private static JsonObject cityByKey(Request r, String key) {
        for (JsonObject c : r.cities()) {
            if (str(c, "key", "").equals(key)) return c;
        }
        throw new BadRequest("no city with key " + key);
    }

    private static JsonObject cityByIp(Request r) {
        JsonObject first = null;
        for (JsonObject c : r.cities()) {
            if (first == null) first = c;
            for (JsonElement ip : array(c, "ip")) {
                if (r.remoteAddress.startsWith(ip.getAsString())) return c;
            }
        }
        for (JsonObject c : r.cities()) {
            if (c.has("ipDefault") && c.get("ipDefault").getAsBoolean()) return c;
        }
        // First stays null only when the file lists no cities.
        if (first == null) throw new BadRequest("the data file has no city");
        return first;
    }

    private static double latitude(JsonObject c) {
        // A city without latitude or longitude makes get return null and the call throw, giving
        // 500 on every path that needs a position: lookups, nearest, WAQI and radar.
        return c.get("latitude").getAsDouble();
    }

    private static double longitude(JsonObject c) {
        return c.get("longitude").getAsDouble();
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        // Haversine formula with a mean Earth radius of 6371 km. One degree of latitude along a
        // meridian gives a = sin²(0.5°), about 0.0000762, and a distance of about 111.2 km.
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The strict < keeps the first of equally distant cities in file order; there is no distance
     * limit.
     */
    private static JsonObject nearest(Request r, double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject c : r.cities()) {
            double d = distance(lat, lon, latitude(c), longitude(c));
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        // Best stays null when there are no cities, or when every distance is NaN, as for
        // coordinates given as NaN or Infinity.
        if (best == null) throw new BadRequest("the data file has no city");
        return best;
    }

    /**
     * The city nearest to "lat,lon" (any of , ; or space between them). The app may also join the two numbers with no
     * separator at all ("51.5-0.12", "40.774.0"); then every split into two decimal numbers is tried and the one
     * nearest to a city wins.
     */
    private static JsonObject nearestToQuery(Request r, String q) {
        // A missing or blank q gives 400.
        if (q == null || q.trim().isEmpty()) throw new BadRequest("missing q");
        q = q.trim();
        // A separator is one comma, semicolon or whitespace character with optional whitespace
        // around it, so "51.5, -0.12" and "51.5;-0.12" both split into two parts. Any other part
        // count falls through to the split search below.
        String[] parts = q.split("\\s*[,;\\s]\\s*");
        if (parts.length == 2) return nearest(r, number(parts[0]), number(parts[1]));
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        // Tries every cut point. Both halves must be decimals with a dot, so integer halves are
        // refused. "51.5-0.12" has one valid cut, 51.5 and -0.12. "40.774.0" has two, 40.7 with
        // 74.0 and 40.77 with 4.0, and the one whose own nearest city is closer wins.
        for (int i = 1; i < q.length(); i++) {
            String a = q.substring(0, i), b = q.substring(i);
            if (!a.matches("-?\\d+\\.\\d+(E-?\\d+)?") || !b.matches("-?\\d+\\.\\d+(E-?\\d+)?")) continue;
            double lat = Double.parseDouble(a), lon = Double.parseDouble(b);
            // Pairs out of latitude or longitude range are skipped, e.g. 4.07 and 740.0 never
            // reach nearest.
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) continue;
            JsonObject c = nearest(r, lat, lon);
            // The distance is recomputed so candidates compare how close each lies to its own
            // nearest city.
            double d = distance(lat, lon, latitude(c), longitude(c));
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        // Best is null when no cut gave a valid, in-range pair.
        if (best == null) throw new BadRequest("not a position: " + q);
        return best;
    }

    private static String localizedName(Request r, JsonObject c) {
        // Uses names[language] when present; else the plain "name"; else "".
        JsonObject names = obj(c, "names");
        if (names != null && names.has(r.language())) return names.get(r.language()).getAsString();
        return str(c, "name", "");
    }

    private static ZoneId zone(JsonObject c) {
        // Cities without "timeZone" use UTC; an id ZoneId can't resolve throws, giving 500 on
        // every path that needs a local time.
        return ZoneId.of(str(c, "timeZone", "UTC"));
    }

    // ------------------------------------------------------------------ locations

    private static JsonObject area(JsonObject src, String fallbackId, String fallbackName) {
        // A null source gives the fallbacks for both fields; EnglishName is "englishName" when
        // given, else the same name as LocalizedName.
        JsonObject o = new JsonObject();
        String id = src == null ? fallbackId : str(src, "id", fallbackId);
        String name = src == null ? fallbackName : str(src, "name", fallbackName);
        o.addProperty("ID", id);
        o.addProperty("LocalizedName", name);
        o.addProperty("EnglishName", src == null ? name : str(src, "englishName", name));
        return o;
    }

    /**
     * Builds one location record. LocalizedName follows the request language while EnglishName is
     * always the plain "name". Time zone fields come from the current instant, not from the city's
     * observation time.
     */
    private JsonObject geoPosition(Request r, JsonObject c, boolean details) {
        JsonObject o = new JsonObject();
        o.addProperty("Version", 1);
        o.addProperty("Key", str(c, "key", ""));
        o.addProperty("Type", str(c, "type", "City"));
        // 50 is also the default rank that autocomplete and topCities sort by.
        o.addProperty("Rank", c.has("rank") ? c.get("rank").getAsInt() : 50);
        o.addProperty("LocalizedName", localizedName(r, c));
        o.addProperty("EnglishName", str(c, "name", ""));
        o.addProperty("PrimaryPostalCode", str(c, "postalCode", ""));
        o.add("Region", area(obj(c, "region"), "", ""));
        o.add("Country", area(obj(c, "country"), "", ""));
        // AdministrativeArea has the same three fields as the other areas plus Level, types and
        // CountryID. Both types are "" when the city has no adminArea, and "State" when adminArea
        // gives no type.
        JsonObject admin = area(obj(c, "adminArea"), "", "");
        JsonObject adminSrc = obj(c, "adminArea");
        admin.addProperty("Level", 1);
        admin.addProperty("LocalizedType", adminSrc == null ? "" : str(adminSrc, "type", "State"));
        admin.addProperty("EnglishType", adminSrc == null ? "" : str(adminSrc, "type", "State"));
        admin.addProperty("CountryID", obj(c, "country") == null ? "" : str(obj(c, "country"), "id", ""));
        o.add("AdministrativeArea", admin);
        // GmtOffset and IsDaylightSaving follow the zone's rules at this moment, so they change
        // when the zone's clocks change even if the file does not.
        ZonedDateTime now = ZonedDateTime.now(zone(c));
        JsonObject tz = new JsonObject();
        tz.addProperty("Code", now.getZone().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH));
        tz.addProperty("Name", zone(c).getId());
        // Offset in hours as a decimal: a +05:30 zone gives 19800 / 3600 = 5.5.
        tz.addProperty("GmtOffset", now.getOffset().getTotalSeconds() / 3600.0);
        tz.addProperty("IsDaylightSaving", zone(c).getRules().isDaylightSavings(now.toInstant()));
        o.add("TimeZone", tz);
        JsonObject geo = new JsonObject();
        geo.addProperty("Latitude", latitude(c));
        geo.addProperty("Longitude", longitude(c));
        double elevation = c.has("elevation") ? c.get("elevation").getAsDouble() : 0;
        // 3.28084 feet per metre: an elevation of 100 m gives 328.084 ft, which value() rounds to
        // 328.1.
        geo.add("Elevation", pair(elevation, "m", 5, elevation * 3.28084, "ft", 0));
        o.add("GeoPosition", geo);
        o.addProperty("IsAlias", false);
        o.add("SupplementalAdminAreas", new JsonArray());
        // The data set names depend only on which blocks the city has; the list is built every
        // time but sent only when details is true.
        JsonArray sets = new JsonArray();
        if (c.has("airQuality")) sets.add("AirQualityCurrentConditions");
        if (c.has("alerts")) sets.add("Alerts");
        if (c.has("minutePrecipitation")) sets.add("MinuteCast");
        o.add("DataSets", details ? sets : new JsonArray());
        return o;
    }

    private static String fold(String s) {
        // NFD splits accented letters into base letter and combining mark, \p{M} drops the marks,
        // and the result is lower-cased: "Zürich" becomes "zurich". Both the query and the names
        // are folded, so accents and case don't matter.
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Cities whose localized or English name starts with (or has a word starting with) q, best rank first, at most 10. */
    private JsonArray autocomplete(Request r) {
        String q = r.q("q");
        // A missing q gives 400; a blank q folds to "" and matches nothing, giving an empty array.
        if (q == null) throw new BadRequest("missing q");
        String want = fold(q.trim());
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : r.cities()) {
            for (String name : new String[]{localizedName(r, c), str(c, "name", "")}) {
                String n = fold(name);
                // A hit is a prefix of the whole name or of any word after a space: "york" matches
                // "new york". Words after a hyphen are not split out, so "denis" does not match
                // "saint-denis".
                if (!want.isEmpty() && (n.startsWith(want) || n.contains(" " + want))) {
                    hits.add(c);
                    // The break counts a city once even when both its names match.
                    break;
                }
            }
        }
        // List.sort is stable, so cities of equal rank keep their file order; the cap of 10 is
        // applied after sorting, keeping the best ranked.
        hits.sort(Comparator.comparingInt(c -> c.has("rank") ? c.get("rank").getAsInt() : 50));
        JsonArray out = new JsonArray();
        for (JsonObject c : hits.subList(0, Math.min(10, hits.size()))) {
            JsonObject g = geoPosition(r, c, false);
            // autocomplete answers carry no position (as the real service does)
            g.remove("GeoPosition");
            g.remove("TimeZone");
            out.add(g);
        }
        return out;
    }

    /** The cities marked topCity (all when none is), by rank; a numeric group is the most to return. */
    private JsonArray topCities(Request r, String group) {
        // Cities with topCity true, sorted by rank (default 50), cut to the number in the path
        // when it is all digits, else all of them. Each entry carries DataSets.
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.cities()) if (c.has("topCity") && c.get("topCity").getAsBoolean()) list.add(c);
        // With no city marked, every city is listed; r.cities() returns a fresh list, so the sort
        // below touches nothing else.
        if (list.isEmpty()) list = r.cities();
        list.sort(Comparator.comparingInt(c -> c.has("rank") ? c.get("rank").getAsInt() : 50));
        // "50" gives at most 50; "" or any text with a non-digit gives the whole list; a digit run
        // too long for an int throws and gives 500.
        int limit = group.matches("\\d+") ? Integer.parseInt(group) : list.size();
        JsonArray out = new JsonArray();
        for (JsonObject c : list.subList(0, Math.min(limit, list.size()))) out.add(geoPosition(r, c, true));
        return out;
    }

    // ------------------------------------------------------------------ values and units

    private static JsonObject value(double v, String unit, int unitType) {
        // Rounds to one decimal via Math.round(v * 10) / 10.0, which rounds halves up: 3.25
        // becomes 3.3, and -3.25 becomes -3.2. The unit type numbers are passed through unchanged.
        JsonObject o = new JsonObject();
        o.addProperty("Value", Math.round(v * 10) / 10.0);
        o.addProperty("Unit", unit);
        o.addProperty("UnitType", unitType);
        return o;
    }

    /**
     * Always both systems, whatever the metric parameter; current conditions and elevation use
     * this, while temp, speed, length and distanceValue give only the requested one.
     */
    private static JsonObject pair(double metric, String mUnit, int mType, double imperial, String iUnit, int iType) {
        JsonObject o = new JsonObject();
        o.add("Metric", value(metric, mUnit, mType));
        o.add("Imperial", value(imperial, iUnit, iType));
        return o;
    }

    private static double f(double c) {
        // 20 °C gives 20 × 9 / 5 + 32 = 68 °F; -40 gives -40.
        return c * 9 / 5 + 32;
    }

    private static JsonObject tempPair(double c) {
        return pair(c, "C", 17, f(c), "F", 18);
    }

    private static JsonObject temp(Request r, double c) {
        // One value in the unit the metric parameter selects, unlike tempPair.
        return r.metric() ? value(c, "C", 17) : value(f(c), "F", 18);
    }

    private static JsonObject speed(Request r, double kmh) {
        // 1.609344 km per mile: 100 km/h gives 62.137..., shown as 62.1 mi/h.
        return r.metric() ? value(kmh, "km/h", 7) : value(kmh / 1.609344, "mi/h", 9);
    }

    private static JsonObject length(Request r, double mm) {
        // 25.4 mm per inch: 12.7 mm gives 0.5 in.
        return r.metric() ? value(mm, "mm", 3) : value(mm / 25.4, "in", 1);
    }

    private static JsonObject distanceValue(Request r, double km) {
        return r.metric() ? value(km, "km", 6) : value(km / 1.609344, "mi", 2);
    }

    /**
     * Sixteen points 22.5 degrees apart, starting at north and going clockwise.
     */
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    private static JsonObject direction(double degrees) {
        JsonObject o = new JsonObject();
        // The double modulo puts any angle, negative or over 360, into [0, 360); dividing by 22.5
        // and rounding picks the nearest point, and % 16 wraps values near 360 back to N. 350
        // gives 15.56, rounds to 16, wraps to 0, N; -30 becomes 330, 14.67, rounds to 15, NNW.
        // Degrees keeps the value as given.
        String name = COMPASS[(int) Math.round(((degrees % 360) + 360) % 360 / 22.5) % 16];
        o.addProperty("Degrees", degrees);
        o.addProperty("Localized", name);
        o.addProperty("English", name);
        return o;
    }

    /**
     * Reads "gust" instead of "speed" when gust is true; direction comes from "direction" either
     * way. A missing wind block gives speed 0 and direction N, in both unit systems.
     */
    private static JsonObject windPair(JsonObject wind, boolean gust) {
        JsonObject o = new JsonObject();
        double kmh = wind == null ? 0 : num(wind, gust ? "gust" : "speed", 0);
        o.add("Direction", direction(wind == null ? 0 : num(wind, "direction", 0)));
        o.add("Speed", pair(kmh, "km/h", 7, kmh / 1.609344, "mi/h", 9));
        return o;
    }

    /**
     * Same reading as windPair, but one speed in the requested system.
     */
    private static JsonObject wind(Request r, JsonObject wind, boolean gust) {
        JsonObject o = new JsonObject();
        double kmh = wind == null ? 0 : num(wind, gust ? "gust" : "speed", 0);
        o.add("Direction", direction(wind == null ? 0 : num(wind, "direction", 0)));
        o.add("Speed", speed(r, kmh));
        return o;
    }

    private static String uvText(double uv) {
        // Upper bounds are exclusive: 2.9 is Low, 3 Moderate, 6 High, 8 Very High, 10.9 Very High,
        // 11 Extreme.
        return uv < 3 ? "Low" : uv < 6 ? "Moderate" : uv < 8 ? "High" : uv < 11 ? "Very High" : "Extreme";
    }

    // ------------------------------------------------------------------ current, hourly, daily

    private static ZonedDateTime localTime(JsonObject c, String text) {
        // A ten-character text is a date alone and means midnight; anything else must parse as a
        // LocalDateTime with at least hours and minutes. atZone moves a local time that falls in a
        // daylight saving gap forward by the gap and takes the earlier offset in an overlap.
        if (text.length() == 10) return LocalDate.parse(text).atStartOfDay(zone(c));
        return LocalDateTime.parse(text).atZone(zone(c));
    }

    /**
     * Builds the single-element array the current conditions service answers with, every measure
     * in both unit systems. Missing fields fall back step by step, most of them to the
     * temperature.
     */
    private JsonArray currentConditions(Request r, JsonObject c) {
        JsonObject cur = obj(c, "current");
        if (cur == null) throw new BadRequest("no current conditions for " + str(c, "key", ""));
        // Without a "time", the observation is now in the city's zone, truncated to whole seconds.
        ZonedDateTime t = localTime(c, str(cur, "time", LocalDateTime.now(zone(c)).withNano(0).toString()));
        double temp = num(cur, "temperature", 0);
        JsonObject o = new JsonObject();
        o.addProperty("LocalObservationDateTime", t.format(ISO_OFFSET));
        o.addProperty("EpochTime", t.toEpochSecond());
        o.addProperty("WeatherText", str(cur, "text", ""));
        o.addProperty("WeatherIcon", (int) num(cur, "icon", 1));
        double precip1h = num(cur, "precipitation1h", 0);
        o.addProperty("HasPrecipitation", precip1h > 0);
        // Without "isDay", local hours 6 through 17 count as day.
        o.addProperty("IsDayTime", cur.has("isDay") ? cur.get("isDay").getAsBoolean() : t.getHour() >= 6 && t.getHour() < 18);
        o.add("Temperature", tempPair(temp));
        o.add("RealFeelTemperature", tempPair(num(cur, "realFeel", temp)));
        // Shade real feel falls back to realFeel and then to temperature; ApparentTemperature
        // follows the same chain.
        o.add("RealFeelTemperatureShade", tempPair(num(cur, "realFeelShade", num(cur, "realFeel", temp))));
        o.addProperty("RelativeHumidity", (int) num(cur, "humidity", 0));
        o.add("DewPoint", tempPair(num(cur, "dewPoint", temp)));
        o.add("WetBulbTemperature", tempPair(num(cur, "wetBulb", temp)));
        o.add("WindChillTemperature", tempPair(num(cur, "windChill", temp)));
        o.add("ApparentTemperature", tempPair(num(cur, "apparent", num(cur, "realFeel", temp))));
        o.add("Wind", windPair(obj(cur, "wind"), false));
        o.add("WindGust", windPair(obj(cur, "wind"), true));
        double uv = num(cur, "uvIndex", 0);
        // The index is truncated while the text uses the full value: 5.9 gives UVIndex 5 but the
        // text Moderate, the band for 3 to 5.9.
        o.addProperty("UVIndex", (int) uv);
        o.addProperty("UVIndexText", str(cur, "uvText", uvText(uv)));
        // Defaults of 10 km visibility, 3000 m ceiling and 1013.25 mb pressure, which converts to
        // 1013.25 × 0.02953 = 29.92 inHg.
        double vis = num(cur, "visibility", 10);
        o.add("Visibility", pair(vis, "km", 6, vis / 1.609344, "mi", 2));
        o.addProperty("ObstructionsToVisibility", str(cur, "obstructions", ""));
        o.addProperty("CloudCover", (int) num(cur, "cloudCover", 0));
        double ceiling = num(cur, "ceiling", 3000);
        o.add("Ceiling", pair(ceiling, "m", 5, ceiling * 3.28084, "ft", 0));
        double pressure = num(cur, "pressure", 1013.25);
        o.add("Pressure", pair(pressure, "mb", 14, pressure * 0.0295300, "inHg", 12));
        JsonObject tendency = new JsonObject();
        String code = str(cur, "pressureTendency", "S");
        // Any code other than R or F reads as Steady, while Code still carries the text as given.
        tendency.addProperty("LocalizedText", code.equals("R") ? "Rising" : code.equals("F") ? "Falling" : "Steady");
        tendency.addProperty("Code", code);
        o.add("PressureTendency", tendency);
        o.add("Past24HourTemperatureDeparture", tempPair(num(cur, "past24hDeparture", 0)));
        o.add("Precip1hr", pair(precip1h, "mm", 3, precip1h / 25.4, "in", 1));
        JsonObject ps = new JsonObject();
        JsonArray past = array(cur, "pastPrecipitation"); // mm over the last 1,3,6,9,12,18,24 hours
        String[] names = {"PastHour", "Past3Hours", "Past6Hours", "Past9Hours", "Past12Hours", "Past18Hours", "Past24Hours"};
        for (int i = 0; i < names.length; i++) {
            // Missing entries are filled: PastHour falls back to precipitation1h, later ones to 0.
            // [0.5, 2] gives PastHour 0.5, Past3Hours 2 and 0 for the rest.
            double mm = i < past.size() ? past.get(i).getAsDouble() : (i == 0 ? precip1h : 0);
            ps.add(names[i], pair(mm, "mm", 3, mm / 25.4, "in", 1));
        }
        ps.add("Precipitation", pair(precip1h, "mm", 3, precip1h / 25.4, "in", 1));
        o.add("PrecipitationSummary", ps);
        JsonObject ts = new JsonObject();
        // All three ranges share the same min24h and max24h, each defaulting to the current
        // temperature.
        double min = num(cur, "min24h", temp), max = num(cur, "max24h", temp);
        for (String range : new String[]{"Past6HourRange", "Past12HourRange", "Past24HourRange"}) {
            JsonObject rr = new JsonObject();
            rr.add("Minimum", tempPair(min));
            rr.add("Maximum", tempPair(max));
            ts.add(range, rr);
        }
        o.add("TemperatureSummary", ts);
        // A local URL built from the page and the city key, not a working page.
        o.addProperty("MobileLink", link(c, "current"));
        o.addProperty("Link", link(c, "current"));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    private static String link(JsonObject c, String page) {
        return "http://127.0.0.1/" + page + "/" + str(c, "key", "");
    }

    /** The first N of the city's hours, each at start + i hours. */
    private JsonArray hourly(Request r, int hours, JsonObject c) {
        JsonObject h = obj(c, "hourly");
        if (h == null) throw new BadRequest("no hourly values for " + str(c, "key", ""));
        // Without "start", the list begins at the current whole hour in the city's zone.
        ZonedDateTime start = localTime(c, str(h, "start", LocalDateTime.now(zone(c)).withMinute(0).withSecond(0).withNano(0).toString()));
        JsonArray list = array(h, "hours");
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(hours, list.size()); i++) {
            JsonObject v = list.get(i).getAsJsonObject();
            // plusHours on a ZonedDateTime adds exact elapsed hours, so across a daylight saving
            // change the local DateTime skips or repeats a clock hour while EpochDateTime still
            // steps 3600 seconds each entry.
            ZonedDateTime t = start.plusHours(i);
            double temp = num(v, "temperature", 0);
            double rain = num(v, "rain", 0), snow = num(v, "snow", 0), ice = num(v, "ice", 0);
            int prob = (int) num(v, "precipitationProbability", 0);
            JsonObject o = new JsonObject();
            o.addProperty("DateTime", t.format(ISO_OFFSET));
            o.addProperty("EpochDateTime", t.toEpochSecond());
            o.addProperty("WeatherIcon", (int) num(v, "icon", 1));
            o.addProperty("IconPhrase", str(v, "text", ""));
            // Decided by the amounts, not by the probability.
            o.addProperty("HasPrecipitation", rain + snow + ice > 0);
            o.addProperty("IsDaylight", v.has("isDaylight") ? v.get("isDaylight").getAsBoolean() : t.getHour() >= 6 && t.getHour() < 18);
            o.add("Temperature", temp(r, temp));
            o.add("RealFeelTemperature", temp(r, num(v, "realFeel", temp)));
            o.add("WetBulbTemperature", temp(r, num(v, "wetBulb", temp)));
            o.add("DewPoint", temp(r, num(v, "dewPoint", temp)));
            o.add("Wind", wind(r, obj(v, "wind"), false));
            o.add("WindGust", wind(r, obj(v, "wind"), true));
            o.addProperty("RelativeHumidity", (int) num(v, "humidity", 0));
            o.add("Visibility", distanceValue(r, num(v, "visibility", 10)));
            double ceiling = num(v, "ceiling", 3000);
            o.add("Ceiling", r.metric() ? value(ceiling, "m", 5) : value(ceiling * 3.28084, "ft", 0));
            double uv = num(v, "uvIndex", 0);
            o.addProperty("UVIndex", (int) uv);
            o.addProperty("UVIndexText", uvText(uv));
            o.addProperty("PrecipitationProbability", prob);
            // The per-type probabilities copy the overall one only for types with an amount above
            // zero; the others report 0.
            o.addProperty("RainProbability", rain > 0 ? prob : 0);
            o.addProperty("SnowProbability", snow > 0 ? prob : 0);
            o.addProperty("IceProbability", ice > 0 ? prob : 0);
            // Snow counts at a tenth of its depth: rain 2, snow 10 and ice 0 give TotalLiquid 3
            // mm. The Snow field shows the same 10 mm as 1 cm, or 10 / 25.4 = 0.4 in.
            o.add("TotalLiquid", length(r, rain + snow / 10 + ice));
            o.add("Rain", length(r, rain));
            o.add("Snow", r.metric() ? value(snow / 10, "cm", 4) : value(snow / 25.4, "in", 1));
            o.add("Ice", length(r, ice));
            o.addProperty("CloudCover", (int) num(v, "cloudCover", 0));
            o.addProperty("MobileLink", link(c, "hourly"));
            o.addProperty("Link", link(c, "hourly"));
            out.add(o);
        }
        return out;
    }

    /**
     * A missing half day is replaced by an empty object so every field takes its default instead
     * of failing on null.
     */
    private JsonObject halfDay(Request r, JsonObject v) {
        JsonObject o = new JsonObject();
        v = v == null ? new JsonObject() : v;
        double rain = num(v, "rain", 0), snow = num(v, "snow", 0), ice = num(v, "ice", 0);
        int prob = (int) num(v, "precipitationProbability", 0);
        o.addProperty("Icon", (int) num(v, "icon", 1));
        o.addProperty("IconPhrase", str(v, "text", ""));
        o.addProperty("HasPrecipitation", rain + snow + ice > 0);
        o.addProperty("ShortPhrase", str(v, "text", ""));
        // LongPhrase uses "longText" when given, else the same text as ShortPhrase.
        o.addProperty("LongPhrase", str(v, "longText", str(v, "text", "")));
        o.addProperty("PrecipitationProbability", prob);
        o.addProperty("ThunderstormProbability", (int) num(v, "thunderstormProbability", 0));
        o.addProperty("RainProbability", rain > 0 ? prob : 0);
        o.addProperty("SnowProbability", snow > 0 ? prob : 0);
        o.addProperty("IceProbability", ice > 0 ? prob : 0);
        o.add("Wind", wind(r, obj(v, "wind"), false));
        o.add("WindGust", wind(r, obj(v, "wind"), true));
        o.add("TotalLiquid", length(r, rain + snow / 10 + ice));
        o.add("Rain", length(r, rain));
        o.add("Snow", r.metric() ? value(snow / 10, "cm", 4) : value(snow / 25.4, "in", 1));
        o.add("Ice", length(r, ice));
        // Without "hoursOfPrecipitation", the total is 1 when any amount is above zero, else 0;
        // each type with an amount reports that same given value, or 1.
        o.addProperty("HoursOfPrecipitation", num(v, "hoursOfPrecipitation", rain + snow + ice > 0 ? 1 : 0));
        o.addProperty("HoursOfRain", rain > 0 ? num(v, "hoursOfPrecipitation", 1) : 0);
        o.addProperty("HoursOfSnow", snow > 0 ? num(v, "hoursOfPrecipitation", 1) : 0);
        o.addProperty("HoursOfIce", ice > 0 ? num(v, "hoursOfPrecipitation", 1) : 0);
        o.addProperty("CloudCover", (int) num(v, "cloudCover", 0));
        return o;
    }

    /**
     * Places HH:mm rise and set times on the given date in the city's zone. A set earlier than the
     * rise moves to the next day: moonrise 22:10 with moonset 09:40 puts the set on the following
     * date. The set is moved only when a rise is given; phase and age are written only when a
     * phase is passed, which the sun call never does.
     */
    private static JsonObject riseSet(JsonObject c, LocalDate date, String rise, String set, String phase, int age) {
        JsonObject o = new JsonObject();
        if (rise != null) {
            ZonedDateTime t = date.atTime(LocalTime.parse(rise)).atZone(zone(c));
            o.addProperty("Rise", t.format(ISO_OFFSET));
            o.addProperty("EpochRise", t.toEpochSecond());
        }
        if (set != null) {
            ZonedDateTime t = date.atTime(LocalTime.parse(set)).atZone(zone(c));
            if (rise != null && LocalTime.parse(set).isBefore(LocalTime.parse(rise))) t = t.plusDays(1);
            o.addProperty("Set", t.format(ISO_OFFSET));
            o.addProperty("EpochSet", t.toEpochSecond());
        }
        if (phase != null) {
            o.addProperty("Phase", phase);
            o.addProperty("Age", age);
        }
        return o;
    }

    /** The headline and the first N of the city's days. */
    private JsonObject daily(Request r, int days, JsonObject c) {
        // Returns the headline and the first N days in the requested units; each day is stamped
        // 07:00 local on its date, which defaults to today plus its position in the list.
        JsonObject d = obj(c, "daily");
        if (d == null) throw new BadRequest("no daily values for " + str(c, "key", ""));
        JsonArray list = array(d, "days");
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(days, list.size()); i++) {
            JsonObject v = list.get(i).getAsJsonObject();
            LocalDate date = LocalDate.parse(str(v, "date", LocalDate.now(zone(c)).plusDays(i).toString()));
            ZonedDateTime t = date.atTime(7, 0).atZone(zone(c));
            double min = num(v, "min", 0), max = num(v, "max", 0);
            JsonObject o = new JsonObject();
            o.addProperty("Date", t.format(ISO_OFFSET));
            o.addProperty("EpochDate", t.toEpochSecond());
            o.add("Sun", riseSet(c, date, str(v, "sunrise", null), str(v, "sunset", null), null, 0));
            // A day without "moonPhase" reports New, with age 0 unless moonAge is given.
            o.add("Moon", riseSet(c, date, str(v, "moonrise", null), str(v, "moonset", null), str(v, "moonPhase", "New"), (int) num(v, "moonAge", 0)));
            JsonObject temperature = new JsonObject();
            temperature.add("Minimum", temp(r, min));
            temperature.add("Maximum", temp(r, max));
            o.add("Temperature", temperature);
            JsonObject realFeel = new JsonObject();
            realFeel.add("Minimum", temp(r, num(v, "realFeelMin", min)));
            realFeel.add("Maximum", temp(r, num(v, "realFeelMax", max)));
            o.add("RealFeelTemperature", realFeel);
            // The shade values are the same object as the real feel values, so they always match.
            o.add("RealFeelTemperatureShade", realFeel);
            o.addProperty("HoursOfSun", num(v, "hoursOfSun", 0));
            JsonObject degree = new JsonObject();
            // Degree days use 18 °C as the base on the mean of min and max: min 10 and max 20 give
            // mean 15, Heating 3 and Cooling 0. The result passes through temp(), so in imperial a
            // Heating of 3 reads 37.4.
            double mean = (min + max) / 2;
            degree.add("Heating", temp(r, Math.max(0, 18 - mean)));
            degree.add("Cooling", temp(r, Math.max(0, mean - 18)));
            o.add("DegreeDaySummary", degree);
            JsonArray pollen = new JsonArray();
            // Each entry keeps its own fields; Type appears only when the file gives one.
            for (JsonElement e : array(v, "airAndPollen")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject q = new JsonObject();
                q.addProperty("Name", str(p, "name", ""));
                q.addProperty("Value", (int) num(p, "value", 0));
                q.addProperty("Category", str(p, "category", ""));
                q.addProperty("CategoryValue", (int) num(p, "categoryValue", 1));
                if (p.has("type")) q.addProperty("Type", str(p, "type", ""));
                pollen.add(q);
            }
            o.add("AirAndPollen", pollen);
            o.add("Day", halfDay(r, obj(v, "day")));
            o.add("Night", halfDay(r, obj(v, "night")));
            JsonArray sources = new JsonArray();
            // Every day names the same single source.
            sources.add("WeatherServer");
            o.add("Sources", sources);
            o.addProperty("MobileLink", link(c, "daily"));
            o.addProperty("Link", link(c, "daily"));
            out.add(o);
        }
        JsonObject headline = new JsonObject();
        JsonObject h = obj(d, "headline");
        h = h == null ? new JsonObject() : h;
        // The headline starts on the first listed day at 07:00, or today when the list is empty,
        // and ends after as many days as were returned, at least one: asking 5 of a 3-day list
        // ends 3 days later, and asking 0 ends 1 day later.
        LocalDate first = list.size() > 0 ? LocalDate.parse(str(list.get(0).getAsJsonObject(), "date", LocalDate.now(zone(c)).toString())) : LocalDate.now(zone(c));
        ZonedDateTime effective = first.atTime(7, 0).atZone(zone(c));
        ZonedDateTime end = effective.plusDays(Math.max(1, Math.min(days, list.size())));
        headline.addProperty("EffectiveDate", effective.format(ISO_OFFSET));
        headline.addProperty("EffectiveEpochDate", effective.toEpochSecond());
        // A headline without "severity" reports 7.
        headline.addProperty("Severity", (int) num(h, "severity", 7));
        headline.addProperty("Text", str(h, "text", ""));
        headline.addProperty("Category", str(h, "category", ""));
        headline.addProperty("EndDate", end.format(ISO_OFFSET));
        headline.addProperty("EndEpochDate", end.toEpochSecond());
        headline.addProperty("MobileLink", link(c, "daily"));
        headline.addProperty("Link", link(c, "daily"));
        JsonObject o = new JsonObject();
        o.add("Headline", headline);
        o.add("DailyForecasts", out);
        return o;
    }

    // ------------------------------------------------------------------ alerts and indices

    private JsonArray alerts(Request r, JsonObject c) {
        // A city without "alerts" gives an empty array, not an error; the city itself must still
        // exist.
        JsonArray out = new JsonArray();
        JsonObject country = obj(c, "country");
        for (JsonElement e : array(c, "alerts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("CountryCode", country == null ? "" : str(country, "id", ""));
            // Numbers are truncated to int, so an id of 12.9 becomes 12.
            o.addProperty("AlertID", (int) num(a, "id", 0));
            JsonObject description = new JsonObject();
            description.addProperty("Localized", str(a, "title", ""));
            description.addProperty("English", str(a, "title", ""));
            o.add("Description", description);
            o.addProperty("Category", str(a, "category", ""));
            o.addProperty("Priority", (int) num(a, "priority", 1));
            // Type falls back to the category when no "type" is given.
            o.addProperty("Type", str(a, "type", str(a, "category", "")));
            o.addProperty("TypeID", str(a, "typeId", ""));
            o.addProperty("Class", str(a, "class", ""));
            o.addProperty("Level", str(a, "level", ""));
            String hex = str(a, "color", "#FFA500");
            // The hex is read after dropping '#': "#FF4500" gives 0xFF4500, so Red 255, Green 69
            // and Blue 0; the default "#FFA500" gives 255, 165, 0. Text that is not hex throws
            // NumberFormatException and gives 500.
            int rgb = Integer.parseInt(hex.replace("#", ""), 16);
            JsonObject color = new JsonObject();
            color.addProperty("Name", str(a, "level", ""));
            color.addProperty("Red", (rgb >> 16) & 0xFF);
            color.addProperty("Green", (rgb >> 8) & 0xFF);
            color.addProperty("Blue", rgb & 0xFF);
            color.addProperty("Hex", hex);
            o.add("Color", color);
            o.addProperty("AlertSource", str(a, "source", ""));
            o.addProperty("SourceId", (int) num(a, "sourceId", 0));
            JsonObject area = new JsonObject();
            // The area name defaults to the city's name in the request language.
            area.addProperty("Name", str(a, "area", localizedName(r, c)));
            ZonedDateTime start = localTime(c, str(a, "start", LocalDateTime.now(zone(c)).withNano(0).toString()));
            // Without "end", the alert lasts 12 hours from its start, itself defaulting to now.
            ZonedDateTime end = localTime(c, str(a, "end", start.plusHours(12).toLocalDateTime().toString()));
            area.addProperty("StartTime", start.format(ISO_OFFSET));
            area.addProperty("EpochStartTime", start.toEpochSecond());
            area.addProperty("EndTime", end.format(ISO_OFFSET));
            area.addProperty("EpochEndTime", end.toEpochSecond());
            JsonObject lastAction = new JsonObject();
            // LastAction is always New.
            lastAction.addProperty("Localized", "New");
            lastAction.addProperty("English", "New");
            area.add("LastAction", lastAction);
            area.addProperty("Text", str(a, "text", ""));
            area.addProperty("LanguageCode", r.language());
            // LocalDateTime.toString has no offset and drops seconds when they are zero, so an end
            // of 18:00:00 reads as ...T18:00.
            area.addProperty("Summary", str(a, "title", "") + " until " + end.toLocalDateTime());
            JsonArray areas = new JsonArray();
            areas.add(area);
            o.add("Area", areas);
            o.addProperty("HaveReadyStatements", false);
            o.addProperty("MobileLink", link(c, "alerts"));
            o.addProperty("Link", link(c, "alerts"));
            out.add(o);
        }
        return out;
    }

    /** For each index of the group (an index lists its groups; none = every group), its first N days, day by day. */
    private JsonArray indices(Request r, int days, JsonObject c, String group) {
        // Returns one entry per matching index per day, for the first N days; day 0 is the first
        // daily forecast date when there is one, else today.
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(zone(c));
        JsonObject d = obj(c, "daily");
        if (d != null && array(d, "days").size() > 0) {
            today = LocalDate.parse(str(array(d, "days").get(0).getAsJsonObject(), "date", today.toString()));
        }
        // Days form the outer loop, so entries group by day: indices A and B over two days come
        // out as A0, B0, A1, B1.
        for (int day = 0; day < days; day++) {
            for (JsonElement e : array(c, "indices")) {
                JsonObject index = e.getAsJsonObject();
                JsonArray groups = array(index, "groups");
                // An index with no groups matches any group; otherwise one of its group texts must
                // equal the path's group exactly.
                boolean inGroup = groups.size() == 0;
                for (JsonElement g : groups) inGroup |= g.getAsString().equals(group);
                JsonArray values = array(index, "days");
                // An index with fewer days than asked simply stops contributing after its last
                // day.
                if (!inGroup || day >= values.size()) continue;
                JsonObject v = values.get(day).getAsJsonObject();
                // Each day is stamped 07:00 local, like the daily forecast.
                ZonedDateTime t = today.plusDays(day).atTime(7, 0).atZone(zone(c));
                JsonObject o = new JsonObject();
                o.addProperty("Name", str(index, "name", ""));
                o.addProperty("ID", (int) num(index, "id", 0));
                o.addProperty("Ascending", index.has("ascending") && index.get("ascending").getAsBoolean());
                o.addProperty("LocalDateTime", t.format(ISO_OFFSET));
                o.addProperty("EpochDateTime", t.toEpochSecond());
                o.addProperty("Value", num(v, "value", 0));
                o.addProperty("Category", str(v, "category", ""));
                o.addProperty("CategoryValue", (int) num(v, "categoryValue", 1));
                o.addProperty("Text", str(v, "text", ""));
                o.addProperty("MobileLink", link(c, "indices"));
                o.addProperty("Link", link(c, "indices"));
                out.add(o);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ minute cast

    private static double dbz(double mmPerHour) {
        // Z = 200 × R^1.6 in decibels, rounded to one decimal: 1 mm/h gives 10 × log10(200) =
        // 23.0, 10 mm/h gives about 39.0, 0.1 mm/h about 7.0. Zero or negative rates give 0.
        if (mmPerHour <= 0) return 0;
        return Math.round(10 * Math.log10(200 * Math.pow(mmPerHour, 1.6)) * 10) / 10.0; // Marshall-Palmer
    }

    private static String intensity(double mmPerHour) {
        // 2.4 mm/h is Light, 2.5 Moderate, 7.6 Heavy; a dry rate gives "".
        return mmPerHour <= 0 ? "" : mmPerHour < 2.5 ? "Light" : mmPerHour < 7.6 ? "Moderate" : "Heavy";
    }

    private static JsonObject dbzColor(double dbz) {
        // Four bands: 0 or below black, under 20 green, under 35 yellow, else red; so 0.1 mm/h
        // (7.0) is green, 1 mm/h (23.0) yellow and 10 mm/h (39.0) red. Hex is written in upper
        // case, two digits per channel.
        int[] rgb = dbz <= 0 ? new int[]{0, 0, 0} : dbz < 20 ? new int[]{0, 200, 0} : dbz < 35 ? new int[]{255, 215, 0} : new int[]{220, 0, 0};
        JsonObject o = new JsonObject();
        o.addProperty("Red", rgb[0]);
        o.addProperty("Green", rgb[1]);
        o.addProperty("Blue", rgb[2]);
        o.addProperty("Hex", String.format("#%02X%02X%02X", rgb[0], rgb[1], rgb[2]));
        return o;
    }

    /** Intervals every N minutes from the city's minute precipitation; summaries are the runs of dry and wet minutes. */
    private JsonObject minuteCast(Request r, int step, JsonObject c) {
        // Builds sampled intervals, the runs of dry and wet minutes, and one overall summary, all
        // from one rate per minute. A city without the block gets no intervals, no runs and the
        // summary "No precipitation for at least 0 min".
        JsonObject m = obj(c, "minutePrecipitation");
        JsonArray rates = m == null ? new JsonArray() : array(m, "mmPerHour");
        String type = m == null ? "Rain" : str(m, "type", "Rain");
        ZonedDateTime start = localTime(c, m == null ? LocalDateTime.now(zone(c)).withSecond(0).withNano(0).toString()
                : str(m, "start", LocalDateTime.now(zone(c)).withSecond(0).withNano(0).toString()));
        // A step of 0, from a 0minute path, is raised to 1 so the loop advances.
        step = Math.max(1, step);
        JsonArray intervals = new JsonArray();
        // Samples every step-th minute with no averaging between: 60 rates with step 5 give
        // minutes 0, 5, ..., 55, twelve intervals.
        for (int minute = 0; minute < rates.size(); minute += step) {
            double rate = rates.get(minute).getAsDouble();
            ZonedDateTime t = start.plusMinutes(minute);
            JsonObject o = new JsonObject();
            o.addProperty("StartDateTime", t.format(ISO_OFFSET));
            o.addProperty("StartEpochDateTime", t.toEpochSecond());
            o.addProperty("Minute", minute);
            o.addProperty("Dbz", dbz(rate));
            o.addProperty("ShortPhrase", rate > 0 ? intensity(rate) + " " + type.toLowerCase(Locale.ROOT) : "No precipitation");
            o.addProperty("Threshold", intensity(rate).toUpperCase(Locale.ROOT));
            o.add("Color", dbzColor(dbz(rate)));
            o.add("SimplifiedColor", dbzColor(dbz(rate)));
            if (rate > 0) o.addProperty("PrecipitationType", type);
            o.addProperty("IconCode", rate > 0 ? 12 : 7);
            // Dry intervals take the current cloudCover, or 0; wet ones always 100.
            o.addProperty("CloudCover", rate > 0 ? 100 : (int) num(obj(c, "current") == null ? new JsonObject() : obj(c, "current"), "cloudCover", 0));
            intervals.add(o);
        }
        JsonArray summaries = new JsonArray();
        int runStart = 0;
        // Closes a run where wetness differs from the run's first minute, or at the end of the
        // list. [0, 0, 1.2, 3, 0] gives dry 0 to 1 (2 min), wet 2 to 3 (2 min) and dry 4 (1 min).
        // An empty list skips the loop.
        for (int minute = 1; minute <= rates.size(); minute++) {
            boolean end = minute == rates.size() || (rates.get(minute).getAsDouble() > 0) != (rates.get(runStart).getAsDouble() > 0);
            if (!end) continue;
            boolean wet = rates.get(runStart).getAsDouble() > 0;
            int count = minute - runStart;
            String phrase = wet ? type + " for " + count + " min" : "No precipitation for " + count + " min";
            JsonObject o = new JsonObject();
            o.addProperty("StartMinute", runStart);
            o.addProperty("EndMinute", minute - 1);
            o.addProperty("CountMinute", count);
            o.addProperty("MinuteText", phrase);
            o.addProperty("MinutesText", phrase);
            o.addProperty("BriefPhrase", phrase);
            o.addProperty("ShortPhrase", phrase);
            o.addProperty("LongPhrase", phrase);
            o.addProperty("WidgetPhrase", phrase);
            o.addProperty("IconCode", wet ? 12 : 7);
            summaries.add(o);
            runStart = minute;
        }
        // The first wet and first dry minute decide the summary; -1 means none.
        int firstWet = -1, firstDry = -1;
        for (int i = 0; i < rates.size(); i++) {
            if (rates.get(i).getAsDouble() > 0 && firstWet < 0) firstWet = i;
            if (rates.get(i).getAsDouble() <= 0 && firstDry < 0) firstDry = i;
        }
        String summary;
        // With [0, 0, 1.2, 3, 0] the first wet minute is 2: "Rain starting in 2 min". With [1, 1,
        // 0]: "Rain ending in 2 min". With all of three minutes wet, no dry minute exists: "Rain
        // ending in 3 min".
        if (firstWet < 0) summary = "No precipitation for at least " + rates.size() + " min";
        else if (firstWet == 0) summary = type + " ending in " + (firstDry < 0 ? rates.size() : firstDry) + " min";
        else summary = type + " starting in " + firstWet + " min";
        JsonObject s = new JsonObject();
        s.addProperty("Phrase", summary);
        s.addProperty("Phrase_60", summary);
        s.addProperty("ShortPhrase", summary);
        s.addProperty("BriefPhrase", summary);
        s.addProperty("LongPhrase", summary);
        s.addProperty("WidgetPhrase", summary);
        s.addProperty("IconCode", firstWet < 0 ? 7 : 12);
        JsonObject o = new JsonObject();
        o.add("Summary", s);
        o.add("Summaries", summaries);
        o.add("Intervals", intervals);
        return o;
    }

    // ------------------------------------------------------------------ air quality

    /** US EPA breakpoints (concentration in µg/m³ for particles, ppb for gases) -> sub-index. */
    private static final Map<String, double[][]> BREAKPOINTS = new LinkedHashMap<>();

    static {
        // Each row is low and high concentration, then low and high index, rows ascending. The
        // small gaps between rows, as from 12 to 12.1, fall into the higher row because subIndex
        // checks only upper bounds.
        BREAKPOINTS.put("pm25", new double[][]{{0, 12, 0, 50}, {12.1, 35.4, 51, 100}, {35.5, 55.4, 101, 150}, {55.5, 150.4, 151, 200}, {150.5, 250.4, 201, 300}, {250.5, 500.4, 301, 500}});
        BREAKPOINTS.put("pm10", new double[][]{{0, 54, 0, 50}, {55, 154, 51, 100}, {155, 254, 101, 150}, {255, 354, 151, 200}, {355, 424, 201, 300}, {425, 604, 301, 500}});
        BREAKPOINTS.put("o3", new double[][]{{0, 54, 0, 50}, {55, 70, 51, 100}, {71, 85, 101, 150}, {86, 105, 151, 200}, {106, 200, 201, 300}, {201, 604, 301, 500}});
        BREAKPOINTS.put("no2", new double[][]{{0, 53, 0, 50}, {54, 100, 51, 100}, {101, 360, 101, 150}, {361, 649, 151, 200}, {650, 1249, 201, 300}, {1250, 2049, 301, 500}});
        BREAKPOINTS.put("so2", new double[][]{{0, 35, 0, 50}, {36, 75, 51, 100}, {76, 185, 101, 150}, {186, 304, 151, 200}, {305, 604, 201, 300}, {605, 1004, 301, 500}});
        BREAKPOINTS.put("co", new double[][]{{0, 4400, 0, 50}, {4500, 9400, 51, 100}, {9500, 12400, 101, 150}, {12500, 15400, 151, 200}, {15500, 30400, 201, 300}, {30500, 50400, 301, 500}});
    }

    /**
     * Interpolates linearly in the first row whose upper bound reaches the value. pm25 at 20 uses
     * row two: 49 / 23.3 × 7.9 + 51 = 67.6, rounded to 68. A value in a gap, like 12.05, is raised
     * to the row's start and gives 51; a negative one gives 0; above the top row gives 500; an
     * unknown pollutant gives 0.
     */
    private static double subIndex(String pollutant, double c) {
        double[][] table = BREAKPOINTS.get(pollutant);
        if (table == null) return 0;
        for (double[] b : table) {
            if (c <= b[1]) return Math.round((b[3] - b[2]) / (b[1] - b[0]) * (Math.max(c, b[0]) - b[0]) + b[2]);
        }
        return 500;
    }

    private static String category(double aqi) {
        // Bands by upper bound inclusive: 50 Good, 51 Moderate, up to 300 Very unhealthy, above
        // that Hazardous.
        return aqi <= 50 ? "Good" : aqi <= 100 ? "Moderate" : aqi <= 150 ? "Unhealthy for sensitive groups" : aqi <= 200 ? "Unhealthy" : aqi <= 300 ? "Very unhealthy" : "Hazardous";
    }

    private static String categoryColor(double aqi) {
        // Uses the same bands as category, so color and category text agree unless the file
        // overrides the category.
        return aqi <= 50 ? "#00E400" : aqi <= 100 ? "#FFFF00" : aqi <= 150 ? "#FF7E00" : aqi <= 200 ? "#FF0000" : aqi <= 300 ? "#8F3F97" : "#7E0023";
    }

    private static JsonObject airQuality(JsonObject c) {
        JsonObject a = obj(c, "airQuality");
        // A city without "airQuality" makes both air quality paths answer 400.
        if (a == null) throw new BadRequest("no air quality for " + str(c, "key", ""));
        return a;
    }

    /** The overall index is the largest sub-index of the pollutants (or the file's "aqi" when it gives one). */
    private static double overall(JsonObject a, String[] dominant) {
        // dominant is a one-element out parameter set to the pollutant with the highest sub-index;
        // the strict > keeps the earlier key on ties. pm25 20 (68) with o3 40 (37) gives 68 and
        // pm25. A file "aqi" or "dominant" overrides, and with neither pollutants nor aqi the
        // result is 0 with dominant left "".
        double best = -1;
        JsonObject p = obj(a, "pollutants");
        if (p != null) {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                double idx = subIndex(e.getKey(), e.getValue().getAsDouble());
                if (idx > best) {
                    best = idx;
                    dominant[0] = e.getKey();
                }
            }
        }
        if (a.has("aqi")) best = a.get("aqi").getAsDouble();
        if (a.has("dominant")) dominant[0] = a.get("dominant").getAsString();
        return Math.max(best, 0);
    }

    /** When the city's air quality was measured: its own time, else the current conditions' time, else now. */
    private ZonedDateTime airQualityTime(JsonObject a, JsonObject c) {
        // Falls back from the air quality "time" to the current conditions "time" and then to now,
        // truncated to seconds.
        String now = LocalDateTime.now(zone(c)).withNano(0).toString();
        JsonObject current = obj(c, "current");
        return localTime(c, str(a, "time", current != null ? str(current, "time", now) : now));
    }

    /**
     * Builds the version 2 answer: the overall index, dominant pollutant, category and each
     * pollutant's sub-index and concentration as given.
     */
    private JsonObject aqiV2(Request r, JsonObject c) {
        JsonObject a = airQuality(c);
        String[] dominant = {""};
        double aqi = overall(a, dominant);
        ZonedDateTime t = airQualityTime(a, c);
        JsonArray pollutants = new JsonArray();
        JsonObject p = obj(a, "pollutants");
        if (p != null) {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                double v = e.getValue().getAsDouble();
                JsonObject o = new JsonObject();
                // pm25 becomes PM2_5; other keys are just upper-cased.
                o.addProperty("type", e.getKey().toUpperCase(Locale.ROOT).replace("PM25", "PM2_5"));
                o.addProperty("name", e.getKey().toUpperCase(Locale.ROOT));
                o.addProperty("index", subIndex(e.getKey(), v));
                o.addProperty("plumeLabsIndex", subIndex(e.getKey(), v));
                JsonObject conc = new JsonObject();
                // Any key not starting with "pm" is treated as a gas and labelled ppb.
                boolean gas = !e.getKey().startsWith("pm");
                conc.addProperty("value", v);
                conc.addProperty("unit", gas ? "ppb" : "µg/m³");
                conc.addProperty("unitType", gas ? 35 : 33);
                o.add("concentration", conc);
                pollutants.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", t.format(ISO_OFFSET));
        data.addProperty("epochDate", t.toEpochSecond());
        data.addProperty("overallIndex", aqi);
        data.addProperty("overallPlumeLabsIndex", aqi);
        data.addProperty("dominantPollutant", dominant[0].toUpperCase(Locale.ROOT));
        // A file "category" replaces the computed text, but categoryColor is always computed from
        // the index.
        data.addProperty("category", str(a, "category", category(aqi)));
        data.addProperty("categoryColor", categoryColor(aqi));
        data.addProperty("hazardStatement", str(a, "hazardStatement", ""));
        data.add("pollutants", pollutants);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        // The status comes from the file's top level, not from the city.
        o.addProperty("status", str(r.data, "aqiStatus", "success"));
        o.addProperty("version", 2);
        o.add("data", data);
        return o;
    }

    /**
     * Builds the feed answer for the city nearest the path's coordinates: per-pollutant
     * sub-indices and some current weather values under iaqi, the station, its time and the
     * overall index.
     */
    private JsonObject waqi(Request r, JsonObject c) {
        JsonObject a = airQuality(c);
        String[] dominant = {""};
        double aqi = overall(a, dominant);
        ZonedDateTime t = airQualityTime(a, c);
        JsonObject iaqi = new JsonObject();
        JsonObject p = obj(a, "pollutants");
        if (p != null) {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                JsonObject v = new JsonObject();
                // Sub-indices are keyed by the file's own pollutant names, e.g. pm25.
                v.addProperty("v", subIndex(e.getKey(), e.getValue().getAsDouble()));
                iaqi.add(e.getKey(), v);
            }
        }
        JsonObject cur = obj(c, "current");
        if (cur != null) {
            // Weather values are copied as the file gives them, in metric, and only when present.
            String[][] weather = {{"t", "temperature"}, {"h", "humidity"}, {"p", "pressure"}, {"dew", "dewPoint"}};
            for (String[] w : weather) {
                if (cur.has(w[1])) {
                    JsonObject v = new JsonObject();
                    v.addProperty("v", cur.get(w[1]).getAsDouble());
                    iaqi.add(w[0], v);
                }
            }
        }
        JsonObject city = new JsonObject();
        JsonArray geo = new JsonArray();
        geo.add(latitude(c));
        geo.add(longitude(c));
        city.add("geo", geo);
        city.addProperty("name", str(a, "station", localizedName(r, c)));
        city.addProperty("url", link(c, "aqi"));
        JsonObject time = new JsonObject();
        // The local time with a space in place of 'T'; toString drops zero seconds, so 08:30:00
        // reads as 08:30.
        time.addProperty("s", t.toLocalDateTime().toString().replace('T', ' '));
        // A UTC offset has the id "Z", which is written as +00:00 to keep the signed form.
        time.addProperty("tz", t.getOffset().getId().equals("Z") ? "+00:00" : t.getOffset().getId());
        time.addProperty("v", t.toEpochSecond());
        JsonArray attributions = new JsonArray();
        JsonObject attribution = new JsonObject();
        attribution.addProperty("url", link(c, "aqi"));
        attribution.addProperty("name", str(a, "source", "WeatherServer"));
        attributions.add(attribution);
        JsonObject data = new JsonObject();
        // Sent as text of the truncated index: a file "aqi" of 42.9 gives "42".
        data.addProperty("aqi", String.valueOf((int) aqi));
        data.addProperty("stidxatus", (int) num(a, "stationId", 0)); // the app's AqiDataModel maps this name (sic)
        data.addProperty("idx", (int) num(a, "stationId", 0));
        data.add("attributions", attributions);
        data.add("city", city);
        data.addProperty("dominentpol", dominant[0]); // (sic) as the feed spells it
        data.add("iaqi", iaqi);
        data.add("time", time);
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add("data", data);
        return o;
    }

    // ------------------------------------------------------------------ radar

    /**
     * The tile series of each layer named in filter (comma separated; all six when absent): past frames every 5 minutes
     * up to now (ts) and forecast frames every 15 minutes after it (fts), over the box around the file's cities.
     */
    private JsonObject radarSeries(Request r) {
        // Returns one entry per layer: a bounding box, zoom levels and six past frames, the newest
        // also carrying forecast frame times.
        String filter = r.q("filter");
        String[] layers = filter == null || filter.isEmpty()
                ? new String[]{"radarFcst", "cloudsFcst", "tempFcst", "windSpeedFcst", "uvFcst", "dewpointFcst"}
                : filter.split(",");
        // With no cities the starting extremes remain, and the padded box becomes lat 85 and lng
        // -175 at bottom right, lat -85 and lng 175 at top left.
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (JsonObject c : r.cities()) {
            minLat = Math.min(minLat, latitude(c));
            maxLat = Math.max(maxLat, latitude(c));
            minLon = Math.min(minLon, longitude(c));
            maxLon = Math.max(maxLon, longitude(c));
        }
        // Floors the current second to a multiple of 300, so every request in the same five
        // minutes sees the same frames: 1000 becomes 900.
        long now = Instant.now().getEpochSecond() / 300 * 300;
        JsonObject seriesInfo = new JsonObject();
        for (String layer : layers) {
            JsonObject f = new JsonObject();
            JsonObject bb = new JsonObject();
            JsonObject br = new JsonObject();
            // The box is padded by 5 degrees each way: bottom right takes the lowest latitude and
            // highest longitude, top left the opposite; coordinates are sent as strings.
            br.addProperty("lat", String.valueOf(minLat - 5));
            br.addProperty("lng", String.valueOf(maxLon + 5));
            JsonObject tl = new JsonObject();
            tl.addProperty("lat", String.valueOf(maxLat + 5));
            tl.addProperty("lng", String.valueOf(minLon - 5));
            bb.add("br", br);
            bb.add("tl", tl);
            f.add("bb", bb);
            f.addProperty("maxZoom", 12);
            f.addProperty("nativeZoom", 6);
            JsonArray series = new JsonArray();
            for (int i = 0; i < 6; i++) {
                JsonObject s = new JsonObject();
                // Frames run newest first: now, now-300, down to now-1500.
                long ts = now - i * 300L;
                s.addProperty("ts", ts);
                JsonArray fts = new JsonArray();
                // Only the newest frame lists forecast times, eight of them 900 seconds apart,
                // from now+900 to now+7200.
                if (i == 0) for (int k = 1; k <= 8; k++) fts.add(ts + k * 900L);
                s.add("fts", fts);
                series.add(s);
            }
            f.add("series", series);
            seriesInfo.add(layer.trim(), f);
        }
        JsonObject o = new JsonObject();
        o.add("seriesInfo", seriesInfo);
        return o;
    }

    // ------------------------------------------------------------------ plumbing

    private JsonObject readData() throws IOException {
        // Requires an object with a "cities" key; if that key holds no array, array() treats it as
        // empty and every city lookup answers 400. The reader closes even when parsing throws.
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(reader);
            if (!e.isJsonObject() || !e.getAsJsonObject().has("cities")) {
                throw new IOException(dataFile + ": expected an object with a \"cities\" array");
            }
            return e.getAsJsonObject();
        }
    }

    /**
     * Splits on '&' and decodes each key and value; URLDecoder turns '+' into a space, so
     * q=new+york searches "new york" and q=51.5+-0.12 splits on that space. A part without '='
     * maps to "", and a repeated key keeps its last value.
     */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    /**
     * Every error body, whatever its status, has this two-field shape.
     */
    private static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        return o;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        // The whole body is encoded first so its exact length goes in the headers and the answer
        // is sent with a Content-Length rather than chunked.
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double number(String s) {
        // Trims before parsing; "NaN" and "Infinity" parse but match no city, and text that isn't
        // a number becomes a 400.
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("not a number: " + s);
        }
    }

    private static JsonObject obj(JsonObject o, String name) {
        // Null when the parent is null, the key is missing or the value is not an object, e.g. a
        // string; callers treat all three as absent.
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray array(JsonObject o, String name) {
        // A missing or non-array value gives a new empty array, so callers can loop without null
        // checks.
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String name, String fallback) {
        // A missing key or JSON null gives the fallback; a number gives its text, so a key written
        // as 12345 matches the path text "12345". An object or array here makes getAsString throw
        // and gives 500.
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e instanceof JsonNull ? fallback : e.getAsString();
    }

    private static double num(JsonObject o, String name, double fallback) {
        // A missing key or JSON null gives the fallback; a numeric string such as "12.5" is
        // accepted, while other text makes getAsDouble throw and gives 500.
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e instanceof JsonNull ? fallback : e.getAsDouble();
    }
}
