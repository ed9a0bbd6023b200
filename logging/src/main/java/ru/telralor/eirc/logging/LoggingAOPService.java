/*
 * Wraps every LoggedMethod call in around advice. The advice runs the method, then in a finally
 * block collects the result, arguments, exception, timing and a class#method name into a
 * LoggingBuilder and sends the record through LoggingClient. The caller still gets the original
 * return value or exception.
 */
package ru.telralor.eirc.logging;

import java.util.Date;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.SourceLocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@Aspect
public class LoggingAOPService {

    private static final Logger log = LoggerFactory.getLogger(LoggingAOPService.class);

    private final LoggingClient loggingClient;

    @Around("@annotation(ru.telralor.eirc.logging.LoggedMethod)")
    public Object logMethodCall(ProceedingJoinPoint jp) throws Throwable {
        Date start = new Date();
        Object result = null;
        Throwable exception = null;
        try {
            result = jp.proceed();
        } catch (Throwable e) {
            // Kept so the finally block can record it; rethrowing leaves the caller's failure
            // unchanged.
            exception = e;
            throw e;
        } finally {
            // Any reporting failure is swallowed by the catch below, so logging can never replace
            // the method's own result or exception.
            try {
                SourceLocation sourceLocation = jp.getSourceLocation();
                log.error(sourceLocation.getWithinType().getName());

                String name = jp.getSignature().getName();
                log.info(name);
                LoggingBuilder builder = new LoggingBuilder();
                // A null result, including from a void method, adds no output param.
                if (result != null) {
                    builder.output(result);
                }
                if (jp.getArgs() != null && jp.getArgs().length > 0) {
                    for (Object arg : jp.getArgs()) {
                        builder.input(arg);
                    }
                }
                if (exception != null) {
                    builder.exception(exception);
                }
                // True only when proceed returned without throwing.
                builder.result(exception==null);
                builder.startTime(start);
                builder.endTime(new Date());
                // For example, a.b.Foo#bar for method bar of class a.b.Foo.
                builder.systemName(sourceLocation.getWithinType().getName() + "#" + name);

                loggingClient.save(builder.build());
            } catch (Throwable ignored) {
            }
        }

        return result;
    }

    public LoggingAOPService(LoggingClient loggingClient) {
        this.loggingClient = loggingClient;
    }
}
