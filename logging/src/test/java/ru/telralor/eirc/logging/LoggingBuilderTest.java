/*
 * Unit tests of LoggingBuilder on its own, with no Spring context or network. Each test builds a
 * LoggingPostDto and checks its fields and parameter list. Together they expect three things:
 * values are rendered as JSON text (strings quoted, numbers bare); parameters keep the order of
 * the builder calls; and input order numbers count only the inputs that are kept.
 */
package ru.telralor.eirc.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.telralor.eirc.logging.ws.LoggingPostDto;
import ru.telralor.eirc.logging.ws.ParamDto;
import ru.telralor.eirc.logging.ws.ParamType;

class LoggingBuilderTest {

    @Test
    void everySetterReachesTheRecord() {
        // Fixed millisecond instants keep the comparison exact after the dates come back through
        // toGregorianCalendar().getTime().
        Date start = new Date(1000L);
        Date end = new Date(2000L);
        LoggingPostDto dto = new LoggingBuilder().login("ivanov").fullName("Ivan Ivanov").systemName("A#b")
                .startTime(start).endTime(end).result(false).info("note").build();

        assertEquals("ivanov", dto.getLogin());
        assertEquals("Ivan Ivanov", dto.getFullName());
        assertEquals("A#b", dto.getSystemName());
        assertEquals(start, dto.getDateStarted().toGregorianCalendar().getTime());
        assertEquals(end, dto.getDateFinished().toGregorianCalendar().getTime());
        // isResult gives a Boolean, so it is compared with Boolean.FALSE rather than a primitive.
        assertEquals(Boolean.FALSE, dto.isResult());
        assertEquals(1, dto.getParams().size());
        // getParamType returns a wrapper whose getValue gives the enum. The test expects info to
        // yield an UNKNOWN entry holding the JSON string "\"note\"".
        assertEquals(ParamType.UNKNOWN, dto.getParams().get(0).getParamType().getValue());
        assertEquals("\"note\"", dto.getParams().get(0).getValue());
    }

    @Test
    void inputsAreNumberedAmongInputsOnlyAndUnserializableOnesAreLeftOut() {
        // Trace of the calls: output, info, input(Object), input("a"), input(2). Four entries are
        // expected. The bare Object, having no JSON form, is dropped without taking a number, so
        // "a" gets 0 and 2 gets 1.
        List<ParamDto> params = new LoggingBuilder().output("out").info("info")
                .input(new Object()).input("a").input(2).build().getParams();

        assertEquals(4, params.size());
        assertEquals(ParamType.OUTPUT, params.get(0).getParamType().getValue());
        assertEquals(ParamType.UNKNOWN, params.get(1).getParamType().getValue());
        assertEquals(ParamType.INPUT, params.get(2).getParamType().getValue());
        assertEquals(0, params.get(2).getOrderNumber());
        assertEquals("\"a\"", params.get(2).getValue());
        assertEquals(1, params.get(3).getOrderNumber());
        // The integer is rendered as the JSON number 2, without the quotes a string gets.
        assertEquals("2", params.get(3).getValue());
    }

    @Test
    void exceptionBecomesExceptionEntry() {
        List<ParamDto> params = new LoggingBuilder().exception(new IllegalStateException("boom")).build().getParams();

        assertEquals(1, params.size());
        assertEquals(ParamType.EXCEPTION, params.get(0).getParamType().getValue());
        // Only the "message" field is pinned down; the rest of the serialized exception is left
        // unchecked.
        assertTrue(params.get(0).getValue().contains("\"message\":\"boom\""));
    }

    @Test
    void nullDatesStayNull() {
        // Null dates must neither throw nor be converted; they stay null in the record.
        LoggingPostDto dto = new LoggingBuilder().startTime(null).endTime(null).build();

        assertNull(dto.getDateStarted());
        assertNull(dto.getDateFinished());
    }
}
