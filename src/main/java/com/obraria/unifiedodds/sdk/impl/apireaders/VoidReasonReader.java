package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import java.util.HashMap;

import javax.xml.stream.XMLStreamReader;

/**
 * Reads void reasons, or another id -> description list of the descriptions API, from XML format
 */
public class VoidReasonReader extends HttpHelper {
    /**
     * The OddsFeedConfiguration instance used
     */
    private OddsFeedConfiguration config;

    /**
     * void reason id -> description
     */
    private HashMap<Integer, String> descs = new HashMap<Integer, String>();

    /**
     * The descriptions document and the element that holds one id and description
     */
    private final String document;
    private final String element;

    /**
     * Initializes a new instance of the VoidReasonReader 
     * @param config - the {@link OddsFeedConfiguration} to be used to determine the Unified API host
     */
    public VoidReasonReader(OddsFeedConfiguration config) {
        this(config, "void_reasons", "void_reason");
    }

    /**
     * Initializes a reader of another descriptions document
     * @param config - the {@link OddsFeedConfiguration} to be used to determine the Unified API host
     * @param document - the document name, e.g. {@code betting_status}
     * @param element - the element holding one id and description, e.g. {@code betting_status}
     */
    public VoidReasonReader(OddsFeedConfiguration config, String document, String element) {
        this.config = config;
        this.document = document;
        this.element = element;
    }

    /**
     * Process an XML tag 
     * @param r - the {@link XMLStreamReader} to read
     */
    @Override
    public void processNode(XMLStreamReader r) {
        // Only the configured elements are recorded; every other element passed in is ignored.
        if (r.getLocalName().equals(element)) {
            try {
                String desc = r.getAttributeValue(null, "description");
                // A missing or non-numeric id throws here, and that element is skipped without an
                // entry. A repeated id overwrites the earlier description.
                int id = Integer.parseInt(r.getAttributeValue(null, "id"));
                descs.put(id, desc);
            } catch (Exception x) {
            }
        }
	}

    /**
     * Fetch void reason descriptions
     * @return the {@link HashMap} in format void_reason_id -> description 
     */
    public HashMap<Integer, String> retrieveInfo() {
        String path = String.format("https://%s/v1/descriptions/%s.xml", config.getAPIHost(), document);
        get(config, path);
        // The map is this reader's own field and is never cleared, so repeated calls keep and
        // overwrite entries from earlier fetches.
        return descs;
    }
}
