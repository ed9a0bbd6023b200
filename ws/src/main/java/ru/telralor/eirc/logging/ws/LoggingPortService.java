/*
 * JAX-WS client factory that builds LoggingPort proxies bound to the LoggingPortSoap11 endpoint.
 * The built-in WSDL URL is parsed once, when the class is loaded. The no-URL constructors read it
 * through __getWsdlLocation, while the other constructors take the caller's WSDL URL and,
 * optionally, service name. Once built, a service instance hands out proxies through the
 * getLoggingPortSoap11 overloads.
 */
package ru.telralor.eirc.logging.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LoggingPortService",
                  targetNamespace = "http://www.telralor.ru/logging",
                  wsdlLocation = "file:/home/vagrant/git/eirc-logging/logging-common-ws/src/main/resources/wsdl/Logging.wsdl")
public class LoggingPortService
    extends Service
{

    /**
     * Null when the URL failed to parse, in which case LOGGINGPORTSERVICE_EXCEPTION holds the
     * cause.
     */
    private final static URL LOGGINGPORTSERVICE_WSDL_LOCATION;
    private final static WebServiceException LOGGINGPORTSERVICE_EXCEPTION;
    private final static QName LOGGINGPORTSERVICE_QNAME = new QName("http://www.telralor.ru/logging", "LoggingPortService");

    static {
        // Both locals are needed because static finals can be assigned only once, after the try
        // settles.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/vagrant/git/eirc-logging/logging-common-ws/src/main/resources/wsdl/Logging.wsdl");
        } catch (MalformedURLException ex) {
            // The error is kept rather than thrown here, so a bad built-in URL cannot break class
            // loading.
            e = new WebServiceException(ex);
        }
        LOGGINGPORTSERVICE_WSDL_LOCATION = url;
        LOGGINGPORTSERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in URL could not be parsed.
     */
    public LoggingPortService() {
        super(__getWsdlLocation(), LOGGINGPORTSERVICE_QNAME);
    }

    public LoggingPortService(WebServiceFeature... features) {
        super(__getWsdlLocation(), LOGGINGPORTSERVICE_QNAME, features);
    }

    /**
     * Skips the built-in URL entirely, so it works even when that URL is malformed.
     */
    public LoggingPortService(URL wsdlLocation) {
        super(wsdlLocation, LOGGINGPORTSERVICE_QNAME);
    }

    public LoggingPortService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LOGGINGPORTSERVICE_QNAME, features);
    }

    /**
     * A serviceName that does not match the WSDL makes the Service constructor fail.
     */
    public LoggingPortService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LoggingPortService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns LoggingPort
     */
    @WebEndpoint(name = "LoggingPortSoap11")
    public LoggingPort getLoggingPortSoap11() {
        // The port QName must match a port declared in the WSDL, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://www.telralor.ru/logging", "LoggingPortSoap11"), LoggingPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns LoggingPort
     */
    @WebEndpoint(name = "LoggingPortSoap11")
    public LoggingPort getLoggingPortSoap11(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.telralor.ru/logging", "LoggingPortSoap11"), LoggingPort.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (LOGGINGPORTSERVICE_EXCEPTION!= null) {
            throw LOGGINGPORTSERVICE_EXCEPTION;
        }
        return LOGGINGPORTSERVICE_WSDL_LOCATION;
    }

}
