package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in for the sports data API, serving XML files from a folder over HTTPS on localhost.
 * {@code GET /v1/<path>} answers {@code <data folder>/<path>}; requests need the
 * {@code x-access-token} header. Its key pair is kept in {@code apiserver.p12} beside the data
 * folder (password {@code changeit}), which clients also use as trust store.
 *
 * <p>Run it as {@code java stubs/ApiServer.java <port> <data folder> <access token>}.
 */
public class ApiServer {

    private static final String PASSWORD = "changeit";
    private static final Pattern SCHEDULE =
            Pattern.compile("sports/[^/]+/schedules/\\d{4}-\\d{2}-\\d{2}/schedule\\.xml");
    private static final byte[] EMPTY_SCHEDULE = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<schedule xmlns=\"http://schemas.obraria.com/sportsapi/v1/unified\"></schedule>")
            .getBytes(StandardCharsets.UTF_8);

    private final int port;
    private final Path dataFolder;
    private final String accessToken;
    private HttpsServer server;
    private ExecutorService executor;

    /**
     * Creates a server; nothing listens until {@link #start()}.
     *
     * @param port the port to listen on, 0 to pick a free one
     * @param dataFolder the folder holding the XML files
     * @param accessToken the token requests must send in the {@code x-access-token} header
     */
    public ApiServer(int port, Path dataFolder, String accessToken) {
        this.port = port;
        this.dataFolder = dataFolder.toAbsolutePath().normalize();
        this.accessToken = accessToken;
    }

    /**
     * Starts listening on 127.0.0.1, first making the key pair file if it is missing.
     *
     * @throws Exception if the key pair or the server cannot be set up
     */
    public void start() throws Exception {
        Path keyFile = dataFolder.getParent().resolve("apiserver.p12");
        createKeyPair(keyFile);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/v1/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Stops the server.
     */
    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    /**
     * Returns the port the server listens on.
     *
     * @return the bound port once started
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    private static synchronized void createKeyPair(Path keyFile) throws Exception {
        if (Files.exists(keyFile)) {
            return;
        }
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "apiserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyFile.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!accessToken.equals(exchange.getRequestHeaders().getFirst("x-access-token"))) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            String path = exchange.getRequestURI().getPath().substring("/v1/".length());
            Path file = dataFolder.resolve(path).normalize();
            byte[] body = null;
            if (!path.contains("..") && file.startsWith(dataFolder)) {
                if (Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                } else if (SCHEDULE.matcher(path).matches()) {
                    body = EMPTY_SCHEDULE;
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * Runs the server until killed.
     *
     * @param args the port, the data folder and the access token
     * @throws Exception if the server cannot start
     */
    public static void main(String[] args) throws Exception {
        ApiServer apiServer = new ApiServer(Integer.parseInt(args[0]), Path.of(args[1]), args[2]);
        apiServer.start();
        System.out.println("ApiServer listening on https://localhost:" + apiServer.getPort() + "/v1/ serving "
                + apiServer.dataFolder);
    }
}
