/*
 * Stand-in for the station's AzuraCast server (https://stream.station.example), which cannot be had
 * here. It answers AzuraCast's now-playing API, GET /api/nowplaying/<shortcode>, for each station in
 * playlist.tsv beside it, over HTTPS on this machine's loopback address, port 443; an unknown station
 * answers 404. Which song is on, and its elapsed and remaining seconds, follow from that playlist and
 * the clock. On its first start keytool makes its key for stream.station.example in keystore.p12
 * beside it, which clients trust. JDK only; run from the project's root:
 *   java stubs/azuracast/AzuraCastStandIn.java
 */
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AzuraCastStandIn {

  static final String HOST = "stream.station.example";
  static final String PASSWORD = "galvevik";
  static final Path DIR = Path.of("stubs", "azuracast");

  record Song(String shortcode, String station, String artist, String title, String album, int seconds) {}

  public static void main(String[] args) throws Exception {
    Map<String, List<Song>> playlist = new LinkedHashMap<>();
    for (String line : Files.readAllLines(DIR.resolve("playlist.tsv"))) {
      if (line.isBlank() || line.startsWith("#")) continue;
      String[] f = line.split("\t");
      playlist.computeIfAbsent(f[0], k -> new ArrayList<>())
          .add(new Song(f[0], f[1], f[2], f[3], f[4], Integer.parseInt(f[5])));
    }

    HttpsServer server =
        HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext(DIR.resolve("keystore.p12"))));
    server.createContext("/api/nowplaying/", exchange -> {
      String shortcode = exchange.getRequestURI().getPath().substring("/api/nowplaying/".length());
      List<Song> songs = playlist.get(shortcode);
      byte[] body = (songs == null ? "{\"message\":\"Station not found.\"}"
          : nowPlaying(songs, Instant.now().getEpochSecond())).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(songs == null ? 404 : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.out.println("AzuraCast stand-in: https://" + HOST + "/api/nowplaying/<shortcode> on "
        + server.getAddress() + " for " + playlist.keySet());
  }

  /** The station's songs play one after another in a loop that began at the epoch. */
  static String nowPlaying(List<Song> songs, long now) {
    long position = now % songs.stream().mapToInt(Song::seconds).sum();
    int index = 0;
    while (position >= songs.get(index).seconds()) {
      position -= songs.get(index++).seconds();
    }
    Song song = songs.get(index);
    String url = "https://" + HOST;
    return "{\"station\":{\"name\":" + quote(song.station()) + ",\"shortcode\":" + quote(song.shortcode())
        + ",\"description\":\"\",\"listen_url\":" + quote(url + "/listen/" + song.shortcode() + "/radio.mp3")
        + "},\"now_playing\":{\"song\":{\"id\":" + quote(song.shortcode() + "-" + index)
        + ",\"text\":" + quote(song.artist() + " - " + song.title()) + ",\"artist\":" + quote(song.artist())
        + ",\"title\":" + quote(song.title()) + ",\"album\":" + quote(song.album()) + ",\"art\":null}"
        + ",\"elapsed\":" + position + ",\"remaining\":" + (song.seconds() - position)
        + ",\"duration\":" + song.seconds() + "},\"live\":{\"is_live\":false,\"streamer_name\":\"\"}}";
  }

  static String quote(String text) {
    return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  /** Makes the key with keytool on the first start, then serves with it. */
  static SSLContext sslContext(Path keystore) throws Exception {
    if (!Files.exists(keystore)) {
      String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
      Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", HOST, "-keyalg", "RSA",
          "-validity", "3650", "-dname", "CN=" + HOST, "-ext", "san=dns:" + HOST,
          "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", PASSWORD)
          .inheritIO().start();
      if (process.waitFor() != 0) throw new IllegalStateException("keytool failed");
    }
    KeyStore store = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(keystore)) {
      store.load(in, PASSWORD.toCharArray());
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(store, PASSWORD.toCharArray());
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), null, null);
    return context;
  }
}
