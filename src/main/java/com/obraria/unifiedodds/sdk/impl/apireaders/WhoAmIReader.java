package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.stream.XMLStreamReader;

/**
 * Retrieves data from the whoami endpoint
 */
public class WhoAmIReader extends HttpHelper {
    /**
     * The OddsFeedConfiguration instance used
     */
    private OddsFeedConfiguration config;

    /**
     * Bookmaker Id for the access-token
     */
    private int bookmakerId;

    /**
     * Access-token expiration time
     */
    private Date expiresAt;

    /**
     * Initializes a new instance of the WhoAmIReader class
     * @param config - the {@link OddsFeedConfiguration} from which information used to fetch data will be retrieved
     */
    public WhoAmIReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * Process an node from whoami.xml file
     * @param r - the {@link XMLStreamReader}
     */
    @Override
    public void processNode(XMLStreamReader r) {
        if (r.getLocalName().equals("bookmaker_details")) {
            // A missing or non-numeric bookmaker_id throws NumberFormatException out of this
            // method; only the date parse failure below is caught.
            bookmakerId = Integer.parseInt(r.getAttributeValue(null, "bookmaker_id"));
            String expiry = r.getAttributeValue(null, "expire_at");
            try {
                // The zone designator is parsed, so "Z" reads the time as UTC. If parsing fails,
                // expiresAt keeps its previous value, which is null if it was never
                // set.
                expiresAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX").parse(expiry);
            }
            catch (ParseException x) {
            }
        }
	}

    /**
     * Gets the associated bookmaker id
     * @return int
     */
    public int retrieveInfo() {
        String path = String.format("https://%s/v1/users/whoami.xml", config.getAPIHost());
        get(config, path);
        // Stays 0 if the response has no bookmaker_details element.
        return bookmakerId;
    }

    /**
     * Gets the token expiry time
     * @return Date
     */
    public Date getExpiry() {
        // null until retrieveInfo has read a parseable expire_at.
        return expiresAt;
    }
}
