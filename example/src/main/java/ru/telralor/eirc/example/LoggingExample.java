/*
 * Runs a small demo of the logging library inside a Spring application. The context is built from
 * this class, which turns on AspectJ auto-proxying and scans both the library package and this
 * one. Calculator's annotated methods are therefore called through a proxy that scanned aspects
 * can advise. A hand-built record is then saved through the LoggingClient bean. After the context
 * closes, the SOAP port is called directly through the JAX-WS client, and the returned id is
 * printed.
 */
package ru.telralor.eirc.example;

import java.net.URL;
import java.util.Date;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.stereotype.Service;

import ru.telralor.eirc.logging.LoggedMethod;
import ru.telralor.eirc.logging.LoggingBuilder;
import ru.telralor.eirc.logging.LoggingClient;
import ru.telralor.eirc.logging.ws.LoggingPort;
import ru.telralor.eirc.logging.ws.LoggingPortService;

/**
 * A Spring application's part in using the library; the URI comes from -Deirc.logging.ws.uri.
 */
@Configuration
@EnableAspectJAutoProxy
@ComponentScan({"ru.telralor.eirc.logging", "ru.telralor.eirc.example"})
public class LoggingExample {

    // Calculator is picked up by the scan because it sits in ru.telralor.eirc.example. It must be
    // fetched from the context, as main does, because an instance made with new is not proxied,
    // and its calls would pass no advice.
    @Service
    public static class Calculator {

        @LoggedMethod
        public int add(int a, int b) {
            return a + b;
        }

        @LoggedMethod
        public int divide(int a, int b) {
            // Integer division by zero throws ArithmeticException, and main catches it at the call
            // site.
            return a / b;
        }
    }

    public static void main(String[] args) throws Exception {
        // Try-with-resources closes the context before the JAX-WS part, which needs no Spring
        // beans.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(LoggingExample.class)) {
            Calculator calculator = context.getBean(Calculator.class);
            System.out.println("add(2, 3) = " + calculator.add(2, 3));
            try {
                calculator.divide(1, 0);
            } catch (ArithmeticException e) {
                System.out.println("divide(1, 0) threw " + e);
            }

            context.getBean(LoggingClient.class).save(new LoggingBuilder()
                    .login("ivanov")
                    .fullName("Ivan Ivanov")
                    .systemName("example#byHand")
                    .startTime(new Date())
                    .endTime(new Date())
                    .info("built by hand")
                    .result(true)
                    .build());
        }

        // Falls back to the localhost default when the property is unset. The "?wsdl" suffix gives
        // the generated service the WSDL location, which is where it reads the port's address.
        String uri = System.getProperty("eirc.logging.ws.uri", "http://localhost:7101/eirc-logging/ws");
        LoggingPort port = new LoggingPortService(new URL(uri + "?wsdl")).getLoggingPortSoap11();
        long id = port.saveLogging(new LoggingBuilder()
                .login("petrov")
                .systemName("example#jaxws")
                .startTime(new Date())
                .endTime(new Date())
                .result(true)
                .build());
        System.out.println("JAX-WS saveLogging returned id " + id);
    }
}
