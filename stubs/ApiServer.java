// Stand-in for the app's API server: answers POST /api.php with {"ONLINE_RADIO":[settings]},
// read from the settings file at each request, when the form body is method_name=app_details,
// else with a refusal. Run: java stubs/ApiServer.java [port] [settings file]
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path settings = Path.of(args.length > 1 ? args[1] : "stubs/settings.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            String item = body.equals("method_name=app_details") ? Files.readString(settings)
                    : "{\"success\":\"0\",\"msg\":\"Unknown request\"}";
            byte[] answer = ("{\"ONLINE_RADIO\":[" + item + "]}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
}
