package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.sportsapi.datamodel.ObjectFactory;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import java.io.InputStream;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches a sports API document and unmarshals it into its data model class
 * @param <T> the data model class of the document's root element
 */
public class HttpJaxbReader<T> {

    private static final Logger logger = LoggerFactory.getLogger("sdk");
    private static JAXBContext context;

    /**
     * @param config the configuration holding the access token
     * @param url the URL of the document
     * @return the unmarshalled document, or null when it can't be had
     */
    @SuppressWarnings("unchecked")
    public T get(OddsFeedConfiguration config, String url) {
        try (InputStream is = HttpHelper.open(config, url)) {
            Object document = getContext().createUnmarshaller().unmarshal(HttpHelper.createReader(is));
            if (document instanceof JAXBElement) {
                document = ((JAXBElement<?>) document).getValue();
            }
            return (T) document;
        } catch (Exception e) {
            logger.warn("Unable to read " + url + ": " + e);
            return null;
        }
    }

    private static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return context;
    }

    /**
     * @return the date, or null for a missing value
     */
    static Date toDate(XMLGregorianCalendar calendar) {
        return calendar == null ? null : calendar.toGregorianCalendar().getTime();
    }
}
