/*
 * Integration tests of the library's three paths: annotated calls logged by the aspect, records
 * saved through LoggingClient, and the generated JAX-WS client. They run against
 * LoggingServiceStub, which is published with Endpoint on a free local port. The stub, the
 * endpoint and one Spring context are static and are built once in start and closed in stop. The
 * URI reaches the library only through a system property that is set while a context is
 * constructed. Each test reads the newest record right after its call, so it relies on the save
 * having finished before the call returns.
 */
package ru.telralor.eirc.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Date;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.stereotype.Service;

import ru.telralor.eirc.logging.stub.LoggingServiceStub;
import ru.telralor.eirc.logging.ws.LoggingPortService;
import ru.telralor.eirc.logging.ws.LoggingPostDto;
import ru.telralor.eirc.logging.ws.ParamDto;
import ru.telralor.eirc.logging.ws.ParamType;

/**
 * The three jobs against the logging service stand-in, with the library's beans joined as a Spring
 * application joins them.
 */
class LoggingJobsTest {

    /**
     * An empty configuration whose annotations do the work. Scanning ru.telralor.eirc.logging
     * finds the library's beans and also the nested Calls, since this test class sits in that
     * package.
     */
    @Configuration
    @EnableAspectJAutoProxy
    @ComponentScan("ru.telralor.eirc.logging")
    static class Application {
    }

    @Service
    public static class Calls {

        /**
         * One shared instance lets the test use assertSame to prove that the proxy rethrows this
         * exact exception, not a wrapper.
         */
        static final IllegalStateException FAILURE = new IllegalStateException("boom");

        @LoggedMethod
        public String join(String text, int number) {
            return text + number;
        }

        @LoggedMethod
        public void fail() {
            throw FAILURE;
        }
    }

    /**
     * Records pile up across all tests and are never cleared, so tests inspect only the newest
     * one.
     */
    private static final LoggingServiceStub stub = new LoggingServiceStub();
    private static String uri;
    private static Endpoint endpoint;
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void start() throws IOException {
        // uri is kept so that the JAX-WS test can build its WSDL URL from it.
        uri = "http://localhost:" + freePort() + "/eirc-logging/ws";
        endpoint = Endpoint.publish(uri, stub);
        // The endpoint is published first, so it is already listening by the time any bean built
        // here sends to it.
        context = context(uri);
    }

    @AfterAll
    static void stop() {
        context.close();
        endpoint.stop();
    }

    @Test
    void loggedMethodCallIsRecordedAndSent() {
        // Trace: join("x", 2) returns "x2". The record is expected to be named class + "#join"
        // with result TRUE and three entries: the output "\"x2\"" first, then input 0 "\"x\"" and
        // input 1 "2".
        assertEquals("x2", context.getBean(Calls.class).join("x", 2));

        LoggingPostDto record = last();
        assertEquals(Calls.class.getName() + "#join", record.getSystemName());
        assertEquals(Boolean.TRUE, record.isResult());
        List<ParamDto> params = record.getParams();
        assertEquals(3, params.size());
        assertEquals(ParamType.OUTPUT, params.get(0).getParamType().getValue());
        assertEquals("\"x2\"", params.get(0).getValue());
        assertEquals(ParamType.INPUT, params.get(1).getParamType().getValue());
        assertEquals(0, params.get(1).getOrderNumber());
        assertEquals("\"x\"", params.get(1).getValue());
        assertEquals(ParamType.INPUT, params.get(2).getParamType().getValue());
        assertEquals(1, params.get(2).getOrderNumber());
        assertEquals("2", params.get(2).getValue());
    }

    @Test
    void throwingLoggedMethodRethrowsAndIsRecordedAsFailed() {
        // The failed call is expected to be recorded with result FALSE and a single EXCEPTION
        // entry. There are no inputs because fail takes no arguments, and no output because it
        // throws.
        assertSame(Calls.FAILURE, assertThrows(IllegalStateException.class, () -> context.getBean(Calls.class).fail()));

        LoggingPostDto record = last();
        assertEquals(Calls.class.getName() + "#fail", record.getSystemName());
        assertEquals(Boolean.FALSE, record.isResult());
        assertEquals(1, record.getParams().size());
        assertEquals(ParamType.EXCEPTION, record.getParams().get(0).getParamType().getValue());
    }

    @Test
    void builtRecordIsSavedByLoggingClient() {
        Date start = new Date(1000L);
        Date end = new Date(2000L);
        context.getBean(LoggingClient.class).save(new LoggingBuilder().login("ivanov").fullName("Ivan Ivanov")
                .systemName("test#save").startTime(start).endTime(end).result(true).build());

        LoggingPostDto record = last();
        assertEquals("ivanov", record.getLogin());
        assertEquals("Ivan Ivanov", record.getFullName());
        assertEquals("test#save", record.getSystemName());
        assertEquals(start, record.getDateStarted().toGregorianCalendar().getTime());
        assertEquals(end, record.getDateFinished().toGregorianCalendar().getTime());
    }

    @Test
    void nothingListeningNeitherThrowsNorChangesTheResult() throws IOException {
        // Nothing is published on this new free port, so this second context's client cannot
        // connect. The test passes only if neither save nor the logged join throws and join still
        // returns "y3". The shared context is left untouched.
        try (AnnotationConfigApplicationContext deaf = context("http://localhost:" + freePort() + "/eirc-logging/ws")) {
            deaf.getBean(LoggingClient.class).save(new LoggingBuilder().systemName("test#deaf").build());
            assertEquals("y3", deaf.getBean(Calls.class).join("y", 3));
        }
    }

    @Test
    void jaxWsClientReturnsTheServiceId() throws Exception {
        // Bypasses Spring and the aspect; the generated client fetches its WSDL from the stub at
        // uri + "?wsdl".
        long id = new LoggingPortService(new URL(uri + "?wsdl")).getLoggingPortSoap11()
                .saveLogging(new LoggingBuilder().systemName("test#jaxws").build());

        // The stub's id is its record count after adding, so the expected id counts every earlier
        // test's saves too.
        assertEquals(stub.getRecords().size(), id);
        assertEquals("test#jaxws", last().getSystemName());
    }

    private static AnnotationConfigApplicationContext context(String uri) {
        // The property is cleared in finally, even when construction fails, so the URI has to be
        // read while the beans are created. Clearing it keeps this URI out of later contexts.
        System.setProperty("eirc.logging.ws.uri", uri);
        try {
            return new AnnotationConfigApplicationContext(Application.class);
        } finally {
            System.clearProperty("eirc.logging.ws.uri");
        }
    }

    private static int freePort() throws IOException {
        // Port 0 makes the OS pick an unused port. The socket is closed on return, freeing the
        // port for Endpoint.publish, or leaving it unbound for the test with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static LoggingPostDto last() {
        List<LoggingPostDto> records = stub.getRecords();
        // If no record arrived, size 0 leads to get(-1), which throws IndexOutOfBoundsException
        // and fails the test.
        return records.get(records.size() - 1);
    }
}
