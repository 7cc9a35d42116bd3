/*
 * Stand-in for the weather server that the theme's WeatherService asks, which can't be had here.
 * It answers GET /weather?city=ID from a data file it reads on each request, one city a line:
 *   id|name|type|current|high|low|forecasts
 * with temperatures in Fahrenheit and forecasts as type/high/low items joined by ';'. An unknown
 * city gets 404 and an error text.
 * Run: java stubs/weather/WeatherServer.java stubs/weather/cities.txt [port, default 8765]
 */
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class WeatherServer {
    private WeatherServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8765, Paths.get(args[0]));
        System.out.println("Weather server stand-in on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the server on localhost; port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/weather", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String city = query != null && query.startsWith("city=")
                ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
        String body = null;
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\\|", -1);
            if (fields.length == 7 && fields[0].equals(city)) {
                body = json(fields);
            }
        }
        int status = body != null ? 200 : 404;
        if (body == null) {
            body = "{\"error\":\"unknown city: " + city.replace("\"", "") + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String[] fields) {
        StringBuilder forecasts = new StringBuilder();
        for (String item : fields[6].split(";")) {
            String[] day = item.split("/");
            if (day.length == 3) {
                forecasts.append(forecasts.length() > 0 ? "," : "").append(String.format(
                        "{\"type\":%s,\"high\":%s,\"low\":%s}", day[0], day[1], day[2]));
            }
        }
        return String.format("{\"cityId\":\"%s\",\"cityName\":\"%s\",\"type\":%s,\"curr\":%s,"
                + "\"high\":%s,\"low\":%s,\"forecasts\":[%s]}", fields[0], fields[1], fields[2],
                fields[3], fields[4], fields[5], forecasts);
    }
}
