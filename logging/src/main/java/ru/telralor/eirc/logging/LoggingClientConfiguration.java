/*
 * Defines a JAXB marshaller for the generated logging ws classes and a LoggingClient bean. The
 * client uses that marshaller in both directions against a configurable endpoint.
 */
package ru.telralor.eirc.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

@Configuration
public class LoggingClientConfiguration {

    private static final Logger log = LoggerFactory.getLogger(LoggingClientConfiguration.class);

    /**
     * Read from eirc.logging.ws.uri, falling back to the localhost address when the property is
     * unset.
     */
    @Value("${eirc.logging.ws.uri:http://localhost:7101/eirc-logging/ws}")
    private String uri;

    @Bean
    public Jaxb2Marshaller marshaller() {
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("ru.telralor.eirc.logging.ws");
        // Turning this check off lets classes without a root-element annotation be marshalled,
        // which the JAXBElement-wrapped request relies on.
        marshaller.setCheckForXmlRootElement(false);
        return marshaller;
    }

    @Bean
    public LoggingClient loggingClient(Jaxb2Marshaller jaxb2Marshaller) {
        LoggingClient client = new LoggingClient();
        client.setDefaultUri(uri);
        client.setMarshaller(jaxb2Marshaller);
        client.setUnmarshaller(jaxb2Marshaller);
        return client;
    }
}
