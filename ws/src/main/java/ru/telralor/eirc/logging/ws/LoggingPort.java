/*
 * SOAP contract for submitting one log record and getting a long back. With BARE parameter style,
 * the DTO itself is the whole SOAP body element, not wrapped in an operation element.
 */
package ru.telralor.eirc.logging.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.telralor.ru/logging", name = "LoggingPort")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LoggingPort {

    // The port lives in the service namespace, while its request and response elements use the
    // separate eirc logging namespace.
    @WebMethod
    @WebResult(name = "saveLoggingResponse", targetNamespace = "http://www.telralor.ru/eirc/logging", partName = "saveLoggingResponse")
    long saveLogging(
        @WebParam(name = "saveLoggingRequest", targetNamespace = "http://www.telralor.ru/eirc/logging", partName = "saveLoggingRequest")
        LoggingPostDto saveLoggingRequest);

}
