/*
 * JAXB registry that tells the runtime how to create the schema types and wrap values as named XML
 * elements. The two save elements are global, since their scope is null. paramType is declared
 * local to ParamDto, which lets ParamDto hold it as a JAXBElement so that it can be left out of a
 * document.
 */
package ru.telralor.eirc.logging.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All three names use the eirc logging namespace, which matches the package schema.
     */
    private final static QName _SaveLoggingResponse_QNAME = new QName("http://www.telralor.ru/eirc/logging", "saveLoggingResponse");
    private final static QName _SaveLoggingRequest_QNAME = new QName("http://www.telralor.ru/eirc/logging", "saveLoggingRequest");
    private final static QName _ParamDtoParamType_QNAME = new QName("http://www.telralor.ru/eirc/logging", "paramType");

    public ObjectFactory() {
    }

    public LoggingPostDto createLoggingPostDto() {
        return new LoggingPostDto();
    }

    public ParamDto createParamDto() {
        return new ParamDto();
    }

    @XmlElementDecl(namespace = "http://www.telralor.ru/eirc/logging", name = "saveLoggingResponse")
    public JAXBElement<Long> createSaveLoggingResponse(Long value) {
        return new JAXBElement<Long>(_SaveLoggingResponse_QNAME, Long.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.telralor.ru/eirc/logging", name = "saveLoggingRequest")
    public JAXBElement<LoggingPostDto> createSaveLoggingRequest(LoggingPostDto value) {
        return new JAXBElement<LoggingPostDto>(_SaveLoggingRequest_QNAME, LoggingPostDto.class, null, value);
    }

    /**
     * When paramType is present but empty, the schema default gives UNKNOWN.
     */
    @XmlElementDecl(namespace = "http://www.telralor.ru/eirc/logging", name = "paramType", scope = ParamDto.class, defaultValue = "UNKNOWN")
    public JAXBElement<ParamType> createParamDtoParamType(ParamType value) {
        return new JAXBElement<ParamType>(_ParamDtoParamType_QNAME, ParamType.class, ParamDto.class, value);
    }

}
