package com.pelmevex.myanmarfontdeveloper.hello;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Android's SAX parsers are namespace-aware, the JDK's default one is not; androidsvg needs the
 * former, so the tests' JVM takes this factory (pom.xml, surefire's system properties).
 */
public class NamespaceAwareSaxParserFactory extends SAXParserFactory {
    private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSaxParserFactory() {
        factory.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, org.xml.sax.SAXException {
        return factory.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        factory.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return factory.getFeature(name);
    }
}
