/*
 * Marks methods whose calls are recorded and sent to the remote logging service.
 */
package ru.telralor.eirc.logging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LoggedMethod {
}
