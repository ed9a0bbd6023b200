/*
 * Stand-in for the logging service, which cannot be had here. It publishes LoggingPort through the
 * JAX-WS runtime, keeps each record in memory, answers its id (1, 2, 3 ... in arrival order) and
 * prints the record.
 */
package ru.telralor.eirc.logging.stub;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import ru.telralor.eirc.logging.ws.LoggingPort;
import ru.telralor.eirc.logging.ws.LoggingPostDto;
import ru.telralor.eirc.logging.ws.ParamDto;

@WebService(endpointInterface = "ru.telralor.eirc.logging.ws.LoggingPort",
            targetNamespace = "http://www.telralor.ru/logging",
            serviceName = "LoggingPortService",
            portName = "LoggingPortSoap11")
public class LoggingServiceStub implements LoggingPort {

    private final List<LoggingPostDto> records = new ArrayList<>();

    @Override
    public synchronized long saveLogging(LoggingPostDto saveLoggingRequest) {
        records.add(saveLoggingRequest);
        long id = records.size();
        StringBuilder text = new StringBuilder("Record ").append(id)
                .append(": systemName=").append(saveLoggingRequest.getSystemName())
                .append(", login=").append(saveLoggingRequest.getLogin())
                .append(", fullName=").append(saveLoggingRequest.getFullName())
                .append(", start=").append(saveLoggingRequest.getDateStarted())
                .append(", end=").append(saveLoggingRequest.getDateFinished())
                .append(", result=").append(saveLoggingRequest.isResult());
        for (ParamDto param : saveLoggingRequest.getParams()) {
            text.append("\n    ").append(param.getParamType() != null ? param.getParamType().getValue() : null)
                    .append(" #").append(param.getOrderNumber())
                    .append(": ").append(param.getValue());
        }
        System.out.println(text);
        return id;
    }

    public synchronized List<LoggingPostDto> getRecords() {
        return new ArrayList<>(records);
    }

    public static void main(String[] args) {
        String uri = args.length > 0 ? args[0] : "http://localhost:7101/eirc-logging/ws";
        Endpoint.publish(uri, new LoggingServiceStub());
        System.out.println("Logging service stand-in listening at " + uri);
    }
}
