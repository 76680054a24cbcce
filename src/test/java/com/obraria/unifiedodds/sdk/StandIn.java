package com.obraria.unifiedodds.sdk;

import com.obraria.unifiedodds.sdk.impl.OddsFeedSessionImpl;
import com.obraria.unifiedodds.sdk.impl.apireaders.APIReaderFactory;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.impl.sports.SportsInfoImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.stream.Stream;

import stubs.ApiServer;

/**
 * Starts the sports data API stand-in once per test run, over a copy of stubs/data that also holds
 * the fixed day's schedule as today's, and builds the library against it as a caller would.
 */
public final class StandIn {

    public static final String TOKEN = "test-token";
    public static final String DATE = "2026-12-20";

    private static ApiServer server;
    private static Path data;
    private static SportsInfoImpl sportsInfo;
    private static MarketManagerImpl markets;

    private StandIn() {
    }

    /**
     * @return the copy of stubs/data that the stand-in serves; tests may change it
     */
    public static synchronized Path data() throws Exception {
        if (server == null) {
            // the stand-in keeps its key pair beside the data folder: in target/, the tests' trust store
            data = Files.createTempDirectory(Paths.get("target"), "standin");
            try (Stream<Path> files = Files.walk(Paths.get("stubs", "data"))) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path target = data.resolve(Paths.get("stubs", "data").relativize(f).toString());
                    if (Files.isDirectory(f)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(f, target);
                    }
                }
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (String lang : new String[] {"en", "de"}) {
                Path day = data.resolve("sports/" + lang + "/schedules/" + DATE + "/schedule.xml");
                Path copy = data.resolve("sports/" + lang + "/schedules/" + today + "/schedule.xml");
                Files.createDirectories(copy.getParent());
                Files.writeString(copy, Files.readString(day).replace(DATE, today));
            }
            server = new ApiServer(0, data, TOKEN);
            server.start();
        }
        return data;
    }

    /**
     * @param token the access token to send
     * @return a configuration for the stand-in, English by default and German as well
     */
    public static OddsFeedConfiguration config(String token) throws Exception {
        data();
        return new OddsFeedConfiguration(token, "localhost:" + server.getPort(), Locale.ENGLISH,
                Arrays.asList(Locale.ENGLISH, Locale.GERMAN));
    }

    /**
     * @return the sports info of the test run, built once
     */
    public static synchronized SportsInfoImpl sportsInfo() throws Exception {
        if (sportsInfo == null) {
            sportsInfo = new SportsInfoImpl(config(TOKEN));
        }
        return sportsInfo;
    }

    /**
     * @return the market manager of the test run, built once
     */
    public static synchronized MarketManagerImpl markets() throws Exception {
        if (markets == null) {
            OddsFeedConfiguration config = config(TOKEN);
            markets = new MarketManagerImpl(new APIReaderFactory(config), config);
        }
        return markets;
    }

    /**
     * @return a feed session handing out the market manager of the test run
     */
    public static OddsFeedSession session() throws Exception {
        return new OddsFeedSessionImpl(markets());
    }

    /**
     * Replaces a served file's text
     */
    public static void replace(String path, String from, String to) throws IOException {
        Path f = data.resolve(path);
        Files.writeString(f, Files.readString(f).replace(from, to));
    }
}
