/*
 * Gathers the fields of one call record and turns them into a LoggingPostDto for the SOAP logging
 * service. Each setter-style method returns this, so calls can be chained. Dates become
 * XMLGregorianCalendar values. Each input, output, exception or info value is serialized to JSON
 * with Jackson and stored as a ParamDto tagged with its ParamType. build copies the gathered state
 * into a new DTO.
 */
package ru.telralor.eirc.logging;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import ru.telralor.eirc.logging.ws.LoggingPostDto;
import ru.telralor.eirc.logging.ws.ParamDto;
import ru.telralor.eirc.logging.ws.ParamType;

public class LoggingBuilder {

    private static final Logger log = LoggerFactory.getLogger(LoggingBuilder.class);

    private String login;

    private String fullName;

    private String systemName;

    private XMLGregorianCalendar dateStarted;

    private XMLGregorianCalendar dateFinished;

    private Boolean result;

    /**
     * Holds params in the order they were added; input numbering is derived from this list.
     */
    private List<ParamDto> params = new ArrayList<>();

    public LoggingBuilder login(String login) {
        this.login = login;
        return this;
    }

    public LoggingBuilder fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public LoggingBuilder systemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    /**
     * Converts using the default time zone; if conversion fails, the error is ignored and
     * dateStarted keeps its previous value, which is null on a fresh builder.
     */
    public LoggingBuilder startTime(Date date) {
        try {
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(date);
            dateStarted = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
        } catch (Exception ignored) {

        }
        return this;
    }

    /**
     * Same conversion as startTime; a failure leaves dateFinished unchanged.
     */
    public LoggingBuilder endTime(Date date) {
        try {
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(date);
            dateFinished = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
        } catch (Exception ignored) {

        }

        return this;
    }

    public LoggingBuilder result(boolean result) {
        this.result = result;
        return this;
    }

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * Serializes the value to JSON and appends it as an INPUT param; if serialization fails, the
     * error is logged and nothing is added.
     */
    public LoggingBuilder input(Object object) {
        try {
            ParamDto param = new ParamDto();
            // The order number is the count of INPUT params already present, so inputs are
            // numbered 0, 1, 2 in call order; for example, after one output and two inputs, the
            // next input gets 2.
            param.setOrderNumber(params.stream().filter(p -> p.getParamType().getValue().equals(ParamType.INPUT)).count());
            // The JAXBElement wrapper names the element paramType in the logging namespace.
            param.setParamType(new JAXBElement<ParamType>(
                    new QName(LoggingClient.NAMESPACE, "paramType"),
                    ParamType.class, ParamType.INPUT));
            ObjectMapper objectMapper = new ObjectMapper();
            param.setValue(objectMapper.writeValueAsString(object));
            params.add(param);
        } catch (Exception e) {
            log.error("ОШИБКА", e);
        }
        return this;
    }

    /**
     * Stores the throwable's Jackson JSON form as an EXCEPTION param; unlike input, it sets no
     * order number.
     */
    public LoggingBuilder exception(Throwable e) {
        try {
            ParamDto param = new ParamDto();
            param.setParamType(new JAXBElement<ParamType>(
                    new QName(LoggingClient.NAMESPACE, "paramType"),
                    ParamType.class, ParamType.EXCEPTION));
            ObjectMapper objectMapper = new ObjectMapper();
            param.setValue(objectMapper.writeValueAsString(e));
            params.add(param);
        } catch (Exception ex) {
            log.error("ОШИБКА", ex);
        }
        return this;
    }


    /**
     * Works like input but tags the param OUTPUT and sets no order number.
     */
    public LoggingBuilder output(Object object) {
        try {
            ParamDto param = new ParamDto();
            param.setParamType(new JAXBElement<ParamType>(
                    new QName(LoggingClient.NAMESPACE, "paramType"),
                    ParamType.class, ParamType.OUTPUT));
            ObjectMapper objectMapper = new ObjectMapper();
            param.setValue(objectMapper.writeValueAsString(object));
            params.add(param);
        } catch (Exception e) {
            log.error("ОШИБКА", e);
        }
        return this;
    }

    /**
     * Appends a value tagged UNKNOWN, for data that is not input, output or exception.
     */
    public LoggingBuilder info(Object object) {
        try {
            ParamDto param = new ParamDto();
            param.setParamType(new JAXBElement<ParamType>(
                    new QName(LoggingClient.NAMESPACE, "paramType"),
                    ParamType.class, ParamType.UNKNOWN));
            ObjectMapper objectMapper = new ObjectMapper();
            param.setValue(objectMapper.writeValueAsString(object));
            params.add(param);
        } catch (Exception e) {
            log.error("ОШИБКА", e);
        }
        return this;
    }

    /**
     * Copies the current state into a new DTO; params go into the list from getParams(), so
     * building twice puts the same ParamDto objects in both DTOs.
     */
    public LoggingPostDto build() {
        LoggingPostDto loggingPostDto = new LoggingPostDto();
        loggingPostDto.setLogin(login);
        loggingPostDto.setDateFinished(dateFinished);
        loggingPostDto.setDateStarted(dateStarted);
        loggingPostDto.setFullName(fullName);
        loggingPostDto.setResult(result);
        loggingPostDto.setSystemName(systemName);
        loggingPostDto.getParams().addAll(params);
        return loggingPostDto;
    }
}
