package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches an XML document from the API with the access token and hands each start element to
 * {@link #processNode(XMLStreamReader)}.
 */
public abstract class HttpHelper {

    private static final Logger logger = LoggerFactory.getLogger("sdk");

    /**
     * Fetches the document and streams it through {@link #processNode(XMLStreamReader)}. A failed
     * request is logged, not thrown.
     * @param config the configuration holding the access token
     * @param url the URL of the document
     * @return true when the whole document was read
     */
    public boolean get(OddsFeedConfiguration config, String url) {
        try (InputStream is = open(config, url)) {
            XMLStreamReader reader = createReader(is);
            while (reader.hasNext()) {
                if (reader.getEventType() == XMLEvent.START_ELEMENT) {
                    processNode(reader);
                }
                reader.next();
            }
            return true;
        } catch (Exception e) {
            logger.warn("Request to " + url + " failed: " + e);
            return false;
        }
    }

    /**
     * Opens the URL with the access token; an HTTP error status throws an {@link IOException}
     */
    static InputStream open(OddsFeedConfiguration config, String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setRequestProperty("x-access-token", config.getAccessToken());
        return connection.getInputStream();
    }

    /**
     * Creates a stream reader with DTD processing and external entities turned off
     */
    static XMLStreamReader createReader(InputStream is) throws XMLStreamException {
        XMLInputFactory fac = XMLInputFactory.newInstance();
        fac.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        fac.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return fac.createXMLStreamReader(is);
    }

    /**
     * Handles one start element of the document
     * @param reader the reader positioned on the start element
     */
    public abstract void processNode(XMLStreamReader reader);
}
