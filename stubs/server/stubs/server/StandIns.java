// Starts the server stand-ins in this process: the backend (index.php under every base URL), its
// socket.io server, the static files, the YH cloud (/yh/), the Hope cloud (/hopeApi/) and the
// intercom's server (Icvss, /v1/), on plain ports 80, 1018, 1019 and TLS ports 443 and 8443 of
// 127.0.0.1, the Hope TCP peer on port 6666 and the YH cloud's MQTT broker on 1883 (YhMqtt). The
// program reaches them through the hosts file (-Djdk.net.hosts.file=stubs/server/hosts) and a trust
// store made here at start (a self-signed certificate naming every host of that file).
// start()/stop() for the tests and the start command; main() starts and blocks.
//
// Settings (system properties): stubs.server.bind (127.0.0.1), stubs.server.ports (80,1018,1019),
// stubs.server.tlsPorts (443,8443), stubs.server.dir (target/stub-server), stubs.server.hosts (the
// jdk.net.hosts.file, else stubs/server/hosts), stubs.server.surl (socket.example: the socket host
// the login hands out), stubs.server.hopePort (6666), stubs.server.mqttPort (1883), stubs.server.quiet (no request log). The app
// reaches the Hope TCP peer with -Dsmartlib.tcp.host=127.0.0.1.
package stubs.server;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIns {

    public static final String PASSWORD = "changeit";
    private static StandIns running;

    public final Store store;
    public final Backend backend;
    public final SocketIo socketIo;
    public final Icvss icvss;
    public final YhCloud yhCloud = new YhCloud();
    public final Http http = new Http();
    public final Hope hope = new Hope();
    public final Doors doors;
    public final Infrared infrared;
    public final DeviceAdd deviceAdd;
    public final Settings settings;

    private StandIns() {
        store = Store.seeded("http://api.example/static/");
        backend = new Backend(store, System.getProperty("stubs.server.surl", "socket.example"));
        YgLockCloud.install(backend);
        Houses.install(backend);
        settings = Settings.install(backend);
        Alarms.install(backend);
        Situation.install(backend);
        socketIo = new SocketIo(store);
        Devices.install(backend, socketIo); // first: the parts below hand it the devices that are not their own
        deviceAdd = DeviceAdd.install(backend, socketIo);
        doors = Doors.install(backend, http);
        KjxCloud.install(backend, http);
        Controls.install(backend, socketIo);
        infrared = Infrared.install(backend, socketIo);
        Scenes.install(backend, socketIo, http);
        Family.install(backend);
        Upload.install(http, store);
        http.route("*/index.php", backend);
        http.route("/static/*", r -> {
            byte[] file = store.files.get(r.path.substring("/static/".length()));
            if (file == null) return Http.Response.text(404, "no such file");
            return new Http.Response(200, r.path.endsWith(".png") ? "image/png" : "application/octet-stream", file);
        });
        http.route("/yh/*", yhCloud);
        yhCloud.seed(store.users.values().iterator().next().phone, store.icon("yh_alarm"), store.icon("yh_call"));
        socketIo.install(http);
        icvss = new Icvss(store);
        icvss.install(http);
        http.route("/hopeApi/*", hope);
        HopeMusic.install(hope, store);
    }

    /** Starts the stand-ins with fresh seed data, or returns the ones already running. */
    public static synchronized StandIns start() throws Exception {
        if (running != null) return running;
        StandIns s = new StandIns();
        Path dir = Paths.get(System.getProperty("stubs.server.dir", "target/stub-server"));
        SSLContext tls = tls(dir, hostNames());
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", dir.resolve("truststore.p12").toString());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        }
        String bind = System.getProperty("stubs.server.bind", "127.0.0.1");
        try {
            for (String p : Http.split(System.getProperty("stubs.server.ports", "80,1018,1019"))) {
                s.http.listen(bind, Integer.parseInt(p), null);
            }
            for (String p : Http.split(System.getProperty("stubs.server.tlsPorts", "443,8443"))) {
                s.http.listen(bind, Integer.parseInt(p), tls);
            }
            s.hope.listen(bind, Integer.getInteger("stubs.server.hopePort", 6666));
            s.yhCloud.mqtt.listen(bind, s.yhCloud.boundDevices());
        } catch (Exception e) {
            s.close();
            throw e;
        }
        running = s;
        return s;
    }

    public static synchronized void stop() {
        if (running != null) running.close();
        running = null;
    }

    private void close() {
        http.close();
        socketIo.close();
        icvss.close();
        hope.close();
        yhCloud.mqtt.close();
    }

    /** Every name mapped in the hosts file. */
    static List<String> hostNames() throws Exception {
        String file = System.getProperty("stubs.server.hosts", System.getProperty("jdk.net.hosts.file", "stubs/server/hosts"));
        Set<String> names = new LinkedHashSet<>();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < words.length; i++) names.add(words[i]);
        }
        return new ArrayList<>(names);
    }

    /**
     * The server's key (made by keytool, once per list of names) and the trust store holding its
     * certificate, both PKCS12 under dir.
     */
    static SSLContext tls(Path dir, List<String> names) throws Exception {
        Path keys = dir.resolve("server.p12"), trust = dir.resolve("truststore.p12"), list = dir.resolve("names.txt");
        String san = "ip:" + System.getProperty("stubs.server.bind", "127.0.0.1");
        for (String n : names) san += ",dns:" + n;
        if (!Files.exists(keys) || !Files.exists(trust) || !Files.exists(list) || !Files.readString(list).equals(san)) {
            Files.createDirectories(dir);
            Files.deleteIfExists(keys);
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stub-server", "-ext", "SAN=" + san, "-storetype", "PKCS12",
                    "-keystore", keys.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
            KeyStore ks = load(keys);
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("stub", ks.getCertificate("stub"));
            try (OutputStream o = Files.newOutputStream(trust)) {
                ts.store(o, PASSWORD.toCharArray());
            }
            Files.writeString(list, san);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(keys), PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static KeyStore load(Path file) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(StandIns::stop));
        Http.log("running; demo login 13800000000 / abc123; Ctrl-C stops");
        Thread.currentThread().join();
    }
}
