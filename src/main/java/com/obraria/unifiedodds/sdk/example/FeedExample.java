/*
 * Command-line walk through the library. It checks the access token, lists sports and tournaments,
 * prints the events of a given date and details of the first one, then parses a feed message file
 * and prints it wrapped in the library's message type. One configuration is shared by the token
 * check, the market manager and the sports info. The session built around the market manager is
 * passed to every message wrapper. The file is read twice: first by a stream reader to find the
 * root element's name, then by JAXB to unmarshal it.
 */
package com.obraria.unifiedodds.sdk.example;

import com.obraria.uf.datamodel.UFBetSettlementMarket;
import com.obraria.uf.datamodel.UFOddsChange;
import com.obraria.uf.datamodel.UFRollbackBetCancel;
import com.obraria.uf.datamodel.UFRollbackBetSettlement;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.OddsFeedSession;
import com.obraria.unifiedodds.sdk.impl.OddsFeedSessionImpl;
import com.obraria.unifiedodds.sdk.impl.SDKMarketBetSettlementImpl;
import com.obraria.unifiedodds.sdk.impl.SDKOddsChangeImpl;
import com.obraria.unifiedodds.sdk.impl.SDKRollbackBetCancelImpl;
import com.obraria.unifiedodds.sdk.impl.SDKRollbackBetSettlementImpl;
import com.obraria.unifiedodds.sdk.impl.apireaders.APIReaderFactory;
import com.obraria.unifiedodds.sdk.impl.apireaders.WhoAmIReader;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.impl.sports.SportsInfoImpl;
import com.obraria.unifiedodds.sdk.sportentities.Fixture;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;
import com.obraria.unifiedodds.sdk.sportentities.Sport;
import com.obraria.unifiedodds.sdk.sportentities.SportCategory;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

/**
 * An example caller of the library. Arguments: the API host (e.g. {@code localhost:8443}), the
 * access token, a date ({@code yyyy-MM-dd}) and a feed message file. It prints the bookmaker
 * details, the sports with their tournaments, the events of the date, the first event's fixture
 * and status, and the message.
 */
public class FeedExample {

    public static void main(String[] args) throws Exception {
        // The arguments are ordered host, token, date, file, but the constructor takes the token
        // first, so args[1] comes before args[0]. German is among the desired locales, and the
        // sport loop below asks for German sport names.
        OddsFeedConfiguration config = new OddsFeedConfiguration(args[1], args[0], Locale.ENGLISH,
                Arrays.asList(Locale.ENGLISH, Locale.GERMAN));
        WhoAmIReader whoAmI = new WhoAmIReader(config);
        // retrieveInfo returns the bookmaker id, and 0 is treated below as a refused token. The
        // expiry is printed before that check, so it also appears for a refused token.
        int bookmakerId = whoAmI.retrieveInfo();
        System.out.println("Bookmaker " + bookmakerId + ", token expires " + whoAmI.getExpiry());
        if (bookmakerId == 0) {
            System.out.println("The access token was refused.");
            return;
        }
        // The market manager gets its own reader factory built on the same configuration, and the
        // session only holds the manager for the message wrappers below.
        OddsFeedSession session = new OddsFeedSessionImpl(new MarketManagerImpl(new APIReaderFactory(config), config));
        SportsInfoImpl sportsInfo = new SportsInfoImpl(config);

        for (Sport sport : sportsInfo.getSports()) {
            System.out.println(sport.getName() + " (" + sport.getName(Locale.GERMAN) + ")");
            for (SportCategory category : sport.getSportCategories()) {
                for (Tournament tournament : category.getTournaments()) {
                    System.out.println("  " + category.getName() + ": " + tournament.getName());
                }
            }
        }

        // The date argument must match yyyy-MM-dd, or parse throws a ParseException that main
        // propagates. The date is read in the JVM's default time zone.
        List<SportEvent> events = sportsInfo.getSportEventsFor(new SimpleDateFormat("yyyy-MM-dd").parse(args[2]));
        events.forEach(System.out::println);
        // With no events, event stays null. The fixture block is then skipped, and the default
        // case below passes a null event.
        SportEvent event = events.isEmpty() ? null : events.get(0);
        if (event != null) {
            Fixture fixture = event.getFixture();
            System.out.println("Fixture " + fixture.getId() + ": starts " + fixture.getStartTime()
                    + ", venue " + (fixture.getVenue() == null ? "-" : fixture.getVenue().getName())
                    + ", tv " + fixture.getTvChannels() + ", booking " + fixture.getLiveBookingStatus());
            // The home and away scores are looked up separately; for example, scores 2 and 1 print
            // as "score 2:1".
            System.out.println("Status " + event.getStatus() + ", score "
                    + event.getCompetitorStatusAttribute(HomeAway.Home, "score") + ":"
                    + event.getCompetitorStatusAttribute(HomeAway.Away, "score")
                    + ", " + event.getMatchStatusDescription() + ", played " + event.getPlayedTime());
        }

        byte[] body = Files.readAllBytes(Paths.get(args[3]));
        // The stream reader only peeks at the file. nextTag skips the prolog, whitespace and
        // comments and stops on the root element, whose local name picks the message type below.
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new ByteArrayInputStream(body));
        reader.nextTag();
        // One context knows all four message classes, so a single unmarshaller serves every case.
        Unmarshaller unmarshaller = JAXBContext.newInstance(UFOddsChange.class, UFRollbackBetCancel.class,
                UFRollbackBetSettlement.class, UFBetSettlementMarket.class).createUnmarshaller();
        // A fresh stream is opened over the same bytes because the stream reader has already
        // consumed the start of the first one.
        StreamSource source = new StreamSource(new ByteArrayInputStream(body));
        // For example, a root named odds_change is unmarshalled as UFOddsChange and wrapped with
        // the event looked up by its event id. The raw bytes go along with the parsed message.
        switch (reader.getLocalName()) {
            case "odds_change":
                UFOddsChange oddsChange = (UFOddsChange) unmarshaller.unmarshal(source);
                System.out.println(new SDKOddsChangeImpl<>(oddsChange,
                        sportsInfo.getSportEvent(oddsChange.getEventId()), body, 0, session));
                break;
            case "rollback_bet_cancel":
                UFRollbackBetCancel cancel = (UFRollbackBetCancel) unmarshaller.unmarshal(source);
                System.out.println(new SDKRollbackBetCancelImpl<>(sportsInfo.getSportEvent(cancel.getEventId()),
                        cancel, body, session));
                break;
            case "rollback_bet_settlement":
                UFRollbackBetSettlement settlement = (UFRollbackBetSettlement) unmarshaller.unmarshal(source);
                System.out.println(new SDKRollbackBetSettlementImpl<>(sportsInfo.getSportEvent(settlement.getEventId()),
                        settlement, body, session));
                break;
            default:
                // a settled market carries no event id: it is taken as the date's first event's
                UFBetSettlementMarket market = unmarshaller.unmarshal(source, UFBetSettlementMarket.class).getValue();
                System.out.println(new SDKMarketBetSettlementImpl(market, market.getSpecifiers(), event, session));
        }
    }
}
