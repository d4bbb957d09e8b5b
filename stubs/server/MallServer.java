/*
 * Stand-in for the YourMart mall server (no real one can be had): an in-process HTTP/HTTPS server
 * on this machine's ports 80 and 443 that answers the app's {@code /mserver/*.bdo} endpoints from
 * {@link MallStore}, serves placeholder images, and offers admin endpoints under {@code /stub/}
 * for tests (verification-code outbox, marking orders paid, reset, upgrade info, stored data).
 * stubs/hosts points every host name the app uses at this machine.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class MallServer {

	/** Host the admin helpers call; stubs/hosts maps it to this machine. */
	static final String ADMIN = "http://api.mall.example/stub/";

	private static boolean started;
	private static MallStore store;

	private MallServer() {
	}

	/**
	 * Starts the server once per class loader. When another copy (another class loader) already
	 * holds the ports, that copy serves and this call returns quietly.
	 */
	public static synchronized void start() {
		if (started) {
			return;
		}
		String dir = System.getProperty("mallserver.dir", "stubs/server");
		store = new MallStore(dir + "/seed.json");
		// Without it each answer waits out the client's delayed ACK (about 40 ms).
		System.setProperty("sun.net.httpserver.nodelay", "true");
		InetAddress lo;
		try {
			// The hosts file given to the JVM decides the loopback address, so builds running side
			// by side can each have their own server.
			lo = InetAddress.getByName("api.mall.example");
		} catch (IOException e) {
			lo = InetAddress.getLoopbackAddress();
		}
		try {
			HttpServer http = HttpServer.create(new InetSocketAddress(lo, 80), 64);
			serve(http);
			HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 443), 64);
			https.setHttpsConfigurator(new HttpsConfigurator(sslContext(dir + "/mall.p12")));
			serve(https);
		} catch (BindException e) {
			// Another copy of this class (another class loader) already serves these ports; a port
			// that nothing answers on was refused for another reason.
			try (java.net.Socket probe = new java.net.Socket(lo, 80)) {
				probe.getPort();
			} catch (IOException refused) {
				throw new IllegalStateException("mall server stand-in cannot bind port 80", e);
			}
		} catch (Exception e) {
			throw new IllegalStateException("mall server stand-in failed to start", e);
		}
		started = true;
	}

	private static void serve(HttpServer server) {
		server.createContext("/", MallServer::handle);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "mall-server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	private static SSLContext sslContext(String keystore) throws Exception {
		char[] pass = "changeit".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore)) {
			ks.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	// ---------------------------------------------------------------- request handling

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
			Map<String, String> params = new LinkedHashMap<String, String>();
			Map<String, byte[]> files = new HashMap<String, byte[]>();
			parseQuery(ex.getRequestURI().getRawQuery(), params, true);
			parseBody(ex, params, files);
			int m = path.indexOf("/mserver/");
			String lower = path.toLowerCase();
			if (path.startsWith("/stub/")) {
				String res = store.admin(path.substring(6), params);
				send(ex, res == null ? 404 : 200, "text/plain;charset=UTF-8", res == null ? "not found" : res);
			} else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
				send(ex, 200, "image/png", png(path, 160, 120));
			} else if (lower.endsWith(".zip")) {
				// Every path ending in .zip, on any host, gets this one archive, rebuilt on each
				// request from the prize names in the store.
				send(ex, 200, "application/zip", zip(store.imageUids()));
			} else if (m >= 0 && path.endsWith(".bdo") && !path.endsWith("showWXPage.bdo")) {
				String route = path.substring(m + "/mserver/".length());
				String body;
				if (params.containsKey("sign") && !signOf(params, true).equalsIgnoreCase(params.get("sign"))
						&& !signOf(params, false).equalsIgnoreCase(params.get("sign"))) {
					body = MallStore.error("E_SIGN", "签名错误").toString();
				} else {
					body = store.call(route, params, files);
				}
				if (body == null) {
					send(ex, 404, "text/plain", "not found");
				} else {
					send(ex, 200, "application/json;charset=UTF-8", body);
				}
			} else if (lower.endsWith(".html") || lower.endsWith("/") || path.endsWith("showWXPage.bdo")) {
				// Web pages are not served: every HTML path, directory path or showWXPage.bdo gets
				// a stock page showing only the requested host and path.
				send(ex, 200, "text/html;charset=UTF-8", "<html><head><meta charset=\"utf-8\"></head><body><h3>"
						+ ex.getRequestHeaders().getFirst("Host") + path + "</h3><p>YourMart</p></body></html>");
			} else {
				send(ex, 404, "text/plain", "not found");
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** Splits on '&', then on the first '='; tokens without '=' (the form's trailing junk) are dropped. */
	private static void parseQuery(String text, Map<String, String> into, boolean decode) {
		if (text == null) {
			return;
		}
		for (String token : text.split("&")) {
			int eq = token.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			String name = token.substring(0, eq).trim();
			String value = token.substring(eq + 1);
			if (decode) {
				try {
					value = URLDecoder.decode(value, "UTF-8");
				} catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
					// A stray '%' keeps the value as sent.
				}
			}
			into.put(name, value);
		}
	}

	private static void parseBody(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files)
			throws IOException {
		byte[] body = ex.getRequestBody().readAllBytes();
		if (body.length == 0) {
			return;
		}
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		int b = type.indexOf("boundary=");
		if (type.toLowerCase().startsWith("multipart/") && b >= 0) {
			parseMultipart(body, type.substring(b + 9).replace("\"", "").trim(), params, files);
		} else {
			parseQuery(new String(body, StandardCharsets.UTF_8).trim(), params, true);
		}
	}

	private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
			Map<String, byte[]> files) {
		String all = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String head = part.substring(0, split);
			String data = part.substring(split + 4);
			if (data.endsWith("\r\n")) {
				data = data.substring(0, data.length() - 2);
			}
			java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
			if (!name.find()) {
				continue;
			}
			byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
			if (head.contains("filename=")) {
				files.put(name.group(1), bytes);
			} else {
				params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
			}
		}
	}

	/**
	 * The request sign: lowercase hex MD5 of "k1=v1&k2=v2" over every other param, sorted by name.
	 * A null value arrives as the text "null"; the signer may have written it so or left it out.
	 */
	static String signOf(Map<String, String> params, boolean withNulls) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (!e.getKey().equals("sign") && (withNulls || !"null".equals(e.getValue()))) {
				sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
			}
		}
		try {
			StringBuilder hex = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", x));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// ---------------------------------------------------------------- placeholder images

	/** A solid-colour PNG; the colour follows the name, so each image keeps its own colour. */
	static byte[] png(String name, int w, int h) {
		int rgb = name.hashCode() & 0xffffff | 0x404040;
		byte[] raw = new byte[h * (1 + w * 3)];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = y * (1 + w * 3) + 1 + x * 3;
				raw[i] = (byte) (rgb >> 16);
				raw[i + 1] = (byte) (rgb >> 8);
				raw[i + 2] = (byte) rgb;
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		while (!deflater.finished()) {
			idat.write(buf, 0, deflater.deflate(buf));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 137, 80, 78, 71, 13, 10, 26, 10 }, 0, 8);
		chunk(out, "IHDR", new byte[] { 0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0 });
		chunk(out, "IDAT", idat.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		writeInt(out, data.length);
		out.write(t, 0, 4);
		out.write(data, 0, data.length);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}

	/** The balloon game's resource zip: one PNG for each prize image the store names. */
	private static byte[] zip(Iterable<String> names) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (String name : names) {
				zip.putNextEntry(new ZipEntry(name));
				zip.write(png(name, 64, 64));
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	// ---------------------------------------------------------------- helpers for tests (over HTTP)

	/** The latest verification code sent to a mobile number, e-mail address or card number, or "". */
	public static String verificationCode(String to) {
		return admin("outbox", "to", to);
	}

	/** Marks an order paid (by order number or id), as the payment service's confirmation would. */
	public static void markOrderPaid(String orderNo) {
		admin("orderPaid", "orderNo", orderNo);
	}

	/** Marks a coin order paid (by id or trade number) and credits its coins to the member. */
	public static void markCoinOrderPaid(String id) {
		admin("coinOrderPaid", "id", id);
	}

	/** Puts the store back to the seed. */
	public static void reset() {
		admin("reset");
	}

	/** Offers an app upgrade from now on through getAndroidVersion.bdo. */
	public static void setUpgrade(String version, String content, String downloadUrl, boolean mustUpgrade) {
		admin("version", "version", version, "content", content, "downloadUrl", downloadUrl, "mustUpgrade",
				String.valueOf(mustUpgrade));
	}

	/** What the server stored in one collection (members, orders, addresses, ...), as JSON text. */
	public static String data(String collection) {
		return admin("data", "name", collection);
	}

	private static String admin(String action, String... pairs) {
		try {
			StringBuilder url = new StringBuilder(ADMIN).append(action).append('?');
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				url.append(pairs[i]).append('=').append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8")).append('&');
			}
			HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
			if (c.getResponseCode() != 200) {
				throw new IllegalStateException("mall server: " + action + " answered " + c.getResponseCode());
			}
			try (InputStream in = c.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new IllegalStateException("mall server: " + action, e);
		}
	}
}
