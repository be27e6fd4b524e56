// Stand-in for the app's server, of which the app calls one thing: GET /api/update_token with
// secret_key, device_id and token. It keeps the latest token of each device.
// Run: java stubs/server/stubserver/TokenServer.java [port] [secret]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TokenServer {
	public final Map<String, String> tokens = new ConcurrentHashMap<>();
	private final String secret;
	private final HttpServer http;

	public TokenServer(int port, String secret) throws IOException {
		this.secret = secret;
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/api/update_token", this::updateToken);
		http.start();
	}

	private void updateToken(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		String device = query.get("device_id"), token = query.get("token");
		int status = 200;
		String reply = "Token updated";
		if (!"GET".equals(exchange.getRequestMethod())) {
			status = 405;
			reply = "Only GET is served";
		} else if (!secret.equals(query.get("secret_key"))) {
			status = 403;
			reply = "Wrong or missing secret_key";
		} else if (device == null || device.isEmpty() || token == null || token.isEmpty()) {
			status = 400;
			reply = "Missing device_id or token";
		} else {
			tokens.put(device, token);
			System.out.println("Token of device " + device + ": " + token);
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		new TokenServer(port, args.length > 1 ? args[1] : "local-secret");
		System.out.println("Token server on 127.0.0.1:" + port);
	}
}
