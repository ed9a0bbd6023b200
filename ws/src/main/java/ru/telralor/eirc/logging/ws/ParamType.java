/*
 * Parameter kinds whose XML text is exactly the constant name.
 */
package ru.telralor.eirc.logging.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "paramType")
@XmlEnum
public enum ParamType {

    OUTPUT,
    INPUT,
    EXCEPTION,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException.
     */
    public static ParamType fromValue(String v) {
        return valueOf(v);
    }

}
