package com.obraria.unifiedodds.sdk.impl.markets;

import com.google.inject.Inject;
import com.obraria.unifiedodds.sdk.MarketDescriptionManager;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.impl.apireaders.APIReaderFactory;
import com.obraria.unifiedodds.sdk.impl.apireaders.HttpHelper;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.Product;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads market descriptions at construction and reloads them every 24 hours on a background timer.
 * Lookups read whichever map was published last.
 */
public class MarketManagerImpl implements Cloneable, MarketDescriptionManager {
    /**
     * Reload period in minutes. 60 * 24 = 1440, which the timer turns into 1440 * 60 * 1000 =
     * 86,400,000 ms.
     */
    private final static int MARKETS_RELOAD_FREQUENCY_MINUTES = 60 * 24; // 24 hours

    private volatile Map<Integer, MarketDescriptor> marketDescriptors = new HashMap<>();
    private Logger logger = LoggerFactory.getLogger("sdk");
    private APIReaderFactory apiReaderFactory;
    private Map<Integer, String> betstopReasons = new HashMap<>();
    private Map<Integer, String> bettingStatuses = new HashMap<>();
    private Map<Integer, String> voidReasons = new HashMap<>();

    /**
     * Initializes a new instance of {@link MarketManagerImpl}
     *
     * @param apiReaderFactory an instance of the {@link APIReaderFactory} to load data
     * @param config           an instance of the {@link OddsFeedConfiguration} used by the current session
     */
    @Inject
    public MarketManagerImpl(APIReaderFactory apiReaderFactory, OddsFeedConfiguration config) {
        this.apiReaderFactory = apiReaderFactory;
        // Markets load first, then the three lookup tables, which load even when the markets fail.
        try {
            loadMarkets(config);
        } catch (Exception e) {
            logger.error("Unable to load markets", e);
        }
        try {
            bettingStatuses = apiReaderFactory.getBettingStatusReader().retrieveInfo();
            betstopReasons = apiReaderFactory.getBetstopReasonsReader().retrieveInfo();
            voidReasons = apiReaderFactory.getVoidReasonsReader().retrieveInfo();
        } catch (Exception e) {
            logger.error("Unable to load betting statuses, betstop and void reasons", e);
        }
        // A daemon timer thread does not keep the JVM alive. The first run is delayed a full
        // period because the constructor has already loaded once.
        Timer timer = new Timer("MarketRefresher", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    loadMarkets(config);
                } catch (Exception e1) {
                    logger.error("Unable to reload markets", e1);
                }
            }
        }, MARKETS_RELOAD_FREQUENCY_MINUTES * 60 * 1000L, MARKETS_RELOAD_FREQUENCY_MINUTES * 60 * 1000L);
    }

    /**
     * Builds a new map and assigns it to marketDescriptors only at the end, so readers never see a
     * partly filled map. The default-language pass creates the markets; other desired locales only
     * add names to them.
     */
    private void loadMarkets(OddsFeedConfiguration config) throws IOException, XMLStreamException {

        HashMap<Integer, MarketDescriptor> temporaryMarkets = new HashMap<Integer, MarketDescriptor>();

        // Handler that depends on document order: outcome, specifier and mapping elements attach
        // to the most recent market element before them.
        HttpHelper defaultLang = new HttpHelper() {

            private MarketDescriptor currentMarketDesc = null;
            // Last mapping seen; following mapping_outcome elements are added to it.
            private MarketMappingImpl mapping = null;

            @Override
            public void processNode(XMLStreamReader reader) {
                if (reader.getLocalName().equals("market")) {
                    int id = Integer.parseInt(reader.getAttributeValue(null, "id"));
                    String desc = reader.getAttributeValue(null, "name");
                    MarketDescriptor mi = new MarketDescriptor(id, desc, apiReaderFactory);
                    currentMarketDesc = mi;
                    temporaryMarkets.put(id, mi);
                } else if (reader.getLocalName().equals("outcome")) {
                    String id = reader.getAttributeValue(null, "id");
                    String value = reader.getAttributeValue(null, "name");
                    String desc = reader.getAttributeValue(null, "description");
                    // An outcome with no description, or an empty one, uses its name as the
                    // description.
                    if (desc == null || desc.isEmpty()) {
                        desc = value;
                    }
                    OutcomeDescriptor od = new OutcomeDescriptor(id, value, desc);
                    currentMarketDesc.addOutcomeDescriptor(od);
                } else if (reader.getLocalName().equals("specifier")) {
                    String name = reader.getAttributeValue(null, "name");
                    String desc = reader.getAttributeValue(null, "description");
                    String type = reader.getAttributeValue(null, "type");
                    currentMarketDesc.addSpecifier(name, desc, type);
                } else if (reader.getLocalName().equals("mapping")) {
                    String productId  = reader.getAttributeValue(null, "product_id");
                    String sportId    = reader.getAttributeValue(null, "sport_id");
                    String marketId   = reader.getAttributeValue(null, "market_id");
                    String validFor   = reader.getAttributeValue(null, "valid_for");
                    String sov        = reader.getAttributeValue(null, "sov_template");
                    mapping = currentMarketDesc.addMapping(productId, sportId, marketId, validFor, sov);
                } else if (reader.getLocalName().equals("mapping_outcome")) {
                    String uid = reader.getAttributeValue(null, "outcome_id");
                    String pid = reader.getAttributeValue(null, "product_outcome_id");
                    String pname = reader.getAttributeValue(null, "product_outcome_name");
                    if (mapping != null) {
                        mapping.addOutcomeMapping(uid, pid, pname);
                    }
                }
            }
        };

        try  {
            // Setting the system property load_markets_from_file to "yes" skips the API.
            // temporaryMarkets then stays empty, which forces the file load below.
            if (!"yes".equals(System.getProperty("load_markets_from_file"))) {
                // Only the default-language request asks for include_mappings, so mappings come
                // from that language alone.
                String url = String.format("https://%s/v1/descriptions/%s/markets.xml?include_mappings=true", config.getAPIHost(), config.getDefaultLanguage());
                // A request that fails partway drops the markets read so far, as one that fails at once.
                if (!defaultLang.get(config, url)) {
                    temporaryMarkets.clear();
                }

                for (final Locale currentLocale : config.getDesiredLocales()) {
                    // The default locale was already loaded by the request above.
                    if (currentLocale.equals(config.getDefaultLocale())) {
                        continue;
                    }

                    url = String.format("https://%s/v1/descriptions/%s/markets.xml", config.getAPIHost(), currentLocale.getLanguage());
                    // This handler only adds localized names to markets and outcomes created by
                    // the default-language pass. It never creates new descriptors.
                    HttpHelper altLang = new HttpHelper() {
                        private MarketDescriptor currentMarketDesc = null;

                        @Override
                        public void processNode(XMLStreamReader reader) {
                            if (reader.getLocalName().equals("market")) {
                                int id = Integer.parseInt(reader.getAttributeValue(null, "id"));
                                String desc = reader.getAttributeValue(null, "name");
                                // A market that the default language lacks is skipped with its outcomes.
                                currentMarketDesc = temporaryMarkets.get(id);
                                if (currentMarketDesc != null) {
                                    currentMarketDesc.addAlternativeDescription(currentLocale, desc);
                                }
                            } else if (reader.getLocalName().equals("outcome") && currentMarketDesc != null) {
                                String id = reader.getAttributeValue(null, "id");
                                String value = reader.getAttributeValue(null, "name");
                                String desc = reader.getAttributeValue(null, "description");
                                if (desc == null || desc.isEmpty()) {
                                    desc = value;
                                }
                                OutcomeDescriptor od = currentMarketDesc.getOutcome(id);
                                if (od != null) {
                                    od.addAlternativeDescription(currentLocale, value);
                                }
                            }
                        }
                    };
                    altLang.get(config, url);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty result triggers the file load. This happens after a failed request, an empty
        // response or the file property.
        if (temporaryMarkets.size() == 0) {
            logger.warn("Loading markets from file.");
            // A markets.xml in the working directory takes precedence over one bundled on the
            // classpath.
            File file = new File("markets.xml");
            InputStream is;
            if (file.exists()) {
                is = new FileInputStream(file);
            } else {
                is = MarketManagerImpl.class.getClassLoader().
                        getResourceAsStream("markets.xml");
            }

            XMLInputFactory fac = XMLInputFactory.newInstance();
            // DTD processing and external entities are turned off for the file parse.
            fac.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            fac.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader reader = fac.createXMLStreamReader(is);

            // Uses the same handler as the API path, so the file must follow the same element
            // order. Only start elements are passed on.
            while(reader.hasNext())
            {
                if(reader.getEventType() == XMLEvent.START_ELEMENT) {
                    defaultLang.processNode(reader);
                }
                reader.next();
            }
            is.close();
        }
        // A single reference assignment publishes the new map. Callers already iterating the old
        // map keep it.
        marketDescriptors = temporaryMarkets;
        logger.info(String.format("Refreshed the list of markets. %d markets available", marketDescriptors.size()));
    }

    /**
     * Picks the Market type. An unknown id gives an empty MarketImpl with no descriptor or event.
     * No specifiers on either side gives a plain market, and a "variant" specifier gives
     * VariantMarketImpl.
     */
    private Market getMarket(int id, Map<String, String> specifierValues, SportEvent event) {

        MarketDescriptor md = marketDescriptors.get(id);
        if (md == null) {
            return new MarketImpl(null, null);
        }

        if ((specifierValues == null) && (md.getSpecifiers().size() == 0)) {
            return new MarketImpl(md, event);
        }

        // Specifier values given for a market that declares none are rejected.
        if ((md.getSpecifiers().size() == 0) && specifierValues != null) {
            throw new IllegalArgumentException("Market without specifiers requested with specifiers?!" + md);
        }

        // The descriptor declares specifiers but none were given, so the market is built without
        // the event.
        if (specifierValues == null) {
            return new MarketImpl(md, null);
        }

        // Any "variant" key selects the variant implementation, which fetches its names and
        // outcomes on first use.
        if (specifierValues.containsKey("variant")) {
            return new VariantMarketImpl(md, specifierValues, event);
        } else {
            return new MarketImpl(md, specifierValues, event);
        }
    }

    /**
     * Returns the {@link Market} specified by the provided {@code id} and {@code specifiers.}
     *
     * @param event
     * @param id
     * @param specifiers A {@link String} representing the market specifiers
     * @return The specified {@link Market}
     */
    public Market getMarket(SportEvent event, int id, String specifiers) {
        // A null or blank string means no specifiers.
        if ((specifiers == null) || (specifiers.trim().length() == 0)) {
            return getMarket(id, null, event);
        }
        Map<String, String> map = new HashMap<>();
        // '=' and '|' are both separators, so the tokens alternate key, value. For example,
        // "total=2.5|hcp=0:1" gives {total=2.5, hcp=0:1}. A repeated key keeps its last value.
        StringTokenizer st = new StringTokenizer(specifiers, "=|");
        while (st.hasMoreTokens()) {
            String key = st.nextToken();
            String value = st.nextToken();
            map.put(key, value);
        }
        return getMarket(id, map, event);
    }

    /**
     * Returns a {@link List} of all {@link Market} available in the current instance of the SDK
     *
     * @return a {@link List} of all {@link Market} available in the current instance of the SDK
     */
    @Override
    public List<Market> getMarkets() {
        // Markets built here carry no event and no specifier values.
        List<Market> ls = new ArrayList<Market>();
        for (MarketDescriptor md: this.marketDescriptors.values()) {
            ls.add(new MarketImpl(md, null));
        }
        // Read-only view of a list that is built fresh on every call.
        return Collections.unmodifiableList(ls);
    }

    /**
     * Returns a {@link Market market} description for the specified {@link Market market}
     *
     * @param event
     * @param market the {@link Market market} for which to return the market description
     * @return a {@link Market market} description for the specified {@link Market market}
     */
    @Override
    public String getMarketDescription(SportEvent event, Market market) {
        return market.getMarketDescription();
    }

    /**
     * Returns an {@link Outcome outcome} description for the specified combination of market and outcome
     *
     * @param event
     * @param market the {@link Market market} for which to return the outcome description
     * @param outcome the {@link Outcome outcome} for which to return the description
     * @return an {@link Outcome outcome} description for the specified combination of market and outcome
     */
    @Override
    public String getOutcomeDescription(SportEvent event, Market market, Outcome outcome) {
        // Accepts only OutcomeImpl instances; any other Outcome type throws ClassCastException.
        return ((OutcomeImpl)outcome).getDescription();
    }

    /**
     * Returns the market and outcome mappings to external products
     *
     * @param market  the market for which to return mapping
     * @param product the product for which to return mapping
     * @return the market and outcome mappings to product
     */
    @Override
    public MarketDescriptionManager.MarketMapping getMarketMapping(Market market, Product product, SportEvent event) {
        // Accepts only MarketImpl instances; any other Market type throws ClassCastException.
        return ((MarketImpl)market).getProductMapping(product, event);
    }

    /**
     * Returns the betstop reason description for the specified betstop reason id
     *
     * @param id the id of the reason which to retrieve
     * @return the betstop reason description for the specified betstop reason id
     */
    public String getBetstopReason(int id) {
        // Returns null for an id the loaded table does not contain.
        return betstopReasons.get(id);
    }

    /**
     * Returns the betting status description for the specified betting status id
     *
     * @param id the id of the status which to retrieve
     * @return the betting status description for the specified betting status id
     */
    public String getBettingStatus(int id) {
        return bettingStatuses.get(id);
    }

    /**
     * Returns the void reason description for the specified void reason id
     *
     * @param id the id of the reason which to retrieve
     * @return the void reason description for the specified void reason id
     */
    public String getVoidReason(int id) {
        return voidReasons.get(id);
    }
}
