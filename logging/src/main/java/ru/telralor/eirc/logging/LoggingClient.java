/*
 * Sends a call record to the logging web service as a SOAP request through the WebServiceTemplate
 * set up in LoggingClientConfiguration.
 */
package ru.telralor.eirc.logging;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ws.client.core.support.WebServiceGatewaySupport;

import ru.telralor.eirc.logging.ws.LoggingPostDto;

public class LoggingClient extends WebServiceGatewaySupport {

    private static final Logger log = LoggerFactory.getLogger(LoggingClient.class);

    public static final String NAMESPACE = "http://www.telralor.ru/eirc/logging";
    public static final String LOCAL_PART = "saveLoggingRequest";

    /**
     * Logs and swallows every failure, so callers never see remote errors; the returned id is
     * dropped.
     */
    public void save(LoggingPostDto dto) {
        try {
            internalSave(dto);
        } catch (Exception e) {
            log.error("ERROR", e);
        }

    }

    private Long internalSave(LoggingPostDto dto) {
        // Wraps the DTO in a JAXBElement named saveLoggingRequest, so it has an element name
        // without needing a root annotation.
        JAXBElement<Long> response = (JAXBElement<Long>)getWebServiceTemplate()
                .marshalSendAndReceive(
                        new JAXBElement<LoggingPostDto>(
                                new QName(NAMESPACE, LOCAL_PART), LoggingPostDto.class,
                                dto));
        return response!=null?response.getValue():null;
    }

}
